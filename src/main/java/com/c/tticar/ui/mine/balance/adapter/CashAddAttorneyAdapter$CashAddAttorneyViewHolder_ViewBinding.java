/*
 * Wires the two ImageViews of a CashAddAttorneyAdapter row holder to views found in the row
 * layout, and clears them again on unbind; ButterKnife.bind in the holder's constructor reaches
 * this class through its name.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CashAddAttorneyAdapter$CashAddAttorneyViewHolder_ViewBinding implements Unbinder {
  private CashAddAttorneyAdapter.CashAddAttorneyViewHolder target;

  @UiThread
  public CashAddAttorneyAdapter$CashAddAttorneyViewHolder_ViewBinding(
      CashAddAttorneyAdapter.CashAddAttorneyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.crash_add_attorney_image = Utils.findRequiredViewAsType(source, R.id.crash_add_attorney_image, "field 'crash_add_attorney_image'", ImageView.class);
    target.del_crash_add_attorney_image = Utils.findRequiredViewAsType(source, R.id.del_crash_add_attorney_image, "field 'del_crash_add_attorney_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAddAttorneyAdapter.CashAddAttorneyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crash_add_attorney_image = null;
    target.del_crash_add_attorney_image = null;
  }
}
