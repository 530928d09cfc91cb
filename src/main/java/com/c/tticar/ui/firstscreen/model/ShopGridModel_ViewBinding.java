/*
 * Connects and releases ShopGridModel's subListItems field. The constructor looks the view up by
 * id in source, which defaults to the target itself, and unbind nulls the field and the stored
 * target.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShopGridModel_ViewBinding implements Unbinder {
  private ShopGridModel target;

  @UiThread
  public ShopGridModel_ViewBinding(ShopGridModel target) {
    this(target, target);
  }

  @UiThread
  public ShopGridModel_ViewBinding(ShopGridModel target, View source) {
    this.target = target;

    target.subListItems = Utils.findRequiredViewAsType(source, R.id.sub_list_items, "field 'subListItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGridModel target = this.target;
    // A second unbind fails here because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subListItems = null;
  }
}
