/*
 * Looks up the activity's header, tab and pager views by id and assigns them to its fields, then
 * nulls them on unbind. The one-argument constructor searches the window's decor view, so it has
 * to run after setContentView.
 */
package com.c.tticar.ui.homepage.secondkill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.NoPreloadViewPager;

public class SecondKillActivity_ViewBinding implements Unbinder {
  private SecondKillActivity target;

  @UiThread
  public SecondKillActivity_ViewBinding(SecondKillActivity target) {
    // The decor view holds the whole content tree, so every id set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondKillActivity_ViewBinding(SecondKillActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.tvSecondKil = Utils.findRequiredViewAsType(source, R.id.tv_second_kill, "field 'tvSecondKil'", TextView.class);
    target.llSecondKill = Utils.findRequiredViewAsType(source, R.id.ll_second_kill, "field 'llSecondKill'", LinearLayout.class);
    target.tvBeginSecondKill = Utils.findRequiredViewAsType(source, R.id.tv_begin_second_kill, "field 'tvBeginSecondKill'", TextView.class);
    target.llBeginSecondKill = Utils.findRequiredViewAsType(source, R.id.ll_begin_second_kill, "field 'llBeginSecondKill'", LinearLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'orderViewPager'", NoPreloadViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondKillActivity target = this.target;
    // A second unbind throws, since the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.tvSecondKil = null;
    target.llSecondKill = null;
    target.tvBeginSecondKill = null;
    target.llBeginSecondKill = null;
    target.orderViewPager = null;
  }
}
