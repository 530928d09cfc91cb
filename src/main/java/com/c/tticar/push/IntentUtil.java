/*
 * Turns a push or banner event code, a reference id and a text into navigation: NotificationIntent
 * posts a system notification that opens the target screen, MessageIntent starts that screen
 * directly, and ClickIntents handles the same codes from home-page clicks, often through each
 * screen's own open helper. The first two build an Intent in near-identical switches and differ
 * only in what they do with it. ClickIntents also checks login state, records analytics events
 * and, for code "8", asks the server through getCClientForbidden whether the workbench may open.
 * checkLogin refreshes the stored login and audit flags and then signs into chat. The static
 * fields nm and cnt are shared state that each NotificationIntent call overwrites.
 */
package com.c.tticar.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.TTICarApp;
import com.c.tticar.chat.ChatActivity;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.common.okhttp.formvp.model.UserModel;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.menu.ActionDialogContentView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.homepage.message.activity.NewActivity;
import com.c.tticar.ui.homepage.message.activity.New_OrderActivity;
import com.c.tticar.ui.homepage.message.activity.NewsSystemActivity;
import com.c.tticar.ui.homepage.message.activity.TTNewsLinsActivity;
import com.c.tticar.ui.homepage.message.activity.TTNewsSystemActivity;
import com.c.tticar.ui.homepage.search.activity.AccessoriesAreaActivity;
import com.c.tticar.ui.homepage.search.activity.AccessoriesInfoActivity;
import com.c.tticar.ui.homepage.secondkill.SecondKillActivity;
import com.c.tticar.ui.homepage.sign.SignInActivity;
import com.c.tticar.ui.homepage.subject.activity.SubjectInfoActivity;
import com.c.tticar.ui.homepage.subject.activity.SubjectListActivity;
import com.c.tticar.ui.homepage.subject.activity.TyreSubjectInfoActivity;
import com.c.tticar.ui.homepage.witness.WitnessActivity;
import com.c.tticar.ui.mine.coupon.activity.MyCouponActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.c.tticar.ui.webview.WebViewActivity;
import com.c.tticarc.CApiService;
import com.c.tticarc.activity.CMainActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static helpers and static state, so every call shares the same nm and cnt.
 */
public class IntentUtil {
    /**
     * Fetched again at the start of each NotificationIntent call, then used to create the channel
     * and post the notification.
     */
    private static NotificationManager nm;
    /**
     * Written by each NotificationIntent call from the current time. It is both the notification
     * id and the PendingIntent request code, so two calls in the same second reuse one id and the
     * later notification replaces the earlier one.
     */
    private static int cnt;


