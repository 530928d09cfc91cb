/*
 * Lists the product's specifications, one row per spec, each with its name and a group of option
 * labels; tapping a label chooses that option. The choice for each spec is kept in two maps owned
 * by ProductDetailsActivity2 and keyed by spec name: one holds the option text, the other the
 * option id. On screen, text color carries the state: white means selected and black means not.
 * Changes post a ShopSkuCountEvent, and binding restores highlights from the maps, so rows that
 * scroll back into view show the current choice.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.event.ShopSkuCountEvent;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.productdetail.view.SKUViewGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProSkuAdapter extends RecyclerView.Adapter<ProSkuAdapter.MyViewHolder> {
    List<ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean> list;
    /**
     * Serves as the context for inflating and creating views, and as the owner of the selection
     * maps that are read and written here.
     */
    public ProductDetailsActivity2 activity2;

    public ProSkuAdapter(ProductDetailsActivity2 productDetailsActivity2, List<ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean> list) {
        this.activity2 = productDetailsActivity2;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(activity2).inflate(R.layout.item_attribute, null, false));
        return holder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The separator under the row is hidden only for the last spec.
        if (position == list.size() - 1) {
            holder.textShopLin.setVisibility(View.GONE);
        } else {
            holder.textShopLin.setVisibility(View.VISIBLE);
        }
        holder.tvPropertyName.setText(list.get(position).getName());
        // Holds this row's option labels in creation order, so index i in the array matches index
        // i in the spec's option list. The click listener relies on this to pick the option id.
        TextView textViews[] = new TextView[list.get(position).getList().size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 0);
        // Clearing first stops a recycled row from keeping the previous spec's labels.
        holder.myviewgroup.removeAllViews();
        for (int i = 0; i < list.get(position).getList().size(); i++) {
            TextView textView = new TextView(activity2);
            textView.setGravity(Gravity.LEFT);
            textView.setPadding(32, 20, 32, 20);
            textView.setTextColor(Color.parseColor("#000000"));

            textViews[i] = textView;
            textViews[i].setBackgroundResource(R.drawable.shopsku_btnf);
            textViews[i].setText(list.get(position).getList().get(i).getName());
            textViews[i].setTag(i);
            textView.setLayoutParams(layoutParams);
            holder.myviewgroup.addView(textViews[i]);
        }
        // The index tag set above is replaced here by the whole array. The click listener reads
        // that array to reset the other labels in the row.
        for (int j = 0; j < textViews.length; j++) {
            textViews[j].setTag(textViews);
            textViews[j].setOnClickListener(new LableClickListener(list.get(position).getName(), list.get(position).getList()));
        }
        //个数为1默认选中
        if (textViews.length == 1) {
            // Writing both maps here makes the lone option count as chosen without any tap, and
            // this happens on every bind of the row.
            textViews[0].setBackgroundResource(R.drawable.shopsku_btn);
            textViews[0].setTextColor(Color.parseColor("#FFFFFF"));
            activity2.getSelectProName().put(list.get(position).getName(), textViews[0].getText().toString());
            activity2.getSelectSkuId().put(list.get(position).getName(), list.get(position).getList().get(0).getId() + "");
        }
        // Restores the highlight by comparing the stored option text with each label. Every match
        // posts an event, so rebinding a row that has a choice also notifies subscribers.
        if (activity2.getSelectProName().get(list.get(position).getName()) != null) {
            for (int h = 0; h < holder.myviewgroup.getChildCount(); h++) {
                TextView v = (TextView) holder.myviewgroup.getChildAt(h);
                if (activity2.getSelectProName().get(list.get(position).getName()).equals(v.getText().toString())) {
                    v.setBackgroundResource(R.drawable.shopsku_btn);
                    v.setTextColor(Color.parseColor("#FFFFFF"));
                    EventBus.getDefault().post(new ShopSkuCountEvent(""));
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Handles taps for one spec row. type is the spec name used as the key in both maps, and list
     * holds the spec's options, indexed like the row's label array.
     */
    class LableClickListener implements View.OnClickListener {
        private String type;
        List<ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean.ListBean> list;

        public LableClickListener(String type, List<ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean.ListBean> list) {
            this.type = type;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            // Walks every label in the row: the tapped one toggles and all others are reset to
            // unselected, so a row never has more than one highlighted label.
            TextView[] textViews = (TextView[]) view.getTag();
            TextView tv = (TextView) view;
            for (int i = 0; i < textViews.length; i++) {
                if (tv.equals(textViews[i])) {
                    // If this spec already has a choice, a white tapped label is that choice and
                    // is removed from both maps; any other tapped label replaces the stored
                    // choice. Example: options A and B with A chosen; tapping B resets A,
                    // highlights B, and stores B's text and the id of list.get(1).
                    if (!TextUtils.isEmpty(activity2.getSelectProName().get(type))) {
                        if (textViews[i].getCurrentTextColor() == Color.parseColor("#FFFFFF")) {
                            textViews[i].setBackgroundResource(R.drawable.shopsku_btnf);
                            textViews[i].setTextColor(Color.parseColor("#000000"));
                            activity2.getSelectProName().remove(type);
                            activity2.getSelectSkuId().remove(type);

                            EventBus.getDefault().post(new ShopSkuCountEvent(""));
                        } else {
                            textViews[i].setBackgroundResource(R.drawable.shopsku_btn);
                            textViews[i].setTextColor(Color.parseColor("#FFFFFF"));
                            activity2.getSelectProName().put(type, textViews[i].getText().toString());
                            activity2.getSelectSkuId().put(type, list.get(i).getId() + "");
                            EventBus.getDefault().post(new ShopSkuCountEvent(""));
                        }
                    } else {
                        // With no stored choice for this spec, the tapped label simply becomes the
                        // choice and is written to both maps.
                        textViews[i].setBackgroundResource(R.drawable.shopsku_btn);
                        textViews[i].setTextColor(Color.parseColor("#FFFFFF"));
                        activity2.getSelectProName().put(type, textViews[i].getText().toString());
                        activity2.getSelectSkuId().put(type, list.get(i).getId() + "");
                        EventBus.getDefault().post(new ShopSkuCountEvent(""));
                    }
                } else {
                    textViews[i].setBackgroundResource(R.drawable.shopsku_btnf);
                    textViews[i].setTextColor(Color.parseColor("#000000"));
                }
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myviewgroup)
        SKUViewGroup myviewgroup;
        @BindView(R.id.tv_property_name)
        TextView tvPropertyName;
        @BindView(R.id.textShop_lin)
        View textShopLin;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
