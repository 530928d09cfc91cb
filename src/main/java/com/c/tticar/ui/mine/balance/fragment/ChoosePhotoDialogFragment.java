/*
 * Bottom sheet offering three actions: take a photo, pick from the gallery, or cancel. Both photo
 * actions first configure the object returned by ImagePicker.getInstance(). The isHead and isCrop
 * flags choose between a circular single-image crop and a rectangular multi-select crop. The sheet
 * then starts ImageGridActivity from the hosting activity with request code 1001 and closes
 * itself. Before the camera path runs, it asks for the CAMERA permission through RxPermissions.
 */
package com.c.tticar.ui.mine.balance.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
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
import com.c.tticar.common.photo.ui.ImageGridActivity;
import com.c.tticar.common.photo.view.CropImageView;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ChoosePhotoDialogFragment extends BasePresenterBottomSheetDialogFragment {


    @BindView(R.id.tv_photo)
    TextView btnTackPhoto;
    @BindView(R.id.tv_photograph)
    TextView btnChoose;
    @BindView(R.id.tv_cancle)
    TextView btnCancel;
    Unbinder unbinder;

    /**
     * Both flags are read only when a photo action runs, so setHead and setCrop must be called
     * before the user taps.
     */
    private boolean isHead = false;
    private boolean isCrop = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_photo, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Errors from each click stream go to showError, which logs them.
        RxView.clicks(btnCancel).subscribe(o -> dismiss(), this::showError);

        // The permission is requested on every tap. If it is denied, nothing happens and the sheet
        // stays open.
        RxView.clicks(btnTackPhoto).subscribe(o -> new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        tackPhoto();
                    }
                }), this::showError);

        RxView.clicks(btnChoose).subscribe(o -> choosePhoto(), this::showError);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // design_bottom_sheet is the bottom sheet dialog's own container. Making it transparent
        // lets the inflated layout's background show through.
        View v = getDialog().findViewById(R.id.design_bottom_sheet);
        v.setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(v);
        if (behavior != null) {
            // The collapsed height the sheet opens at comes from passing 600 through dpToPx.
            behavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 600));
        }
    }

    private void tackPhoto() {
        // Head mode uses a single circular crop with a 200dp square focus box (100dp doubled),
        // e.g. 600px at density 3. Crop is forced on and single selection is used.
        if (isHead) {
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setSaveRectangle(false);
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
            ImagePicker.getInstance().setCrop(true);// 是否裁剪
            ImagePicker.getInstance().setMultiMode(false);
            Integer size = 100;
            size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
            ImagePicker.getInstance().setFocusWidth(size * 2);
            ImagePicker.getInstance().setFocusHeight(size * 2);
        } else {
            // Rectangle mode makes crop follow isCrop, turns on multi-select, sets the output to
            // 800 by 800 and uses a 280dp square focus box, e.g. 840px at density 3.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setCrop(isCrop);
            imagePicker.setSaveRectangle(true);
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
            imagePicker.setMultiMode(true);
            imagePicker.setOutPutX(800);
            imagePicker.setOutPutY(800);

            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            imagePicker.setFocusWidth(width);
            imagePicker.setFocusHeight(height);
        }

        // The activity is started from the current activity, not from this fragment, so code 1001
        // comes back to that activity's onActivityResult. The sheet closes once the picker has
        // started.
        Intent intent = new Intent(getCurrentActivity(), ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机

        getCurrentActivity().startActivityForResult(intent, 1001);
        dismiss();
    }

    private void choosePhoto() {
        // As in tackPhoto, head mode here also forces crop on and single selection.
        if (isHead) {
            ImagePicker.getInstance().setSelectLimit(1);
            ImagePicker.getInstance().setSaveRectangle(false);
            ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
            ImagePicker.getInstance().setCrop(true);// 是否裁剪
            ImagePicker.getInstance().setMultiMode(false);
            Integer size2 = 100;
            size2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size2, getResources().getDisplayMetrics());
            ImagePicker.getInstance().setFocusWidth(size2 * 2);
            ImagePicker.getInstance().setFocusHeight(size2 * 2);
        } else {
            // Same rectangle settings as in tackPhoto.
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setCrop(isCrop);
            imagePicker.setSaveRectangle(true);
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
            imagePicker.setMultiMode(true);
            imagePicker.setOutPutX(800);
            imagePicker.setOutPutY(800);

            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
            imagePicker.setFocusWidth(width);
            imagePicker.setFocusHeight(height);
        }

        // Without the TAKE extra, ImageGridActivity starts in its default mode. The result again
        // goes to the current activity under code 1001.
        Intent intent = new Intent(getCurrentActivity(), ImageGridActivity.class);

        getCurrentActivity().startActivityForResult(intent, 1001);
        dismiss();
    }

    private void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    /**
     * Passing true switches both photo actions to the circular single-image setup.
     */
    public void setHead(boolean head) {
        isHead = head;
    }

    /**
     * Only rectangle mode reads this; head mode always sets crop on.
     */
    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
