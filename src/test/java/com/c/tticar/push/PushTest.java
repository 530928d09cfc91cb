/*
 * Drives push delivery end to end in Robolectric. deliver binds the shop's alias, transmits a
 * payload through PushManager, runs PushIntentService on the service intent that transmit started,
 * and returns the single notification posted. tap fires that notification's content intent and
 * drains the main looper, so the screen it opens is recorded. The tests then check that screen's
 * extras, and one also listens on the default EventBus for the PushData the app posts.
 */
package com.c.tticar.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.c.tticar.AppTest;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.push.jpush.PushData;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.homepage.message.activity.New_OrderActivity;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push that the server sends to the shop's device shows as a notification that opens its screen. */
public class PushTest extends AppTest {

    /**
     * Filled by onOrderPush only while this test is registered on the default EventBus. Only the
     * refresh test registers, so in the other tests it stays empty.
     */
    private final List<PushData> orderPushes = new ArrayList<>();

    @Subscribe
    public void onOrderPush(PushData push) {
        orderPushes.add(push);
    }

    @Test
    public void anOrderPushOpensItsOrderWhenTapped() {
        Notification shown = deliver("{\"type\":\"104\",\"id\":\"o3\",\"content\":\"您的订单已发货\"}");
        assertEquals("您的订单已发货", shown.extras.getString(Notification.EXTRA_TEXT));
        tap(shown);
        OrderDetailActivity order = started(OrderDetailActivity.class);
        assertEquals("o3", order.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void anOrderNoticePushRefreshesTheOrderLists() {
        // Registered before the push so the PushData posted while handling it reaches onOrderPush.
        // The finally unregisters even when an assertion fails, so this instance is not left
        // subscribed on the shared bus.
        EventBus.getDefault().register(this);
        try {
            tap(deliver("{\"type\":\"304\",\"id\":\"\",\"content\":\"您有新的订单消息\"}"));
            assertEquals("1", started(New_OrderActivity.class).getIntent().getStringExtra("which"));
            // One push gives exactly one PushData on the bus, even though its id is empty.
            assertEquals(1, orderPushes.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void anEmployeeOfTheWorkbenchIsTakenToTheMall() {
        // The same type 104 push as in the first test, but under account 13800000002 the tap opens
        // MainActivity rather than the order screen.
        logIn("13800000002");
        tap(deliver("{\"type\":\"104\",\"id\":\"o3\",\"content\":\"您的订单已发货\"}"));
        started(MainActivity.class);
    }

    @Test
    public void aPushToAnotherDeviceDoesNotArrive() {
        Context app = RuntimeEnvironment.getApplication();
        PushManager.getInstance().bindAlias(app, "13800000001_" + ConnecStatusUtils.getAndroidId(app));
        // transmit returns false when the target alias is not the bound one, and no service is
        // started, so nothing reaches PushIntentService.
        assertFalse(PushManager.transmit("13800000002_other", "{}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * The server's push to the shop's device (bound to its alias as the login binds it), handed by
     * the push service to the app; the notification it shows.
     */
    private static Notification deliver(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        // Built the same way as in aPushToAnotherDeviceDoesNotArrive, so the target alias matches
        // the one bound for this emulated device.
        String alias = "13800000001_" + ConnecStatusUtils.getAndroidId(app);
        PushManager.getInstance().bindAlias(app, alias);
        assertTrue(PushManager.transmit(alias, payload.getBytes(StandardCharsets.UTF_8)));
        // transmit records a service start instead of running it. That intent is handed to
        // buildService so PushIntentService handles exactly what transmit produced.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create runs before startCommand, as the system orders them; startCommand(0, 1) passes no
        // flags and start id 1.
        Robolectric.buildService(PushIntentService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Requires exactly one notification, so the one returned is the notification this payload
        // produced.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Taps the notification: its intent goes to ClickReceiver, which opens the screen. */
    private static void tap(Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Sending the PendingIntent only queues the broadcast. Idling the main looper lets the
        // receiver run and start the screen that started(...) then looks for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
