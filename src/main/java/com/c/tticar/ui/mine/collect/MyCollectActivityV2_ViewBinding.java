/*
 * Attaches the back area, the views line1 and line2, and the shop and goods tab labels to
 * MyCollectActivityV2, and detaches them. The one-argument constructor uses the window's decor
 * view as the root. It must therefore run after the activity's content view is set, or every
 * required lookup fails.
 */
package com.c.tticar.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class MyCollectActivityV2_ViewBinding implements Unbinder {
  private MyCollectActivityV2 target;

  @UiThread
  public MyCollectActivityV2_ViewBinding(MyCollectActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivityV2_ViewBinding(MyCollectActivityV2 target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    // line1 and line2 are taken as plain View, so any view type in the layout is accepted for
    // them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.line1 = null;
    target.line2 = null;
    target.tvShop = null;
    target.tvGood = null;
  }
}
