/*
 * Binds one product card, inflated from view_goods_item, to a GoodBean and opens product or shop
 * details when tapped. Each constructor calls init, which inflates the layout, binds the annotated
 * fields and sizes the cover frame. setViewStoreGone must be called before setGoodBean, because
 * setGoodBean reads that flag only once while it binds the card. setGoodBean fills the cover,
 * stock, price, title tags, bottom tags and view count. It also registers the click that bumps the
 * shown view count before it navigates.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.photo.HtmlHttpImageGetter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.IconTextSpan;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 商品展示
 */
public class GoodItemView extends FrameLayout {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_title_html)
    HtmlTextView tvTitleHtml;
    @BindView(R.id.tv_visitor_count_html)
    HtmlTextView tvVisitorCountHtml;
    @BindView(R.id.text_visitor_count)
    TextView text_visitor_count;
    @BindView(R.id.primary_price)
    MoneyText primaryPrice;
    @BindView(R.id.tv_login_see_price)
    public AppCompatTextView tvLoginSeePrice;
    @BindView(R.id.tv_visitor_count)
    AppCompatTextView tvVisitorCount;
    @BindView(R.id.tv_store_name)
    AppCompatTextView tvStoreName;
    @BindView(R.id.iv_no_goods)
    AppCompatImageView ivNoGoods;
    @BindView(R.id.iv_cover_new_right)
    AppCompatImageView ivRight;
    @BindView(R.id.iv_ptype)
    AppCompatImageView ivPtyre;
    @BindView(R.id.iv_cover_top)
    AppCompatImageView ivCoverTop;
    @BindView(R.id.imageHeight)
    FrameLayout imageHeight;
    @BindView(R.id.html_v_g)
    RelativeLayout html_v_g; //商品标签和良币，瓜皮
    @BindView(R.id.lin_store_gone)
    LinearLayout lin_store_gone; //商铺标签

    /**
     * Never assigned in this class. The click handler reads the bean passed to setGoodBean.
     */
    private GoodBean goodBean;

    /**
     * Square size, in pixels, of the cover frame. It is derived once in init from the screen
     * width.
     */
    private int itemWidth;

    public GoodItemView(@NonNull Context context) {
        super(context);

        init(context);
    }

    public GoodItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public GoodItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    @TargetApi(21)
    public GoodItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_goods_item, this);
        ButterKnife.bind(this);
        ViewGroup.LayoutParams layoutParams = imageHeight.getLayoutParams();
        // Two columns with 50 px of total margin, so a 1080 px wide screen gives (1080 - 50) / 2 =
        // 515 px. That value becomes the cover height.
        if (itemWidth == 0) {
            Rect rect = TTICarApp.getInstanse().getScreenRect();
            int width = rect.width();
            itemWidth = (width - 50) / 2;
        }
        layoutParams.height = itemWidth;

        primaryPrice.setAllTextColor(R.color.BackgroudRed);
        primaryPrice.setTextSize(12, 18, 12);
        // ORs the underline bit into the existing paint flags, so flags already set on the paint
        // are kept.
        tvStoreName.getPaint().setFlags(tvStoreName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);  //设置下划线
    }

    /**
     * Passed to the product details screen when the card is tapped, together with the store and
     * product ids.
     */
    public String sceneId = "";

    /**
     * Read only inside setGoodBean, so a change made after binding takes effect only on the next
     * setGoodBean call.
     */
    boolean isGone;

    public void setViewStoreGone(boolean isGone) {
        this.isGone = isGone;
    }

    /**
     * Binds every visible part of the card from the bean and writes "0" into an empty view count.
     * Visibility is set explicitly in both branches, so a reused card does not keep state from a
     * previous bean, except for the price badge when the price type matches no case.
     */
    public void setGoodBean(GoodBean goodBean) {
        if (!TextUtils.isEmpty(goodBean.getPath())) {
            ImageUtil.displayImage(goodBean.getPath(), ivCover, R.mipmap.aaaaa_r);
        } else {
            ivCover.setImageResource(R.mipmap.aaaaa_r);
        }

        // Normalising an empty count to "0" lets the label show a number and lets the click
        // handler parse it.
        if (TextUtils.isEmpty(goodBean.getViewCount())) {
            goodBean.setViewCount("0");
        }

        // Each tap increments the view count only for a logged-in user and only when the count is
        // all digits. For example, "12" becomes 13 and the label reads "13次浏览量". A parse failure
        // is logged, and navigation and analytics still run.
        RxView.clicks(this).subscribe(o -> {
            final GoodBean bean = goodBean;
            if (bean != null) {
                try {
                    if (TextUtils.isDigitsOnly(bean.getViewCount()) && FastData.isLogin()) {
                        int newCount = TextUtils.isEmpty(bean.getViewCount()) ? 1 : Integer.valueOf(bean.getViewCount());
                        ++newCount;
                        bean.setViewCount(String.valueOf(newCount));
                        text_visitor_count.setText(String.format(Locale.CHINA,"%s次浏览量", bean.getViewCount()));
                    }
                } catch (NumberFormatException e) {
                    Log.e("GoodItemView", "error", e);
                }
                //商品详情
                ProductDetailsActivity2.open(getContext(),bean.getStoreId(), bean.getId(), "",sceneId);
                // 友盟统计
                AnalyticsFactory.createUmengAnalytics().logProductClicked(getContext(), bean.getName(), bean.getStoreName(), 1);
                if (goodBean.isRecommend())
                    AnalyticsFactory.createUmengAnalytics().homeHotGoodsClicked(getContext());

            }
        }, throwable -> {
            Log.e("GoodItemView", "error", throwable);
        });

        // 店铺名称
        tvStoreName.setText(goodBean.getStoreName());
        // The shop screen is opened with the store id only; the other three arguments are empty
        // strings.
        tvStoreName.setOnClickListener(v -> ShopDetailActivity.open(getContext(),goodBean.getStoreId(),"","",""));

        if (isGone) {
            lin_store_gone.setVisibility(GONE);
        } else {
            lin_store_gone.setVisibility(VISIBLE);
        }


        // Default before the switch, so a price type that matches no case leaves the price shown
        // and the login hint hidden.
        tvLoginSeePrice.setVisibility(GONE);

        //判断是否有货
        if (goodBean.getInventory() <= 0) {
            ivNoGoods.setVisibility(View.VISIBLE);
        } else {
            ivNoGoods.setVisibility(GONE);
        }
        primaryPrice.setVisibility(View.VISIBLE);
        if (goodBean.isGoodsNew()) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        // Types 1 to 5 show the numeric price. Type 1 hides the badge, and types 2 to 5 each show
        // their own badge image. Type 6 replaces the price with a login prompt that opens login.
        // Type 7 replaces it with a non-clickable review prompt.
        switch (goodBean.getpType()) {
            case "1": //批发价  红字显示
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(View.VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                ivPtyre.setVisibility(GONE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "2": //活动价
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(View.VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                ivPtyre.setVisibility(View.VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "3":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(View.VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                ivPtyre.setVisibility(View.VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "4":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(View.VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                ivPtyre.setVisibility(View.VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "5":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(View.VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                ivPtyre.setVisibility(View.VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "6": //登录后查看价格
                tvLoginSeePrice.setVisibility(View.VISIBLE);
                tvLoginSeePrice.setText("登录后查看价格");
                primaryPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                tvLoginSeePrice.setOnClickListener(v -> LoginDelegate.goToLogin(getContext()));
                break;
            case "7": //通过审核后查看价格
                tvLoginSeePrice.setVisibility(View.VISIBLE);
                tvLoginSeePrice.setText("通过审核后查看价格");
                // Clears any login listener left from an earlier type-6 binding of this reused
                // view.
                tvLoginSeePrice.setOnClickListener(null);
                tvLoginSeePrice.setClickable(false);
                primaryPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                break;
        }
        //标签逻辑,商品标签和良币集合
        boolean hasTitle = goodBean.getValueNameTop().size() > 0 & goodBean.getGoodsTagsTop().size() > 0;
        if (hasTitle) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int hasImgCount = 0;
            // Tags have the form text@id_color_background, so "A@1_x_y" yields the label " A ", id
            // "1", colour "x" and background "y". Entries without "@" are skipped here and push
            // the title to the image path below.
            for (String fullTag : goodBean.getValueNameTop()) {
                if (fullTag.contains("@")) {
                    // Counted before parsing, so a malformed entry such as "A@1" still counts
                    // toward the all-tags check even though its span is dropped.
                    hasImgCount++;
                    try {
                        String[] split = fullTag.split("@");
                        //选项id,选项颜色,选项背景色
                        String[] tag = split[1].split("_");
                        String tagString = " " + split[0] + " ";
                        builder.append(tagString);
                        IconTextSpan span = new IconTextSpan(tvTitle.getContext(), tag[1], tag[2], tag[0], split[0], 10f);
                        // The span covers exactly the padded label that was just appended. The
                        // trailing space added next falls outside it, which gaps adjacent tags.
                        builder.setSpan(span, builder.length() - tagString.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    } catch (Exception e) {
                        // A malformed tag is logged and skipped, and the rest of the card is
                        // still bound.
                        Log.e("GoodItemView", "error", e);
                    }

                }
            }
            builder.append(goodBean.getName());

            // The styled-span title is used only when every name entry contained "@". Otherwise
            // the image URLs are rendered as HTML img tags before the name, scaled to the text_12
            // dimension.
            if (goodBean.getValueNameTop().size() == hasImgCount) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitleHtml.setVisibility(View.GONE);
                tvTitle.setText(builder);
            } else {
                StringBuilder imgSb = new StringBuilder();
                for (String i : goodBean.getGoodsTagsTop()) {
                    imgSb.append("<img src='" + ImageUtil.url(i) + "'/> ");
                }
                imgSb.append(goodBean.getName());
                tvTitle.setVisibility(View.GONE);
                tvTitleHtml.setVisibility(View.VISIBLE);
                tvTitleHtml.setHtml(imgSb.toString(), new HtmlHttpImageGetter(tvTitleHtml, (int) getContext().getResources().getDimension(R.dimen.text_12), getContext()));
            }
        } else { // 标签没有数据
            tvTitle.setVisibility(View.VISIBLE);
            tvTitleHtml.setVisibility(View.GONE);
            tvTitle.setText(goodBean.getName());
        }
        //良币和瓜皮集合
        boolean hasVisitor = goodBean.getValueNameBottom().size() > 0 & goodBean.getGoodsTagsBottom().size() > 0;
        if (hasVisitor) {
            html_v_g.setVisibility(VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int hasImgCount = 0;
            // Same parsing as the title tags, but no product name is appended after the bottom
            // tags.
            for (String fullTag : goodBean.getValueNameBottom()) {
                if (fullTag.contains("@")) {
                    hasImgCount++;
                    try {
                        String[] split = fullTag.split("@");
                        //选项id,选项颜色,选项背景色
                        String[] tag = split[1].split("_");
                        String tagString = " " + split[0] + " ";
                        builder.append(tagString);
                        IconTextSpan span = new IconTextSpan(tvTitle.getContext(), tag[1], tag[2], tag[0], split[0], 10f);
                        builder.setSpan(span, builder.length() - tagString.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    } catch (Exception e) {
                        Log.e("GoodItemView", "error", e);
                    }
                }
            }
            if (goodBean.getValueNameBottom().size() == hasImgCount) {
                tvVisitorCount.setVisibility(View.VISIBLE);
                tvVisitorCountHtml.setVisibility(View.GONE);
                tvVisitorCount.setText(builder);
            } else {
                StringBuilder imgSb = new StringBuilder();
                for (String i : goodBean.getGoodsTagsBottom()) {
                    imgSb.append("<img src='" + ImageUtil.url(i) + "'/> ");
                }
                tvVisitorCount.setVisibility(View.GONE);
                tvVisitorCountHtml.setVisibility(View.VISIBLE);
                tvVisitorCountHtml.setHtml(imgSb.toString(), new HtmlHttpImageGetter(tvVisitorCountHtml, (int) getContext().getResources().getDimension(R.dimen.text_12), getContext()));
            }
        } else {
            html_v_g.setVisibility(INVISIBLE);
        }
        //良币后面的内容
        text_visitor_count.setText(String.format(Locale.CHINA,"%s次浏览量", goodBean.getViewCount()));
        // The overlay is hidden when no cover picture is given, so a reused card does not show the
        // previous product's overlay.
        if (TextUtils.isEmpty(goodBean.getCoverPic())) {
            ivCoverTop.setVisibility(GONE);
        } else {
            ImageUtil.displayImageWithHolder(goodBean.getCoverPic(), ivCoverTop, R.mipmap.aaaaa_r);
            ivCoverTop.setVisibility(View.VISIBLE);
        }
    }
}
