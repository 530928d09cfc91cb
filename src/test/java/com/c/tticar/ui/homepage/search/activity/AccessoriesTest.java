/*
 * Drives the repair-parts outlet screens through Robolectric against the fake shop server
 * inherited from HomeEntryTest. The outlet list is reached from the home icon, from a deep link,
 * and from the search screen's parts tab. Each test waits until the expected text or row count
 * appears, then checks the screen or the records the server has kept. Dialing an outlet is
 * followed by the phone broadcasts that end a call, so the test can assert on the call report the
 * app posts to "storeCalls".
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;

import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import shopserver.ShopServer;

import static com.c.tticar.Screens.clickItem;
import static com.c.tticar.Screens.clickRow;
import static com.c.tticar.Screens.list;
import static com.c.tticar.Screens.nextStarted;
import static com.c.tticar.Screens.rows;
import static com.c.tticar.Screens.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repair-parts outlets: listed from the home icon or searched, an outlet's page, calling it. */
public class AccessoriesTest extends HomeEntryTest {

    /**
     * A null link starts MainActivity with an empty intent; otherwise it is launched as an
     * ACTION_VIEW deep link for that URI. setup() takes the activity through create, start and
     * resume, so any screen it opens from the link has already been requested.
     */
    private static MainActivity main(String link) {
        Intent intent = link == null ? new Intent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void outletFromTheHomeIconIsCalledAndTheCallReported() {
        tapHomeIcon("配件专区");
        AccessoriesAreaActivity area = started(AccessoriesAreaActivity.class);
        RecyclerView outlets = list(area.findViewById(R.id.list));
        // The adapter fills asynchronously from the server, so the test polls until all three
        // seeded outlets are listed before picking one by its text.
        waitFor("the outlets", () -> outlets.getAdapter().getItemCount() == 3);
        clickRow(outlets, "白云大众专修配件");
        AccessoriesInfoActivity outlet = started(AccessoriesInfoActivity.class);
        waitFor("the outlet", () -> shows(outlet, "陈经理"));
        assertTrue(shows(outlet, "13900000011,13900000012"));

        outlet.findViewById(R.id.info_phone).performClick();
        // Tapping the phone line opens a dialog listing the outlet's numbers, the two shown joined
        // by a comma above.
        AbsListView numbers = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.access_listView);
        // Index 1 is the second number, so the dial intent must carry 13900000012 and not the
        // first number.
        clickItem(numbers, 1);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());

        // An idle phone state ends the call, and here it carries the number itself. The report is
        // expected to name outlet fx1, ctype "1" and that number.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13900000012"));
        waitFor("the call reported", () -> server.list("storeCalls").size() == 1);
        JsonObject call = server.list("storeCalls").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("fx1", "1", "13900000012"), Arrays.asList(call.get("toStoreId").getAsString(),
                call.get("ctype").getAsString(), call.get("callnum").getAsString()));
    }

    /** The dialed number comes with the outgoing call; the phone's state changes carry none. */
    @Test
    public void aDialedCallIsReportedWhenThePhoneStateCarriesNoNumber() {
        // Same outlet as the home-icon test, reached through the accessoryInfo deep link with id
        // fx1 in place of the list.
        main("tticar://store/accessoryInfo?id=fx1");
        AccessoriesInfoActivity outlet = started(AccessoriesInfoActivity.class);
        waitFor("the outlet", () -> shows(outlet, "陈经理"));
        outlet.findViewById(R.id.info_phone).performClick();
        clickItem(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.access_listView), 1);

        // The broadcasts follow the order of a real dial: the outgoing-call broadcast with the
        // number first, then off-hook, then idle, with neither state change carrying a number.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "13900000012"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        waitFor("the call reported", () -> server.list("storeCalls").size() == 1);
        JsonObject call = server.list("storeCalls").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("fx1", "1", "13900000012"), Arrays.asList(call.get("toStoreId").getAsString(),
                call.get("ctype").getAsString(), call.get("callnum").getAsString()));
    }

    @Test
    public void partsTabSearchesOutletsAndRemembersTheWord() {
        MainActivity main = main(null);
        main.findViewById(R.id.lin_classify).performClick();
        // The categories tab builds its views after the click, so main_search may not exist until
        // the wait passes.
        waitFor("the categories tab", () -> main.findViewById(R.id.main_search) != null);
        main.findViewById(R.id.main_search).performClick();
        SearchActivity2 search = started(SearchActivity2.class);
        search.findViewById(R.id.shop_parts).performClick();
        // The parts tab is the second fragment of the search screen, and typing only works once
        // that fragment's view exists.
        waitFor("the parts tab", () -> search.getSupportFragmentManager().getFragments().size() == 2
                && search.getSupportFragmentManager().getFragments().get(1).getView() != null);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("丰田");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AccessoriesAreaActivity area = started(AccessoriesAreaActivity.class);
        RecyclerView outlets = list(area.findViewById(R.id.list));
        waitFor("the outlets found", () -> rows(outlets).contains("天河丰田配件行"));
        assertEquals(1, outlets.getAdapter().getItemCount());
        // The word is saved under the PartsShop preference key, and it is the only saved word.
        assertArrayEquals(new String[]{"丰田"}, new SearchSharedView(SharedPreferencesCommon.PartsShop).getSharedPreferences());
        // The server's "searchWords" record for the word must read 34 after this search.
        assertEquals(34, ShopServer.find(server.list("searchWords"), "keyword", "丰田").get("count").getAsInt());

        EditText areaBox = area.findViewById(R.id.et_accessories_search);
        areaBox.setText("宝马");
        areaBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word no outlet matches makes the area screen show its no-result view instead of rows.
        waitFor("no outlet found", () -> area.findViewById(R.id.access_noresult).getVisibility() == View.VISIBLE);
    }

    @Test
    public void outletWithoutNumbersSaysSo() {
        // Outlet fx3 has no phone numbers, so tapping the phone line shows a toast rather than the
        // number dialog.
        main("tticar://store/accessoryInfo?id=fx3");
        AccessoriesInfoActivity outlet = started(AccessoriesInfoActivity.class);
        waitFor("the outlet", () -> shows(outlet, "南海本田汽配"));
        outlet.findViewById(R.id.info_phone).performClick();
        assertEquals("该配件商未登记固定电话/手机号码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOutletShowsTheServersMessage() {
        // A second link form, with host 107 and the outlet id as path; fx9 is unknown to the
        // server, whose message is shown in an alert dialog.
        main("tticarstorecall://107/fx9");
        started(AccessoriesInfoActivity.class);
        waitFor("the message", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("配件商不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
