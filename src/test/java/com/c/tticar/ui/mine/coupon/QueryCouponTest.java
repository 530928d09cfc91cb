/*
 * Exercises the coupon centre, which lists claimable coupons with one action button per row. Each
 * button's label follows the coupon's state. Tests open the activity, optionally for one shop
 * through a storeId extra, and tap a row's button. They then compare the label, the toast and the
 * server's myCoupons and points lists. The centre and adapter fields are set by open and read by
 * row and button, so open must run first.
 */
package com.c.tticar.ui.mine.coupon;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.activity.Coupon.Adapter.NoCouponAdapter;
import com.c.tticar.activity.Coupon.Adapter.QuerCouponAdapter;
import com.c.tticar.activity.Coupon.Fragment.QueryCouponFragment;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon centre: claim a coupon, exchange points for one, and the refusals. */
public class QueryCouponTest extends AppTest {

    private QueryCouponActivity centre;
    private QuerCouponAdapter adapter;

    private void open(Intent intent, int coupons) {
        centre = Robolectric.buildActivity(QueryCouponActivity.class, intent).setup().get();
        // The adapter is taken from the first attached fragment, which is cast to
        // QueryCouponFragment.
        adapter = ((QueryCouponFragment) centre.getSupportFragmentManager().getFragments().get(0)).getQuerCouponAdapter();
        waitFor("the coupons", () -> adapter.getItemCount() == coupons);
    }

    private void open(int coupons) {
        open(new Intent(RuntimeEnvironment.getApplication(), QueryCouponActivity.class), coupons);
    }

    /** The row of the coupon of that name, as shown (scrolled to). */
    private View row(String name) {
        RecyclerView list = ((PullRecyclerViewWithStatusView) centre.findViewById(R.id.swipe_recycler_view_coupon)).getRecyclerView();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getList().get(i).getName().equals(name)) {
                // The loop index is not effectively final, so the lambda below captures this copy.
                int at = i;
                // Rows out of view have no view holder, so the list scrolls to the match and the
                // holder is awaited before its itemView is returned. A name with no match fails
                // the test with an AssertionError.
                list.scrollToPosition(at);
                waitFor(name + " shown", () -> list.findViewHolderForAdapterPosition(at) != null);
                return list.findViewHolderForAdapterPosition(at).itemView;
            }
        }
        throw new AssertionError("no coupon " + name);
    }

    private String button(String name) {
        return ((TextView) row(name).findViewById(R.id.text_btn)).getText().toString();
    }

    private int points() {
        int sum = 0;
        for (JsonElement e : server.list("points")) {
            // The balance is the sum of every score entry: 300 when nothing is spent, 100 after
            // the exchange below.
            sum += e.getAsJsonObject().get("score").getAsInt();
        }
        return sum;
    }

    private int held(String couponId) {
        int n = 0;
        for (JsonElement e : server.list("myCoupons")) {
            // Every held coupon with that coupon id counts, whichever store holds it, so a second
            // claim would show as 2.
            n += e.getAsJsonObject().get("couponId").getAsString().equals(couponId) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void claimACouponFindItUnusedAndUseIt() {
        logIn("13800000001");
        open(4);
        assertEquals("立即领取", button("诚信轮胎店铺券"));
        row("诚信轮胎店铺券").findViewById(R.id.id_lin_btn).performClick();
        waitFor("the coupon claimed", () -> button("诚信轮胎店铺券").equals("去使用"));
        assertEquals(1, held("cp2"));

        centre.findViewById(R.id.image_coupon).performClick();
        MyCouponActivity mine = started(MyCouponActivity.class);
        NoCouponAdapter unused = mine.getNoCoupon().getNoCouponAdapter();
        // Two unused coupons: the one already held plus the new claim, which is listed first.
        waitFor("my unused coupons", () -> unused.getItemCount() == 2);
        assertEquals("诚信轮胎店铺券", unused.getList().get(0).getName());
        assertEquals("未使用(2)", ((TextView) mine.findViewById(R.id.shop_text)).getText().toString());

        RecyclerView list = ((PullRecyclerViewWithStatusView) mine.getNoCoupon().getView().findViewById(R.id.noCouponRecy)).getRecyclerView();
        list.getChildAt(0).findViewById(R.id.rel_btn).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s3", next.getStringExtra("storeId"));
    }

    @Test
    public void exchangePointsForACoupon() {
        logIn("13800000001");
        open(4);
        assertEquals("提醒我", button("积分兑换券"));
        row("积分兑换券").findViewById(R.id.id_lin_btn).performClick();
        waitFor("the exchange", () -> button("积分兑换券").equals("取消提醒"));
        // The exchange lowers the balance from 300 to 100 and adds one held cp3.
        assertEquals(100, points());
        assertEquals(1, held("cp3"));
        // The success toast uses a custom view, so its text is read from that view's TextView
        // rather than from ShadowToast's text.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text_shop_sku_c);
        assertEquals("设置成功\n\n将在开抢3分钟前提醒您", toast.getText().toString());
    }

    @Test
    public void tooFewPointsRefused() {
        logIn("13800000001");
        open(4);
        row("华南汽配城积分券").findViewById(R.id.id_lin_btn).performClick();
        waitFor("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the button label, the 300-point balance and the held count are all
        // unchanged.
        assertEquals("提醒我", button("华南汽配城积分券"));
        assertEquals(300, points());
        assertEquals(0, held("cp4"));
    }

    @Test
    public void claimPastTheLimitRefused() {
        logIn("13800000001");
        open(4);
        // meanwhile the shop claimed its one on another phone
        JsonObject other = new JsonObject();
        other.addProperty("id", "mc9");
        other.addProperty("couponId", "cp2");
        other.addProperty("storeId", "s1");
        other.addProperty("status", "0");
        other.addProperty("receiveTime", "2026-12-16 10:00:00");
        server.list("myCoupons").add(other);
        row("诚信轮胎店铺券").findViewById(R.id.id_lin_btn).performClick();
        // The entry added above reaches the limit, so the claim leaves the button showing 查看详情 and
        // adds no second cp2 entry.
        waitFor("the row greyed", () -> button("诚信轮胎店铺券").equals("查看详情"));
        assertEquals(1, held("cp2"));
    }

    @Test
    public void aShopsCouponsWithThePlatforms() {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryCouponActivity.class);
        intent.putExtra("storeId", "s3");
        open(intent, 3);
        // With storeId s3 the list holds three coupons instead of four, and none of them belongs
        // to shop s2.
        assertTrue(adapter.getList().stream().noneMatch(c -> c.getCouponStoreId().equals("s2")));
    }

    @Test
    public void claimingWithoutLoginOpensLogin() {
        // No logIn here, so the claim tap leads to LoginActivity and nothing is added for cp2.
        open(4);
        row("诚信轮胎店铺券").findViewById(R.id.id_lin_btn).performClick();
        assertTrue(started(LoginActivity.class) != null);
        assertEquals(0, held("cp2"));
    }
}
