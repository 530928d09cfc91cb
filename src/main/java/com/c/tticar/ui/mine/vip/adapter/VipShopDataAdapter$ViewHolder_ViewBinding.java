/*
 * Connects the fields of VipShopDataAdapter.ViewHolder to the nine views of a row, including the
 * failure-reason text and the swipe menu. The constructor looks each view up by id and checks its
 * type; unbind nulls every field. The binding allows a single unbind.
 */
package com.c.tticar.ui.mine.vip.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.CstSwipeDelMenu;

public class VipShopDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that null value blocks any later unbind
   * call.
   */
  private VipShopDataAdapter.ViewHolder target;

  @UiThread
  public VipShopDataAdapter$ViewHolder_ViewBinding(VipShopDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the id is not in source or the view is not of the stated class. The quoted text
    // identifies the field in the failure message.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textView_store_name, "field 'textViewStoreName'", TextView.class);
    target.tvManageScope = Utils.findRequiredViewAsType(source, R.id.tv_manage_scope, "field 'tvManageScope'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", Button.class);
    target.CstSwipeDelMenu = Utils.findRequiredViewAsType(source, R.id.CstSwipeDelMenu, "field 'CstSwipeDelMenu'", CstSwipeDelMenu.class);
    target.statusShow = Utils.findRequiredViewAsType(source, R.id.status_show, "field 'statusShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShopDataAdapter.ViewHolder target = this.target;
    // Calling unbind a second time ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the holder keeps no reference to
    // the row's views.
    target.ivShop = null;
    target.textViewStoreName = null;
    target.tvManageScope = null;
    target.tvAddress = null;
    target.tvFailReason = null;
    target.llItem = null;
    target.rightView = null;
    target.CstSwipeDelMenu = null;
    target.statusShow = null;
  }
}
