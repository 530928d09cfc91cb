/*
 * ButterKnife binding for LogisticDetailsFragment's eleven @BindView fields. The constructor looks
 * up each view by resource id in the inflated layout, checks its type and assigns it to the
 * fragment. unbind resets all eleven fields to null and forgets the fragment.
 */
package com.c.tticar.ui.order.logistic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class LogisticDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until the first unbind; a null value means the bindings are already
   * cleared.
   */
  private LogisticDetailsFragment target;

  @UiThread
  public LogisticDetailsFragment_ViewBinding(LogisticDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. ivOrder
    // is bound as a TextView to match its field type.
    target.recyItem = Utils.findRequiredViewAsType(source, R.id.recy_item, "field 'recyItem'", RecyclerView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.icHeader = Utils.findRequiredViewAsType(source, R.id.ic_header, "field 'icHeader'", ImageView.class);
    target.icName = Utils.findRequiredViewAsType(source, R.id.ic_name, "field 'icName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.icExpand = Utils.findRequiredViewAsType(source, R.id.ic_expand, "field 'icExpand'", ImageView.class);
    target.llLessMore = Utils.findRequiredViewAsType(source, R.id.ll_less_more, "field 'llLessMore'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'btBottomLayout'", Button.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the reference before the fields turns any repeat call into an
    // IllegalStateException.
    LogisticDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting these drops the fragment's hold on the destroyed view hierarchy.
    target.recyItem = null;
    target.tvGoodsNum = null;
    target.icHeader = null;
    target.icName = null;
    target.storeName = null;
    target.storeAddress = null;
    target.icExpand = null;
    target.llLessMore = null;
    target.tvMessage = null;
    target.btBottomLayout = null;
    target.ivOrder = null;
  }
}
