/*
 * Exercises the withdraw password flows and the face and fingerprint switches against the
 * in-process server. Each test opens WithdrawSafeSettingActivity through open(), which logs in and
 * waits for the settings request plus a few more polls. It then walks one flow and checks store
 * s1's walletSettings record, which settings() returns. Tests that need an existing password write
 * it straight into that record before opening, so the entry leads to the change screen instead of
 * the set screen. The SMS flows read the code the server generated from its smsCodes list, chosen
 * by typecode. The face check result is set on RPSDK by a test and cleared after every test.
 */
package com.c.tticar.ui.mine.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import com.alibaba.security.rp.RPSDK;
import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.mine.balance.activity.BalanceWithdrawSuccessActivity;
import com.c.tticar.ui.mine.balance.activity.FaceModifyWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.ForgetModifyWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.NotSetWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.PhoneModifyWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.RememberModifyWithdrawPasswordActivity;
import com.c.tticar.ui.mine.balance.activity.WithdrawPasswordSetSuccessActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import static com.c.tticar.ui.mine.balance.WithdrawTest.enterPassword;
import static com.c.tticar.ui.mine.balance.WithdrawTest.withdrawFromBalance;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The withdraw password (set, change, reset by SMS or face check) and the face and fingerprint switches. */
public class WithdrawSafeSettingTest extends AppTest {

    @After
    public void faceCheckRefusedAgain() {
        // A null result brings back the default, in which the face check is refused, as the first
        // tap in forgottenResetByFaceCheck expects; otherwise a pass set by one test would carry
        // into the next.
        RPSDK.setTestResult(null);
    }

    private JsonObject settings() {
        // The returned object is the server's own record, so addProperty on it changes what the
        // app reads, and get sees what the app wrote.
        return shopserver.ShopServer.find(server.list("walletSettings"), "storeId", "s1");
    }

    /** The withdrawal's safety settings as the withdraw page opens them, the state read. */
    private WithdrawSafeSettingActivity open() {
        logIn("13800000001");
        // The false gotoSettingActivity extra is how the withdraw page opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawSafeSettingActivity.class).putExtra("gotoSettingActivity", false);
        WithdrawSafeSettingActivity screen = Robolectric.buildActivity(WithdrawSafeSettingActivity.class, intent).setup().get();
        // This only proves the request was sent; the answer is applied afterwards.
        waitFor("the settings", () -> server.calls().contains("GET store/setting/setup"));
        int[] rounds = {0};
        // The counter makes waitFor poll until its sixth call (values 1 to 6, first above 5 at 6),
        // giving the response time to update the switches before the test taps.
        waitFor("the settings read", () -> ++rounds[0] > 5);
        return screen;
    }

