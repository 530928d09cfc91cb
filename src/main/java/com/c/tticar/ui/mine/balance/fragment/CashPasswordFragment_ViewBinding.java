/*
 * Attaches the cash password dialog's cancel, amount, password and confirm views to
 * CashPasswordFragment fields, and detaches them again. The constructor looks each id up under the
 * given root view. unbind nulls the same four fields and works only once per binding.
 */
package com.c.tticar.ui.mine.balance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CashPasswordFragment_ViewBinding implements Unbinder {
  private CashPasswordFragment target;

  @UiThread
  public CashPasswordFragment_ViewBinding(CashPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.dialogCashNum = Utils.findRequiredViewAsType(source, R.id.dialog_cash_num, "field 'dialogCashNum'", TextView.class);
    target.cashPasswordEditText = Utils.findRequiredViewAsType(source, R.id.cash_password_edit_text, "field 'cashPasswordEditText'", AppCompatEditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.dialogCashNum = null;
    target.cashPasswordEditText = null;
    target.sure = null;
  }
}
