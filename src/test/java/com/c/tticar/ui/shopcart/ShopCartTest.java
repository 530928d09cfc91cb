/*
 * Drives the cart tab of the main screen against the test server, which is seeded with one cart
 * line t1 for the account of 13800000001. openCart logs in, taps the tab and waits until both of
 * the cart's loads are answered and the list has settled. It stores the main screen in a field
 * that the helpers read. Tests then tap rows laid out by goodsRow, or footer buttons, and compare
 * the MoneyText total with the server's cart, orders and coupon lists. Checkout continues through
 * the order confirmation into payment.
 */
package com.c.tticar.ui.shopcart;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.activity.Coupon.Adapter.QuerCouponAdapter;
import com.c.tticar.common.entity.responses.coupon.CouponListBean;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.submit.activity.PaymentActivity;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cart tab, and checking out from it. */
public class ShopCartTest extends AppTest {

    /**
     * Set by openCart; total() and the tests read views from it, so openCart must run first.
     */
    private MainActivity main;

    /**
     * Logs in, opens the mall and taps the cart tab; waits for the cart's shops, and a second more
     * once the server has answered both of the cart's loads (it loads when it resumes and when it
     * shows), so that a later tap is not undone by the second one.
     */
    private RecyclerView openCart(int shops) {
        logIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_shopcart).performClick();
        // A one-element array so the lambda can keep, across polls, the moment the second load was
        // seen.
        long[] loaded = {0};
        waitFor("the cart", () -> {
            // The second toBuy/list call marks both loads as answered; only then does the
            // one-second settle timer start.
            if (loaded[0] == 0 && server.calls().stream().filter("POST toBuy/list"::equals).count() == 2) {
                loaded[0] = System.currentTimeMillis();
            }
            RecyclerView list = main.findViewById(R.id.expandableListView);
            // Besides the settle time, the list must be visible and hold one item more than the
            // expected number of shops.
            return loaded[0] > 0 && System.currentTimeMillis() - loaded[0] > 1000
                    && list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == shops + 1;
        });
        return main.findViewById(R.id.expandableListView);
    }

    /** The goods row at that place of the first shop, laid out so that it can be tapped. */
    private View goodsRow(RecyclerView list, int row) {
        // Robolectric lays out nothing on its own, and a RecyclerView creates child views only
        // during layout. So the outer list, and then the first shop's inner goods list, are
        // measured and laid out at fixed sizes before getChildAt can return a row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        RecyclerView goods = list.getChildAt(0).findViewById(R.id.recyclerViewItem);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 3000);
        return goods.getChildAt(row);
    }

    private String total() {
        return ((MoneyText) main.findViewById(R.id.tvCountMoney)).getPrice();
    }

    @Test
    public void plusRaisesTheCountAndTheTotal() {
        RecyclerView list = openCart(1);
        // 265.00 is ten of t1 at 26.50 each, so one more gives 11 × 26.50 = 291.50.
        assertEquals("265.00", total());
        goodsRow(list, 0).findViewById(R.id.ivAdd).performClick();
        waitFor("the new total", () -> "291.50".equals(total()));
        assertEquals(11, ShopServer.find(server.list("cart"), "id", "t1").get("count").getAsInt());
    }

    @Test
    public void aCountBeyondTheStockIsRefusedWithTheServersReason() {
        RecyclerView list = openCart(1);
        goodsRow(list, 0).findViewById(R.id.tvNum2).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.tv_tel)).setText("900");
        edit.findViewById(R.id.ll_yes).performClick();
        // The refusal appears as a new dialog, so the wait ends once the latest dialog is no
        // longer the edit one.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != edit);
        assertEquals("库存不足，最多可购买800件",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shop_cart_false)).getText().toString());
        assertEquals(10, ShopServer.find(server.list("cart"), "id", "t1").get("count").getAsInt());
        assertEquals("265.00", total());
    }

    @Test
    public void uncheckedGoodsAreNotSettled() {
        RecyclerView list = openCart(1);
        goodsRow(list, 0).findViewById(R.id.ivCheckGood).performClick();
        // Unchecking is saved on the server, and with nothing checked the settle button only shows
        // a toast.
        waitFor("the unchecked total", () -> "0.00".equals(total()));
        assertFalse(ShopServer.find(server.list("cart"), "id", "t1").get("checked").getAsBoolean());
        main.findViewById(R.id.btnSettle).performClick();
        waitFor("the refusal", () -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aShopsCouponLinkListsItsCoupons() {
        RecyclerView list = openCart(1);
        // Called only for its layout, so that the first shop's header row exists for the tvEdit
        // tap.
        goodsRow(list, 0);
        list.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        QueryCouponActivity coupons = started(QueryCouponActivity.class);
        QuerCouponAdapter adapter = (QuerCouponAdapter) ((PullRecyclerViewWithStatusView) coupons.findViewById(R.id.swipe_recycler_view_coupon))
                .getRecyclerView().getAdapter();
        waitFor("the coupons", () -> adapter.getItemCount() > 0);
        boolean shops = false;
        // Passes if any listed coupon carries the shop's coupon name.
        for (CouponListBean c : adapter.getList()) {
            shops |= c.getName().equals("华南汽配城积分券");
        }
        assertTrue(shops);
    }

    @Test
    public void deletingTheCheckedGoodsEmptiesTheCart() {
        openCart(1);
        // Turns on edit mode, then deletes with every line still checked; the confirm dialog's
        // button removes all lines from the server's cart.
        main.findViewById(R.id.tvEditAll).performClick();
        main.findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.shop_cart_btn).performClick();
        waitFor("the empty cart", () -> main.findViewById(R.id.rlShoppingCartEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, server.list("cart").size());
    }

    @Test
    public void settlingTwoSuppliersSavesTwoOrdersPaidTogether() {
        logIn("13800000001");
        // Clones t1 as a second line t2 for goods g5 at count 1. It is added before the cart opens
        // so that the cart loads two shops.
        JsonObject tyre = ShopServer.find(server.list("cart"), "id", "t1").deepCopy();
        tyre.addProperty("id", "t2");
        tyre.addProperty("goodsId", "g5");
        tyre.addProperty("skuId", "k6");
        tyre.addProperty("count", 1);
        server.list("cart").add(tyre);
        openCart(2);
        // The second line alone accounts for 724.08 − 265.00 = 459.08.
        assertEquals("the filters' 265.00 and the tyre at 好车汽修's VIP price of 诚信轮胎", "724.08", total());
        assertEquals("结算(2)", ((TextView) main.findViewById(R.id.btnSettle)).getText().toString());
        main.findViewById(R.id.btnSettle).performClick();
        SubmitActivity submit = started(SubmitActivity.class);
        TextView big = ((View) submit.findViewById(R.id.rl_save_order).getParent()).findViewById(R.id.tv_submit_totalPrice_big);
        // The confirmation's large figure shows whole units only: 724.08 plus freight of 10.00 and
        // 20.00 is 754.08, shown as 754.
        waitFor("the confirmed orders, freight 10.00 and 20.00", () -> "754".equals(big.getText().toString()));
        assertEquals("姓名：李师傅", ((TextView) submit.findViewById(R.id.tv_submit_name)).getText().toString());

        submit.findViewById(R.id.rl_save_order).performClick();
        PaymentActivity payment = started(PaymentActivity.class);
        String payId = payment.getIntent().getStringExtra("orderId");
        List<String> suppliers = new ArrayList<>();
        // Every order sharing the payment's payId must have status 22, and their storeIds must
        // come out in the order s2, s3. The cart is then empty, and the payment screen shows the
        // full 754.08.
        for (JsonElement e : server.list("orders")) {
            if (payId.equals(e.getAsJsonObject().get("payId").getAsString())) {
                assertEquals("22", e.getAsJsonObject().get("status").getAsString());
                suppliers.add(e.getAsJsonObject().get("storeId").getAsString());
            }
        }
        assertEquals(Arrays.asList("s2", "s3"), suppliers);
        assertEquals(0, server.list("cart").size());
        waitFor("the amount", () -> "754.08".equals(((MoneyText) payment.findViewById(R.id.tv_submit_totalPrice)).getPrice()));
    }
}
