package com.c.tticar.ui.mine.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.setting.SettingActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: the "My" tab of MainActivity: the shop's header, its order counts and the menu. */
public class MyPageTest extends AppTest {

    private MainActivity main;

    /** Logs the user in, opens the app's mall and taps the "My" tab. */
    private RecyclerView openMyPage(String user) {
        logIn(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_my).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the My page", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment2 && !f.isHidden() && f.getView() != null) {
                    list[0] = ((SwipeRecyclerViewWithStatusView) f.getView().findViewById(R.id.swipeRecyclerView)).getRecyclerView();
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 2;
        });
        return list[0];
    }

    private static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The names of the menu entries, in their order. */
    private static List<String> menu(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View name = itemAt(list, i).findViewById(R.id.tv_my_menu_name);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        return names;
    }

    private static void tapMenu(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = itemAt(list, i);
            View label = item.findViewById(R.id.tv_my_menu_name);
            if (label != null && name.equals(((TextView) label).getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** The shop's orders in the given states. */
    private String orders(String... states) {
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

        View header = itemAt(list, 0);
        assertEquals("好车汽修", text(header, R.id.tv_my_store_name));
        assertEquals("300", text(header, R.id.tv_my_score));
        View counts = itemAt(list, 1);
        assertEquals(orders("1"), text(counts, R.id.tv_num_wait_order));
        assertEquals(orders("22"), text(counts, R.id.tv_num_wait_pay));
        assertEquals(orders("32", "33", "90"), text(counts, R.id.tv_num_wait_deliver_goods));
        assertEquals(orders("44"), text(counts, R.id.tv_num_wait_receiver_goods));
        assertEquals(Arrays.asList("优惠券", "我的收藏", "VIP申请", "收货地址", "我的积分", "店铺资料", "客户经理",
                "子账号", "我的余额", "退货售后", "修改密码", "设置", "手机号重置"), menu(list));
    }

    @Test
    public void subAccountSeesNoOwnerEntries() {
        List<String> menu = menu(openMyPage("13800000004"));
        assertEquals(10, menu.size());
        assertFalse(menu.contains("子账号"));
        assertFalse(menu.contains("我的余额"));
        assertFalse(menu.contains("手机号重置"));
    }

    @Test
    public void customerManagerIsDialled() {
        tapMenu(openMyPage("13800000001"), "客户经理");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("02088886666", ((TextView) dialog.getWindow().findViewById(R.id.tv_tel)).getText().toString());
        dialog.getWindow().findViewById(R.id.ll_yes).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02088886666", dial.getDataString());
    }

    @Test
    public void shopWithoutManagerIsTold() {
        tapMenu(openMyPage("newshop"), "客户经理");
        assertEquals("未添加客户经理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpen() {
        tapMenu(openMyPage("13800000001"), "设置");
        assertTrue(started(SettingActivity.class) != null);
    }
}
