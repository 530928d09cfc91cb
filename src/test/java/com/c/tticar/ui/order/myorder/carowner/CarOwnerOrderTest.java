/*
 * Checks the shop's car-owner orders screen, opened from the workbench main screen, reading and
 * changing records in server's carOwnerOrders and orders lists. tab logs in, opens the screen and
 * clicks a status radio button. It returns the fragment at the matching index once its adapter has
 * items and its list has laid-out children. shown scrolls to a position and returns the item view
 * there. Every call to tab logs in and builds a new main screen, and listsTheShopsOrdersByStatus
 * calls it twice.
 */
package com.c.tticar.ui.order.myorder.carowner;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;
import com.c.tticar.ui.submit.activity.PaymentActivity;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.c.tticarc.activity.CMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car owners' orders of the shop, per status; notifying an owner; buying an order's parts. */
public class CarOwnerOrderTest extends AppTest {

    /** The car-owner orders opened from the workbench, on the tab of that index, listed. */
    private CarOwnerOrderFragment tab(int index, int radio) {
        logIn("13800000001");
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        main.findViewById(R.id.order_rl).performClick();
        CarOwnerOrderActivity orders = started(CarOwnerOrderActivity.class);
        orders.findViewById(radio).performClick();
        // The radio id and the fragment index are passed separately, so callers must keep them
        // matched, as all_rb with 0 and dayReceive_rb with 2.
        CarOwnerOrderFragment fragment = (CarOwnerOrderFragment) orders.getFragmentList().get(index);
        // Both conditions are needed: the adapter can have data before the RecyclerView has laid
        // out any child views, and shown reads laid-out views.
        waitFor("the orders", () -> fragment.getCarOwnerOrderAdapter().getItemCount() > 0 && list(fragment).getChildCount() > 0);
        return fragment;
    }

    private static RecyclerView list(CarOwnerOrderFragment fragment) {
        return ((SwipeRecyclerViewWithStatusView) fragment.getView().findViewById(R.id.swipe_recycler_view)).getRecyclerView();
    }

    /** The order shown at that position of the list (scrolled to). */
    private static CarOwnerOrderView shown(CarOwnerOrderFragment fragment, int position) {
        RecyclerView list = list(fragment);
        // scrollToPosition only requests a scroll, and findViewByPosition returns null until
        // layout reaches that position, hence the wait.
        list.scrollToPosition(position);
        waitFor("the order at " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return (CarOwnerOrderView) list.getLayoutManager().findViewByPosition(position);
    }

    private static String row(CarOwnerOrderView order) {
        // Joins the receiver text and the state text with one space, matching the strings asserted
        // below.
        return order.getReceiverName().getText() + " " + order.getStateText().getText();
    }

    private JsonObject order(String orderNo) {
        return ShopServer.find(server.list("carOwnerOrders"), "orderNo", orderNo);
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda keep the intent it pulls. Robolectric's
        // getNextStartedActivity removes the intent it returns, so the intent that ended the wait
        // is returned here and not fetched a second time.
        Intent[] next = new Intent[1];
        waitFor("a screen to be started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void listsTheShopsOrdersByStatus() {
        CarOwnerOrderFragment all = tab(0, R.id.all_rb);
        assertEquals(5, all.getCarOwnerOrderAdapter().getItemCount());
        assertEquals("收货人：陈女士 待收货", row(shown(all, 0)));
        assertEquals("收货人：赵女士 已取消", row(shown(all, 4)));
        // Showing the all tab is expected to mark an order as seen in its stored record.
        assertTrue(order("CO2026121700001").get("seen").getAsBoolean());

        CarOwnerOrderFragment toReceive = tab(2, R.id.dayReceive_rb);
        assertEquals(2, toReceive.getCarOwnerOrderAdapter().getItemCount());
        // The to-receive tab holds two orders, and row 1 is CO2026121700001, the order the other
        // tests notify and buy for.
        assertEquals("收货人：张先生 待收货", row(shown(toReceive, 1)));
    }

    @Test
    public void notifyingTheOwnerIsRecorded() {
        CarOwnerOrderFragment toReceive = tab(2, R.id.dayReceive_rb);
        CarOwnerOrderView order = shown(toReceive, 1);
        // Notifying sets notified on the stored record and shows a toast, and each is waited for
        // on its own.
        order.getNotifyBtn().performClick();
        waitFor("the owner to be notified", () -> order("CO2026121700001").get("notified").getAsBoolean());
        waitFor("the message", () -> "提示：到货提醒已成功发送！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mallPartsAreBoughtForTheOrder() {
        CarOwnerOrderView order = shown(tab(2, R.id.dayReceive_rb), 1);
        // The operate button already carries its bought label and is disabled, yet the order's
        // first part line still opens checkout.
        assertEquals("已采购", order.getOperateBtn().getText().toString());
        assertFalse(order.getOperateBtn().isEnabled());
        order.getOrderLayout().getChildAt(0).performClick();
        SubmitActivity submit = started(SubmitActivity.class);
        // The total is looked up through the save button's parent, which keeps the lookup inside
        // the bar that holds both views.
        TextView total = ((View) submit.findViewById(R.id.rl_save_order).getParent()).findViewById(R.id.tv_submit_totalPrice_big);
        // 199 is the 189.00 flash-sale price plus 10.00 freight, as the wait's label states.
        waitFor("the confirmed order: 前片 at its running flash sale's 189.00 and freight 10.00", () -> "199".equals(total.getText().toString()));
        submit.findViewById(R.id.rl_save_order).performClick();
        String payId = started(PaymentActivity.class).getIntent().getStringExtra("orderId");
        // The payment screen's orderId is the payId of the new mall order, whose corderNo points
        // back to the car-owner order.
        assertEquals("CO2026121700001", ShopServer.find(server.list("orders"), "payId", payId).get("corderNo").getAsString());
    }

    @Test
    public void shopsOwnServiceIsLookedUpInTheMall() {
        CarOwnerOrderView order = shown(tab(2, R.id.dayReceive_rb), 0);
        // Row 0 of the to-receive tab has a line for the shop's own service instead of a mall
        // part, and tapping it opens product search with the line's name as searchStr.
        order.getOrderLayout().getChildAt(0).performClick();
        Intent search = nextStarted();
        assertEquals(Search_ProductActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("店内精洗", search.getStringExtra("searchStr"));
    }
}
