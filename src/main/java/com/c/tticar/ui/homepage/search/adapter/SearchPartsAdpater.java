/*
 * RecyclerView adapter for the suggestions shown on the parts tab while the user types. setList
 * swaps in the backing list. Each bound row shows only the keyword, with the category label
 * hidden. A tap stores the keyword in the parts history through SearchSharedView and then starts
 * AccessoriesAreaActivity with the keyword and a flag.
 */
package com.c.tticar.ui.homepage.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.homepage.search.activity.AccessoriesAreaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions on the parts tab while the user types. A tap saves the keyword to that tab's
 * history and opens the parts outlets searched by it (flag "1", as the parts tab's other paths).
 */
public class SearchPartsAdpater extends RecyclerView.Adapter<SearchPartsAdpater.ViewHolder> {

    private Context context;
    /**
     * The list starts empty and setList never stores null, so getItemCount can call size directly.
     */
    private List<SearchShops.OutComeBean> list = new ArrayList<>();
    /**
     * History store under the parts-shop key, separate from the supplies-shop and goods histories.
     */
    private SearchSharedView searchSharedView = new SearchSharedView(SharedPreferencesCommon.PartsShop);

    public SearchPartsAdpater(Context context) {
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
        // The label is hidden on every bind because the shared row layout can show a category that
        // this tab never fills.
        holder.tvCategory.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The keyword is saved before navigating, so the parts history holds it on return.
            searchSharedView.putSharedPreferences(bean.getKeyword());
            Intent intent = new Intent(context, AccessoriesAreaActivity.class);
            intent.putExtra("searchStr", bean.getKeyword());
            // The flag is sent as the string "1", not an int, alongside the keyword under
            // "searchStr".
            intent.putExtra("flag", "1");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Safe to call size directly because the list is never null.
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
