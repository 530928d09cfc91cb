/*
 * Shows shop goods as two-column cards in a RecyclerView, one card per entry in alldataList.
 * onCreateViewHolder inflates a card, and the ViewHolder binds its views and makes the image frame
 * square from a width cached in the adapter. onBindViewHolder then resets and fills every view for
 * the entry at that position, because holders are reused. Binding also writes back into the data:
 * an empty view count becomes "0", and a tap on the cover raises the count for logged-in users
 * before opening the product page. The list is reachable only through getAlldataList, so filling
 * it happens outside this class.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.c.tticar.common.entity.responses.shop.ShopDetailBean;
import com.c.tticar.common.photo.HtmlHttpImageGetter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.IconTextSpan;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShopGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Backing data, where each index is one card and getItemCount returns its size. Entries are
     * read and also changed in place during binding.
     */
    private ArrayList<ShopDetailBean.Cat1ListBean.ListBean> alldataList = new ArrayList<>();
    private Context mContext;
    /**
     * Card width in pixels. The first ViewHolder computes it and later holders reuse it; zero
     * means it has not been computed yet.
     */
    private int itemWidth;
    /**
     * Returns the live list, not a copy. Adds or clears made through it change what the adapter
     * shows and need the usual notify calls.
     */
    public ArrayList<ShopDetailBean.Cat1ListBean.ListBean> getAlldataList() {
        return alldataList;
    }

    public ShopGoodsAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The card is inflated with no parent, so the layout_ attributes on the XML root are not
        // applied. viewType is ignored, and every card uses the same layout.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_goods_item, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // No load starts for an empty path; ivCover is cleared instead.
        if (!TextUtils.isEmpty(alldataList.get(position).getPath())) {
            ImageUtil.displayImage(alldataList.get(position).getPath(), viewHolder.ivCover);
        } else {
            viewHolder.ivCover.setImageDrawable(null);
        }

        // Storing "0" in the bean for an empty count lets both the label below and the click
        // handler work with a number.
        if (TextUtils.isEmpty(alldataList.get(position).getViewCount())) {
            alldataList.get(position).setViewCount("0");
        }

        // The handler finds its entry through the position captured at this bind.
        RxView.clicks(viewHolder.ivCover).subscribe(o -> {
            //浏览量
            MobclickAgent.onEvent(mContext, "shop_click_item_product");
            if (alldataList != null) {

                try {
                    // A count is raised only for a digits-only string and only when logged in. For
                    // example, "12" becomes 13, is stored back into the bean and is shown at once
                    // as 13次浏览量 without a rebind. A digit string too long for an int makes valueOf
                    // throw; the catch logs it, and the product page still opens below.
                    if (TextUtils.isDigitsOnly(alldataList.get(position).getViewCount()) && FastData.isLogin()) {
                        int visit = TextUtils.isEmpty(alldataList.get(position).getViewCount()) ? 1
                                : (Integer.valueOf(alldataList.get(position).getViewCount()));
                        visit++;

                        alldataList.get(position).setViewCount(String.valueOf(visit));
                        viewHolder.text_visitor_count.setText(String.format(Locale.CHINA,"%s次浏览量", alldataList.get(position).getViewCount()));
                    }
                } catch (NumberFormatException e) {
                    Log.e("GoodItemView", "error", e);
                }


                ProductDetailsActivity2.open(mContext, alldataList.get(position).getStoreId(), alldataList.get(position).getId(), "20702", "");
                AnalyticsFactory.createUmengAnalytics().logProductClicked(mContext, alldataList.get(position).getName(), alldataList.get(position).getStoreName(), 1);

            }


        }, throwable -> Log.e("GoodItemView", "error", throwable));


        // The underline flag is OR-ed into the existing paint flags, so other flags stay as they
        // are and repeated binds leave it set.
        viewHolder.tvStoreName.setText(alldataList.get(position).getStoreName());
        viewHolder.tvStoreName.getPaint().setFlags(viewHolder.tvStoreName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // These are reset before the switch because a recycled holder may still show the prompt
        // and click listener from an earlier entry of type "6".
        viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
        viewHolder.tvLoginSeePrice.setOnClickListener(null);

        // Inventory must be a numeric string. Zero or less shows the out-of-stock image: "0" shows
        // it and "5" hides it.
        if (Long.parseLong(alldataList.get(position).getInventory()) <= 0) {
            viewHolder.ivNoGoods.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivNoGoods.setVisibility(View.GONE);
        }

        viewHolder.primaryPrice.setVisibility(View.VISIBLE);
        if (alldataList.get(position).isGoodsNew()) {
            viewHolder.ivRight.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivRight.setVisibility(View.GONE);
        }
        // pType chooses the price display. Types "1" to "5" show pValue through primaryPrice, with
        // a badge visible only for "2" to "5". Types "6" and "7" hide the price and show a prompt
        // instead. Any other value keeps the reset state above, and ivPtyre keeps whatever image
        // and visibility the holder had before.
        switch (alldataList.get(position).getpType()) {

            case "1":
                //批发价
                viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                viewHolder.ivPtyre.setImageDrawable(viewHolder.ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                // The drawable is set for this type, but the badge stays hidden.
                viewHolder.ivPtyre.setVisibility(View.GONE);
                viewHolder.primaryPrice.setPrice(alldataList.get(position).getpValue());
                break;
            case "2":
                //活动价
                viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                viewHolder.ivPtyre.setImageDrawable(viewHolder.ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                viewHolder.ivPtyre.setVisibility(View.VISIBLE);
                viewHolder.primaryPrice.setPrice(alldataList.get(position).getpValue());
                break;
            case "3":
                viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                viewHolder.ivPtyre.setImageDrawable(viewHolder.ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                viewHolder.ivPtyre.setVisibility(View.VISIBLE);
                viewHolder.primaryPrice.setPrice(alldataList.get(position).getpValue());
                break;
            case "4":
                viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                viewHolder.ivPtyre.setImageDrawable(viewHolder.ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                viewHolder.ivPtyre.setVisibility(View.VISIBLE);
                viewHolder.primaryPrice.setPrice(alldataList.get(position).getpValue());
                break;
            case "5":
                viewHolder.tvLoginSeePrice.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.VISIBLE);
                viewHolder.ivPtyre.setImageDrawable(viewHolder.ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                viewHolder.ivPtyre.setVisibility(View.VISIBLE);
                viewHolder.primaryPrice.setPrice(alldataList.get(position).getpValue());
                break;
            case "6":
                //登录见价格
                viewHolder.tvLoginSeePrice.setVisibility(View.VISIBLE);
                viewHolder.tvLoginSeePrice.setText("登录后查看价格");
                viewHolder.primaryPrice.setVisibility(View.GONE);
                viewHolder.ivPtyre.setVisibility(View.GONE);
                // Only type "6" makes the prompt clickable. The reset before the switch removes
                // this listener for every other type.
                viewHolder.tvLoginSeePrice.setOnClickListener(v -> LoginDelegate.goToLogin(mContext));
                break;
            case "7":
                // The prompt shows text but gets no listener, so tapping it does nothing.
                viewHolder.tvLoginSeePrice.setVisibility(View.VISIBLE);
                viewHolder.tvLoginSeePrice.setText("通过审核后查看价格");
                viewHolder.ivPtyre.setVisibility(View.GONE);
                viewHolder.primaryPrice.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Tags look like "text@color_x_y"; if every tag has that form they are drawn as spans, otherwise as tag images
        if (alldataList.get(position).getValueNameTop().size() > 0 & alldataList.get(position).getGoodsTagsTop().size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Counts tags that contain "@" and parse into a span. A tag that throws while being
            // parsed is counted back out.
            int number = 0;
            for (String str : alldataList.get(position).getValueNameTop()) {
                if (str.contains("@")) {
                    number++;
                    try {
                        // A tag such as "A@" throws here at temp[1]. A tag such as "A@x" gets past
                        // this point, but reading extra_color[1] below throws after " A " has been
                        // appended. Either way the count no longer matches, so builder is not
                        // shown.
                        String[] temp = str.split("@");
                        String[] extra_color = temp[1].split("_");


                        String text = " " + temp[0] + " ";
                        builder.append(text);
                        IconTextSpan span = new IconTextSpan(viewHolder.tvTitle.getContext(),  extra_color[1], extra_color[2], extra_color[0],temp[0], 10f);
                        // The span covers exactly the padded text just appended, for example three
                        // characters for " A ". The separator space is appended afterwards, so it
                        // stays outside the span.
                        builder.setSpan(span, builder.length() - text.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    } catch (Exception exable) {
                        number--;
                    }
                }
            }

            // The name follows the tags in the same builder and carries no span, so it keeps plain
            // styling.
            builder.append(alldataList.get(position).getName());
            if (alldataList.get(position).getValueNameTop().size() == number) {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitleHtml.setVisibility(View.GONE);
                viewHolder.tvTitle.setText(builder);
            } else {
                StringBuilder topText = new StringBuilder();
                for (String str : alldataList.get(position).getGoodsTagsTop()) {
                    // The fallback shows one image per goodsTagsTop entry, with its address
                    // resolved by ImageUtil.url, followed by the name. HtmlHttpImageGetter
                    // receives the text_12 dimension converted to whole pixels.
                    topText.append("<img src='").append(ImageUtil.url(str)).append("'/>").append(" ");
                }

                topText.append(alldataList.get(position).getName());
                viewHolder.tvTitle.setVisibility(View.GONE);
                viewHolder.tvTitleHtml.setVisibility(View.VISIBLE);
                viewHolder.tvTitleHtml.setHtml(topText.toString(), new HtmlHttpImageGetter(viewHolder.tvTitleHtml, (int) (viewHolder.tvTitle.getContext().getResources().getDimension(R.dimen.text_12)), viewHolder.tvTitle.getContext()));
            }

        } else {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitleHtml.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(alldataList.get(position).getName());
        }

        // The same tag rules apply as for the title, but this row carries only tags, with no name
        // appended.
        if (alldataList.get(position).getValueNameBottom().size() > 0 & alldataList.get(position).getGoodsTagsBottom().size() > 0) {
            viewHolder.html_v_g.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();


            int number = 0;
            for (String str : alldataList.get(position).getValueNameBottom()) {
                if (str.contains("@")) {
                    number++;
                    try {

                        String[] temp = str.split("@");
                        String[] extra_color = temp[1].split("_");


                        String text = " " + temp[0] + " ";
                        builder.append(text);
                        IconTextSpan span = new IconTextSpan(viewHolder.tvTitle.getContext(), extra_color[1], extra_color[2],extra_color[0], temp[0], 10f);
                        builder.setSpan(span, builder.length() - text.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(" ");
                    } catch (Exception exable) {
                        number--;
                    }
                }
            }

            // When every bottom tag parses, the spans go into the plain text view; otherwise the
            // HTML view shows the tag images.
            if (alldataList.get(position).getValueNameBottom().size() == number) {
                viewHolder.tvVisitorCount.setVisibility(View.VISIBLE);
                viewHolder.tvVisitorCountHtml.setVisibility(View.GONE);
                viewHolder.tvVisitorCount.setText(builder);
            } else {
                viewHolder.tvVisitorCount.setVisibility(View.GONE);
                viewHolder.tvVisitorCountHtml.setVisibility(View.VISIBLE);
                StringBuilder topText2 = new StringBuilder();

                for (String str : alldataList.get(position).getGoodsTagsBottom()) {
                    topText2.append("<img src='").append(ImageUtil.url(str)).append("'/>").append(" ");
                }

                viewHolder.tvVisitorCountHtml.setHtml(topText2.toString(), new HtmlHttpImageGetter(viewHolder.tvVisitorCountHtml, (int) (viewHolder.tvTitle.getContext().getResources().getDimension(R.dimen.text_12)), viewHolder.tvTitle.getContext()));

            }
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout when there are no
            // bottom tags.
            viewHolder.html_v_g.setVisibility(View.INVISIBLE);
        }

        //浏览量
        viewHolder.text_visitor_count.setText(String.format(Locale.CHINA,"%s次浏览量", alldataList.get(position).getViewCount()));


        // This is hidden on every bind, and nothing in this adapter makes it visible.
        viewHolder.lin_store_gone.setVisibility(View.GONE);


        // An empty overlay path hides ivCoverTop. Otherwise the image loads with the aaaaa_r
        // placeholder and the view is shown.
        if (TextUtils.isEmpty(alldataList.get(position).getCoverPic())) {
            viewHolder.ivCoverTop.setVisibility(View.GONE);
        } else {

            ImageUtil.displayImageWithHolder(alldataList.get(position).getCoverPic(), viewHolder.ivCoverTop, R.mipmap.aaaaa_r);

            viewHolder.ivCoverTop.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public int getItemCount() {
        // The count follows the list directly, so it changes as soon as the list does.
        return alldataList.size();
    }

    /**
     * Not static, because the constructor reads and writes the adapter's itemWidth.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_title_html)
        HtmlTextView tvTitleHtml;
        @BindView(R.id.tv_visitor_count)
        AppCompatTextView tvVisitorCount;
        @BindView(R.id.tv_visitor_count_html)
        HtmlTextView tvVisitorCountHtml;
        @BindView(R.id.text_visitor_count)
        TextView text_visitor_count;
        @BindView(R.id.primary_price)
        MoneyText primaryPrice;
        @BindView(R.id.tv_login_see_price)
        public AppCompatTextView tvLoginSeePrice;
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
        RelativeLayout html_v_g;
        @BindView(R.id.lin_store_gone)
        LinearLayout lin_store_gone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because imageHeight and primaryPrice are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = imageHeight.getLayoutParams();
            // Square image, two columns per screen width
            if (itemWidth == 0) {
                Rect rect = TTICarApp.getInstanse().getScreenRect();
                int width = rect.width();
                int padding = 25;
                int condition = 2;
                // On a screen 1080 pixels wide: (1080 - 25 * 2) / 2 = 515, so the image frame is
                // 515 pixels high. The padding is in raw pixels, not dp.
                itemWidth = (width - padding * 2) / condition;
            }
            // Only the height is set here. The frame is square only when the layout gives it the
            // same width.
            params.height = itemWidth;
            // Price colour and text sizes are set once per holder, not on each bind, because every
            // entry shares them.
            primaryPrice.setAllTextColor(R.color.BackgroudRed);
            primaryPrice.setTextSize(12, 18, 12);

        }
    }
}
