/*
 * Lists customer evaluations of a product. Each row shows the reviewer's picture, store name,
 * time, comment, SKU name, a shop reply and a horizontal strip of attached images. Data arrives
 * through setDate and is read by position in onBindViewHolder. Each bind builds a fresh
 * ItemEvaluteAdapter for that row's images.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.GoodsEvaluateCommentsBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.MyViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setDate is called.
     */
    List<GoodsEvaluateCommentsBean.ListBean> list = new ArrayList<>();
    Context context;

    public EvaluateAdapter(Context context) {

        this.context = context;
    }

    /**
     * Replaces the list reference without posting any change notification, so the caller has to
     * refresh the adapter afterwards. getDate hands back this same reference.
     */
    public void setDate(List<GoodsEvaluateCommentsBean.ListBean> list) {
        this.list = list;
    }

    public List<GoodsEvaluateCommentsBean.ListBean> getDate() {
        return list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params from the XML, so full width and
        // wrap-content height are set by hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_see, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new manager is made on every bind because a layout manager can be attached to only one
        // RecyclerView. This one reports that it cannot scroll vertically and lays the images out
        // horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The item_views view is hidden only on the first row and shown on every other row. It is
        // reset on each bind so recycled holders are correct.
        if (position == 0) {
            holder.itemViews.setVisibility(View.GONE);
        } else {
            holder.itemViews.setVisibility(View.VISIBLE);
        }
        ImageUtil.displayImageCircle(list.get(position).getPicturePath(), holder.cirImage);
        holder.evaluateHead.setText(list.get(position).getStoreName());
        holder.evaluateTimer.setText(list.get(position).getCtime());

        // A null or empty comment hides the comment view. The text is still set, so a recycled row
        // never shows an old comment.
        if (list.get(position).getMemo() != null && !TextUtils.isEmpty(list.get(position).getMemo())) {
            holder.evaluateContent.setVisibility(View.VISIBLE);
        } else {
            holder.evaluateContent.setVisibility(View.GONE);
        }
        holder.evaluateContent.setText(list.get(position).getMemo());
        holder.evaluateSku.setText(list.get(position).getSkuname());
        // The shop reply block appears only when the reply is non-empty; otherwise the whole block
        // is hidden.
        if (list.get(position).getReMemo() != null && !TextUtils.isEmpty(list.get(position).getReMemo())) {
            holder.tvEvaluateBusiness.setText(list.get(position).getReMemo());
            holder.linEvaluateBusiness.setVisibility(View.VISIBLE);
        } else {
            holder.linEvaluateBusiness.setVisibility(View.GONE);
        }
        holder.itemRecyclerview.setLayoutManager(linearLayoutManager);
        // getPath must not return null, since size is called on it. Rows with no images hide the
        // strip entirely.
        if (list.get(position).getPath().size() > 0) {
            holder.itemRecyclerview.setVisibility(View.VISIBLE);

        } else {
            holder.itemRecyclerview.setVisibility(View.GONE);
        }
        holder.itemRecyclerview.setAdapter(new ItemEvaluteAdapter(context, list.get(position).getPath()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_views)
        View itemViews;
        @BindView(R.id.cir_image)
        CircleImageView cirImage;
        @BindView(R.id.evaluate_head)
        TextView evaluateHead;
        @BindView(R.id.evaluate_timer)
        TextView evaluateTimer;
        @BindView(R.id.evaluate_content)
        TextView evaluateContent;
        @BindView(R.id.item_recyclerview)
        RecyclerView itemRecyclerview;
        @BindView(R.id.evaluate_sku)
        TextView evaluateSku;
        @BindView(R.id.tv_evaluate_business)
        TextView tvEvaluateBusiness;
        @BindView(R.id.lin_evaluate_business)
        LinearLayout linEvaluateBusiness;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
