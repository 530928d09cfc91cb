/*
 * Tests withdrawing from the main test shop's balance, which starts at 1000.00 on the fake server,
 * through each way of confirming. withdrawFromBalance() opens the balance page, waits for the
 * balance and the bound card, types an amount and submits. Confirmation then goes through a
 * password dialog fragment tagged "cashPassword" by default. When a test has switched on face
 * recognition or fingerprint in the server's wallet settings, it goes through the ways sheet or
 * the fingerprint dialog instead. Each test ends by checking the server's balance, 700.00 after a
 * 300 withdrawal or unchanged after a refusal. The face check's test result is static, so it is
 * reset after every test.
 */
package com.c.tticar.ui.mine.balance;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.security.rp.RPSDK;
import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.mine.balance.activity.BalanceWithdrawSuccessActivity;
import com.c.tticar.ui.mine.balance.activity.CashWithDrawActivity;
import com.c.tticar.ui.mine.balance.activity.TradeCashActivity;
import com.c.tticar.ui.mine.balance.activity.WithDrawDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.c.tticar.ui.mine.balance.TradeCashTest.text;
import static com.c.tticar.ui.mine.balance.TradeCashTest.transaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing cash with the withdraw password, the fingerprint or the face check. */
public class WithdrawTest extends AppTest {

    /**
     * Set by withdraw() and read by the tests that confirm on the same screen.
     */
    private CashWithDrawActivity screen;

    @After
    public void faceCheckRefusedAgain() {
        // The face check's test result is static and outlives a test, so a pass set by one test is
        // reset here. With it unset, the face check answers as not verified.
        RPSDK.setTestResult(null);
    }

    /**
     * Reads the balance from the server's account record for store s1, not from the screen.
     */
    private String balance() {
        return ShopServer.find(server.list("accounts"), "storeId", "s1").get("balance").getAsString();
    }

    private void switchOn(String which) {
        // Switches the confirmation way on in the server's wallet settings. It must run before
        // withdraw(), since the screen reads the settings when the withdrawal is submitted.
        ShopServer.find(server.list("walletSettings"), "storeId", "s1").addProperty(which, 1);
    }

    /** From the balance page: 提现, the amount, 提现 again. */
    private void withdraw(String amount) {
        logIn("13800000001");
        screen = withdrawFromBalance(amount);
    }

    /**
     * Public and static so other tests can reach the same state. It returns the screen just after
     * submission, with confirmation still pending.
     */
    public static CashWithDrawActivity withdrawFromBalance(String amount) {
        TradeCashActivity page = Robolectric.setupActivity(TradeCashActivity.class);
        waitFor("the balance", () -> text(page, R.id.cash_number).equals("1000.00"));
        page.findViewById(R.id.bt_get_cash).performClick();
        CashWithDrawActivity screen = started(CashWithDrawActivity.class);
        // Waiting for the card's tail number makes sure the screen has loaded its account before
        // the amount is typed.
        waitFor("the card", () -> text(screen, R.id.tixian_zhanghao).equals("尾号3456"));
        ((EditText) screen.findViewById(R.id.input_with_draw_num)).setText(amount);
        screen.findViewById(R.id.with_draw_button).performClick();
        return screen;
    }

