/*
 * Renders one product card for a weekend-sale list and opens its detail page when tapped. setData
 * stores the item and sets the price area by its price-type code. It also fills the title, cover
 * badge and product image, tags the view with the item, and registers this view as its own click
 * listener. onClick then reads the stored item, so the card only becomes clickable once setData
 * has run.
 */
package com.c.tticar.ui.firstscreen.model;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.index.bean.WeekendGoodsItem;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.umeng.analytics.MobclickAgent;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WeekendProductItemView extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.iv_cover_top)
    AppCompatImageView ivCoverTop;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_title_html)
    HtmlTextView tvTitleHtml;
    @BindView(R.id.iv_ptype)
    AppCompatImageView ivPtyre;
    @BindView(R.id.tv_login_see_price)
    TextView tvLoginSeePrice;
    @BindView(R.id.tv_small_price)
    AppCompatTextView tvSmallPrice;
    @BindView(R.id.iv_cover_new_right)
    ImageView ivRight;
    /**
     * Item from the last setData call; onClick uses its goods id.
     */
    private WeekendGoodsItem item;

    public WeekendProductItemView(Context context) {
        super(context);
        init(context);
    }

    public WeekendProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeekendProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with this view as root, so binding against this view finds the card's child views.
     */
    protected void init(final Context context) {
        inflate(context, R.layout.item_weekend_product_view_v2, this);
        ButterKnife.bind(this);
    }

    public void setData(WeekendGoodsItem item) {
        this.item = item;
        // Both price views are reset to visible first because the card may be reused. A type code
        // outside 1 to 7 leaves both of them showing.
        tvSmallPrice.setVisibility(VISIBLE);
        tvLoginSeePrice.setVisibility(VISIBLE);
        if(item.isGoodsNew()){
            ivRight.setVisibility(VISIBLE);
        }else{
            ivRight.setVisibility(GONE);
        }
        // Codes 1 to 5 show the price with a yuan sign in front; each picks a badge drawable but
        // hides it again. Code 6 shows a login prompt that opens login on tap. Code 7 shows an
        // approval prompt with its click handling removed. A null type code makes this switch
        // throw NullPointerException.
        switch (item.getpType()) {
            case "1":
                tvLoginSeePrice.setVisibility(GONE);
                tvSmallPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                ivPtyre.setVisibility(GONE);
                tvSmallPrice.setText("¥" + item.getpValue());
                break;
            case "2":
                tvLoginSeePrice.setVisibility(GONE);
                tvSmallPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                ivPtyre.setVisibility(GONE);
                tvSmallPrice.setText("¥" + item.getpValue());
                break;
            case "3":
                tvLoginSeePrice.setVisibility(GONE);
                tvSmallPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                ivPtyre.setVisibility(GONE);
                tvSmallPrice.setText("¥" + item.getpValue());
                break;
            case "4":
                tvLoginSeePrice.setVisibility(GONE);
                tvSmallPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                ivPtyre.setVisibility(GONE);
                tvSmallPrice.setText("¥" + item.getpValue());
                break;
            case "5":
                tvLoginSeePrice.setVisibility(GONE);
                tvSmallPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                ivPtyre.setVisibility(GONE);
                tvSmallPrice.setText("¥" + item.getpValue());
                break;
            case "6":
                tvLoginSeePrice.setVisibility(VISIBLE);
                tvLoginSeePrice.setText("登录后查看价格");
                tvSmallPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                // This prompt gets its own listener, so taps on it go to login instead of to the
                // card's onClick.
                tvLoginSeePrice.setOnClickListener(v -> LoginDelegate.goToLogin(getContext()));
                break;
            case "7":
                tvLoginSeePrice.setVisibility(VISIBLE);
                tvLoginSeePrice.setText("通过审核后查看价格");
                tvLoginSeePrice.setOnClickListener(null);
                tvLoginSeePrice.setClickable(false);
                tvSmallPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                break;
        }

        // The plain-text title is always used here, and the HTML title view stays hidden.
        tvTitle.setVisibility(VISIBLE);
        tvTitleHtml.setVisibility(GONE);
        tvTitle.setText(item.getGoodsName());
        // Without a cover URL the overlay is hidden; with one it loads with a placeholder.
        if (TextUtils.isEmpty(item.getCoverPic())) {
            ivCoverTop.setVisibility(GONE);
        } else {
            ImageUtil.displayImageWithHolder(item.getCoverPic(), ivCoverTop, R.mipmap.aaaaa_r );
            ivCoverTop.setVisibility(VISIBLE);
        }
        ImageUtil.displayImage(item.getPath(), ivGood, R.mipmap.aaaaa_r);
        // The keyed tag lets holders of this view get the item back.
        setTag(R.string.tag_obj, item);
        setOnClickListener(this);
        postInvalidate();
    }

    /**
     * Handles taps on the card. A view whose id is tv_login_see_price goes to login; any other
     * view opens product details for the stored item with scene id 00009. Any Throwable from
     * navigation or analytics is caught and logged, so the tap does not crash the app.
     */
    @Override
    public void onClick(View v) {
        // This Umeng event is sent before the try block, so it is recorded even if navigation then
        // fails.
        MobclickAgent.onEvent(v.getContext(),"h_click_bzsx");
        try {
            switch (v.getId()) {
                case R.id.tv_login_see_price:
                    LoginDelegate.goToLogin(v.getContext());
                    break;
                default:
                    ProductDetailsActivity2.open(v.getContext(),"",item.getGoodsId(), "", "00009");
                    break;
            }
            AnalyticsFactory.createUmengAnalytics().weekendClicked(v.getContext());

        } catch (Throwable e) {
            Log.e("WeekendProductsView", "error", e);
        }
    }
}
