/*
 * Finds the three views of the trade-success screen in a root view, assigns them to
 * TradeSuccessActivity's fields, and clears them in unbind. The one-argument constructor uses the
 * window decor view as the root, so setContentView must run first. unbind can be called only once.
 */
package com.c.tticar.ui.order.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TradeSuccessActivity_ViewBinding implements Unbinder {
  private TradeSuccessActivity target;

  @UiThread
  public TradeSuccessActivity_ViewBinding(TradeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeSuccessActivity_ViewBinding(TradeSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, naming the
    // field in the message.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.tradeButtonComment = Utils.findRequiredViewAsType(source, R.id.trade_button_comment, "field 'tradeButtonComment'", Button.class);
    target.tradeBtnStroll = Utils.findRequiredViewAsType(source, R.id.trade_btn_Stroll, "field 'tradeBtnStroll'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSuccessActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.topBack = null;
    target.tradeButtonComment = null;
    target.tradeBtnStroll = null;
  }
}
