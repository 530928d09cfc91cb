/*
 * Wires a CashPersonIdPictureAdapter row holder's picture and description views to the row layout,
 * and clears both on unbind; ButterKnife.bind in the holder's constructor reaches this class
 * through its name.
 */
package com.c.tticar.ui.mine.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CashPersonIdPictureAdapter$CashAddAttorneyViewHolder_ViewBinding implements Unbinder {
  private CashPersonIdPictureAdapter.CashAddAttorneyViewHolder target;

  @UiThread
  public CashPersonIdPictureAdapter$CashAddAttorneyViewHolder_ViewBinding(
      CashPersonIdPictureAdapter.CashAddAttorneyViewHolder target, View source) {
    this.target = target;

    target.ivCashId = Utils.findRequiredViewAsType(source, R.id.iv_crash_id, "field 'ivCashId'", ImageView.class);
    // Throws if tv_cash_id_des is missing or not a TextView; the quoted text names the field in
    // that error.
    target.tvCashIdDes = Utils.findRequiredViewAsType(source, R.id.tv_cash_id_des, "field 'tvCashIdDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPersonIdPictureAdapter.CashAddAttorneyViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCashId = null;
    target.tvCashIdDes = null;
  }
}
