package com.c.tticar.ui.order.aftersale.fragment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over after-sale pictures for the full-screen viewer. setData splits the paths into pages of
 * itemCount pictures laid out in itemRow rows; the viewer uses one picture per page.
 */
public class AfterSaleImageViewPager extends ViewPager {

    private List<String> pictures = new ArrayList<>();
    private int itemCount = 1;
    private int itemRow = 1;

    public AfterSaleImageViewPager(Context context) {
        super(context);
    }

    public AfterSaleImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * itemCount and itemRow must be at least 1. A picture count that does not fill the last page
     * leaves its remaining cells empty.
     */
    public void setData(List<String> pictures, int itemCount, int itemRow) {
        this.pictures = pictures;
        this.itemCount = itemCount;
        this.itemRow = itemRow;
        setAdapter(new ImagePagerAdapter());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Ceiling division: 7 pictures at 3 per page give 3 pages.
            return pictures.isEmpty() ? 0 : (pictures.size() - 1) / itemCount + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            Context context = container.getContext();
            LinearLayout pageLayout = new LinearLayout(context);
            pageLayout.setOrientation(LinearLayout.VERTICAL);
            // Pictures per row, rounded up, e.g. 3 pictures in 2 rows give 2 per row.
            int columns = (itemCount + itemRow - 1) / itemRow;
            int first = page * itemCount;
            for (int row = 0; row < itemRow; row++) {
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                pageLayout.addView(rowLayout, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                for (int column = 0; column < columns; column++) {
                    int index = first + row * columns + column;
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    if (index < first + itemCount && index < pictures.size()) {
                        ImageUtil.displayImage(pictures.get(index), imageView);
                    }
                    rowLayout.addView(imageView, new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                }
            }
            container.addView(pageLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return pageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
