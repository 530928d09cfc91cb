/*
 * Wires the three bound fields of SpecialActivityView. The constructor looks up the list, the
 * background image and the background container by id in source, which is the target itself for
 * the one-argument form. unbind clears them together with the stored target, so a later unbind
 * throws.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SpecialActivityView_ViewBinding implements Unbinder {
  private SpecialActivityView target;

  @UiThread
  public SpecialActivityView_ViewBinding(SpecialActivityView target) {
    this(target, target);
  }

  @UiThread
  public SpecialActivityView_ViewBinding(SpecialActivityView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found there has a different type,
    // so a layout missing any of these views fails at bind time.
    target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_list_view, "field 'lvListView'", RecyclerView.class);
    target.spacaLinImage = Utils.findRequiredViewAsType(source, R.id.spaca_lin_image, "field 'spacaLinImage'", ImageView.class);
    target.spacaRelBg = Utils.findRequiredViewAsType(source, R.id.spaca_rel_bg, "field 'spacaRelBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListView = null;
    target.spacaLinImage = null;
    target.spacaRelBg = null;
  }
}
