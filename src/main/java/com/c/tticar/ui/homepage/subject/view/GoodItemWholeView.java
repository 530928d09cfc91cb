/*
 * Renders one product card from a GoodBean and handles taps on it. After inflation, init binds the
 * child views and styles the price and store name once. setGoodBean then fills the card from the
 * bean: cover image, stock and new-item marks, a price area picked by the bean's price type, a
 * title and a bottom tag row built either as badge spans or as HTML with tag images, the view
 * count and an optional top image. A tap on the card bumps the shown view count for logged-in
 * users, opens the product page with the current sceneId and logs analytics events, while a tap on
 * the store name opens the shop page.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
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

import io.reactivex.functions.Consumer;

import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GoodItemWholeView extends FrameLayout {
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
    /**
     * Shown only for price types "6" and "7"; every other path through setGoodBean leaves it
     * hidden.
     */
    @BindView(R.id.tv_login_see_price)
    public AppCompatTextView tvLoginSeePrice;
    @BindView(R.id.tv_visitor_count)
    AppCompatTextView tvVisitorCount;
    @BindView(R.id.tv_store_name)
    AppCompatTextView tvStoreName;
    @BindView(R.id.iv_no_goods)
    AppCompatImageView ivNoGoods;
    @BindView(R.id.iv_cover_new_right )
    AppCompatImageView ivRight;
    /*促销标签*/
    @BindView(R.id.iv_ptype )
    AppCompatImageView ivPtyre;
    /*顶部大图*/
    @BindView(R.id.iv_cover_top )
    AppCompatImageView ivCoverTop;
    @BindView(R.id.icon_text)
    RelativeLayout icon_text;
    private int itemWidth;
    private GoodBean goodBean;

    public GoodItemWholeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GoodItemWholeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodItemWholeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoodItemWholeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_goods_whole_item, this);
        ButterKnife.bind(this);
        // Price colour and the three text sizes are set once here, so setGoodBean only changes the
        // price value and its visibility.
        this.primaryPrice.setAllTextColor(R.color.BackgroudRed);
        this.primaryPrice.setTextSize(10, 17, 10);
        // ORs the underline flag into the existing paint flags, keeping the flags already set, so
        // the store name is drawn underlined.
        this.tvStoreName.getPaint().setFlags(this.tvStoreName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
    /**
     * Scene id passed to the product page. The click handler reads this field at tap time, so a
     * value set after setGoodBean still takes effect; it defaults to the empty string.
     */
    public  String sceneId ="";
    /**
     * Binds the bean to the child views and also writes to it (the view count), so the shown count
     * and the count used on the next tap come from the same bean object.
     */
    public void setGoodBean(final GoodBean goodBean) {
        // An empty path shows the placeholder resource instead of loading an image.
        if (!TextUtils.isEmpty(goodBean.getPath())) {
            ImageUtil.displayImage(goodBean.getPath(), this.ivCover, R.mipmap.aaaaa_r);
        } else {
            this.ivCover.setImageResource(R.mipmap.aaaaa_r);
        }

        // Stores "0" back into the bean, so the label at the end and the click handler's parsing
        // see a digit string rather than an empty value.
        if (TextUtils.isEmpty(goodBean.getViewCount()))//防止空指针
        {
            goodBean.setViewCount("0");
        }
        // RxView.clicks installs the click listener on the whole card. The first consumer handles
        // each tap, and the second only logs an error from the stream.
        RxView.clicks(this)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   if (goodBean != null) {

                                       try {
                                           // The count is bumped only when it is all digits and
                                           // the user is logged in. Otherwise the label is left as
                                           // is, and navigation still happens.
                                           if (TextUtils.isDigitsOnly(goodBean.getViewCount()) && FastData.isLogin())//判断是否是纯数字和是否是登录
                                           {
                                               int visit_count;
                                               if (TextUtils.isEmpty(goodBean.getViewCount()))//为空执行+1
                                               {
                                                   visit_count = 1;

                                               } else {
                                                   // For example, "12" becomes 13 and the label reads
                                                   // "13次浏览量". A digit string too large for int, such
                                                   // as "99999999999", throws NumberFormatException,
                                                   // which is logged, and the product page still opens.
                                                   visit_count = Integer.valueOf(goodBean.getViewCount());
                                               }
                                               visit_count++;
                                               goodBean.setViewCount(String.valueOf(visit_count));
                                               text_visitor_count.setText(String.format(Locale.CHINA, "%s次浏览量", goodBean.getViewCount()));
                                           }


                                       } catch (NumberFormatException ex) {
                                           Log.e("GoodItemView", "error", ex);
                                       }
                                       // Opens the product detail screen with the store id, the
                                       // product id, an empty string and the sceneId read at tap
                                       // time.
                                       ProductDetailsActivity2.open(GoodItemWholeView.this.getContext(),   goodBean.getStoreId(), goodBean.getId(), "",sceneId);


                                       AnalyticsFactory.createUmengAnalytics().logProductClicked(GoodItemWholeView.this.getContext(), goodBean.getName(), goodBean.getStoreName(), 1);
                                       // The extra hot-goods event is sent only for recommended
                                       // beans, after the general product-click event.
                                       if (goodBean.isRecommend()) {
                                           AnalyticsFactory.createUmengAnalytics().homeHotGoodsClicked(getContext());
                                       }
                                   }
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                Log.e("GoodItemView", "error", throwable);
                            }
                        }
                );
        this.tvStoreName.setText((CharSequence) goodBean.getStoreName());
        //登陆可见
        tvLoginSeePrice.setVisibility(GONE);
        // Tapping the store name opens the shop detail screen for the bean's store id; the three
        // trailing arguments are passed empty.
        tvStoreName.setOnClickListener(v ->

        {
            ShopDetailActivity.open(getContext(), goodBean.getStoreId(), "", "", "");
        });
        // Zero or negative inventory shows the no-stock image. The visibility is set in both
        // directions, so a reused card never keeps an old state.
        if (goodBean.getInventory() <= 0)//没货
        {
            this.ivNoGoods.setVisibility(View.VISIBLE);
        } else {
            this.ivNoGoods.setVisibility(View.GONE);
        }
        primaryPrice.setVisibility(VISIBLE);
        //新品标志
        if (goodBean.isGoodsNew()) {
            ivRight.setVisibility(VISIBLE);
        } else {
            ivRight.setVisibility(GONE);
        }

        // Price type selects the price area. Types "1" to "5" show the price from getpValue, and
        // "2" to "5" also show their own badge image. Types "6" and "7" hide the price and badge
        // and show a text prompt instead. Any other value leaves the badge image and price text as
        // an earlier binding left them, with the price visible and the prompt hidden by the lines
        // above.
        switch (goodBean.getpType()) {
            case "1":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(VISIBLE);
                // Type "1" loads its badge drawable but keeps the badge hidden.
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                ivPtyre.setVisibility(GONE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "2":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                ivPtyre.setVisibility(VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "3":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                ivPtyre.setVisibility(VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "4":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                ivPtyre.setVisibility(VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "5":
                tvLoginSeePrice.setVisibility(GONE);
                primaryPrice.setVisibility(VISIBLE);
                ivPtyre.setImageDrawable(ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                ivPtyre.setVisibility(VISIBLE);
                primaryPrice.setPrice(goodBean.getpValue());
                break;
            case "6":
                // Type "6" turns the prompt into a button that sends the user to login.
                tvLoginSeePrice.setVisibility(VISIBLE);
                tvLoginSeePrice.setText("登录后查看价格");
                primaryPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                //登陆后可看价格
                tvLoginSeePrice.setOnClickListener(v ->

                {
                    LoginDelegate.goToLogin(getContext());
                });

                break;
            case "7":
                // Type "7" replaces the price with a review prompt, which has no click action.
                tvLoginSeePrice.setVisibility(VISIBLE);
                tvLoginSeePrice.setText("通过审核后查看价格");
                tvLoginSeePrice.setOnClickListener(null);
                tvLoginSeePrice.setClickable(false);
                primaryPrice.setVisibility(GONE);
                ivPtyre.setVisibility(GONE);
                break;
            default:
                break;
        }
        // Both the top label list and the top tag list must be non-empty. If either one is empty,
        // the title is just the plain product name.
        boolean hasValueNameNotEmptyTop = (goodBean.getValueNameTop().size() > 0) & (goodBean.getGoodsTagsTop().size() > 0);
        if (hasValueNameNotEmptyTop) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int imageCount = 0;
            // Only labels containing '@' become badges. Each one is counted in imageCount, whether
            // or not its badge is built without an exception.
            for (String e : goodBean.getValueNameTop()) {
                if (e.contains("@")) {
                    imageCount++;
                    try {
                        // A label "A@x_y_z" splits into the name "A" and the pieces x, y and z,
                        // and the span gets y, z, x, the name and size 10. A label with nothing
                        // after '@' throws before any text is added. One with fewer than three
                        // pieces throws after " A " was appended, leaving it as plain text.
                        String[] name_tag = e.split("@");
                        String[] left_right_text = name_tag[1].split("_");
                        String text = " " + name_tag[0] + " ";
                        spannableStringBuilder.append(text);
                        IconTextSpan iconTextSpan =
                                new IconTextSpan(
                                        tvTitle.getContext(),
                                        left_right_text[1],
                                        left_right_text[2],
                                        left_right_text[0],
                                        name_tag[0],
                                        10);
                        // The span covers exactly the padded label just appended: with " A " it
                        // starts three characters before the end.
                        spannableStringBuilder.setSpan(
                                iconTextSpan,
                                spannableStringBuilder.length() - text.length(),
                                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The trailing space keeps the next badge or the product name from
                        // touching this span.
                        spannableStringBuilder.append(" ");
                    } catch (Exception e1) {

                    }

                }

            }
            // The product name always follows the badges in the span text.
            spannableStringBuilder.append(goodBean.getName());
            // If every top label contained '@', the span text goes into the plain TextView.
            // Otherwise the title is rebuilt as HTML from the tag list, and the span text is
            // dropped.
            if (goodBean.getValueNameTop().size() == imageCount) {
                tvTitle.setVisibility(VISIBLE);
                tvTitleHtml.setVisibility(GONE);
                tvTitle.setText((spannableStringBuilder));

            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (String goodsTag : goodBean.getGoodsTagsTop()) {
                    // Each tag is turned into an image URL by ImageUtil.url and written as an img
                    // element followed by a space, ahead of the name.
                    stringBuilder.append("<img src='" + ImageUtil.url(goodsTag) + "'/> ");
                }
                stringBuilder.append(goodBean.getName());
                tvTitle.setVisibility(GONE);
                tvTitleHtml.setVisibility(VISIBLE);
                // HtmlHttpImageGetter loads the img sources for the HTML view and is given the
                // text_12 dimension, cast to an int, as its size.
                tvTitleHtml.setHtml(stringBuilder.toString(),
                        new HtmlHttpImageGetter(
                                tvTitleHtml
                                , (int) getContext().getResources().getDimension(R.dimen.text_12)
                                , getContext()));

            }
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitleHtml.setVisibility(GONE);
            this.tvTitle.setText((CharSequence) goodBean.getName());
        }

        // The bottom row follows the same rules as the title, except that no product name is
        // appended in either branch.
        boolean hasValueNameNotEmptyBottom = (goodBean.getValueNameBottom().size() > 0) & (goodBean.getGoodsTagsBottom().size() > 0);
        if (hasValueNameNotEmptyBottom) {
            icon_text.setVisibility(VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            int imageCount = 0;
            for (String e : goodBean.getValueNameBottom()) {
                if (e.contains("@")) {

                    imageCount++;
                    try {
                        String[] name_tag = e.split("@");
                        String[] left_right_text = name_tag[1].split("_");
                        String text = " " + name_tag[0] + " ";
                        spannableStringBuilder.append(text);
                        IconTextSpan iconTextSpan =
                                new IconTextSpan(
                                        tvTitle.getContext(),
                                        left_right_text[1],
                                        left_right_text[2],
                                        left_right_text[0],
                                        name_tag[0],
                                        10);

                        spannableStringBuilder.setSpan(
                                iconTextSpan,
                                spannableStringBuilder.length() - text.length(),
                                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(" ");

                    } catch (Exception e1) {

                    }

                }

            }
            if (goodBean.getValueNameBottom().size() == imageCount) {
                tvVisitorCount.setVisibility(VISIBLE);
                tvVisitorCountHtml.setVisibility(GONE);
                tvVisitorCount.setText((spannableStringBuilder));
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (String goodsTag : goodBean.getGoodsTagsBottom()) {
                    stringBuilder.append("<img src='" + ImageUtil.url(goodsTag) + "'/> ");
                }
                tvVisitorCount.setVisibility(GONE);
                tvVisitorCountHtml.setVisibility(VISIBLE);
                tvVisitorCountHtml.setHtml(stringBuilder.toString(),
                        new HtmlHttpImageGetter(
                                tvVisitorCountHtml
                                , (int) getContext().getResources().getDimension(R.dimen.text_12)
                                , getContext()));
            }
        } else {
            // INVISIBLE rather than GONE, so the empty tag row still takes up its space and the
            // card keeps its height.
            icon_text.setVisibility(INVISIBLE);
        }
        // Shows the count as stored in the bean, which is "0" when it was empty at bind time.
        text_visitor_count.setText(String.format(Locale.CHINA, "%s次浏览量", goodBean.getViewCount()));
        // An empty cover picture hides the top image; otherwise the image is loaded with the
        // placeholder and shown.
        if (TextUtils.isEmpty(goodBean.getCoverPic())) {
            ivCoverTop.setVisibility(GONE);

        } else {
            ImageUtil.displayImageWithHolder(goodBean.getCoverPic(), ivCoverTop, R.mipmap.aaaaa_r);
            ivCoverTop.setVisibility(VISIBLE);

        }


    }


}
