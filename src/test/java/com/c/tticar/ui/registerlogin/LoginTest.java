package com.c.tticar.ui.registerlogin;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticarc.activity.CMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with account and password, and binding the account's phone by an SMS code. */
public class LoginTest extends AppTest {

    private LoginActivity submit(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The account without a phone logged in, a code asked for that phone on the bind screen. */
    private PhoneActivity codeSentTo(String mobile) {
        submit("newshop", "abc123");
        PhoneActivity phone = started(PhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_login_phone_phone)).setText(mobile);
        phone.findViewById(R.id.btn_yzm).performClick();
        return phone;
    }

    private JsonObject user(String username) {
        return ShopServer.find(server.list("users"), "username", username);
    }

    @Test
    public void logsInToTheWorkbench() {
        submit("13800000001", "abc123");
        CMainActivity main = started(CMainActivity.class);
        assertTrue(FastData.isLogin());
        assertEquals("s1", FastData.getStoreId());
        // the stored token is the session: the workbench's own calls are answered for shop s1
        TextView sales = main.findViewById(R.id.daySale_tv);
        waitFor("the workbench's figures", () -> "¥1028.50".contentEquals(sales.getText()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = submit("13800000001", "wrong");
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(FastData.isLogin());
    }

    @Test
    public void emptyAccountIsRefused() {
        submit("", "abc123");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("POST oauth/token"));
    }

    /** An account without a phone binds one by SMS code after logging in, then goes on to the workbench. */
    @Test
    public void accountWithoutPhoneBindsOneBySms() {
        PhoneActivity phone = codeSentTo("13900001111");
        waitFor("the code to be sent", () -> server.list("smsCodes").size() == 1);
        String code = server.list("smsCodes").get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) phone.findViewById(R.id.et_login_phone_pwd)).setText(code);
        phone.findViewById(R.id.btn_login).performClick();
        waitFor("the phone to be bound", () -> phone.isFinishing());
        assertEquals("13900001111", user("newshop").get("phone").getAsString());
        assertEquals("13900001111", FastData.getPhone());
        started(CMainActivity.class);
    }

    /** A code asked for on an earlier visit of the bind screen binds the phone on a later one. */
    @Test
    public void aCodeAskedForEarlierBindsThePhone() {
        PhoneActivity earlier = codeSentTo("13900001111");
        waitFor("the code to be sent", () -> server.list("smsCodes").size() == 1);
        earlier.findViewById(R.id.top_back).performClick();
        String code = server.list("smsCodes").get(0).getAsJsonObject().get("code").getAsString();
        submit("newshop", "abc123");
        PhoneActivity phone = started(PhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_login_phone_phone)).setText("13900001111");
        ((EditText) phone.findViewById(R.id.et_login_phone_pwd)).setText(code);
        phone.findViewById(R.id.btn_login).performClick();
        waitFor("the phone to be bound", () -> phone.isFinishing());
        assertEquals("13900001111", user("newshop").get("phone").getAsString());
    }

    /** Backing out of the bind screen leaves the account without a phone logged out, on the login page. */
    @Test
    public void backingOutOfTheBindingStaysOnTheLoginPage() {
        LoginActivity login = submit("newshop", "abc123");
        started(PhoneActivity.class).findViewById(R.id.top_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bind screen's broadcast
        assertFalse(login.isFinishing());
        assertFalse(FastData.isLogin());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() {
        PhoneActivity phone = codeSentTo("13900001111");
        waitFor("the code to be sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) phone.findViewById(R.id.et_login_phone_pwd)).setText("000000x");
        phone.findViewById(R.id.btn_login).performClick();
        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(phone.isFinishing());
        assertEquals("", user("newshop").get("phone").getAsString());
    }

    @Test
    public void malformedPhoneGetsNoCode() {
        codeSentTo("1390000");
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("POST visitor/message/send"));
    }
}
