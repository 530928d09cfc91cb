package com.c.tticar.ui;

import android.content.Intent;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ad splash over the banner the splash screen cached. */
public class AdvertisementTest extends AppTest {

    /** The splash (which caches the banner and goes on to the login screen), then the ad over it. */
    private AdvertisementActivity showAd() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(LoginActivity.class);
        return Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
    }

    @Test
    public void tappingTheAdOpensItsPageFromTheMall() {
        showAd().findViewById(R.id.image).performClick();
        started(MainActivity.class);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.shop.example/web/spring", page.getStringExtra("h5"));
    }
}
