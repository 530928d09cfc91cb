/*
 * Connects the six annotated view fields of ManageAddressActivity to views in its layout and
 * clears them again on unbind. The one-argument constructor looks the views up in the activity's
 * decor view, so the content view must already be set, as onCreate does before calling
 * ButterKnife.bind.
 */
package com.c.tticar.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view fails with a message naming the field instead of
    // leaving it null.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.lvManageAddress = Utils.findRequiredViewAsType(source, R.id.lv_manage_address, "field 'lvManageAddress'", ListView.class);
    target.btAddAddress = Utils.findRequiredViewAsType(source, R.id.bt_add_address, "field 'btAddAddress'", Button.class);
    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    target.tstatus_view = Utils.findRequiredViewAsType(source, R.id.tstatus_view, "field 'tstatus_view'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the activity no longer holds them after
    // onDestroy.
    target.llBack = null;
    target.llAddAddress = null;
    target.lvManageAddress = null;
    target.btAddAddress = null;
    target.llNoAddress = null;
    target.tstatus_view = null;
  }
}
