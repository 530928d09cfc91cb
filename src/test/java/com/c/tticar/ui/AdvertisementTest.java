/*
 * Checks the ad splash that follows the welcome screen. The ad is opened only after
 * WelcomeActivity has run and its login start has been taken off the queue. Then a tap on the ad
 * image and the back key are checked for which screens they start.
 */
package com.c.tticar.ui;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The ad splash over the banner the splash screen cached. */
public class AdvertisementTest extends AppTest {

    /** The splash (which caches the banner and goes on to the login screen), then the ad over it. */
    private AdvertisementActivity showAd() {
        // The welcome screen runs first so the ad has a banner to show. started then takes its
        // LoginActivity start off the queue, so later checks only see what the ad starts.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(LoginActivity.class);
        return Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
    }

    @Test
    public void tappingTheAdOpensItsPageFromTheMall() {
        showAd().findViewById(R.id.image).performClick();
        // The mall is started before the web page. started(MainActivity) must take that start off
        // first, so that getNextStartedActivity returns the web page.
        started(MainActivity.class);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.shop.example/web/spring", page.getStringExtra("h5"));
    }

    @Test
    public void backDuringTheCountdownOpensNothingLater() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(LoginActivity.class);
        ActivityController<AdvertisementActivity> ad = Robolectric.buildActivity(AdvertisementActivity.class).setup();
        TextView skip = ad.get().findViewById(R.id.text_btn);
        // Waits until the skip button shows a seconds count, so back is pressed while the
        // countdown is running.
        waitFor("the countdown", () -> skip.getText().toString().endsWith("s跳过"));
        ad.get().onBackPressed();
        ad.pause().stop().destroy();
        // Advancing the main looper's clock by seven seconds runs any delayed work the countdown
        // queued. None of it may start a screen after the ad was closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
