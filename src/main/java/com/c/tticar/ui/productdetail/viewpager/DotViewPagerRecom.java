/*
 * Shows recommended products as pages of grid cells with dot indicators, and reports each viewed
 * page of goods through a ShopProductPresenter. setData stores the presenter and ids, builds the
 * adapter and dots, resets the page index to 0 and calls BdViewPager for the first page.
 * onPageSelected updates the dots, records the new index and calls BdViewPager again. BdViewPager
 * sends a log request only for the first three pages, guarded by per-page flags on the presenter
 * that are cleared only after a successful response. setData must come before any page selection
 * or direct BdViewPager call, because BdViewPager reads the presenter and its id map.
 */
package com.c.tticar.ui.productdetail.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.CenteredImageSpan;
import com.c.tticar.common.views.RVAdapter;
import com.c.tticar.common.views.RoundAngleImageView;
import com.c.tticar.common.views.recyleview.RecyclerViewHolder;
import com.c.tticar.ui.registerlogin.LoginDelegate;

import java.util.List;

public class DotViewPagerRecom extends FrameLayout implements ViewPager.OnPageChangeListener {

    Context context;

    private ViewPager mViewPager;
    private LinearLayout llDot;
    private float density;
    private RVAdapter<Product_RecommendEntity.Result> adapter;

    public DotViewPagerRecom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        density = getResources().getDisplayMetrics().density;
        // Inflates dot_no_view_pager into this view, so that layout must contain the ids
        // dotViewPager and llDot.
        View mView = LayoutInflater.from(context).inflate(R.layout.dot_no_view_pager, this, true);
        mViewPager = (ViewPager) mView.findViewById(R.id.dotViewPager);
        // Page changes come back to onPageSelected, which drives both the dots and the page
        // logging.
        mViewPager.addOnPageChangeListener(this);

