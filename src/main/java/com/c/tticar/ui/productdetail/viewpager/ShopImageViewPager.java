package com.c.tticar.ui.productdetail.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.c.tticar.R;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;

import java.util.List;

/**
 * The full-screen pager of the product pictures in the picture preview dialog.
 */
public class ShopImageViewPager extends ViewPager {

    private int itemCount = 1;

    public ShopImageViewPager(Context context) {
        super(context);
    }

    public ShopImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the pictures, itemCount on a page in itemRow rows. A null or empty list shows
     * nothing.
     */
    public void setData(List<ShopProDuctBean.ResultBean.PicturesBean> mList, int itemCount, int itemRow) {
        if (mList == null || mList.size() == 0) return;
        this.itemCount = itemCount;
        setAdapter(new RVAdapter<ShopProDuctBean.ResultBean.PicturesBean>(getContext(), mList, itemCount, itemRow) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_image_preview;
            }

            @Override
            protected void onBindView(RecyclerViewHolder holder, int position, ShopProDuctBean.ResultBean.PicturesBean bean) {
                ImageUtil.displayImage(bean.getPath(), (ImageView) holder.getView(R.id.iv_image_preview));
            }
        });
    }

    /**
     * Index in the list of the first picture on the page shown now.
     */
    public int getCurrentPresent() {
        return getCurrentItem() * itemCount;
    }
}
