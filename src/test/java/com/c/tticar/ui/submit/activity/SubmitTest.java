/*
 * Tests the order confirmation opened by a buy-now of goods g1 for 13800000001, built by
 * buyNowIntent; PaymentTest reuses that intent. Each test waits for the confirmed total, then
 * changes one choice through the screen's list rows, its dialogs or the screens they start. It
 * then saves with saved(), which reads the new order back from the server by the payment screen's
 * orderId. Totals are read from the large figure beside the save button, which shows whole units
 * only. The server's orders and coupons lists confirm what the save sent.
 */
package com.c.tticar.ui.submit.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.entity.SerializableMap;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.address.ChooseAddressActivity;
import com.c.tticar.ui.mine.coupon.activity.UserCouponActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order confirmation's choices (address, urgent delivery, carrier, coupon) and saving. */
public class SubmitTest extends AppTest {

    /**
     * Set by buyNow; total, chooseFee and saved all read views from it.
     */
    private SubmitActivity submit;

    /** What the goods page's "buy now" opens: the order confirmation of 4L of goods g1 (328.00, freight 12.00). */
    static Intent buyNowIntent() {
        // Builds one goods line inside one shop inside orderList, the nested shape passed as the
        // orderinfo extra; count is a Long.
        HashMap<String, Object> line = new HashMap<>();
        line.put("goodsId", "g1");
        line.put("count", 1L);
        line.put("skuId", "v1");
        line.put("price", "328.00");
        List<Object> goods = new ArrayList<>();
        goods.add(line);
        HashMap<String, Object> shop = new HashMap<>();
        shop.put("orderGoodsList", goods);
        List<Object> orderList = new ArrayList<>();
        orderList.add(shop);
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderList", orderList);
        SerializableMap map = new SerializableMap();
        // Wrapped in SerializableMap so that the whole nested map travels as a single intent
        // extra.
        map.setMap(param);
        return new Intent(RuntimeEnvironment.getApplication(), SubmitActivity.class).putExtra("orderinfo", map);
    }

    private void buyNow() {
        logIn("13800000001");
        submit = Robolectric.buildActivity(SubmitActivity.class, buyNowIntent()).setup().get();
        waitFor("the confirmed order", () -> total().length() > 0);
    }

    private String total() {
        // The large total is found through the save button's parent, the bar that holds both.
        return ((TextView) ((View) submit.findViewById(R.id.rl_save_order).getParent()).findViewById(R.id.tv_submit_totalPrice_big)).getText().toString();
    }

