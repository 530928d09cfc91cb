/*
 * Builds a plain divider view for a grid row, at least one pixel tall, with the Line_D9 color as
 * its background.
 */
package com.c.tticar.ui.mine.mypage.model;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.R;

public class LineModel extends EpoxyModelWithView<View> {
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking every span makes the line cross the full width of the grid.
        return totalSpanCount;
    }

    @Override
    protected View buildView(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setMinimumHeight(1);
        view.setBackgroundResource(R.color.Line_D9);
        return view;
    }
}
