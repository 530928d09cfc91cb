/*
 * Shows the account page as a four-column grid list of a header, order counts, a menu of shortcut
 * entries and a footer, all rebuilt from one user info request. insertHttp fetches the data
 * through the presenter, clears the adapter and calls insert, which adds the models in display
 * order. The same reload runs on pull-to-refresh, on resume, when the fragment is shown again and
 * after an avatar upload succeeds. Menu clicks go through menuClickSubscriber, which picks the
 * target screen by the entry's icon id. A local broadcast carrying an image URL starts the avatar
 * upload, and its receiver is unregistered with the view.
 */
package com.c.tticar.ui.mine.mypage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.okhttp.formvp.presenter.MyUserPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.OssFileUploadUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.account.SubAccountManageActivity;
import com.c.tticar.ui.mine.address.ManageAddressActivity;
import com.c.tticar.ui.mine.balance.activity.TradeCashActivity;
import com.c.tticar.ui.mine.collect.MyCollectActivityV2;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.integral.MyIntegralActivity;
import com.c.tticar.ui.mine.mypage.adapter.MyAdpater;
import com.c.tticar.ui.mine.mypage.model.LineModel;
import com.c.tticar.ui.mine.mypage.model.MyFootModel;
import com.c.tticar.ui.mine.mypage.model.MyHeaderModel;
import com.c.tticar.ui.mine.mypage.model.MyOrderModel;
import com.c.tticar.ui.mine.mypage.model.MySpanMenuModel;
import com.c.tticar.ui.mine.resetmobile.ResetMobileActivity;
import com.c.tticar.ui.mine.setting.SettingActivity;
import com.c.tticar.ui.mine.vip.MyVipActivity;
import com.c.tticar.ui.order.aftersale.ApplyAfterSaleActivity;
import com.c.tticar.ui.registerlogin.ShopDataActivityV2;
import com.c.tticar.ui.registerlogin.UpdatePasswordActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyFragment2 extends BasePresenterFragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my2, null);
        // Views must be bound before onActivityCreated runs, because that method uses
        // swipeRecyclerView at once.
        unbinder = ButterKnife.bind(this, view);
        // This is the fragment's own no-argument setup method, not the lifecycle callback; calling
        // it here runs setup once for each created view.
        onActivityCreated();
        return view;
    }
    Unbinder unbinder;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerViewWithStatusView swipeRecyclerView;
    @BindView(R.id.fragment_my_rel)
    RelativeLayout fragment_my_rel;
    private MyAdpater myAdpater;
    private MyUserPresenter myUserPresenter;
    private MyOrderModel myOrderModel;
    private MyHeaderModel myheadermodel;
    private String mgrTel;
    private String name;
    private List<String> list;
    private String totalScore;
    private MenuData menuData;
    public  void onActivityCreated() {
        myUserPresenter = new MyUserPresenter(this);
        myAdpater = new MyAdpater();
        // The span count is set on both the layout manager and the adapter, so the adapter's span
        // size lookup works against the same four columns the grid uses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(myAdpater.getSpanSizeLookup());
        myAdpater.setSpanCount(4);
        myOrderModel= new MyOrderModel(getActivity());
        myheadermodel= new MyHeaderModel(getActivity());
        swipeRecyclerView.setLayoutManager(gridLayoutManager);
        swipeRecyclerView.getRecyclerView().setHasFixedSize(true);
        swipeRecyclerView.setAdapter(myAdpater);
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.White);
        // Pull-to-refresh starts a reload and ends both indicators right away, without waiting for
        // the response; the success path of insertHttp ends them again.
        swipeRecyclerView.setOnRefreshListener(() -> {
            insertHttp();
            swipeRecyclerView.finishLoading();
            swipeRecyclerView.finishRefresh();
        });
        // The loading state stays until insertHttp gets a success, a failure message or an error.
        swipeRecyclerView.showLoading();
        insertHttp();
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Only this one local broadcast action is listened for; the receiver is removed in
        // onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // When the avatar broadcast arrives, the new "image_url" is uploaded. Any previous avatar
        // file is deleted on the io scheduler only after the upload succeeds, and a failed delete
        // is only logged.
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String uriStr = intent.getStringExtra("image_url");
                LoadingDialog.showDialog(getActivity());
                saveUserAvatar(uriStr);
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver,intentFilter);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again: it records a statistic, then reloads. The
        // null check skips the reload when no view has been created yet, because the adapter is
        // only made in onActivityCreated.
        if (!hidden){
            DataStatisticsUtil.saveData(this.getClass().getName(),"");
            if (myAdpater==null)return;
            insertHttp();
            myAdpater.notifyDataSetChanged();
        }
    }
    private BroadcastReceiver mItemViewListClickReceiver;
    private LocalBroadcastManager broadcastManager;
    private String headPath;
    /**
     * Requests user info and on success rebuilds the whole list. The adapter is cleared first, so
     * the header, orders, menu and footer are added afresh and not appended after the previous
     * entries.
     */
    private void insertHttp() {
        myUserPresenter.getUserInfo(response -> {
            if (response.isSuccess()) {
                myAdpater.clear();
                name=response.getResult().getName();
                headPath=response.getResult().getPath();
                // The avatar path, with a fixed host prefix, and the store name are also saved to
                // shared preferences.
                SharedPreferencesUtil.saveData(getContext(), SharedPreferencesCommon.STOREPATH, "http://files.example/"+headPath);
                SharedPreferencesUtil.saveData(getContext(), SharedPreferencesCommon.STORENAME  ,name);
                // mgrTel is read later by the manager dialog in menuClickSubscriber.
                mgrTel=response.getResult().getMgrTel();
                totalScore =response.getResult().getTotalScore();
                myheadermodel.MyUser(name,headPath,totalScore);
                // Six order counts are turned into strings and passed to setTabCounts in this
                // fixed order.
                list =new ArrayList<>();
                list.clear();
                list.add(response.getResult().getWaitOrderNum()+"");//待付款
                list.add(response.getResult().getWaitPayNum()+"");//待支付尾款
                list.add(response.getResult().getWaitSendNum()+"");//待发货
                list.add(response.getResult().getWaitTakeNum()+"");//待收货
                list.add(response.getResult().getWaitCommentsNum()+"");//待评价
                list.add(response.getResult().getReturnOrderNum()+"");//售后中
                myOrderModel.setTabCounts(list);
                // The store flag is saved before insert builds the menu.
                FastData.setWhetherSubaccount(response.getResult().isHasCStore());
                // The return-order count becomes the badge count of the return entry.
                insert(response.getResult().getReturnOrderNum());
                myAdpater.notifyDataSetChanged();
                swipeRecyclerView.finishLoading();
                swipeRecyclerView.finishRefresh();
            }else{
                swipeRecyclerView.showEmpty(response.getMsg());
            }
        }, throwable -> {
            swipeRecyclerView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }
    /**
     * Shared by every insert call, which clears it before filling it, so reloads do not pile up
     * entries.
     */
    List<MyFragment2.MenuData> menus = new ArrayList<>();
    /**
     * One menu entry. The icon resource doubles as the click key in menuClickSubscriber, and
     * insetModel matches name to place divider lines. It is an inner class, so each instance holds
     * a reference to the fragment.
     */
    public class MenuData {
        public String name;
        public int icon;
        public String tag;
        /**
         * Badge count; among the entries built in insert, only the return entry passes a value
         * other than zero.
         */
        public int msgCount = 0;
        public boolean showNotice;
        public MenuData(String name, int icon, String tag, int msgCount, boolean showNotice) {
            this.name = name;
            this.icon = icon;
            this.tag = tag;
            this.msgCount = msgCount;
            this.showNotice = showNotice;
        }
    }
    /**
     * Adds the page in display order: header, order counts, menu entries, then footer. The menu
     * has ten entries, or thirteen when FastData.isDisplayManageSubAccountIcon() is true, which
     * adds the sub-account, balance and reset-mobile entries.
     */
    private void insert(int returnOrderNum){
        myAdpater.addOrdersMenu(myheadermodel);
        myAdpater.addOrdersMenu(myOrderModel);
        // The VIP entry is created once, and the same object is reused on later reloads.
        if (menuData==null){
            menuData=new MyFragment2.MenuData("VIP申请", R.mipmap.icon_my_vip, "tag", 0, false);
        }
        menus.clear();
        menus.add(new MenuData("优惠券", R.drawable.icon_coupon, "tag", 0, false));
        menus.add(new MenuData("我的收藏", R.mipmap.icon_shoucang, "tag", 0, false));
        menus.add(menuData);
        menus.add(new MenuData("收货地址", R.mipmap.icon_my_address_two, "tag", 0, false));
        menus.add(new MenuData("我的积分", R.mipmap.icon_integral, "tag", 0, false));
        menus.add(new MenuData("店铺资料", R.mipmap.icon_shop_data, "tag", 0, false));
        menus.add(new MenuData("客户经理", R.mipmap.icon_tel_red, "tag", 0, false));
        if (FastData.isDisplayManageSubAccountIcon()) {
            menus.add(new MenuData("子账号", R.mipmap.icon_sub_account, "tag", 0, false));
        }
        if (FastData.isDisplayManageSubAccountIcon()) {
            menus.add(new MyFragment2.MenuData("我的余额", R.mipmap.icon_my_balance, "tag", 0, false));
        }
        menus.add(new MenuData("退货售后", R.mipmap.image_shop_return, "tag", returnOrderNum, false));
        menus.add(new MenuData("修改密码", R.mipmap.icon_my_passwoord, "tag", 0, false));
        // The settings entry shows a notice when UpdateAppInfoEntity reports that an update notice
        // is needed.
        menus.add(new MenuData("设置", R.mipmap.icon_setting, "tag", 0,
                UpdateAppInfoEntity.getInstance().isNeedUpdateNotice()));
        if (FastData.isDisplayManageSubAccountIcon()) {
            menus.add(new MenuData("手机号重置", R.mipmap.icon_reset_mobile, "tag", 0, false));
        }
        insetModel(menus);
        myAdpater.addOrdersMenu(new MyFootModel(getActivity()));
    }
    /**
     * Wraps each entry in a menu model with the shared click handler and inserts a LineModel
     * before some entries to split the grid into groups. With the sub-account flag set, lines come
     * before 我的积分, 我的余额 and 手机号重置, so the thirteen entries form groups of 4, 4, 4 and 1. Without
     * it, lines come before 我的积分 and 修改密码, so the ten entries form groups of 4, 4 and 2.
     */
    private void insetModel(List<MenuData> list){
        for(MyFragment2.MenuData item :list){
            MySpanMenuModel menu =new MySpanMenuModel(item);
            if (FastData.isDisplayManageSubAccountIcon()){
                if ("我的积分".equals(item.name)||"我的余额".equals(item.name)|| "手机号重置".equals(item.name)){
                    myAdpater.addModel(new LineModel());
                }
            }else{
                if ("我的积分".equals(item.name)||"修改密码".equals(item.name)){
                    myAdpater.addModel(new LineModel());
                }
            }
            menu.setOnClickSubscriber(menuClickSubscriber);
            myAdpater.addOrModel(menu);
        }
    }
    /**
     * Picks the action by the entry's icon id. Each icon used in insert needs its own case here,
     * two entries sharing an icon would act the same, and an unmatched icon does nothing. Most
     * cases log an analytics event before opening a screen.
     */
    OnClickCallback<MyFragment2.MenuData> menuClickSubscriber = menuData -> {
        switch (menuData.icon) {
            case R.mipmap.icon_shop_data:
                MobclickAgent.onEvent(getActivity(), "my_jump_shop_store");
				Intent intent = new Intent(getActivity(), ShopDataActivityV2.class);
                startActivity(intent);
				  break;
            case R.mipmap.icon_my_vip:
				MobclickAgent.onEvent(getActivity(), "my_jump_vip");
                startActivity(new Intent(getActivity(), MyVipActivity.class));
                break;
            case R.mipmap.icon_my_balance:
				MobclickAgent.onEvent(getActivity(), "my_jump_my_balance");
                TradeCashActivity.open(getActivity());
                break;
            case R.mipmap.icon_my_passwoord:
				MobclickAgent.onEvent(getActivity(), "my_jump_modify_pwd");
                Intent intent2 = new Intent(getActivity(), UpdatePasswordActivity.class);
                // The flag is passed as false, so the password screen opens in change mode.
                intent2.putExtra("is_forget_password", false);
                startActivity(intent2);
                break;
            case R.mipmap.icon_reset_mobile:
				MobclickAgent.onEvent(getActivity(), "my_jump_reset_mobile");
                startActivity(new Intent(getActivity(), ResetMobileActivity.class));
                break;
            case R.mipmap.image_shop_return:
				MobclickAgent.onEvent(getActivity(), "my_jump_after_sale");
				ApplyAfterSaleActivity.Companion.open(getActivity());
                break;
            case R.mipmap.icon_my_address_two:
				MobclickAgent.onEvent(getActivity(), "my_jump_adress");
				MainActivity.isAddress=false;
                startActivity(new Intent(getActivity(), ManageAddressActivity.class));
                break;
            case R.mipmap.icon_integral:
				// Unlike the other cases, this one logs through StatisticUtil and not
				// MobclickAgent.
				StatisticUtil.logScence("5010025");
				MyIntegralActivity.open(getActivity());
                break;

            case R.mipmap.icon_shoucang:
				MobclickAgent.onEvent(getActivity(), "my_jump_collect");
				startActivity(new Intent(getActivity(), MyCollectActivityV2.class));
                break;
            case R.mipmap.icon_tel_red:
				MobclickAgent.onEvent(getActivity(), "my_jump_manager");
				// Without a manager number only a toast is shown and no dialog opens.
				if (TextUtils.isEmpty(mgrTel)) {
					ToastUtil.show(getActivity(),"未添加客户经理");
                    return;
                }
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tel, null);
                layout.setGravity(Gravity.CENTER);
                // The dialog is shown before its window content is replaced, because an
                // AlertDialog installs its own content when first shown and would otherwise cover
                // the custom layout.
                final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.show();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setContentView(layout);
                }
                LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
                LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);
                TextView tv_tel = (TextView) layout.findViewById(R.id.tv_tel);
                tv_tel.setText(mgrTel);
                ll_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mgrTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                ll_no.setOnClickListener(v -> {
                    dialog.dismiss();
				});
			  break;
            case R.mipmap.icon_sub_account:
				MobclickAgent.onEvent(getActivity(), "my_jump_sub_account");
				SubAccountManageActivity.open(getCurrentActivity());
                break;
            case R.mipmap.icon_setting:
				MobclickAgent.onEvent(getActivity(), "my_jump_setting");
				startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.drawable.icon_coupon:
				MobclickAgent.onEvent(getActivity(), "my_jump_coupon");
				MyCouponActivity.open(getActivity());
                break;
			default:
				break;
        }
    };
	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the fragment resumes; the guard skips this when no view has been
		// created yet.
		if (myAdpater==null)return;
		insertHttp();
		myAdpater.notifyDataSetChanged();
	}
	/**
     * 保存用户头像
     */
    private void saveUserAvatar(String addressUrl) {
        LoadingDialog.showDialog(getActivity());
        // headPath holds the path from the last successful user info load. It is captured now,
        // so a reload that changes headPath later does not change which file is deleted. If it
        // is null or empty, there is no old file to delete.
        final String oldPath = headPath;
        myUserPresenter.uploadUserAvatar(addressUrl, response -> {
            if (response.isSuccess()) {
                if (!TextUtils.isEmpty(oldPath)) {
                    // observeOn moves the map step, and with it the delete, onto the io scheduler;
                    // the empty string it returns is ignored.
                    Observable.just(oldPath)
                            .observeOn(Schedulers.io())
                            .map(path -> {
                                OssFileUploadUtil.deleteFile(path);
                                return "";
                            }).subscribe(s -> {
                    }, throwable -> {
                        Log.e(TAG,"error",throwable);
                    });
                }
                insertHttp();
            }
            LoadingDialog.hide();
            ToastUtil.show(response.getMsg());
        }, throwable -> {
            Log.e(TAG,"error",throwable);
            LoadingDialog.hide();
        });
    }
    /**
     * Counts the whole 90 dp columns that fit the screen width, using integer division. For
     * example, a 1080 px screen at 3 px per dp gives 1080 / 270 = 4.
     */
    private int getSpanWidth() {
        return ConnecStatusUtils.getScreenWidth(getActivity()) / ConnecStatusUtils.dpToPx(getResources(), 90);
    }
    @Override
    public void onDestroyView() {
        // The receiver only exists once onActivityCreated has run, hence the null check. unbind
        // then clears the bound views and throws if the bindings were already cleared.
        if (broadcastManager!=null)broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        super.onDestroyView();
        unbinder.unbind();
    }
}
