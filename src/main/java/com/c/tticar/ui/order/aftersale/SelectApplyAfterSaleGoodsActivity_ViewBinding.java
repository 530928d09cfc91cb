/*
 * Connects the four view fields of SelectApplyAfterSaleGoodsActivity to views found by id, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup uses ButterKnife's findRequiredViewAsType, which fails on a missing id or a wrong view
 * type and names the field in its error.
 */
package com.c.tticar.ui.order.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

public class SelectApplyAfterSaleGoodsActivity_ViewBinding implements Unbinder {
  private SelectApplyAfterSaleGoodsActivity target;

  @UiThread
  public SelectApplyAfterSaleGoodsActivity_ViewBinding(SelectApplyAfterSaleGoodsActivity target) {
    // Uses the window's decor view as the search root, so the ids must come from the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectApplyAfterSaleGoodsActivity_ViewBinding(SelectApplyAfterSaleGoodsActivity target,
      View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeRecyclerViewWithStatusView.class);
    target.bottomCheckSelectAll = Utils.findRequiredViewAsType(source, R.id.bottom_check_select_all, "field 'bottomCheckSelectAll'", CheckBox.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectApplyAfterSaleGoodsActivity target = this.target;
    // Setting target to null before the fields are cleared makes a repeated unbind call throw
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.swipeRecyclerView = null;
    target.bottomCheckSelectAll = null;
    target.btConfirm = null;
  }
}
