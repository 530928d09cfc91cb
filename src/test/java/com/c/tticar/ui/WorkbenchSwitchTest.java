/*
 * Opens MainActivity, taps the home page's workbench entry and checks what the app does with the
 * server's answer to GET c/forbidden. Depending on the account, it starts CMainActivity, shows a
 * refusal toast or dialog, or does nothing once the activity is gone. Two more tests check the
 * workbench's back button. tapWorkbenchEntry sets the controller and main fields that the tests
 * read afterwards.
 */
package com.c.tticar.ui;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.firstscreen.HomePageFragment;
import com.c.tticarc.activity.CMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** From the mall's home page to the workbench, which the server grants, and back. */
public class WorkbenchSwitchTest extends AppTest {

    /**
     * Kept so that a test can drive the activity through pause, stop and destroy after the tap.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Taps the home page's workbench entry. */
    private void tapWorkbenchEntry() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // A one-element array, because the lambda can only capture effectively final locals; it
        // lets the lambda hand back the fragment it found.
        Fragment[] home = new Fragment[1];
        // Waits for both the fragment and its view, because the entry button is looked up in that
        // view.
        waitFor("the home page", () -> (home[0] = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)) != null
                && home[0].getView() != null);
        home[0].getView().findViewById(R.id.homepage_good_shop).performClick();
    }

    /** Taps the home page's workbench entry and waits for the server's answer to be handled. */
    private void tapWorkbench() {
        tapWorkbenchEntry();
        // Two waits: first that the request reached the test server, then that the app reacted in
        // one of three ways. peek leaves a started screen queued for started(...).
        waitFor("the entitlement's answer", () -> server.calls().contains("GET c/forbidden"));
        waitFor("the answer handled", () -> shadowOf(main).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != null);
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void shopWithTheWorkbenchOpensIt() {
        logIn("13800000001");
        tapWorkbench();
        assertNotNull(started(CMainActivity.class));
    }

    @Test
    public void shopWithoutTheWorkbenchIsRefused() {
        logIn("newshop");
        tapWorkbench();
        // The refusal is a toast with a custom view, so the text is read from that view's
        // text_shop_sku_c field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text_shop_sku_c);
        assertEquals("对不起，您还未开通工作台权限，如需开通，请联系客服！客户热线：400-0000000", toast.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheAnswerOpensNothing() {
        logIn("13800000001");
        tapWorkbenchEntry();
        // The activity is destroyed before the server's answer is handled, so the answer arrives
        // with no screen to act on.
        controller.pause().stop().destroy();
        waitFor("the entitlement's answer", () -> server.calls().contains("GET c/forbidden"));
        // Lets two seconds of wall time pass after the request, so a late handler would have run
        // before the check.
        long handled = System.currentTimeMillis() + 2000;
        waitFor("the answer handled", () -> System.currentTimeMillis() > handled);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void visitorGetsTheServersMessage() {
        // No logIn here, so the server answers as for a visitor and the app shows that message in
        // a dialog.
        tapWorkbench();
        assertEquals("登录已失效，请重新登录", dialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backFromTheWorkbenchOpensTheMall() {
        logIn("13800000001");
        CMainActivity workbench = Robolectric.buildActivity(CMainActivity.class).setup().get();
        workbench.findViewById(R.id.back_ll).performClick();
        main = started(MainActivity.class);
        // The mall opens on its home page, checked through the fragment in the container.
        waitFor("the home page", () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomePageFragment);
    }

    @Test
    public void employeeKeptToTheWorkbenchCannotGoBack() {
        // Account 13800000002 is refused by a dialog, and no screen is started.
        logIn("13800000002");
        CMainActivity workbench = Robolectric.buildActivity(CMainActivity.class).setup().get();
        workbench.findViewById(R.id.back_ll).performClick();
        assertEquals("对不起，您没有此功能权限！", dialogMessage());
        assertNull(shadowOf(workbench).getNextStartedActivity());
    }
}
