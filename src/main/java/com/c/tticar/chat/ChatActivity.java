/*
 * Single-chat page. `onCreate` reads the partner id from the intent, closes the page if it is
 * missing, and wires the send button. It then calls `onChatReady` at once or only after logging in
 * with the saved credentials. `onChatReady` builds the message adapter, marks the conversation
 * read, and sends the pending product message and the search text at most once.
 * `CustomChatRowProvider` uses `DemoHelper` to route product messages to four custom row types.
 */
package com.c.tticar.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.c.tticar.R;
import com.c.tticar.chat.dao.DemoHelper;
import com.c.tticar.chat.util.ChatRowJsonText;
import com.c.tticar.chat.util.ChatRowPictureText;
import com.c.tticar.chat.util.LocalTrackInfo;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 环信单聊页(客服/商家). Intent: userId 对方账号, chatType 聊天类型, fromDetailActivity 从商品详情进入
 * (带着 LocalTrackInfo 的商品发一条商品消息), SEND_SEARCH_KEFU_MESSAGE 进入后自动发出的文字.
 */
public class ChatActivity extends BasePresenterActivity {

    /**
     * The four custom row types returned by `getCustomChatRowType`; every other message gets 0.
     */
    private static final int ROW_JSON_SEND = 1;
    private static final int ROW_JSON_RECEIVE = 2;
    private static final int ROW_PICTURE_SEND = 3;
    private static final int ROW_PICTURE_RECEIVE = 4;

    private String toChatUsername;
    private int chatType;
    private ListView listView;
    private EditText etInput;
    /**
     * Null until `onChatReady` runs, so code that may run during a pending login (send,
     * `onResume`) checks it first.
     */
    private EaseMessageAdapter adapter;

    public static void open(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(Constant.EXTRA_USER_ID, userId);
        // `open` always starts a single chat.
        intent.putExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_SINGLE);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toChatUsername = getIntent().getStringExtra(Constant.EXTRA_USER_ID);
        chatType = getIntent().getIntExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_SINGLE);
        // A missing partner id closes the page before any view or login work is done.
        if (TextUtils.isEmpty(toChatUsername)) {
            finish();
            return;
        }
        WindowsUtil.setTitleCompat(this, toChatUsername);
        listView = (ListView) findViewById(R.id.chat_list);
        etInput = (EditText) findViewById(R.id.chat_input);
        Button btnSend = (Button) findViewById(R.id.chat_send);
        btnSend.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty, and the input is
            // cleared only after a send.
            String text = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(this, "请输入内容");
                return;
            }
            sendTextMessage(text);
            etInput.setText("");
        });

        if (EMClient.getInstance().isLoggedInBefore()) {
            onChatReady();
        } else {
            // 推送直接打开时还没登录环信: 用保存的账号密码登录
            String user = "" + SharedPreferencesUtil.getData(this, SharedPreferencesCommon.STOREIM, "");
            String password = "" + SharedPreferencesUtil.getData(this, SharedPreferencesCommon.EMCHAT, "");
            EMClient.getInstance().login(user, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    SharedPreferencesUtil.saveData(getApplicationContext(), SharedPreferencesCommon.CHATISLOGIN, true);
                    // `onChatReady` touches views, so it is posted to the UI thread from the login
                    // callback.
                    runOnUiThread(() -> onChatReady());
                }

                @Override
                public void onError(int code, String error) {
                    // A failed login shows a message and closes the page, since there is no chat
                    // to show.
                    runOnUiThread(() -> {
                        ToastUtil.show(ChatActivity.this, "登录环信失败");
                        finish();
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    private void onChatReady() {
        adapter = new EaseMessageAdapter(this, toChatUsername, chatType, listView);
        adapter.setCustomChatRowProvider(new CustomChatRowProvider());
        listView.setAdapter(adapter);
        markRead();
        LocalTrackInfo trackInfo = LocalTrackInfo.getInstance();
        // Sent only when coming from the product page and the shared flag is still set;
        // `sendTrackMessage` clears the flag, so the same product is not sent twice.
        if (getIntent().getBooleanExtra("fromDetailActivity", false) && trackInfo.isFlag()) {
            sendTrackMessage(trackInfo);
        }
        String kefuMessage = getIntent().getStringExtra("SEND_SEARCH_KEFU_MESSAGE");
        // The text is removed from the intent once read, so this intent cannot send it again.
        getIntent().removeExtra("SEND_SEARCH_KEFU_MESSAGE");
        if (!TextUtils.isEmpty(kefuMessage)) {
            sendTextMessage(kefuMessage);
        }
        // Scrolls to the newest message after the product and search messages above have been
        // sent, neither of which refreshes the list itself.
        adapter.refreshSelectLast();
    }

    private void markRead() {
        // A partner with no conversation yet returns null, so there is nothing to mark.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    private void sendTextMessage(String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (adapter != null) {
            adapter.refreshSelectLast();
        }
    }

    /**
     * 商品详情带过来的商品, 作为图片商品消息(商品json在 goodsJsonString 属性里)发出, 只发一次.
     */
    private void sendTrackMessage(LocalTrackInfo trackInfo) {
        // The visible text is "[商品]" plus the title, or just the prefix when the title is null;
        // the goods attribute set next makes `DemoHelper` classify it as a picture product
        // message.
        EMMessage message = EMMessage.createTxtSendMessage("[商品]" + (trackInfo.getTitle() == null ? "" : trackInfo.getTitle()), toChatUsername);
        message.setAttribute(Constant.MESSAGE_ATTR_GOODJSONSTRING, trackInfo.toGoodsJson());
        // The flag is cleared before sending, so it is cleared even if the send fails.
        trackInfo.setFlag(false);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while login is still pending; after that, each return to the page marks messages
        // read and redraws.
        if (adapter != null) {
            markRead();
            adapter.refresh();
        }
    }

    /**
     * 商品消息用自己的行: 文字商品 ChatRowJsonText, 图片商品 ChatRowPictureText.
     */
    private class CustomChatRowProvider implements EaseCustomChatRowProvider {

        @Override
        public int getCustomChatRowTypeCount() {
            // Matches the four `ROW_*` types above.
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            boolean received = message.direct() == EMMessage.Direct.RECEIVE;
            // Picture messages are tested first; a message carrying the goods attribute is never
            // treated as a JSON text message, even if its text is JSON.
            if (DemoHelper.getInstance().isPictureTxtMessage(message)) {
                return received ? ROW_PICTURE_RECEIVE : ROW_PICTURE_SEND;
            }
            if (DemoHelper.getInstance().isJsonTxtMessage(message)) {
                return received ? ROW_JSON_RECEIVE : ROW_JSON_SEND;
            }
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (DemoHelper.getInstance().isPictureTxtMessage(message)) {
                return new ChatRowPictureText(ChatActivity.this, message, position, adapter);
            }
            if (DemoHelper.getInstance().isJsonTxtMessage(message)) {
                return new ChatRowJsonText(ChatActivity.this, message, position, adapter);
            }
            // Null for ordinary messages, the same cases for which the type above is 0.
            return null;
        }
    }
}
