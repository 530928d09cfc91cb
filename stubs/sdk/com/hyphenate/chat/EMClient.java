// Stand-in for the Easemob IM SDK (com.hyphenate.chat). A non-empty user name and password log
// that user in. Where the chat cloud (ChatCloud: the shop-server stand-in) can be reached, the login
// fetches the messages sent to the user meanwhile, stores them as received and answers on its own
// thread, as the SDK does; otherwise it is kept locally and answered on the calling thread. logout
// forgets the user. Messages: see EMChatManager.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.io.IOException;
import java.util.List;

public class EMClient {
    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private volatile String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "user name is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        String user = username.toLowerCase();
        String cloud = ChatCloud.address();
        if (cloud == null) {
            currentUser = user;
            callback.onSuccess();
            return;
        }
        new Thread(() -> {
            List<EMMessage> arrived;
            try {
                arrived = ChatCloud.receive(cloud, user);
            } catch (IOException e) {
                callback.onError(EMError.SERVER_NOT_REACHABLE, "chat server not reachable: " + e.getMessage());
                return;
            }
            currentUser = user;
            for (EMMessage message : arrived) {
                chatManager.saveMessage(message);
            }
            callback.onSuccess();
        }, "chat-login").start();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
