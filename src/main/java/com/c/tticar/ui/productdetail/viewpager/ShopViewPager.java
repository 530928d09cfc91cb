package com.c.tticar.ui.productdetail.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;

import java.util.List;

/**
 * The picture pager at the top of the product page: the product's pictures page by page, the
 * page number ("2/5") in a corner and the product's cover badge over the pictures. It listens to
 * its own ViewPager so the page number follows the current page.
 */
public class ShopViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private TextView tvIndex;
    private ImageView ivCover;
    private RVAdapter<ShopProDuctBean.ResultBean.PicturesBean> adapter;
    private int pages;

    public ShopViewPager(Context context) {
        this(context, null);
    }

    public ShopViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View mView = LayoutInflater.from(context).inflate(R.layout.view_shop_view_pager, this, true);
        mViewPager = (ViewPager) mView.findViewById(R.id.shop_view_pager_pages);
        mViewPager.addOnPageChangeListener(this);
        tvIndex = (TextView) mView.findViewById(R.id.shop_view_pager_index);
        ivCover = (ImageView) mView.findViewById(R.id.shop_view_pager_cover);
    }

    /**
     * Rebuilds the adapter over the pictures, itemCount pictures on a page in itemRow rows, and
     * shows coverPic over them (no badge when it is empty). A null or empty list keeps what an
     * earlier call showed.
     */
    public void setData(List<ShopProDuctBean.ResultBean.PicturesBean> mList, int itemCount, int itemRow, String coverPic) {
        if (mList == null || mList.size() == 0) return;
        adapter = new RVAdapter<ShopProDuctBean.ResultBean.PicturesBean>(getContext(), mList, itemCount, itemRow) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_shop_view_pager;
            }

            @Override
            protected void onBindView(RecyclerViewHolder holder, int position, ShopProDuctBean.ResultBean.PicturesBean bean) {
                ImageView iv = (ImageView) holder.getView(R.id.iv_shop_view_pager);
                ImageUtil.displayImage(bean.getPath(), iv);
            }
        };
        mViewPager.setAdapter(adapter);
        // Ceiling division: 5 pictures at 1 a page give 5 pages.
        pages = (mList.size() - 1) / itemCount + 1;
        onPageSelected(mViewPager.getCurrentItem());
        if (TextUtils.isEmpty(coverPic)) {
            ivCover.setVisibility(GONE);
        } else {
            ivCover.setVisibility(VISIBLE);
            ImageUtil.displayImage(coverPic, ivCover);
        }
    }

    public RVAdapter<ShopProDuctBean.ResultBean.PicturesBean> getAdapter() {
        return adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tvIndex.setText((position + 1) + "/" + pages);
        tvIndex.setVisibility(pages > 1 ? VISIBLE : GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
