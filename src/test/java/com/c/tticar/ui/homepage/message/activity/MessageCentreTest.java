/*
 * Opens the message centre (NewActivity) for a logged-in shop or for a visitor and checks its
 * notice groups, the order, system and coupon notice screens, their paging, and the chat list
 * backed by the chat SDK's unread counts. groups waits for the group adapter to fill. group
 * renders one row through the adapter to read its texts. addNotices grows the server's messages
 * before a screen loads them, and pageAfterPage pulls up once for each page count after the first.
 * open builds any screen from a plain explicit intent.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.Screens;
import com.c.tticar.chat.ChatActivity;
import com.c.tticar.chat.ChatTest;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.c.tticar.ui.webview.WebViewActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre from the home page's message icon, its notices and chats. */
public class MessageCentreTest extends AppTest {

    @Test
    public void readingOrderNoticesLowersTheBadge() {
        logIn("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView badge = main.get().findViewById(R.id.tv_message_count);
        // The home badge shows the shop's total of 7 unread notices.
        waitFor("the home badge", () -> badge.getVisibility() == View.VISIBLE && "7".equals(badge.getText().toString()));

        main.get().findViewById(R.id.home_new_rel).performClick();
        ActivityController<NewActivity> centre = Robolectric.buildActivity(NewActivity.class,
                Screens.nextStarted(NewActivity.class.getName())).setup();
        ListView groups = groups(centre.get());
        // 天天商学院 is left out; each group with its newest notice and unread count
        assertEquals(5, groups.getAdapter().getCount());
        List<String> order = group(groups, 0);
        assertTrue(order.toString(), order.contains("订单消息") && order.contains("订单已发货") && order.contains("2"));
        // The coupon group shows one unread notice.
        assertTrue(group(groups, 4).contains("1"));

        Screens.clickItem(groups, 0);
        New_OrderActivity notices = started(New_OrderActivity.class);
        RecyclerView rows = Screens.list(notices.findViewById(R.id.swipe_recycler_view));
        // The order group holds three notices.
        waitFor("the order notices", () -> Screens.count(rows) == 3);
        List<String> texts = Screens.rows(rows);
        // the newest first, with the supplier of its order
        assertEquals("诚信轮胎", texts.get(0));
        assertEquals("您的订单TT2026121100003已发货，请注意查收", texts.get(1));
        Screens.clickRow(rows, "您的订单TT2026120800002已送达，请确认收货");
        // Tapping a delivered-order notice opens the order's details with its id.
        assertEquals("o2", Screens.nextStarted(OrderDetailActivity.class.getName()).getStringExtra("orderId"));

        // Stopping and restarting the centre makes it reload its groups. The order group then no
        // longer shows its two unread notices.
        centre.pause().stop().restart().start().resume();
        waitFor("the order group read", () -> !group(groups, 0).contains("2"));
        main.pause().resume();
        // Resuming the main screen refreshes the badge: 7 minus the 2 order notices just read
        // leaves 5.
        waitFor("the badge lowered", () -> "5".equals(badge.getText().toString()));
    }

    @Test
    public void chatsListWithTheirUnreadMessages() {
        logIn("13800000001");
        ChatTest.saveChatAccount();
        ChatTest.noConversations();
        // the service wrote to the shop while it was away
        JsonObject received = new JsonObject();
        received.addProperty("from", "example_service");
        received.addProperty("to", "13800000001");
        received.addProperty("text", "您好，发票已寄出");
        // Marked as not yet delivered, so the chat SDK receives it as a new message when the shop
        // connects.
        received.addProperty("delivered", false);
        server.list("chatMessages").add(received);

        NewActivity centre = open(NewActivity.class).get();
        waitFor("the chats", () -> centre.findViewById(R.id.conversation_list) != null);
        ListView chats = centre.findViewById(R.id.conversation_list);
        List<String> texts = Screens.items(chats);
        // The chat row shows the sender, the last text and an unread count of 1.
        assertTrue(texts.toString(), texts.contains("example_service") && texts.contains("您好，发票已寄出") && texts.contains("1"));
        Screens.clickItem(chats, 0);
        ChatActivity chat = started(ChatActivity.class);
        // Opening the conversation marks its messages read, so the SDK's unread count drops to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("example_service").getUnreadMsgCount());
        assertTrue(Screens.items(chat.findViewById(R.id.chat_list)).contains("您好，发票已寄出"));
    }

    @Test
    public void aSystemNoticeOpensItsPage() {
        logIn("13800000001");
        Screens.clickItem(groups(open(NewActivity.class).get()), 1);
        NewsSystemActivity system = started(NewsSystemActivity.class);
        RecyclerView rows = Screens.list(system.findViewById(R.id.swipe_recyclerView));
        waitFor("the system notices", () -> Screens.count(rows) == 2);
        List<String> texts = Screens.rows(rows);
        assertEquals("春节物流安排", texts.get(1));
        // only a notice with a page offers to see it all
        assertFalse(texts.subList(texts.indexOf("系统维护通知"), texts.size()).contains("查看全文"));
        Screens.clickRow(rows, "春节物流安排");
        // The page's address is built from the test server's base url and the notice id.
        assertEquals(server.url() + "web/notice?id=n6", started(WebViewActivity.class).getIntent().getStringExtra("h5"));
    }

    @Test
    public void couponNoticesOpenMyCouponsOrTheCouponCentre() {
        logIn("13800000001");
        Screens.clickItem(groups(open(NewActivity.class).get()), 4);
        CouponNewsActivity coupons = started(CouponNewsActivity.class);
        RecyclerView rows = Screens.list(coupons.findViewById(R.id.recyclerview_coupon_news));
        waitFor("the coupon notices", () -> Screens.count(rows) == 2);
        assertTrue(Screens.rows(rows).contains("¥50"));
        // A shop's coupon notice opens the coupon query screen, while a platform coupon notice
        // opens the shop's own coupons.
        Screens.clickRow(rows, "诚信轮胎送券啦");
        Screens.nextStarted(QueryCouponActivity.class.getName());
        Screens.clickRow(rows, "平台通用券已到账");
        Screens.nextStarted(MyCouponActivity.class.getName());
    }

    @Test
    public void couponNoticesLoadPageAfterPage() {
        logIn("13800000001");
        // The two coupon notices plus 19 copies make 21, loaded as pages of 10, 10 and 1.
        addNotices("n9", 19);
        CouponNewsActivity coupons = open(CouponNewsActivity.class).get();
        pageAfterPage(coupons.findViewById(R.id.recyclerview_coupon_news), 10, 20, 21);
    }

    @Test
    public void systemNoticesLoadPageAfterPage() {
        logIn("13800000001");
        // The two system notices plus 9 copies make 11, loaded as pages of 5, 5 and 1.
        addNotices("n7", 9);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewsSystemActivity.class);
        NewsSystemActivity system = Robolectric.buildActivity(NewsSystemActivity.class, intent.putExtra("which", "2")).setup().get();
        pageAfterPage(system.findViewById(R.id.swipe_recyclerView), 5, 10, 11);
    }

