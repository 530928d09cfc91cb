/*
 * Shows an order summary header as an Epoxy model that fills the whole grid row. A new
 * OrderTitleHolder binds its views from header_my_page_order. bind then attaches click handlers,
 * which log an analytics event through the stored activity and open either the order list with a
 * tab extra or the after-sale screen. Last, it fills six count badges from tabCounts, so
 * setTabCounts has to run before bind for the badges to show current counts.
 */
package com.c.tticar.ui.mine.mypage.model;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.ui.mine.mypage.OnClickCallback;
import com.c.tticar.ui.order.aftersale.ApplyAfterSaleActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

public class MyOrderModel extends EpoxyModelWithHolder<MyOrderModel.OrderTitleHolder> {
    /**
     * Used both as the Context for analytics events and to start each screen opened from this
     * header.
     */
    FragmentActivity activity;

    public MyOrderModel(FragmentActivity activity) {
        this.activity = activity;
    }

    private OnClickCallback<String> clickSubscribe;

    public void setTabCounts(List<String> tabCounts) {
        // Stores the given list itself, and bind reads its entries again each time it runs.
        this.tabCounts = tabCounts;
    }

    /**
     * The list starts out empty, and in that case bind sets no badges and leaves the values the
     * layout already has.
     */
    private List<String> tabCounts = new LinkedList<>();

    @Override
    protected int getDefaultLayout() {
        return R.layout.header_my_page_order;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected OrderTitleHolder createNewHolder() {
        return new OrderTitleHolder();
    }


    public void setClickSubscribe(OnClickCallback<String> clickSubscribe) {
        this.clickSubscribe = clickSubscribe;
    }

    public void bind(MyOrderModel.OrderTitleHolder holder) {
        super.bind(holder);

        // The click handlers are attached before the empty check, so they are in place even when
        // no counts have been set.
        RxView.clicks(holder.llHeader).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_jump_order");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab0"));
        });

        // The tab extras do not follow the view names: tab1 sends "tab5", tab2 through tab5 send
        // "tab1" through "tab4", and the header sends "tab0".
        RxView.clicks(holder.tab1).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_order_wait1");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab5"));
        });
        RxView.clicks(holder.tab2).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_order_wait2");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab1"));
        });
        RxView.clicks(holder.tab3).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_order_wait3");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab2"));
        });
        RxView.clicks(holder.tab4).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_order_wait4");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab3"));
        });
        RxView.clicks(holder.tab5).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_order_wait5");
            activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("tab", "tab4"));
        });

        // The sixth tab does not go to the order list; it opens the after-sale screen through its
        // companion's open helper.
        RxView.clicks(holder.tab6).subscribe(o -> {
            MobclickAgent.onEvent(activity, "my_jump_after_sale");
            ApplyAfterSaleActivity.Companion.open(activity);
        });
        // When counts are present, the list needs at least six entries that parse as integers, in
        // badge order. Fewer entries throw IndexOutOfBoundsException, and text that is not a
        // number throws NumberFormatException.
        if (tabCounts.size() == 0)
            return;
        // A count of zero or less hides the badge. This first badge uses GONE, which also frees
        // its space, while the other five use INVISIBLE and keep theirs.
        holder.tvNumWaitOrder.setVisibility(Integer.parseInt(tabCounts.get(0)) > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, so "150" shows as "99+" while "7" shows as "7".
        holder.tvNumWaitOrder.setText(Integer.parseInt(tabCounts.get(0)) > 99 ? "99+" : String.valueOf(tabCounts.get(0)));
        holder.tvNumWaitPay.setVisibility(Integer.parseInt(tabCounts.get(1)) > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumWaitPay.setText(Integer.parseInt(tabCounts.get(1)) > 99 ? "99+" : String.valueOf(tabCounts.get(1)));
        holder.tvNumWaitDeliverGoods.setVisibility(Integer.parseInt(tabCounts.get(2)) > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumWaitDeliverGoods.setText(Integer.parseInt(tabCounts.get(2)) > 99 ? "99+" : String.valueOf(tabCounts.get(2)));
        holder.tvNumWaitReceiverGoods.setVisibility(Integer.parseInt(tabCounts.get(3)) > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumWaitReceiverGoods.setText(Integer.parseInt(tabCounts.get(3)) > 99 ? "99+" : String.valueOf(tabCounts.get(3)));
        holder.tvNumWaitEvaluate.setVisibility(Integer.parseInt(tabCounts.get(4)) > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumWaitEvaluate.setText(Integer.parseInt(tabCounts.get(4)) > 99 ? "99+" : String.valueOf(tabCounts.get(4)));
        holder.tvNumApplyRefundAfterSale.setVisibility(Integer.parseInt(tabCounts.get(5)) > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvNumApplyRefundAfterSale.setText(Integer.parseInt(tabCounts.get(5)) > 99 ? "99+" : String.valueOf(tabCounts.get(5)));
    }

    /**
     * ButterKnife fills these fields from the ids in the annotations when Epoxy passes in the item
     * view.
     */
    static class OrderTitleHolder extends EpoxyHolder {
        @BindView(R.id.ll_header)
        FrameLayout llHeader;
        @BindView(R.id.ll_tabs)
        LinearLayout llTabs;
        @BindView(R.id.tab1)
        LinearLayout tab1;
        @BindView(R.id.tab2)
        LinearLayout tab2;
        @BindView(R.id.tab3)
        LinearLayout tab3;
        @BindView(R.id.tab4)
        LinearLayout tab4;
        @BindView(R.id.tab5)
        LinearLayout tab5;
        @BindView(R.id.tab6)
        LinearLayout tab6;
        @BindView(R.id.tv_num_wait_order)
        TextView tvNumWaitOrder;
        @BindView(R.id.tv_num_wait_pay)
        TextView tvNumWaitPay;
        @BindView(R.id.tv_num_wait_deliver_goods)
        TextView tvNumWaitDeliverGoods;

        @BindView(R.id.tv_num_wait_receiver_goods)
        TextView tvNumWaitReceiverGoods;
        @BindView(R.id.tv_num_wait_evaluate)
        TextView tvNumWaitEvaluate;
        @BindView(R.id.tv_num_apply_refund_after_sale)
        TextView tvNumApplyRefundAfterSale;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
