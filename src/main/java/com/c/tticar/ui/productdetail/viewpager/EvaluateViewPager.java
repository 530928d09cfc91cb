package com.c.tticar.ui.productdetail.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.c.tticar.R;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;

import java.util.List;

/**
 * The full-screen pager of the photos of one evaluation, given as image paths.
 */
public class EvaluateViewPager extends ViewPager {

    public EvaluateViewPager(Context context) {
        super(context);
    }

    public EvaluateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the photos, itemCount on a page in itemRow rows. A null or empty list shows nothing.
     */
    public void setData(List<String> mList, int itemCount, int itemRow) {
        if (mList == null || mList.size() == 0) return;
        setAdapter(new RVAdapter<String>(getContext(), mList, itemCount, itemRow) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_image_preview;
            }

            @Override
            protected void onBindView(RecyclerViewHolder holder, int position, String path) {
                ImageUtil.displayImage(path, (ImageView) holder.getView(R.id.iv_image_preview));
            }
        });
    }
}
