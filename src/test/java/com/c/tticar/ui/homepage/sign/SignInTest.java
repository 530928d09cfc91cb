/*
 * Tests the daily sign-in screen against the fake shop server, reached from the home page's
 * sign-in icon. points() totals shop s1's point records on the server, so each test can check that
 * a sign-in added exactly its reward. Sign-in records are seeded into "signIns" before the tap,
 * for a day already taken elsewhere or a six-day streak. The tests also cover a guest, who is sent
 * to log in, and a shop still under audit.
 */
package com.c.tticar.ui.homepage.sign;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.c.tticar.R;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The daily sign-in (home icon event 5). */
public class SignInTest extends HomeEntryTest {

    /**
     * Sums "score" over every record in the server's "points" list whose storeId is s1, ignoring
     * other shops.
     */
    private int points() {
        int sum = 0;
        for (JsonElement e : server.list("points")) {
            if ("s1".equals(e.getAsJsonObject().get("storeId").getAsString())) {
                sum += e.getAsJsonObject().get("score").getAsInt();
            }
        }
        return sum;
    }

    private SignInActivity signIn() {
        tapHomeIcon("每日签到");
        SignInActivity page = started(SignInActivity.class);
        // The scroll view turns visible only once the sign-in state has loaded, so tapping before
        // that would race the load.
        waitFor("the sign-in state", () -> page.findViewById(R.id.scrollview_sign).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.iv_sign_in).performClick();
        // Waits for the already-signed marker, which shows only after the server has accepted the
        // sign-in.
        waitFor("signed", () -> page.findViewById(R.id.tv_already_sign).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void signingInAddsTodaysPoints() {
        logIn("13800000001");
        SignInActivity page = signIn();
        // A sign-in worth 10 raises s1's total to 310; the refused sign-in below leaves it at 300.
        assertEquals(310, points());
        assertEquals("签到成功，获得10积分", ShadowToast.getTextOfLatestToast());
        assertEquals("累计310积分", text(page.getWindow().getDecorView(), R.id.tv_score));
        // The money line is the point total divided by 100: 310 points give 3.10.
        assertEquals("购物可抵3.10元", text(page.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("累计签到3天啦~", text(page.getWindow().getDecorView(), R.id.tv_day_num));
        assertEquals(View.GONE, page.findViewById(R.id.tv_sign).getVisibility());
        assertEquals(2, ((SignEncourageAdapter) ((ListView) page.findViewById(R.id.lv)).getAdapter()).getCount());
        // signed today: a second tap asks nothing (no loading dialog, no request)
        Dialog loading = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.iv_sign_in).performClick();
        // No new dialog and exactly one sign-in POST means the screen did not ask again after the
        // day was signed.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(1, Collections.frequency(server.calls(), "POST store/sign"));
    }

    @Test
    public void theServerRefusesASecondSignInOfTheDay() {
        logIn("13800000001");
        tapHomeIcon("每日签到");
        SignInActivity page = started(SignInActivity.class);
        waitFor("the sign-in state", () -> page.findViewById(R.id.scrollview_sign).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_sign).getVisibility());
        // signed in meanwhile on another phone
        JsonObject today = new JsonObject();
        today.addProperty("id", "elsewhere");
        today.addProperty("storeId", "s1");
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("score", 10);
        // A record for today, added after the screen loaded, makes the server refuse the tap even
        // though the screen still offers signing in.
        server.list("signIns").add(today);
        page.findViewById(R.id.iv_sign_in).performClick();
        // The refusal is over once the sign-in POST was made and the loading dialog has closed.
        waitFor("the refusal", () -> server.calls().contains("POST store/sign") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(300, points());
        assertEquals(View.GONE, page.findViewById(R.id.tv_already_sign).getVisibility());
    }

    @Test
    public void theSeventhDayInARowEarnsTheStreakReward() {
        // Seeds sign-ins on each of the six previous days, so today's is the seventh in a row.
        for (int i = 1; i <= 6; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("id", "d" + i);
            day.addProperty("storeId", "s1");
            day.addProperty("date", LocalDate.now().minusDays(i).toString());
            day.addProperty("score", 10);
            server.list("signIns").add(day);
        }
        logIn("13800000001");
        signIn();
        // The seventh day earns 60 instead of 10: 300 + 60 = 360.
        assertEquals(360, points());
        assertEquals("签到成功，获得60积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        tapHomeIcon("每日签到");
        assertNotNull(nextStarted(LoginActivity.class));
    }

    @Test
    public void aShopNotYetAuditedCannotSignIn() {
        // "newshop" logs in as a shop not yet audited, which gets a toast instead of the sign-in
        // screen.
        logIn("newshop");
        tapHomeIcon("每日签到");
        waitFor("the toast", () -> "信息正在审核".equals(ShadowToast.getTextOfLatestToast()));
    }
}
