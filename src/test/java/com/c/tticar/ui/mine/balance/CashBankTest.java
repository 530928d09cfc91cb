/*
 * Tests binding and changing the withdrawal bank account, starting from the balance page.
 * openForm() logs in as a shop with no account yet; it taps 提现, confirms the dialog and waits for
 * CashBankActivity to load. The form is then filled in steps: a bank from CashChooseBankActivity,
 * returned by hand as an activity result, then the text fields, then three ID photos, each picked
 * through a bottom sheet from the gallery. Saving is checked on the fake server's bankCards and
 * ossObjects lists, including the review state, one save after two quick taps, and a photo removed
 * and taken again. A last test changes the approved card of the main test shop.
 */
package com.c.tticar.ui.mine.balance;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.ui.mine.balance.activity.CashBankActivity;
import com.c.tticar.ui.mine.balance.activity.CashChooseBankActivity;
import com.c.tticar.ui.mine.balance.activity.CashWithDrawActivity;
import com.c.tticar.ui.mine.balance.activity.CashWithdrawHasBankInfoActivity;
import com.c.tticar.ui.mine.balance.activity.ChangeAccountActivity;
import com.c.tticar.ui.mine.balance.activity.TradeCashActivity;
import com.c.tticar.ui.order.OrderSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import shopserver.ShopServer;

import static com.c.tticar.ui.mine.balance.TradeCashTest.row;
import static com.c.tticar.ui.mine.balance.TradeCashTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the withdrawal account (a bank card with ID photos), and changing an approved one. */
public class CashBankTest extends AppTest {

    /**
     * Kept as a controller so the balance page can be paused and resumed after the form closes, to
     * make it read the account again.
     */
    private ActivityController<TradeCashActivity> balance;
    private CashBankActivity form;

