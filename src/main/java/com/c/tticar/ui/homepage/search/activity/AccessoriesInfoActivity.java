/*
 * Loads one accessory record by the "ID" intent extra and fills the detail views. It then lets the
 * user share the record or dial one of its numbers. onCreate runs initView, which finds the views
 * and starts the request. It then runs initEvent, which attaches the click handlers. The response
 * fills the fields mobile, tel, id and shareBean that the handlers and shar read. Until it
 * arrives, the number buttons only show a toast and share does nothing. Choosing a number stores
 * it and the record id through telephoneStatistics before the dialer opens. onActivityResult
 * passes results on to the share library.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.entity.responses.accessories.AccessoryInfoResponse;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.okhttp.formvp.presentaion.AccessoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.AccessoriesPresenter;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.ui.homepage.search.adapter.PhoneAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class AccessoriesInfoActivity extends BasePresenterActivity implements AccessoriesPresentation.View, View.OnClickListener {

    private TextView top_tv_right;
    private RelativeLayout top_right;
    private RelativeLayout info_phone;
    private RelativeLayout info_tel;
    private RelativeLayout info_back;
    private TextView tv_info_shopname;
    private TextView tv_info_name;
    private TextView tv_info_phone;
    private TextView tv_info_tel;
    private TextView tv_info_addr;
    private TextView tv_info_carinfo;
    private TextView tv_info_info;
    private ScrollView info_scrollview;

    /**
     * The presenter receives this activity as its view when the field is created, before onCreate
     * runs.
     */
    private AccessoriesPresentation.Presenter presenter = new AccessoriesPresenter(this);
    /**
     * Number picked from one of the number dialogs. It is set just before telephoneStatistics
     * reads it.
     */
    private String telephone;

    /**
     * Record id taken from the response, not from the intent. It stays null until a successful
     * load.
     */
    private String id;
    /**
     * Mobile and fixed-line lists from the response. They index the dialog rows directly, so a
     * tapped position maps to the same list entry.
     */
    private List<String> mobile;
    private List<String> tel;
    private PhoneAdapter adapter;
    /**
     * Stays null until a successful load, and while null shar does nothing.
     */
    private ShareBean shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessoriesinfo);

        WindowsUtil.setTitleCompat(this, "配件详情");
        initView();
        initEvent();
        setRightImg(R.drawable.share_wing_icon);
        // The width and height are set on the right title view as raw layout values, which are
        // pixels.
        top_tv_right.getLayoutParams().width = 58;
        top_tv_right.getLayoutParams().height = 54;
        top_right.setOnClickListener(v->shar());
    }


    /**
     * Builds a web share from shareBean, using the memo as both the text and the description and
     * the path as the thumbnail. The share dialog hosts the action.
     */
    private void shar() {
        MobclickAgent.onEvent(this, "access_info_share");
        if (shareBean != null) {
            ShareAction shareAction = new ShareAction(getCurrentActivity());
            shareAction.withText(shareBean.getMemo());
            UMWeb umWeb = new UMWeb(shareBean.getUrl());
            umWeb.setTitle(shareBean.getTitle());
            umWeb.setThumb(new UMImage(getCurrentActivity(), shareBean.getPath()));
            umWeb.setDescription(shareBean.getMemo());
            shareAction.withMedia(umWeb);

            ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
            dialogFragment.setShareAction(shareAction);
            dialogFragment.show(getSupportFragmentManager(), "shareDialog");
        }
    }

    private void initView() {
        top_tv_right = (TextView) findViewById(R.id.top_right);
        top_right = (RelativeLayout) findViewById(R.id.top_rel_right);
        info_phone = (RelativeLayout) findViewById(R.id.info_phone);
        info_tel = (RelativeLayout) findViewById(R.id.info_tel);
        info_back = (RelativeLayout) findViewById(R.id.top_back);
        tv_info_shopname = (TextView) findViewById(R.id.tv_info_shopname);
        tv_info_name = (TextView) findViewById(R.id.tv_info_name);
        tv_info_phone = (TextView) findViewById(R.id.tv_info_phone);
        tv_info_tel = (TextView) findViewById(R.id.tv_info_tel);
        tv_info_addr = (TextView) findViewById(R.id.tv_info_addr);
        tv_info_carinfo = (TextView) findViewById(R.id.tv_info_carinfo);
        tv_info_info = (TextView) findViewById(R.id.tv_info_info);
        info_scrollview = (ScrollView) findViewById(R.id.info_scrollview);
        // The request starts here, after all views are found, because the response callback writes
        // into them.
        getAccessInfo();
    }

    private void initEvent() {
        info_phone.setOnClickListener(this);
        info_back.setOnClickListener(this);
        info_tel.setOnClickListener(this);
    }

    private void getAccessInfo() {
        // The loading dialog is hidden after both success and failure responses, and also in
        // showError for network errors.
        LoadingDialog.showDialog(this);
        presenter.getFixStoreInfo(getIntent().getStringExtra("ID"), response -> {
            if (response.isSuccess()) {
                // The scroll view is revealed only on success, so a failed load leaves the details
                // hidden.
                info_scrollview.setVisibility(View.VISIBLE);
                AccessoryInfoResponse entity = response.getResult();
                id = entity.getId();
                String title = entity.getTitle();
                String cartype = entity.getCartype();
                String addr = entity.getAddr();
                String manager = entity.getManager();
                String mgrbus = entity.getMgrbus();
                mobile = entity.getMobile();
                tel = entity.getTel();

                // Each list is joined with a trailing comma, and the last character is cut off
                // below. For example, ["a","b"] becomes "a,b," and then "a,b".
                String mob = "";
                String telphone = "";
                for (String item : mobile) {
                    mob += item + ",";
                }

                for (String item : tel) {
                    telphone += item + ",";
                }

                tv_info_shopname.setText(title);
                tv_info_name.setText(manager);
                // The size checks skip substring on an empty join, where length - 1 would be -1.
                if (mobile.size() > 0) {
                    tv_info_phone.setText(mob.substring(0, mob.length() - 1));
                }
                if (tel.size() > 0) {
                    tv_info_tel.setText(telphone.substring(0, telphone.length() - 1));
                }
                tv_info_addr.setText(addr);
                tv_info_carinfo.setText(cartype);
                tv_info_info.setText(mgrbus);
                shareBean = entity.getShare();
                // An empty memo is replaced by a default text, so the share text and description
                // are never blank.
                if (TextUtils.isEmpty(shareBean.getMemo())) {
                    shareBean.setMemo("刚刚在天天爱车发现一家不错得店铺，分享给你，快来看看");
                }
            } else {
                AlertDialogUtil.showError(getCurrentActivity(), response.getMsg());
            }
            LoadingDialog.hide();
        }, this::showError);
    }

    /**
     * Network errors only log and close the loading dialog, and the details stay hidden.
     */
    private void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        LoadingDialog.hide();
    }

    // 电话拨打统计
    private void telephoneStatistics() {
        // Saves the number and record id through FastData first, then opens the dialer with the
        // number filled in. ACTION_DIAL does not place the call itself.
        FastData.setTelephonenumberTelephoneCall(telephone);
        FastData.setStoreidTelephoneCall(id);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));// 跳转到拨号界面，同时传递电话号码
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LoadingDialog.hide();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_phone:
                MobclickAgent.onEvent(this, "access_info_tel");

                // Shows a dialog that lists the mobile numbers. Tapping one stores it, closes the
                // dialog and opens the dialer. Before the record loads, or when the list is empty,
                // only a toast is shown.
                if (mobile != null && mobile.size() > 0) {
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(getCurrentActivity()).inflate(R.layout.dialog_access_tel, null);
                    inflate.setGravity(Gravity.CENTER);
                    final AlertDialog dialog = new AlertDialog.Builder(getCurrentActivity()).create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate);
                    MyListView info_phone = (MyListView) inflate.findViewById(R.id.access_listView);
                    adapter = new PhoneAdapter(getCurrentActivity(), mobile);
                    info_phone.setAdapter(adapter);
                    info_phone.setOnItemClickListener((parent, view, position, id1) -> {
                        telephone = mobile.get(position);
                        dialog.dismiss();
                        telephoneStatistics();
                    });
                } else {
                    ToastUtil.show(this, "该配件商未登记固定电话/手机号码！");
                }


                break;
            case R.id.info_tel:
                MobclickAgent.onEvent(this, "access_info_tel");
                // Works the same way as the mobile case, but with the fixed-line list. Both cases
                // log the same analytics event.
                if (tel != null && tel.size() > 0) {
                    LinearLayout inflate2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_access_tel, null);
                    inflate2.setGravity(Gravity.CENTER);
                    final AlertDialog dialog = new AlertDialog.Builder(this).create();
                    dialog.show();
                    dialog.getWindow().setContentView(inflate2);
                    MyListView info_tel = (MyListView) inflate2.findViewById(R.id.access_listView);
                    adapter = new PhoneAdapter(this, tel);
                    info_tel.setAdapter(adapter);
                    info_tel.setOnItemClickListener((parent, view, position, id12) -> {
                        telephone = tel.get(position);
                        dialog.dismiss();
                        telephoneStatistics();
                    });
                } else {
                    ToastUtil.show(this, "该配件商未登记固定电话/手机号码！");
                }

                break;
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 打开配件商详情界面。
     *
     * @param id 配件商id。
     */
    public static void open(Context context, String id) {
        // Refuses an empty id, because the detail request is keyed by it. The extra key must stay
        // "ID" to match getAccessInfo.
        if (TextUtils.isEmpty(id)) {
            Log.e("AccessoriesInfo", "error : id can not be null.");
            return;
        }

        Intent intent = new Intent(context, AccessoriesInfoActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share library so that share flows started from shar
        // receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
