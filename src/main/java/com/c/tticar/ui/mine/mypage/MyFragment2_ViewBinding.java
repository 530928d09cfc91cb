/*
 * Binds the fragment's two layout fields from an inflated view and clears them again. The
 * constructor fails if either id is missing or has the wrong type. unbind may run only once: a
 * second call throws, because the target reference has already been nulled.
 */
package com.c.tticar.ui.mine.mypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

public class MyFragment2_ViewBinding implements Unbinder {
  private MyFragment2 target;

  @UiThread
  public MyFragment2_ViewBinding(MyFragment2 target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerViewWithStatusView.class);
    target.fragment_my_rel = Utils.findRequiredViewAsType(source, R.id.fragment_my_rel, "field 'fragment_my_rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerView = null;
    target.fragment_my_rel = null;
  }
}
