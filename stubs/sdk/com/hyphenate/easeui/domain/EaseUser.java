// Stand-in for EaseUI (com.hyphenate.easeui, not on Maven Central): a chat user as the chat UI shows
// it, by user name.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
