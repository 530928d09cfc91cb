/*
 * Shows a daily sign-in screen: a calendar grid for the current month, built from the device
 * clock, plus totals and a reward list loaded from the server through the user presenter. onCreate
 * works out the month length, today's day and the blank cells before the 1st, then calls GetData.
 * GetData's response fills the header texts, the list adapter's details and numList of signed-in
 * days. Tapping the sign-in image, while the loaded result says not yet signed, animates the
 * reward text and calls signData, which on success reloads everything through GetData. The grid
 * adapter reads month, today, week, dayForMonth and numList, so these must be set before the grid
 * draws.
 */
package com.c.tticar.ui.homepage.sign;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.user.SignEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.MyGridView;
import com.c.tticar.common.views.MyListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 每日签到
 */

public class SignInActivity extends BasePresenterActivity {

    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_already_sign)
    TextView tvAlreadySign;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.scrollview_sign)
    ScrollView scrollviewSign;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;

    /**
     * Grid adapter, attached again after each load so the grid redraws with the latest numList.
     */
    private GvAdapter adapter;
    /**
     * Month number 1 to 12; picks which day array the switch assigns to dayForMonth.
     */
    private int month;
    /**
     * Day of month from the device clock; cells before it are grey, the equal one is highlighted,
     * later ones use the main color.
     */
    private int today;
    private int week;
    /**
     * Signed-in days as strings split from the server's comma list; getView parses each one to
     * compare it with a cell's day.
     */
    private List<String> numList = new ArrayList<>();
    /**
     * Index i holds day i + 1, so thirtyOne[0] is 1 and thirtyOne[30] is 31; the other arrays
     * follow the same pattern for shorter months.
     */
    private int[] thirtyOne = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 27, 28, 29, 30, 31};
    private int[] thirty = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 27, 28, 29, 30};
    private int[] twentyNine = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29};
    private int[] twentyEight = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28};
    /**
     * Set by the switch in onCreate; its length plus week gives the number of grid cells.
     */
    private int[] dayForMonth = null;
    private UserPresentation.Presenter presenter;
    private SignEncourageAdapter lvAdapter;
    /**
     * Last loaded sign state; the click handler reads isSign to decide whether to sign in.
     */
    private SignEntity result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        presenter = new UserPresenter(this);
        WindowsUtil.setTitleCompat(this, "每日签到");
        // Fixed width yyyyMMdd lets fixed substrings pick out the parts: characters 0 to 4 are the
        // year, 4 to 6 the month and 6 onward the day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        month = Integer.parseInt(str.substring(4, 6));//获取月份
        Calendar calendar = Calendar.getInstance();
        // Moving the calendar to day 1 of the current month makes DAY_OF_WEEK below give the
        // weekday of the 1st.
        calendar.set(Calendar.DATE, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        // 0 = Sunday: number of blank cells before the 1st of the month
        week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Chooses the month length; only February needs the year, taken from the first four
        // characters.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayForMonth = thirtyOne;
                break;
            case 2:
                if (isLeapYear(Integer.parseInt(str.substring(0, 4)))) {
                    dayForMonth = twentyNine;
                } else {
                    dayForMonth = twentyEight;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayForMonth = thirty;
                break;
        }
        // Takes the two day digits; parseInt drops a leading zero, so "05" becomes 5.
        today = Integer.parseInt(str.substring(6));//获取日期
        adapter = new GvAdapter();
        lvAdapter = new SignEncourageAdapter(this);

        ivSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SignInActivity.this, "sign_in");
                // Only an unsigned state plays the animation and sends the request; otherwise a
                // tap only logs the analytics event.
                if (!result.isSign()) {
                    // The text rises 150 pixels while fading from fully visible to invisible over
                    // 2000 ms.
                    TranslateAnimation tAnim = new TranslateAnimation(0, 0, 0, -150);
                    AlphaAnimation aAnima = new AlphaAnimation(1, 0);
                    tAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(tAnim);
                    set.addAnimation(aAnima);
                    set.setDuration(2000);
                    tvTen.startAnimation(set);
                    signData();
                }
            }
        });
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // First load; the adapters are set right after this and set again inside GetData's success
        // callback.
        GetData();

        gv.setAdapter(adapter);
        lv.setAdapter(lvAdapter);
    }

    /**
     * Posts the sign-in. On success it shows the server message and reloads through GetData, so
     * the grid and totals show the new state; a failed response or an error only hides the dialog.
     */
    private void signData() {
        LoadingDialog.showDialog(this);
        presenter.loadSignData(stringBaseResponse -> {
            if (stringBaseResponse.isSuccess()) {
                LoadingDialog.hide();
                ToastUtil.show(this, stringBaseResponse.getMsg());
                GetData();
            } else {
                LoadingDialog.hide();
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            LoadingDialog.hide();
        });
    }

    /**
     * Loads the sign state. A success stores the result, refreshes the list, header texts and
     * numList, then attaches both adapters again; a failed response shows the server message.
     */
    private void GetData() {
        LoadingDialog.showDialog(this);
        presenter.loadSign(signEntityBaseResponse -> {
            if (signEntityBaseResponse.isSuccess()) {
                LoadingDialog.hide();
                result = signEntityBaseResponse.getResult();
                // Clears before adding so the list holds only this response's details.
                lvAdapter.getDetails().clear();
                lvAdapter.getDetails().addAll(result.getDetails());
                scrollviewSign.setVisibility(View.VISIBLE);
                // Shows either the sign prompt with its reward text or the already-signed label,
                // never both.
                if (result.isSign()) {
                    tvSign.setVisibility(View.GONE);
                    tvTen.setVisibility(View.GONE);
                    tvAlreadySign.setVisibility(View.VISIBLE);
                } else {
                    tvSign.setVisibility(View.VISIBLE);
                    tvTen.setVisibility(View.VISIBLE);
                    tvAlreadySign.setVisibility(View.GONE);
                }
                tvScore.setText("累计" + result.getScore() + "积分");
                tvDayNum.setText("累计签到" + result.getCountDto().getCount() + "天啦~");
                tvMoney.setText("购物可抵" + result.getMoney() + "元");
                // Reads the year from characters 0 to 4 and the month from 5 to 7, so a value
                // shaped like yyyy-MM-dd yields both and skips the separator.
                tvYearMonth.setText(result.getCurrDate().substring(0, 4) + "年" + result.getCurrDate().substring(5, 7) + "月");
                // An empty string is skipped because splitting it gives one empty entry, which
                // parseInt in getView would reject.
                if (!result.getCountDto().getSigns().equals("")) {
                    String[] strs = result.getCountDto().getSigns().split(",");
                    for (int i = 0; i < strs.length; i++) {
                        numList.add(strs[i]);
                    }
                }
                // Setting the adapters again makes the grid and list redraw with the new data.
                gv.setAdapter(adapter);
                lv.setAdapter(lvAdapter);
            } else {
                LoadingDialog.hide();
                ToastUtil.show(this, signEntityBaseResponse.getMsg());
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            LoadingDialog.hide();
        });
    }

    //判断是否为闰年
    public boolean isLeapYear(int year) {
        // Divisible by 400 is leap, otherwise divisible by 100 is not, otherwise divisible by 4
        // is; e.g. 1600 is leap, 1700 is not, 1704 is.
        return (year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }

    /**
     * Fills the grid with week blank cells followed by one cell per day; position p shows day
     * dayForMonth[p - week].
     */
    private class GvAdapter extends BaseAdapter {
        //获取item的个数
        @Override
        public int getCount() {
            // For example, a 30-day month whose 1st falls on a Wednesday has week 3, so there are
            // 33 cells.
            return dayForMonth.length + week;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled cell and its holder through the view tag; the code below sets
            // text, color and images again for the new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(SignInActivity.this).inflate(R.layout.item_rili, null);
                holder = new ViewHolder();
                holder.tv_day = convertView.findViewById(R.id.tv_day);
                holder.iv_sign = convertView.findViewById(R.id.iv_sign);
                holder.iv_today = convertView.findViewById(R.id.iv_today);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A week of 0 means the month starts on Sunday and has no blanks, so position indexes
            // dayForMonth directly.
            if (week == 0) {
                holder.tv_day.setText(dayForMonth[position] + "");
                if (dayForMonth[position] == today) {
                    holder.iv_today.setVisibility(View.VISIBLE);
                    holder.tv_day.setTextColor(getResources().getColor(R.color.White));
                } else if (dayForMonth[position] < today) {
                    holder.iv_today.setVisibility(View.GONE);
                    holder.tv_day.setTextColor(getResources().getColor(R.color.text_999999));
                } else if (dayForMonth[position] > today) {
                    holder.iv_today.setVisibility(View.GONE);
                    holder.tv_day.setTextColor(getResources().getColor(R.color.main_color));
                }
                // Shows the sign mark once a signed day matches this cell and stops; cells with no
                // match have the mark hidden.
                for (int i = 0; i < numList.size(); i++) {
                    int cc = dayForMonth[position];
                    int dd = Integer.parseInt(numList.get(i));
                    if (dd == cc) {
                        holder.iv_sign.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.iv_sign.setVisibility(View.GONE);
                    }
                }
            } else {
                // Positions below week are blanks; with week 3, positions 0 to 2 stay empty and
                // position 3 shows day 1.
                if (position >= week) {
                    holder.tv_day.setText(dayForMonth[position - week] + "");
                    if (dayForMonth[position - week] == today) {
                        holder.iv_today.setVisibility(View.VISIBLE);
                        holder.tv_day.setTextColor(getResources().getColor(R.color.White));
                    } else if (dayForMonth[position - week] < today) {
                        holder.iv_today.setVisibility(View.GONE);
                        holder.tv_day.setTextColor(getResources().getColor(R.color.text_999999));
                    } else if (dayForMonth[position - week] > today) {
                        holder.iv_today.setVisibility(View.GONE);
                        holder.tv_day.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    for (int i = 0; i < numList.size(); i++) {
                        int cc = dayForMonth[position - week];
                        int dd = Integer.parseInt(numList.get(i));
                        if (dd == cc) {
                            holder.iv_sign.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            holder.iv_sign.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Blank cells clear their text and hide both images, so a recycled day cell
                    // shows nothing here.
                    holder.tv_day.setText("");
                    holder.iv_sign.setVisibility(View.GONE);
                    holder.iv_today.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }

    /**
     * Holds the three views of one calendar cell; it is stored as the cell's tag so a recycled
     * cell skips findViewById.
     */
    public class ViewHolder {
        public TextView tv_day;
        public ImageView iv_sign;
        public ImageView iv_today;
    }
}
