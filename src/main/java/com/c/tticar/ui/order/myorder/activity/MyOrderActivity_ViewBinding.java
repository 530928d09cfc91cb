/*
 * ButterKnife binding for MyOrderActivity. The constructor looks up every header text and
 * container, badge image, selection image and the pager by id under a root view and assigns them
 * to the activity's fields. unbind sets the same fields back to null. The lookups here must match
 * the @BindView fields in the activity, which uses them from initView onward.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.NoPreloadNoScrollViewPager;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards marks the binding as cleared.
   */
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as root, so setContentView must run before ButterKnife.bind, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    // The two-argument form also lets a caller bind against a view other than the decor view.
    this.target = target;

  // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
  // type. A layout change therefore shows up at bind time instead of as a later null.
  target.topRightImage = Utils.findRequiredViewAsType(source, R.id.top_right_image, "field 'topRightImage'", AppCompatImageView.class);
  target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
  target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
  target.llAllOrder = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
  target.tvWaitAcceptOrder = Utils.findRequiredViewAsType(source, R.id.tv_wait_accept_order, "field 'tvWaitAcceptOrder'", TextView.class);
  // The iv_ images are the count badges toggled by the NewOrderListener callbacks.
  target.ivWaitAccept = Utils.findRequiredViewAsType(source, R.id.iv_wait_accept, "field 'ivWaitAccept'", ImageView.class);
  target.llWaitAcceptOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_accept_order, "field 'llWaitAcceptOrder'", LinearLayout.class);
  target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
  target.ivWaitMoney = Utils.findRequiredViewAsType(source, R.id.iv_wait_money, "field 'ivWaitMoney'", ImageView.class);
  target.llWaitMoney = Utils.findRequiredViewAsType(source, R.id.ll_wait_money, "field 'llWaitMoney'", LinearLayout.class);
  target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
  target.ivWaitSend = Utils.findRequiredViewAsType(source, R.id.iv_wait_send, "field 'ivWaitSend'", ImageView.class);
  target.llWaitSend = Utils.findRequiredViewAsType(source, R.id.ll_wait_send, "field 'llWaitSend'", LinearLayout.class);
  target.tvWaitReceive = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
  target.tvWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate'", TextView.class);
  target.ivWaitReceive = Utils.findRequiredViewAsType(source, R.id.iv_wait_receive, "field 'ivWaitReceive'", ImageView.class);
  target.ivWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_wait_evaluate, "field 'ivWaitEvaluate'", ImageView.class);
  target.llWaitReceive = Utils.findRequiredViewAsType(source, R.id.ll_wait_receive, "field 'llWaitReceive'", LinearLayout.class);
  target.llWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_wait_evaluate, "field 'llWaitEvaluate'", LinearLayout.class);
  // These *_image views are the ones setTextColorActive marks as selected.
  target.allOrderImage = Utils.findRequiredViewAsType(source, R.id.all_order_image, "field 'allOrderImage'", ImageView.class);
  target.waitAcceptImage = Utils.findRequiredViewAsType(source, R.id.wait_accept_image, "field 'waitAcceptImage'", ImageView.class);
  target.waitMoneyImage = Utils.findRequiredViewAsType(source, R.id.wait_money_image, "field 'waitMoneyImage'", ImageView.class);
  target.waitSendImage = Utils.findRequiredViewAsType(source, R.id.wait_send_image, "field 'waitSendImage'", ImageView.class);
  target.waitReceiveImage = Utils.findRequiredViewAsType(source, R.id.wait_receive_image, "field 'waitReceiveImage'", ImageView.class);
  target.waitEvaluateImage = Utils.findRequiredViewAsType(source, R.id.wait_evaluate_image, "field 'waitEvaluateImage'", ImageView.class);
  // The pager is cast to NoPreloadNoScrollViewPager, the type the activity declares.
  target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'orderViewPager'", NoPreloadNoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any repeat call.
    this.target = null;

  // Nulling each field drops the activity's references to the view tree after onDestroy.
  target.topRightImage = null;
  target.topBack = null;
  target.tvAllOrder = null;
  target.llAllOrder = null;
  target.tvWaitAcceptOrder = null;
  target.ivWaitAccept = null;
  target.llWaitAcceptOrder = null;
  target.tvWaitMoney = null;
  target.ivWaitMoney = null;
  target.llWaitMoney = null;
  target.tvWaitSend = null;
  target.ivWaitSend = null;
  target.llWaitSend = null;
  target.tvWaitReceive = null;
  target.tvWaitEvaluate = null;
  target.ivWaitReceive = null;
  target.ivWaitEvaluate = null;
  target.llWaitReceive = null;
  target.llWaitEvaluate = null;
  target.allOrderImage = null;
  target.waitAcceptImage = null;
  target.waitMoneyImage = null;
  target.waitSendImage = null;
  target.waitReceiveImage = null;
  target.waitEvaluateImage = null;
  target.orderViewPager = null;
  }
}
