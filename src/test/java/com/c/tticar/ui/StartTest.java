package com.c.tticar.ui;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticarc.activity.CMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J1: the app starts on the splash screen, which routes by the server's answer. */
public class StartTest extends AppTest {

    @Test
    public void splashWithoutSessionOpensLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void splashWithSessionOpensWorkbench() {
        logIn("13800000001");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull(started(CMainActivity.class));
    }

    /**
     * The start as a user has it (README "Start"): the splash, the login screen with the user and
     * password given as -Dtticar.user / -Dtticar.password (the seeded shop owner by default), then
     * the screen that shows, printed with its texts.
     */
    @Test
    public void startAndLogIn() {
        String user = System.getProperty("tticar.user", "13800000001");
        String password = System.getProperty("tticar.password", "abc123");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = started(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_account)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login to be answered", () -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        Activity shown = login;
        if (login.isFinishing()) {
            shown = started(CMainActivity.class);
            waitFor("the workbench's figures", () -> server.calls().contains("GET c/home/data"));
            long settled = System.currentTimeMillis() + 1000;
            waitFor("the answers to be shown", () -> System.currentTimeMillis() > settled);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName() + ": " + texts(shown.getWindow().getDecorView()));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        if (System.getProperty("tticar.user") == null) {
            assertEquals(CMainActivity.class, shown.getClass());
            assertEquals("¥1028.50", ((TextView) shown.findViewById(R.id.daySale_tv)).getText().toString());
        }
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            found.add(text.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? "******" : text.getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
