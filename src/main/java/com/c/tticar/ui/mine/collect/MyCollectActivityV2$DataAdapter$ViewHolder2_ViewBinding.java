/*
 * Attaches the views of one shop row of the collection list to
 * MyCollectActivityV2.DataAdapter.ViewHolder2, and detaches them. The constructor resolves six ids
 * under the row view, each checked for presence and class. unbind nulls the same six fields and
 * throws if the binding was already cleared.
 */
package com.c.tticar.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class MyCollectActivityV2$DataAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private MyCollectActivityV2.DataAdapter.ViewHolder2 target;

  @UiThread
  public MyCollectActivityV2$DataAdapter$ViewHolder2_ViewBinding(MyCollectActivityV2.DataAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", AppCompatImageView.class);
    target.tvManageScope = Utils.findRequiredViewAsType(source, R.id.tv_manage_scope, "field 'tvManageScope'", TextView.class);
    // The goods row binds the same btnDelete id, and since each lookup is required, both row
    // layouts must contain it.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.tvAddressCollect = Utils.findRequiredViewAsType(source, R.id.tv_address_collect, "field 'tvAddressCollect'", TextView.class);
    // Field lineShop takes id lin_shop; the names differ, so search by id when tracing this view
    // to its layout.
    target.lineShop = Utils.findRequiredViewAsType(source, R.id.lin_shop, "field 'lineShop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivityV2.DataAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.ivShop = null;
    target.tvManageScope = null;
    target.btnDelete = null;
    target.tvAddressCollect = null;
    target.lineShop = null;
  }
}
