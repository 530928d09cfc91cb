/*
 * Checks the main screen's My tab for three accounts: an owner, a sub-account and a shop with no
 * customer manager. openMyPage logs in and starts MainActivity, and the static myPage taps the tab
 * and waits for its list; MyAvatarTest also uses myPage. The header and order counts are read from
 * the first two rows by adapter position. Menu entries come as row labels from Screens.rows and
 * are opened with Screens.clickRow. Expected order counts are recomputed from the server's orders,
 * so they follow whatever the fixture holds.
 */
package com.c.tticar.ui.mine.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.Screens;
import com.c.tticar.R;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.setting.SettingActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab of MainActivity: the shop's header, its order counts and the menu. */
public class MyPageTest extends AppTest {

    private MainActivity main;

    /** Logs the user in, opens the app's mall and taps the "My" tab. */
    private RecyclerView openMyPage(String user) {
        logIn(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return myPage(main);
    }

    /** Taps the mall's "My" tab and waits for the page's rows, all laid out. */
    static RecyclerView myPage(MainActivity main) {
        main.findViewById(R.id.lin_my).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the My page", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a shown MyFragment2 that has a view counts. Its list is taken again on each
                // poll until it holds more than two items.
                if (f instanceof MyFragment2 && !f.isHidden() && f.getView() != null) {
                    list[0] = Screens.list(f.getView().findViewById(R.id.swipeRecyclerView));
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 2;
        });
        Screens.rows(list[0]);
        return list[0];
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row at that position must already have a view holder. Rows 0 and 1 are the ones read
        // this way.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The shop's orders in the given states. */
    private String orders(String... states) {
        // Counts orders bought by store s1 whose status is any of the given ones; the deliver
        // badge, for example, expects statuses 32, 33 and 90 together. The count is returned as
        // text to match the badge.
        long n = 0;
        for (JsonElement e : server.list("orders")) {
            if (e.getAsJsonObject().get("buyerStoreId").getAsString().equals("s1")
                    && Arrays.asList(states).contains(e.getAsJsonObject().get("status").getAsString())) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    @Test
    public void showsTheShopItsOrderCountsAndTheOwnersMenu() {
        RecyclerView list = openMyPage("13800000001");

        assertEquals("好车汽修", text(list, 0, R.id.tv_my_store_name));
        assertEquals("300", text(list, 0, R.id.tv_my_score));
        assertEquals(orders("1"), text(list, 1, R.id.tv_num_wait_order));
        assertEquals(orders("22"), text(list, 1, R.id.tv_num_wait_pay));
        assertEquals(orders("32", "33", "90"), text(list, 1, R.id.tv_num_wait_deliver_goods));
        assertEquals(orders("44"), text(list, 1, R.id.tv_num_wait_receiver_goods));
        List<String> rows = Screens.rows(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("优惠券", "我的收藏", "VIP申请", "收货地址", "我的积分",
                "店铺资料", "客户经理", "子账号", "我的余额", "退货售后", "修改密码", "设置", "手机号重置")));
    }

    @Test
    public void subAccountSeesNoOwnerEntries() {
        // A sub-account still sees 设置 but none of the owner-only entries checked here.
        List<String> menu = Screens.rows(openMyPage("13800000004"));
        assertTrue(menu.contains("设置"));
        assertFalse(menu.contains("子账号"));
        assertFalse(menu.contains("我的余额"));
        assertFalse(menu.contains("手机号重置"));
    }

    @Test
    public void customerManagerIsDialled() {
        Screens.clickRow(openMyPage("13800000001"), "客户经理");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("02088886666", ((TextView) dialog.getWindow().findViewById(R.id.tv_tel)).getText().toString());
        // Confirming starts a dial intent, not a call, with the manager's number as a tel: URI.
        dialog.getWindow().findViewById(R.id.ll_yes).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02088886666", dial.getDataString());
    }

    @Test
    public void shopWithoutManagerIsTold() {
        Screens.clickRow(openMyPage("newshop"), "客户经理");
        // For the shop without a manager, the tap only shows a toast.
        assertEquals("未添加客户经理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpen() {
        Screens.clickRow(openMyPage("13800000001"), "设置");
        assertTrue(started(SettingActivity.class) != null);
    }
}
