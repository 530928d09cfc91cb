package com.c.tticar.ui.homepage.subject.model;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithView;

/**
 * The full-width line above a subject's goods that tells how long the subject still runs (the
 * subject's end time as the server words it). show()/hide() come from EpoxyModel.
 */
public class TimeLessModel extends EpoxyModelWithView<TextView> {

    private CharSequence text;

    public void setText(CharSequence text) {
        this.text = text;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes a whole row in the two-column grid.
        return totalSpanCount;
    }

    @Override
    protected TextView buildView(ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FF434E"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setBackgroundColor(Color.WHITE);
        return textView;
    }

    @Override
    public void bind(TextView view) {
        view.setText(text);
    }
}
