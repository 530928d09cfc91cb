/*
 * Binds DialogActivity's five TextView fields to views found by id under a root view, and nulls
 * them again on unbind. A missing id or a wrong view type fails at binding time.
 */
package com.c.tticar.ui.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target, View source) {
    this.target = target;

    // Each lookup names its field so a failed bind reports which field could not be found or cast.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    target.updateVersionName = Utils.findRequiredViewAsType(source, R.id.update_version_name, "field 'updateVersionName'", TextView.class);
    target.updateVersionMemo = Utils.findRequiredViewAsType(source, R.id.update_version_memo, "field 'updateVersionMemo'", TextView.class);
    target.installNow = Utils.findRequiredViewAsType(source, R.id.install_now, "field 'installNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds on to the activity.
    this.target = null;

    target.cancel = null;
    target.versionName = null;
    target.updateVersionName = null;
    target.updateVersionMemo = null;
    target.installNow = null;
  }
}
