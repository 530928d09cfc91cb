/*
 * ButterKnife binding for LogisticDeliverFragment's twelve @BindView fields. The constructor finds
 * each view by resource id inside the inflated layout, checks its type and stores it in the
 * fragment field. unbind sets the same twelve fields to null and then drops the fragment
 * reference.
 */
package com.c.tticar.ui.order.logistic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class LogisticDeliverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; this is the state unbind checks.
   */
  private LogisticDeliverFragment target;

  @UiThread
  public LogisticDeliverFragment_ViewBinding(LogisticDeliverFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type. The
    // quoted field name appears in that error.
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.textTimer = Utils.findRequiredViewAsType(source, R.id.text_timer, "field 'textTimer'", TextView.class);
    target.logisticsId = Utils.findRequiredViewAsType(source, R.id.logistics_id, "field 'logisticsId'", TextView.class);
    target.logisticsName = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logisticsName'", TextView.class);
    target.logisticsTimer = Utils.findRequiredViewAsType(source, R.id.logistics_timer, "field 'logisticsTimer'", TextView.class);
    target.linLogistics = Utils.findRequiredViewAsType(source, R.id.lin_logistics, "field 'linLogistics'", LinearLayout.class);
    target.recyItem = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recyItem'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.llBuluMessage = Utils.findRequiredViewAsType(source, R.id.ll_bulu_message, "field 'llBuluMessage'", LinearLayout.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.ic_header_name, "field 'tvHeaderName'", TextView.class);
    target.btBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'btBottomLayout'", Button.class);
    target.tvMessageBulu = Utils.findRequiredViewAsType(source, R.id.tv_message_bulu, "field 'tvMessageBulu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are reset, so any later call
    // sees null and throws instead of clearing twice.
    LogisticDeliverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected while the fragment itself still lives.
    target.textId = null;
    target.textTimer = null;
    target.logisticsId = null;
    target.logisticsName = null;
    target.logisticsTimer = null;
    target.linLogistics = null;
    target.recyItem = null;
    target.tvGoodsNum = null;
    target.llBuluMessage = null;
    target.tvHeaderName = null;
    target.btBottomLayout = null;
    target.tvMessageBulu = null;
  }
}
