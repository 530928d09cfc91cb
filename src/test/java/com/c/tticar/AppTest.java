package com.c.tticar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.c.tticar.common.utils.persistence.FastData;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the shop-server stand-in of this JVM with its seeded state, and the
 * app's server setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ShopServer server;

    @Before
    public void pointAppAtServer() {
        server = ShopServer.get();
        System.setProperty("tticar.server", server.url());
        Schedulers.start();
        TTICarApp.setRequest(null); // as in a fresh start of the app: no splash banner cached yet
    }

    /**
     * The statistics database is kept open in a static field: each test, like a fresh start of the
     * app, opens its own phone's database, not one of an earlier test.
     */
    @Before
    public void forgetStatisticsDatabase() throws ReflectiveOperationException {
        java.lang.reflect.Field session = com.c.tticar.common.utils.DataStatisticsUtil.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(null, null);
    }

    /**
     * The app's EventBus is static: the next test starts with a fresh one, as a fresh start of the
     * app does, not with this test's screens subscribed and a main-thread delivery that the
     * looper's reset between tests dropped (which would hold back every later one).
     */
    @After
    public void forgetEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Stops the RxJava work that this test's screens left running, as the end of the app's process
     * would: MainActivity's 30-second login poll, say, which would otherwise go on posting to the
     * main looper of later tests (even while the next one is being set up).
     */
    @After
    public void stopBackgroundWork() {
        Schedulers.shutdown();
    }

    /**
     * Runs the main looper (its clock going forward) while the app's calls to the server are
     * answered, until the condition holds; fails after thirty seconds.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * From now on the app's calls fail as they do without a network: its server setting points at
     * a port of this machine where nothing listens.
     */
    protected static void loseTheNetwork() {
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            System.setProperty("tticar.server", "http://localhost:" + free.getLocalPort() + "/");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The session a login of that user leaves: the server's token and what login stores. */
    protected void logIn(String username) {
        JsonObject user = ShopServer.find(server.list("users"), "username", username);
        FastData.setToken(server.openSession(user));
        FastData.setIsLogin(true);
        FastData.setLoginStoreId(user.get("storeId").getAsString());
        FastData.setLoginUsername(user.get("name").getAsString());
        FastData.setUserIsSubAccount(user.get("employ").getAsBoolean());
        FastData.setUserNoBack(user.get("noBack").getAsBoolean());
        FastData.setUserDefaultCStoreIndex(user.get("defaultCStoreIndex").getAsBoolean());
        FastData.setIsAudit(user.get("audit").getAsBoolean());
        if (!user.get("phone").getAsString().isEmpty()) {
            FastData.setPhone(user.get("phone").getAsString());
        }
    }

    /**
     * Waits for the app to start its next screen (intents without a component, such as the
     * system's permission request, are passed over), which must be of that class; creates and
     * shows it.
     */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }
}
