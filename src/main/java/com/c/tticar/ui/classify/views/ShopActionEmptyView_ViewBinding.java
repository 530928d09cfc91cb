/*
 * Binds the tvActionText field of ShopActionEmptyView to the tv_action_text view under a source
 * view, and clears it in unbind. The one-argument constructor searches the view itself.
 */
package com.c.tticar.ui.classify.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShopActionEmptyView_ViewBinding implements Unbinder {
  private ShopActionEmptyView target;

  @UiThread
  public ShopActionEmptyView_ViewBinding(ShopActionEmptyView target) {
    this(target, target);
  }

  @UiThread
  public ShopActionEmptyView_ViewBinding(ShopActionEmptyView target, View source) {
    this.target = target;

    // Throws an exception naming the field if tv_action_text is missing or is not a TextView.
    target.tvActionText = Utils.findRequiredViewAsType(source, R.id.tv_action_text, "field 'tvActionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActionEmptyView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionText = null;
  }
}
