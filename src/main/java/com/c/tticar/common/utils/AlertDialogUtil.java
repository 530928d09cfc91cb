/*
 * Shows modal Android dialogs from static helpers. Some configure a platform AlertDialog.Builder
 * with a title, message and buttons; others inflate a custom layout into an AlertDialog or Dialog
 * window and report button taps through callback interfaces. Short overloads fill in R.string.show
 * as the title and fixed button labels, then delegate to the fuller variants. Each helper that
 * sets a title and buttons on the builder catches any exception raised while building or showing,
 * so the caller gets neither a dialog nor an error. The only shared state is infoDialogSku, set by
 * showDialogSku and cleared by dismissSku.
 */
package com.c.tticar.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopcart.interfaces.ShopCartUpdateInterface;
import com.c.tticar.ui.shopcart.interfaces.WaitReceiverInterface;
import com.c.tticar.ui.submit.activity.SubmitActivity;

public class AlertDialogUtil {

    /**
     * Holds only the most recent dialog from showDialogSku. This static reference keeps that
     * dialog, and its context, alive until dismissSku clears it or the next call replaces it.
     */
    private static AlertDialog infoDialogSku;

    /**
     * 确认和取消对话框
     */
    public static void show(final Context context, int resId, String msg, final boolean isnet, boolean hasCancel,
                            String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                            DialogInterface.OnClickListener btnCancelLis) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The title is a string resource id; every short overload in this class passes
            // R.string.show.
            builder.setTitle(resId);
            builder.setMessage(msg);

