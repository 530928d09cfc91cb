/*
 * Shows a bottom sheet with camera, album and cancel rows, and sets up the picker from
 * ImagePicker.getInstance() before opening ImageGridActivity to take or choose a picture.
 * onCreateView binds the three rows and subscribes to their clicks. The camera and album handlers
 * call PhotoGraph or AlbumImage, which read isHead to choose a circular or a square crop, then
 * start the picker from the current activity with request code 1001. setHead must therefore be
 * called before a row is tapped. onActivityCreated runs after the dialog exists; it prepares
 * tempFile and sets the sheet's background and peek height, and onDestroyView releases the
 * ButterKnife bindings.
 */
package com.c.tticar.common.base.bottomsheet;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.loader.GlideImageLoader;
import com.c.tticar.common.photo.ui.ImageGridActivity;
import com.c.tticar.common.photo.view.CropImageView;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class ImageIconDialogFragment extends BasePresenterBottomSheetDialogFragment {

    private final int RESULT_CAPTURE=100;
    private final int RESULT_PICK=101;
    /**
     * Set in initData: restored from the saved-state key "tempFile" when present, otherwise a new
     * JPEG named by the current time in milliseconds under the external-storage tticar/image
     * directory.
     */
    private File tempFile;
    /**
     * Chooses the crop mode: true gives a circular frame and a one-image limit, false (the
     * default) a square rectangular frame.
     */
    private boolean isHead = false;
    @BindView(R.id.photograph)
    TextView photograph;
    @BindView(R.id.album)
    TextView album;
    @BindView(R.id.mBtn_Cancel)
    TextView mBtnCancel;
    Unbinder unbinder;
    /**
     * Returns a new fragment with isHead false; call setHead to get the circular crop.
     */
    public static ImageIconDialogFragment newInstance(FragmentActivity fragmentActivity) {
        return new ImageIconDialogFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters declared on the layout's root are
        // not applied.
        View view = inflater.inflate(R.layout.imageheader, null);
        unbinder= ButterKnife.bind(this, view);
        RxView.clicks(photograph).subscribe(o->{
            PhotoGraph();
            dismiss();
        });
        // Asks for the camera permission on each tap; if it is granted the picker opens in camera
        // mode, otherwise a toast asks the user to enable it, and errors from the click stream are
        // logged.
        RxView.clicks(photograph).subscribe(o -> {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            PhotoGraph();
                            dismiss();
                         } else {
                            ToastUtil.show("请打开应用拍照权限");
                        }
                    });
        }, throwable -> showError(throwable));
        // Opens the picker on the image grid; no permission is requested for this row.
        RxView.clicks(album).subscribe(o -> {
            AlbumImage();
            dismiss();
        });
        RxView.clicks(mBtnCancel).subscribe(o -> {
            dismiss();
        });
        return view;
    }
    private void showError(Throwable e)
    {
        Log.e(TAG, "error", e);
    }
    /**
     * Configures the picker for the current crop mode, then launches it with the TAKE extra so it
     * starts with the camera.
     */
    private void PhotoGraph() {
        if (isHead) {
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
            ImagePicker.getInstance().setSaveRectangle(false);
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
            Integer width = 100;
            // Converts 100 dp to pixels and truncates; at a density of 2.0 this is 200 px, so the
            // circular frame set below is 400 px wide and high.
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
            //裁剪框的宽高。单位像素（圆形自动取宽高最小值）
            ImagePicker.getInstance().setFocusWidth(width * 2);
            ImagePicker.getInstance().setFocusHeight(width * 2);
        } else {
            //矩形裁剪
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setCrop(true);        //允许裁剪
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
            imagePicker.setMultiMode(true);
            imagePicker.setOutPutX(800);  //保存文件的宽度。单位像素
            imagePicker.setOutPutY(800);  //保存文件的高度。单位像素
            // Both sides use 280 dp, so the frame is square; at a density of 3.0 it is 840 px,
            // while the saved file is 800 by 800 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusWidth(width);
            //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(height);
        }
        // The activity, not this dialog, starts ImageGridActivity, so the result with request code
        // 1001 reaches that activity's onActivityResult.
        Intent intent = new Intent(getCurrentActivity(), ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        getCurrentActivity().startActivityForResult(intent, 1001);
        dismiss();
    }
    /**
     * Follows PhotoGraph, except that the circular branch also turns cropping on and multi-select
     * off, and the intent carries no TAKE extra, so the picker opens on the image grid.
     */
    private void AlbumImage()
    {
        if (isHead) {
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
            ImagePicker.getInstance().setSaveRectangle(false);
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
            ImagePicker.getInstance().setCrop(true);
            ImagePicker.getInstance().setMultiMode(false);
            Integer width = 100;
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
            //裁剪框的宽高。单位像素（圆形自动取宽高最小值）
            ImagePicker.getInstance().setFocusWidth(width * 2);
            ImagePicker.getInstance().setFocusHeight(width * 2);
        } else {
            //矩形裁剪
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setCrop(true);        //允许裁剪
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
            imagePicker.setMultiMode(true);
            imagePicker.setOutPutX(800);  //保存文件的宽度。单位像素
            imagePicker.setOutPutY(800);  //保存文件的高度。单位像素
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusWidth(width);
            //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(height);
        }
        Log.e("dev","666666666");
        Intent intent = new Intent(getCurrentActivity(), ImageGridActivity.class);
        getCurrentActivity().startActivityForResult(intent, 1001);
        dismiss();
    }

    private void initData(Bundle savedInstanceState) {
        // With no saved state, each call picks a fresh file name.
        if (savedInstanceState == null || !savedInstanceState.containsKey("tempFile")) {
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/tticar/image/"),
                    System.currentTimeMillis() + ".jpg");
        } else {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        }

    }

    /**
     * Runs after the dialog has been created, so getDialog() can be searched for the
     * design_bottom_sheet container.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        // Clears the container's background, so only the inflated layout's own background is
        // drawn.
        view.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(view);
        if (mDialogBehavior != null) {
            // Sets the collapsed sheet's height to 600 dp.
            mDialogBehavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 600));
        }
    }
    /**
     * Tries to create the directory and any missing parents, then returns the path unchanged; a
     * null or empty path returns an empty string, and a failed mkdirs is not reported.
     */
    private static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * The flag is read only when a row is tapped, so it must be set before then.
     */
    public void setHead(boolean head) {
        isHead = head;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws if it was already cleared, so this must run
        // once per created view.
        unbinder.unbind();
    }
}
