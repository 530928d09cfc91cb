/*
 * Drives the password screens end to end against the test server. The modify path opens as the
 * "My" page would, with the logged-in phone already filled in; the forgot path is reached from the
 * login screen, and the phone is typed by hand. Each test asks for an SMS code through the screen,
 * reads the code the server recorded for that purpose, fills in the code and both password fields,
 * then submits. Results are checked on the server's users list, the FastData session flags, the
 * latest toast and the next started screen. A refusal must leave both the password and the screen
 * as they were.
 */
package com.c.tticar.ui.registerlogin;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticarc.activity.CMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login password by an SMS code (the "My" page's 修改密码), and resetting a forgotten one. */
public class UpdatePasswordTest extends AppTest {

    /**
     * Package-visible so other tests here can use it; the cast assumes the view with that id is an
     * EditText.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /** Asks for a code on the screen and reads it as the phone gets it. */
    private String codeFor(UpdatePasswordActivity screen, String typecode) {
        screen.findViewById(R.id.btn_yzm).performClick();
        // A one-element array, because the polling lambda may only capture effectively final
        // locals, so this is how it hands the found entry out.
        JsonObject[] sent = new JsonObject[1];
        waitFor("the SMS code", () -> {
            // Each poll scans every recorded code and keeps the last one whose typecode matches,
            // so a later code for the same purpose wins over an earlier one.
            for (JsonElement e : server.list("smsCodes")) {
                if (typecode.equals(e.getAsJsonObject().get("typecode").getAsString())) {
                    sent[0] = e.getAsJsonObject();
                }
            }
            return sent[0] != null;
        });
        return sent[0].get("code").getAsString();
    }

    /** The modify screen as the "My" page opens it, for the owner logged in as 13800000001. */
    private UpdatePasswordActivity modifyScreen() {
        logIn("13800000001");
        // Stores the phone that the first test expects to find prefilled in the screen's phone
        // field.
        FastData.setUserNamePhone("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActivity.class);
        // false selects the modify path; the forgot path is reached through the login screen's own
        // link instead.
        intent.putExtra("is_forget_password", false);
        return Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
    }

    private static void submit(UpdatePasswordActivity screen, String code, String one, String two) {
        type(screen, R.id.et_login_phone_pwd, code);
        type(screen, R.id.et_pwd_one, one);
        type(screen, R.id.et_pwd_two, two);
        screen.findViewById(R.id.bt_update_password).performClick();
    }

    private String password() {
        // Reads the password straight from the server's record of user u1, bypassing the app.
        return ShopServer.find(server.list("users"), "id", "u1").get("password").getAsString();
    }

    private static LoginActivity logInWith(LoginActivity login, String password) {
        // Reset first so an older toast is not taken as this attempt's answer; the wait ends when
        // login either closes or shows a new toast.
        ShadowToast.reset();
        type(login, R.id.et_login_account, "13800000001");
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login's answer", () -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() {
        UpdatePasswordActivity screen = modifyScreen();
        assertEquals("13800000001", text(screen, R.id.et_login_phone_phone));
        // Typecode "300" is the one the modify path asks for; the forgot path below uses "200".
        submit(screen, codeFor(screen, "300"), "newpw88", "newpw88");

        LoginActivity login = started(LoginActivity.class);
        // The change ends the session: login reopens with index "setting", the stored token is
        // emptied, and the new password is needed to get back in.
        assertEquals("setting", login.getIntent().getStringExtra("index"));
        assertEquals("newpw88", password());
        assertFalse(FastData.isLogin());
        assertEquals("", FastData.getToken());

        // The old password abc123 must now be refused, and login must stay open.
        logInWith(login, "abc123");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        logInWith(login, "newpw88");
        started(CMainActivity.class);
        assertTrue(FastData.isLogin());
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() {
        // A remembered password is set up first so that the reset can be seen clearing both the
        // flag and the stored value.
        FastData.setIsRememberPwd(true);
        FastData.setUserPwd("abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        UpdatePasswordActivity screen = started(UpdatePasswordActivity.class);
        assertEquals("", text(screen, R.id.et_login_phone_phone));
        type(screen, R.id.et_login_phone_phone, "13800000001");
        submit(screen, codeFor(screen, "200"), "reset99", "reset99");

        waitFor("the reset", screen::isFinishing);
        assertEquals("reset99", password());
        assertFalse(FastData.isRememberPwd());
        assertEquals("", FastData.getUserPwd());
        logInWith(login, "reset99");
        started(CMainActivity.class);
    }

    @Test
    public void wrongCodeIsRefusedAndCleared() {
        UpdatePasswordActivity screen = modifyScreen();
        String code = codeFor(screen, "300");
        // Picks a code sure to differ from the real one: if the server happened to send 000000,
        // then 111111 is submitted instead.
        submit(screen, code.equals("000000") ? "111111" : "000000", "newpw88", "newpw88");
        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal clears only the code field, and the server's password stays abc123.
        assertEquals("", text(screen, R.id.et_login_phone_pwd));
        assertEquals("abc123", password());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void newPasswordLikeTheOldIsRefused() {
        UpdatePasswordActivity screen = modifyScreen();
        submit(screen, codeFor(screen, "300"), "abc123", "abc123");
        waitFor("the answer", () -> "新密码不能与旧密码相同".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.et_pwd_one));
        assertTrue(FastData.isLogin());
    }

    @Test
    public void differingPasswordsAreNotSent() {
        UpdatePasswordActivity screen = modifyScreen();
        submit(screen, codeFor(screen, "300"), "newpw88", "newpw89");
        // Checked without waiting, because the mismatch is caught on the screen before any
        // request; the server's call log shows no POST to user/passwordByCode.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.et_pwd_two));
        assertFalse(server.calls().contains("POST user/passwordByCode"));
    }

    @Test
    public void noCodeAskedForIsNotSent() {
        UpdatePasswordActivity screen = modifyScreen();
        // btn_yzm is never tapped here, so the screen refuses whatever code is typed.
        submit(screen, "123456", "newpw88", "newpw88");
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("POST user/passwordByCode"));
    }
}
