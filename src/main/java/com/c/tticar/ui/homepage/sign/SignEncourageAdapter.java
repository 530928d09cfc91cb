/*
 * Shows each SignEntity.Details as a row of title and memo. The adapter owns one final list for
 * its whole life and hands that same list out through getDetails(), so whatever the caller puts in
 * it is what getCount and getView read.
 */
package com.c.tticar.ui.homepage.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.user.SignEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in rewards under the calendar. SignInActivity refills getDetails() after each load and
 * sets the adapter again.
 */
public class SignEncourageAdapter extends BaseAdapter {

    private final Context context;
    private final List<SignEntity.Details> details = new ArrayList<>();

    public SignEncourageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy; rows change only after the list view redraws.
     */
    public List<SignEntity.Details> getDetails() {
        return details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id does not follow its item across refills.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its ViewHolder in its tag, so the two findViewById lookups run
        // only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_encourage, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_encourage_title);
            holder.tvMemo = convertView.findViewById(R.id.tv_encourage_memo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SignEntity.Details item = details.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvMemo.setText(item.getMemo());
        return convertView;
    }

    private static class ViewHolder {
        TextView tvTitle;
        TextView tvMemo;
    }
}
