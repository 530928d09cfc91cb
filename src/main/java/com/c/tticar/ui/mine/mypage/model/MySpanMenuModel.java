/*
 * bind copies the icon, name, badge and dot state from the MenuData given at construction into
 * MenuHolder, whose views are looked up once per item view. The click callback is optional and is
 * read at tap time, so it can be set after bind. With none set, a tap does nothing.
 */
package com.c.tticar.ui.mine.mypage.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.ui.mine.mypage.MyFragment2;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

/**
 * One cell of the menu grid (one column of four): icon and name, a count badge when msgCount is
 * above zero (capped at "99+"), and a dot when showNotice is set. A tap hands the entry to the
 * click callback.
 */
public class MySpanMenuModel extends EpoxyModelWithHolder<MySpanMenuModel.MenuHolder> {
    private final MyFragment2.MenuData menuData;
    private OnClickCallback<MyFragment2.MenuData> onClickSubscriber;

    public MySpanMenuModel(MyFragment2.MenuData menuData) {
        this.menuData = menuData;
    }

    public void setOnClickSubscriber(OnClickCallback<MyFragment2.MenuData> onClickSubscriber) {
        this.onClickSubscriber = onClickSubscriber;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_my_page_menu;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Each cell takes a single column; the grid's span count decides how many cells share a
        // row.
        return 1;
    }

    @Override
    protected MenuHolder createNewHolder() {
        return new MenuHolder();
    }

    @Override
    public void bind(MenuHolder holder) {
        super.bind(holder);
        holder.ivIcon.setImageResource(menuData.icon);
        holder.tvName.setText(menuData.name);
        // For example, 5 shows "5", 99 shows "99" and 100 shows "99+"; zero or a negative count
        // hides the badge.
        if (menuData.msgCount > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText(menuData.msgCount > 99 ? "99+" : String.valueOf(menuData.msgCount));
        } else {
            // Both branches set visibility because holders are reused; without the else, a cell
            // could keep the badge of the entry it showed before.
            holder.tvCount.setVisibility(View.GONE);
        }
        holder.vNotice.setVisibility(menuData.showNotice ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onClickSubscriber != null) {
                onClickSubscriber.callback(menuData);
            }
        });
    }

    static class MenuHolder extends EpoxyHolder {
        View itemView;
        ImageView ivIcon;
        TextView tvName;
        TextView tvCount;
        View vNotice;

        @Override
        protected void bindView(View itemView) {
            // The root is kept so that bind can attach the click listener to the whole cell.
            this.itemView = itemView;
            ivIcon = itemView.findViewById(R.id.iv_my_menu_icon);
            tvName = itemView.findViewById(R.id.tv_my_menu_name);
            tvCount = itemView.findViewById(R.id.tv_my_menu_count);
            vNotice = itemView.findViewById(R.id.v_my_menu_notice);
        }
    }
}
