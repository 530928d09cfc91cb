/*
 * Hosts the app's main tab screen: four fragments (home, categories, cart, mine) share one
 * container, and switching tabs hides every existing fragment and shows one in a single
 * transaction, while mTabs, index and currentTabIndex track which tab is highlighted. The cart and
 * mine tabs first confirm login with the server. onTabClicked stores the pending transaction and
 * flag, and onDataSuccess either commits that transaction or opens LoginActivity, whose result
 * sets index for onStart to show. On creation the activity also starts an update check, dispatches
 * deep links, polls message counts and, when logged in, queries a machine state that decides
 * whether a floating-ball service runs. EventBus subscribers switch tabs, react to login and
 * logout, and close the screen.
 */
package com.c.tticar.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.TTICarApp;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.entity.CheckLoginEntity;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.entity.event.ExitAppEvent;
import com.c.tticar.common.entity.event.LoginEvent;
import com.c.tticar.common.entity.event.LogoutEvent;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.machine.Manager.ViewManager;
import com.c.tticar.common.machine.Service.StartFloatBallService;
import com.c.tticar.common.machine.entity.MachineDetailEntity;
import com.c.tticar.common.machine.inteface.LoginStatusChangeListen;
import com.c.tticar.common.okhttp.formvc.MachineModel;
import com.c.tticar.common.okhttp.formvc.MainModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.loader.GlideImageLoader;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionDialogContentView;
import com.c.tticar.common.views.message.HomePageMessageView;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.classify.fragment.CategoriesFragment;
import com.c.tticar.ui.firstscreen.HomePageFragment;
import com.c.tticar.ui.mine.mypage.MyFragment2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopcart.ShopCartFragment2;
import com.c.tticar.ui.update.DialogActivity;
import com.c.tticar.ui.update.UpdateService;
import com.c.tticarc.activity.CMainActivity;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model callbacks arrive through ViewInterFace's onDataSuccess, keyed by the tag string each
 * request was started with, so tags used in requests must match the case labels there.
 */
public class MainActivity extends BasePresenterActivity implements ViewInterFace, IEventBus {

    private static final int CROP_PHOTO = 102;
    private static final int RESULT_CAPTURE = 100; //照相机的

    private static final int RESULT_PICK = 101;  //图库的

    public static boolean isAudit = false;
    public static boolean isAddress = false;
    public static boolean isZero = false;
    public static boolean whichYm = true;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task come forward, and the
     * activities above it are finished.
     */
    public static void openSingleTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Passes an empty flag, so onCreate's cFlag check stays false and no login screen is opened.
     */
    public static void openSingleTopC(Context context) {
        openSingleTopC(context, "");
    }

    /**
     * NEW_TASK together with CLEAR_TASK wipes the whole task and starts a fresh MainActivity,
     * which also works from a non-activity context. A non-empty flag makes onCreate open
     * LoginActivity, which the logout comment there refers to.
     */
    public static void openSingleTopC(Context context, String flag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("cFlag", flag);
        context.startActivity(intent);
    }

    /**
     * Positions 0 to 4 map to home, categories, lin_backgarden, cart and mine. The same numbers
     * are used by index, currentTabIndex and HomePageChangeTabEvent, and position 2 has no
     * fragment in this class.
     */
    private LinearLayout[] mTabs;
    /**
     * The tab onStart will show next. It is set by tab clicks, by the login-check result and by
     * the login screen's result in onActivityResult.
     */
    private int index;
    // 当前fragment的index
    private int currentTabIndex;
    /**
     * Opened by onTabClicked with every fragment already hidden. For the cart and mine tabs it
     * stays uncommitted until onDataSuccess receives the "chechLogin" result, which adds, shows
     * and commits it.
     */
    private FragmentTransaction transaction;
    private HomePageFragment homePageFragment;
    private CategoriesFragment classifyFragment;
    private ShopCartFragment2 shopCartFragment;
    private MyFragment2 myFragment;
    /**
     * Time of the last back press that showed the exit toast; together with backTime it sets a
     * 2000 ms window for the double-press exit.
     */
    private long curTime;
    private long backTime = 2 * 1000;
    private TextView tvNotice;
    /**
     * Set to "1" for cart or "2" for mine before checkLogin, so that the asynchronous result knows
     * which tab to open or which index to pass to LoginActivity.
     */
    private String flag;
    private String type;

