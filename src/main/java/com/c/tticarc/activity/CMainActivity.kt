/*
 * Runs the store-side home screen: it loads dashboard figures, an order badge count and a list of
 * named page URLs, then routes taps either to a web view, to the order list or to the
 * plate-scanning camera screen. On creation it may check for a pending app update, registers for
 * EventBus messages and starts the first load. Three presenters each report back through a pair of
 * success and error Consumer callbacks. Their results land in views and in nullable URL fields,
 * which the click handlers read later. The back key and the back button share a permission check,
 * and a second back press within two seconds closes the screen.
 */
package com.c.tticarc.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.Api
import com.c.tticar.R
import com.c.tticar.TTICarApp
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.entity.UpdateAppInfoEntity
import com.c.tticar.common.utils.LoadingDialog
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.persistence.FastData
import com.c.tticar.ui.MainActivity
import com.c.tticar.ui.order.myorder.carowner.CarOwnerOrderActivity
import com.c.tticar.ui.update.DialogActivity
import com.c.tticarc.cservice.CH5Index
import com.c.tticarc.cservice.CHomeDataBean
import com.c.tticarc.event.CEventBusMessage
import com.c.tticarc.mvp.CBasePresenterView
import com.c.tticarc.mvp.presenter.CH5IndexPresenter
import com.c.tticarc.mvp.presenter.CHomeDataPresenter
import com.c.tticarc.mvp.presenter.CHomeMarkOrderPresenter
import com.kernal.plateid.PermissionActivity
import com.kernal.plateid.RecogService

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import utills.CheckPermission

/**
 * Acts as its own refresh listener, click listener and presenter view, so each registration in
 * initView and initRefreshView passes this and every handled tap arrives in onClick.
 */
