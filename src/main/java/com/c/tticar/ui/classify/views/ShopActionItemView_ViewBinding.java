package com.c.tticar.ui.classify.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

/**
 * Binds the icon and label fields of ShopActionItemView by looking up their ids under a source
 * view, and clears them in unbind. The one-argument constructor uses the view itself as the
 * source.
 */
public class ShopActionItemView_ViewBinding implements Unbinder {
  private ShopActionItemView target;

  @UiThread
  public ShopActionItemView_ViewBinding(ShopActionItemView target) {
    this(target, target);
  }

  @UiThread
  public ShopActionItemView_ViewBinding(ShopActionItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.tvActionText = Utils.findRequiredViewAsType(source, R.id.tv_action_text, "field 'tvActionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActionItemView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, setAction would fail, so it must not be called after unbind.
    target.ivAction = null;
    target.tvActionText = null;
  }
}
