/*
 * ButterKnife binding for CashWithdrawHasBankInfoActivity: the constructor finds each view by id
 * under a root view and writes it into the activity's matching @BindView field, and unbind clears
 * those fields again. ButterKnife.bind(this) in the activity's onCreate creates this class.
 * Because the lookup runs at construction, the layout must already be set by then, which is why
 * bind follows setContentView there. After unbind, a second call throws instead of silently doing
 * nothing.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class CashWithdrawHasBankInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null in unbind, which is how a repeated unbind is detected.
     */
    private CashWithdrawHasBankInfoActivity target;

    @UiThread
    public CashWithdrawHasBankInfoActivity_ViewBinding(CashWithdrawHasBankInfoActivity target) {
        // Uses the window's decor view as the root so the whole activity layout is searched, which
        // requires setContentView to have run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashWithdrawHasBankInfoActivity_ViewBinding(CashWithdrawHasBankInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted field description goes into that error message, so a
        // mismatch fails at bind time rather than on first use.
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.tvFailPass = Utils.findRequiredViewAsType(source, R.id.tv_fail_pass, "field 'tvFailPass'", TextView.class);
        target.flFailPass = Utils.findRequiredViewAsType(source, R.id.fl_fail_pass, "field 'flFailPass'", FrameLayout.class);
        // Uses the untyped lookup because this field is declared as a plain View and needs no
        // cast.
        target.viewTopSeparator = Utils.findRequiredView(source, R.id.view_top_separator, "field 'viewTopSeparator'");
        target.tvBankChoose = Utils.findRequiredViewAsType(source, R.id.tv_bank_choose, "field 'tvBankChoose'", TextView.class);
        target.llBankAccountSelect = Utils.findRequiredViewAsType(source, R.id.ll_bankaccount_select, "field 'llBankAccountSelect'", RelativeLayout.class);
        target.tvSubBank = Utils.findRequiredViewAsType(source, R.id.tv_subbank, "field 'tvSubBank'", TextView.class);
        target.etFillBankNumber = Utils.findRequiredViewAsType(source, R.id.et_fill_banknumber, "field 'etFillBankNumber'", TextView.class);
        target.etFillCompanyName = Utils.findRequiredViewAsType(source, R.id.et_fill_companyname, "field 'etFillCompanyName'", TextView.class);
        target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        target.payNumberRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_number_recyclerview, "field 'payNumberRecyclerView'", RecyclerView.class);
        target.tvAuthorizeLink = Utils.findRequiredViewAsType(source, R.id.tv_authorize_link, "field 'tvAuthorizeLink'", TextView.class);
        target.llPersonalAccount = Utils.findRequiredViewAsType(source, R.id.ll_personal_account, "field 'llPersonalAccount'", LinearLayout.class);
        target.modifyPayAccountBtn = Utils.findRequiredViewAsType(source, R.id.modify_pay_account_btn, "field 'modifyPayAccountBtn'", Button.class);
        target.llTiianBank = Utils.findRequiredViewAsType(source, R.id.ll_tixian_bank, "field 'llTiianBank'", LinearLayout.class);
        target.tvPayeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_payee_info, "field 'tvPayeeInfo'", TextView.class);
        target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'tvPayeeName'", TextView.class);
        target.tvPayeeId = Utils.findRequiredViewAsType(source, R.id.tv_payee_id, "field 'tvPayeeId'", TextView.class);
        target.tvFarenName = Utils.findRequiredViewAsType(source, R.id.tv_faren_name, "field 'tvFarenName'", TextView.class);
        target.tvFarenNumber = Utils.findRequiredViewAsType(source, R.id.tv_faren_number, "field 'tvFarenNumber'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the field can be nulled
        // first and the views released through the local.
        CashWithdrawHasBankInfoActivity target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer refers to its views once unbound.
        target.topBack = null;
        target.topTitle = null;
        target.tvFailPass = null;
        target.flFailPass = null;
        target.viewTopSeparator = null;
        target.tvBankChoose = null;
        target.llBankAccountSelect = null;
        target.tvSubBank = null;
        target.etFillBankNumber = null;
        target.etFillCompanyName = null;
        target.tvPayName = null;
        target.tvPayNumber = null;
        target.payNumberRecyclerView = null;
        target.tvAuthorizeLink = null;
        target.llPersonalAccount = null;
        target.modifyPayAccountBtn = null;
        target.llTiianBank = null;
        target.tvPayeeInfo = null;
        target.tvPayeeName = null;
        target.tvPayeeId = null;
        target.tvFarenName = null;
        target.tvFarenNumber = null;
        target.statusView = null;
    }
}
