/*
 * Exercises the order list's tabs and the order detail, reading back server's orders,
 * orderReminders and cart lists to see what each action stored. Every test logs in first. Most
 * tests reach a tab through orders(tabKey, page); the calls shown pair tab0 with page 0, tab3 with
 * 4, tab4 with 5 and tab5 with 1. Together the tests cover listing and cancelling a combined
 * unpaid order, receiving all shipped orders at once, the shipped tab reloading after a restart, a
 * reminder, buying again, searching and deleting.
 */
package com.c.tticar.ui.order.myorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.BigOrderBean;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderSearchActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderSearchResultActivity;
import com.c.tticar.ui.order.myorder.fragment.BaseOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.c.tticar.ui.order.OrderSteps.inDialog;
import static com.c.tticar.ui.order.OrderSteps.list;
import static com.c.tticar.ui.order.OrderSteps.myPage;
import static com.c.tticar.ui.order.OrderSteps.nextStarted;
import static com.c.tticar.ui.order.OrderSteps.order;
import static com.c.tticar.ui.order.OrderSteps.orders;
import static com.c.tticar.ui.order.OrderSteps.page;
import static com.c.tticar.ui.order.OrderSteps.tap;
import static com.c.tticar.ui.order.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders by state, an order's detail, and what the list and the detail do with an order. */
public class MyOrderTest extends AppTest {

    /**
     * Reads the stored status of one order, so an action's effect is checked in the data and not
     * only on screen.
     */
    private String status(String orderId) {
        return ShopServer.find(server.list("orders"), "id", orderId).get("status").getAsString();
    }

