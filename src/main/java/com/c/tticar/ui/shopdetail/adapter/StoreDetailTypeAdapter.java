/*
 * Shows a store's goods grouped by category. Each RecyclerView row carries the category name
 * spelled out with slashes, a see-more link and a grid of goods. The outer adapter reads a list of
 * category beans and, on every bind, builds a fresh ItemAdapter over that row's goods for the
 * grid. ItemAdapter's getView reuses item views through their tag, then sets cover image, stock
 * mark, price style, top and bottom tag lines and view count from each goods bean. The grid cell
 * size is computed once from the screen width and shared through the outer itemWidth field.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.entity.ShopDeltailGoodsBean;
import com.c.tticar.common.photo.HtmlHttpImageGetter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.IconTextSpan;
import com.c.tticar.common.views.MyGridView;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class StoreDetailTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private int imageHeight = 100;

    /**
     * Category beans, one per row. getDataList hands out this same list object, so edits to it
     * change what the adapter reads.
     */
    private List<ShopDeltailGoodsBean> dataList = new ArrayList<>();
    private String storeId;

    /**
     * Grid cell size in pixels. It stays 0 until the first ViewHolder1 computes it, and is then
     * shared by every ItemAdapter of this adapter, so the screen is measured only once.
     */
    int itemWidth = 0;
    public StoreDetailTypeAdapter(Context context, String storeId) {
        mContext = context;
        this.storeId = storeId;

    }

    public List<ShopDeltailGoodsBean> getDataList() {
        return dataList;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as a ViewHolder, so this cast holds.
        ViewHolder holder1 = (ViewHolder) holder;
        // A null or empty category name leaves the title blank, which also keeps empty strings
        // away from titleName.
        if (dataList.get(position).getStoreGoodsCategoryName() != null & !TextUtils.isEmpty(dataList.get(position).getStoreGoodsCategoryName())) {
            holder1.tvName.setText(titleName(dataList.get(position).getStoreGoodsCategoryName()));
        } else {
            holder1.tvName.setText("");
        }

        // A new grid adapter is built on each bind, over the bean's own goods list, so view counts
        // written by the grid land in these beans.
        ItemAdapter itemAdapter = new ItemAdapter(mContext, dataList.get(position).getGoodsViews());
        holder1.gridView.setAdapter(itemAdapter);
        // The click opens the product search for this store and for the category at this row's
        // position.
        holder1.tvSeeMore.setOnClickListener(o -> Search_ProductActivity.open(mContext, storeId, dataList.get(position).getStoreGoodsCategoryId(), "", "2", "", ""));

    }

    /**
     * Puts a slash between the characters: for "abc" the loop builds "a/b/c/", and the final slash
     * is cut to give "a/b/c". The name must hold at least one character, because for an empty
     * string the substring end becomes -1 and throws.
     */
    public String titleName(String name) {
        String tvName = "";
        for (int i = 0; i < name.length(); i++) {
            tvName = tvName + String.valueOf(name.charAt(i)) + "/";
        }
        String substring = tvName.substring(0, tvName.length() - 1);

        return substring;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shopdetail_classify, null));
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type only, matching the single holder class that onCreateViewHolder builds.
        return 1;
    }

    //查看更多
    public static class ViewHolderWhole extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_view_all)
        LinearLayout ll_view_all;

        /**
         * Fills ll_view_all from itemView before the holder is used.
         */
        public ViewHolderWhole(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //第一种样式
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_see_more)
        TextView tvSeeMore;
        @BindView(R.id.gridView)
        MyGridView gridView;

        /**
         * Binding must finish here, because onBindViewHolder reads tvName, tvSeeMore and gridView
         * without checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Grid adapter for one category's goods. As an inner class it reads and sets the outer
     * itemWidth.
     */
    class ItemAdapter extends BaseAdapter {

        private final Context mContext;
        /**
         * The caller's list itself; getView writes view counts back into its beans. It must not be
         * null, since getCount reads its size directly.
         */
        private final List<ShopDeltailGoodsBean.GoodsViewsBean> goodsViews;

        public ItemAdapter(Context context, List<ShopDeltailGoodsBean.GoodsViewsBean> goodsViews) {
            mContext = context;
            this.goodsViews = goodsViews;
        }

        @Override
        public int getCount() {
            return goodsViews.size();
        }

        @Override
        public Object getItem(int position) {
            // No item objects or ids are offered; getView reads goodsViews by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
           final ViewHolder1 viewHolder1;
            // A recycled view already carries its ViewHolder1 in its tag, while a new view is
            // inflated and tagged so later calls can reuse it. Because a view may still show
            // another product, every part of it is set again below.
            if (convertView != null) {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            } else {
                convertView = View.inflate(mContext, R.layout.view_goods_item1, null);
                viewHolder1= new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
            }

            if (!TextUtils.isEmpty(goodsViews.get(position).getPath())) {
                ImageUtil.displayImage(goodsViews.get(position).getPath(), viewHolder1.ivCover);
            } else {
                // Clearing the drawable stops a recycled view from keeping the previous product's
                // image.
                viewHolder1.ivCover.setImageDrawable(null);
            }

            // A missing count is stored back in the bean as "0", so the text line and the click
            // handler both see a number.
            if (TextUtils.isEmpty(goodsViews.get(position).getViewCount())) {
                goodsViews.get(position).setViewCount("0");
            }

            // Each click logs an analytics event and may raise the shown view count. It then opens
            // the product detail page and logs the product click.
            RxView.clicks(viewHolder1.ivCover)
                    .subscribe(ious -> {
                        MobclickAgent.onEvent(mContext, "shop_click_item_product");
                        if (null != goodsViews) {
                            try {
                                // The count rises only for a logged-in user with a digits-only
                                // count: "5" becomes 6, and the text reads "6次浏览量". A count too
                                // large for an int throws NumberFormatException, which is logged,
                                // and the detail page still opens.
                                if (TextUtils.isDigitsOnly(goodsViews.get(position).getViewCount()) && FastData.isLogin()) {
                                    int count = 1;
                                    if (!TextUtils.isEmpty(goodsViews.get(position).getViewCount())) {
                                        count = Integer.valueOf(goodsViews.get(position).getViewCount());
                                    }
                                    count++;
                                    goodsViews.get(position).setViewCount(String.valueOf(count));
                                    viewHolder1.text_visitor_count.setText(String.format(Locale.CHINA, ""+"%s次浏览量", goodsViews.get(position).getViewCount())); //增加浏览量
                                }
                            } catch (NumberFormatException e) {
                                Log.e("GoodItemView","error",e);
                            }

                            ProductDetailsActivity2.open(mContext, goodsViews.get(position).getStoreId(), goodsViews.get(position).getId(), "20702", "");
                            AnalyticsFactory.createUmengAnalytics().logProductClicked(mContext, goodsViews.get(position).getName(), goodsViews.get(position).getStoreName(), 1);
                        }
                    }, throwable ->{
                        // Errors from the click stream are only logged.
                        Log.e("GoodItemView","error",throwable);
                    });

            viewHolder1.tvStoreName.setText(goodsViews.get(position).getStoreName());//店铺名称
            // The underline flag is OR'd onto the existing paint flags, so any flags already set
            // stay on.
            viewHolder1.tvStoreName.getPaint().setFlags(viewHolder1.tvStoreName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //添加下划线
            // These are the defaults before the price switch. The login hint is hidden and its
            // listener dropped, because only type "6" sets a listener and a recycled view could
            // otherwise keep the old one.
            viewHolder1.tvLoginSeePrice.setVisibility(GONE);
            viewHolder1.tvLoginSeePrice.setOnClickListener(null);
            // Inventory arrives as text and must parse as a long. Zero or below shows the
            // out-of-stock mark.
            if (Long.parseLong(goodsViews.get(position).getInventory()) <= 0) {
                viewHolder1.ivNoGoods.setVisibility(VISIBLE); // 无库存
            } else {
                viewHolder1.ivNoGoods.setVisibility(GONE); // 有库存
            }
            viewHolder1.primaryPrice.setVisibility(View.VISIBLE);
            if (goodsViews.get(position).isGoodsNew()) {
                viewHolder1.ivRight.setVisibility(VISIBLE); //新品标签
            } else {
                viewHolder1.ivRight.setVisibility(GONE); //新品标签隐藏
            }
            // The price type string picks the layout. Types 1 to 5 show the price with a badge
            // image, which is hidden for type 1. Types 6 and 7 hide the price and show a hint, and
            // only type 6 makes the hint open login. Any other value keeps the defaults above and
            // leaves the badge as the recycled view had it. The type must not be null, because
            // switching on a null string throws.
            switch ( goodsViews.get(position).getpType()) {
                case "1": // 批发价
                    viewHolder1.tvLoginSeePrice.setVisibility(GONE);//设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(VISIBLE);
                    viewHolder1.ivPtyre.setImageDrawable(viewHolder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                    viewHolder1.ivPtyre.setVisibility(View.GONE); //价格标签
                    viewHolder1.primaryPrice.setPrice(goodsViews.get(position).getpValue()); //价格
                    break;
                case "2": // 活动价
                    viewHolder1.tvLoginSeePrice.setVisibility(GONE);//设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(VISIBLE);
                    viewHolder1.ivPtyre.setImageDrawable(viewHolder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                    viewHolder1.ivPtyre.setVisibility(View.VISIBLE); //价格标签
                    viewHolder1.primaryPrice.setPrice(goodsViews.get(position).getpValue()); //价格
                    break;
                case "3": // v1 价格
                    viewHolder1.tvLoginSeePrice.setVisibility(GONE);//设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(VISIBLE);
                    viewHolder1.ivPtyre.setImageDrawable(viewHolder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                    viewHolder1.ivPtyre.setVisibility(View.VISIBLE); //价格标签
                    viewHolder1.primaryPrice.setPrice(goodsViews.get(position).getpValue()); //价格
                    break;
                case "4": // v2 价格
                    viewHolder1.tvLoginSeePrice.setVisibility(GONE);//设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(VISIBLE);
                    viewHolder1.ivPtyre.setImageDrawable(viewHolder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                    viewHolder1.ivPtyre.setVisibility(View.VISIBLE); //价格标签
                    viewHolder1.primaryPrice.setPrice(goodsViews.get(position).getpValue()); //价格
                    break;
                case "5": // v3 价格
                    viewHolder1.tvLoginSeePrice.setVisibility(GONE);//设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(VISIBLE);
                    viewHolder1.ivPtyre.setImageDrawable(viewHolder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                    viewHolder1.ivPtyre.setVisibility(View.VISIBLE); //价格标签
                    viewHolder1.primaryPrice.setPrice(goodsViews.get(position).getpValue()); //价格
                    break;
                case "6": // 未登录
                    viewHolder1.tvLoginSeePrice.setVisibility(View.VISIBLE);
                    viewHolder1.tvLoginSeePrice.setText("登录后查看价格"); //设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(GONE);
                    viewHolder1.ivPtyre.setVisibility(GONE); //价格标签
                    //点击登录
                    viewHolder1.tvLoginSeePrice.setOnClickListener(o -> LoginDelegate.goToLogin(mContext));
                    break;
                case "7": // 资质不符
                    viewHolder1.tvLoginSeePrice.setVisibility(View.VISIBLE);
                    viewHolder1.tvLoginSeePrice.setText("通过审核后查看价格"); //设置登录查看价格
                    viewHolder1.primaryPrice.setVisibility(GONE);
                    viewHolder1.ivPtyre.setVisibility(View.GONE); //价格标签
                    break;
            }
            // Top tags need both the name list and the image tag list to be non-empty; otherwise
            // the plain product name is shown.
            boolean aBoolean = goodsViews.get(position).getValueNameTop().size() > 0;
            boolean aBoolean1 = goodsViews.get(position).getGoodsTagsTop().size() > 0;
            //上面标签
            if (aBoolean & aBoolean1) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                int iconCount = 0;
                // An entry containing "@", such as "new@a_b_c", becomes an icon span over " new ".
                // Here values[0] is the text, and the underscore parts go to IconTextSpan in the
                // order config[1], config[2], config[0]. The entry is counted before parsing, so a
                // malformed one still counts. One with nothing after "@" adds nothing, while one
                // with fewer than three parts leaves its text appended without a span.
                for (String value: goodsViews.get(position).getValueNameTop()){
                    if (value.contains("@")){
                        iconCount++;
                        try {
                            String[] values = value.split("@");
                            String[] config = values[1].split("_");
                            String nullValue = " "+values[0]+" ";
                            stringBuilder.append(nullValue);
                            IconTextSpan textSpan = new IconTextSpan(viewHolder1.tvTitle.getContext(),config[1],config[2],config[0],values[0],10f);
                            // The span covers exactly the padded text just appended, from the
                            // current length minus its length up to the end.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over later
                            // appends.
                            stringBuilder.setSpan(textSpan,stringBuilder.length()-nullValue.length(),stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(" ");
                        } catch (Exception e) {}
                    }
                }
                stringBuilder.append(goodsViews.get(position).getName());
                // The spannable title is used only when every name entry held "@". With even one
                // plain entry, the spans are dropped and the title becomes HTML built from the
                // image tag URLs.
                if (goodsViews.get(position).getValueNameTop().size() == iconCount){
                    viewHolder1.tvTitle.setVisibility(VISIBLE);
                    viewHolder1.tvTitleHtml.setVisibility(View.GONE);
                    viewHolder1.tvTitle.setText(stringBuilder);
                }else{
                    StringBuilder tagsBuilder = new StringBuilder();
                    for (String url: goodsViews.get(position).getGoodsTagsTop()){
                        // Each tag URL, passed through ImageUtil.url, becomes an inline img
                        // element followed by a space. The product name goes after the last tag.
                        tagsBuilder.append("<img src='" + ImageUtil.url(url) + "'/> ");
                    }
                    tagsBuilder.append(goodsViews.get(position).getName());//商品名称
                    viewHolder1.tvTitle.setVisibility(GONE);
                    viewHolder1.tvTitleHtml.setVisibility(VISIBLE);
                    viewHolder1.tvTitleHtml.setHtml(tagsBuilder.toString(),new HtmlHttpImageGetter(viewHolder1.tvTitleHtml,(int)viewHolder1.tvTitle.getContext().getResources().getDimension(R.dimen.text_12),viewHolder1.tvTitle.getContext()));
                }
            } else {
                viewHolder1.tvTitle.setVisibility(VISIBLE);
                viewHolder1.tvTitleHtml.setVisibility(View.GONE);
                viewHolder1.tvTitle.setText(goodsViews.get(position).getName());
            }

            // Bottom tags follow the same rules as the top ones, except that no product name is
            // appended. The html_v_g group is shown only when both lists are non-empty.
            boolean aBoolean2 = goodsViews.get(position).getValueNameBottom().size() > 0;
            boolean aBoolean3 = goodsViews.get(position).getGoodsTagsBottom().size() > 0;

            // 下面的标签
            if (aBoolean2 & aBoolean3) {
                viewHolder1.html_v_g.setVisibility(View.VISIBLE);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                int iconCount = 0;
                for (String value: goodsViews.get(position).getValueNameBottom()){
                    if (value.contains("@")){
                        iconCount++;
                        try {
                            String[] values = value.split("@");
                            String[] config = values[1].split("_");
                            String nullValue = " "+values[0]+" ";

                            stringBuilder.append(nullValue);
                            IconTextSpan textSpan = new IconTextSpan(viewHolder1.tvTitle.getContext(),config[1],config[2],config[0],values[0],10f);
                            stringBuilder.setSpan(textSpan,stringBuilder.length()-nullValue.length(),stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(" ");
                        } catch (Exception e) {}
                    }
                }
                if (goodsViews.get(position).getValueNameBottom().size() == iconCount){
                    viewHolder1.tvVisitorCount.setVisibility(VISIBLE);
                    viewHolder1.tvVisitorCountHtml.setVisibility(View.GONE);
                    viewHolder1.tvVisitorCount.setText(stringBuilder);
                }else{
                    StringBuilder tagsBuilder = new StringBuilder();
                    for (String url: goodsViews.get(position).getGoodsTagsBottom()){
                         tagsBuilder.append("<img src='" + ImageUtil.url(url) + "'/> ");
                    }
                    viewHolder1.tvVisitorCount.setVisibility(GONE);
                    viewHolder1.tvVisitorCountHtml.setVisibility(VISIBLE);
                    viewHolder1.tvVisitorCountHtml.setHtml(tagsBuilder.toString(),new HtmlHttpImageGetter(viewHolder1.tvVisitorCountHtml,(int)viewHolder1.tvTitle.getContext().getResources().getDimension(R.dimen.text_12),viewHolder1.tvTitle.getContext()));
                }
            } else {
                // INVISIBLE rather than GONE keeps the group's layout space in the cell.
                viewHolder1.html_v_g.setVisibility(View.INVISIBLE);
            }
            // Always rewritten here, so a recycled view shows this product's count, e.g. "0次浏览量"
            // after the empty-count default.
            viewHolder1.text_visitor_count.setText(String.format(Locale.CHINA, ""+"%s次浏览量", goodsViews.get(position).getViewCount()));
            viewHolder1.lin_store_gone.setVisibility(GONE);//店铺名称

            // With no cover picture URL the corner image is hidden; otherwise it loads, with the
            // aaaaa_r drawable passed as holder.
            if (TextUtils.isEmpty(goodsViews.get(position).getCoverPic())) {
                viewHolder1.ivCoverTop.setVisibility(GONE); //右上角图片
            } else {
                ImageUtil.displayImageWithHolder(goodsViews.get(position).getCoverPic(), viewHolder1.ivCoverTop,R.mipmap.aaaaa_r); //右上角图片
                viewHolder1.ivCoverTop.setVisibility(VISIBLE); //右上角图片
            }

            return convertView;
        }

        /**
         * Holds the views of one goods cell. It lives in the convertView tag, so each inflated
         * view is bound only once.
         */
        class ViewHolder1 {
            @BindView(R.id.iv_cover)
            AppCompatImageView ivCover; //商品图片
            @BindView(R.id.iv_cover_top)
            AppCompatImageView ivCoverTop; //商品图片右上角
            @BindView(R.id.iv_no_goods)
            AppCompatImageView ivNoGoods; // 无货
            @BindView(R.id.tv_store_name)
            AppCompatTextView tvStoreName; // 店铺名字
            @BindView(R.id.tv_title)
            AppCompatTextView tvTitle; // 普通文本
            @BindView(R.id.tv_title_html)
            HtmlTextView tvTitleHtml; // html文本
            @BindView(R.id.tv_visitor_count)
            AppCompatTextView tvVisitorCount; // 普通文本
            @BindView(R.id.tv_visitor_count_html)
            HtmlTextView tvVisitorCountHtml; // html文本
            @BindView(R.id.text_visitor_count)
            TextView text_visitor_count; // 浏览次数


            @BindView(R.id.primary_price)
            MoneyText primaryPrice;
            @BindView(R.id.tv_login_see_price)
            AppCompatTextView tvLoginSeePrice;
            @BindView(R.id.iv_cover_new_right)
            AppCompatImageView ivRight; // 新旧件
            @BindView(R.id.iv_ptype)
            AppCompatImageView ivPtyre; // 价格样式
            @BindView(R.id.imageHeight)
            FrameLayout imageHeight; // 图片高度
            @BindView(R.id.html_v_g)
            RelativeLayout html_v_g;
            @BindView(R.id.lin_store_gone)
            LinearLayout lin_store_gone;

            //根据屏幕宽度计算imageview控件高度
            ViewHolder1(View view) {
                // Views must be bound before imageHeight is read below.
                ButterKnife.bind(this, view);
                ViewGroup.LayoutParams layoutParams = imageHeight.getLayoutParams();
                // Computed once for the outer adapter as half of the screen width minus 50. A
                // 1080-pixel screen gives (1080 - 50) / 2 = 515.
                if (itemWidth == 0) {
                    int screenWidth = TTICarApp.getInstanse().getScreenRect().width();
                    itemWidth = (screenWidth - 50) / 2;
                }
                // The image frame's height is set to the computed cell width, by changing the
                // params object the frame already holds.
                layoutParams.height = itemWidth;
                // Price styling is set once per holder rather than per bind, so every product
                // shown in this view shares it.
                primaryPrice.setAllTextColor(R.color.BackgroudRed);
                primaryPrice.setTextSize(12, 18, 12);


            }
        }
    }


}
