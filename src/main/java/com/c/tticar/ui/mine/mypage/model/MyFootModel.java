/*
 * Renders the page foot from item_my_page_foot at full grid width. FootHolder finds the service
 * row once per item view, and bind wires its tap. The activity given at construction both starts
 * ContactOurActivity and serves as that Intent's context.
 */
package com.c.tticar.ui.mine.mypage.model;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.ui.mine.setting.ContactOurActivity;

/**
 * Bottom of the "my" page, across all columns: the service line, which opens "contact us".
 */
public class MyFootModel extends EpoxyModelWithHolder<MyFootModel.FootHolder> {
    private final FragmentActivity activity;

    public MyFootModel(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_my_page_foot;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the foot fill a row, whatever the grid's column
        // count.
        return totalSpanCount;
    }

    @Override
    protected FootHolder createNewHolder() {
        return new FootHolder();
    }

    @Override
    public void bind(FootHolder holder) {
        super.bind(holder);
        // The listener is set again on each bind, so a reused holder always points at this model's
        // activity.
        holder.llService.setOnClickListener(v -> activity.startActivity(new Intent(activity, ContactOurActivity.class)));
    }

    static class FootHolder extends EpoxyHolder {
        View llService;

        @Override
        protected void bindView(View itemView) {
            llService = itemView.findViewById(R.id.ll_my_service);
        }
    }
}
