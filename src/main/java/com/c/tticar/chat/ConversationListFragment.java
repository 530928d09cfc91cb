/*
 * Shows every chat conversation in a list. `refresh` reloads the shared `conversations` list on
 * each `onResume` and notifies the adapter, which reads rows from that same list by position.
 * Tapping a row opens `ChatActivity` with that conversation's id.
 */
package com.c.tticar.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心里的环信会话列表: 每个会话显示对方、最后一条消息和未读数, 点击进入聊天.
 */
public class ConversationListFragment extends Fragment {

    /**
     * The one list that the adapter and the click handler both index; `refresh` refills it in
     * place, so the adapter's view of it stays current.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        ListView listView = (ListView) view.findViewById(R.id.conversation_list);
        tvEmpty = (TextView) view.findViewById(R.id.conversation_empty);
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, v, position, id) ->
                ChatActivity.open(getActivity(), conversations.get(position).conversationId()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so unread counts reflect messages that `ChatActivity` marked
        // read.
        refresh();
    }

    public void refresh() {
        conversations.clear();
        // Order follows the values of the map the chat manager returns; no sorting is done here.
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        adapter.notifyDataSetChanged();
        // The empty hint shows only when there are no conversations at all.
        tvEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A view is inflated only when none is recycled; every field below is set on each
                // call, so a reused row never keeps an earlier conversation's text.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
            }
            EMConversation conversation = getItem(position);
            TextView tvName = (TextView) convertView.findViewById(R.id.conversation_name);
            TextView tvMessage = (TextView) convertView.findViewById(R.id.conversation_message);
            TextView tvUnread = (TextView) convertView.findViewById(R.id.conversation_unread);
            tvName.setText(conversation.conversationId());
            EMMessage last = conversation.getLastMessage();
            // With no last message, or one that is not text (e.g. an image), the preview is blank.
            tvMessage.setText(last != null && last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            int unread = conversation.getUnreadMsgCount();
            // A count of 0 hides the badge; the number is still written so a later visible state
            // is current.
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvUnread.setText(String.valueOf(unread));
            return convertView;
        }
    }
}
