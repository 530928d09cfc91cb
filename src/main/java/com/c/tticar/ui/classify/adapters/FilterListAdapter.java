/*
 * Backs an AbsListView with text rows held as ItemBean objects. getView draws each row and colours
 * it by the bean's isSelected flag. setSelectedIndex leaves at most one bean flagged. Callers fill
 * the rows through getData, which returns the internal list itself.
 */
package com.c.tticar.ui.classify.adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.utils.ConnecStatusUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends BaseAdapter {

    private List<ItemBean> data = new ArrayList<>();


    public List<ItemBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Every flag is cleared first, so an index at or past the size leaves nothing selected. A
     * negative index passes the check and then throws in data.get.
     */
    public void setSelectedIndex(int selectedIndex) {
        for (ItemBean itemBean : data) {
            itemBean.isSelected = false;
        }
        if (selectedIndex < data.size()) {
            data.get(selectedIndex).isSelected = true;
        }
    }

    @Override
    public ItemBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The bean's string id is parsed to a number. For example, "12" gives 12, while "a1" or a
        // null id raises NumberFormatException, which is logged, and the method returns 0.
        int id = 0;
        try {
            id = Integer.valueOf(data.get(position).id);
        } catch (NumberFormatException e) {
            Log.d("TAG", "id is not a number");
        }
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is not used, so rows are never
        // recycled.
        TextView textView = new TextView(parent.getContext());
        // The 44dp height, converted to pixels, serves as both the minimum height and the fixed
        // layout height.
        int height = ConnecStatusUtils.dpToPx(parent.getResources(), 44);
        textView.setMinHeight(height);
        textView.setBackgroundColor(Color.WHITE);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        textView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        textView.setPadding(ConnecStatusUtils.dpToPx(parent.getResources(), 15), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(data.get(position).name);
        if (data.get(position).isSelected) {
            textView.setTextColor(Color.parseColor("#FF5656"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
        }
        // The bean is stored on the row under the tag_obj key, so code holding the row view can
        // read its bean back.
        textView.setTag(R.string.tag_obj, data.get(position));
        return textView;
    }

    /**
     * The constructor sets only name. The id stays null until a caller assigns it, and isSelected
     * starts false.
     */
    public static class ItemBean {

        public boolean isSelected = false;
        public String id;
        public String name;

        public ItemBean(String name) {
            this.name = name;
        }

    }
}
