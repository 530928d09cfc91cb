/*
 * Shows a bottom-sheet pay-password entry, but only after the presenter's checkLogin call reports
 * success. The caller uses show(Context, FragmentManager, String). That method creates the
 * UserPresenter on first use and waits for the callback. A successful response shows the sheet
 * through the base class. Any other response builds a separate AlertDialog that either closes or
 * opens ResetPayPasswordActivity. A failed call is only logged. onCreateView binds views with
 * ButterKnife and wires the PasswordView, and onDestroyView releases that binding.
 */
package com.c.tticar.ui.order.myorder.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.views.PasswordView;
import com.c.tticar.ui.order.myorder.ResetPayPasswordActivity;

public class PayPasswordDialogFragment extends BasePresenterBottomSheetDialogFragment {

    /**
     * Created on the first show call and reused by every later call on the same instance.
     */
    private UserPresentation.Presenter userPresenter;
    /**
     * Assigned in onCreateView and released in onDestroyView, so it is null until the view has
     * been created.
     */
    Unbinder unbinder;

    public PayPasswordDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fresh fragment with no arguments Bundle, so no state is carried in through the
     * arguments.
     */
    public static PayPasswordDialogFragment newInstance() {
        PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_pay_password, container, false);
        unbinder = ButterKnife.bind(this, view);

        PasswordView pwdView = (PasswordView) view.findViewById(R.id.pwd_view);
        pwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                Toast.makeText(getActivity(), pwdView.getStrPassword(), Toast.LENGTH_SHORT).show();
            }
        });

        // The cancel icon inside the PasswordView closes the whole sheet rather than just clearing
        // the input.
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so that bound views are dropped once the view hierarchy
        // is torn down.
        unbinder.unbind();
    }

    /**
     * The sheet does not appear on return: it is shown only inside the success callback, so the
     * caller sees nothing until checkLogin answers.
     */
    public void show(Context activity, FragmentManager manager, String tag) {
        if (userPresenter == null) {
            userPresenter = new UserPresenter(this);
        }
        userPresenter.checkLogin(baseResponse -> {
            if (baseResponse.isSuccess()) {
                // Calls the inherited show(FragmentManager, String), not this overload, so there
                // is no recursion.
                super.show(manager, tag);
            } else{
                // No pay password set yet: offer to go and set one
                LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_not_set_pay_password, null);
                layout.setGravity(Gravity.CENTER);

                // The AlertDialog is built from the passed Context, so that Context has to be one
                // a dialog can attach to.
                final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                LinearLayout cancel = (LinearLayout) layout.findViewById(R.id.cancel);
                LinearLayout gotoSet = (LinearLayout) layout.findViewById(R.id.goto_set);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                gotoSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ResetPayPasswordActivity.class);
                        // The ResetPayPasswordActivity is started with is_forget_password set to
                        // false.
                        intent.putExtra("is_forget_password", false);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });

                dialog.show();
                // The content view is set after dialog.show(), because showing an AlertDialog
                // installs its own content; setting it earlier would be replaced.
                dialog.getWindow().setContentView(layout);
                // Clears the input-method flag that AlertDialog may set on its window, so the
                // custom layout can interact with the soft keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            }
        }, (throwable) -> {
            // On a failed call nothing is shown to the user, neither the sheet nor the prompt
            // dialog; the error goes only to the log.
            Log.d(TAG, "open message");
            Log.e(TAG, "error", throwable);
        });
    }
}
