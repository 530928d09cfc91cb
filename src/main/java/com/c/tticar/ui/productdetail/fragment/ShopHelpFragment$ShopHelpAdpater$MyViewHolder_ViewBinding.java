/*
 * Binds a help row holder's question text, answer text and item_view to views found by id in the
 * row layout, and nulls them on unbind.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShopHelpFragment$ShopHelpAdpater$MyViewHolder_ViewBinding implements Unbinder {
  private ShopHelpFragment.ShopHelpAdpater.MyViewHolder target;

  @UiThread
  public ShopHelpFragment$ShopHelpAdpater$MyViewHolder_ViewBinding(ShopHelpFragment.ShopHelpAdpater.MyViewHolder target,
      View source) {
    this.target = target;

    target.textShopItemTitle = Utils.findRequiredViewAsType(source, R.id.text_shop_item_title, "field 'textShopItemTitle'", TextView.class);
    target.textShopItem = Utils.findRequiredViewAsType(source, R.id.text_shop_item, "field 'textShopItem'", TextView.class);
    // Looked up as a plain View, so a view of any class with this id is accepted.
    target.item_view = Utils.findRequiredView(source, R.id.item_view, "field 'item_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHelpFragment.ShopHelpAdpater.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShopItemTitle = null;
    target.textShopItem = null;
    target.item_view = null;
  }
}
