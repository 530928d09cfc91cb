/*
 * Connects the fields of AlreadyPassAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up each view by resource id, checks its type and assigns it to the holder.
 * unbind clears those fields again and can succeed only once per binding.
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

public class AlreadyPassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; set to null by unbind, which marks the binding
   * as cleared.
   */
  private AlreadyPassAdapter.ViewHolder target;

  @UiThread
  public AlreadyPassAdapter$ViewHolder_ViewBinding(AlreadyPassAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that failure message.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textView_store_name, "field 'textViewStoreName'", TextView.class);
    target.tvManageScope = Utils.findRequiredViewAsType(source, R.id.tv_manage_scope, "field 'tvManageScope'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.statusShow = Utils.findRequiredViewAsType(source, R.id.status_show, "field 'statusShow'", RelativeLayout.class);
    target.llItemAll = Utils.findRequiredViewAsType(source, R.id.ll_item_all, "field 'llItemAll'", LinearLayout.class);
    target.CstSwipeDelMenu = Utils.findRequiredViewAsType(source, R.id.CstSwipeDelMenu, "field 'CstSwipeDelMenu'", CstSwipeDelMenu.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPassAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with an exception, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the holder's references to the row views, so it no longer
    // points at a layout that may be discarded.
    target.ivShop = null;
    target.textViewStoreName = null;
    target.tvManageScope = null;
    target.tvAddress = null;
    target.statusShow = null;
    target.llItemAll = null;
    target.CstSwipeDelMenu = null;
    target.rightView = null;
  }
}
