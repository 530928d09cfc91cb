/*
 * Confirms a cash withdrawal: it shows the amount, takes a password and sends the request through
 * the user presenter. The amount, store id and hint flag come from the arguments read in
 * onCreateView, which also binds and wires every view. The request can be sent by the keyboard's
 * done or enter action or by the sure button, and both make the same call with the same reply
 * handling. onDestroyView releases the view bindings.
 */
package com.c.tticar.ui.mine.balance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterDialogFragment;
import com.c.tticar.common.entity.event.WithDrawEvent;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CashPasswordFragment extends BasePresenterDialogFragment {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.dialog_cash_num)
    TextView dialogCashNum;
    @BindView(R.id.cash_password_edit_text)
    AppCompatEditText cashPasswordEditText;
    @BindView(R.id.sure)
    TextView sure;
    Unbinder unbinder;

    private View mView;
    private UserPresentation.Presenter presenter;

    private String mCash;
    private String id;
    private boolean setPassword;

    private Context mContext;

    /**
     * Returns a fragment with no arguments, so the caller must attach a Bundle holding "mCash",
     * "id" and "setPassword" before showing it, because onCreateView reads all three from
     * getArguments().
     */
    public static CashPasswordFragment newInstance() {
        return new CashPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the dialog window gets its content, which
        // DialogFragment sets after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        presenter = new UserPresenter(this);
        mCash = getArguments().getString("mCash");
        id = getArguments().getString("id");
        setPassword = getArguments().getBoolean("setPassword");
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_cash_password_layout, null);
        unbinder = ButterKnife.bind(this, mView);

        dialogCashNum.setText(getResources().getString(R.string.rmb_symbol, mCash));
        if (setPassword) {
            //登录的密码即提现时是用此密码
            cashPasswordEditText.setHint("请输入提现密码即登录密码");
        } else {
            cashPasswordEditText.setHint("请输入提现密码");
        }
        cashPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last character is checked, and it is removed with a toast if it is not
                // an ASCII letter or digit. Deleting from s runs this watcher again, which then
                // checks the new last character. For example, typing "ab#" deletes '#', and the
                // rerun sees 'b' and keeps it.
                if (s.length() > 0) {
                    int len = s.length() - 1;
                    char s1 = s.charAt(len);
                    String su = String.valueOf(s1);
                    String rule = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ";
                    if (!rule.contains(su)) {
                        s.delete(len, len + 1);
                        ToastUtil.show(getActivity(), "非法字符");
                    }
                }
            }
        });
        cashPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘
                boolean flag = false;
                // Hardware keys call this on both key down and key up. Any event that is not
                // ACTION_DOWN is consumed with true and sends nothing, so one Enter press sends
                // one request.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Only IME_ACTION_UNSPECIFIED (which a hardware Enter key typically reports) and
                // IME_ACTION_DONE send the request. Any other action returns false and is left to
                // the system.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                    WindowsUtil.hideSoftKeyBoard(getContext());
                    // The password is sent exactly as typed, with no length check, so an empty
                    // field is sent as an empty string.
                    presenter.applicantCase(//门店id
                            id
                            , mCash//提现金额
                            , cashPasswordEditText.getText().toString()//密码
                            , "0"
                            , "0"
                            , stringBaseResponse -> {
                                // On success WithDrawEvent tells subscribers and the dialog
                                // closes. On failure the server message is shown and the
                                // dialog stays open. Network errors are only logged.
                                if (stringBaseResponse.isSuccess()) {
                                    ToastUtil.show("申请提现成功");
                                    EventBus.getDefault().post(new WithDrawEvent());
                                    dismiss();
                                } else {
                                    ToastUtil.show(stringBaseResponse.getMsg());
                                }
                            }
                            , throwable -> Log.e(TAG, throwable.toString()));
                    flag = true;
                }
                return flag;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // throttleFirst passes the first tap and drops further taps for two seconds. For example,
        // taps at 0s and 1.5s send one request, while a tap at 2.1s sends a second one. The empty
        // error consumer keeps a stream error from reaching RxJava's global error handler.
        RxView.clicks(sure).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {

            WindowsUtil.hideSoftKeyBoard(getContext());
            presenter.applicantCase(//门店id
                    id
                    , mCash//提现金额
                    , cashPasswordEditText.getText().toString()//密码
                    , "0"
                    , "0"
                    , stringBaseResponse -> {
                        // Same reply handling as on the keyboard path above.
                        if (stringBaseResponse.isSuccess()) {
                            ToastUtil.show("申请提现成功");
                            EventBus.getDefault().post(new WithDrawEvent());
                            dismiss();
                        } else {
                            ToastUtil.show(stringBaseResponse.getMsg());
                        }
                    }
                    , throwable -> Log.e(TAG, throwable.toString()));
        }, throwable -> {

        });
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only assigned in onCreateView, so this relies on that method having run for
        // this view.
        unbinder.unbind();
    }


}
