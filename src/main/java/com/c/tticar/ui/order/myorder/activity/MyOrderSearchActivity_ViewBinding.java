/*
 * Connects the search screen's four view fields to views found by id, and later clears them. The
 * two-argument constructor looks each view up under a given root. The one-argument form passes the
 * activity's window decor view as that root. unbind may run once: it nulls the fields, and a
 * second call throws.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

/**
 * Binds the four views MyOrderSearchActivity uses. Each one is required to be in the layout with
 * the expected class.
 */
public class MyOrderSearchActivity_ViewBinding implements Unbinder {
  private MyOrderSearchActivity target;

  @UiThread
  public MyOrderSearchActivity_ViewBinding(MyOrderSearchActivity target) {
    // The decor view is the window's root, so every id in the activity's layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderSearchActivity_ViewBinding(MyOrderSearchActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception thrown when a lookup fails.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ll_delete_text = Utils.findRequiredViewAsType(source, R.id.ll_delete_text, "field 'll_delete_text'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.imageBack = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.ll_delete_text = null;
  }
}
