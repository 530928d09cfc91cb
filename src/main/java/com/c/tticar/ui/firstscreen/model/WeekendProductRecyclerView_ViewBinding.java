/*
 * Looks up the recycler view, the background image and the background layout of a
 * WeekendProductRecyclerView by resource id, and clears them on unbind. A missing id or a wrong
 * view type makes the lookup throw, with the field name in its message. The single-argument form
 * searches the target's own view tree, and unbind throws if the bindings were already cleared.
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

public class WeekendProductRecyclerView_ViewBinding implements Unbinder {
  private WeekendProductRecyclerView target;

  @UiThread
  public WeekendProductRecyclerView_ViewBinding(WeekendProductRecyclerView target) {
    this(target, target);
  }

  @UiThread
  public WeekendProductRecyclerView_ViewBinding(WeekendProductRecyclerView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_pro, "field 'recyclerView'", RecyclerView.class);
    target.bgImageWeek = Utils.findRequiredViewAsType(source, R.id.bg_image_week, "field 'bgImageWeek'", ImageView.class);
    target.bgRelWeek = Utils.findRequiredViewAsType(source, R.id.bg_rel_week, "field 'bgRelWeek'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekendProductRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bgImageWeek = null;
    target.bgRelWeek = null;
  }
}
