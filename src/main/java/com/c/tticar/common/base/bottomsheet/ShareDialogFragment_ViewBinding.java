/*
 * Binds ShareDialogFragment's six LinearLayout rows to views in its inflated layout, nulls them on
 * unbind, and holds the fragment reference only until then.
 */
package com.c.tticar.common.base.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  private ShareDialogFragment target;

  /**
   * Each lookup throws an exception naming the field if its id is absent or the view is not a
   * LinearLayout, so the layout must contain all six rows.
   */
  @UiThread
  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;

    target.llWechat = Utils.findRequiredViewAsType(source, R.id.lin_wxhy, "field 'llWechat'", LinearLayout.class);
    target.llMoment = Utils.findRequiredViewAsType(source, R.id.lin_wxpyq, "field 'llMoment'", LinearLayout.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.lin_qqhy, "field 'llQq'", LinearLayout.class);
    target.llQqzone = Utils.findRequiredViewAsType(source, R.id.lin_qqkj, "field 'llQqzone'", LinearLayout.class);
    target.lincancel = Utils.findRequiredViewAsType(source, R.id.lin_cancel, "field 'lincancel'", LinearLayout.class);
    target.llFzlj = Utils.findRequiredViewAsType(source, R.id.lin_fzlj, "field 'llFzlj'", LinearLayout.class);
  }

  /**
   * Clearing target before nulling the fields makes a repeated unbind throw IllegalStateException
   * instead of passing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechat = null;
    target.llMoment = null;
    target.llQq = null;
    target.llQqzone = null;
    target.lincancel = null;
    target.llFzlj = null;
  }
}
