/*
 * Shows recommended products as swipeable pages of grid cells, with a row of dot indicators for
 * the pages. The constructor inflates the layout and registers this view as the pager's
 * page-change listener. setData builds an RVAdapter whose onBindView fills each cell from one
 * Product_RecommendEntity.Result, then rebuilds one dot per page. onPageSelected keeps the dot for
 * the selected page focused. Nothing shows until setData is called with a non-empty list, and
 * calling it again replaces both the adapter and the dots.
 */
package com.c.tticar.ui.productdetail.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.CenteredImageSpan;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.RoundAngleImageView;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;
import com.c.tticar.ui.registerlogin.LoginDelegate;

import java.util.List;

public class DotViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    Context context;

    private ViewPager mViewPager;
    private LinearLayout llDot;
    /**
     * Screen density, read once in the constructor and used to turn dp margins into pixels, e.g.
     * 2.0 turns 2.5dp into 5px.
     */
    private float density;
    /**
     * Stays null until setData runs with a non-empty list, so getAdapter returns null before that.
     */
    private RVAdapter<Product_RecommendEntity.Result> adapter;

    public DotViewPager(Context context) {
        this(context, null);
    }

    public DotViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        density = getResources().getDisplayMetrics().density;
        // attachToRoot is true, so the layout's children are added to this FrameLayout, and the
        // layout must contain the ids dotViewPager and llDot.
        View mView = LayoutInflater.from(context).inflate(R.layout.dot_view_pager,this,true);
        mViewPager = (ViewPager) mView.findViewById(R.id.dotViewPager);
        // Registers this view so that onPageSelected can keep the dots in step with the pager.
        mViewPager.addOnPageChangeListener(this);

        llDot = (LinearLayout) mView.findViewById(R.id.llDot);

    }

    public void setData(List<Product_RecommendEntity.Result> mList, int itemCount, int itemRow) {
        // A null or empty list returns at once and leaves any earlier adapter and dots in place.
        if(mList == null || mList.size() == 0 ) return;
        // itemCount is also the divisor for the dot count below, so the adapter's paging and the
        // dots are both driven by the same argument.
        adapter = new RVAdapter<Product_RecommendEntity.Result>(getContext(), mList, itemCount, itemRow) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_pd_viewpagegridview;
            }

            @Override
            protected void onBindView(final RecyclerViewHolder holder, final int position, final Product_RecommendEntity.Result bean) {
                RoundAngleImageView iv = (RoundAngleImageView) holder.getView(R.id.pd_vggridview);
                iv.setTag(position+"");
                ImageUtil.displayImage(bean.path, iv);

                TextView tv_pd_vg_name = (TextView) holder.getView(R.id.tv_pd_vg_name);
                TextView tv_pd_vg_login = (TextView) holder.getView(R.id.tv_pd_vg_login);
                TextView tv_pd_vg_price = (TextView) holder.getView(R.id.tv_pd_vg_price);
                AppCompatImageView iv_cover_new_right = (AppCompatImageView) holder.getView(R.id.iv_cover_new_right);
                AppCompatImageView iv_ptype = (AppCompatImageView) holder.getView(R.id.iv_ptype);
                if (bean.isGoodsNew) {
                    iv_cover_new_right.setVisibility(View.VISIBLE);
                } else {
                    iv_cover_new_right.setVisibility(View.GONE);
                }
                // Clears any click handler first, because only case "6" sets one. Without this, a
                // holder bound earlier to a login-price item would keep opening login for a
                // different item.
                tv_pd_vg_login.setOnClickListener(null);
                tv_pd_vg_login.setClickable(false);
                // A switch on a String throws NullPointerException when pType is null. A value
                // with no case leaves this cell's price views untouched. Cases "1" to "5" differ
                // only in the drawable loaded into iv_ptype, which each of them then hides, and
                // all of them show "¥" followed by pValue.
                switch (bean.pType) {
                    case "1":  //批发价
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("¥");
                        tv_pd_vg_price.setVisibility(VISIBLE);
                        iv_ptype.setImageDrawable(iv_ptype.getResources().getDrawable(R.mipmap.bt_pfj));
                        iv_ptype.setVisibility(GONE);
                        tv_pd_vg_price.setText(bean.pValue);
                        break;
                    case "2":  //活动价
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("¥");
                        tv_pd_vg_price.setVisibility(VISIBLE);
                        iv_ptype.setImageDrawable(iv_ptype.getResources().getDrawable(R.mipmap.bt_hdj));
                        iv_ptype.setVisibility(GONE);
                        tv_pd_vg_price.setText(bean.pValue);
                        break;
                    case "3":   //v1
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("¥");
                        tv_pd_vg_price.setVisibility(VISIBLE);
                        iv_ptype.setImageDrawable(iv_ptype.getResources().getDrawable(R.mipmap.bt_v1));
                        iv_ptype.setVisibility(GONE);
                        tv_pd_vg_price.setText(bean.pValue);
                        break;
                    case "4":
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("¥");
                        tv_pd_vg_price.setVisibility(VISIBLE);
                        iv_ptype.setImageDrawable(iv_ptype.getResources().getDrawable(R.mipmap.bt_v2));
                        iv_ptype.setVisibility(GONE);
                        tv_pd_vg_price.setText(bean.pValue);
                        break;
                    case "5":
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("¥");
                        tv_pd_vg_price.setVisibility(VISIBLE);
                        iv_ptype.setImageDrawable(iv_ptype.getResources().getDrawable(R.mipmap.bt_v3));
                        iv_ptype.setVisibility(GONE);
                        tv_pd_vg_price.setText(bean.pValue);
                        break;
                    // setOnClickListener also makes the label clickable again, undoing the
                    // setClickable(false) above for this case only.
                    case "6": //登陆价格
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("登录后查看价格");
                        tv_pd_vg_price.setVisibility(GONE);
                        tv_pd_vg_price.setVisibility(GONE);
                        iv_ptype.setVisibility(GONE);

                        tv_pd_vg_login.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginDelegate.goToLogin(DotViewPager.this.getContext());
                            }
                        });
                        break;
                    // Shows a fixed text with no price and sets no handler, so the label stays
                    // unclickable.
                    case "7":  //审核后查看价格
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("审核后查看价格");
                        tv_pd_vg_price.setVisibility(GONE);
                        tv_pd_vg_price.setVisibility(GONE);
                        iv_ptype.setVisibility(GONE);
                        break;
                }
                // storeType is checked for null first. For "1", the first of the two leading
                // spaces is replaced by a 34x13dp image span, and the second space separates the
                // icon from the name.
                if (bean.storeType != null && bean.storeType.equals("1")) {
                    SpannableString text_name = new SpannableString("  " + bean.name);
                    Drawable d = DotViewPager.this.getResources().getDrawable(R.mipmap.bt_wait_operate);
                    d.setBounds(0, 0, DensityUtil.dip2px(DotViewPager.this.getContext(), 34), DensityUtil.dip2px(DotViewPager.this.getContext(), 13));
                    CenteredImageSpan imgSpan = new CenteredImageSpan(d);
                    text_name.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_pd_vg_name.setText(text_name);
                } else {
                    tv_pd_vg_name.setText(bean.name);
                }
            }
        };
        mViewPager.setAdapter(adapter);

        // Removes old dots so that a repeated setData does not stack a second set.
        llDot.removeAllViews();
        // Ceiling division: 7 items with itemCount 3 gives 6/3+1 = 3 pages, and 3 items gives
        // 2/3+1 = 1 page. itemCount must be above 0.
        int pages = (mList.size() - 1) / itemCount + 1;
        // These are llDot's own layout params, changed in place rather than replaced.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llDot.getLayoutParams();
        if (pages > 1){
            lp.setMargins(0, 0, 0, 0);
            for (int i = 0; i < pages; i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are truncated to whole pixels, e.g. at density 3 this is 7px at the
                // sides (7.5 cut down) and 30px above and below.
                lp1.setMargins((int) (2.5 * density),(int) (10 * density),(int) (2.5 * density),(int) (10 * density));

                imageView.setImageResource(R.mipmap.page_indicator_unfocused);
                llDot.addView(imageView, lp1);
            }
            ((ImageView)llDot.getChildAt(0)).setImageResource(R.mipmap.page_indicator_focused);
        }else{
            // With a single page no dots are added, and llDot gets a 15dp top margin instead.
            lp.setMargins(0, (int) (15 * density), 0, 0);
        }

    }

    public RVAdapter<Product_RecommendEntity.Result>  getAdapter(){
        return adapter;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        //更改圆点样式
        for (int i = 0; i < llDot.getChildCount(); i++) {
            ImageView iv = (ImageView)llDot.getChildAt(i);
            if(i==position){
                iv.setImageResource(R.mipmap.page_indicator_focused);
            }else{
                iv.setImageResource(R.mipmap.page_indicator_unfocused);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