    @Test
    public void aVisitorSeesTheGroupsWithoutCounts() {
        ListView groups = groups(open(NewActivity.class).get());
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            // the headlines are everyone's
            assertEquals(i != 3, group(groups, i).contains("无最新消息"));
        }
    }

    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> type) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** copies of the shop's notice under new ids, as more notices of its kind */
    private void addNotices(String from, int count) {
        JsonObject notice = ShopServer.find(server.list("messages"), "id", from);
        for (int i = 0; i < count; i++) {
            JsonObject copy = notice.deepCopy();
            copy.addProperty("id", from + "x" + i);
            server.list("messages").add(copy);
        }
    }

    /** Pulls up twice at the list's end: each pull adds the next page's rows. */
    private static void pageAfterPage(PullRecyclerViewWithStatusView view, int... counts) {
        RecyclerView rows = Screens.list(view);
        SmartRefreshLayout refresh = view.findViewById(R.id.pull_refresh_layout);
        // counts[0] is the first page's size. Each later entry is the total expected after one
        // more pull, so 10, 20, 21 means two pulls.
        waitFor("the first page", () -> Screens.count(rows) == counts[0]);
        for (int i = 1; i < counts.length; i++) {
            // Copied into a local so the lambda captures a value that is fixed for this pass of
            // the loop.
            int count = counts[i];
            refresh.autoLoadmore();
            // Also waits for the idle state, so the next pull starts after the current load has
            // finished.
            waitFor("the next page", () -> Screens.count(rows) == count && refresh.getState() == RefreshState.None);
        }
    }

    /** The centre's group list once loaded. */
    private static ListView groups(NewActivity centre) {
        ListView groups = centre.findViewById(R.id.new_listview);
        // The adapter is set only once the groups are loaded, so the test waits for a non-null,
        // non-empty adapter.
        waitFor("the message groups", () -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0);
        return groups;
    }

    private static List<String> group(ListView groups, int position) {
        // getView with no view to reuse inflates a fresh row. Its texts can then be read without
        // the ListView laying it out.
        return Screens.texts(groups.getAdapter().getView(position, null, groups));
    }
}
