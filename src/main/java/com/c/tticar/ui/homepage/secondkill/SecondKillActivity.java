/*
 * Hosts two pages of SecondKillFragment in a NoPreloadViewPager under two clickable tab labels. A
 * click on a label and a swipe to a page both go through setTextColorActive, so the highlighted
 * label follows the shown page. The "tab" extra set by open chooses the first page in onCreate,
 * after initView has attached the adapter. Views are bound in onCreate and unbound in onDestroy.
 */
package com.c.tticar.ui.homepage.secondkill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.views.NoPreloadViewPager;

import java.util.ArrayList;
import java.util.List;

public class SecondKillActivity extends BasePresenterActivity
        implements View.OnClickListener, NoPreloadViewPager.OnPageChangeListener {
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.tv_second_kill)
    TextView tvSecondKil;
    @BindView(R.id.ll_second_kill)
    LinearLayout llSecondKill;
    @BindView(R.id.tv_begin_second_kill)
    TextView tvBeginSecondKill;
    @BindView(R.id.ll_begin_second_kill)
    LinearLayout llBeginSecondKill;
    @BindView(R.id.order_view_pager)
    NoPreloadViewPager orderViewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private Unbinder bind;

    /**
     * The tab value is read back in onCreate; "tab0" and "tab1" select a page, and other values
     * leave the pager on its first page.
     */
    public static void open(Context context, String tab) {
        Intent intent = new Intent(context, SecondKillActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_kill_2);
        bind = ButterKnife.bind(this);
        initView();
        // initView must run first so the pager has its adapter before setCurrentItem is called.
        // Only bold is set here; color and size come from setTextColorActive.
        String tab = getIntent().getStringExtra("tab");

            switch (tab){
                case "tab0":
                    orderViewPager.setCurrentItem(0);
                    tvSecondKil.getPaint().setFakeBoldText(true);
                    break;
                case "tab1":
                    orderViewPager.setCurrentItem(1);
                    tvBeginSecondKill.getPaint().setFakeBoldText(true);
                    break;
            }
    }
    private void initView() {
        orderViewPager.setOnPageChangeListener(this);
        topBack.setOnClickListener(this);
        llSecondKill.setOnClickListener(this);
        llBeginSecondKill.setOnClickListener(this);

        // The list order fixes the page order: index 0 is the "秒杀" page and index 1 the "即将秒杀"
        // page, matching the positions used in onClick and onPageSelected.
        SecondKillFragment secondKillFragment = (SecondKillFragment) new SecondKillFragment().newInstance(0);
        SecondKillFragment beginSecondKillFragment = (SecondKillFragment) new SecondKillFragment().newInstance(1);
        fragmentList.add(secondKillFragment);
        fragmentList.add(beginSecondKillFragment);
        TabPageIndicatorAdapter tabPageIndicatorAdapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        orderViewPager.setAdapter(tabPageIndicatorAdapter);

    }

    //viewpage适配器
    private class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Pages are taken from fragmentList, so positions must stay within its two entries.
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page gets the title "0".
            return 0 + "";
        }

        @Override
        public int getCount() {
            // Fixed at two, the size of fragmentList after initView.
            return 2;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        bind.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            //秒杀
            case R.id.ll_second_kill:

                setTextColorActive(R.id.ll_second_kill);
                orderViewPager.setCurrentItem(0);

                break;
            //即将秒杀
            case R.id.ll_begin_second_kill:

                setTextColorActive(R.id.ll_begin_second_kill);
                orderViewPager.setCurrentItem(1);


                break;
        }
    }

    /**
     * The chosen label gets BackgroudRed, 18 dp and bold; the other gets main_color, 16 dp and
     * regular weight. For example, passing ll_begin_second_kill makes the second label red and 18
     * dp and resets the first.
     */
    private void setTextColorActive(@IdRes int id) {
        int redColor = ContextCompat.getColor(this, R.color.BackgroudRed);
        int orginalColor = ContextCompat.getColor(this, R.color.main_color);
        tvSecondKil.setTextColor(id == R.id.ll_second_kill ? redColor : orginalColor);
        tvBeginSecondKill.setTextColor(id == R.id.ll_begin_second_kill ? redColor : orginalColor);
        float redSize = 18F;
        float darkSize = 16F;
        tvSecondKil.setTextSize(TypedValue.COMPLEX_UNIT_DIP, id == R.id.ll_second_kill ? redSize : darkSize);
        tvBeginSecondKill.setTextSize(TypedValue.COMPLEX_UNIT_DIP, id == R.id.ll_begin_second_kill ? redSize : darkSize);
        tvSecondKil.getPaint().setFakeBoldText(id == R.id.ll_second_kill);
        tvBeginSecondKill.getPaint().setFakeBoldText(id == R.id.ll_begin_second_kill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                setTextColorActive(R.id.ll_second_kill);
                break;
            case 1:
                setTextColorActive(R.id.ll_begin_second_kill);
                break;
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
