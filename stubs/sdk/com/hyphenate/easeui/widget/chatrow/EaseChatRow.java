// Stand-in for EaseUI (com.hyphenate.easeui, not on Maven Central): the view of one message in the
// chat list. A subclass inflates its layout (onInflateView), finds its views (onFindViewById), fills
// them for the message (onSetUpView) and refreshes when the message's send status changes
// (onViewUpdate).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    /** Shows message (at position of the list) in this row. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView(message);
            }

            @Override
            public void onError(int code, String error) {
                updateView(message);
            }

            @Override
            public void onProgress(int progress, String status) {
                updateView(message);
            }
        });
        onSetUpView();
    }

    private void updateView(EMMessage msg) {
        handler.post(() -> onViewUpdate(msg));
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onViewUpdate(EMMessage msg);

    protected abstract void onSetUpView();
}
