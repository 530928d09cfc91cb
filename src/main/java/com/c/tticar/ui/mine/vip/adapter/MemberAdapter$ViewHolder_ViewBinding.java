/*
 * Connects the fields of MemberAdapter.ViewHolder to the six views of an inflated row. The
 * constructor looks each view up by id and type, and unbind clears them. unbind may run only once
 * per binding.
 */
package com.c.tticar.ui.mine.vip.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; a null value means unbind has already run.
   */
  private MemberAdapter.ViewHolder target;

  @UiThread
  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing from source or the view has
    // another type.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textView_store_name, "field 'textViewStoreName'", TextView.class);
    target.tvManageScope = Utils.findRequiredViewAsType(source, R.id.tv_manage_scope, "field 'tvManageScope'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.statusShow = Utils.findRequiredViewAsType(source, R.id.status_show, "field 'statusShow'", RelativeLayout.class);
    target.llItemAll = Utils.findRequiredViewAsType(source, R.id.ll_item_all, "field 'llItemAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the row's views.
    target.ivShop = null;
    target.textViewStoreName = null;
    target.tvManageScope = null;
    target.tvAddress = null;
    target.statusShow = null;
    target.llItemAll = null;
  }
}