    /** A new shop has no account yet: the balance page's 提现 offers to bind one. */
    private void openForm() {
        logIn("newshop");
        balance = Robolectric.buildActivity(TradeCashActivity.class).setup();
        // the page asks for its transactions once it has read the account's review
        waitFor("the account read", () -> server.calls().contains("GET store/account/list"));
        // The tap offers to bind an account, and the dialog's yes button starts the bind form.
        balance.get().findViewById(R.id.bt_get_cash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes).performClick();
        form = started(CashBankActivity.class);
        // The form asks the server for the current account when it opens, and filling it before
        // that answer could be overwritten.
        waitFor("the account", () -> server.calls().contains("POST store/account/card"));
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private void chooseBank(String bank) {
        form.findViewById(R.id.ll_bankaccount_select).performClick();
        // The chooser's start intent is taken and the chooser built from it, so its result can be
        // handed back for that same request.
        Intent asked = OrderSteps.nextStarted();
        CashChooseBankActivity banks = Robolectric.buildActivity(CashChooseBankActivity.class, asked).setup().get();
        RecyclerView list = banks.findViewById(R.id.choose_bank_list);
        // The seeded bank list has four entries, and the loop that follows clicks every row whose
        // name matches.
        waitFor("the banks", () -> list.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            if (text(row(list, i), R.id.choose_bank_name).equals(bank)) {
                row(list, i).findViewById(R.id.ll_choose_bank).performClick();
            }
        }
        // Returns the picked bank to the form as an activity result.
        shadowOf(form).receiveResult(asked, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    /** A photo slot: its sheet's 从相册选择, a picture of the gallery. */
    private void photo(View slot) throws IOException {
        slot.performClick();
        waitFor("the choose-photo sheet", () -> {
            // The sheet is a fragment added asynchronously, so its view must exist before its
            // gallery option can be clicked.
            Fragment sheet = form.getSupportFragmentManager().findFragmentByTag("choosePhotoFragment");
            return sheet != null && sheet.getView() != null;
        });
        form.getSupportFragmentManager().findFragmentByTag("choosePhotoFragment").getView().findViewById(R.id.tv_photograph).performClick();
        OrderSteps.fromGallery(form);
        // Waiting for the sheet to go lets the next photo slot open a fresh sheet under the same
        // tag.
        waitFor("the sheet closed", () -> form.getSupportFragmentManager().findFragmentByTag("choosePhotoFragment") == null);
    }

    private void fillCompanyAccount() {
        chooseBank("招商银行");
        type(R.id.et_subbranch_name, "佛山南海支行");
        type(R.id.et_fill_banknumber, "6214830200987654");
        type(R.id.et_fill_companyname, "新开汽修有限公司");
        type(R.id.et_faren_name, "王新开");
        type(R.id.et_faren_ic_id, "440605199002023456");
    }

    /** The ID card's front and back, and the handheld ID photo. */
    private void idPhotos() throws IOException {
        photo(form.findViewById(R.id.crash_add_id_image_front));
        photo(form.findViewById(R.id.crash_add_id_image_back));
        RecyclerView handheld = form.findViewById(R.id.crash_add_attorney_recyclerview);
        // The handheld ID photo is taken through the first row of the attorney picture list.
        photo(row(handheld, 0).findViewById(R.id.crash_add_attorney_image));
    }

    @Test
    public void bindABankCardWithIdPhotos() throws IOException {
        openForm();
        fillCompanyAccount();
        idPhotos();
        form.findViewById(R.id.tixian_sure_btn).performClick();
        waitFor("the account saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The login's store is s5, so this is the card just saved.
        JsonObject card = ShopServer.find(server.list("bankCards"), "storeId", "s5");
        assertEquals("6214830200987654", card.get("cardno").getAsString());
        // A new card is stored with checkStatus "0", which the info screen later shows as under
        // review.
        assertEquals("0", card.get("checkStatus").getAsString());
        // The two comma-separated path fields are joined and split into single object keys, and
        // each must have been uploaded to ossObjects.
        for (String key : (card.get("userCardPath").getAsString() + "," + card.get("handCardPath").getAsString()).split(",")) {
            assertTrue(key, server.obj("ossObjects").has(key));
        }

        assertTrue(form.isFinishing());
        balance.pause().resume();
        // Resuming makes the page read the account list a second time; without waiting for that
        // read, 提现 would still act on the old no-account state.
        waitFor("the account's review read", () -> server.calls().stream().filter(c -> c.startsWith("GET store/account/list")).count() == 2);
        balance.get().findViewById(R.id.bt_get_cash).performClick();
        CashWithdrawHasBankInfoActivity info = started(CashWithdrawHasBankInfoActivity.class);
        waitFor("the account shown", () -> text(info, R.id.et_fill_banknumber).equals("6214830200987654"));
        // With an account under review, 提现 opens the account info screen showing the review notice
        // instead of the bind form.
        assertEquals("提现账号审核中，请耐心等待", text(info, R.id.tv_fail_pass));
    }

    @Test
    public void aQuickSecondTapOnSaveSavesOnce() throws IOException {
        openForm();
        fillCompanyAccount();
        idPhotos();
        form.findViewById(R.id.tixian_sure_btn).performClick();
        // Two taps before any answer, which must still lead to a single save request.
        form.findViewById(R.id.tixian_sure_btn).performClick();
        waitFor("the account saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, server.calls().stream().filter(c -> c.equals("POST store/account/card/save")).count());
        JsonObject card = ShopServer.find(server.list("bankCards"), "storeId", "s5");
        // Exactly two keys, the ID front and back, so the second tap did not upload a second set
        // of photos.
        String[] ids = card.get("userCardPath").getAsString().split(",");
        assertEquals(2, ids.length);
        for (String key : ids) {
            assertTrue(key, server.obj("ossObjects").has(key));
        }
    }

    @Test
    public void aRemovedIdPhotoTakenAgainIsSaved() throws IOException {
        openForm();
        fillCompanyAccount();
        photo(form.findViewById(R.id.crash_add_id_image_front));
        // the front's preview: 删除, 确定
        form.findViewById(R.id.crash_add_id_image_front).performClick();
        Intent asked = OrderSteps.nextStarted();
        ImagePreviewDelActivity preview = Robolectric.buildActivity(ImagePreviewDelActivity.class, asked).setup().get();
        preview.findViewById(R.id.btn_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the photo removed", preview::isFinishing);
        shadowOf(form).receiveResult(asked, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        // After the removal the slot's delete marker is hidden, so the slot is empty again.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.del_crash_add_id_image_front).getVisibility());
        // Refills all three photos, including the removed front, before saving.
        idPhotos();
        form.findViewById(R.id.tixian_sure_btn).performClick();
        waitFor("the account saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noIdPhotoRefused() {
        openForm();
        fillCompanyAccount();
        form.findViewById(R.id.tixian_sure_btn).performClick();
        // The save is refused for want of the ID front, and no card is stored for store s5.
        waitFor("the refusal", () -> "请添加身份证正面照片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShopServer.find(server.list("bankCards"), "storeId", "s5"));
    }

    @Test
    public void changeTheApprovedCard() {
        // This shop already has an approved card, so 提现 goes to the withdrawal screen, whose
        // account row leads to the card info.
        logIn("13800000001");
        TradeCashActivity page = Robolectric.setupActivity(TradeCashActivity.class);
        waitFor("the balance", () -> text(page, R.id.cash_number).equals("1000.00"));
        page.findViewById(R.id.bt_get_cash).performClick();
        started(CashWithDrawActivity.class).findViewById(R.id.ll_tixian_zhanghao).performClick();
        CashWithdrawHasBankInfoActivity info = started(CashWithdrawHasBankInfoActivity.class);
        info.findViewById(R.id.modify_pay_account_btn).performClick();
        ChangeAccountActivity change = started(ChangeAccountActivity.class);
        EditText number = change.findViewById(R.id.et_fill_banknumber);
        waitFor("the card", () -> number.getText().toString().equals("6214830200123456"));
        // Submitting the loaded card unchanged is refused.
        change.findViewById(R.id.sure_button).performClick();
        waitFor("the same card refused", () -> "信息相同，不能修改".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("6214830200111111");
        change.findViewById(R.id.sure_button).performClick();
        waitFor("the change", () -> "修改成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject card = ShopServer.find(server.list("bankCards"), "storeId", "s1");
        assertEquals("6214830200111111", card.get("cardno").getAsString());
        // A changed card number is stored with checkStatus "0", which sends it back to review.
        assertEquals("0", card.get("checkStatus").getAsString());
    }
}
