/*
 * Supplies a list widget with one row per goods entry of an order group. Each row shows the goods
 * image, SKU text, a price split into integer and fraction parts, the quantity, a freight
 * description, a visibility toggle for the new-goods marker, and the name, which may carry an
 * inline badge image in front. Rows are recycled through a ViewHolder stored as the view tag.
 * Every bound view is set again on each call, so a reused row does not keep values from the row it
 * showed before.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.CenteredImageSpan;

import java.util.List;

public class SubmitProductAdapter extends BaseAdapter{
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.GoodsOrderGoodsListBean> list;
    private Context mContext;

    public SubmitProductAdapter(Context mContext, List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.GoodsOrderGoodsListBean> list){
        // The field is still null inside the constructor, so the passed list is always stored, and
        // the adapter keeps the caller's list reference.
        if (this.list == null){
            this.list = list;
        }
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // The list must be non-null; the row count is its size.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // View lookups run only when a new row is inflated; a recycled row gets its holder back
        // from the tag.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_submit_product,null);
            viewHolder.image_sub_product_logo = (ImageView) convertView.findViewById(R.id.image_sub_product_logo);
            viewHolder.tv_sub_product_name = (TextView) convertView.findViewById(R.id.tv_sub_product_name);
            viewHolder.tv_sub_product_bz = (TextView) convertView.findViewById(R.id.tv_sub_product_bz);
            viewHolder.tv_sub_product_fee = (TextView) convertView.findViewById(R.id.tv_sub_product_fee);
            viewHolder.tv_sub_product_num = (TextView) convertView.findViewById(R.id.tv_sub_product_num);
            viewHolder.tv_submit_totalPrice_big = (TextView) convertView.findViewById(R.id.tv_submit_totalPrice_big);
            viewHolder.tv_submit_totalPrice_small = (TextView) convertView.findViewById(R.id.tv_submit_totalPrice_small);
            viewHolder.ivRight = (ImageView) convertView.findViewById(R.id.iv_cover_new_right);
            viewHolder.view_seperator = convertView.findViewById(R.id.view_seperator);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The separator is hidden only on the last row: with 3 items, position 2 satisfies 2 >= 2
        // and hides it, while positions 0 and 1 show it.
        if (position >= list.size() - 1){
            viewHolder.view_seperator.setVisibility(View.GONE);
        }else {
            viewHolder.view_seperator.setVisibility(View.VISIBLE);
        }

        ImageUtil.displayImageWithHolder(list.get(position).getPath(), viewHolder.image_sub_product_logo, R.mipmap.aaaaa_r);
        // Concatenating with an empty string turns a null SKU name into the text "null".
        viewHolder.tv_sub_product_bz.setText(""+list.get(position).getSkuName());
        String price = list.get(position).getPrice();
        if (!TextUtils.isEmpty(price)) {
            // split takes a regex, so the dot is escaped. For example, "12.5" gives a big part of
            // "12" and a small part of ".5", while "30" has no dot and shows as "30" plus ".00". A
            // null or empty price clears both parts.
            String[] split = price.split("\\.");
            if (split.length > 1) {
                viewHolder.tv_submit_totalPrice_big.setText(split[0]);
                viewHolder.tv_submit_totalPrice_small.setText("." + split[1]);
            } else {
                viewHolder.tv_submit_totalPrice_big.setText(price);
                viewHolder.tv_submit_totalPrice_small.setText(".00");
            }
        } else {
            viewHolder.tv_submit_totalPrice_big.setText("");
            viewHolder.tv_submit_totalPrice_small.setText("");
        }
        // The quantity is prefixed with "x", so a count of 2 shows "x2".
        viewHolder.tv_sub_product_num.setText("x" +list.get(position).getCount());
        viewHolder.tv_sub_product_fee.setText("运费："+list.get(position).getFeeTypeDesc());
        if (list.get(position).isIsGoodsNew()){
            viewHolder.ivRight.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivRight.setVisibility(View.GONE);
        }
        // Only storeType "1" gets the badge. A null or any other storeType shows the plain name.
        if (list.get(position).getStoreType() != null){
            if (list.get(position).getStoreType().equals("1")){
                // The first of the two leading spaces is replaced by the image span over range 0
                // to 1, and the second space keeps the badge apart from the name.
                SpannableString text_name = new SpannableString("  " + list.get(position).getName());
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bt_wait_operate);
                // The badge size is 34 by 13 dp, converted to pixels for the current screen
                // density.
                drawable.setBounds(0, 0, DensityUtil.dip2px(mContext,34), DensityUtil.dip2px(mContext,13));
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                text_name.setSpan(imageSpan, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tv_sub_product_name.setText(text_name);
            }else {
                viewHolder.tv_sub_product_name.setText(list.get(position).getName());
            }
        }else {
            viewHolder.tv_sub_product_name.setText(list.get(position).getName());
        }
        return convertView;
    }

    /**
     * Caches one row's child views so they are looked up once per inflated row.
     */
    public static class ViewHolder{
        private ImageView image_sub_product_logo;
        private TextView tv_sub_product_name;
        private TextView tv_sub_product_bz;
        private TextView tv_sub_product_fee;
        private TextView tv_submit_totalPrice_big;
        private TextView tv_submit_totalPrice_small;
        private TextView tv_sub_product_num;
        private ImageView ivRight;
        private View view_seperator;
    }
}
