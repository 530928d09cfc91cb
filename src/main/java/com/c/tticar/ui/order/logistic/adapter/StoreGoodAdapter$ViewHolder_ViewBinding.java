/*
 * Fills StoreGoodAdapter.ViewHolder's five view fields from the row view by id, and nulls them on
 * unbind. rlShiqu is the container whose visibility the adapter switches, and tvShiqu is the text
 * inside that block.
 */
package com.c.tticar.ui.order.logistic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class StoreGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreGoodAdapter.ViewHolder target;

  @UiThread
  public StoreGoodAdapter$ViewHolder_ViewBinding(StoreGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup fails, naming the field, if the row layout lacks the id or has another view type
    // there.
    target.tcGoodsName = Utils.findRequiredViewAsType(source, R.id.tc_goods_name, "field 'tcGoodsName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShiqu = Utils.findRequiredViewAsType(source, R.id.tv_shiqu, "field 'tvShiqu'", TextView.class);
    target.rlShiqu = Utils.findRequiredViewAsType(source, R.id.rl_shiqu, "field 'rlShiqu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcGoodsName = null;
    target.tvSku = null;
    target.tvNum = null;
    target.tvShiqu = null;
    target.rlShiqu = null;
  }
}
