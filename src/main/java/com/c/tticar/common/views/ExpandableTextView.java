package com.c.tticar.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;

/**
 * A text cut to 3 lines with an arrow under it that shows the whole text and, tapped again, cuts
 * it back. The arrow is only there when the text is longer than 3 lines. The text is the child
 * TextView with the id expandable_text, the arrow the child with the id expand_collapse; a layout
 * may give them as children, and whichever is not given comes from view_expandable_text.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private TextView textView;
    private ImageView button;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    /** Takes the layout's own text and arrow, adding the ones it lacks. */
    private void findViews() {
        if (textView != null) {
            return;
        }
        View text = findViewById(R.id.expandable_text);
        View arrow = findViewById(R.id.expand_collapse);
        if (text == null || arrow == null) {
            View own = inflate(getContext(), R.layout.view_expandable_text, null);
            View ownText = own.findViewById(R.id.expandable_text);
            View ownArrow = own.findViewById(R.id.expand_collapse);
            if (text == null) {
                ((ViewGroup) ownText.getParent()).removeView(ownText);
                addView(ownText, 0);
                text = ownText;
            }
            if (arrow == null) {
                ((ViewGroup) ownArrow.getParent()).removeView(ownArrow);
                addView(ownArrow);
                arrow = ownArrow;
            }
        }
        textView = (TextView) text;
        button = (ImageView) arrow;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        button.setOnClickListener(v -> {
            collapsed = !collapsed;
            apply();
        });
        button.setVisibility(GONE);
    }

    public void setText(CharSequence text) {
        findViews();
        collapsed = true;
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(text);
        // Whether the arrow is needed is known once the whole text has been laid out.
        textView.post(() -> {
            boolean longText = textView.getLineCount() > COLLAPSED_LINES;
            button.setVisibility(longText ? VISIBLE : GONE);
            apply();
        });
    }

    private void apply() {
        textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        button.setImageResource(collapsed ? R.mipmap.icon_expand_more : R.mipmap.icon_expand_less);
    }
}
