/*
 * Binds ImageIconDialogFragment's three TextView fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.c.tticar.common.base.bottomsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ImageIconDialogFragment_ViewBinding implements Unbinder {
  private ImageIconDialogFragment target;

  /**
   * Each lookup throws an exception naming the field if its id is missing or the view is not a
   * TextView.
   */
  @UiThread
  public ImageIconDialogFragment_ViewBinding(ImageIconDialogFragment target, View source) {
    this.target = target;

    target.photograph = Utils.findRequiredViewAsType(source, R.id.photograph, "field 'photograph'", TextView.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.mBtn_Cancel, "field 'mBtnCancel'", TextView.class);
  }

  /**
   * Drops the fragment reference before nulling the fields, so a second call finds it null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImageIconDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photograph = null;
    target.album = null;
    target.mBtnCancel = null;
  }
}
