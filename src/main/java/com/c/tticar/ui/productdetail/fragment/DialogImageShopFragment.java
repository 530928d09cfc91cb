/*
 * Shows a product's pictures full screen in a swipeable pager opened at a chosen page, with a
 * button that saves the picture on screen. The caller stores the picture beans with getImageShop
 * and puts the start page under "index" in the arguments. onCreate reads the index or rebuilds the
 * list from saved paths, onCreateDialog wires the pager and the close and save buttons, and
 * onResume makes the window full screen. Saving joins a fixed base address with the current
 * picture's path, runs the download service on a new thread, and reports the result by toast.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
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
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.ui.productdetail.view.DownLoadImageService;
import com.c.tticar.ui.productdetail.viewpager.ShopImageViewPager;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialogImageShopFragment extends DialogFragment {

    /**
     * Start page for the pager; stays 0 when the arguments carry no "index".
     */
    private int index = 0;
    private int gravity = Gravity.CENTER;
    /**
     * Only the path of each bean is read in this class, so only paths go into the saved state.
     */
    private List<ShopProDuctBean.ResultBean.PicturesBean> pictures;
    private View view;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("index")) {
            index = bundle.getInt("index");
        }
        // A dialog the system rebuilt (after a rotation, say) gets its pictures back from the
        // paths saved below.
        if (pictures == null && savedInstanceState != null && savedInstanceState.containsKey("pictures")) {
            // Rebuilt beans carry just their path; every other field of the original beans is
            // lost.
            pictures = new ArrayList<>();
            for (String path : savedInstanceState.getStringArrayList("pictures")) {
                ShopProDuctBean.ResultBean.PicturesBean picture = new ShopProDuctBean.ResultBean.PicturesBean();
                picture.setPath(path);
                pictures.add(picture);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictures != null) {
            // Order is kept, so a rebuilt list maps the same page numbers to the same pictures.
            ArrayList<String> paths = new ArrayList<>();
            for (ShopProDuctBean.ResultBean.PicturesBean picture : pictures) {
                paths.add(picture.getPath());
            }
            outState.putStringArrayList("pictures", paths);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ImageDialog);
        // Reused when already set, either by setContentView or by an earlier build of this dialog.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shop_popupwindown, null);
        }
        builder.setView(view);
        ShopImageViewPager viewById = view.findViewById(R.id.shopViewPager_popupWindow);
        RelativeLayout rec_brek = view.findViewById(R.id.rel_break_shop_popup);
        View imageShopDw = view.findViewById(R.id.image_shop_dw);
        View image_shop_break = view.findViewById(R.id.image_shop_break);
        viewById.setData(pictures, 1, 1);
        viewById.setCurrentItem(index);
        RxView.clicks(rec_brek).subscribe(o -> dismiss(), this::onThrowable);
        RxView.clicks(image_shop_break).subscribe(o -> dismiss(), this::onThrowable);
        // Reads the pager's current page at tap time, so the saved picture is the one on screen;
        // for example, with page 2 showing, pictures.get(2) is downloaded.
        RxView.clicks(imageShopDw).subscribe(o -> {
            int currentPresent = viewById.getCurrentPresent();
            String path = pictures.get(currentPresent).getPath();
            // The bean path is joined to a fixed base address to form the download URL.
            onDownLoad("http://files.example/" + path);
        }, this::onThrowable);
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
        // Set on each resume, so the window fills the screen and sits where the chosen gravity
        // puts it.
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = gravity;
        mWindow.setAttributes(mLayoutParams);
    }

    public void getImageShop(List<ShopProDuctBean.ResultBean.PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }


    /**
     * The service is handed the URL and a callback, then run on a separate thread below; the
     * callback methods report its outcome.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(getActivity(),
                url, new DownLoadImageService.ImageDownLoadCallBack() {

            @Override
            public void onDownLoadSuccess(File file) {
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                // A toast tells the user the picture was saved.
                ToastUtil.show("图片保存成功");
            }

            @Override
            public void onDownLoadFailed() {
                // A toast tells the user saving the picture failed.
                ToastUtil.show("图片保存失败");
            }
        });
        // Each tap starts a new thread running its own service instance.
        new Thread(service).start();
    }


}
