/*
 * Shows a list of picture strings full screen in a swipeable pager, opened at a chosen page. The
 * caller stores the list with getImageShop and puts the start page under "index" in the arguments
 * before calling show. onCreate reads the index, onCreateDialog hands the list and index to the
 * pager, and onResume stretches the window to fill the screen. The list is written to the saved
 * state so a rebuilt dialog can refill the pager, and dismiss detaches the kept content view
 * before closing.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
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
import com.c.tticar.ui.productdetail.viewpager.EvaluateViewPager;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class DialogImageEvaluateFragment extends DialogFragment {

    /**
     * Start page for the pager; stays 0 when the arguments carry no "index".
     */
    private int index = 0;
    /**
     * Applied to the window in onResume, so setGravity only takes effect if it runs before the
     * dialog resumes.
     */
    private int gravity = Gravity.CENTER;
    private List<String> pictures;
    /**
     * Content view kept across dialog rebuilds; it is inflated once in onCreateDialog unless
     * setContentView supplied one.
     */
    private View view;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("index")) {
            index = bundle.getInt("index");
        }
        // The null check keeps a list given through getImageShop from being replaced by the saved
        // copy; after a rebuild the field starts null, so the saved list is used.
        if (pictures == null && savedInstanceState != null) {
            pictures = savedInstanceState.getStringArrayList("pictures");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictures != null) {
            // Copied into an ArrayList because a Bundle stores string lists only as that type.
            outState.putStringArrayList("pictures", new ArrayList<>(pictures));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ImageDialog);
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_evaluate_popupwindown, null);
        }
        builder.setView(view);
        EvaluateViewPager viewById = view.findViewById(R.id.shopViewPager_popupWindow);
        RelativeLayout rec_brek = view.findViewById(R.id.rel_break_shop_popup);
        View image_shop_break = view.findViewById(R.id.image_shop_break);
        // The pager gets the list as it stands; if neither getImageShop nor restored state set it,
        // it receives null.
        viewById.setData(pictures, 1, 1);
        viewById.setCurrentItem(index);
        // Both the background layer and the close image end the dialog; errors from either click
        // stream only go to the log.
        RxView.clicks(rec_brek).subscribe(o -> dismiss(), this::onThrowable);
        RxView.clicks(image_shop_break).subscribe(o -> dismiss(), this::onThrowable);
        return builder.create();
    }

    public void onThrowable(Throwable throwable) {
        Log.d("TAG", "", throwable);
    }

    public void dismiss() {
        ((ViewGroup) view.getParent()).removeView(view);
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
        // Runs on each resume, so the window is full size and placed by gravity even after the
        // dialog was rebuilt.
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = gravity;
        mWindow.setAttributes(mLayoutParams);
    }

    public void getImageShop(List<String> pictures) {
        this.pictures = pictures;
    }

    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }




}
