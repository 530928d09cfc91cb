// Stand-in for EaseUI (com.hyphenate.easeui, not on Maven Central): lets the app give its own rows
// for some messages. Types are numbered from 1; 0 means "not a custom row".
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
