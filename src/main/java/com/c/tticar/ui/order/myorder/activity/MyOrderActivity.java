/*
 * Hosts the order list as six tabs, one BaseOrderFragment per order state, in a pager whose
 * positions 0 to 5 follow the flag constants 1 to 6. Three paths change the current tab: the "tab"
 * extra read in onCreate, a click on a header container, and a page change. Each maps to the same
 * container id and position and calls setTextColorActive to highlight it. Every fragment gets this
 * activity as its NewOrderListener, and the count callbacks show or hide the badge image on the
 * matching header tab. Views are bound in onCreate and released in onDestroy.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.NoPreloadNoScrollViewPager;
import com.c.tticar.ui.order.listen.NewOrderListener;
import com.c.tticar.ui.order.myorder.fragment.BaseOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BasePresenterActivity implements View.OnClickListener, NoPreloadNoScrollViewPager.OnPageChangeListener, NewOrderListener {

    /**
     * Flags passed to BaseOrderFragment.newInstance; in initView flag n becomes pager position n -
     * 1, e.g. WAIT_MONEY_FLAG 3 is page 2.
     */
    public static final int ALL_ORDER_FLAG = 1;
    public static final int WAIT_ACCEPT_ORDER_FLAG = 2;
    public static final int WAIT_MONEY_FLAG = 3;
    public static final int WAIT_SEND_FLAG = 4;
    public static final int WAIT_SENDED_FLAG = 5;
    public static final int WAIT_EVALUATE_FLAG = 6;

    @BindView(R.id.top_right_image)
    AppCompatImageView topRightImage;
    @BindView(R.id.top_back)
    RelativeLayout topBack;

    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;

    @BindView(R.id.tv_wait_accept_order)
    TextView tvWaitAcceptOrder;
    @BindView(R.id.iv_wait_accept)
    ImageView ivWaitAccept;
    @BindView(R.id.ll_wait_accept_order)
    LinearLayout llWaitAcceptOrder;

    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.iv_wait_money)
    ImageView ivWaitMoney;
    @BindView(R.id.ll_wait_money)
    LinearLayout llWaitMoney;

    @BindView(R.id.tv_wait_send)
    TextView tvWaitSend;
    @BindView(R.id.iv_wait_send)
    ImageView ivWaitSend;
    @BindView(R.id.ll_wait_send)
    LinearLayout llWaitSend;

    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_wait_evaluate)
    TextView tvWaitEvaluate;
    @BindView(R.id.iv_wait_receive)
    ImageView ivWaitReceive;
    @BindView(R.id.iv_wait_evaluate)
    ImageView ivWaitEvaluate;

    @BindView(R.id.ll_wait_receive)
    LinearLayout llWaitReceive;
    @BindView(R.id.ll_wait_evaluate)
    LinearLayout llWaitEvaluate;

    @BindView(R.id.all_order_image)
    ImageView allOrderImage;
    @BindView(R.id.wait_accept_image)
    ImageView waitAcceptImage;
    @BindView(R.id.wait_money_image)
    ImageView waitMoneyImage;
    @BindView(R.id.wait_send_image)
    ImageView waitSendImage;
    @BindView(R.id.wait_receive_image)
    ImageView waitReceiveImage;
    @BindView(R.id.wait_evaluate_image)
    ImageView waitEvaluateImage;

    @BindView(R.id.order_view_pager)
    NoPreloadNoScrollViewPager orderViewPager;

    private Unbinder bind;

    /**
     * The add order in initView fixes each fragment's pager position, which onCreate, onClick and
     * onPageSelected rely on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * tabtype must be non-null, because onCreate switches on it and a switch on a null String
     * throws NullPointerException; unrecognised values keep the pager's default page.
     */
    public static void open(Context context, String tabtype) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("tab", tabtype);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        bind = ButterKnife.bind(this);
        initView();

        String tab = getIntent().getStringExtra("tab");
        // The tab codes do not follow pager order: "tab0" is page 0, "tab5" is page 1, and "tab1"
        // to "tab4" are pages 2 to 5. For example, "tab3" highlights the wait-receive container
        // and opens page 4.
        switch (tab) {
            case "tab0":
                setTextColorActive(R.id.ll_all_order);
                orderViewPager.setCurrentItem(0);
                break;
            case "tab5":
                setTextColorActive(R.id.ll_wait_accept_order);
                orderViewPager.setCurrentItem(1);
                break;
            case "tab1":
                setTextColorActive(R.id.ll_wait_money);
                orderViewPager.setCurrentItem(2);
                break;
            case "tab2":
                setTextColorActive(R.id.ll_wait_send);
                orderViewPager.setCurrentItem(3);
                break;
            case "tab3":
                setTextColorActive(R.id.ll_wait_receive);
                orderViewPager.setCurrentItem(4);
                break;
            case "tab4":
                setTextColorActive(R.id.ll_wait_evaluate);
                orderViewPager.setCurrentItem(5);
                break;
            // An unknown code leaves the pager where the adapter put it and highlights no tab
            // here.
            default:
                break;
        }
    }

    private void initView() {
        WindowsUtil.setTitleCompat(this,"我的订单");
        topRightImage.setOnClickListener(o->{
            MyOrderSearchActivity.open(getCurrentActivity());
        });
        // Page changes come back through onPageSelected, which re-highlights the header for the
        // new position.
        orderViewPager.setOnPageChangeListener(this);
        topBack.setOnClickListener(this);
        llAllOrder.setOnClickListener(this);
        llWaitAcceptOrder.setOnClickListener(this);
        llWaitMoney.setOnClickListener(this);
        llWaitSend.setOnClickListener(this);
        llWaitReceive.setOnClickListener(this);
        llWaitEvaluate.setOnClickListener(this);

        //添加Fragment
        BaseOrderFragment allOrderFragment = BaseOrderFragment.newInstance(ALL_ORDER_FLAG);
        // Each fragment reports its counts to this activity through the NewOrderListener callbacks
        // below.
        allOrderFragment.setNewOrderListener(this);
        BaseOrderFragment waitAcceptOrderFragment = BaseOrderFragment.newInstance(WAIT_ACCEPT_ORDER_FLAG);
        waitAcceptOrderFragment.setNewOrderListener(this);
        BaseOrderFragment waitMoneyFragment = BaseOrderFragment.newInstance(WAIT_MONEY_FLAG);
        waitMoneyFragment.setNewOrderListener(this);
        BaseOrderFragment waitSendFragment = BaseOrderFragment.newInstance(WAIT_SEND_FLAG);
        waitSendFragment.setNewOrderListener(this);
        BaseOrderFragment waitReceiveFragment = BaseOrderFragment.newInstance(WAIT_SENDED_FLAG);
        waitReceiveFragment.setNewOrderListener(this);
        BaseOrderFragment waitEvaluateFragment = BaseOrderFragment.newInstance(WAIT_EVALUATE_FLAG);
        waitEvaluateFragment.setNewOrderListener(this);
        // Added in position order 0 to 5; getCount in the adapter assumes exactly these six
        // entries.
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitAcceptOrderFragment);
        fragmentList.add(waitMoneyFragment);
        fragmentList.add(waitSendFragment);
        fragmentList.add(waitReceiveFragment);
        fragmentList.add(waitEvaluateFragment);
        //设置指定的ViewPager
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        // The adapter uses the support fragment manager and serves the instances already in
        // fragmentList.
        orderViewPager.setAdapter(adapter);
    }

    /**
     * The count arrives as a string, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text. A count above zero shows the wait-accept badge, e.g. "2" shows it while
     * "0" or "-1" hides it.
     */
    @Override
    public void acceptNum(String acceptNum) {
        if (Integer.parseInt(acceptNum) > 0) {
            ivWaitAccept.setVisibility(View.VISIBLE);
        } else {
            ivWaitAccept.setVisibility(View.GONE);
        }
    }

    @Override
    public void payNum(String payNum) {
        // Same rule as acceptNum, for the wait-money badge.
        if (Integer.parseInt(payNum) > 0) {
            ivWaitMoney.setVisibility(View.VISIBLE);
        } else {
            ivWaitMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendNum(String sendNum) {
        // Same rule, for the wait-send badge.
        if (Integer.parseInt(sendNum) > 0) {
            ivWaitSend.setVisibility(View.VISIBLE);
        } else {
            ivWaitSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void sendedNum(String sendedNum) {
        // Same rule; sendedNum drives the wait-receive badge, matching the page built with
        // WAIT_SENDED_FLAG.
        if (Integer.parseInt(sendedNum) > 0) {
            ivWaitReceive.setVisibility(View.VISIBLE);
        } else {
            ivWaitReceive.setVisibility(View.GONE);
        }
    }

    @Override
    public void evaluateNum(String evaluateNum) {
        // Same rule, for the wait-evaluate badge.
        if (Integer.parseInt(evaluateNum) > 0) {
            ivWaitEvaluate.setVisibility(View.VISIBLE);
        } else {
            ivWaitEvaluate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls every bound view field, so any later use of them
        // would hit null.
        bind.unbind();
    }

    @Override
    public void onClick(View view) {
        // The back container closes the screen. Each tab container highlights itself and moves to
        // the page at the same position used in onCreate and onPageSelected.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.ll_all_order:
                setTextColorActive(R.id.ll_all_order);
                orderViewPager.setCurrentItem(0);
                break;
            case R.id.ll_wait_accept_order:
                setTextColorActive(R.id.ll_wait_accept_order);
                orderViewPager.setCurrentItem(1);
                break;
            case R.id.ll_wait_money:
                setTextColorActive(R.id.ll_wait_money);
                orderViewPager.setCurrentItem(2);
                break;
            case R.id.ll_wait_send:
                setTextColorActive(R.id.ll_wait_send);
                orderViewPager.setCurrentItem(3);
                break;
            case R.id.ll_wait_receive:
                setTextColorActive(R.id.ll_wait_receive);
                orderViewPager.setCurrentItem(4);
                break;
            case R.id.ll_wait_evaluate:
                setTextColorActive(R.id.ll_wait_evaluate);
                orderViewPager.setCurrentItem(5);
                break;
            default:
                break;
        }
    }

    /**
     * 设置顶部分类选中状态
     */
    private void setTextColorActive(@IdRes int index) {
        // Compares index with each container id. The matching tab gets the BackgroudRed text color
        // and a selected image, and every other tab gets main_color and is deselected. An id that
        // matches none resets all six tabs.
        int bgRead = ContextCompat.getColor(this, R.color.BackgroudRed);
        int mainColor = ContextCompat.getColor(this, R.color.main_color);
        tvAllOrder.setTextColor(index == R.id.ll_all_order ? bgRead : mainColor);
        tvWaitAcceptOrder.setTextColor(index == R.id.ll_wait_accept_order ? bgRead : mainColor);
        tvWaitMoney.setTextColor(index == R.id.ll_wait_money ? bgRead : mainColor);
        tvWaitSend.setTextColor(index == R.id.ll_wait_send ? bgRead : mainColor);
        tvWaitReceive.setTextColor(index == R.id.ll_wait_receive ? bgRead : mainColor);
        tvWaitEvaluate.setTextColor(index == R.id.ll_wait_evaluate ? bgRead : mainColor);

        allOrderImage.setSelected(index == R.id.ll_all_order);
        waitAcceptImage.setSelected(index == R.id.ll_wait_accept_order);
        waitMoneyImage.setSelected(index == R.id.ll_wait_money);
        waitSendImage.setSelected(index == R.id.ll_wait_send);
        waitReceiveImage.setSelected(index == R.id.ll_wait_receive);
        waitEvaluateImage.setSelected(index == R.id.ll_wait_evaluate);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the position back to its container id, the inverse of the mapping in onClick;
        // positions outside 0 to 5 change nothing.
        switch (position) {
            case 0:
                setTextColorActive(R.id.ll_all_order);
                break;
            case 1:
                setTextColorActive(R.id.ll_wait_accept_order);
                break;
            case 2:
                setTextColorActive(R.id.ll_wait_money);
                break;
            case 3:
                setTextColorActive(R.id.ll_wait_send);
                break;
            case 4:
                setTextColorActive(R.id.ll_wait_receive);
                break;
            case 5:
                setTextColorActive(R.id.ll_wait_evaluate);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Serves the fragments built in initView instead of creating them in getItem, so each position
     * always returns the same instance.
     */
    private class TabPageIndicatorAdapter extends FragmentPagerAdapter{

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page gets the same title "0".
            return "0";
        }

        @Override
        public int getCount() {
            // Fixed at 6; if it exceeded fragmentList's size, getItem would throw
            // IndexOutOfBoundsException.
            return 6;
        }
    }
}
