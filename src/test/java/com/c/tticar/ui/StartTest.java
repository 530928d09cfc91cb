package com.c.tticar.ui;

import com.c.tticar.AppTest;
import com.c.tticar.ui.registerlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

/** J1: the app starts on the splash screen, which routes by the server's answer. */
public class StartTest extends AppTest {

    @Test
    public void splashWithoutSessionOpensLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull(started(LoginActivity.class));
    }
}
