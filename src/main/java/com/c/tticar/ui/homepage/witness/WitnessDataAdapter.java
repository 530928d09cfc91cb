/*
 * RecyclerView adapter for the witness list. It holds entries in dataList, inflates one
 * item_witness row per entry, and fills in its image, issue number and title. The first two rows
 * carry section headers, and each image is sized to the given screen width at a 750:400 ratio.
 * Each entry is stored as a tag on its row at bind time, and the ViewHolder's click listener reads
 * that tag back and hands it to the click callback, so the callback gets the entry currently
 * shown. Callers change the list returned by getDataList and then call notifyDataSetChanged
 * themselves.
 */
package com.c.tticar.ui.homepage.witness;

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
import com.c.tticar.common.entity.responses.user.WitnessTogether;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;

public class WitnessDataAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Returned by reference; the activity clears it and appends to it directly.
     */
    private ArrayList<WitnessTogether.ListBean> dataList = new ArrayList<>();

    public void setClickCallback(OnClickCallback<WitnessTogether.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Copied into each ViewHolder when it is created, so it must be set before rows exist; setting
     * it later does not reach holders already made.
     */
    private OnClickCallback<WitnessTogether.ListBean> clickCallback;
    private int widths;
    private static int height;

    public WitnessDataAdapter(Context context, int widths) {
        mContext = context;
        this.widths = widths;
        // Integer height at a 750:400 ratio, e.g. a width of 1080 gives 1080 * 400 / 750 = 576.
        height = widths * 400 / 750;
    }

    public ArrayList<WitnessTogether.ListBean> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<WitnessTogether.ListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_witness, parent, false));
        viewHolder.setClickCallback(clickCallback);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every field a row shows is rewritten here, including the llItem tag that onClick reads,
        // because holders are reused across positions.
        ImageUtil.displayImage(dataList.get(position).getPath(), ((ViewHolder) holder).imageWitness);
        // Row 0 shows the header with its icon and hides linWitnessTop. Row 1 shows the header
        // with the second label but no icon. Later rows hide the header. Each branch sets
        // visibility explicitly because a recycled holder may carry another position's state.
        if(position==0){
            ((ViewHolder) holder).tvWitnessNew.setText("翼推荐");
            ((ViewHolder) holder).imageWitnessNew.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).linWitnessNew.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).linWitnessTop.setVisibility(View.GONE);
        }else if(position==1){
            ((ViewHolder) holder).tvWitnessNew.setText("往期回顾");
            ((ViewHolder) holder).imageWitnessNew.setVisibility(View.GONE);
            ((ViewHolder) holder).linWitnessNew.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).linWitnessTop.setVisibility(View.VISIBLE);
        }else {
            ((ViewHolder) holder).linWitnessNew.setVisibility(View.GONE);
            ((ViewHolder) holder).linWitnessTop.setVisibility(View.VISIBLE);
        }
        ((ViewHolder) holder).tvWitnessDjq.setText("第" +dataList.get(position).getTerm() +"期");
        ((ViewHolder) holder).tvWitnessContent.setText(dataList.get(position).getTitle());
        ((ViewHolder) holder).llItem.setTag(R.string.tag_ex,dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner rather than static so it can read the adapter's widths when sizing the image.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.lin_witness_top)
        LinearLayout linWitnessTop;
        @BindView(R.id.tv_witness_new)
        TextView tvWitnessNew;
        @BindView(R.id.image_witness_new)
        ImageView imageWitnessNew;
        @BindView(R.id.lin_witness_new)
        LinearLayout linWitnessNew;
        @BindView(R.id.image_witness)
        ImageView imageWitness;
        @BindView(R.id.tv_witness_djq)
        TextView tvWitnessDjq;
        @BindView(R.id.tv_witness_content)
        TextView tvWitnessContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;


        public void setClickCallback(OnClickCallback<WitnessTogether.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }
        private OnClickCallback<WitnessTogether.ListBean> clickCallback;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image size is applied once per holder, at creation rather than on each bind.
            imageWitness.getLayoutParams().width = widths;
            imageWitness.getLayoutParams().height = height;
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(clickCallback != null){
                // Reads the entry tagged onto llItem during onBindViewHolder, so a recycled holder
                // reports the entry it currently shows.
                WitnessTogether.ListBean position = (WitnessTogether.ListBean) v.getTag(R.string.tag_ex);
                clickCallback.callback(position);
            }
        }
    }

}
