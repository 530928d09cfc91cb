// Stand-in for EaseUI (com.hyphenate.easeui, Easemob's chat UI kit, not on Maven Central): the keys
// of the chat screen's Intent extras and the chat types.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
}
