/*
 * Shows coupon notices in a RecyclerView, one item_new_coupon row for each entry of the public
 * list, and opens a coupon screen when a row is tapped. Callers fill list directly or through
 * getList. They must then notify the adapter themselves, since nothing here calls a notify method.
 * Each entry's refId picks both the icon and the target: "1" gives new_yhq_q and MyCouponActivity,
 * and any other value gives new_yhq_t and QueryCouponActivity.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.CouponNewsBean;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponNewAdapter extends  RecyclerView.Adapter<CouponNewAdapter.ViewHolder> {

   /**
    * getItemCount reads this list's size, so it must not be reassigned to null.
    */
   public List<CouponNewsBean.ListBean>list = new ArrayList<>();
   Context mContext;

    public CouponNewAdapter( Context mContext) {
        this.mContext = mContext;
    }


    public List<CouponNewsBean.ListBean> getList() {
        return list;
    }

    @Override
    public CouponNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves attaching the row to RecyclerView.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_coupon, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.btnNewsysTime.setText(list.get(position).getReleasetime());
        holder.couponNewTitle.setText(list.get(position).getTitle());
        holder.couponNewText.setText(list.get(position).getContent());
        holder.textMoney.setText(list.get(position).getH5Url());
        // refId must be non-null, since equals is called on it here and again in the click
        // listener.
        if(list.get(position).getRefId().equals("1")){
            holder.couponNewImage.setBackgroundResource(R.mipmap.new_yhq_q);
        }else{
            holder.couponNewImage.setBackgroundResource(R.mipmap.new_yhq_t);
        }

        // A fresh listener is installed on every bind, replacing the one left by the row's
        // previous item.
        holder.llItem.setOnClickListener((v)->{
            if(list.get(position).getRefId().equals("1")){
                MyCouponActivity.open(mContext);
            }else{
                QueryCouponActivity.open(mContext);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, from the ids in the
     * annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_new_title)
        TextView couponNewTitle;
        @BindView(R.id.coupon_new_image)
        ImageView couponNewImage;
        @BindView(R.id.coupon_new_text)
        TextView couponNewText;
        @BindView(R.id.btn_newsys_time)
        TextView btnNewsysTime;
        @BindView(R.id.text_money)
        TextView textMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
