/*
 * Shows the images attached to one evaluation as a row of thumbnails and reports taps through the
 * default EventBus. Each tap sends the tapped position together with the paths of all images in
 * the evaluation.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.EvealuateBean;
import com.c.tticar.common.entity.GoodsEvaluateCommentsBean;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemEvaluteAdapter extends RecyclerView.Adapter<ItemEvaluteAdapter.MyViewHolder> {
    List<GoodsEvaluateCommentsBean.ListBean.PathBean> path;
    Context context;

    public ItemEvaluteAdapter(Context context, List<GoodsEvaluateCommentsBean.ListBean.PathBean> path) {

        this.context = context;
        this.path = path;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the parent's context. The params
        // are then replaced with wrap-content in both directions, so each thumbnail takes its own
        // size.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_image, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ImageUtil.displayImage(path.get(position).getPath(), holder.evaluate_image);
        holder.evaluate_image.setOnClickListener(
                view -> {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < path.size(); i++) {
                        list.add(path.get(i).getPath());
                    }
                    EventBus.getDefault().post(new EvealuateBean(position, list));
                });
    }

    @Override
    public int getItemCount() {
        return path.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_image)
        ImageView evaluate_image;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
