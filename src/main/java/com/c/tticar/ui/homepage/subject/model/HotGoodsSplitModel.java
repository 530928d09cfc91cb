/*
 * Full-width divider row that shows an optional title.
 */
package com.c.tticar.ui.homepage.subject.model;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.ui.homepage.subject.view.HotGoodsSplitView;

public class HotGoodsSplitModel extends EpoxyModelWithView<HotGoodsSplitView> {

    private CharSequence title;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the divider take a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override
    protected HotGoodsSplitView buildView(ViewGroup parent) {
        return new HotGoodsSplitView(parent.getContext());
    }

    @Override
    public void bind(HotGoodsSplitView view) {
        // When the title is empty, the view is left as it is, so a reused view keeps its earlier
        // text.
        if (!TextUtils.isEmpty(title)) {
            view.setTitle(title);
        }
    }
}
