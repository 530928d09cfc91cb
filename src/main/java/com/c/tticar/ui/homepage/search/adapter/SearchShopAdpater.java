package com.c.tticar.ui.homepage.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions on the goods tab while the user types. A row shows the keyword and, when the server
 * names one, the category it was found in; a tap saves the keyword to the goods history and opens
 * the product search with that keyword, filtered by that category.
 */
public class SearchShopAdpater extends RecyclerView.Adapter<SearchShopAdpater.ViewHolder> {

    private Context context;
    private List<SearchShops.OutComeBean> list = new ArrayList<>();
    private SearchSharedView searchSharedView = new SearchSharedView(SharedPreferencesCommon.SEARCHSHOP);

    public SearchShopAdpater(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the rows. Call notifyDataSetChanged afterwards.
     */
    public void setList(List<SearchShops.OutComeBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_relate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchShops.OutComeBean bean = list.get(position);
        holder.tvKeyword.setText(bean.getKeyword());
        if (TextUtils.isEmpty(bean.getCategoryName())) {
            holder.tvCategory.setVisibility(View.GONE);
        } else {
            holder.tvCategory.setVisibility(View.VISIBLE);
            holder.tvCategory.setText("在" + bean.getCategoryName() + "分类中");
        }
        holder.itemView.setOnClickListener(v -> {
            searchSharedView.putSharedPreferences(bean.getKeyword());
            Search_ProductActivity.open(context, "", "", bean.getKeyword(), "1", bean.getCategoryId(), bean.getCategoryName());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKeyword;
        TextView tvCategory;

        ViewHolder(View itemView) {
            super(itemView);
            tvKeyword = (TextView) itemView.findViewById(R.id.tv_search_keyword);
            tvCategory = (TextView) itemView.findViewById(R.id.tv_search_category);
        }
    }
}
