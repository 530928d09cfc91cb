/*
 * ButterKnife binding for NewActivity. The constructor finds the status view, the back button and
 * the list view in the source view and stores them in the activity's fields. unbind nulls those
 * fields and drops its own reference to the activity.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.swipe.TStatusView;

public class NewActivity_ViewBinding implements Unbinder {
  private NewActivity target;

  @UiThread
  public NewActivity_ViewBinding(NewActivity target) {
    // The window's decor view is the root that is searched, so this constructor must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivity_ViewBinding(NewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.tstatusView = Utils.findRequiredViewAsType(source, R.id.tstatus_view, "field 'tstatusView'", TStatusView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.newListView = Utils.findRequiredViewAsType(source, R.id.new_listview, "field 'newListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tstatusView = null;
    target.topBack = null;
    target.newListView = null;
  }
}
