/*
 * Builds a horizontal row in code: a grey line, the title, then a second grey line. Both lines
 * have zero width and weight 1, so they split equally the room the title leaves. Padding is 12dp
 * all round, and the title has 12dp margins on either side. setTitle changes only the text.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The divider row of a list with a title between two lines, e.g. "—— 往期回顾 ——" before the
 * expired subjects.
 */
public class HotGoodsSplitView extends LinearLayout {

    private TextView tvTitle;

    public HotGoodsSplitView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);

        // The line is 1 pixel high, not 1dp. Worked example: at density 3 a 1080px row loses 36px
        // of padding on each side, leaving 1008px. A 200px title with 72px of margins takes 272px,
        // so each line gets 368px.
        addView(line(), new LayoutParams(0, 1, 1));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = padding;
        titleParams.rightMargin = padding;
        addView(tvTitle, titleParams);
        addView(line(), new LayoutParams(0, 1, 1));
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    private View line() {
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        return line;
    }

    /**
     * The cast truncates; 12dp at density 2.625 is 31.5, which gives 31px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