    /**
     * Picks a target screen from event, wraps it for ClickReceiver and posts it as a notification
     * showing text. Codes in the first group leave intent null, so no notification is posted at
     * all. Example: event "104" with refid "A1" yields an OrderDetailActivity intent carrying
     * orderId "A1".
     */
    public static void NotificationIntent(Context context, String event, String refid, String text) {
        // When both stored flags are set, the real code is replaced by "-1". No case below lists
        // "-1", so it reaches default and the notification opens MainActivity.
        if (FastData.isUserNoBack()) {
            if (FastData.isUserDefaultCStoreIndex()) {
                event = "-1";
            }
        }
        // The Context constant and the static Context.NOTIFICATION_SERVICE are the same field, so
        // this yields the platform NotificationManager.
        nm = (NotificationManager) context
                .getSystemService(context.NOTIFICATION_SERVICE);
        // android.text.format.Time gives the local day of month, hour, minute and second that make
        // up the id below.
        Time t = new Time();
        t.setToNow();
        int date = t.monthDay;
        int hour = t.hour;
        int min = t.minute;
        int sec = t.second;
        // Fields are joined as decimal text with no padding, for example day 5, 9:03:07 gives "5"
        // + "9" + "3" + "7" = "5937". The longest value, "31235959", still fits in an int.
        String dateString = String.valueOf(date) + String.valueOf(hour)
                + String.valueOf(min) + String.valueOf(sec);
        // Parses the joined text back to a number; the string only ever holds digits, so this
        // parse has no failing input.
        cnt = Integer.valueOf(dateString);
        boolean noJump = true;
        Intent intent = null;
        // A switch on a String throws NullPointerException when event is null, so callers must
        // pass a code.
        switch (event) {
            // These codes open nothing from a notification: intent stays null and the method
            // returns without posting.
            case "0"://客服
            case "1"://默认跳转
            case "5"://签到
            case "8"://工作台 CMain
            case "106"://资讯详情
            case "208"://C端的优惠券
                noJump = true;
                break;
            // refid is used as the page address itself; "from" is sent empty.
            case "2"://H5页面
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("from", "");
                    intent.putExtra("h5", refid);
                }
                break;
            // Codes "4" and "007" open the same chat screen with chatType 1.
            case "4"://在线客服
            case "007":
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("fromDetailActivity", false);
                    intent.putExtra("fromImmdiateConnect", false);
                    // TextUtils.isEmpty also covers null, so an empty or null refid falls back to
                    // the fixed service id and hides the connect option, while any other refid is
                    // chatted with directly.
                    if ("".equals(refid) || TextUtils.isEmpty(refid)) {
                        intent.putExtra("userId", "example_service");
                        intent.putExtra("showConnect", false);
                    } else {
                        intent.putExtra("userId", refid);
                        intent.putExtra("showConnect", true);
                    }
                    intent.putExtra("chatType", 1);
                    intent.putExtra("SEND_SEARCH_KEFU_MESSAGE", "");
                }
                break;
            // The product id comes from refid; store and hit ids are left empty and the scene id
            // is fixed.
            case "100"://商品详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ProductDetailsActivity2.class);
                    intent.putExtra("storeId", "");
                    intent.putExtra("productGoodsId", refid);
                    intent.putExtra("hitId", "");
                    intent.putExtra("sceneId", "00001");
                }
                break;
            case "101"://专题详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SubjectInfoActivity.class);
                    // String.valueOf turns a null text into the literal "null" instead of failing.
                    intent.putExtra("name", String.valueOf(text));
                    intent.putExtra("subjectId", refid);
                }
                break;
            case "102"://搜索店铺详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("storeId", refid);
                }
                break;
            case "104"://订单详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderId", refid);
                }
                break;
            // Reuses an existing MainActivity below the top of the task and asks it for tab
            // "tab1".
            case "105"://发现好车
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tab", "tab1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
            case "107"://配件品牌馆详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, AccessoriesInfoActivity.class);
                    intent.putExtra("ID", refid);
                }
                break;
            //C端部分
            case "200":
                //轮胎混批专区
                intent = new Intent(context, TyreSubjectInfoActivity.class);
                // Only intent, not noJump, is checked after the switch, so this case posts a
                // notification like the others even though it never sets noJump.
                break;
            case "201":
                //秒杀
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SecondKillActivity.class);
                    intent.putExtra("tab", "tab0");
                }
                break;
            case "202":
                //专题列表
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SubjectListActivity.class);
                }
                break;
            case "203":    //系统消息
                noJump = false;
                if (!noJump) {

                    intent = new Intent(context, TTNewsSystemActivity.class);

                }
                break;
            case "204":
                //配件品牌馆
                noJump = false;
                if (!noJump) {

                    // "flag" "2" is the same value ClickIntents passes when opening this screen.
                    intent = new Intent(context, AccessoriesAreaActivity.class);
                    intent.putExtra("flag", "2");

                }
                break;
            case "205":
                //车品牌渠道品牌
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, WitnessActivity.class);
                }
                break;
            case "206":
                noJump = false;
                if (!noJump) {
                    //优惠卷
                    intent = new Intent(context, QueryCouponActivity.class);
                }
                break;
            case "207":
                //我的优惠券
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, MyCouponActivity.class);
                }
                break;

            case "301":
                //消息首页
                noJump = false;
                if (!noJump)
                    intent = new Intent(context, NewActivity.class);
                break;
            case "302":
                //系统消息
                noJump = false;
                if (!noJump) {
                    // Codes "302", "303" and "304" differ only in the screen and the "which"
                    // value, "2", "3" or "1".
                    intent = new Intent(context, NewsSystemActivity.class);
                    intent.putExtra("which", "2");
                }
                break;
            case "303":
                //服务通知
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, New_OrderActivity.class);
                    intent.putExtra("which", "3");
                }

                break;
            case "304":
                //订单通知
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, New_OrderActivity.class);
                    intent.putExtra("which", "1");
                }
                break;
            // Any code not listed, including "-1" from the remap above and "103", opens
            // MainActivity with CLEAR_TOP.
            default:
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
        }
        // Nothing is posted for codes that set no intent, so cnt and nm are updated but unused on
        // that path.
        if (intent != null) {
            PendingIntent pi = null;
            try {
                // The target is not put on the notification itself; it rides as the "realIntent"
                // extra of a broadcast to ClickReceiver.
                Intent in = new Intent(context, ClickReceiver.class);
                in.putExtra("realIntent", intent);
                // cnt doubles as the request code. FLAG_UPDATE_CURRENT replaces the extras of an
                // existing PendingIntent for the same request code and receiver, so the
                // notification shown under cnt opens the newest target.
                pi = PendingIntent.getBroadcast(context,
                        cnt, in, PendingIntent.FLAG_UPDATE_CURRENT);
            } catch (Exception e) {

            }
            // 创建一个Notication
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Needed from Android O on, where a notification without a channel is not shown.
                // Every notification here shares the channel id "channel_1", and creating it again
                // on later calls is allowed by the platform.
                NotificationChannel notificationChannel = new NotificationChannel("channel_1", "channel_name_1", NotificationManager.IMPORTANCE_HIGH);
                nm.createNotificationChannel(notificationChannel);
                // Auto-cancel removes the notification once tapped. If building the PendingIntent
                // threw, pi is still null here and the notification carries no content intent.
                Notification notif = new Notification.Builder(context, "channel_1")
                        .setAutoCancel(true)
                        .setTicker("有新消息")
                        .setSmallIcon(R.mipmap.pushlogo)
                        .setContentTitle("一条新通知")
                        .setContentText(text)
                        .setWhen(java.lang.System.currentTimeMillis())
                        .setContentIntent(pi).setDefaults(Notification.DEFAULT_ALL)
                        .build();
                // Posting again under an id that is already showing replaces that notification
                // instead of adding one.
                nm.notify(cnt, notif);
            } else {
                // Before O there are no channels; the same fields are set and getNotification
                // builds the object.
                Notification notif = new Notification.Builder(context).setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true)
                        .setTicker("有新消息")
                        .setSmallIcon(R.mipmap.pushlogo)
                        .setContentTitle("一条新通知")
                        .setContentText(text)
                        .setWhen(java.lang.System.currentTimeMillis())
                        .setContentIntent(pi).getNotification();
                nm.notify(cnt, notif);
            }
        }
    }


    /**
     * Same code-to-screen mapping as NotificationIntent, but the resulting intent is started at
     * once instead of being posted.
     */
    public static void MessageIntent(Context context, String event, String refid, String text) {
        boolean noJump = true;
        // The same stored flags as in NotificationIntent can replace event with "-1", which this
        // method lists among the codes that open nothing.
        if (FastData.isUserNoBack()) {
            if (FastData.isUserDefaultCStoreIndex()) {
                event = "-1";
            }
        }
        Intent intent = null;
        switch (event) {
            case "0"://客服
            case "1"://默认跳转
            case "103"://搜索配件
            case "5"://签到
            case "8"://工作台 CMain
            case "106"://资讯详情
            case "208"://C端的优惠券
            // Here "-1" opens nothing, while in NotificationIntent it reaches default and opens
            // MainActivity.
            case "-1":
                noJump = true;
                break;
            case "2"://H5页面
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("from", "");
                    intent.putExtra("h5", refid);
                }
                break;
            case "4"://在线客服
            case "007":
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("fromDetailActivity", false);
                    intent.putExtra("fromImmdiateConnect", false);
                    // Null or empty refid uses the fixed service id with the connect option
                    // hidden.
                    if ("".equals(refid) || TextUtils.isEmpty(refid)) {
                        intent.putExtra("userId", "example_service");
                        intent.putExtra("showConnect", false);
                    } else {
                        intent.putExtra("userId", refid);
                        intent.putExtra("showConnect", true);
                    }
                    intent.putExtra("chatType", 1);
                    intent.putExtra("SEND_SEARCH_KEFU_MESSAGE", "");
                }
                break;
            case "100"://商品详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ProductDetailsActivity2.class);
                    intent.putExtra("storeId", "");
                    intent.putExtra("productGoodsId", refid);
                    intent.putExtra("hitId", "");
                    intent.putExtra("sceneId", "00001");
                }
                break;
            case "101"://专题详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SubjectInfoActivity.class);
                    intent.putExtra("name", String.valueOf(text));
                    intent.putExtra("subjectId", refid);
                }
                break;
            case "102"://搜索店铺详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("storeId", refid);
                }
                break;
            case "104"://订单详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderId", refid);
                }
                break;
            case "105"://发现好车
                noJump = false;
                if (!noJump) {

                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tab", "tab1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                }
                break;
            case "107"://配件品牌馆详情
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, AccessoriesInfoActivity.class);
                    intent.putExtra("ID", refid);
                }
                break;
            //C端部分
            case "200":
                //轮胎混批专区
                noJump = false;
                if (!noJump) {
                    // Opens the screen through its own helper and leaves intent null, so the start
                    // block at the end is skipped for this code.
                    TyreSubjectInfoActivity.open(context);
                }
                break;
            case "201":
                //秒杀
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SecondKillActivity.class);

                    intent.putExtra("tab", "tab0");

                }
                break;
            case "202":
                //专题列表
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, SubjectListActivity.class);

                }
                break;
            case "203":    //系统消息
                noJump = false;
                if (!noJump) {

                    intent = new Intent(context, TTNewsSystemActivity.class);
                }
                break;
            case "204":
                //配件品牌馆
                noJump = false;
                if (!noJump) {

                    intent = new Intent(context, AccessoriesAreaActivity.class);
                    intent.putExtra("flag", "2");


                }
                break;
            case "205":
                //车品牌渠道品牌
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, WitnessActivity.class);
                }
                break;
            case "206":
                noJump = false;
                if (!noJump) {
                    //优惠卷
                    intent = new Intent(context, QueryCouponActivity.class);
                }
                break;
            case "207":
                //我的优惠券
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, MyCouponActivity.class);
                }
                break;
            case "301":
                //消息首页
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, NewActivity.class);
                }
                break;
            case "302":
                //系统消息
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, NewsSystemActivity.class);
                    intent.putExtra("which", "2");
                }
                break;
            case "303":
                //服务通知
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, New_OrderActivity.class);
                    intent.putExtra("which", "3");
                }
                break;

            case "304":
                //订单通知
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, New_OrderActivity.class);
                    intent.putExtra("which", "1");
                }
                break;
            // Unknown codes, including "103" absent from NotificationIntent's first group but
            // present here, follow the listed cases; anything unlisted opens MainActivity with
            // CLEAR_TOP.
            default:
                noJump = false;
                if (!noJump) {
                    intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                break;
        }
        if (intent != null) {
            // Starting from a non-Activity context requires NEW_TASK. addFlags keeps any flag set
            // above, such as CLEAR_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * 首页跳转处理
     *
     * @param bannerIntentBean
     */
    public static void ClickIntents(Context context, BannerIntentBean bannerIntentBean, String title, String memo) {
        // Only the "204" case reads this flag, and it is still false there, so that case always
        // runs.
        boolean noJump = false;
        // Reads the code from the bean; a null code makes the String switch throw
        // NullPointerException. Unlike MessageIntent, no NEW_TASK flag is added, so the starts
        // below rely on the caller's context.
        switch (bannerIntentBean.getEvent()) {
            case "0"://客服
            case "1"://默认跳转
            case "103"://搜索配件
            case "104"://订单详情
            case "107"://配件品牌馆详情
            case "208"://C端的优惠券
                noJump = true;
                break;

            case "2"://H5页面
                // The page opens only when the bean has a non-empty address; otherwise the click
                // does nothing.
                if (!StringUtil.isEmpty(bannerIntentBean.getH5url()) && bannerIntentBean.getH5url() != null) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("h5", bannerIntentBean.getH5url());
                    intent.putExtra("title", memo);
                    intent.putExtra("from", "html5");
                    intent.putExtra("isshare", bannerIntentBean.isShare());
                    // Share fields are sent only when the bean carries a share object; isshare is
                    // always sent.
                    if (bannerIntentBean.getShareDto() != null) {
                        intent.putExtra("sharepath", bannerIntentBean.getShareDto().getPath());
                        intent.putExtra("sharememo", bannerIntentBean.getShareDto().getMemo());
                        intent.putExtra("sharetitle", bannerIntentBean.getShareDto().getTitle());
                        intent.putExtra("shareurl", bannerIntentBean.getShareDto().getUrl());
                    }
                    context.startActivity(intent);
                }
                break;
            case "4"://在线客服
            case "007":
                // Records the click before any login check, so it is counted even when the user is
                // sent to login.
                MobclickAgent.onEvent(context, "h_click_icon_4");
                try {
                    // A logged-in user goes through checkLogin, whose success handler signs into
                    // chat; no screen is started here.
                    if (FastData.isLogin()) {
                        checkLogin(context);
                    } else {
                        //跳转登录
                        LoginDelegate.goToLogin(context);
                    }
                } catch (Throwable e) {
                    // The flag set here is not read again in this call.
                    noJump = true;
                }

                break;
            case "5"://签到
                MobclickAgent.onEvent(context, "h_click_icon_5");
                // Sign-in needs login first; without it the user goes to login and the audit check
                // is skipped.
                if (!FastData.isLogin()) {
                    //跳转登录
                    LoginDelegate.goToLogin(context);
                    return;
                }
                //签到
                if (FastData.getIsAudit()) {
                    context.startActivity(new Intent(context, SignInActivity.class));
                } else {
                    ToastUtil.show(context, "信息正在审核");
                }
                break;
            case "8"://工作台 CMain
                // Opening the workbench depends on an asynchronous server check; false means the
                // "no permission" toast is allowed.
                getCClientForbidden(context,false);
                break;
            case "100"://商品详情
                // The click's title is passed through as the product screen title.
                ProductDetailsActivity2.open(context, "", bannerIntentBean.getRefid(), "", title);
                break;
            case "101"://专题详情
                SubjectInfoActivity.open(context, bannerIntentBean.getMemo(), bannerIntentBean.getRefid());
                break;
            case "102"://搜索店铺详情
                Intent shopMoreIntent = new Intent(context, ShopDetailActivity.class);
                shopMoreIntent.putExtra("storeId", bannerIntentBean.getRefid());
                context.startActivity(shopMoreIntent);
                break;
            case "105"://发现好车
                // Brings MainActivity forward, then posts a tab-change event for index 1 that a
                // subscriber has to handle.
                MainActivity.openSingleTop(context);
                EventBus.getDefault().post(new ActionDialogContentView.HomePageChangeTabEvent(1));
                break;
            case "106"://资讯详情
                // Builds the news detail from the bean's time, detail and main picture, with memo
                // as the title and a fixed source name.
                TTNewsLinsActivity.open(context, memo, bannerIntentBean.getTimer(), "示例车行", bannerIntentBean.getDetail(), bannerIntentBean.getMainpic());
                break;
            //C端部分
            case "200":
                //轮胎混批专区
                TyreSubjectInfoActivity.open(context);
                break;
            case "201":
                //秒杀
                SecondKillActivity.open(context, "tab0");
                break;
            case "202":
                //专题列表
                SubjectListActivity.open(context);
                break;
            case "203":    //系统消息
                TTNewsSystemActivity.open(context);
                break;
            case "204":
                //配件品牌馆
                if (!noJump) {
                    MobclickAgent.onEvent(context, "h_click_icon_2");
                    Intent secentIntent = new Intent(context, AccessoriesAreaActivity.class);
                    secentIntent.putExtra("flag", "2");
                    context.startActivity(secentIntent);
                }
                break;
            case "205":
                //车品牌渠道品牌
                MobclickAgent.onEvent(context, "h_click_icon_3");
                Intent threeintent = new Intent(context, WitnessActivity.class);
                context.startActivity(threeintent);
                break;

            case "206":
                //优惠卷
                MobclickAgent.onEvent(context, "h_click_icon_6");
                QueryCouponActivity.open(context);
                break;
            case "207":
                //我的优惠券
                if (FastData.isLogin()) {
                    MyCouponActivity.open(context);
                } else {
                    LoginDelegate.goToLogin(context);
                }
                break;
            //消息首页
            case "301":
                NewActivity.open(context);
                break;
            case "302":
                //系统消息
                MobclickAgent.onEvent(context, "new_system");
                Intent secondintent = new Intent(context, NewsSystemActivity.class);
                secondintent.putExtra("which", "2");
                context.startActivity(secondintent);
                break;
            case "303":
                //服务通知
                Intent oneintent = new Intent(context, New_OrderActivity.class);
                oneintent.putExtra("which", "3");
                context.startActivity(oneintent);
                break;

            case "304":
                //订单通知
                Intent intent = new Intent(context, New_OrderActivity.class);
                intent.putExtra("which", "1");
                context.startActivity(intent);
                break;
            // Codes this build does not know show a toast asking the user to upgrade.
            default:
                ToastUtil.show("当前版本过低，请升级最新版本...");
        }
    }

    /**
     * Asks the server whether the workbench may open and acts on the reply: a non-empty url opens
     * that page, code "0" opens CMainActivity, and other codes may show a toast or dialog.
     * isFromLogin only suppresses the "-99998" toast.
     */
    private static void getCClientForbidden(Context context, boolean isFromLogin) {
        // Uses the JSON-returning service so the reply arrives as a raw JSONObject.
        CApiService apiService = Api.createApiServiceForCJson();
        Call<JSONObject> call = apiService.forbidden();
        // enqueue does not block; Retrofit on Android delivers both callbacks on the main thread,
        // which the toasts, dialog and activity starts here need.
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A reply without a body, such as a non-2xx status, does nothing, with no toast.
                JSONObject object = response.body();
                if (object != null) {
                    JSONObject responseData;
                    try {

                        // getJSONObject throws when "error" is missing. The catch below then logs
                        // it and shows "请求失败".
                        responseData = object.getJSONObject("error");
                        // optString returns "" for a missing key, so a reply without code or url
                        // reaches the checks below as empty strings.
                        String errorCode = responseData.optString("code");
                        String url = responseData.optString("url");
                        // A non-empty url other than the text "null" wins over the code: the page
                        // opens and the code is not looked at.
                        if( url!=null&&!TextUtils.isEmpty(url)&&!url.equals("null")){
                            //跳转到令行禁止
                            WebViewActivity.open(context,"","",url,false,"","","","");
                             return;
                        }
                        // Only code "0" opens the workbench and sets the app-wide isCMain flag to
                        // true.
                        if (responseData != null && errorCode.equals("0")) {
                            TTICarApp.isCMain = true;
                            context.startActivity(new Intent(context, CMainActivity.class));
                        } else {
                            // Every other code clears the flag; codes other than the two below
                            // show nothing.
                            TTICarApp.isCMain = false;
                            switch (errorCode) {
                                case "-99998":
                                    //登录时不弹窗
                                    if (!isFromLogin)
                                        ToastUtil.showT("对不起，您还未开通工作台权限，如需开通，请联系客服！客户热线：400-1234567");
                                    break;
                                // Shows the server's own message; this dialog needs a context that
                                // can host windows, such as an Activity.
                                case "-99999":
                                    String message = responseData.optString("message");
                                    new AlertDialog
                                            .Builder(context)
                                            .setTitle("提示")
                                            .setMessage(message)
                                            .setPositiveButton("确定", (dialog, which) -> {})
                                            .create().show();
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showT("请求失败");
                    }
                }
            }

            // Network or conversion failures show the same toast as a reply missing its "error"
            // object.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                ToastUtil.showT("请求失败");
            }
        });
    }


    /**
     * Refreshes the stored login and audit flags from the server and then signs into chat with the
     * fixed service id. It returns at once; the work happens when the observable emits.
     */
    public static void checkLogin(Context context) {
        UserModel userModel = new UserModel();
        // observeOn moves the handlers to the main thread so the flag updates and the chat login
        // run there.
        userModel.checkLogin()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {
                    // These flags are the ones ClickIntents reads for sign-in and coupon access,
                    // so later clicks see the refreshed state.
                    FastData.setIsLogin(response.isLogin());
                    FastData.setIsAudit(response.getResult().isAudit());
                    // Chat login happens only after a successful check; on error it is skipped and
                    // the failure is logged under the tag HomePageIcon.
                    WindowsUtil.loginEaseChat(context, false, false, "example_service", "");
                }
                , throwable -> Log.e("HomePageIcon", "error", throwable)
        );

    }

}
