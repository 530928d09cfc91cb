package com.c.tticar.common.views.menu;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The "more" menu that drops from the top right corner of a screen's title bar (see
 * ActionDialogContentView for its items). hideMenu names an item by its key: a general item
 * ("message", "home", "shop_cart", "share") is then left out, a coupon screen's item
 * ("coupon_del", "coupon_sel") is shown (those are hidden elsewhere). setShareAction gives the 分享
 * item its action (without one the item is not shown).
 */
public class ActionMenuDialogFragment extends DialogFragment {

    private static final String TAG = "ActionMenuDialog";

    private final Set<String> namedMenus = new HashSet<>();
    private View.OnClickListener shareAction;
    private ActionDialogContentView contentView;
    private boolean showPending;

    public static ActionMenuDialogFragment newInstance() {
        return new ActionMenuDialogFragment();
    }

    /**
     * Names an item by its key (see the class comment); naming it again changes nothing.
     */
    public ActionMenuDialogFragment hideMenu(String menu) {
        namedMenus.add(menu);
        if (contentView != null) {
            contentView.showMenus(namedMenus);
        }
        return this;
    }

    public ActionMenuDialogFragment setShareAction(View.OnClickListener shareAction) {
        this.shareAction = shareAction;
        if (contentView != null) {
            contentView.setShareAction(shareAction);
            contentView.showMenus(namedMenus);
        }
        return this;
    }

    /**
     * Shows the menu over the activity; does nothing while it is already shown.
     */
    public void show(FragmentActivity activity) {
        if (showPending || isAdded() || activity == null || activity.isFinishing()) {
            return;
        }
        show(activity.getSupportFragmentManager(), TAG);
        showPending = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showPending = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = new ActionDialogContentView(inflater.getContext());
        contentView.setShareAction(shareAction);
        contentView.showMenus(namedMenus);
        contentView.setDismissAction(this::dismissAllowingStateLoss);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.END;
        params.width = dp(140);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Just under the 48dp title bar.
        params.x = dp(8);
        params.y = dp(48);
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