class CMainActivity : BasePresenterActivity(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CBasePresenterView {
    companion object {
        /**
         * Both variants add FLAG_ACTIVITY_NEW_TASK, so the screen can be started from a
         * non-Activity context such as the application.
         */
        @JvmStatic
        fun open(context: Context, flag: Boolean) {
            val intent = Intent(context, CMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With flag true, the clear-top and clear-task flags empty the existing task, so this
            // screen becomes its only activity and Back leaves the task.
            if (flag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            context.startActivity(intent)
        }

        /**
         * Same as open(context, false): new-task flag only, and the existing back stack stays.
         */
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, CMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Each presenter takes this as its view, and each is created once per activity instance;
     * loadData calls all three on every load.
     */
    private val cHomeDataPresenter = CHomeDataPresenter(this)
    private val cHomeMarkOrderPresenter = CHomeMarkOrderPresenter(this)
    private val cH5IndexPresenter = CH5IndexPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c_activity_main)
        // Must be balanced by the unregister in onDestroy so the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)
        val instance = UpdateAppInfoEntity.getInstance()
        // The update check runs only when the update entity says an update is needed, a copied APK
        // path is stored and the file at that path still exists.
        if (instance.isNeedUpdate && !TextUtils.isEmpty(FastData.getCopyApkFilePath())) {
            val updateFile = File(FastData.getCopyApkFilePath())
            if (updateFile.exists()) {
                val serverVersions = UpdateAppInfoEntity.getInstance().serverVersion
                // The server is asked only when the stored downloaded version equals the server
                // version, i.e. the APK on disk matches what the server offers.
                if (isServerVersion(serverVersions)) {
                    Api.getApiServiceInstance().bugly()
                            .observeOn(Schedulers.io())
                            .subscribe({ response ->
                                if (response.isSuccess) {
                                    // The result is stored globally whatever its value; only the
                                    // value "1" opens the update dialog, tagged with the caller
                                    // "fromMainActivity".
                                    TTICarApp.updater = response.result
                                    if (response.result == "1") {
                                        DialogActivity.open(this, "fromMainActivity")
                                    }
                                }
                            }, { throwable: Throwable -> Log.e("TAG", throwable.toString()) })
                }
            }
        }
        // Shown before the first load; loadData hides it again once its requests have been issued.
        LoadingDialog.showDialog(this)
        initView()
        initRefreshView()
        loadData()
    }

    /**
     * Every field is read with !!, so a response with any of these values null throws instead of
     * rendering; for example, workingOrderTotal 0 hides the badge and clears its text, while 3
     * shows "3".
     */
    private fun setViewData(data: CHomeDataBean) {
        findViewById<TextView>(R.id.dayYuyue_tv).text = data.memberNotificationTotal!!.toString() + ""
        findViewById<TextView>(R.id.daySale_tv).text = "¥${data.salesAmount!!}"
        if (data.workingOrderTotal!! > 0) {
            findViewById<TextView>(R.id.shigongNumber_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.shigongNumber_tv).text = "${data.workingOrderTotal!!}" + ""
        } else {
            findViewById<TextView>(R.id.shigongNumber_tv).visibility = View.GONE
            findViewById<TextView>(R.id.shigongNumber_tv).text = ""
        }
        // 今日下单数
        findViewById<TextView>(R.id.dayorder_tv).text = "今日下单数       ${data.mallOrderTotal!!}"
    }


    /**
     * Assigned only inside the H5 index success callback, so reading it before the first
     * successful response throws UninitializedPropertyAccessException.
     */
    private lateinit var h5IndexList: ArrayList<CH5Index>
    /**
     * The URL fields below stay null until getH5Index succeeds; every click handler checks for an
     * empty value first, so a tap before loading does nothing.
     */
    private var yinYeE: String? = null  //门店营业额
    private var dayAppointment: String? = null//当日预约
    private var serachUrl: String? = null//车牌搜索
    private var cheJianDan: String? = null //车检单
    private var shiGongDan: String? = null //施工单
    private var quickGething: String? = null  //快捷收款
    private var guanZhangDan: String? = null  //挂账单
    private var jiYiBi: String? = null  //记一笔
    private var kucunUrl: String? = null  //库存
    private var finshGongDan: String? = null   //已结工单
    private var kaiDanUrl: String? = null  //开单地址
    private var settingUrl: String? = null //管理中心
    private var kaiKaUrl: String? = null
    /**
     * Kept raw from the VERSION entry and appended by urlUtil to each other URL as a version query
     * parameter.
     */
    private var version: String? = null

    /**
     * Only these views get this as their click listener, so only their ids can reach onClick.
     */
    private fun initView() {
        findViewById<TextView>(R.id.kaidan_tv)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.shigong_rl)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.guzhang_rl)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.finsh_rl)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.daysale_ll)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.dayyuyue_ll)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.vipkaika_rl)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.quick_gather)!!.setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.c_search_rl)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.back_ll)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.note_rl)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.carcheck_rl)!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.order_rl)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.setting_iv)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.kucunTv)!!.setOnClickListener(this)

    }

    private fun initRefreshView() {
        // Both calls look the layout up by id each time; onRefresh fires when the user pulls down.
        findViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout).setColorSchemeResources(R.color.colorAccent, R.color.color_17ab56, R.color.colorPrimary, R.color.colorPrimaryDark);
        findViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun onRefresh() {
        loadData()
    }
    /**
     * Android calls onResume right after onCreate, so a fresh launch runs loadData twice, and
     * every return to this screen reloads all three data sets.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Issues three independent requests; their callbacks may arrive in any order, and each touches
     * only its own views or fields.
     */
    private fun loadData() {
        cHomeDataPresenter.getVipMemberDetail(Consumer { respone ->
            if (respone.error?.code == 0) {
                setViewData(respone.result)
            } else {
                ToastUtil.show(this, respone.error?.message ?: "")
            }
        }, Consumer { throwable ->
            Log.e("======throwable", "throwable" + throwable.toString())
        })
        // Only this request's callbacks, and setOrderMsg, clear the refresh spinner, on success
        // and on error alike, so the spinner's end follows the order-count request.
        cHomeMarkOrderPresenter.getCHomeMarkOrderNumber(Consumer { respone ->
            if (respone.error != null) {
                if (respone.error.code == 0) {
                    setOrderMsg(respone.result)
                } else {
                    findViewById<TextView>(R.id.order_tv).visibility = View.GONE
                }
            } else {
                ToastUtil.show(this, respone.error?.message ?: "")
            }
            findViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout).isRefreshing = false
        }, Consumer { throwable ->
            Log.e("======orderable", "throwable" + throwable.toString())
            findViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout).isRefreshing = false
        })
        cH5IndexPresenter.getH5Index(Consumer { response ->
            if (response.error?.code == 0) {
                // The result is cast to ArrayList and then walked once; each name fills exactly
                // one field.
                h5IndexList = response.result as ArrayList<CH5Index>
                // Names not listed are ignored, and every matched entry's url is read with !!, so
                // a null url throws inside the callback.
                h5IndexList.forEach { item ->
                    when (item.name) {
                        "TOTAL_REVENUE" -> {
                            yinYeE = urlUtil(item.url!!)

                        }
                        "REMIND" -> {
                            dayAppointment = urlUtil(item.url!!)

                        }
                        "SEARCH" -> {
                            serachUrl = urlUtil(item.url!!)

                        }
                        "VEHICLE_INSPECTION" -> {
                            cheJianDan = urlUtil(item.url!!)

                        }
                        "WORKORDER_CONSTRUCTING" -> {
                            shiGongDan = urlUtil(item.url!!)

                        }
                        "SHORTCUT_CASH" -> {
                            quickGething = urlUtil(item.url!!)

                        }
                        "WORKORDER_ON_CREDIT" -> {
                            guanZhangDan = urlUtil(item.url!!)

                        }
                        "BOOKKEEPING" -> {
                            jiYiBi = urlUtil(item.url!!)

                        }
                        "OPEN_CARD" -> {
                            kaiKaUrl = urlUtil(item.url!!)

                        }
                        "STOCK" -> {
                            kucunUrl = urlUtil(item.url!!)

                        }
                        "WORKORDER_SETTLED" -> {
                            finshGongDan = urlUtil(item.url!!)

                        }
                        "OPEN_WORKORDER" -> {
                            kaiDanUrl = urlUtil(item.url!!)

                        }
                        "VERSION" -> {
                            // VERSION is stored without urlUtil; each urlUtil call uses whatever
                            // version holds at that moment, so entries earlier in the list than
                            // VERSION get the value from a previous load, or null on the first.
                            version = item.url!!
                        }
                        "MANAGEMENT_CENTER" -> {
                            settingUrl = urlUtil(item.url!!)
                        }
                    }
                }
            }
        }, Consumer { throwable ->
            Log.e("======orderable", "throwable" + throwable.toString())
        })

        // Runs straight after the three requests are issued, without waiting for any response.
        LoadingDialog.hide()
    }

    /**
     * Adds the version as a query parameter, choosing "&" when the URL already has a "?" and "?"
     * otherwise: "a/b?x=1" becomes "a/b?x=1&version=5", and "a/b" becomes "a/b?version=5"; an
     * empty URL comes back unchanged.
     */
    private fun urlUtil(url: String): String {
        var urlH5 = url
        if (!TextUtils.isEmpty(urlH5)) {
            if (urlH5.indexOf("?") != -1) {
                urlH5 += "&version=$version"
            } else {
                urlH5 += "?version=$version"
            }
        }
        return urlH5
    }

    //隐藏营业单量数字
    private fun setOrderMsg(data: String?) {
        // Both null and "0" hide the badge; any other string, say "12", is shown as is.
        if (data == "0" || data == null) {
            findViewById<TextView>(R.id.order_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.order_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.order_tv).text = "" + data
        }
        // Also stops the spinner, which the caller then stops again.
        findViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout).isRefreshing = false
    }

    /**
     * Ids with a URL field open CComWebViewActivity only when that field is non-empty; scan ids go
     * through openScan, which picks the URL by request code.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.daysale_ll -> { //门店营业额
                if (!TextUtils.isEmpty(yinYeE)) {
                    CComWebViewActivity.open(this, yinYeE!!)
                }
            }
            R.id.dayyuyue_ll -> {  //当日预约
                if (!TextUtils.isEmpty(dayAppointment)) {
                    CComWebViewActivity.open(this, dayAppointment!!)
                }
            }
            R.id.shigong_rl -> {   // 施工单
                if (!TextUtils.isEmpty(shiGongDan)) {
                    CComWebViewActivity.open(this, shiGongDan!!)
                }

            }
            R.id.guzhang_rl -> { // 挂账单
                if (!TextUtils.isEmpty(guanZhangDan)) {
                    CComWebViewActivity.open(this, guanZhangDan!!)
                }

            }
            R.id.finsh_rl -> { //已结工单
                if (!TextUtils.isEmpty(finshGongDan)) {
                    CComWebViewActivity.open(this, finshGongDan!!)
                }

            }
            R.id.c_search_rl -> { //车牌搜索
                if (!TextUtils.isEmpty(serachUrl)) {
                    CComWebViewActivity.open(this, serachUrl!!)
                }

            }
            R.id.carcheck_rl -> { //车检单
                // Scans with code 773, which openScan pairs with cheJianDan; no emptiness check is
                // made here.
                openScan(773)
            }
            R.id.kucunTv -> { //库存
                if (!TextUtils.isEmpty(kucunUrl)) {
                    CComWebViewActivity.open(this, kucunUrl!!)
                }
            }
            R.id.note_rl -> { //记一笔
                if (!TextUtils.isEmpty(jiYiBi)) {
                    CComWebViewActivity.open(this, jiYiBi!!)
                }
            }
            R.id.quick_gather -> { //快捷收款
                // Code 771 pairs with quickGething in openScan, again without a check here.
                openScan(771)
            }
            // Opens the order list on its first tab whether or not the badge count was loaded.
            R.id.order_rl,R.id.rtv_flash_news -> {  //订单
                CarOwnerOrderActivity.open(currentActivity, "tab0")
            }
            // Unlike the scan codes 771 and 773, opening a card and opening an order are both
            // skipped until their URL is loaded.
            R.id.vipkaika_rl -> { // 开卡
                if (!TextUtils.isEmpty(kaiKaUrl)) {
                    openScan(770)
                }

            }
            R.id.kaidan_tv -> { //开单
                if (!TextUtils.isEmpty(kaiDanUrl)) {
                    openScan(774)
                }

            }
            // Users flagged by isUserNoBack only get a no-permission dialog whose buttons just
            // dismiss it; others go to MainActivity through openSingleTopC.
            R.id.back_ll -> { //返回
                if (FastData.isUserNoBack()) {
                    AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("对不起，您没有此功能权限！")
                            .setPositiveButton("确定", { dialog, id ->
                                dialog.dismiss()
                            })
                            .setNegativeButton("取消", { dialog, id ->
                                dialog.dismiss()
                            }).create().show()

                } else {
                    MainActivity.openSingleTopC(this)
                }

            }
            R.id.setting_iv -> { //设置页
                if (!TextUtils.isEmpty(settingUrl)) {
                    CComWebViewActivity.open(this, settingUrl!!)
                }
            }

        }
    }

    /**
     * Passes the request code and, when the matching URL is non-empty, an "H5Url" extra to
     * MemoryCameraActivity; the camera screen is told to start in recognition mode through the
     * static RecogService.recogModel.
     */
    fun openScan(requestNum: Int) {
        val intent = Intent()
        intent.putExtra("camera", true)
        RecogService.recogModel = true
        val video_intent = Intent(this, MemoryCameraActivity::class.java)
        video_intent.putExtra("requestCode", requestNum)
        // Code mapping: 770 uses kaiKaUrl, 773 uses cheJianDan, 771 uses quickGething, and every
        // other code, including 774, falls through to kaiDanUrl.
        if (requestNum == 770) {
            if (!TextUtils.isEmpty(kaiKaUrl)) {
                video_intent.putExtra("H5Url", kaiKaUrl)
            }
        } else if(requestNum == 773) {
            if (!TextUtils.isEmpty(cheJianDan)) {
                video_intent.putExtra("H5Url", cheJianDan)
            }
        } else if(requestNum == 771) {
            if (!TextUtils.isEmpty(quickGething)) {
                video_intent.putExtra("H5Url", quickGething)
            }
        } else{
            if (!TextUtils.isEmpty(kaiDanUrl)) {
                video_intent.putExtra("H5Url", kaiDanUrl)
            }
        }

        // From Android 6.0 on, runtime permissions apply; earlier versions start the camera screen
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When permissionSet returns true, PermissionActivity is started with PERMISSION and
            // the camera screen is not opened on this tap.
            if (CheckPermission(this).permissionSet(*PERMISSION)) {
                PermissionActivity.startActivityForResult(this, 0, "true", *PERMISSION)
            } else {
                // setClass points at the same class as the constructor, and the camera extra is
                // set again before starting.
                video_intent.setClass(applicationContext, MemoryCameraActivity::class.java)
                video_intent.putExtra("camera", true)
                startActivity(video_intent)
            }
        } else {
            video_intent.setClass(applicationContext, MemoryCameraActivity::class.java)
            video_intent.putExtra("camera", true)
            startActivity(video_intent)
        }
    }

    /**
     * Pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; messages without
     * finshMainActivity set are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(event: CEventBusMessage) {
        if (event.finshMainActivity) {
            this@CMainActivity.finish()
        }
    }


    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always shows it.
     */
    private var curTime = 0L
    private val backTime = 2000L

    /**
     * Shares the permission dialog with the back_ll button; only unrestricted users reach the
     * double-press exit logic.
     */
    override fun onBackPressed() {
        if (FastData.isUserNoBack()) {
            AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("对不起，您没有此功能权限！")
                    .setPositiveButton("确定", { dialog, id ->
                        dialog.dismiss()
                    })
                    .setNegativeButton("取消", { dialog, id ->
                        dialog.dismiss()
                    }).create().show()

        } else {
            // Example: with a toast at 10000 ms, a press at 11500 gives 1500, which is not over
            // 2000, so the screen finishes; a press at 13000 gives 3000, so the toast is shown
            // again and the clock restarts.
            val time = System.currentTimeMillis() - curTime
            if (time > backTime) {
                //显示提醒
                ToastUtil.show(this@CMainActivity, R.string.exit_app)
                //记录当前时间
                curTime = System.currentTimeMillis()
            } else {
                //直接退出（finish当前窗口）
                finish()
            }
        }
    }

    /**
     * True only when both versions are non-empty and equal as strings; "2.1" against "2.1.0"
     * counts as different.
     */
    private fun isServerVersion(serverVersionName: String?): Boolean {
        return !TextUtils.isEmpty(serverVersionName) && !TextUtils.isEmpty(FastData.getDownloadApkVersion()) && FastData.getDownloadApkVersion() == serverVersionName
    }

    /**
     * Instance property, created with each activity and spread into both the permission check and
     * the PermissionActivity request in openScan.
     */
    val PERMISSION = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.VIBRATE", "android.permission.INTERNET")
}