            builder.setPositiveButton(btnok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // isnet arrives false through show(Context, String) and true through
                    // showError; in both cases the shown dialog closes on the tap, because
                    // AlertDialog buttons dismiss their dialog by default.
                    if (isnet) {
                        builder.create().dismiss();
                    }
                }
            });

            // 有取消
            if (hasCancel) {
                // Without hasCancel only the positive button exists, so btnCancel and btnCancelLis
                // are ignored, as with the empty label the short overloads pass.
                builder.setNegativeButton(btnCancel, btnCancelLis);
            }
            // Not cancelable: the back key and outside taps do nothing, so the user has to pick a
            // button.
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * 确认和取消对话框
     */
    public static void SubmitShow(final SubmitActivity context, int resId, String msg, final boolean isnet, boolean hasCancel,
                                  String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                                  DialogInterface.OnClickListener btnCancelLis) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(resId);
            builder.setMessage(msg);

            builder.setPositiveButton(btnok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isnet) {
                        builder.create().dismiss();
                        // With isnet true, as SubmitShow(SubmitActivity, String) passes,
                        // confirming also finishes the SubmitActivity; with false only the dialog
                        // closes.
                        context.finish();
                    }
                }
            });

            // 有取消
            if (hasCancel) {
                builder.setNegativeButton(btnCancel, btnCancelLis);
            }
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * 确认和取消对话框
     */
    public static void show(final ProductDetailsActivity2 context, int resId, String msg, boolean hasCancel,
                            String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                            DialogInterface.OnClickListener btnCancelLis) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(resId);
            builder.setMessage(msg);

            builder.setPositiveButton(btnok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                    // Confirming always finishes the ProductDetailsActivity2 as well; showShop is
                    // the short overload that reaches this path.
                    context.finish();
                }
            });

            // 有取消
            if (hasCancel) {
                builder.setNegativeButton(btnCancel, btnCancelLis);
            }
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }


    /**
     * 拨打电话弹窗
     */
    public static void showPhone(final Context context, int resId, String msg, boolean hasCancel,
                                 String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                                 DialogInterface.OnClickListener btnCancelLis) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(resId);
            builder.setMessage(msg);

            // Here the caller's btnOkLis is wired straight to the positive button, so the caller
            // decides what confirming does.
            builder.setPositiveButton(btnok, btnOkLis);

            // 有取消
            if (hasCancel) {
                builder.setNegativeButton(btnCancel, btnCancelLis);
            }
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * 新增确认和取消对话框
     */
    public static void showLogin(final Context context, int resId, String msg,
                                 String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                                 DialogInterface.OnClickListener btnCancelLis) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(resId);
            builder.setMessage(msg);

            builder.setPositiveButton(btnok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The login screen is started from the application instance rather than the
                    // dialog's context, and starting an activity from a non-Activity context
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TTICarApp.getInstanse().startActivity(intent);
                }
            });

            // 有取消

            builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                }
            });

            // Both buttons always exist in this variant: confirm opens the login screen, cancel
            // only closes the dialog.
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }


    /**
     * 新增确认和取消对话框
     */
    public static void showLoginOther(final Context context, int resId, String msg,
                                      String btnok, String btnCancel, DialogInterface.OnClickListener btnOkLis,
                                      DialogInterface.OnClickListener btnCancelLis, String login) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(resId);
            builder.setMessage(msg);

            builder.setPositiveButton(btnok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // login is stored as the string extra "index"; a null login stores a null
                    // extra.
                    intent.putExtra("index", login);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TTICarApp.getInstanse().startActivity(intent);
                }
            });

            // 有取消
            builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                }
            });

            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * 确认对话框
     */
    public static void show(Context context, String msg) {
        // Single-button notice: hasCancel is false, so the empty cancel label is never shown, and
        // isnet is false.
        show(context, R.string.show, msg, false, false, "确定", "", null, null);
    }

    /**
     * 确认对话框
     */
    public static void SubmitShow(SubmitActivity context, String msg) {
        // Passes isnet true, so pressing 确定 closes the dialog and also finishes the
        // SubmitActivity.
        SubmitShow(context, R.string.show, msg, true, false, "确定", "", null, null);
    }

    public static void showShop(ProductDetailsActivity2 context, String msg) {
        show(context, R.string.show, msg, false, "确定", "", null, null);
    }

    /**
     * 确认对话框
     */
    public static void showError(Context context, String msg) {
        // Differs from show(Context, String) only in passing isnet true.
        show(context, R.string.show, msg, true, false, "确定", "", null, null);
    }

    public static void showLoginOther(Context context, String msg, String login) {
        // Labels are fixed: 立即登录 opens the login screen with login as the "index" extra, while
        // 我再看看 only closes the dialog.
        showLoginOther(context, R.string.show, msg, "立即登录", "我再看看", null,
                null, login);
    }

    /**
     * 购物车编辑
     */
    public static void showCartEdit(final Context mContext, ShopCartUpdateInterface shopUpdate) {
        // Inflated without a parent, so the root's own layout parameters are not applied; the view
        // goes into the dialog window after show.
        LinearLayout layout =  (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_car, null);
        layout.findFocus();
        layout.setGravity(Gravity.CENTER);
        LinearLayout ll_yes = layout.findViewById(R.id.ll_yes);
        LinearLayout ll_no = layout.findViewById(R.id.ll_no);
        EditText ed_num = layout.findViewById(R.id.tv_tel);

        final AlertDialog dialog =  new AlertDialog.Builder(mContext).create();
        // The soft keyboard is requested for ed_num only once the dialog is on screen, because the
        // field has no window to receive input before then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_num, 1);
            }
        });
        // Order matters: show() creates the dialog window, and only then can setContentView
        // replace its content with the custom layout.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no text field of its own; clearing it
        // lets ed_num in the custom layout get the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and keeps the dialog open. A value below 1, e.g. "0",
                // shows a toast and closes without an update. Otherwise the trimmed text, e.g. " 5
                // " as "5", goes to onUpdateItem. Non-digits or a value past Integer.MAX_VALUE,
                // e.g. "99999999999", show a toast and keep the dialog open.
                String trim = ed_num.getText().toString().trim();
                if (trim != null && !TextUtils.isEmpty(trim)){
                    int num;
                    try {
                        num = Integer.parseInt(trim);
                    } catch (NumberFormatException e) {
                        ToastUtil.show("请输入数值！！！");
                        return;
                    }
                    if (num < 1){
                        ToastUtil.show("数量不能小于1");
                    }else {
                        shopUpdate.onUpdateItem(trim);
                    }
                    dialog.dismiss();
                }else {
                    ToastUtil.show("请输入数值！！！");
                }
            }
        });

        // Cancel closes the dialog without calling shopUpdate.
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Alias for showCartFalse(Context, String): the same single-button notice.
     */
    public static void shopCartFalse2(Context mContext, String text){
        showCartFalse(mContext,text);
    }

    /**
     * 购物车失效提示
     */
    public static void showCartFalse(final Context mContext, String text) {
        LinearLayout layout =  (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_shopcart_false, null);
        layout.findFocus();
        layout.setGravity(Gravity.CENTER);
        TextView shop_cart_false =  layout.findViewById(R.id.shop_cart_false);
        View shop_cart_btn = layout.findViewById(R.id.shop_cart_btn);

        final AlertDialog dialog =  new AlertDialog.Builder(mContext).create();
        // Only the message and the confirm view are set up here; the title and close views keep
        // what the layout gives them, and confirm closes the dialog without any callback.
        shop_cart_false.setText(text);
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        shop_cart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static void showCartFalse(final Context mContext, String text, ShopCartUpdateInterface shopUpdate){
        // Defaults the title to 提示.
        showCartFalse(mContext,text, "提示", shopUpdate);
    }
    /**
     * 带关闭按钮&&确定按钮的这种弹窗
     */
    public static void showCartFalse(final Context mContext, String text,String title, ShopCartUpdateInterface shopUpdate) {
        LinearLayout layout =  (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_shopcart_false, null);
        layout.findFocus();
        layout.setGravity(Gravity.CENTER);
        TextView shop_cart_false =  layout.findViewById(R.id.shop_cart_false);
        TextView tv_title =  layout.findViewById(R.id.tv_title);
        View shop_cart_btn = layout.findViewById(R.id.shop_cart_btn);
        View shop_cart_clo = layout.findViewById(R.id.shop_cart_clo);
        tv_title.setText(title);
        // Unlike the two-argument form, this variant makes the close view visible and lets it
        // dismiss without a callback.
        shop_cart_clo.setVisibility(View.VISIBLE);

        final AlertDialog dialog =  new AlertDialog.Builder(mContext).create();
        shop_cart_false.setText(text);
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        shop_cart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports an empty string before closing; the onSetGoodsClick overload
                // turns that into 0.
                shopUpdate.onUpdateItem("");
                dialog.dismiss();
            }
        });

        shop_cart_clo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog as showCartFalse(Context, String, String, ShopCartUpdateInterface); confirm
     * reports the count as an int (the empty count it reports there becomes 0).
     */
    public static void showCartFalse(final Context mContext, String text, String title, onSetGoodsClick click) {
        showCartFalse(mContext, text, title,
                (ShopCartUpdateInterface) strCount -> click.onClick(TextUtils.isEmpty(strCount) ? 0 : Integer.parseInt(strCount)));
    }

    /**
     * Confirm callback of the goods-count dialogs.
     */
    public interface onSetGoodsClick {
        void onClick(int strCount);
    }

    public static void showWaitReceiverDialog(Context mContext, String text, WaitReceiverInterface waitReceiverInterface) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_receive1, null);
        layout.setGravity(Gravity.CENTER);
        // A plain Dialog, which the back key can still cancel, so the user can leave without
        // tapping either button.
        Dialog dialog = new Dialog(mContext);
        dialog.show();
        dialog.getWindow().setContentView(layout);
        View goodsNoReceive = layout.findViewById(R.id.goodsNoReceive);
        View alreadyReceive = layout.findViewById(R.id.alreadyReceive);
        // Only alreadyReceive notifies the caller, passing an empty string; goodsNoReceive just
        // closes the dialog.
        goodsNoReceive.setOnClickListener(v -> dialog.dismiss());
        alreadyReceive.setOnClickListener(v -> {
            waitReceiverInterface.alreadyReceive("");
            dialog.dismiss();
        });
    }

    public static void showDialogSku(Context context) {
        // The cast assumes an Activity context, so any other Context type throws
        // ClassCastException. A null or finishing activity shows nothing and leaves infoDialogSku
        // unchanged.
        if (context != null && !((Activity) context).isFinishing()) {
            View view = View.inflate(context, R.layout.fragment_progress_sku_dialog, null);
            // A second call before dismissSku closes the earlier dialog and replaces the reference.
            if (infoDialogSku != null && infoDialogSku.isShowing()) infoDialogSku.dismiss();
            // Themed with R.style.dialog and built from the progress layout with no buttons, so
            // closing it is left to dismissSku.
            infoDialogSku = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
            infoDialogSku.show();
            // Outside taps are ignored, but the builder's default cancelable state still lets the
            // back key close it. infoDialogSku then stays set until dismissSku or the next
            // showDialogSku.
            infoDialogSku.setCanceledOnTouchOutside(false);
        }
    }

    public static void dismissSku() {
        // Does nothing if showDialogSku never created a dialog. The reference is cleared after
        // dismissing, so repeat calls do nothing.
        if (infoDialogSku != null) {
            infoDialogSku.dismiss();
            infoDialogSku = null;
        }
    }




    /**
     * 确认和取消对话框
     */
    public static void show(Context context,String title,String msg,String btnOk,String btnCancel,DialogInterface.OnClickListener okClick) {

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // Takes the title as a String rather than a resource id. A null msg skips setMessage,
            // so only the title and buttons show.
            builder.setTitle(title);
            if(msg!=null)
            builder.setMessage(msg);
            // okClick handles confirm, while the cancel button is always added and only closes the
            // dialog.
            builder.setPositiveButton(btnOk,okClick);


            // 有取消
        builder.setNegativeButton(btnCancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create().dismiss();
                }
            });

            // Not cancelable, so one of the two buttons must be tapped.
            builder.setCancelable(false);
            builder.create().show();
        } catch (Exception error) {
            error.getMessage();
        }
    }

    /**
     * 购物车失效提示
     */
    public static void showBanLiMeal(final Context mContext, String text,String btnmessage, ShopCartUpdateInterface shopUpdate) {
        LinearLayout layout =  (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_shopcart_false, null);
        layout.findFocus();
        layout.setGravity(Gravity.CENTER);
        TextView shop_cart_false =  layout.findViewById(R.id.shop_cart_false);
        TextView shop_cart_btn = layout.findViewById(R.id.shop_cart_btn);
        View shop_cart_clo = layout.findViewById(R.id.shop_cart_clo);
        shop_cart_clo.setVisibility(View.VISIBLE);

        final AlertDialog dialog =  new AlertDialog.Builder(mContext).create();
        shop_cart_false.setText(text);
        // A null btnmessage keeps the confirm label from the layout.
        if (btnmessage != null){
            shop_cart_btn.setText(btnmessage);
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Both buttons report to shopUpdate before closing, "confim" for confirm and "cancel" for
        // close, so the caller tells them apart by these exact strings.
        shop_cart_btn.setOnClickListener(v -> {
            shopUpdate.onUpdateItem("confim");
            dialog.dismiss();
        });

        shop_cart_clo.setOnClickListener(v -> {
            shopUpdate.onUpdateItem("cancel");
            dialog.dismiss();
        });
    }

}
