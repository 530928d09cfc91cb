/*
 * Shows banner pictures in a RecyclerView, one ImageView item per BannerBean, loaded from its main
 * picture. A tap is reported to the registered listener as the item's position.
 */
package com.c.tticar.ui.firstscreen.model.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class SpacialActivityAdapter extends RecyclerView.Adapter<SpacialActivityAdapter.ViewHolder> {

    private List<BannerBean> data = new ArrayList<>();

    /**
     * Only the list reference is replaced; nothing is notified here. The RecyclerView shows the
     * new list only after a notify call or a fresh layout, and getItemCount throws if null is
     * passed.
     */
    public void setData(List<BannerBean> data) {
        this.data = data;
    }

    public OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener items) {
        this.itemClickListener = items;
    }

    public interface OnItemClickListener {
        void item(int i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_banner, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtil.displayImageNoWebp(data.get(position).getMainpic(), holder.imageBanner);
        // A new listener is set on each bind and captures the position from that bind. The click
        // listener must be registered before any tap, because it is called without a null check.
        holder.imageBanner.setOnClickListener(v ->{
            itemClickListener.item(position);

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_banner)
        public ImageView imageBanner;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills imageBanner from the item view through the matching ViewBinding
            // class, so the field can be used once this constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
