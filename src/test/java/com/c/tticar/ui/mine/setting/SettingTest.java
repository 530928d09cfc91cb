/*
 * Checks under Robolectric everything the settings screen's logout undoes: local storage, the push
 * alias, the chat login, the main screen's tab and service, and the server session. It also checks
 * which account is offered the workbench as home. The logout test first puts the device in the
 * state a login leaves it in, then taps logout and checks each effect. Finally it restores the old
 * token and asks the server through UserModel.checkLogin whether that token still counts. The
 * workbench tests set the subaccount flag before the settings screen is built.
 */
package com.c.tticar.ui.mine.setting;

import android.view.View;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.chat.ChatTest;
import com.c.tticar.common.machine.Service.StartFloatBallService;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.MainActivityTest;
import com.c.tticar.ui.firstscreen.HomePageFragment;
import com.c.tticar.ui.mine.mypage.MyFragment2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticarc.activity.CMainActivity;
import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: log out, and the workbench as an employee's home. */
public class SettingTest extends AppTest {

    @Test
    public void logOutEndsTheSession() {
        logIn("13800000001");
        // The token is kept so the end of the test can send it again and see whether the server
        // still accepts it.
        String token = FastData.getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_my).performClick();
        waitFor("the My tab", () -> MainActivityTest.shows(main, MyFragment2.class));
        // the device as login leaves it: bound to the shop's push alias, logged in to chat
        PushManager.getInstance().bindAlias(main, ConnecStatusUtils.getPushAlias());
        ChatTest.chatLogIn();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.bt_logout).performClick();
        // The login screen is started with "setting" in its index extra.
        assertEquals("setting", started(LoginActivity.class).getIntent().getStringExtra("index"));
        assertTrue(settings.isFinishing());
        assertFalse(FastData.isLogin());
        // Logout leaves the token as an empty string, not null.
        assertEquals("", FastData.getToken());
        assertNull(PushManager.getInstance().getAlias(main));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // the mall goes back to its home tab and stops the assistant's float ball and the update
        waitFor("the home tab", () -> MainActivityTest.shows(main, HomePageFragment.class) && !MainActivityTest.shows(main, MyFragment2.class));
        // The first service stopped on the main screen must be the float ball service.
        assertEquals(StartFloatBallService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
        // the server dropped the session: its token no longer counts
        FastData.setToken(token);
        // The one-element array lets the lambda store the answer; it stays null until the server
        // replies, which is what waitFor polls for.
        Boolean[] loggedIn = new Boolean[1];
        new UserModel().checkLogin().subscribe(r -> loggedIn[0] = r.isLogin());
        waitFor("the session check", () -> loggedIn[0] != null);
        assertFalse(loggedIn[0]);
    }

    @Test
    public void employeeMakesTheWorkbenchItsHome() {
        logIn("13800000004");
        FastData.setWhetherSubaccount(true); // the My page stores that the shop has the workbench
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_switch_index).performClick();
        SubAccountActivity switcher = started(SubAccountActivity.class);
        switcher.findViewById(R.id.tv_switch).performClick();

        started(CMainActivity.class);
        assertTrue(FastData.isUserDefaultCStoreIndex());
        // The choice is kept both locally and on the server's user record u4.
        assertTrue(ShopServer.find(server.list("users"), "id", "u4").get("defaultCStoreIndex").getAsBoolean());
    }

    @Test
    public void ownerHasNoHomeChoice() {
        logIn("13800000001");
        // The same flag as in the employee test is set, so the hidden entry follows from the
        // account being the owner, not from a missing flag.
        FastData.setWhetherSubaccount(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.ll_switch_index).getVisibility());
    }
}
