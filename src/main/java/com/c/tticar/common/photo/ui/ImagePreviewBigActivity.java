/*
 * Shows a read-only pager over a list of ImageItems. The two static startActivity helpers pack the
 * list into Intent extras. After the base class's onCreate runs, onCreate hides the delete and
 * confirm buttons and wires the back button to finish. It also rewrites the count title on every
 * page change.
 */
package com.c.tticar.common.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.c.tticar.R;
import com.c.tticar.common.photo.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Click the big picture to look through the big picture
 */
public class ImagePreviewBigActivity extends ImagePreviewBaseActivity implements View.OnClickListener {

    protected ArrayList<ImageItem> mDelImageList = new ArrayList<ImageItem>();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public static void startActivity(Activity activity, List<ImageItem> images, int currentPosition) {
        Intent intent = new Intent(activity, ImagePreviewBigActivity.class);
        // The cast throws a ClassCastException if the List implementation passed in is not
        // Serializable.
        intent.putExtra("extra_image_items", (Serializable) images);
        intent.putExtra("selected_image_position", currentPosition);
        intent.putExtra("extra_from_items", true);
        activity.startActivity(intent);
    }

    /**
     * This overload sets no selected_image_position extra, so the starting page depends on how
     * that missing extra is read.
     */
    public static void startActivity(Activity activity, List<ImageItem> images) {
        Intent intent = new Intent(activity, ImagePreviewBigActivity.class);
        intent.putExtra("extra_image_items", (Serializable) images);
        intent.putExtra("extra_from_items", true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // topBar, mTitleCount, mViewPager, mImageItems and mCurrentPosition are inherited, and
        // they are used only after super.onCreate has run.
        super.onCreate(savedInstanceState);

        ImageView mBtnDel = (ImageView) findViewById(R.id.btn_del);
        mBtnDel.setVisibility(View.GONE);

        Button btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setVisibility(View.GONE);
        topBar.findViewById(R.id.btn_back).setOnClickListener(this);
        // Positions are zero-based, so the title receives mCurrentPosition + 1. For example, the
        // first of 5 images passes 1 and 5 to the format string.
        mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Stores the newly selected page in the shared mCurrentPosition before the title
                // is rebuilt from it, so the title and the field stay in step.
                mCurrentPosition = position;
                mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
            }
        });
    }
}
