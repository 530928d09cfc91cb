/*
 * Shows a full-screen dialog that pages through after-sale image URLs, starting at a chosen index,
 * and closes when either of two close controls is tapped. The caller passes the URL array through
 * getImageShop before the dialog is shown, and onCreate reads the starting page from the "index"
 * argument. The array is also written to the saved state so a recreated fragment can rebuild the
 * pager. The inflated view is kept in a field and reused across onCreateDialog calls, unless
 * setContentView supplied one. onResume stretches the dialog window to its parent's size and
 * applies the stored gravity.
 */
package com.c.tticar.ui.order.aftersale.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.c.tticar.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class DialogImageAfterSaleFragment extends DialogFragment {

    private View view;
    public int position;
    private String[] pictures;

    private int gravity = Gravity.CENTER; // 显示在中间

    /**
     * Starting page of the pager; it stays 0 when the arguments carry no "index".
     */
    private int i = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("index")) {
            i = bundle.getInt("index");
        }
        // Saved state is used only when getImageShop has not already set the array, so an array
        // passed in by the caller takes precedence.
        if (pictures == null && savedInstanceState != null) {
            pictures = savedInstanceState.getStringArray("pictures");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("pictures", pictures);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.ImageDialog);
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_after_sale_popupwindown, null);
        }
        builder.setView(view);
        AfterSaleImageViewPager viewById = view.findViewById(R.id.shopViewPager_popupWindow);
        RelativeLayout rec_brek = view.findViewById(R.id.rel_break_shop_popup);
        View image_shop_break = view.findViewById(R.id.image_shop_break);
        List<String> lists = new ArrayList<>();
        // The array is copied into a list for setData; this loop's i shadows the field, and the
        // field is what setCurrentItem uses below.
        for(int i =0;i<pictures.length;i++){
            lists.add(pictures[i]);
        }
        viewById.setData(lists,1,1);
        viewById.setCurrentItem(i);
        // The background container and the close icon both dismiss the dialog; subscription errors
        // are only logged through onThrowable.
        RxView.clicks(rec_brek).subscribe(o -> dismiss(),this::onThrowable);
        RxView.clicks(image_shop_break).subscribe(o -> dismiss(),this::onThrowable);
        return builder.create();
    }

    public void onThrowable(Throwable throwable){
        Log.d("TAG","",throwable);
    }

    @Override
    public void dismiss() {
        ((ViewGroup) (view.getParent())).removeView(view);
        super.dismiss();
    }

    public void setContentView(View view) {
        this.view = view;
    }

    public View getContentView() {
        return view;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a gravity changed through setGravity takes effect the next
        // time the fragment resumes.
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = gravity;
        mWindow.setAttributes(mLayoutParams);
    }

    public void getImageShop(String[] pictures) {
        this.pictures = pictures;
    }
}