    private String cFlag;
    /**
     * Both models are given this activity as their ViewInterFace, so their responses come back
     * through onDataSuccess, onFailture and onErrorStatus.
     */
    MainModel mainModel = new MainModel(this);
    MachineModel machineModel = new MachineModel(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A "tags" type extra opens the first banner of the app-wide cached request result as if
        // it had been clicked, with scene "00004". A cast failure or an empty list is caught, so
        // the screen still starts.
        if (getIntent().getStringExtra("type") != null && !TextUtils.isEmpty(getIntent().getStringExtra("type")) && getIntent().getStringExtra("type").equals("tags")) {
            try {
                String sceneId = "00004";
                BannerBean record = (BannerBean)((List)TTICarApp.getRequest1().getResult()).get(0);
                BannerIntentBean bannerIntentBean = new BannerIntentBean(record.getId(), record.getMainpic(), record.getType(), record.getEvent(), record.getRefid(), record.getH5url(), record.getMemo(), record.getShareDto(), record.isShare());
                IntentUtil.ClickIntents(this, bannerIntentBean, sceneId, "");
                AnalyticsFactory.createUmengAnalytics().logHomeBannerClicked(this);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        String back = getIntent().getStringExtra("back");
        // A "back" extra equal to "back" opens CMainActivity with the application context, on top
        // of this screen's normal startup.
        if (back != null & !TextUtils.isEmpty(back) & "back".equals(back)) {
            CMainActivity.open(this.getApplicationContext());
        }

        //用户退登
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cFlag"))) {
            LoginActivity.open(this);
        }

        // updateAPk only enqueues the request. Its callback writes tvNotice, which initView
        // assigns right after in this same main-thread pass, before the callback can run.
        updateAPk();
        initView();
        // Starts on tab 0 so that onStart's first pass, with index 0, shows the home fragment and
        // the matching highlight.
        mTabs[0].setSelected(true);
        currentTabIndex = 0;
        index = 0;
        // Prepares tempFile, either restored from the saved state or newly named.
        initData(savedInstanceState);
        //初始化选择图片框架
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        // Starts the 30-second message-count polling.
        intervalMessageCount();

        // A deep-link URI goes to HomeDispatcherDelegate, and any throwable is logged so that a
        // bad link can't abort onCreate.
        if (getIntent().getData() != null) {
            try {
                new HomeDispatcherDelegate(getIntent().getData()).dispatcher(this);
            } catch (Throwable e) {
                Log.e(TAG, "error", e);
            }
        }


        // The machine check is only sent when the stored login flag is set; its answer arrives in
        // onDataSuccess under "checkMachine".
        if (FastData.getLogin()) {
            Log.i("test", "登录");
            checkMachine();
        }

        // Fetches the statistics config and hands its result to DataStatisticsUtil on the main
        // thread; errors are ignored.
        Api.getApiServiceInstance()
                .stsLog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    DataStatisticsUtil.upDate(request.getResult());
                }, throwable -> {

                });

    }

    /**
     * Called from setMachine for any state other than "2"; stopMyService stops the same service on
     * logout and on destroy.
     */
    private void initMachineService() {
        //开启（关闭消息通知栏）
        Intent intent = new Intent(this, StartFloatBallService.class);
        startService(intent);
    }

    /**
     * Sends the stored storeId. onDataSuccess saves the returned state, calls setMachine and then
     * chains getMachinedetail.
     */
    private void checkMachine() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("storeId", FastData.getStoreId());
        machineModel.checkMachine("checkMachine", parmas, MainActivity.this);
    }


    /**
     * A "tab1" extra posts a change-tab event with index 1, which onChangeTabEvent turns into
     * onTabClicked(mTabs[1]), the categories tab. The intent data is then dispatched, and any
     * throwable from the delegate, whatever the data, is logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String tab = intent.getStringExtra("tab");
        if ("tab1".equals(tab)) {
            EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(1));
        }
        try {
            new HomeDispatcherDelegate(intent.getData()).dispatcher(this);
        } catch (Throwable e) {
            Log.e(TAG, "error", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:// 首页
                index = 0;
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.fragment_container, homePageFragment);
                }
                transaction.show(homePageFragment);
                break;
            case 1:// 分类
                index = 1;
                if (classifyFragment == null) {
                    classifyFragment = new CategoriesFragment();
                    transaction.add(R.id.fragment_container, classifyFragment);
                }
                transaction.show(classifyFragment);
                break;
            case 3:// 购物车
                index = 3;
                // Cart and mine are also re-added when the field holds an instance that the
                // fragment manager no longer has attached.
                if (shopCartFragment == null) {
                    shopCartFragment = new ShopCartFragment2();
                    transaction.add(R.id.fragment_container, shopCartFragment);
                } else {
                    boolean isFiully = shopCartFragment.isAdded();
                    if (!isFiully) {
                        transaction.add(R.id.fragment_container, shopCartFragment);
                    }
                }
                transaction.show(shopCartFragment);
                break;
            case 4:// 我的
                index = 4;
                if (myFragment == null) {
                    myFragment = new MyFragment2();
                    transaction.add(R.id.fragment_container, myFragment);
                } else {
                    boolean isFiully = myFragment.isAdded();
                    if (!isFiully) {
                        transaction.add(R.id.fragment_container, myFragment);
                    }
                }
                transaction.show(myFragment);
                break;
        }
        // commitAllowingStateLoss doesn't throw when the activity's state has already been saved;
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // The old highlight is cleared before the new one is set, and currentTabIndex is updated
        // last so the next switch clears the right tab.
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;

        // The update dot follows the shared flag that downLoadApk sets when the server reports an
        // update.
        if (UpdateAppInfoEntity.getInstance().isNeedUpdateNotice()) {
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            tvNotice.setVisibility(View.GONE);
        }
    }

    /**
     * The order of assignments defines the tab numbers used by index and by change-tab events.
     */
    private void initView() {
        mTabs = new LinearLayout[5];
        mTabs[0] = (LinearLayout) findViewById(R.id.lin_homepage);
        mTabs[1] = (LinearLayout) findViewById(R.id.lin_classify);
        mTabs[2] = (LinearLayout) findViewById(R.id.lin_backgarden);
        mTabs[3] = (LinearLayout) findViewById(R.id.lin_shopcart);
        mTabs[4] = (LinearLayout) findViewById(R.id.lin_my);
        tvNotice = findViewById(R.id.tv_notice);
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // 将全部的Fragment都隐藏起来
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }

        if (classifyFragment != null) {
            transaction.hide(classifyFragment);
        }
        if (shopCartFragment != null) {
            transaction.hide(shopCartFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * 按钮点击事件
     *
     * @param view
     */
    public void onTabClicked(View view) {
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);

        switch (view.getId()) {
            case R.id.lin_homepage:
                // 首页
                MobclickAgent.onEvent(this, "h_click_home");
                index = 0;
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.fragment_container, homePageFragment);
                }
                transaction.show(homePageFragment);
                transaction.commitAllowingStateLoss();
                mTabs[currentTabIndex].setSelected(false);
                mTabs[index].setSelected(true);
                currentTabIndex = index;
                AnalyticsFactory.createUmengAnalytics().homeClicked(this);
                break;
            case R.id.lin_classify:
                // 分类
                MobclickAgent.onEvent(this, "f_click_into");
                index = 1;
                if (classifyFragment == null) {
                    classifyFragment = new CategoriesFragment();
                    transaction.add(R.id.fragment_container, classifyFragment);
                }
                transaction.show(classifyFragment);
                transaction.commitAllowingStateLoss();
                mTabs[currentTabIndex].setSelected(false);
                // 把当前tab设为选中状态
                mTabs[index].setSelected(true);
                currentTabIndex = index;
                AnalyticsFactory.createUmengAnalytics().categoryClicked(this);
                break;
            case R.id.lin_shopcart:
                // 购物车
                MobclickAgent.onEvent(this, "c_click_car");
                // The locally stored login flag only decides whether to ask the server. The
                // server's answer decides whether the cart is actually shown.
                if (FastData.isLogin()) {
                    flag = "1";
                    checkLogin();
                    AnalyticsFactory.createUmengAnalytics().shopCartClicked(this);
                } else {
                    LoginDelegate.goToLogin(this, "3");
                }
                break;
            case R.id.lin_my:
                // 我的

                MobclickAgent.onEvent(this, "m_jump");
                if (FastData.isLogin()) {
                    flag = "2";
                    checkLogin();
                    AnalyticsFactory.createUmengAnalytics().mineClicked(this);
                } else {
                    LoginDelegate.goToLogin(this, "4");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The tag "chechLogin" must match the case label in onDataSuccess exactly, spelling included.
     */
    public void checkLogin() {
        mainModel.checkLogin("chechLogin", this);
    }


    @Override
    public void onDataSuccess(String tag, Object data) {
        Log.i("test", "tag:" + tag);
        LoadingDialog.hide();
        try {
            JSONObject jsonObject = (JSONObject) data;
            boolean success = jsonObject.getBoolean("success");

            if (success) {
                switch (tag) {
                    case "chechLogin":
                        FastData.setIsLogin(true);
                        // Completes the transaction that onTabClicked opened and hid everything
                        // in, then moves the highlight the same way a direct tab click does.
                        if (flag.equals("1")) {
                            if (shopCartFragment == null) {
                                shopCartFragment = new ShopCartFragment2();
                                transaction.add(R.id.fragment_container, shopCartFragment);
                            }
                            transaction.show(shopCartFragment);
                            index = 3;
                            transaction.commitAllowingStateLoss();
                            mTabs[currentTabIndex].setSelected(false);
                            // 把当前tab设为选中状态
                            mTabs[index].setSelected(true);
                            currentTabIndex = index;
                        } else {
                            if (myFragment == null) {
                                myFragment = new MyFragment2();
                                transaction.add(R.id.fragment_container, myFragment);
                            }
                            transaction.show(myFragment);
                            index = 4;
                            transaction.commitAllowingStateLoss();
                            mTabs[currentTabIndex].setSelected(false);
                            // 把当前tab设为选中状态
                            mTabs[index].setSelected(true);
                            currentTabIndex = index;
                        }
                        break;
                    // The "result" string is stored and passed to setMachine, where "2" means no
                    // floating-ball service. Details are then requested under the
                    // "getMachinedetail" tag.
                    case "checkMachine":

                        Log.i("test", "result:" + jsonObject.getString("result"));
                        String machineState = jsonObject.getString("result");

                        FastData.setMachineState(machineState);
                        setMachine(machineState);

                        machineModel.getMachinedetail("getMachinedetail", MainActivity.this);
                        break;
                    case "getMachinedetail":
                        Gson gson = new Gson();
                        // Re-parses the whole response. The "+ """ turns a null sex or name into
                        // the text "null" rather than storing null; a null avatar is stored as "".
                        MachineDetailEntity temp = gson.fromJson(data.toString(), MachineDetailEntity.class);
                        Log.i("test", data.toString());
                        FastData.setMachineSex(temp.result.sex + "");
                        FastData.setMachineName(temp.result.name + "");
                        FastData.setMachinePhotoPath(temp.result.avatar == null ? "" : temp.result.avatar);
                        break;
                }

            } else {
                // On failure, a msg equal to the fixed not-logged-in text clears the login flag
                // and opens LoginActivity for result with index "3" for cart or "4" for mine.
                // onActivityResult parses that index and onStart then shows the tab.
                Gson gson = new Gson();
                CheckLoginEntity temp = gson.fromJson(data.toString(), CheckLoginEntity.class);
                if (temp.msg.equals("未登录")) {
                    FastData.setIsLogin(false);
                    if (flag.equals("1")) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.putExtra("index", "3");
                        startActivityForResult(intent, StatisticUtil.KEY_27);

                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.putExtra("index", "4");
                        startActivityForResult(intent, StatisticUtil.KEY_27);
                    }
                }
                // A failed machine check is treated as state "2", so no floating-ball service is
                // started.
                if (tag.equals("checkMachine")) {
                    setMachine("2");

                }
            }
        } catch (Exception e) {
            String x = e.getMessage();
        }
    }

    @Override
    public void onFailture(Throwable throwable) {
        // Failures only hide the loading dialog, so a pending cart or mine transaction stays
        // uncommitted.
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean isErrorStatus) {
        LoadingDialog.hide();
    }

    @Override
    public void onBackPressed() {
        // While the cart is visible, back posts a change to tab 0 and returns home instead of
        // exiting. Otherwise two presses within 2000 ms finish the activity. A press at t shows
        // the toast and records t; a second press at t+1500 finishes, while one at t+2500 shows
        // the toast again.
        if (shopCartFragment != null && !shopCartFragment.isHidden()) {
            EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(0));
        } else if (System.currentTimeMillis() - curTime > backTime) {
            ToastUtil.show(MainActivity.this, R.string.exit_app);
            curTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * 检测文件夹路径，没有则创建
     *
     * @param dirPath
     * @return
     */
    private static String checkDirPath(String dirPath) {
        // An empty path returns "" without touching the file system. The mkdirs result isn't
        // checked, so the path is returned even if creation failed.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    private File tempFile;

    /**
     * Takes tempFile from the saved-state key "tempFile" when present. Otherwise it names a new
     * file "<current millis>.jpg" under external storage's /tticar/image/, creating that folder if
     * needed.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/tticar/image/"), System.currentTimeMillis() + ".jpg");
        }
    }


    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // For KEY_27 the "index" string extra is parsed into index. Missing data, missing extras
        // or a non-number throws, and the catch leaves index unchanged. For 1001 only the first
        // picked image's path is broadcast.
        try {
            switch (requestCode) {
                case StatisticUtil.KEY_27:
                    index = Integer.parseInt(data.getExtras().getString("index"));
                    break;
                case 1001:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (images != null) {
                            String path = images.get(0).path;
                            setPicToView(path);
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            String x = e.getMessage();
        }

    }


    private void setPicToView(String url) {
        // The CART_BROADCAST action goes through LocalBroadcastManager, so only receivers
        // registered with it in this process get the image_url.
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("image_url", url);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ActionDialogContentView.HomePageChangeTabEvent event) {
        // Only indexes below mTabs.length, which is 5, are handled. The tab goes through
        // onTabClicked, so cart and mine still get the login check.
        if (event != null && event.getCheckedIndex() < mTabs.length) {
            try {
                onTabClicked(mTabs[event.getCheckedIndex()]);
            } catch (Throwable throwable) {
                Log.e(TAG, "error", throwable);
            }
        }
    }

    private UserModel userModel;

    /**
     * Every 30 seconds, for at most 100 ticks (about 50 minutes), asks the server for login
     * status. When logged in, it posts the larger of the server's msgCount and the chat client's
     * unread count; for example, server 3 and chat 5 gives 5. In RxJava an error ends the stream,
     * so polling stops after the first failed request.
     */
    private void intervalMessageCount() {
        if (userModel == null) {
            userModel = new UserModel();
        }
        // The subscription is handed to addDisposable rather than kept in a field.
        addDisposable(Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(100)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> userModel.checkLogin())
                .subscribe(response -> {
                    if (response.isLogin()) {
                        int msgCount = response.getResult().getMsgCount();
                        int cnt = EMClient.getInstance().chatManager().getUnreadMsgsCount();
                        if (cnt < msgCount) {
                            cnt = msgCount;
                        }
                        EventBus.getDefault().post(new HomePageMessageView.MessageCountEvent(cnt));
                    }
                }, throwable -> {
                    Log.e(TAG, "error", throwable);
                }));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // A logout hides the floating ball and stops the float-ball and update services.
        logoutDispatcher();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A new login re-runs the machine check, which may start the floating-ball service again.
        checkMachine();
    }

    private ViewManager manager;

    private void logoutDispatcher() {

        // The ViewManager comes from getCurrentActivity and is kept in manager, where onDestroy
        // reuses it.
        manager = ViewManager.getInstance(getCurrentActivity());
        manager.hideFloatBall();
        stopMyService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeListen l) {
        // Login true re-checks the machine. Logout tears down the ball and services, and any
        // exception there is only logged.
        if (l.isLogin()) {
            checkMachine();
        } else {
            try {
                logoutDispatcher();
            } catch (Exception e) {
                Log.e(TAG, "e", e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitAppEvent event) {
        // ExitAppEvent closes this screen.
        finish();
    }


    public void setMachine(String state) {
        // Every state except "2" starts the floating-ball service, which callers get either from
        // the server result or from "2" on a failed check.
        if (!state.equals("2")) {
            initMachineService();
        }
    }


    @Override
    protected void onDestroy() {
        // Same teardown as logout. If no logout ever set manager, it is created from this
        // activity. Throwables are logged so that super.onDestroy still runs.
        try {
            if (this.manager == null) {
                manager = ViewManager.getInstance(this);
            }
            manager.hideFloatBall();
            stopMyService();
        } catch (Throwable throwable) {
            Log.e(TAG, "error", throwable);
        }
        super.onDestroy();
    }

    private void stopMyService() {
        // Stops both the floating-ball service and UpdateService, so an update download in
        // progress is stopped too.
        Intent startIntent = new Intent(MainActivity.this, StartFloatBallService.class);
        stopService(startIntent);
        Intent intent = new Intent(this, UpdateService.class);
        stopService(intent);
    }

    private void updateAPk() {
        // The result's "valuename" is used as the server version "x.y.z", and "memo" is split on
        // "_" into note, download URL and a forced flag; for example "notes_url_1" gives memo
        // "notes", URL "url" and forced 1. A memo with fewer than three parts, or a non-numeric
        // part, throws and is silently ignored, as are network failures.
        Call<JSONObject> call = Api.createApiServiceJson().updateAPkVersion();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                try {
                    JSONObject json_app = response.body();
                    // The local version that the server version is compared against, part by part.
                    String versionName = "3.0.4";

                    JSONObject jsonObject = json_app.optJSONObject("result");
                    if (jsonObject != null) {
                        String downloadURL = json_app.optJSONObject("result").optString("valuename");
                        String memo = json_app.optJSONObject("result").optString("memo");
                        String[] array = memo.split("_");
                        UpdateAppInfoEntity.getInstance().setDownloadURL(array[1]);
                        UpdateAppInfoEntity.getInstance().setVersionName(downloadURL);
                        UpdateAppInfoEntity.getInstance().setIsForced(Integer.valueOf(array[2]));
                        UpdateAppInfoEntity.getInstance().setMemo(array[0]);

                        if (versionName != null && downloadURL != null) {
                            String[] localVersionArrary = versionName.split("\\.");
                            String[] serverVersionArrary = downloadURL.split("\\.");

                            if (localVersionArrary != null && serverVersionArrary != null) {
                                // The first lower part decides, from major to minor to patch.
                                // Against 3.0.4, a server "3.1.0" matches major 3, and minor 0<1
                                // triggers downLoadApk. A server "3.0.4" or "2.9.9" falls to the
                                // else branch.
                                if (Integer.valueOf(localVersionArrary[0]) < Integer.valueOf(serverVersionArrary[0])) {
                                    downLoadApk(downloadURL);
                                } else if (Integer.valueOf(localVersionArrary[0]) == Integer.valueOf(serverVersionArrary[0])
                                        && Integer.valueOf(localVersionArrary[1]) < Integer.valueOf(serverVersionArrary[1])) {
                                    downLoadApk(downloadURL);
                                } else if (Integer.valueOf(localVersionArrary[0]) == Integer.valueOf(serverVersionArrary[0])
                                        && Integer.valueOf(localVersionArrary[1]) == Integer.valueOf(serverVersionArrary[1])
                                        && Integer.valueOf(localVersionArrary[2]) < Integer.valueOf(serverVersionArrary[2])) {
                                    downLoadApk(downloadURL);
                                } else {
                                    // With no newer version, this clears the notice and
                                    // need-update flags and the server version, then deletes both
                                    // stored APK files and the saved copy path.
                                    UpdateAppInfoEntity.getInstance().setNeedUpdateNotice(false);
                                    if (UpdateAppInfoEntity.getInstance().isNeedUpdateNotice()) {
                                        tvNotice.setVisibility(View.VISIBLE);
                                    } else {
                                        tvNotice.setVisibility(View.GONE);
                                    }
                                    UpdateAppInfoEntity.getInstance().setNeedUpdate(false);
                                    UpdateAppInfoEntity.getInstance().setServerVersion("");
                                    File updateFile = new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH);
                                    if (updateFile.exists()) {
                                        updateFile.delete();
                                        FastData.setCopyApkFilePath("");
                                    }
                                    File downLoadFile = new File(UpdateAppInfoEntity.ORIGINAL_APK_FILE_PATH);
                                    if (downLoadFile.exists()) {
                                        downLoadFile.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable throwable) {
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (this.homePageFragment == null && fragment instanceof HomePageFragment) {
            this.homePageFragment = (HomePageFragment) fragment;
        }

        if (this.classifyFragment == null && fragment instanceof CategoriesFragment) {
            this.classifyFragment = (CategoriesFragment) fragment;
        }
        if (this.shopCartFragment == null && fragment instanceof ShopCartFragment2) {
            this.shopCartFragment = (ShopCartFragment2) fragment;
        }
        if (this.myFragment == null && fragment instanceof MyFragment2) {
            this.myFragment = (MyFragment2) fragment;
        }
    }

    private void downLoadApk(String serverVersionName) {
        // Asks the server whether to offer the update. A result of "0" sets the notice flag and
        // shows the dot, and the result is stored in TTICarApp.updater either way.
        Api.getApiServiceInstance()
                .bugly()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(respone -> {
                    if (respone.isSuccess()) {
                        TTICarApp.updater = respone.getResult();
                        if (respone.getResult().equals("0")) {
                            UpdateAppInfoEntity.getInstance().setNeedUpdateNotice(true);
                            if (UpdateAppInfoEntity.getInstance().isNeedUpdateNotice()) {
                                tvNotice.setVisibility(View.VISIBLE);
                            } else {
                                tvNotice.setVisibility(View.GONE);
                            }
                        }
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
        // Records that an update exists and its version for UpdateService and the dialog.
        UpdateAppInfoEntity.getInstance().setNeedUpdate(true);
        UpdateAppInfoEntity.getInstance().setServerVersion(serverVersionName);
        boolean copyApk = false;
        // A saved copied APK whose file exists and whose stored download version equals the server
        // version skips the download. In that case a second server check opens the update dialog
        // when the result is "0".
        if (!TextUtils.isEmpty(FastData.getCopyApkFilePath())) {
            File updateFile = new File(FastData.getCopyApkFilePath());
            if (updateFile.exists() && isServerVersion(serverVersionName)) {
                copyApk = true;
                Api.getApiServiceInstance()
                        .bugly()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(respone -> {
                            if (respone.isSuccess()) {
                                TTICarApp.updater = respone.getResult();
                                if (respone.getResult().equals("0")) {
                                    DialogActivity.open(MainActivity.this, "fromMainActivity");
                                }
                            }
                        }, throwable -> {
                            Log.d("TAG", "", throwable);
                        });
            }
        }

        if (!copyApk) {

            // When no copy is usable, a silent download (showProgress false) starts only on Wi-Fi;
            // otherwise nothing happens until the next check.
            if (!WindowsUtil.isWifi(MainActivity.this)) {
            } else {
                Intent intent = new Intent(MainActivity.this, UpdateService.class);
                intent.putExtra("showProgress", false);
                intent.putExtra("downloadServerVersionName", serverVersionName);
                startService(intent);

            }
        }
    }

    private boolean isServerVersion(String serverVersionName) {
        // True only when both versions are non-empty and equal; for example, a stored "3.1.0" and
        // a server "3.1.0" give true, while a stored "3.0.9" gives false.
        if (TextUtils.isEmpty(serverVersionName)
                || TextUtils.isEmpty(FastData.getDownloadApkVersion())) {
            return false;
        }
        if (FastData.getDownloadApkVersion().equals(serverVersionName)) {
            return true;
        }
        return false;
    }
}
