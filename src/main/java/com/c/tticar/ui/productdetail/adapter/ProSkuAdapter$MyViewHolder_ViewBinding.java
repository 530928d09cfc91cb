/*
 * Binds the three view fields of a SKU attribute row holder by id: the property name text, the
 * SKUViewGroup holding the option labels, and the separator view. A lookup fails with an exception
 * naming the field when its view is missing or has the wrong type. unbind nulls all three fields.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.ui.productdetail.view.SKUViewGroup;

public class ProSkuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProSkuAdapter.MyViewHolder target;

  @UiThread
  public ProSkuAdapter$MyViewHolder_ViewBinding(ProSkuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPropertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tvPropertyName'", TextView.class);
    target.myviewgroup = Utils.findRequiredViewAsType(source, R.id.myviewgroup, "field 'myviewgroup'", SKUViewGroup.class);
    target.textShopLin = Utils.findRequiredView(source, R.id.textShop_lin, "field 'textShopLin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProSkuAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of clearing again, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyName = null;
    target.myviewgroup = null;
    target.textShopLin = null;
  }
}
