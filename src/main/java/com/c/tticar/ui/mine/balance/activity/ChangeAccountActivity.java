/*
 * Lets the user replace the withdrawal bank card. onCreate creates the presenter and loads the
 * current card with getCardInfo, which prefills the form and records the original values. The bank
 * is chosen in CashChooseBankActivity under request code 103, and onActivityResult writes the
 * picked name into bank. The confirm button checks the fields in a fixed order, refuses a
 * submission identical to the originals, then calls cardReplace; on success it finishes this
 * screen and opens TradeCashActivity.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.views.swipe.TStatusView;

/**
 * 修改账号
 */

public class ChangeAccountActivity extends BasePresenterActivity implements IEventBus {

    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_bank_choose)
    TextView tvBankChoose;
    @BindView(R.id.ll_bankaccount_select)
    RelativeLayout llBankAccountSelect;
    @BindView(R.id.et_subbranch_name)
    EditText etSubbranchName;
    @BindView(R.id.et_fill_banknumber)
    EditText etFillBankNumber;
    @BindView(R.id.et_fill_companyname)
    EditText etFillCompanyName;
    @BindView(R.id.sure_button)
    Button sureButton;
    @BindView(R.id.icon_choose_bank) ImageView iconChooseBank;
    @BindView(R.id.status_view) TStatusView statusView;

    /**
     * Passes no extras; the form is filled from the server in onCreate.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, ChangeAccountActivity.class);
        context.startActivity(intent);
    }

    private UserPresentation.Presenter presenter;
    /**
     * The bank currently chosen for submission. It starts empty, so confirm is rejected until
     * getCardInfo or the picker sets it.
     */
    private String bank = "";
    /**
     * Snapshot of the loaded card, compared on confirm to block unchanged submissions. These stay
     * empty if loading fails.
     */
    private String originalBank = "";
    private String originalSubBank = "";
    private String originalCarNo = "";
    private String originalName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_account);
        ButterKnife.bind(this);
        topBack.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topTitle.setText("天天钱包");
        llBankAccountSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current choice to the picker; 103 is the request code that
                // onActivityResult checks.
                Intent intent = new Intent(ChangeAccountActivity.this, CashChooseBankActivity.class);
                intent.putExtra("bank", bank);
                startActivityForResult(intent, 103);
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, and the first failure shows its toast and stops. The order
                // is bank, branch, account number present, account number length, then account
                // name.
                if (TextUtils.isEmpty(bank)) {
                    ToastUtil.show("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(etSubbranchName.getText().toString())) {
                    ToastUtil.show("请输入支行");
                    return;
                }
                if (TextUtils.isEmpty(etFillBankNumber.getText().toString())) {
                    ToastUtil.show("请输入账号");
                    return;
                }
                // Only the length is checked here: a 14-character number is rejected and a
                // 15-character one passes.
                if (etFillBankNumber.getText().toString().length() < 15) {
                    ToastUtil.show("请输入正确银行账号");
                    return;
                }
                if (TextUtils.isEmpty(etFillCompanyName.getText().toString())) {
                    ToastUtil.show("请输入户名");
                    return;
                }
                // Blocks a submission only when all four values equal the loaded ones; changing
                // any single field lets it through.
                if (originalBank.equals(bank) && originalSubBank.equals(etSubbranchName.getText().toString()) && originalCarNo.equals(etFillBankNumber.getText().toString()) && originalName.equals(etFillCompanyName.getText().toString())) {
                    ToastUtil.show("信息相同，不能修改");
                    return;
                }
                // The server message is toasted whether or not the call succeeded; only success
                // closes this screen and opens TradeCashActivity.
                presenter.cardReplace(bank, etSubbranchName.getText().toString(), etFillBankNumber.getText().toString(), etFillCompanyName.getText().toString(), baseResponse -> {
                    ToastUtil.show(baseResponse.getMsg());
                    if (baseResponse.isSuccess()) {
                        finish();
                        TradeCashActivity.open(ChangeAccountActivity.this);
                    }
                }, throwable ->{
                    Log.e(TAG, throwable.toString());
                    ToastUtil.show("修改失败");
                });
            }
        });

        // Assigned in onCreate, so it is set by the time any click handler can run.
        presenter = new UserPresenter(this);
        presenter.getCardInfo(cardInfoBaseResponse -> {
            if (cardInfoBaseResponse.isSuccess()) {
                statusView.finish();
                // bank and originalBank start from the same loaded value, so an untouched bank
                // counts as unchanged in the duplicate check.
                bank = cardInfoBaseResponse.getResult().getBank();
                originalBank = cardInfoBaseResponse.getResult().getBank();
                originalSubBank = cardInfoBaseResponse.getResult().getBankBranch();
                originalCarNo = cardInfoBaseResponse.getResult().getCardno();
                originalName = cardInfoBaseResponse.getResult().getName();
                tvBankChoose.setText(cardInfoBaseResponse.getResult().getBank());
                etSubbranchName.setText(cardInfoBaseResponse.getResult().getBankBranch());
                // Moves the cursor to the end of the prefilled branch name; it is skipped when the
                // branch is empty.
                if (!TextUtils.isEmpty(cardInfoBaseResponse.getResult().getBankBranch())) {
                    etSubbranchName.setSelection(cardInfoBaseResponse.getResult().getBankBranch().length());
                }
                etFillBankNumber.setText(cardInfoBaseResponse.getResult().getCardno());
                etFillCompanyName.setText(cardInfoBaseResponse.getResult().getName());
            } else {
                statusView.showEmpty(cardInfoBaseResponse.getMsg());
            }
        }, throwable -> {
            Log.e(TAG, throwable.toString());
            statusView.showEmpty("加载失败");
        });
        // Shows the loading state until getCardInfo's callback replaces it with the content or an
        // empty message.
        statusView.showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 103, and the bank is updated whenever data comes back; without data
        // the previous choice stays.
        switch (requestCode) {
            case 103:
                if (data != null) {
                    // If the extra is missing, bank becomes null, and confirm then rejects it
                    // because TextUtils.isEmpty treats null as empty.
                    bank = data.getStringExtra("bank");
                    tvBankChoose.setText(bank);
                }
                break;
        }
    }
}
