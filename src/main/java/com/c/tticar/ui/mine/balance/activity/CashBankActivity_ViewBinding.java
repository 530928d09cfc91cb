/*
 * Connects the views of CashBankActivity's layout to its fields, and releases them again.
 * Construction looks up every listed id under a root view, checks its type and writes it into the
 * matching activity field. unbind later sets every one of those fields back to null and detaches
 * from the activity. Each instance serves one binding cycle: a second unbind throws instead of
 * passing silently. Any field added here must also be cleared in unbind, or the activity keeps a
 * reference to that view.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class CashBankActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are written. unbind sets it to null and uses that null state
     * to detect a second call.
     */
    private CashBankActivity target;

    /**
     * Binds against the window's decor view, so every id must exist somewhere in the activity's
     * content view. The layout must therefore be set before this runs.
     */
    @UiThread
    public CashBankActivity_ViewBinding(CashBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Use this form when the views live under some other root. Each lookup is required: a missing
     * id or a view of another class stops binding with an exception, and the quoted field
     * description names the offending field in that error.
     */
    @UiThread
    public CashBankActivity_ViewBinding(CashBankActivity target, View source) {
        this.target = target;

        // Ids and field names do not always match. For example, etPayName comes from tv_pay_name,
        // etPayIcId from tv_pay_ic_id and etSubBranchName from et_subbranch_name, so renaming a
        // layout id means changing the constant here too.
        target.ll_bankaccount_select = Utils.findRequiredViewAsType(source, R.id.ll_bankaccount_select, "field 'll_bankaccount_select'", RelativeLayout.class);
        target.tv_bank_choose = Utils.findRequiredViewAsType(source, R.id.tv_bank_choose, "field 'tv_bank_choose'", TextView.class);
        target.personal_authorize_hint_two = Utils.findRequiredViewAsType(source, R.id.personal_authorize_hint_two, "field 'personal_authorize_hint_two'", TextView.class);
        target.personal_authorize_hint_three = Utils.findRequiredViewAsType(source, R.id.personal_authorize_hint_three, "field 'personal_authorize_hint_three'", TextView.class);
        target.ll_company_IDCard = Utils.findRequiredViewAsType(source, R.id.ll_company_IDCard, "field 'll_company_IDCard'", LinearLayout.class);
        target.ll_person_IDCard = Utils.findRequiredViewAsType(source, R.id.ll_person_IDCard, "field 'll_person_IDCard'", LinearLayout.class);
        target.show_personal_view = Utils.findRequiredViewAsType(source, R.id.show_personal_view, "field 'show_personal_view'", LinearLayout.class);
        target.company_IDCard_img = Utils.findRequiredViewAsType(source, R.id.company_IDCard_img, "field 'company_IDCard_img'", ImageView.class);
        target.person_IDCard_img = Utils.findRequiredViewAsType(source, R.id.person_IDCard_img, "field 'person_IDCard_img'", ImageView.class);
        target.crash_add_attorney_image = Utils.findRequiredViewAsType(source, R.id.crash_add_attorney_image, "field 'crash_add_attorney_image'", ImageView.class);
        target.et_fill_banknumber = Utils.findRequiredViewAsType(source, R.id.et_fill_banknumber, "field 'et_fill_banknumber'", EditText.class);
        target.et_fill_companyname = Utils.findRequiredViewAsType(source, R.id.et_fill_companyname, "field 'et_fill_companyname'", EditText.class);
        target.tixian_sure_btn = Utils.findRequiredViewAsType(source, R.id.tixian_sure_btn, "field 'tixian_sure_btn'", Button.class);
        // This is the one lookup with no type check, because the field only needs to be a plain
        // View.
        target.ll_tixian_bank = Utils.findRequiredView(source, R.id.ll_tixian_bank, "field 'll_tixian_bank'");
        target.ivPermission = Utils.findRequiredViewAsType(source, R.id.iv_permission, "field 'ivPermission'", ImageView.class);
        target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
        target.tvPermissionBook = Utils.findRequiredViewAsType(source, R.id.tv_permission_book, "field 'tvPermissionBook'", TextView.class);
        target.llPermission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
        target.llWholePermission = Utils.findRequiredViewAsType(source, R.id.ll_whole_permission, "field 'llWholePermission'", LinearLayout.class);
        target.etPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'etPayName'", EditText.class);
        target.etPayIcId = Utils.findRequiredViewAsType(source, R.id.tv_pay_ic_id, "field 'etPayIcId'", EditText.class);
        target.etSubBranchName = Utils.findRequiredViewAsType(source, R.id.et_subbranch_name, "field 'etSubBranchName'", EditText.class);
        // statusView uses the project's own TStatusView class, so the layout element with this id
        // must be that class or a subclass of it.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
        target.tvCompanyIdCard = Utils.findRequiredViewAsType(source, R.id.tv_company_IdCard, "field 'tvCompanyIdCard'", TextView.class);
        target.tvPersonIdCard = Utils.findRequiredViewAsType(source, R.id.tv_person_IdCard, "field 'tvPersonIdCard'", TextView.class);
        target.etFarenName = Utils.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
        target.etFarenIcId = Utils.findRequiredViewAsType(source, R.id.et_faren_ic_id, "field 'etFarenIcId'", EditText.class);
        target.crashAddIdImageFront = Utils.findRequiredViewAsType(source, R.id.crash_add_id_image_front, "field 'crashAddIdImageFront'", ImageView.class);
        target.delCrashAddIdImageFront = Utils.findRequiredViewAsType(source, R.id.del_crash_add_id_image_front, "field 'delCrashAddIdImageFront'", ImageView.class);
        target.crashAddIdImageBack = Utils.findRequiredViewAsType(source, R.id.crash_add_id_image_back, "field 'crashAddIdImageBack'", ImageView.class);
        target.delCrashAddIdImageBack = Utils.findRequiredViewAsType(source, R.id.del_crash_add_id_image_back, "field 'delCrashAddIdImageBack'", ImageView.class);
        // The attorney image list is bound as a RecyclerView; its adapter and layout manager are
        // set elsewhere, not by this binding.
        target.crashAddAttorneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.crash_add_attorney_recyclerview, "field 'crashAddAttorneyRecyclerview'", RecyclerView.class);
        target.tvPayeeInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_payee_info_tip, "field 'tvPayeeInfoTip'", TextView.class);
        target.tvPayeeNameTip = Utils.findRequiredViewAsType(source, R.id.tv_payee_name_tip, "field 'tvPayeeNameTip'", TextView.class);
        target.tvPayeeIdTip = Utils.findRequiredViewAsType(source, R.id.tv_payee_id_tip, "field 'tvPayeeIdTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashBankActivity target = this.target;
        // A second call, or a call after the binding was already cleared, ends here with
        // IllegalStateException rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer points at the
        // activity even while the fields are being reset.
        this.target = null;

        // Every field assigned in the constructor is reset here, in the same order. This releases
        // the views so they are not kept alive through the activity after teardown.
        target.ll_bankaccount_select = null;
        target.tv_bank_choose = null;
        target.personal_authorize_hint_two = null;
        target.personal_authorize_hint_three = null;
        target.ll_company_IDCard = null;
        target.ll_person_IDCard = null;
        target.show_personal_view = null;
        target.company_IDCard_img = null;
        target.person_IDCard_img = null;
        target.crash_add_attorney_image = null;
        target.et_fill_banknumber = null;
        target.et_fill_companyname = null;
        target.tixian_sure_btn = null;
        target.ll_tixian_bank = null;
        target.ivPermission = null;
        target.tvPermission = null;
        target.tvPermissionBook = null;
        target.llPermission = null;
        target.llWholePermission = null;
        target.etPayName = null;
        target.etPayIcId = null;
        target.etSubBranchName = null;
        target.statusView = null;
        target.tvCompanyIdCard = null;
        target.tvPersonIdCard = null;
        target.etFarenName = null;
        target.etFarenIcId = null;
        target.crashAddIdImageFront = null;
        target.delCrashAddIdImageFront = null;
        target.crashAddIdImageBack = null;
        target.delCrashAddIdImageBack = null;
        target.crashAddAttorneyRecyclerview = null;
        target.tvPayeeInfoTip = null;
        target.tvPayeeNameTip = null;
        target.tvPayeeIdTip = null;
    }
}
