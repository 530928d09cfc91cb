/*
 * Shows the passed list in the base pager with delete in place of confirm, keeping its own copy of
 * the items and a list of the removed ones. mCurrentPosition follows the pager, so delete removes
 * the page on screen. Every way out goes through onBackPressed, so the caller always gets both
 * lists.
 */
package com.c.tticar.common.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The big pictures of a list the user is putting together, with a delete button. Leaving answers
 * the caller with RESULT_CODE_BACK: the pictures kept (under extra_image_items and
 * extra_result_items) and the deleted ones (delimagelist). Deleting the last picture leaves at
 * once.
 */
public class ImagePreviewDelActivity extends ImagePreviewBaseActivity implements View.OnClickListener {

    public static final String EXTRA_DEL_IMAGE_LIST = "delimagelist";

    private final ArrayList<ImageItem> mDelImageList = new ArrayList<>();

    /**
     * Opens the pictures at position; the answer comes to the activity's onActivityResult with
     * requestCode.
     */
    public static void startForResult(Activity activity, List<ImageItem> images, int position, int requestCode) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        // A copy is sent, and EXTRA_FROM_ITEMS true makes the base read these items rather than
        // the picker's selection.
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, new ArrayList<>(images));
        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btn_ok).setVisibility(View.GONE);
        View btnDel = findViewById(R.id.btn_del);
        btnDel.setVisibility(View.VISIBLE);
        btnDel.setOnClickListener(this);
        topBar.findViewById(R.id.btn_back).setOnClickListener(this);
        showCount();
        // Keeps mCurrentPosition on the page shown, which deleteCurrent removes and showCount
        // prints.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showCount();
            }
        });
    }

    private void showCount() {
        mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_del) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.show)
                    .setMessage("要删除这张照片吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> deleteCurrent())
                    .show();
        } else if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    private void deleteCurrent() {
        if (mImageItems.isEmpty()) {
            return;
        }
        // The removed item moves to the deleted list, which is returned to the caller.
        mDelImageList.add(mImageItems.remove(mCurrentPosition));
        if (mImageItems.isEmpty()) {
            // With no pictures left the screen closes at once, answering with an empty list.
            onBackPressed();
            return;
        }
        // Deleting the last page moves back one. E.g. with 3 pictures, deleting the third shows
        // the second as 2/2.
        if (mCurrentPosition >= mImageItems.size()) {
            mCurrentPosition = mImageItems.size() - 1;
        }
        mAdapter.setData(mImageItems);
        // Pages report POSITION_NONE, so this rebuilds them all from the shortened list.
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mCurrentPosition, false);
        showCount();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The same list goes under both keys, and RESULT_CODE_BACK is sent even when nothing was
        // deleted.
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mImageItems);
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mImageItems);
        intent.putExtra(EXTRA_DEL_IMAGE_LIST, mDelImageList);
        setResult(ImagePicker.RESULT_CODE_BACK, intent);
        finish();
    }
}