    /** The sheet of the ways to confirm a withdrawal. */
    private static Dialog ways() {
        // The ways sheet is recognised by having a face option, since other dialogs may be the
        // latest one.
        waitFor("the ways to confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_face) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The password dialog's password, 确定. */
    public static void enterPassword(CashWithDrawActivity screen, String password) {
        waitFor("the password dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("cashPassword") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("cashPassword");
        ((EditText) dialog.getView().findViewById(R.id.cash_password_edit_text)).setText(password);
        dialog.getView().findViewById(R.id.sure).performClick();
    }

    @Test
    public void withdrawWithThePasswordAndSeeItsDetail() {
        withdraw("300");
        enterPassword(screen, "abc123");
        BalanceWithdrawSuccessActivity done = started(BalanceWithdrawSuccessActivity.class);
        assertEquals("招商银行(尾号3456)", text(done, R.id.tv_bank));
        assertEquals("700.00", balance());

        done.findViewById(R.id.top_back).performClick();
        TradeCashActivity page = started(TradeCashActivity.class);
        waitFor("the new balance", () -> text(page, R.id.cash_number).equals("700.00"));
        // The withdrawal's trade is found on the server by its amount, and its id locates the row
        // on the balance page.
        String withdrawal = ShopServer.find(server.list("trades"), "money", "-300.00").get("id").getAsString();
        transaction(page, withdrawal).findViewById(R.id.ll_item).performClick();
        WithDrawDetailActivity detail = started(WithDrawDetailActivity.class);
        // A new withdrawal's detail shows it as submitted and waiting for review, with the amount
        // to be received.
        waitFor("the withdrawal", () -> text(detail, R.id.with_draw_status).equals("提现申请已提交，等待审核"));
        assertEquals("300.00", text(detail, R.id.receipt_money));
    }

    @Test
    public void aWrongPasswordRefused() {
        withdraw("300");
        enterPassword(screen, "wrong1");
        // A wrong password is refused and the balance stays 1000.00.
        waitFor("the refusal", () -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1000.00", balance());
    }

    @Test
    public void moreThanTheBalanceRefused() {
        withdraw("1200");
        // The amount is checked by the server before any password is asked for, and the refusal
        // names the most that can be withdrawn.
        waitFor("the refusal", () -> server.calls().contains("POST store/account/cashValid"));
        waitFor("the refusal", () -> "本次最多可提现1000.00元".equals(ShadowToast.getTextOfLatestToast()));
        // No password dialog fragment was ever added.
        assertEquals(0, screen.getSupportFragmentManager().getFragments().stream().filter(f -> "cashPassword".equals(f.getTag())).count());
        assertEquals("1000.00", balance());
    }

    @Test
    public void theFaceCheckNotPassedRefused() {
        switchOn("faceRecognition");
        withdraw("300");
        ways().findViewById(R.id.tv_face).performClick();
        // With no test result set, the face check reports not verified and nothing is withdrawn.
        waitFor("the face check", () -> "未认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1000.00", balance());
    }

    @Test
    public void theFaceCheckPassed() {
        switchOn("faceRecognition");
        RPSDK.setTestResult(RPSDK.AUDIT.AUDIT_PASS);
        withdraw("300");
        ways().findViewById(R.id.tv_face).performClick();
        started(BalanceWithdrawSuccessActivity.class);
        assertEquals("700.00", balance());
    }

    /** The fingerprint switch on, and a reader with one enrolled finger. */
    private ShadowFingerprintManager fingerprintOn() {
        switchOn("fingerprint");
        // The app checks both the system feature and the reader, so both are set: hardware present
        // and one enrolled fingerprint.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        return reader;
    }

    @Test
    public void withdrawByFingerprint() {
        ShadowFingerprintManager reader = fingerprintOn();
        withdraw("300");
        // The fingerprint dialog is recognised by its amount view.
        waitFor("the fingerprint dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cash_num) != null);
        // Reports a matching finger to the pending authentication, which should complete the
        // withdrawal.
        reader.authenticationSucceeds();
        started(BalanceWithdrawSuccessActivity.class);
        assertEquals("700.00", balance());
    }

    @Test
    public void aCancelledFingerprintWithdrawsNothing() {
        ShadowFingerprintManager reader = fingerprintOn();
        withdraw("300");
        waitFor("the fingerprint dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cash_num) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Authentication arriving after cancel must not send the withdrawal request nor change the
        // balance.
        reader.authenticationSucceeds(); // a finger on the sensor later
        assertFalse(server.calls().contains("POST store/account/cash"));
        assertEquals("1000.00", balance());
    }

    @Test
    public void theEnterKeyWithdrawsOnce() {
        withdraw("300");
        waitFor("the password dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("cashPassword") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("cashPassword");
        EditText password = dialog.getView().findViewById(R.id.cash_password_edit_text);
        password.setText("abc123");
        // a hardware keyboard's Enter: its key-down and its key-up
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        started(BalanceWithdrawSuccessActivity.class);
        assertEquals("700.00", balance());
    }
}
