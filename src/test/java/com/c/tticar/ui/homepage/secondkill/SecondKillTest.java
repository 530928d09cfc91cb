/*
 * Exercises the flash-sale screens through Robolectric against the fake shop server. tab() finds
 * the list of the running or the coming tab once its fragment has a view. The tests then check
 * sorting, masked prices for guests, setting and cancelling reminders from both the list and the
 * goods page, the countdowns, and that a running sale's price carries through to order
 * confirmation. Reminder changes are checked on screen and in the server's "flashSaleReminders"
 * records, so the tests depend on the seeded sales fs1 to fs4.
 */
package com.c.tticar.ui.homepage.secondkill;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.productdetail.ProductDetailTest;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static shopserver.ShopServer.find;

/** The flash sale (home event 201): the running and coming sessions, buying at a running session's price, and sale reminders. */
public class SecondKillTest extends HomeEntryTest {

    /** The list of the tab of that type (0 running, 1 coming) once its fragment is shown. */
    private static RecyclerView tab(SecondKillActivity activity, int type) {
        // A one-element array, because the lambda passed to waitFor can only capture effectively
        // final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Every poll rescans all attached fragments, since the tab's fragment and its view appear
        // only after the activity or the tab click has run.
        waitFor("tab " + type, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SecondKillFragment && ((SecondKillFragment) f).getType() == type) {
                    list[0] = ((PullRecyclerViewWithStatusView) f.getView().findViewById(R.id.swipe_recycler_view)).getRecyclerView();
                }
            }
            // Ends the wait as soon as some SecondKillFragment of the requested type has produced
            // its list; if two matched, the later one wins.
            return list[0] != null;
        });
        return list[0];
    }

    private static SecondKillActivity openFromHome() {
        tapHomeIcon("限时秒杀");
        return started(SecondKillActivity.class);
    }

    @Test
    public void runningAndComingSalesWithAReminder() {
        logIn("13800000001");
        SecondKillActivity activity = openFromHome();
        RecyclerView running = tab(activity, 0);
        // The two running sessions are fs1 and fs2, as the empty-page test removes exactly those
        // to get none.
        waitFor("the running sales", () -> running.getAdapter().getItemCount() == 2);
        // the session ending first comes first
        assertEquals("博世刹车片 前片 0986AB", text(row(running, 0), R.id.tvItemIntroduction));
        assertEquals("189.00", text(row(running, 0), R.id.tvSecondKillPrice));

        // Switching to the coming tab creates its fragment, which tab(activity, 1) then waits for.
        activity.findViewById(R.id.ll_begin_second_kill).performClick();
        RecyclerView coming = tab(activity, 1);
        waitFor("the coming sales", () -> coming.getAdapter().getItemCount() == 2);
        // Setting the reminder must raise the follower count from 41 to 42 and flip the button to
        // "取消提醒".
        assertEquals("41人已关注|", text(row(coming, 0), R.id.tv_guanzhu));
        assertEquals("提醒我", text(row(coming, 0), R.id.tv_begin_buying));
        row(coming, 0).findViewById(R.id.tv_begin_buying).performClick();
        waitFor("the reminder", () -> "取消提醒".equals(text(row(coming, 0), R.id.tv_begin_buying)));
        assertEquals("42人已关注|", text(row(coming, 0), R.id.tv_guanzhu));
        // The server stores the reminder for act fs3 under the logged-in shop, s1.
        assertEquals("s1", find(server.list("flashSaleReminders"), "actId", "fs3").get("storeId").getAsString());
        waitFor("the toast", () -> ShadowToast.getLatestToast() != null);
        // The success toast uses a custom view, so its text is read from the view's
        // text_shop_sku_c rather than the toast's plain text.
        assertEquals("设置成功\n\n将在开抢3分钟前提醒您",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_shop_sku_c)).getText().toString());

        // the goods page counts down to the sale's start, and cancels the reminder too
        row(coming, 0).findViewById(R.id.ll_item).performClick();
        ProductDetailsActivity2 goods = started(ProductDetailsActivity2.class);
        TextView remind = goods.findViewById(R.id.textView14);
        // The goods page opened from a coming row shows the start-countdown block, where the
        // follower count reads as 42 wanting to buy.
        waitFor("the coming sale", () -> goods.findViewById(R.id.lin_product_begin_secondkill).isShown());
        assertEquals("取消提醒", remind.getText().toString());
        assertEquals("42人想买", text(goods.getWindow().getDecorView(), R.id.tv_number_product_begin_secondkill));
        View countdown = goods.findViewById(R.id.countDownTextView2);
        // The countdown is polled until its hour and minute fields read 02 and 59.
        waitFor("the countdown", () -> "02".equals(text(countdown, R.id.tv_hour)) && "59".equals(text(countdown, R.id.tv_minute)));
        goods.findViewById(R.id.textView14).performClick();
        // Cancelling from the goods page drops the count back to 41 and removes the fs3 record
        // from the server.
        waitFor("the reminder cancelled", () -> "提醒我".equals(remind.getText().toString()));
        assertEquals("41人想买", text(goods.getWindow().getDecorView(), R.id.tv_number_product_begin_secondkill));
        assertNull(find(server.list("flashSaleReminders"), "actId", "fs3"));
    }

    @Test
    public void aRunningSaleCountsDownToItsEndOnTheGoodsPage() {
        logIn("13800000001");
        RecyclerView running = tab(openFromHome(), 0);
        waitFor("the running sales", () -> running.getAdapter().getItemCount() == 2);
        row(running, 0).findViewById(R.id.tv_buying).performClick();
        ProductDetailsActivity2 goods = started(ProductDetailsActivity2.class);
        waitFor("the running sale", () -> goods.findViewById(R.id.lin_product_secondkill).isShown());
        assertEquals("立即购买", text(goods.getWindow().getDecorView(), R.id.textView14));
        assertEquals("30人已购买", text(goods.getWindow().getDecorView(), R.id.tv_number_product_secondkill));
        View countdown = goods.findViewById(R.id.countDownTextView);
        // For a running session the countdown shows the time left, polled until it reads 01:29.
        waitFor("the countdown", () -> "01".equals(text(countdown, R.id.tv_hour)) && "29".equals(text(countdown, R.id.tv_minute)));

        // bought now, the goods costs the session's price on its SKU sheet and at the confirmation
        goods.findViewById(R.id.textView14).performClick();
        // ProductDetailTest.sheet returns the SKU sheet opened by the buy button; choosing "前片"
        // shows the session price 189.00 rather than a regular price.
        View sheet = ProductDetailTest.sheet(goods);
        ProductDetailTest.withText(sheet, "前片").performClick();
        waitFor("the SKU's price", () -> "189.00".equals(text(sheet, R.id.text_shop_skuPrice)));
        sheet.findViewById(R.id.text_cart_m).performClick();
        SubmitActivity submit = started(SubmitActivity.class);
        TextView total = ((View) submit.findViewById(R.id.rl_save_order).getParent()).findViewById(R.id.tv_submit_totalPrice_big);
        // The total is 199: the session price of 189.00 plus 10.00 freight.
        waitFor("the confirmed order: 前片 189.00 and freight 10.00", () -> "199".equals(total.getText().toString()));
    }

    @Test
    public void aSetReminderIsCancelled() {
        logIn("13800000001");
        SecondKillActivity activity = openFromHome();
        activity.findViewById(R.id.ll_begin_second_kill).performClick();
        RecyclerView coming = tab(activity, 1);
        waitFor("the coming sales", () -> coming.getAdapter().getItemCount() == 2);
        // The second coming row, fs4, already has a reminder set for s1 in the seeded data.
        assertEquals("取消提醒", text(row(coming, 1), R.id.tv_begin_buying));
        row(coming, 1).findViewById(R.id.tv_begin_buying).performClick();
        waitFor("the reminder cancelled", () -> "提醒我".equals(text(row(coming, 1), R.id.tv_begin_buying)));
        assertNull(find(server.list("flashSaleReminders"), "actId", "fs4"));
    }

    @Test
    public void aGuestSeesNoPricesAndIsAskedToLogIn() {
        SecondKillActivity activity = openFromHome();
        RecyclerView running = tab(activity, 0);
        waitFor("the running sales", () -> running.getAdapter().getItemCount() == 2);
        // Without a login the price slot shows a masked placeholder.
        assertEquals("￥?", text(row(running, 0), R.id.tv_login_price_tip));

        activity.findViewById(R.id.ll_begin_second_kill).performClick();
        RecyclerView coming = tab(activity, 1);
        waitFor("the coming sales", () -> coming.getAdapter().getItemCount() == 2);
        row(coming, 0).findViewById(R.id.tv_begin_buying).performClick();
        assertNotNull(nextStarted(LoginActivity.class));
        // The guest's reminder tap goes to LoginActivity without sending any reminder request.
        assertFalse(server.calls().contains("GET reserve/act"));
    }

    @Test
    public void theSaleDeepLinkOpensTheRunningTab() {
        // A bare event-201 link opens the sale screen straight onto its running tab.
        SecondKillActivity activity = openDeepLink("tticarstorecall://201/", SecondKillActivity.class);
        waitFor("the running sales", () -> tab(activity, 0).getAdapter().getItemCount() == 2);
    }

    @Test
    public void noRunningSaleShowsTheEmptyPage() {
        JsonArray sales = server.list("flashSales");
        // Removing both running sessions from the server's data before opening leaves the running
        // tab with no rows.
        sales.remove(find(sales, "id", "fs1"));
        sales.remove(find(sales, "id", "fs2"));
        SecondKillActivity activity = openFromHome();
        RecyclerView running = tab(activity, 0);
        waitFor("the empty page", () -> "空空如也，请返回重试".equals(text(activity.getWindow().getDecorView(), R.id.tv_error)));
        assertEquals(0, running.getAdapter().getItemCount());
    }
}
