/*
 * Binds the views of a ChangeAccountActivity to its fields and clears them again. A constructor
 * looks up each view by id under a root view and casts it to the field's type. unbind then nulls
 * the same fields, so the activity stops holding its views. Binding must come first, and unbind
 * may run only once per binding.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here is what marks the bindings as already
   * cleared.
   */
  private ChangeAccountActivity target;

  @UiThread
  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
    // Uses the window's decor view as the search root, so each id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent or the
    // view is not of the given class. A layout that drops one of these ids therefore breaks
    // binding at once, not later on first use.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.iconChooseBank = Utils.findRequiredViewAsType(source, R.id.icon_choose_bank, "field 'iconChooseBank'", ImageView.class);
    target.tvBankChoose = Utils.findRequiredViewAsType(source, R.id.tv_bank_choose, "field 'tvBankChoose'", TextView.class);
    target.llBankAccountSelect = Utils.findRequiredViewAsType(source, R.id.ll_bankaccount_select, "field 'llBankAccountSelect'", RelativeLayout.class);
    target.etSubbranchName = Utils.findRequiredViewAsType(source, R.id.et_subbranch_name, "field 'etSubbranchName'", EditText.class);
    target.etFillBankNumber = Utils.findRequiredViewAsType(source, R.id.et_fill_banknumber, "field 'etFillBankNumber'", EditText.class);
    target.etFillCompanyName = Utils.findRequiredViewAsType(source, R.id.et_fill_companyname, "field 'etFillCompanyName'", EditText.class);
    target.sureButton = Utils.findRequiredViewAsType(source, R.id.sure_button, "field 'sureButton'", Button.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // A second unbind throws here instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call fails at the check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.iconChooseBank = null;
    target.tvBankChoose = null;
    target.llBankAccountSelect = null;
    target.etSubbranchName = null;
    target.etFillBankNumber = null;
    target.etFillCompanyName = null;
    target.sureButton = null;
    target.statusView = null;
  }
}
