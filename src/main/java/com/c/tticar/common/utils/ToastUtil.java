/*
 * Shows Android toasts. The Context overloads call Toast on the caller's thread, default to short
 * duration and catch any exception so it never reaches the caller. The String-only methods wrap
 * the message in an Observable observed on the main thread, so they can be called from any thread;
 * they use the application instance as context. showT and showProduct inflate the toastsku layout
 * and centre it on screen, and showProduct picks its icon and text from a code string.
 */
package com.c.tticar.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ToastUtil {
    public static void show(Context context, String message) {
        show(context, message, true);
    }
    public static void show(Context context, int messageResId) {
        show(context, messageResId, true);
    }
    public static void show(Context context, String message, boolean isShortToast){
        // An exception from building or showing the toast is caught here and not rethrown.
        try {
            if (isShortToast) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }
    /**
     * Same as the String version, but the text is looked up from a string resource id.
     */
    public static void show(Context context, int messageResId, boolean isShortToast){
        try {
            if (isShortToast) {
                Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * 在主线程显示短时 Toast
     * @param message
     */
    public static void show(String message){
        // just emits the message once it is subscribed, and observeOn moves the toast onto the
        // main thread. Errors are only logged. In RxJava 2 a null message makes just throw on the
        // calling thread.
        Observable.just(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Toast.makeText(TTICarApp.getInstanse(), s, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }
    /**
     * 在主线程显示短时 Toast(可在任意线程调用), 同 show(String)
     */
    public static void showShortToastUI(String message){
        show(message);
    }
    /**
     * Uses the same custom layout as showProduct but hides the icon, so only the message text
     * shows.
     */
    public static void showT(String message){
        Observable.just(message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    View layout = ((LayoutInflater)TTICarApp.getInstanse().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.toastsku, null);
                    // A new Toast with a custom view replaces the default text toast, which lets
                    // the layout be centred.
                    Toast toasts = new Toast(TTICarApp.getInstanse());//创建新的toast
                    toasts.setGravity(Gravity.CENTER, 0, 0);
                    toasts.setDuration(toasts.LENGTH_SHORT);
                    toasts.setView(layout);
                    ImageView shop_sku_suc=layout.findViewById(R.id.shop_sku_suc);
                    TextView textview=layout.findViewById(R.id.text_shop_sku_c);
                    shop_sku_suc.setVisibility(View.GONE);
                    textview.setText(message);
                    toasts.show();
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }
    /**
     * tagSku picks the icon and text: "1" success icon and added-to-cart text, "0" prompt to
     * choose all attributes, "2" failure showing value or a default failure text, "5" value as
     * given, "6" not-approved text. Any other code shows the success icon with the arrival-notice
     * text. A null tagSku throws inside the subscriber and is only logged.
     */
    public static void showProduct(String tagSku,String value){
        Observable.just(tagSku)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    View layout = ((LayoutInflater)TTICarApp.getInstanse().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.toastsku, null);
                    Toast toasts = new Toast(TTICarApp.getInstanse());//创建新的toast
                    toasts.setGravity(Gravity.CENTER, 0, 0);
                    toasts.setDuration(toasts.LENGTH_SHORT);
                    toasts.setView(layout);
                    ImageView shop_sku_suc=layout.findViewById(R.id.shop_sku_suc);
                    TextView textview=layout.findViewById(R.id.text_shop_sku_c);
                    if(tagSku.equals("1")){
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopskusucsses);
                        textview.setText("添加成功，在购物车等待您哦");
                    }else if(tagSku.equals("0")){
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopsku_tishi);
                        textview.setText("选择完整的属性");
                    }else if(tagSku.equals("2")){
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopsku_tishi);
                        // For code "2", a null or empty value falls back to the default
                        // add-to-cart failure text.
                        if(value==null||TextUtils.isEmpty(value)){
                            textview.setText("加入购物车失败");
                        }else {
                            textview.setText(""+value);
                        }
                    }else if(tagSku.equals("5")){
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopsku_tishi);
                        // Code "5" has no fallback, so a null value is shown as the text "null".
                        textview.setText(""+value);
                    }else if(tagSku.equals("6")){
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopsku_tishi);
                        textview.setText("尚未审核通过，不能进行此操作!!!");
                    } else {
                        shop_sku_suc.setBackgroundResource(R.mipmap.shopskusucsses);
                        textview.setText("到货通知设置成功");
                    }
                    toasts.show();
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
    }

}
