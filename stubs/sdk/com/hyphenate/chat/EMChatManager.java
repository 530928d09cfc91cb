// Stand-in for the Easemob IM SDK (com.hyphenate.chat). Each logged-in user's conversations are
// kept in memory: received messages are stored with saveMessage (EMClient's login stores those the
// chat cloud kept for the user), unread counts come from them. A sent message is stored and handed
// to the chat cloud (ChatCloud) on the one sending thread, in the order sent: its status becomes
// SUCCESS when the cloud took it, FAIL when the cloud cannot be reached (EMError.SERVER_NOT_REACHABLE).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.io.IOException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation). */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    /** Sends the messages one after the other, in the order they were sent. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "chat-send");
        thread.setDaemon(true);
        return thread;
    });

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private synchronized Map<String, EMConversation> conversationsOfCurrentUser() {
        String user = client.getCurrentUser();
        if (user == null) {
            return null;
        }
        Map<String, EMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(user, conversations);
        }
        return conversations;
    }

    /** The conversation with username, made if it does not exist yet; null while logged out. */
    public synchronized EMConversation getConversation(String username) {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        if (conversations == null || username == null) {
            return null;
        }
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        return conversations == null ? new LinkedHashMap<>() : new LinkedHashMap<>(conversations);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        return conversations != null && conversations.remove(username) != null;
    }

    /** Stores a message in its conversation of the logged-in user. */
    public synchronized void saveMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.appendMessage(message);
        }
    }

    /** Unread received messages over all conversations of the logged-in user. */
    public synchronized int getUnreadMsgsCount() {
        Map<String, EMConversation> conversations = conversationsOfCurrentUser();
        int count = 0;
        if (conversations != null) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        message.setFrom(client.getCurrentUser());
        saveMessage(message);
        String cloud = ChatCloud.address();
        if (cloud == null) {
            notSent(message);
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        sender.execute(() -> {
            try {
                ChatCloud.send(cloud, message);
            } catch (IOException e) {
                notSent(message);
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            EMCallBack sent = message.getMessageStatusCallback();
            if (sent != null) {
                sent.onSuccess();
            }
        });
    }

    private static void notSent(EMMessage message) {
        message.setStatus(EMMessage.Status.FAIL);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onError(EMError.SERVER_NOT_REACHABLE, "chat server not reachable");
        }
    }
}
