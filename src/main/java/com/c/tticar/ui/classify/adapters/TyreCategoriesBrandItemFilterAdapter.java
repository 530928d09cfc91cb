/*
 * Shows tyre brand logos as a multi-select grid. The selection lives in booleanList, which setList
 * keeps parallel to brandItemBeanList with one flag per brand. After each tap, and after a
 * preselection is applied on bind, the ids of the selected brands are joined with commas and
 * passed to the listener with the label 品牌. A brand id preselected in FastData is applied on bind
 * and then cleared. setOnSelecListener must be called before binding, since both paths call the
 * listener without a null check.
 */
package com.c.tticar.ui.classify.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.persistence.FastData;

import java.util.ArrayList;
import java.util.List;

public class TyreCategoriesBrandItemFilterAdapter extends RecyclerView.Adapter<TyreCategoriesBrandItemFilterAdapter.TyreCategoryItemViewHolder> {
    private List<TyreCategoryBean.BrandListBean> brandItemBeanList = new ArrayList<>();
    private TyreCategoriesItemFilterAdapter.OnSelectListener onSelectListener;
    /**
     * When false, getItemCount caps the visible rows at four.
     */
    private boolean isShowAll = false;
    /**
     * After setList, this has the same length and order as brandItemBeanList. Flag i is true when
     * brand i is selected.
     */
    private List<Boolean> booleanList = new ArrayList<>();

    @Override
    public TyreCategoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_brand_filter_item, parent, false);
        return new TyreCategoryItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TyreCategoryItemViewHolder holder, final int position) {
        TyreCategoryBean.BrandListBean  brandList = brandItemBeanList.get(position);

         ImageUtil.displayImage(brandList.getBrandPath(), holder.ivBrand);
         // An empty flag list falls through to the unselected branch, where the FastData
         // preselection is checked.
         if(booleanList!=null&&booleanList.size()>0&&booleanList.get(position)){
              holder.ivBrand.setSelected(true);
         }else {
            holder.ivBrand.setSelected(false);
             // A match selects this brand and clears the stored id, so the preselection takes
             // effect on one bind only.
             if(FastData.getTyreSubBrandId()!=null&&FastData.getTyreSubBrandId().equals(brandItemBeanList.get(position).getBrandId())){
                 FastData.setTyreSubBrandId("");
                 booleanList.set(position, true);
                 holder.ivBrand.setSelected(true);
                 String selectId = "";
                 // Example: with flags [true,false,true] and ids A,B,C, the loop builds "A,C,".
                 // The trailing comma is then cut, giving "A,C". With no selection, the string
                 // stays empty.
                 for (int i = 0; i < booleanList.size(); i++) {
                     if (booleanList.get(i)) {
                         selectId = selectId + brandItemBeanList.get(i).getBrandId()+",";
                     }
                 }
                 if (selectId.length() > 1) {
                     selectId = selectId.substring(0, selectId.length() - 1);
                 }
                 onSelectListener.onSelect("品牌", selectId);
             }
         }
         //按钮选中
         holder.ivBrand.setOnClickListener(v -> {
                // Toggles the flag at the position captured at bind time. A tap on a selected logo
                // therefore deselects it.
                if (booleanList.get(position)) {
                    booleanList.set(position, false);
                }else {
                    booleanList.set(position, true);
                }
                // Rebinding every visible row keeps each logo's selected state in step with the
                // flags before the new id string is reported.
                notifyDataSetChanged();
                String selectId = "";
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)) {
                        selectId = selectId + brandItemBeanList.get(i).getBrandId()+",";
                    }
                }
                if (selectId.length() > 1) {
                    selectId = selectId.substring(0, selectId.length() - 1);
                }
                onSelectListener.onSelect("品牌", selectId);
         });
    }

    @Override
    public int getItemCount() {
        // Examples: with 10 brands and isShowAll false the count is 4, with 3 brands it is 3, and
        // with isShowAll true it is 10.
        int count = 4;
        if (isShowAll) {
            count = brandItemBeanList.size();
        } else {
            if (brandItemBeanList.size() <= 4) {
                count = brandItemBeanList.size();
            }
        }
        return count;
    }

    public List<TyreCategoryBean.BrandListBean> getList() {
        return brandItemBeanList;
    }

    /**
     * Keeps the given list itself and rebuilds the flags as all false, one per brand, so any
     * previous selection is dropped.
     */
    public void setList(List<TyreCategoryBean.BrandListBean> list) {
        brandItemBeanList = list;
        booleanList.clear();
        for (int i= 0; i<brandItemBeanList.size();i++) {
            booleanList.add(i,false);
        }
       notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * Clears each flag without reporting to the listener. The caller handles any follow-up.
     */
    public void resetSelect(){
        for (int i = 0; i < brandItemBeanList.size(); i++) {
            booleanList.set(i, false);
        }
        notifyDataSetChanged();
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Takes the listener interface declared in TyreCategoriesItemFilterAdapter. Both the tap path
     * and the preselection path call onSelect on it.
     */
    public void setOnSelecListener(TyreCategoriesItemFilterAdapter.OnSelectListener onSelecListener) {
        this.onSelectListener = onSelecListener;
    }

    static class TyreCategoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_brand)
        ImageView ivBrand;

        TyreCategoryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