    /** The code the phone got for that purpose. */
    private String smsCode(String typecode) {
        String[] code = new String[1];
        // Every entry is scanned and the last code with a matching typecode wins; with no match
        // yet, the lambda returns false and polling goes on.
        waitFor("the SMS code", () -> {
            for (JsonElement e : server.list("smsCodes")) {
                if (e.getAsJsonObject().get("typecode").getAsString().equals(typecode)) {
                    code[0] = e.getAsJsonObject().get("code").getAsString();
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * The text is set directly, with no key events.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The same password goes into both the entry and the confirmation field.
     */
    private static void newPassword(android.app.Activity screen, String password) {
        type(screen, R.id.et_pwd_one, password);
        type(screen, R.id.et_pwd_two, password);
    }

    @Test
    public void setAPasswordBySmsThenWithdrawWithIt() {
        open().findViewById(R.id.ll_set_withdrawal_password).performClick();
        NotSetWithdrawPasswordActivity set = started(NotSetWithdrawPasswordActivity.class);
        set.findViewById(R.id.btn_yzm).performClick();
        // The set flow's code is listed under typecode 1300; the reset flow below uses 1400.
        type(set, R.id.et_login_phone_pwd, smsCode("1300"));
        newPassword(set, "pay2027");
        set.findViewById(R.id.bt_set_withdraw_password).performClick();
        started(WithdrawPasswordSetSuccessActivity.class);
        // The server stores the password as typed.
        assertEquals("pay2027", settings().get("withdrawPwd").getAsString());

        // Withdrawing 100 with the new password must reach the success screen and lower the
        // balance.
        enterPassword(withdrawFromBalance("100"), "pay2027");
        started(BalanceWithdrawSuccessActivity.class);
        assertEquals("900.00", shopserver.ShopServer.find(server.list("accounts"), "storeId", "s1").get("balance").getAsString());
    }

    @Test
    public void aWrongSmsCodeRefused() {
        open().findViewById(R.id.ll_set_withdrawal_password).performClick();
        NotSetWithdrawPasswordActivity set = started(NotSetWithdrawPasswordActivity.class);
        set.findViewById(R.id.btn_yzm).performClick();
        String code = smsCode("1300");
        // Only the last digit is changed: the first five characters are kept and the sixth digit d
        // becomes (d + 1) mod 10, so 482917 becomes 482918 and a final 9 becomes 0.
        type(set, R.id.et_login_phone_pwd, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        newPassword(set, "cash88");
        set.findViewById(R.id.bt_set_withdraw_password).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the stored password is still an empty string.
        assertEquals("", settings().get("withdrawPwd").getAsString());
    }

    @Test
    public void changeItWithTheOldOne() {
        // With a password already stored, the set entry opens the change screen.
        settings().addProperty("withdrawPwd", "old8888");
        open().findViewById(R.id.ll_set_withdrawal_password).performClick();
        RememberModifyWithdrawPasswordActivity change = started(RememberModifyWithdrawPasswordActivity.class);
        // The old password typed first does not match the stored one, so it is refused; the same
        // screen is then retried with the right one.
        type(change, R.id.et_pwd_old, "old999");
        newPassword(change, "new88888");
        change.findViewById(R.id.bt_update_password).performClick();
        waitFor("the refusal", () -> "原取款密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_pwd_old, "old8888");
        change.findViewById(R.id.bt_update_password).performClick();
        started(WithdrawPasswordSetSuccessActivity.class);
        assertEquals("new88888", settings().get("withdrawPwd").getAsString());
    }

    @Test
    public void forgottenResetBySms() {
        settings().addProperty("withdrawPwd", "old888");
        open().findViewById(R.id.ll_set_withdrawal_password).performClick();
        started(RememberModifyWithdrawPasswordActivity.class).findViewById(R.id.tv_forgetPwd).performClick();
        started(ForgetModifyWithdrawPasswordActivity.class).findViewById(R.id.ll_phone_verify).performClick();
        PhoneModifyWithdrawPasswordActivity reset = started(PhoneModifyWithdrawPasswordActivity.class);
        reset.findViewById(R.id.btn_yzm).performClick();
        type(reset, R.id.et_login_phone_pwd, smsCode("1400"));
        newPassword(reset, "new8888");
        reset.findViewById(R.id.bt_update_password).performClick();
        started(WithdrawPasswordSetSuccessActivity.class);
        assertEquals("new8888", settings().get("withdrawPwd").getAsString());
    }

    @Test
    public void forgottenResetByFaceCheck() {
        settings().addProperty("withdrawPwd", "old888");
        open().findViewById(R.id.ll_set_withdrawal_password).performClick();
        started(RememberModifyWithdrawPasswordActivity.class).findViewById(R.id.tv_forgetPwd).performClick();
        ForgetModifyWithdrawPasswordActivity forget = started(ForgetModifyWithdrawPasswordActivity.class);
        forget.findViewById(R.id.ll_face_verify).performClick();
        // With no test result set, the face check fails and the app stays on the forget screen.
        waitFor("the face check refused", () -> "未认证".equals(ShadowToast.getTextOfLatestToast()));

        // A passed check leads straight to the face reset screen, with no SMS code.
        RPSDK.setTestResult(RPSDK.AUDIT.AUDIT_PASS);
        forget.findViewById(R.id.ll_face_verify).performClick();
        FaceModifyWithdrawPasswordActivity reset = started(FaceModifyWithdrawPasswordActivity.class);
        newPassword(reset, "new888888888");
        reset.findViewById(R.id.bt_update_password).performClick();
        started(WithdrawPasswordSetSuccessActivity.class);
        assertEquals("new888888888", settings().get("withdrawPwd").getAsString());
    }

    @Test
    public void theFaceSwitchOnAndOff() {
        WithdrawSafeSettingActivity screen = open();
        screen.findViewById(R.id.iv_face_swiping).performClick();
        // The server change and the toast are awaited separately; the second tap is sent only
        // after both.
        waitFor("switched on", () -> settings().get("faceRecognition").getAsInt() == 1);
        waitFor("the answer", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.iv_face_swiping).performClick();
        // Switching off asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("switched off", () -> settings().get("faceRecognition").getAsInt() == 0);
    }

    @Test
    public void theFingerprintSwitchAfterAFingerprint() {
        // The system feature and the shadow reader, with one enrolled fingerprint, are set up
        // before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        open().findViewById(R.id.iv_fingerprint).performClick();
        // This fires the success callback for the authentication the tap started.
        reader.authenticationSucceeds();
        waitFor("switched on", () -> settings().get("fingerprint").getAsInt() == 1);
    }

    @Test
    public void noFingerprintReaderNoSwitch() {
        // Without the setup above, the shadow reader reports no hardware, so the switch is refused
        // and the record stays at 0.
        open().findViewById(R.id.iv_fingerprint).performClick();
        waitFor("the refusal", () -> "此设备不支持指纹识别".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, settings().get("fingerprint").getAsInt());
    }
}