    /** Taps the fee row of the supplier's order (1 urgent delivery, 2 named carrier), then the choice. */
    private void chooseFee(int row, int choice) {
        ListView orders = submit.findViewById(R.id.submit_listView);
        // getView with a null convertView builds a new row for the first order rather than finding
        // a laid-out one.
        ListView fees = orders.getAdapter().getView(0, null, orders).findViewById(R.id.transport_fee_listView);
        // Row 1 is tapped on its urgent control and any other row on its named-carrier control;
        // the choice is then tapped by position in the dialog's list.
        fees.getAdapter().getView(row, null, fees).findViewById(row == 1 ? R.id.rl_urgent : R.id.rl_designate_logistic).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.sub_listview_psfs);
        choices.performItemClick(null, choice, choice);
    }

    private JsonObject saved() {
        submit.findViewById(R.id.rl_save_order).performClick();
        // The payment screen's orderId extra is the payId that the saved order carries.
        return ShopServer.find(server.list("orders"), "payId", started(PaymentActivity.class).getIntent().getStringExtra("orderId"));
    }

    @Test
    public void anotherAddressChosenAtCheckoutGoesWithTheOrder() {
        logIn("13800000001");
        // A non-default copy of address a1 is added as a2 before the screen opens, so the chooser
        // lists two and position 1 picks the copy.
        JsonObject shop = ShopServer.find(server.list("addresses"), "id", "a1").deepCopy();
        shop.addProperty("id", "a2");
        shop.addProperty("name", "张仓管");
        shop.addProperty("isdefault", false);
        server.list("addresses").add(shop);
        buyNow();
        submit.findViewById(R.id.lin_submit_address).performClick();
        ChooseAddressActivity choose = started(ChooseAddressActivity.class);
        ListView list = choose.findViewById(R.id.lv_choose_address);
        waitFor("the addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        TextView name = submit.findViewById(R.id.tv_submit_name);
        waitFor("the chosen address", () -> "姓名：张仓管".equals(name.getText().toString()));
        assertEquals("a2", saved().get("addressId").getAsString());
    }

    /** A confirmation or a save that fails for want of a network shows an error, not a wait. */
    @Test
    public void aLostNetworkShowsAnError() {
        buyNow();
        // The network is lost after the order is confirmed, so first the save fails, and then a
        // fresh confirmation fails as well.
        loseTheNetwork();
        submit.findViewById(R.id.rl_save_order).performClick();
        waitFor("the save's error", () -> "淡定，那都不是事儿...".equals(error(submit)));

        SubmitActivity again = Robolectric.buildActivity(SubmitActivity.class, buyNowIntent()).setup().get();
        waitFor("the confirmation's error", () -> "淡定，那都不是事儿...".equals(error(again)));
    }

    private static String error(SubmitActivity screen) {
        TextView error = screen.findViewById(R.id.t_status_view).findViewById(R.id.tv_error);
        // Returns an empty string while the error text is hidden, so the waits keep polling until
        // it shows.
        return error.isShown() ? error.getText().toString() : "";
    }

    @Test
    public void withoutAddressSavingIsRefused() {
        logIn("13800000001");
        // Removes the first address before the screen opens; the save must be refused by toast and
        // the order count must stay the same.
        server.list("addresses").remove(0);
        int orders = server.list("orders").size();
        buyNow();
        assertEquals(View.VISIBLE, submit.findViewById(R.id.submit_rel_noaddress).getVisibility());
        submit.findViewById(R.id.rl_save_order).performClick();
        assertEquals("请选择收获地址", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.list("orders").size());
    }

    @Test
    public void cashOnDeliveryIsSavedWithoutPayment() {
        buyNow();
        ListView orders = submit.findViewById(R.id.submit_listView);
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.rel_submit_fkfs).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.sub_listview_psfs)).performItemClick(null, 1, 1);
        waitFor("the new pay type", () -> "货到付款".equals(((TextView) orders.getAdapter().getView(0, null, orders)
                .findViewById(R.id.tv_submit_zxzf)).getText().toString()));
        int before = server.list("orders").size();
        submit.findViewById(R.id.rl_save_order).performClick();
        waitFor("the saved order", () -> server.list("orders").size() == before + 1);
        // Waits for the save's confirmation dialog, whose OK opens My Orders on tab0.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn_ok).performClick();
        assertEquals("tab0", started(MyOrderActivity.class).getIntent().getStringExtra("tab"));
        JsonObject order = server.list("orders").get(before).getAsJsonObject();
        // The order is saved with status 1 and an empty payId, so there is nothing left to pay.
        assertEquals("1", order.get("status").getAsString());
        assertEquals("", order.get("payId").getAsString());
    }

    @Test
    public void urgentDeliveryAddsItsFee() {
        buyNow();
        // 340 is 328.00 plus freight of 12.00; urgent delivery adds 20, giving 360.
        assertEquals("340", total());
        chooseFee(1, 1);
        waitFor("the urgent fee", () -> "360".equals(total()));
        JsonObject order = saved();
        // The urgent fee is saved inside the freight, 12.00 + 20.00 = 32.00, while urgentMoney
        // stays 0.
        assertEquals("32.00", order.get("freight").getAsString());
        assertEquals("0", order.get("urgentMoney").getAsString());
    }

    @Test
    public void aCarrierFoundBySearchIsNamed() {
        buyNow();
        chooseFee(2, 1);
        MyTransportSearchActivity search = started(MyTransportSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.swipe_recycler_layout);
        // The carrier list first holds five. The search text narrows it to one, which must be laid
        // out before its row can be tapped.
        waitFor("the carriers", () -> found.getAdapter().getItemCount() == 5);
        ((EditText) search.findViewById(R.id.et_search)).setText("德邦");
        search.findViewById(R.id.tvSearch).performClick();
        waitFor("the carrier found", () -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 2000);
        found.getChildAt(0).performClick();
        ListView orders = submit.findViewById(R.id.submit_listView);
        // Rebuilds the carrier row on each poll, since the named carrier only shows on a row built
        // after the choice.
        waitFor("the named carrier", () -> {
            ListView fees = orders.getAdapter().getView(0, null, orders).findViewById(R.id.transport_fee_listView);
            View row = fees.getAdapter().getView(2, null, fees);
            return "德邦物流".equals(((TextView) row.findViewById(R.id.tv_submit_logistic)).getText().toString());
        });
        // The saved order carries the chosen carrier's id, d2.
        assertEquals("d2", saved().get("deliveryId").getAsString());
    }

    @Test
    public void aPlatformCouponLowersTheTotalAndIsUsed() {
        buyNow();
        ListView discounts = submit.findViewById(R.id.narrive_listView);
        discounts.getAdapter().getView(0, null, discounts).findViewById(R.id.coupon_btn_user).performClick();
        // Peeked rather than taken, so the request stays queued; it is used later to deliver the
        // coupon screen's result.
        Intent request = shadowOf(submit).peekNextStartedActivityForResult().intent;
        UserCouponActivity coupons = started(UserCouponActivity.class);
        RecyclerView list = ((PullRecyclerViewWithStatusView) coupons.getNoCoupon().getView().findViewById(R.id.noCouponRecy)).getRecyclerView();
        waitFor("the usable coupons", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.cl_rel).performClick();
        coupons.findViewById(R.id.top_back).performClick();
        // The two activities were built separately, so the coupon screen's result is handed to the
        // confirmation by hand.
        shadowOf(submit).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The 20.00 coupon lowers 340 to 320, and the server sets coupon mc1 to status 1.
        waitFor("the lower total", () -> "320".equals(total()));
        assertEquals("20.00", saved().get("discount").getAsString());
        assertEquals("1", ShopServer.find(server.list("myCoupons"), "id", "mc1").get("status").getAsString());
    }

    @Test
    public void anUnusableCouponIsNotChosen() {
        buyNow();
        ListView discounts = submit.findViewById(R.id.narrive_listView);
        discounts.getAdapter().getView(0, null, discounts).findViewById(R.id.coupon_btn_user).performClick();
        UserCouponActivity coupons = started(UserCouponActivity.class);
        // shop_articles switches to the tab of unusable coupons.
        coupons.findViewById(R.id.shop_articles).performClick();
        RecyclerView list = ((PullRecyclerViewWithStatusView) coupons.getOverdueCoupon().getView().findViewById(R.id.noCouponRecy)).getRecyclerView();
        waitFor("the unusable coupons", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.cl_rel).performClick();
        coupons.findViewById(R.id.top_back).performClick();
        // A couponId of 0, rather than the -1 fallback, shows that a result was sent but no coupon
        // was chosen.
        assertEquals(0L, shadowOf(coupons).getResultIntent().getLongExtra("couponId", -1L));
    }
}
