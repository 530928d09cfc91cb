/*
 * Checks the my-coupons screen, whose three tabs split the account's coupons into unused, used and
 * expired, each with its count in the tab label. Tests open the activity, wait for a tab's adapter
 * to fill and read coupons through the fragment getters. The taps in the tests show which getter
 * serves which tab: the used tab's list, for example, comes from getOverdueCoupon. Deleting goes
 * through the more-menu's delete mode, a row's check box, the delete button and a confirm dialog,
 * and is checked against the server's myCoupons list.
 */
package com.c.tticar.ui.mine.coupon;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.activity.Coupon.Adapter.NoCouponAdapter;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** My coupons by state (unused, used, expired) and deleting them. */
public class MyCouponTest extends AppTest {

    private MyCouponActivity mine;

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** The shown list of a tab's fragment, once its coupons are there. */
    private RecyclerView list(Fragment tab, NoCouponAdapter adapter, int rows) {
        // Only the adapter count is awaited, so the returned RecyclerView may not have child views
        // yet. deleteAnExpiredCoupon touches a child only after its later delete-mode wait.
        waitFor("the coupons", () -> adapter.getItemCount() == rows);
        return ((PullRecyclerViewWithStatusView) tab.getView().findViewById(R.id.noCouponRecy)).getRecyclerView();
    }

    /** More, 删除优惠券: the shown tab's delete mode. */
    private void deleteMode() {
        mine.findViewById(R.id.message).performClick();
        // Tapping the message view opens the ActionMenuDialog. Its fragment must be attached
        // before it can be found by tag and its coupon-delete item clicked.
        waitFor("the menu", () -> mine.getSupportFragmentManager().findFragmentByTag("ActionMenuDialog") != null);
        ((DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("ActionMenuDialog"))
                .getView().findViewById(R.id.action_menu_coupon_del).performClick();
    }

    @Test
    public void eachStateInItsTab() {
        logIn("13800000001");
        mine = Robolectric.setupActivity(MyCouponActivity.class);
        list(mine.getNoCoupon(), mine.getNoCoupon().getNoCouponAdapter(), 1);
        // The tab labels fill separately from the list, so this waits for one label before reading
        // the other two. Each seeded state holds one coupon.
        waitFor("the counts", () -> text(R.id.shop_articles).equals("已使用(1)"));
        assertEquals("未使用(1)", text(R.id.shop_text));
        assertEquals("已过期(1)", text(R.id.shop_parts));

        mine.findViewById(R.id.shop_articles).performClick();
        NoCouponAdapter used = mine.getOverdueCoupon().getNoCouponAdapter();
        list(mine.getOverdueCoupon(), used, 1);
        assertEquals("顺达油品双十一券", used.getList().get(0).getName());
        assertEquals("mc3", used.getList().get(0).getCouponUseId());

        mine.findViewById(R.id.shop_parts).performClick();
        // This is read without waiting, so the expired tab's adapter must already hold mc2 by the
        // time the tab is tapped.
        assertEquals("mc2", mine.getUseCoupon().getNoCouponAdapter().getList().get(0).getCouponUseId());
    }

    @Test
    public void deleteAnExpiredCoupon() {
        logIn("13800000001");
        mine = Robolectric.setupActivity(MyCouponActivity.class);
        mine.findViewById(R.id.shop_parts).performClick();
        RecyclerView expired = list(mine.getUseCoupon(), mine.getUseCoupon().getNoCouponAdapter(), 1);
        deleteMode();
        waitFor("delete mode", () -> mine.getUseCoupon().getView().findViewById(R.id.rel_del_coupon).getVisibility() == View.VISIBLE);
        expired.getChildAt(0).findViewById(R.id.chock_rel).performClick();
        mine.getUseCoupon().getView().findViewById(R.id.coupon_btn_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.shop_cart_btn).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShopServer.find(server.list("myCoupons"), "id", "mc2"));
        // Removing mc2 takes the expired count from 1 to 0.
        waitFor("the count", () -> text(R.id.shop_parts).equals("已过期(0)"));
    }

    @Test
    public void deletingNothingChosenRefused() {
        logIn("13800000001");
        mine = Robolectric.setupActivity(MyCouponActivity.class);
        list(mine.getNoCoupon(), mine.getNoCoupon().getNoCouponAdapter(), 1);
        deleteMode();
        // No row was checked, so the delete is refused with a toast and mc1 stays on the server.
        mine.getNoCoupon().getView().findViewById(R.id.coupon_btn_del).performClick();
        waitFor("the refusal", () -> "请选择要删除的优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(ShopServer.find(server.list("myCoupons"), "id", "mc1"));
    }
}
