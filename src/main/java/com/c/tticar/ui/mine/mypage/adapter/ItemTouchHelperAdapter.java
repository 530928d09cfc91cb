package com.c.tticar.ui.mine.mypage.adapter;

/**
 * Receives drag callbacks so the adapter can reorder its models.
 */
interface ItemTouchHelperAdapter {
    /**
     * 当ItemTouchHelper.Callback的onMove()回调时将源位置和目标位置的数据交换
     * @param fromPosition
     * @param toPosition
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 删除数据
     * @param position
     */
    void onItemDismiss(int position);
}
