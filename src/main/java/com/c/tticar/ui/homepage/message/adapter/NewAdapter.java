/*
 * Supplies list rows from MessageBean entries; each row shows a logo, a name, the latest message,
 * a date and an unread badge. getView reuses a recycled row when it gets one. It finds the child
 * views only when inflating a new row and caches them in a ViewHolder kept as the row's tag.
 * Callers add entries through getList and then call notifyDataSetChanged.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewAdapter extends BaseAdapter {

   private List<MessageBean> list = new ArrayList<>();

    private Context context;

    public NewAdapter( Context context) {
        this.context= context;
    }

    public List<MessageBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            // Inflating with a null parent means the layout params on the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_newlist, null);
            viewHolder = new ViewHolder();
            viewHolder.image_new_logo = (ImageView) convertView
                    .findViewById(R.id.image_new_logo);
            viewHolder.image_hongdian = (ImageView) convertView
                    .findViewById(R.id.image_hongdian);
            viewHolder.tv_new_name = (TextView) convertView
                    .findViewById(R.id.tv_new_name);
            viewHolder.tv_new_info = (TextView) convertView
                    .findViewById(R.id.tv_new_info);
            viewHolder.tv_new_data = (TextView) convertView
                    .findViewById(R.id.tv_new_data);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            // The holder is stored as the tag so the else branch can recover the cached child
            // views without searching again.
            convertView.setTag(viewHolder);

        } else
            viewHolder = (ViewHolder) convertView.getTag();

        ImageUtil.displayImage(list.get(position).getPath(), viewHolder.image_new_logo, R.mipmap.aaaaa_r);
        // Badge rule for new entries: a count of "150" shows "99+", "7" shows "7", and "0" or "-2"
        // hides the badge but keeps its space. A non-new entry removes the badge from the layout
        // (GONE). getCount must hold a decimal integer, because it is parsed with
        // Integer.parseInt.
        if(list.get(position).isNew()) {
            viewHolder.tv_num.setVisibility(View.VISIBLE);
            if (Integer.parseInt(list.get(position).getCount()) > 99) {
                viewHolder.tv_num.setText("99+");
            } else if (Integer.parseInt(list.get(position).getCount()) <= 0) {
                viewHolder.tv_num.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_num.setText(list.get(position).getCount());
            }
        }else{
            viewHolder.tv_num.setVisibility(View.GONE);
        }
        viewHolder.tv_new_name.setText(list.get(position).getValuename());

        // When StringUtil.isEmpty accepts the message, a fixed placeholder string is shown
        // instead.
        if(StringUtil.isEmpty(list.get(position).getMsg())){
            viewHolder.tv_new_info.setText("无最新消息");
        }else{
            viewHolder.tv_new_info.setText(list.get(position).getMsg());

        }
        viewHolder.tv_new_data.setText(list.get(position).getDate());
        return convertView;

    }

    /**
     * Holds the child views found when a row is first inflated, so later getView calls can reuse
     * them.
     */
    public static class ViewHolder {
        private ImageView image_hongdian,image_new_logo;
        private TextView tv_new_name, tv_new_info, tv_new_data,tv_num;

    }
}
