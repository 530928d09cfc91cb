package com.c.tticar.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.Screens;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticarc.activity.CMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app starts on the splash screen, which routes by the server's answer. */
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
     * the screens that follow, printed with their texts. The shop owner's home is the mall.
     */
    @Test
    public void startAndLogIn() throws ClassNotFoundException {
        List<Activity> shown = startAndLogInAs(System.getProperty("tticar.user", "13800000001"),
                System.getProperty("tticar.password", "abc123"));
        if (System.getProperty("tticar.user") == null) {
            assertEquals(Arrays.asList(LoginActivity.class, AdvertisementActivity.class, MainActivity.class), classes(shown));
        }
    }

    /** The clerk's flags ("工作台设为首页", no mall) make the ad's countdown open the workbench. */
    @Test
    public void clerkLandsOnTheWorkbenchAfterTheAd() throws ClassNotFoundException {
        List<Activity> shown = startAndLogInAs("13800000002", "abc123");
        assertEquals(Arrays.asList(LoginActivity.class, AdvertisementActivity.class, CMainActivity.class), classes(shown));
        assertEquals("¥1028.50", ((TextView) shown.get(2).findViewById(R.id.daySale_tv)).getText().toString());
    }

    /**
     * The screens from the splash on: the login screen (left with the server's message, or on to the
     * phone binding, or to the ad splash and the home that its countdown opens), or the workbench
     * when the splash finds a session. The ad and the last screen are printed.
     */
    private List<Activity> startAndLogInAs(String user, String password) throws ClassNotFoundException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        List<Activity> shown = new ArrayList<>(Collections.singletonList(next()));
        if (shown.get(0) instanceof LoginActivity) {
            Activity login = shown.get(0);
            ((EditText) login.findViewById(R.id.et_login_account)).setText(user);
            ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
            login.findViewById(R.id.btn_login).performClick();
            waitFor("the login to be answered", () -> ShadowToast.getLatestToast() != null
                    || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            if (ShadowToast.getLatestToast() == null) {
                shown.add(next());
            }
        }
        if (shown.get(shown.size() - 1) instanceof AdvertisementActivity) {
            print(shown.get(shown.size() - 1));
            shown.add(next()); // the home that the countdown opens
        }
        Activity last = shown.get(shown.size() - 1);
        if (last instanceof CMainActivity) {
            waitFor("the workbench's figures", () -> server.calls().contains("GET c/home/data"));
        }
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the answers to be shown", () -> System.currentTimeMillis() > settled);
        print(last);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        return shown;
    }

    /** The next screen the app starts, whichever it is, created and shown. */
    private static Activity next() throws ClassNotFoundException {
        Intent intent = Screens.nextStarted();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static List<Class<?>> classes(List<Activity> shown) {
        return shown.stream().map(Object::getClass).collect(Collectors.toList());
    }

    private static void print(Activity shown) {
        System.out.println("Showing " + shown.getClass().getSimpleName() + ": " + texts(shown.getWindow().getDecorView()));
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
