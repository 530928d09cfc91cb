// Stand-in for the Easemob IM SDK (com.hyphenate; the chat service behind it cannot be reached
// here): the outcome of a login, logout or message send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