        llDot = (LinearLayout) mView.findViewById(R.id.llDot);
    }

    public DotViewPagerRecom(Context context) {
        this(context, null);
    }

    public DotViewPagerRecom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The presenter supplies the per-page id map, the once-only flags and the log call that
     * BdViewPager uses. It must be non-null by the time BdViewPager runs.
     */
    private ShopProductPresenter shopProductPresenter;
    String recommendId;
    String goodsId;



    public void setData(List<Product_RecommendEntity.Result> mList, int itemCount, int itemRow, ShopProductPresenter shopProductPresenter, String recommendId, String goodsId) {

        // The presenter and ids are stored before the empty-list check, so they are replaced even
        // when the list is null or empty and nothing else changes.
        this.shopProductPresenter = shopProductPresenter;
        this.recommendId = recommendId;
        this.goodsId = goodsId;

        if (mList == null || mList.size() == 0) return;
        adapter = new RVAdapter<Product_RecommendEntity.Result>(getContext(), mList, itemCount, itemRow) {
            @Override
            protected int getLayoutId() {
                // Every cell uses the same item layout, so onBindView below looks up the same view
                // ids for every item.
                return R.layout.item_pd_viewpagegridview;
            }

            @Override
            protected void onBindView(final RecyclerViewHolder holder, final int position, final Product_RecommendEntity.Result bean) {
                RoundAngleImageView iv = (RoundAngleImageView) holder.getView(R.id.pd_vggridview);
                iv.setTag(position + "");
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
                // Resets the click handler before the switch, because only case "6" installs one.
                // Otherwise a holder bound earlier to a login-price item could keep opening login
                // for this item.
                tv_pd_vg_login.setOnClickListener(null);
                tv_pd_vg_login.setClickable(false);
                // pType must not be null, since a String switch throws NullPointerException on
                // null. Cases "1" to "5" show "¥" and pValue and load a badge into iv_ptype that
                // they then hide. An unknown value leaves the price views untouched.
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
                    case "6": //登陆价格
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("登录后查看价格");
                        tv_pd_vg_price.setVisibility(GONE);
                        tv_pd_vg_price.setVisibility(GONE);
                        iv_ptype.setVisibility(GONE);

                        // Setting the listener makes the label clickable again for this case.
                        tv_pd_vg_login.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginDelegate.goToLogin(DotViewPagerRecom.this.getContext());
                            }
                        });
                        break;
                    case "7":  //审核后查看价格
                        tv_pd_vg_login.setVisibility(VISIBLE);
                        tv_pd_vg_login.setText("审核后查看价格");
                        tv_pd_vg_price.setVisibility(GONE);
                        tv_pd_vg_price.setVisibility(GONE);
                        iv_ptype.setVisibility(GONE);
                        break;
                }


                // Only storeType "1" gets the 34x13dp image span over the first of the two leading
                // spaces. Any other value, including null, shows the plain name.
                if (bean.storeType != null && bean.storeType.equals("1")) {
                    SpannableString text_name = new SpannableString("  " + bean.name);
                    Drawable d = DotViewPagerRecom.this.getResources().getDrawable(R.mipmap.bt_wait_operate);
                    d.setBounds(0, 0, DensityUtil.dip2px(DotViewPagerRecom.this.getContext(), 34), DensityUtil.dip2px(DotViewPagerRecom.this.getContext(), 13));
                    CenteredImageSpan imgSpan = new CenteredImageSpan(d);
                    text_name.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_pd_vg_name.setText(text_name);
                } else {
                    tv_pd_vg_name.setText(bean.name);
                }

            }
        };
        mViewPager.setAdapter(adapter);
        // The index is reset before BdViewPager so that the first report is for page 1, whatever
        // page was selected before.
        viewPagerIndex = 0;


        llDot.removeAllViews();
        // Ceiling division, e.g. 10 items with itemCount 4 gives 9/4+1 = 3 pages. itemCount must
        // be above 0.
        int pages = (mList.size() - 1) / itemCount + 1;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llDot.getLayoutParams();
        if (pages > 1) {
            lp.setMargins(0, 0, 0, 0);
            for (int i = 0; i < pages; i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp1.setMargins((int) (2.5 * density), (int) (10 * density), (int) (2.5 * density), (int) (10 * density));

                imageView.setImageResource(R.mipmap.page_indicator_unfocused);
                llDot.addView(imageView, lp1);
            }
            ((ImageView) llDot.getChildAt(0)).setImageResource(R.mipmap.page_indicator_focused);
        } else {
            // A single page gets no dots, just a 15dp top margin on llDot.
            lp.setMargins(0, (int) (15 * density), 0, 0);
        }


        // Reports the first page right after the data is set, because onPageSelected is not called
        // for the page shown at start.
        BdViewPager();


    }
    public RVAdapter<Product_RecommendEntity.Result> getAdapter(){
        return adapter;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }
        /**
         * Zero-based index of the shown page. It is set in onPageSelected before BdViewPager reads
         * it, and BdViewPager adds 1 for both the map key and pageNum.
         */
        int viewPagerIndex =0;
    @Override
    public void onPageSelected(int position) {
        //更改圆点样式
        for (int i = 0; i < llDot.getChildCount(); i++) {
            ImageView iv = (ImageView) llDot.getChildAt(i);
            if (i == position) {
                iv.setImageResource(R.mipmap.page_indicator_focused);
            } else {
                iv.setImageResource(R.mipmap.page_indicator_unfocused);
            }
        }
        // The index must be updated before BdViewPager, or the report would name the previous
        // page.
        viewPagerIndex = position;
        BdViewPager();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
    String goodsIds = "";
    public void BdViewPager() {
        // goods ids of the current page, with the trailing separator dropped
        StringBuffer stringss = (StringBuffer) shopProductPresenter.getIdMap().get(viewPagerIndex + 1);
        String substring = stringss.toString();
        // Drops exactly one character, e.g. "12,34," becomes "12,34".
        String pageGoodsIds = substring.substring(0,substring.length()-1);

        // This local string shadows the context field. Example: with recommendId R, goodsId G and
        // index 1, the text is "id=R,goodsIds=<ids>,pageNum=2,goodsId=G".
        String context = "id=" + recommendId + ",goodsIds=" + pageGoodsIds + ",pageNum=" + (viewPagerIndex + 1) + ",goodsId=" + goodsId;
        // Indices 0, 1 and 2 each have their own presenter flag, so each of the first three pages
        // is reported once per flag, and later pages are never reported. The flag is cleared only
        // on success, so after a failure the next selection of that page sends the request again.
        if( viewPagerIndex==0 && shopProductPresenter.isOneTrue()){

            shopProductPresenter.loadLogContent(context, "10", baseResponse -> {
                if(baseResponse.isSuccess()){
                    shopProductPresenter.setOneTrue(false);
                }
            }, throwable -> Log.d("TAG", "", throwable));
        }

        if( viewPagerIndex==1 && shopProductPresenter.isTwoTrue()){

            shopProductPresenter.loadLogContent(context, "10", baseResponse -> {
                if(baseResponse.isSuccess()){
                    shopProductPresenter.setTwoTrue(false);
                }
            }, throwable -> Log.d("TAG", "", throwable));
        }

        if( viewPagerIndex==2 && shopProductPresenter.isThreeTrue()){

            shopProductPresenter.loadLogContent(context, "10", baseResponse -> {
                if(baseResponse.isSuccess()){
                    shopProductPresenter.setThreeTrue(false);
                }
            }, throwable -> Log.d("TAG", "", throwable));
        }


    }
}
