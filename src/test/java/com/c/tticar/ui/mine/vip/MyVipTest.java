/*
 * Checks VIP price applications against the in-process server: applying from a goods page,
 * deleting a failed application, the price a passed supplier gives, and a refusal below the
 * spending threshold. list(tab) reaches the My VIP page the way a user does: it opens the main
 * screen, goes to the My tab, and scrolls the menu to the entry labelled VIP申请. It then taps one
 * of the three tabs and waits for that fragment's list to show rows. application reads the
 * server's vipApplications record by supplier id, so tests check what the app wrote.
 */
package com.c.tticar.ui.mine.vip;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.mypage.MyFragment2;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.productdetail.activity.VIPActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Applying for a supplier's VIP price and the shop's applications in their three states. */
public class MyVipTest extends AppTest {

    @Test
    public void applicationFromGoodsPageIsListedUnderApplying() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = detail("g1");
        TextView apply = detail.findViewById(R.id.text_vip_btn);
        // The apply button is tapped only once the goods page has shown it.
        waitFor("the VIP offer", () -> apply.getVisibility() == View.VISIBLE);
        apply.performClick();
        VIPActivity vip = started(VIPActivity.class);
        vip.findViewById(R.id.lin_vip_save).performClick();
        // The VIP screen finishing shows that the application's answer has arrived.
        waitFor("the application", () -> vip.isFinishing());
        // The application from goods g1 is recorded under supplier s4.
        assertEquals("applying", application("s4").get("status").getAsString());

        RecyclerView applying = list(1);
        assertEquals(1, applying.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row of the applying list.
        assertEquals("顺达油品", ((TextView) applying.getChildAt(0).findViewById(R.id.textView_store_name)).getText().toString());
    }

    @Test
    public void failedApplicationIsDeletedAfterConfirming() {
        logIn("13800000001");
        RecyclerView failed = list(2);
        assertEquals("失败原因：消费未达到会员门槛", ((TextView) failed.getChildAt(0).findViewById(R.id.tv_fail_reason)).getText().toString());
        // right_view is the row's delete action, and it only takes effect after the dialog's yes.
        failed.getChildAt(0).findViewById(R.id.right_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes).performClick();
        // The wait is on the server record disappearing, not on the list.
        waitFor("the deletion", () -> application("s2") == null);
        assertNull(application("s2"));
    }

    @Test
    public void passedSupplierGivesItsVipPrice() {
        logIn("13800000001");
        // Exactly one supplier has passed the application for this shop.
        assertEquals(1, list(0).getAdapter().getItemCount());
        ProductDetailsActivity2 detail = detail("g5");
        TextView price = detail.findViewById(R.id.text_shop_vip_trade_price);
        waitFor("the price", () -> price.getText().length() > 0);
        assertEquals("459.08", price.getText().toString());
    }

    @Test
    public void applyingBelowTheThresholdIsRefused() {
        logIn("13800000001");
        // VIPActivity is opened directly for supplier s2 and goods g3, without the goods page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPActivity.class).putExtra("storeId", "s2").putExtra("id", "g3");
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class, intent).setup().get();
        vip.findViewById(R.id.lin_vip_save).performClick();
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("消费未达到会员门槛，暂不能申请", ShadowToast.getTextOfLatestToast());
        // The refused application is still stored, with status failed.
        assertEquals("failed", application("s2").get("status").getAsString());
    }

    private static ProductDetailsActivity2 detail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity2.class)
                .putExtra("productGoodsId", goodsId).putExtra("recommendId2", "");
        return Robolectric.buildActivity(ProductDetailsActivity2.class, intent).setup().get();
    }

    /** My VIP page opened from the "My" page's VIP entry, on tab 0 passed, 1 applying or 2 failed, once listed. */
    private static RecyclerView list(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_my).performClick();
        RecyclerView[] menu = new RecyclerView[1];
        waitFor("the My page", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The My fragment can be listed before its view exists, so only a fragment with a
                // view is used.
                if (f instanceof MyFragment2 && f.getView() != null) {
                    menu[0] = ((SwipeRecyclerViewWithStatusView) f.getView().findViewById(R.id.swipeRecyclerView)).getRecyclerView();
                }
            }
            // The menu fills after the page loads, so the wait is for the adapter to hold more
            // than two entries.
            return menu[0] != null && menu[0].getAdapter().getItemCount() > 2;
        });
        for (int i = 0; i < menu[0].getAdapter().getItemCount(); i++) {
            int at = i;
            menu[0].scrollToPosition(at);
            waitFor("entry " + at, () -> menu[0].findViewHolderForAdapterPosition(at) != null);
            View entry = menu[0].findViewHolderForAdapterPosition(at).itemView;
            TextView name = entry.findViewById(R.id.tv_my_menu_name);
            // Entries without a name view are skipped; if no entry matches, nothing is tapped and
            // the started check below fails.
            if (name != null && name.getText().toString().equals("VIP申请")) {
                entry.performClick();
                break;
            }
        }
        MyVipActivity page = started(MyVipActivity.class);
        // The tab index picks both the button here and the fragment name in findShown, so the two
        // arrays must keep the same order.
        page.findViewById(new int[]{R.id.ll_already, R.id.ll_my_apply, R.id.ll_vip_shop}[tab]).performClick();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the list", () -> {
            Fragment f = findShown(page, tab);
            View v = f == null ? null : f.getView();
            list[0] = v == null ? null : ((PullRecyclerViewWithStatusView) v.findViewById(R.id.swipeRecyclerView)).getRecyclerView();
            // The wait is for laid-out children, not just adapter items, because callers read
            // getChildAt(0).
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    private static Fragment findShown(MyVipActivity page, int tab) {
        // Fragments are matched by simple class name, in the same tab order as the buttons.
        String[] names = {"AlreadyPassFragment", "NowApplyFragment", "ApplyFailFragment"};
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(names[tab])) {
                return f;
            }
        }
        // Null until the fragment is added; the caller's waitFor keeps polling.
        return null;
    }

    private JsonObject application(String supplierId) {
        return ShopServer.find(server.list("vipApplications"), "supplierId", supplierId);
    }
}
