/*
 * Keeps an ordered list of Epoxy models for a RecyclerView, with methods that put a header at the
 * front, append other models, empty the list, or swap two entries while an item is dragged.
 */
package com.c.tticar.ui.mine.mypage.adapter;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;

import java.util.Collections;

public class MyAdpater extends EpoxyAdapter implements ItemTouchHelperAdapter {
    public MyAdpater() {
        super();
    }

    public void addHeaderModel(EpoxyModel toolbarModel) {
        // Skips the insert when this model is already in the list, so repeated calls leave a
        // single header at index 0.
        if (!models.contains(toolbarModel))
            models.add(0, toolbarModel);
    }

    public void addMenus(EpoxyModel toolbarModel) {
        models.add(toolbarModel);
    }

    public void addOrdersMenu(EpoxyModel toolbarModel) {
        models.add(toolbarModel);
    }




    public void addOrModel(EpoxyModel model) {
        models.add(model);
    }
    public void addModel(EpoxyModel model) {
        models.add(model);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swapping first and then notifying keeps the list and the on-screen order matched; a move
        // from 1 to 2 exchanges only those two entries.
        Collections.swap(models, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {

    }
    public void clear() {
        models.clear();
    }
}
