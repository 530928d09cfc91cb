/*
 * RecyclerView adapter that shows a list of GoodBean items, each in a GoodItemView with its store
 * section hidden. Callers fill or change the list through getNewDataList, which returns the
 * adapter's own list. Changes appear after the usual RecyclerView notify calls. Each bind copies a
 * fixed scene id into the row, and tapping a row's login-to-see-price label opens login.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.ui.homepage.subject.view.GoodItemView;
import com.c.tticar.ui.registerlogin.LoginDelegate;

import java.util.ArrayList;

public class ShopDetailNewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * This list is never replaced, so the reference from getNewDataList stays valid, and its size
     * drives getItemCount.
     */
    private ArrayList<GoodBean> newDataList = new ArrayList<>();

    public ShopDetailNewAdapter(Context context) {
        mContext = context;
    }

    public ArrayList<GoodBean> getNewDataList() {
        return newDataList;
    }



    @Override
    public int getItemCount() {
        return newDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // scId must be set before setData, which copies it into the item view's sceneId. Any
        // exception while binding is logged, and the row is hidden so no stale content shows.
        try{
            // Recycled holders may have been hidden by an earlier failed bind, so each bind first
            // makes the row visible again.
            holder.itemView.setVisibility(View.VISIBLE);
            ViewHolder viewHolder = (ViewHolder) holder;
            // scene id passed on to the item view
            viewHolder.scId = "20102";
            viewHolder.setData(newDataList.get(position));
        }catch (Exception e){
            Log.e("ShopDetailNewAdapter", "bind failed at position " + position, e);
            holder.itemView.setVisibility(View.INVISIBLE);
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodItemView goodItemView = new GoodItemView(parent.getContext());
        // Every row is created with its store section hidden.
        goodItemView.setViewStoreGone(true);
        return new ViewHolder(goodItemView);
    }


    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * This field hides the base class's itemView with the same object typed as GoodItemView,
         * so its fields can be reached.
         */
        private GoodItemView itemView;
        public String scId="";

        public ViewHolder(GoodItemView itemView) {
            super(itemView);
            this.itemView = itemView;

            // Only this label gets a click listener, so onClick only handles the
            // login-to-see-price tap.
            itemView.tvLoginSeePrice.setOnClickListener(this);
        }
        public void setData(GoodBean data) {
            itemView.setGoodBean(data);
            itemView.sceneId = scId;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_login_see_price:
                    // Login is opened with the adapter's constructor context, not the clicked
                    // view's context.
                    LoginDelegate.goToLogin(mContext);
                    break;
            }
        }
    }
}
