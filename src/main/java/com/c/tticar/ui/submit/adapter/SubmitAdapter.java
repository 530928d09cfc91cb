/*
 * Lists the stores of an order being confirmed, one row per store. Each row shows the store name,
 * item count, split total price and payment and delivery choices, plus a remark field and three
 * nested lists. Those lists cover the row's goods, its discount and reduction entries, and its fee
 * entries. Taps and remark edits go to a single SubmitListener as a type code with the row
 * position: 1 payment row, 2 delivery row, 3 remark text, 4 chat icon. Coupon and fee events go
 * straight to callbacks that the nested adapters receive. Both callbacks must be set before rows
 * are bound, because each bind passes the current value on.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;
import com.c.tticar.common.views.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SubmitAdapter extends BaseAdapter {
    /**
     * Set once through setData. getCount and getItem read it directly, so the adapter must not be
     * shown before data is set.
     */
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean> mmList;
    private SubmitProductAdapter adapter;
    private Context mContext;
    private SubmitListener listener;
    /**
     * Static, so it is shared by every SubmitAdapter instance. Click handlers and the remark
     * watcher overwrite it with the position of the row they act on.
     */
    public static int index = 0;//当前选中editText位
    /**
     * Guards the remark watcher. It is true while getView fills the remark text, so the watcher
     * does not report what the adapter itself wrote. It starts true, and each bind sets it back to
     * false.
     */
    private boolean isChange = true;
    private SubmitDiscountAdapter submitDiscountAdapter;
    private SubmitTransportfeeAdapter submitTransportfeeAdapter;

    public SubmitAdapter(Context mContext, SubmitListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Only the first list is kept, and later calls are ignored while a list is held. To show new
     * data, the caller must change the held list's contents and then notify the adapter.
     */
    public void setData(List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean> mList) {
        if (mmList == null) {
            this.mmList = mList;
        }
    }

    /**
     * Passed to every SubmitDiscountAdapter that getView creates. It must be set before binding or
     * those rows will get null.
     */
    public OnCouponItemClick onCouponItemClick;

    public void onCouponItemClick(OnCouponItemClick onCouponItemClick) {
        this.onCouponItemClick = onCouponItemClick;
    }

    public interface OnCouponItemClick {
        void itemPosition(int mainPosition, int position);
        void checkChange(int mainPosition, int position, boolean isChange);
    }


    /**
     * Passed to every SubmitTransportfeeAdapter built in getView, under the same before-binding
     * rule as onCouponItemClick.
     */
    public OnUrgentLogisticClick onUrgentLogisticClick;

    public void setOnUrgentLogisticClick(OnUrgentLogisticClick onUrgentLogisticClick) {
        this.onUrgentLogisticClick = onUrgentLogisticClick;
    }

    public interface OnUrgentLogisticClick {
        void itemPosition(int mainPosition, int position, TextView textView,String type);
    }

    @Override
    public int getCount() {
        return mmList.size();
    }

    @Override
    public Object getItem(int position) {
        return mmList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with no parent, and its listeners are attached only here.
            // Recycled rows reuse the same listeners, which find their row through the position
            // tags rather than a captured position.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_submit, null);
            holder.data_expandlist = (MyListView) convertView.findViewById(R.id.submit_product_listView);
            holder.rel_submit_fkfs = (RelativeLayout) convertView.findViewById(R.id.rel_submit_fkfs);
            holder.rel_submit_psfs = (RelativeLayout) convertView.findViewById(R.id.rel_submit_psfs);
            holder.et_submit_bz = (EditText) convertView.findViewById(R.id.et_submit_bz);
            // Tags hold the row position as a string. The click handlers and the remark watcher
            // parse it back with Integer.parseInt. The tags are refreshed each time the row is
            // bound.
            holder.rel_submit_fkfs.setTag(position + "");
            holder.rel_submit_psfs.setTag(position + "");
            holder.et_submit_bz.setTag(position + "");
            holder.tv_submit_zxzf = (TextView) convertView.findViewById(R.id.tv_submit_zxzf);
            holder.tv_submit_storename = (TextView) convertView.findViewById(R.id.tv_submit_storename);
            holder.tv_total_money_des = (TextView) convertView.findViewById(R.id.tv_total_money_des);
            holder.tv_submit_psfs = (TextView) convertView.findViewById(R.id.tv_submit_psfs);
            holder.tv_submit_totalPrice_big = (TextView) convertView.findViewById(R.id.tv_submit_totalPrice_big);
            holder.tv_submit_totalPrice_small = (TextView) convertView.findViewById(R.id.tv_submit_totalPrice_small);
            holder.image_submit_liao = (ImageView) convertView.findViewById(R.id.image_submit_liao);
            holder.discount_listView = (MyListView) convertView.findViewById(R.id.discount_listView);
            holder.transport_fee_listView = (MyListView) convertView.findViewById(R.id.transport_fee_listView);
            convertView.setTag(holder);
            // The lambdas below capture this holder, which stays with the recycled view. Reading
            // tags from it always gives the row's current position.
            ViewHolder finalHolder1 = holder;
            holder.et_submit_bz.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs synchronously inside setText during binding as well as on user typing.
                    // The flag makes only user edits reach the listener.
                    if (!isChange) {
                        //获取 当前editext在listview全部数据中所在位置
                        index = Integer.parseInt(finalHolder1.et_submit_bz.getTag().toString());
                        // Type 3 sends no list, only the row position and the trimmed remark text.
                        listener.onHandle(3, null, index,finalHolder1.et_submit_bz.getText().toString().trim(),"","");
                    }
                }
            });

            holder.rel_submit_fkfs.setOnClickListener(v -> {
                List<Object> list = new ArrayList<>();
                // For type 1 the list holds the payment TextView and then the row position, so the
                // receiver can write the chosen name straight into the row.
                index = Integer.parseInt(v.getTag().toString());
                list.add(finalHolder1.tv_submit_zxzf);
                list.add(index);
                listener.onHandle(1, list, index,"","","");
            });
            holder.rel_submit_psfs.setOnClickListener(v -> {
                List<Object> list = new ArrayList<>();
                // Type 2 uses the same layout as type 1 but carries the delivery TextView.
                index = Integer.parseInt(v.getTag().toString());
                list.add(finalHolder1.tv_submit_psfs);
                list.add(index);
                listener.onHandle(2, list, index,"","","");
            });
            // Type 4 passes the store IM id and store id both in the list and as arguments. The
            // row is the position currently bound to this view.
            holder.image_submit_liao.setOnClickListener(v -> {
                List<Object> list = new ArrayList<>();
                int pos = Integer.parseInt(finalHolder1.rel_submit_fkfs.getTag().toString());
                String im = mmList.get(pos).getStoreIm();
                String storeId = mmList.get(pos).getStoreId();
                list.add(im);
                list.add(storeId);
                listener.onHandle(4, list, index,"",im,storeId);
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled views still carry the tags of their previous row. Rewriting them here keeps the
        // clicks and the watcher pointed at this position.
        holder.rel_submit_fkfs.setTag(position + "");
        holder.rel_submit_psfs.setTag(position + "");
        holder.et_submit_bz.setTag(position + "");
        // Each bind sets every text and visibility in the row, so nothing carries over from a
        // recycled row's earlier data.
        holder.tv_submit_storename.setText("" + mmList.get(position).getStoreName());
        holder.tv_total_money_des.setText("共" + mmList.get(position).getTotalCount() + "件商品 合计：");//商品件数
        String price = mmList.get(position).getTotalMoney();
        // Splits at the decimal point into the large integer part and the small fraction. For
        // example, "128.5" shows "128" and ".5", and "128" shows "128" and ".00". An empty price
        // clears both texts.
        if (!TextUtils.isEmpty(price)) {//价格
            String[] a = price.split("\\.");
            if (a.length > 1) {
                holder.tv_submit_totalPrice_big.setText(a[0]);
                holder.tv_submit_totalPrice_small.setText("." + a[1]);
            } else {
                holder.tv_submit_totalPrice_big.setText(price);
                holder.tv_submit_totalPrice_small.setText(".00");
            }
        } else {
            holder.tv_submit_totalPrice_big.setText("");
            holder.tv_submit_totalPrice_small.setText("");
        }
        // A row with no payment name yet shows a prompt. The same rule applies to the delivery
        // name below.
        if (!TextUtils.isEmpty(mmList.get(position).getPayName())) {
            holder.tv_submit_zxzf.setText(mmList.get(position).getPayName());
        } else {
            holder.tv_submit_zxzf.setText("请选择支付方式");
        }
        if (!TextUtils.isEmpty(mmList.get(position).getSendName())) {
            holder.tv_submit_psfs.setText(mmList.get(position).getSendName());
        } else {
            holder.tv_submit_psfs.setText("请选择配送方式");
        }
        isChange = true;//填充备注时不触发输入回调
        holder.et_submit_bz.setHint(mmList.get(position).getRemarkDesc());//订单备注
        // Filling the remark sets off afterTextChanged, which the flag above silences. Setting it
        // back to false afterwards lets the user's next keystroke through as a type 3 event.
        holder.et_submit_bz.setText(mmList.get(position).getRemark());
        isChange = false;
        // New nested adapters are built on every bind. The adapter fields only point to the last
        // row bound.
        adapter = new SubmitProductAdapter(mContext, mmList.get(position).getGoodsOrderGoodsList());
        holder.data_expandlist.setAdapter(adapter);

        //优惠折扣活动
        submitDiscountAdapter = new SubmitDiscountAdapter(mContext,position, mmList.get(position).getReductionList(),onCouponItemClick);
        holder.discount_listView.setAdapter(submitDiscountAdapter);

        submitTransportfeeAdapter=new SubmitTransportfeeAdapter(mContext,position,mmList.get(position).getOrderFeeList(),onUrgentLogisticClick);
        holder.transport_fee_listView.setAdapter(submitTransportfeeAdapter);
        return convertView;
    }

    /**
     * Caches the row's views and is stored as the row view's tag, so recycled rows skip the
     * findViewById calls.
     */
    public static class ViewHolder {


        private MyListView data_expandlist;
        private RelativeLayout rel_submit_fkfs;
        private RelativeLayout rel_submit_psfs;
        private EditText et_submit_bz;
        private TextView tv_submit_zxzf;
        private TextView tv_submit_storename;
        private TextView tv_total_money_des;
        private TextView tv_submit_psfs;
        private TextView tv_submit_totalPrice_big;
        private TextView tv_submit_totalPrice_small;
        private ImageView image_submit_liao;
        private MyListView discount_listView;
        private MyListView transport_fee_listView;

    }

}
