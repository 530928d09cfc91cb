/*
 * Drives the chat screen end to end against the test server and the chat SDK. Tests reach the
 * screen from the home icon or build it directly, then type or preload content and check what the
 * list shows, what the server stored and which toast appeared. The static helpers log the SDK in,
 * store the chat account the screen reads from preferences, and clear every conversation before
 * each test, because the SDK keeps messages for the whole JVM. Other tests can reuse these
 * helpers.
 */
package com.c.tticar.chat;

import android.content.Intent;
import android.widget.ListView;

import com.c.tticar.R;
import com.c.tticar.Screens;
import com.c.tticar.chat.util.ChatRowPictureText;
import com.c.tticar.chat.util.LocalTrackInfo;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Chat with the platform's service (home icon event 4) or a supplier. */
public class ChatTest extends HomeEntryTest {

    /** Logs the shop into the chat and waits until its answer. */
    public static void chatLogIn() {
        // An atomic flag because the SDK may answer on its own thread while waitFor polls from the
        // test thread.
        AtomicBoolean answered = new AtomicBoolean();
        EMClient.getInstance().login("13800000001", "store_u1", new EMCallBack() {
            @Override
            public void onSuccess() {
                answered.set(true);
            }

            @Override
            public void onError(int code, String error) {
                // A failure ends the wait as well; callers learn nothing of which answer came.
                answered.set(true);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // waitFor also runs the main looper, so answers posted there can arrive.
        waitFor("the chat login", answered::get);
    }

    /** The chat account that login keeps (the shop's phone and its chat password). */
    public static void saveChatAccount() {
        // The same phone and password that chatLogIn uses, so the screen's own chat login works.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.STOREIM, "13800000001");
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.EMCHAT, "store_u1");
    }

    @Before
    public void before() {
        noConversations();
    }

    /** The chat SDK keeps its messages for the JVM: each test starts with none. */
    public static void noConversations() {
        // Logs in first so the SDK lists this account's stored conversations, then logs out so
        // each test begins signed out.
        chatLogIn();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // true also removes the conversation's stored messages.
            EMClient.getInstance().chatManager().deleteConversation(c.conversationId(), true);
        }
        EMClient.getInstance().logout(true);
    }

    @Test
    public void aMessageSentToTheServiceShowsInTheConversation() {
        logIn("13800000001");
        saveChatAccount();
        tapHomeEntry("4", "", "在线客服");
        ChatActivity chat = started(ChatActivity.class);
        // Home entry 4 opens the chat with the service account.
        assertEquals("example_service", chat.getIntent().getStringExtra("userId"));
        chat.<android.widget.EditText>findViewById(R.id.chat_input).setText("请问发票怎么开");
        chat.findViewById(R.id.chat_send).performClick();
        ListView list = chat.findViewById(R.id.chat_list);
        // The row appears locally first; the server's record is awaited separately.
        waitFor("the message shown", () -> Screens.items(list).contains("请问发票怎么开"));
        waitFor("the message sent", () -> server.list("chatMessages").size() == 1);
        JsonObject sent = server.list("chatMessages").get(0).getAsJsonObject();
        // Joins sender and receiver so one assertion checks both.
        assertEquals("13800000001>example_service", sent.get("from").getAsString() + ">" + sent.get("to").getAsString());
        assertEquals("请问发票怎么开", sent.get("text").getAsString());
        assertFalse(Screens.items(list).contains("发送失败"));
    }

    @Test
    public void anEmptyMessageIsRefused() {
        saveChatAccount();
        // Built directly with a supplier id, without a server session.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "store_s2")).setup().get();
        ListView list = chat.findViewById(R.id.chat_list);
        // A set adapter marks the conversation as loaded before the empty send.
        waitFor("the chat", () -> list.getAdapter() != null);
        chat.findViewById(R.id.chat_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void theGoodsAskedAboutIsSentAsAGoodsMessage() {
        saveChatAccount();
        // The singleton carries the goods from a detail page; flag true marks it as not yet sent,
        // and fromDetailActivity asks the chat to send it.
        LocalTrackInfo goods = LocalTrackInfo.getInstance();
        goods.setId("g7");
        goods.setTitle("博世刹车片 前片 0986AB");
        goods.setPrice("218.00");
        goods.setImageUrl("goods/g7.png");
        goods.setFlag(true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "store_s2").putExtra("fromDetailActivity", true)).setup().get();
        ListView list = chat.findViewById(R.id.chat_list);
        // Exactly one row: the goods message and nothing else.
        waitFor("the goods message", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getView(0, null, list) instanceof ChatRowPictureText);
        // The goods travel as a JSON string attribute on the SDK message.
        assertTrue(EMClient.getInstance().chatManager().getConversation("store_s2").getLastMessage()
                .getStringAttribute(Constant.MESSAGE_ATTR_GOODJSONSTRING, "").contains("\"id\":\"g7\""));
        // sent once: the next chat does not send it again
        assertFalse(goods.isFlag());
    }

    @Test
    public void withoutASessionTheServiceAsksToLogIn() {
        // No logIn, so there is no session.
        tapHomeEntry("4", "", "在线客服");
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void withoutAChatAccountTheChatDoesNotOpen() {
        // A session but no stored chat account, so the screen's chat login fails.
        logIn("13800000001");
        tapHomeEntry("4", "", "在线客服");
        waitFor("the chat login refused", () -> "登录环信失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
