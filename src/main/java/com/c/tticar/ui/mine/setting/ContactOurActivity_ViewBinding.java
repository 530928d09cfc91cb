/*
 * Fills ContactOurActivity's three view fields and later clears them through unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup goes through
 * findRequiredViewAsType, which fails when an id is absent or the view has another type. unbind
 * can succeed once only, because it nulls its stored target first and any later call then throws.
 */
package com.c.tticar.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ContactOurActivity_ViewBinding implements Unbinder {
  private ContactOurActivity target;

  @UiThread
  public ContactOurActivity_ViewBinding(ContactOurActivity target) {
    // Delegates with the window's decor view as the root, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactOurActivity_ViewBinding(ContactOurActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactOurActivity target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.llWeb = null;
    target.llContact = null;
  }
}
