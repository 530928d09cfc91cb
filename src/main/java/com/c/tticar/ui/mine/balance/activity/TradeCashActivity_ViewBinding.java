/*
 * Binds TradeCashActivity's annotated view fields to the views with their ids, and clears them
 * again in unbind(). The one-argument constructor searches the window's decor view. The
 * two-argument one looks up and assigns all eleven fields, so they are set before the activity
 * goes on past ButterKnife.bind().
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeCashActivity_ViewBinding implements Unbinder {

    private TradeCashActivity target;

    @UiThread
    public TradeCashActivity_ViewBinding(TradeCashActivity target) {
        // The activity's whole window is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeCashActivity_ViewBinding(TradeCashActivity target, View source) {
        this.target = target;
        // A lookup throws, naming the field, if its id is missing or the view has another type. A
        // layout change therefore fails at bind time rather than later.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
        target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
        target.tradeCashRecyclerView = Utils.findRequiredViewAsType(source, R.id.trade_cash_recyclerView, "field 'tradeCashRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
        target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
        target.tvResubmit = Utils.findRequiredViewAsType(source, R.id.tv_resubmit, "field 'tvResubmit'", TextView.class);
        target.llCheckoutNotRight = Utils.findRequiredViewAsType(source, R.id.ll_checkout_not_right, "field 'llCheckoutNotRight'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeCashActivity target = this.target;
        // A second unbind() throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds references to its views.
        target.topTitle = null;
        target.topRight = null;
        target.topRelRight = null;
        target.imageView = null;
        target.topBack = null;
        target.tradeCashRecyclerView = null;
        target.refreshLayout = null;
        target.statusView = null;
        target.deliver_header = null;
        target.tvResubmit = null;
        target.llCheckoutNotRight = null;


    }
}
