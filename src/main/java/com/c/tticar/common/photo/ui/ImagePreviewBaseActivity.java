package com.c.tticar.common.photo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.photoView.PhotoView;

import java.util.ArrayList;

/**
 * The base of the big-picture screens: the pictures full screen, one per page (zoomable), under a
 * bar (topBar) with back, the "n/m" count (mTitleCount), delete and confirm. The pictures come from
 * the Intent (extra_image_items, with extra_from_items true) or else are the picker's current
 * selection; selected_image_position is the first page shown.
 */
public abstract class ImagePreviewBaseActivity extends AppCompatActivity {

    protected ImagePicker imagePicker;
    protected ArrayList<ImageItem> mImageItems;
    protected int mCurrentPosition = 0;
    protected TextView mTitleCount;
    protected ViewPager mViewPager;
    protected View topBar;
    protected ImagePageAdapter mAdapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        imagePicker = ImagePicker.getInstance();

        mCurrentPosition = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        boolean fromItems = getIntent().getBooleanExtra(ImagePicker.EXTRA_FROM_ITEMS, false);
        ArrayList<ImageItem> items = fromItems
                ? (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS)
                : imagePicker.getSelectedImages();
        mImageItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        if (mCurrentPosition < 0 || mCurrentPosition >= mImageItems.size()) {
            mCurrentPosition = 0;
        }

        topBar = findViewById(R.id.top_bar);
        mTitleCount = findViewById(R.id.tv_des);
        mViewPager = findViewById(R.id.viewpager);
        mAdapter = new ImagePageAdapter(this, mImageItems);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    /**
     * One zoomable picture per page; a tap on it shows or hides the bar.
     */
    protected class ImagePageAdapter extends PagerAdapter {
        private final Activity activity;
        private ArrayList<ImageItem> images;

        ImagePageAdapter(Activity activity, ArrayList<ImageItem> images) {
            this.activity = activity;
            this.images = images;
        }

        public void setData(ArrayList<ImageItem> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(activity);
            photoView.enable();
            ImageItem item = images.get(position);
            if (item.intnet || "oldgoodsphoto".equals(item.status)) {
                // A picture on the server: its path is a key under the server's address.
                ImageUtil.displayImage(item.path, photoView);
            } else {
                imagePicker.getImageLoader().displayImage(activity, item.path, photoView, 0, 0);
            }
            photoView.setOnClickListener(v -> topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After a delete every page is made again.
            return POSITION_NONE;
        }
    }
}
