// Stand-in for EaseUI (com.hyphenate.easeui, not on Maven Central): the row of a plain text message,
// sent ones on the right, received ones on the left; a send that failed says so under the text.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;

/**
 * Builds the text row in code: a bubble TextView and a red status TextView are added as children 0
 * and 1, which onFindViewById reads back by index. Any status callback of the message refreshes
 * the whole adapter.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;
    private TextView statusView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        TextView content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(15);
        content.setBackgroundColor(message.direct() == EMMessage.Direct.SEND
                ? Color.parseColor("#D7F5C4") : Color.parseColor("#FFFFFF"));
        content.setPadding(padding, padding / 2, padding, padding / 2);
        addView(content);
        TextView status = new TextView(context);
        status.setTextColor(Color.parseColor("#E53935"));
        status.setTextSize(12);
        addView(status);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) getChildAt(0);
        statusView = (TextView) getChildAt(1);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        if (adapter instanceof EaseMessageAdapter) {
            ((EaseMessageAdapter) adapter).refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        } else {
            contentView.setText("");
        }
        boolean failed = message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.FAIL;
        statusView.setText(failed ? "发送失败" : "");
        statusView.setVisibility(failed ? VISIBLE : GONE);
    }
}
