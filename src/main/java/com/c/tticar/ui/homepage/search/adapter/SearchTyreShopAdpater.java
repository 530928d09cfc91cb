package com.c.tticar.ui.homepage.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.activity.SearchTyreCategoriesGoodsFilterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword suggestions of the tyre search. A tap opens the tyre goods search for that keyword in
 * the tyre category the search screen was opened for, storing the category and clearing the brand
 * in FastData first, as the search screen's own search button does.
 */
public class SearchTyreShopAdpater extends RecyclerView.Adapter<SearchTyreShopAdpater.ViewHolder> {

    private Context context;
    private List<Search_RelateEntity> list = new ArrayList<>();
    private String categoryId;
    private String categoryName;

    public SearchTyreShopAdpater(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the rows. Call notifyDataSetChanged afterwards.
     */
    public void setList(List<Search_RelateEntity> list, String categoryId, String categoryName) {
        this.list = list == null ? new ArrayList<>() : list;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_relate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Search_RelateEntity entity = list.get(position);
        holder.tvKeyword.setText(entity.getKeyword());
        holder.tvCategory.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            FastData.setTyreSubCategoryId(categoryId);
            FastData.setTyreSubBrandId("");
            SearchTyreCategoriesGoodsFilterActivity.open(context, "20503", "", categoryId, categoryName, entity.getKeyword());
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