    @Test
    public void ordersToPayListedWithTheirDetailThenCancelled() {
        logIn("13800000001");
        myPage().findViewById(R.id.tab2).performClick();
        // Tab2 of the account page opens the order screen, and page 2 of its pager is the to-pay
        // list.
        RecyclerView toPay = list(page(started(MyOrderActivity.class), 2));
        assertEquals(2, toPay.getAdapter().getItemCount());
        BigOrderBean both = order(toPay, 0);
        assertEquals("p4", both.getOrderId());
        // p4 is a combined order: isBig is true and it wraps two orders, o4 and o5, whose statuses
        // are checked after the cancel.
        assertTrue(both.isBig());
        assertEquals(2, both.getOrderList().size());
        // The amount to pay is a two-decimal string, while the detail later shows the same total
        // as 586 with no decimals.
        assertEquals("586.00", both.getRealPayMoney());
        assertEquals("o3", order(toPay, 1).getOrderId());

        tap(toPay, 0, R.id.ll_big_order);
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_order_statu).equals("待付款"));
        assertEquals("586", detail.tvSubmitTotalPriceBig.getText().toString());
        assertEquals("共12件商品", text(detail, R.id.tv_good_num));
        assertEquals("收货地址：广东省广州市天河区黄埔大道西100号", text(detail, R.id.tv_address));

        // Cancelling the combined order needs the dialog's yes; afterwards both inner orders carry
        // status 25 and the delete button is visible.
        detail.btClose.performClick();
        inDialog(R.id.ll_yes);
        waitFor("the order cancelled", () -> text(detail, R.id.tv_order_statu).equals("已取消"));
        assertEquals("25", status("o4"));
        assertEquals("25", status("o5"));
        assertEquals(View.VISIBLE, detail.btDelete.getVisibility());
    }

    @Test
    public void shippedOrdersReceivedInOneGo() {
        logIn("13800000001");
        BaseOrderFragment shipped = orders("tab3", 4);
        assertEquals(2, list(shipped).getAdapter().getItemCount());
        // Select all ticks both shipped orders, and the footer total 2574.00 is their sum.
        shipped.getView().findViewById(R.id.iv_select_all).performClick();
        assertEquals("2574.00", text(shipped.getView(), R.id.tvAllMoney));
        shipped.getView().findViewById(R.id.btn_settle).performClick();
        // Settling and choosing alreadyReceive in the dialog receives both orders in one step and
        // opens the success screen.
        inDialog(R.id.alreadyReceive);
        started(TradeSuccessActivity.class);
        assertEquals("88", status("o7"));
        assertEquals("88", status("o8"));
    }

    @Test
    public void shippedOrdersShowOnceTheyAreSent() {
        logIn("13800000001");
        for (String id : new String[]{"o7", "o8"}) {
            // Both shipped orders are set to 33 before the screen is built, so the shipped tab
            // starts empty.
            ShopServer.find(server.list("orders"), "id", id).addProperty("status", "33");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("tab", "tab3");
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class, intent).setup();
        // The shipped page is fetched by the tag FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<position>, here position 4.
        View shipped = screen.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.order_view_pager + ":4").getView();
        waitFor("the empty page", () -> shipped.findViewById(R.id.ll_no_order).getVisibility() == View.VISIBLE);

        for (String id : new String[]{"o7", "o8"}) {
            ShopServer.find(server.list("orders"), "id", id).addProperty("status", "44");
        }
        // After both orders go back to 44, the activity is walked through pause, stop, restart,
        // start and resume; the same page view is read again, and its list must now hold both
        // orders with the empty view hidden.
        screen.pause().stop().restart().start().resume();
        RecyclerView list = shipped.findViewById(R.id.swipe_recycler_layout);
        waitFor("the shipped orders", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, shipped.findViewById(R.id.ll_no_order).getVisibility());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.ll_count).getVisibility());
    }

    @Test
    public void remindTheSupplierToAccept() {
        logIn("13800000001");
        RecyclerView toAccept = list(orders("tab5", 1));
        assertEquals("o1", order(toAccept, 0).getOrderId());
        // The remind-to-accept button on o1 stores one reminder of type accept for that order and
        // shows a toast.
        tap(toAccept, 0, R.id.bt_tx_jiedan);
        waitFor("the answer", () -> "已提醒商家尽快接单".equals(ShadowToast.getTextOfLatestToast()));
        // Taking element 0 relies on orderReminders being empty before this tap.
        JsonObject reminder = server.list("orderReminders").get(0).getAsJsonObject();
        assertEquals("o1", reminder.get("orderId").getAsString());
        assertEquals("accept", reminder.get("type").getAsString());
    }

    @Test
    public void buyAgainPutsTheGoodsInTheCart() {
        logIn("13800000001");
        RecyclerView toReview = list(orders("tab4", 5));
        assertEquals("o9", order(toReview, 0).getOrderId());
        tap(toReview, 0, R.id.btnBuyAgain);
        // Buying again returns to the main screen and adds the order's goods to the cart, where
        // the line for sku k2 holds a count of 5.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject line = ShopServer.find(server.list("cart"), "skuId", "k2");
        assertEquals(5, line.get("count").getAsInt());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMyOrdersByGoodsName() {
        logIn("13800000001");
        MyOrderSearchActivity search = Robolectric.buildActivity(MyOrderSearchActivity.class).setup().get();
        // An empty search box gives only a toast and opens nothing.
        search.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText(" 米其林 ");
        // The query has spaces around it, and the results still list o3 and o10, the orders whose
        // goods match the name.
        search.findViewById(R.id.tvSearch).performClick();
        MyOrderSearchResultActivity results = started(MyOrderSearchResultActivity.class);
        RecyclerView found = results.findViewById(R.id.swipe_recycler_layout);
        waitFor("the orders found", () -> found.getAdapter().getItemCount() == 2);
        assertEquals("o3", order(found, 0).getOrderId());
        assertEquals("o10", order(found, 1).getOrderId());
    }

    @Test
    public void aCancelledOrderDeleted() {
        logIn("13800000001");
        RecyclerView all = list(orders("tab0", 0));
        // The all tab holds ten orders, with o11 last, at row 9.
        assertEquals(10, all.getAdapter().getItemCount());
        assertEquals("o11", order(all, 9).getOrderId());
        tap(all, 9, R.id.bt_delete);
        inDialog(R.id.ll_yes);
        // Deleting removes the row from the list and the record from server's orders, so find then
        // returns null.
        waitFor("the order gone", () -> all.getAdapter().getItemCount() == 9);
        assertNull(ShopServer.find(server.list("orders"), "id", "o11"));
    }
}
