/*
 * Screen with three tabs above a pager that shows three fragments in a fixed order; each tab is a
 * clickable row with a label and an underline. onCreate inflates the layout and binds the
 * annotated views through ButterKnife, then initView wires the listeners and fills the fragment
 * list before setting the adapter. Tapping a tab row moves the pager to that tab's index. When the
 * pager reports a selected page, that tab's label turns BackgroudRed, the other labels use
 * main_color, and only its underline shows. The Unbinder kept from binding releases the views in
 * onDestroy.
 */
package com.c.tticar.ui.mine.vip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.views.NoPreloadNoScrollViewPager;
import com.c.tticar.ui.mine.vip.fragment.AlreadyPassFragment;
import com.c.tticar.ui.mine.vip.fragment.ApplyFailFragment;
import com.c.tticar.ui.mine.vip.fragment.NowApplyFragment;

import java.util.ArrayList;
import java.util.List;

public class MyVipActivity extends BasePresenterActivity {
    /**
     * Index in this list is the tab index shared by the click handler and the page listener: 0, 1,
     * 2, in the order initView adds the fragments.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.top_back)
    RelativeLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.ll_already)
    LinearLayout llAlready;
    @BindView(R.id.tv_my_apply)
    TextView tvMyApply;
    @BindView(R.id.ll_my_apply)
    LinearLayout llMyApply;
    @BindView(R.id.tv_vip_shop)
    TextView tvVipShop;
    @BindView(R.id.ll_vip_shop)
    LinearLayout llVipShop;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.order_view_pager)
    NoPreloadNoScrollViewPager orderViewPager;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vip);
        // Must run after setContentView so the views exist, and before initView, which
        // dereferences the bound fields; the returned Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("我的VIP");
        // Registered before the adapter is set, so every page selection the pager reports restyles
        // the tab headers.
        orderViewPager.setOnPageChangeListener(opl);
        topBack.setOnClickListener(ocl);
        llAlready.setOnClickListener(ocl);
        llMyApply.setOnClickListener(ocl);
        llVipShop.setOnClickListener(ocl);
        AlreadyPassFragment alreadyPassFragment = new AlreadyPassFragment();
        NowApplyFragment nowApplyFragment = new NowApplyFragment();
        ApplyFailFragment applyFailFragment = new ApplyFailFragment();
        // Adding order fixes the mapping: position 0 is AlreadyPassFragment, 1 is
        // NowApplyFragment, 2 is ApplyFailFragment.
        fragmentList.add(alreadyPassFragment);
        fragmentList.add(nowApplyFragment);
        fragmentList.add(applyFailFragment);
        TabPageIndicatorAdapter instance = new TabPageIndicatorAdapter(getSupportFragmentManager());
        // The adapter reads fragmentList only inside getItem, so the list has to be filled before
        // the pager asks for pages.
        orderViewPager.setAdapter(instance);
    }

    private NoPreloadNoScrollViewPager.OnPageChangeListener opl = new NoPreloadNoScrollViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each case restyles all three tabs at once, so no earlier highlight survives; a
            // position outside 0 to 2 matches no case and leaves the headers unchanged.
            switch (position) {
                case 0:
                    tvAlready.setTextColor(getApplicationContext().getResources().getColor(R.color.BackgroudRed));
                    tvMyApply.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    tvVipShop.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    lineOne.setVisibility(View.VISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                    lineThree.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    tvAlready.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    tvMyApply.setTextColor(getApplicationContext().getResources().getColor(R.color.BackgroudRed));
                    tvVipShop.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    lineOne.setVisibility(View.INVISIBLE);
                    lineTwo.setVisibility(View.VISIBLE);
                    lineThree.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    tvAlready.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    tvMyApply.setTextColor(getApplicationContext().getResources().getColor(R.color.main_color));
                    tvVipShop.setTextColor(getApplicationContext().getResources().getColor(R.color.BackgroudRed));
                    lineOne.setVisibility(View.INVISIBLE);
                    lineTwo.setVisibility(View.INVISIBLE);
                    lineThree.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * One shared listener dispatches on view id. The back area closes the activity, and each tab
     * row jumps the pager to its fixed index; for example, tapping ll_my_apply selects page 1.
     */
    private View.OnClickListener ocl = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.top_back:
                    finish();
                    break;
                case R.id.ll_already:
                    orderViewPager.setCurrentItem(0);
                    break;
                case R.id.ll_my_apply:
                    orderViewPager.setCurrentItem(1);
                    break;
                case R.id.ll_vip_shop:
                    orderViewPager.setCurrentItem(2);
                    break;

            }
        }
    };

    /**
     * Serves pages straight from fragmentList, so the FragmentManager receives the same three
     * fragment instances that initView created.
     */
    private class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {//显示第几个页面
            Fragment fragment = fragmentList.get(position);
            return fragment;
        }

        @Override
        public int getCount() {
            // Hard-coded to match the three fragments added in initView. If the list size changes,
            // this value must change with it, or getItem will index past the list or pages will go
            // unused.
            return 3;//总共3个页面
        }

        @Override
        public CharSequence getPageTitle(int position) {//标题头信息
            // Every position returns the same constant title string.
            return "0";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass teardown; a second unbind would throw,
        // so it must run only once per bind.
        bind.unbind();
    }
}
