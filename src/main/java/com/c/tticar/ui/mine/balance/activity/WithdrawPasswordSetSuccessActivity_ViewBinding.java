/*
 * Binds only the activity's topBack layout and topTitle text, from the decor view or from a given
 * root, and nulls both on unbind. Either lookup throws if its id is missing or holds another view
 * type. A second unbind throws because target is already null.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class WithdrawPasswordSetSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawPasswordSetSuccessActivity target;

  @UiThread
  public WithdrawPasswordSetSuccessActivity_ViewBinding(WithdrawPasswordSetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawPasswordSetSuccessActivity_ViewBinding(WithdrawPasswordSetSuccessActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawPasswordSetSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
  }
}
