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
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J32: chat with the platform's service (home icon event 4) or a supplier. */
public class ChatTest extends HomeEntryTest {

    /** A chat login's outcome nobody waits for. */
    public static final EMCallBack IGNORE = new EMCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    /** The chat account that login keeps (the shop's phone and its chat password). */
    public static void saveChatAccount() {
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.STOREIM, "13800000001");
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.EMCHAT, "store_u1");
    }

    /** The chat SDK keeps its messages for the JVM: each test starts with none. */
    @Before
    public void noConversations() {
        EMClient.getInstance().login("13800000001", "store_u1", IGNORE);
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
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
        assertEquals("example_service", chat.getIntent().getStringExtra("userId"));
        chat.<android.widget.EditText>findViewById(R.id.chat_input).setText("请问发票怎么开");
        chat.findViewById(R.id.chat_send).performClick();
        ListView list = chat.findViewById(R.id.chat_list);
        waitFor("the message shown", () -> Screens.items(list).contains("请问发票怎么开"));
        // the chat service cannot be reached here: the message stays, marked as not sent
        List<String> texts = Screens.items(list);
        assertTrue(texts.toString(), texts.contains("发送失败"));
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("example_service").getAllMsgCount());
    }

    @Test
    public void anEmptyMessageIsRefused() {
        saveChatAccount();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "store_s2")).setup().get();
        chat.findViewById(R.id.chat_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.<ListView>findViewById(R.id.chat_list).getAdapter().getCount());
    }

    @Test
    public void theGoodsAskedAboutIsSentAsAGoodsMessage() {
        saveChatAccount();
        LocalTrackInfo goods = LocalTrackInfo.getInstance();
        goods.setId("g7");
        goods.setTitle("博世刹车片 前片 0986AB");
        goods.setPrice("218.00");
        goods.setImageUrl("goods/g7.png");
        goods.setFlag(true);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "store_s2").putExtra("fromDetailActivity", true)).setup().get();
        ListView list = chat.findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getView(0, null, list) instanceof ChatRowPictureText);
        assertTrue(EMClient.getInstance().chatManager().getConversation("store_s2").getLastMessage()
                .getStringAttribute(Constant.MESSAGE_ATTR_GOODJSONSTRING, "").contains("\"id\":\"g7\""));
        // sent once: the next chat does not send it again
        assertFalse(goods.isFlag());
    }

    @Test
    public void withoutASessionTheServiceAsksToLogIn() {
        tapHomeEntry("4", "", "在线客服");
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void withoutAChatAccountTheChatDoesNotOpen() {
        logIn("13800000001");
        tapHomeEntry("4", "", "在线客服");
        waitFor("the chat login refused", () -> "登录环信失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
