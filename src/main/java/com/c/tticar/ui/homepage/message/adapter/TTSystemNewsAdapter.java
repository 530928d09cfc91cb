/*
 * Lists TTNewBean.ListBean messages in item_new_system rows, labelling each one from a creation
 * time held as a millisecond-timestamp string. Callers fill getListViewData() and notify the
 * adapter. onCreateViewHolder passes the click callback to each new holder. onBindViewHolder sets
 * title and detail, shows the date through dataOne() and a relative label through getTime().
 * getTime() picks its label from the elapsed milliseconds, then from calendar days via
 * oneDayDifference(), and falls back to dataOneTimer() or dataOne(). Only the row container is
 * clickable.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;
import com.c.tticar.ui.mine.mypage.OnClickCallback;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TTSystemNewsAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private OnClickCallback<TTNewBean.ListBean> clickCallback;
    private List<TTNewBean.ListBean> listViewData = new ArrayList<>();

    public TTSystemNewsAdapter(Context context) {
        mContext = context;
    }

    public void setClickCallback(OnClickCallback<TTNewBean.ListBean> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public List<TTNewBean.ListBean> getListViewData() {
        return listViewData;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_system,parent,false));
        viewHolder.setClickCallback(clickCallback);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.tvNewsSysName.setText(listViewData.get(position).getTitle());
        viewHolder.tvNewsSysInfo.setText(listViewData.get(position).getDetail());
        // Parsing ctime throws for null or non-numeric text; the catch lets the rest of the row
        // bind. In that case both time views keep whatever text the holder showed before.
        try {
            viewHolder.tvNewSysDate.setText(dataOne(listViewData.get(position).getCtime()));
            viewHolder.btnNewsSysTime.setText(getTime(listViewData.get(position).getCtime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(listViewData.get(position).getPath())){
            viewHolder.imageNewsSysPic.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageNewsSysPic.setVisibility(View.GONE);
        }
        // Only the row container is tagged, matching the single listener set in the holder.
        viewHolder.llItem.setTag(R.string.tag_ex, listViewData.get(position));
        ImageUtil.displayImage(listViewData.get(position).getPath(),viewHolder.imageNewsSysPic);
    }

    @Override
    public int getItemCount() {
        return listViewData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.btn_newsys_time)
        TextView btnNewsSysTime;
        @BindView(R.id.tv_newsys_name)
        TextView tvNewsSysName;
        @BindView(R.id.tv_newsys_date)
        TextView tvNewSysDate;
        @BindView(R.id.image_newsys_pic)
        ImageView imageNewsSysPic;
        @BindView(R.id.tv_newsys_info)
        TextView tvNewsSysInfo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        private OnClickCallback<TTNewBean.ListBean> clickCallback;

        public void setClickCallback(OnClickCallback<TTNewBean.ListBean> clickCallback) {
            this.clickCallback = clickCallback;
        }
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(clickCallback != null){
                TTNewBean.ListBean item = (TTNewBean.ListBean) view.getTag(R.string.tag_ex);
                clickCallback.callback(item);
            }
        }
    }

    //毫秒时间戳格式化为日期
    public String dataOne(String time) throws Exception{
        // A new formatter is built per call and formats in the device's default time zone; with
        // UTC, "0" gives 1970-01-01.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lcc = Long.valueOf(time);
        Date date = new Date(lcc);
        String times = sdr.format(date);
        return times;
    }
    //毫秒时间戳格式化为时:分
    public String dataOneTimer(String time) throws Exception{
        // Uses the 24-hour clock in the default time zone, so 1,000,000 ms with UTC gives 00:16.
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        long lcc = Long.valueOf(time);
        Date date = new Date(lcc);
        String times = sdr.format(date);
        return times;
    }

    /**
     * Compares calendar days in the default time zone, not elapsed hours. For example, 22:00
     * and 08:00 the next morning give 1.
     */
    public  int oneDayDifference(long oldDate,long newDate) {
        // Both calendars use the default time zone, so day boundaries are local midnights.
        Calendar oldCal = Calendar.getInstance();
        Calendar newCal = Calendar.getInstance();
        oldCal.setTime(new Date(oldDate));
        newCal.setTime(new Date(newDate));
        // Truncating both times to midnight makes the result count day boundaries crossed rather
        // than elapsed time.
        oldCal.set(Calendar.HOUR_OF_DAY, 0);
        oldCal.set(Calendar.MINUTE, 0);
        oldCal.set(Calendar.SECOND, 0);
        oldCal.set(Calendar.MILLISECOND, 0);
        newCal.set(Calendar.HOUR_OF_DAY, 0);
        newCal.set(Calendar.MINUTE, 0);
        newCal.set(Calendar.SECOND, 0);
        newCal.set(Calendar.MILLISECOND, 0);
        // Dividing by 86,400,000.0 and rounding keeps days of 23 or 25 hours counting as one:
        // 82,800,000 / 86,400,000 ≈ 0.96 rounds to 1. Math.abs makes the argument order
        // irrelevant.
        return (int) Math.abs(Math.round((newCal.getTimeInMillis() - oldCal.getTimeInMillis()) / 86400000.0));
    }
    public String getTime(String timer) throws Exception {
        // Throws NumberFormatException for non-numeric text; onBindViewHolder catches it.
        Long oldTimer = Long.valueOf(timer);
        Timestamp nowDate = new Timestamp(System.currentTimeMillis());
        long newTime = nowDate.getTime();
        // A timestamp in the future gives a negative difference and therefore takes the first
        // label.
        long timers = newTime - oldTimer;
        // Elapsed limits are checked in order: under 5 minutes, under 10 minutes, then under 60
        // minutes. After that, calendar days decide. The same day gives HH:mm, one day back and
        // two days back each have their own label, and anything older gives yyyy-MM-dd. For
        // example, 23:30 seen at 00:40 the next day is 70 minutes old with a day difference of 1,
        // so it takes the one-day label. 14:00 seen at 16:00 the same day gives "14:00".
        if (timers<1000*60*5)
            return "刚刚";
        else if (timers<1000*60*10)
            return "10分钟内";
        else if (timers<1000*60*60)
            return "1小时内";
        else if (oneDayDifference(oldTimer,newTime)<1)
            return dataOneTimer(timer);
        else if (oneDayDifference(oldTimer,newTime)==1)
            return "昨天";
        else if (oneDayDifference(oldTimer,newTime)==2)
            return "前天";
        else
            return dataOne(timer);
    }



}
