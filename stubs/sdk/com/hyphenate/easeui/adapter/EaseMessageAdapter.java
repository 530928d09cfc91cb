// Stand-in for EaseUI (com.hyphenate.easeui, not on Maven Central): the list adapter of a chat: the
// messages of the conversation with one user, each shown by a custom row of the app's provider or
// by the plain text row.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageAdapter extends BaseAdapter {
    private static final int TYPE_TXT_SEND = 0;
    private static final int TYPE_TXT_RECEIVE = 1;
    private static final int DEFAULT_TYPE_COUNT = 2;

    private final Context context;
    private final String toChatUsername;
    private final ListView listView;
    private EaseCustomChatRowProvider provider;
    private List<EMMessage> messages = new ArrayList<>();

    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this.context = context;
        this.toChatUsername = username;
        this.listView = listView;
        loadMessages();
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider provider) {
        this.provider = provider;
    }

    private void loadMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
    }

    /** Reloads the conversation's messages and shows them. */
    public void refresh() {
        // Reloads and notifies at once on the calling thread, where EaseUI posts the refresh to a
        // handler.
        loadMessages();
        notifyDataSetChanged();
    }

    /** Reloads the messages and scrolls to the last one. */
    public void refreshSelectLast() {
        refresh();
        if (listView != null && !messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only text rows are built in here, two view types, where EaseUI keeps a send and receive pair
     * for each message kind such as image, voice or location; custom row types therefore start at
     * 2 in this stub.
     */
    @Override
    public int getViewTypeCount() {
        return DEFAULT_TYPE_COUNT + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (provider != null) {
            int custom = provider.getCustomChatRowType(message);
            if (custom > 0) {
                return DEFAULT_TYPE_COUNT + custom - 1;
            }
        }
        return message.direct() == EMMessage.Direct.SEND ? TYPE_TXT_SEND : TYPE_TXT_RECEIVE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRow row;
        if (convertView instanceof EaseChatRow) {
            row = (EaseChatRow) convertView;
        } else {
            row = null;
            if (provider != null && provider.getCustomChatRowType(message) > 0) {
                row = provider.getCustomChatRow(message, position, this);
            }
            if (row == null) {
                row = new EaseChatRowText(context, message, position, this);
            }
        }
        row.setUpView(message, position);
        return row;
    }
}
