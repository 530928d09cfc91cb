/*
 * Shows NewsResponse.ListBean messages in a RecyclerView, one item_new_system row per entry.
 * Callers fill the list returned by getListViewData() directly and then notify the adapter, since
 * it keeps no other copy. onCreateViewHolder hands the current click callback to each new holder.
 * onBindViewHolder fills the texts and stores the bound item as a tag on the row container and on
 * the "see all" view. A click then reads that tag back and passes the item to the callback.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

public class SystemNewsAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private OnClickCallback<NewsResponse.ListBean> clickCallback;
    /**
     * The live backing list. getItemCount and onBindViewHolder read it directly, so any change to
     * it needs a matching notify call.
     */
    private List<NewsResponse.ListBean> listViewData = new ArrayList<>();
    public SystemNewsAdapter(Context context) {
        mContext = context;
    }

    public void setClickCallback(OnClickCallback<NewsResponse.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Returns the same list instance, not a copy; this is how callers add or replace items.
     */
    public List<NewsResponse.ListBean> getListViewData() {
        return listViewData;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the adding of the view to RecyclerView.
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_system,parent,false));
        // The callback is copied into the holder once, at creation, so setClickCallback must be
        // called before rows are created; later calls do not reach existing holders.
        viewHolder.setClickCallback(clickCallback);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.tvNewsSysName.setText(listViewData.get(position).getTitle());
        viewHolder.tvNewSysDate.setText(listViewData.get(position).getEdittime());
        viewHolder.tvNewsSysInfo.setText(listViewData.get(position).getContent());
        viewHolder.btnNewsSysTime.setText(listViewData.get(position).getCreatetime());
        // The edit time is written into the date view, but that view is hidden on every bind, so
        // only the creation time shown in btnNewsSysTime is visible.
        viewHolder.tvNewSysDate.setVisibility(View.GONE);
        // Tags are reset on every bind, so a recycled holder always reports the item it currently
        // shows when clicked.
        viewHolder.llItem.setTag(R.string.tag_ex, listViewData.get(position));
        viewHolder.tvSeeAll.setTag(R.string.tag_ex, listViewData.get(position));
        // The picture view takes space only when the item has a non-empty path; null and "" both
        // hide it.
        if(!TextUtils.isEmpty(listViewData.get(position).getPath())){
            viewHolder.imageNewsSysPic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageNewsSysPic.setVisibility(View.GONE);
        }
        ImageUtil.displayImage(listViewData.get(position).getPath(),viewHolder.imageNewsSysPic);
        // The "see all" view is shown only when the item has an H5 URL.
        if (TextUtils.isEmpty(listViewData.get(position).getH5Url())) {
            viewHolder.tvSeeAll.setVisibility(View.GONE);
        } else {
            viewHolder.tvSeeAll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listViewData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        @BindView(R.id.btn_newsys_time)
        TextView btnNewsSysTime;
        @BindView(R.id.tv_newsys_name)
        TextView tvNewsSysName;
        @BindView(R.id.tv_newsys_date)
        TextView tvNewSysDate;
        @BindView(R.id.image_newsys_pic)
        ImageView imageNewsSysPic;
        @BindView(R.id.tv_newsys_info)
        TextView tvNewsSysInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.textView30)
        TextView tvSeeAll;

        private OnClickCallback<NewsResponse.ListBean> clickCallback;

        public void setClickCallback(OnClickCallback<NewsResponse.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Both clickable views share this one listener; which item is reported depends on the
            // tag of the view actually tapped.
            llItem.setOnClickListener(this);
            tvSeeAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a callback, clicks are ignored.
            if(clickCallback != null){
                NewsResponse.ListBean item = (NewsResponse.ListBean) view.getTag(R.string.tag_ex);
                clickCallback.callback(item);
            }
        }
    }



}
