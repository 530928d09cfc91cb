/*
 * Shows question-and-answer help entries in a list that gets its data through an event bus. The
 * list starts empty. onEvent runs on the main thread, replaces the whole list with the event's
 * entries and refreshes the adapter; events that carry no entries are ignored. The adapter reads
 * the current list for each row and hides item_view on the final row. The views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.event.BuyHelpEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopHelpFragment extends BasePresenterFragment implements IEventBus {
    /**
     * Starts as an empty list so that the adapter reports zero rows before any event arrives.
     * onEvent swaps this reference; it does not copy the entries.
     */
    private List<ShopProDuctBean.ResultBean.BuyHelp> buyHelp=new ArrayList<>();
    @BindView(R.id.recy_shop_help)
    RecyclerView recyShopHelp;
    Unbinder unbinder;
    private ShopHelpAdpater shopHelpAdpater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_help, container, false);
        unbinder = ButterKnife.bind(this, view);

       // Returning false here stops the list from scrolling vertically by itself.
       LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity()){
           @Override
           public boolean canScrollVertically() {
               return false;
           }
       };

        recyShopHelp.setLayoutManager(linearLayoutManager);
        shopHelpAdpater = new ShopHelpAdpater();
        recyShopHelp.setAdapter(shopHelpAdpater);

        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyHelpEvent event){
        if (event.buyHelp!=null){
            // Swapping the reference is enough, because the adapter reads buyHelp on every bind
            // and count. notifyDataSetChanged then rebinds all rows.
            buyHelp=event.buyHelp;
            shopHelpAdpater.notifyDataSetChanged();
        }
    }

    class ShopHelpAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the next line sets full width and wrap-content height
            // explicitly.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop_help, null);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.textShopItemTitle.setText(buyHelp.get(position).getAsk());
            myViewHolder.textShopItem.setText(buyHelp.get(position).getAnswer());
            // With three entries, positions 0 and 1 show item_view and position 2 hides it. Both
            // branches set the visibility because a recycled holder keeps the one from its
            // previous row.
            if (position==buyHelp.size()-1){
                myViewHolder.item_view.setVisibility(View.GONE);
            }else {
                myViewHolder.item_view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until the first event with entries arrives, because the field starts as an
            // empty list.
            return buyHelp.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_shop_item_title)
            TextView textShopItemTitle;
            @BindView(R.id.text_shop_item)
            TextView textShopItem;
            @BindView(R.id.item_view)
            View item_view;
            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
