/*
 * Lets the user enter a new delivery address or edit a stored one, and sends it through
 * UserPresenter. The intent's "isfrom" extra picks the mode. "myaddress" means a new address: the
 * delete row is hidden and saving calls addAddress. Any other value is passed to
 * presenter.getAddress to fill the form, and saving then calls updateAddress with the loaded
 * entity's id. The region comes back from AddressSelectorActivity as names and ids, which are kept
 * in fields until save. After a successful add, MainActivity's static flags decide which broadcast
 * is sent and whether ChooseAddressActivity is opened.
 */
package com.c.tticar.ui.mine.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.CommenEntity;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.JsutmentUtil;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.registerlogin.AddressSelectorActivity;

/**
 * @Description 添加地址
 *
 */
public class AddAddressActivity extends BasePresenterActivity implements View.OnClickListener {

    private RelativeLayout top_back;
    private TextView top_right;
    private TextView tv_address;
    private ImageView iv_contant;
    private LinearLayout ll_address;
    /**
     * Region names start as empty strings because the save check treats an empty province as no
     * region chosen. A loaded address or the selector result fills them.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Region ids sent to the presenter on save. They stay null until an address is loaded or a
     * region is picked.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private EditText et_address_name;
    private EditText et_address_phone;
    private EditText et_address_two;
    private CheckBox cb_isdefault;
    private LinearLayout ll_delete_address;
    /**
     * Address loaded in edit mode. Its id is the key passed to both update and delete.
     */
    private AddressEntity addressEntity;
    private CommenEntity commenEntity;
    private String isfrom;
    private UserPresentation.Presenter presenter = new UserPresenter(this);
    private boolean right = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Read before initView, which uses it to choose between new-address mode and edit mode.
        isfrom = getIntent().getStringExtra("isfrom");
        WindowsUtil.setTitleCompat(this, "我的收货地址");
        setRight("保存",this);
        setRightSize(15);
        initView();
    }

    private void initView() {
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        top_right = (TextView) findViewById(R.id.top_right);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_contant = (ImageView) findViewById(R.id.iv_contant);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        ll_delete_address= (LinearLayout) findViewById(R.id.ll_delete_address);
        if ("myaddress".equals(isfrom)) {
            //判断是否是添加地址
            ll_delete_address.setVisibility(View.GONE);
        }
        //设置收货人姓名
        et_address_name = (EditText) findViewById(R.id.et_address_name);
        //设置收货人电话
        et_address_phone = (EditText) findViewById(R.id.et_address_phone);
        //设置详细地址
        et_address_two = (EditText) findViewById(R.id.et_address_two);
        //选择是否为默认地址的复选框
        cb_isdefault = (CheckBox) findViewById(R.id.cb_isdefault);

        top_right.setOnClickListener(this);
        top_back.setOnClickListener(this);
        iv_contant.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        ll_delete_address.setOnClickListener(this);
        // Only edit mode fetches the stored address. The fields are filled later, when the
        // response callback runs.
        if (!"myaddress".equals(isfrom)) {
            getAddress();
        }
    }

    /**
     * Shows the loading dialog, requests the address keyed by the isfrom value, and copies the
     * result into the form and the region fields. Network errors go to showError.
     */
    private void getAddress() {
        LoadingDialog.showDialog(this);
        presenter.getAddress(isfrom, response->{
            if (response.isSuccess()) {
                addressEntity = response.getResult();
                et_address_name.setText(addressEntity.getName());
                et_address_phone.setText(addressEntity.getTel());
                et_address_two.setText(addressEntity.getAddr());
                provinceId = addressEntity.getProvinceid();
                cityId = addressEntity.getCityid();
                areaId = addressEntity.getAreaid();
                province = addressEntity.getProvinceName();
                city = addressEntity.getCityName();
                area = addressEntity.getAreaName();
                // Names are joined with single spaces. For example, province A, city B and area C
                // show as "A B C".
                tv_address.setText(province + " " + city + " " + area);
                // Only an isdefault value of 1 checks the box. Any other value leaves it
                // unchecked.
                cb_isdefault.setChecked(addressEntity.getIsdefault() == 1);
            } else {
                ToastUtil.show(response.getMsg());
            }
            // The dialog is hidden on both the success and the failure response. Thrown errors are
            // handled by showError instead.
            LoadingDialog.hide();
        }, this::showError);
    }

    /**
     * Error callback shared by every presenter call in this screen. It logs the throwable and
     * hides the loading dialog, leaving the form as it was.
     */
    private void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        LoadingDialog.hide();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //删除当前收货信息
            case R.id.ll_delete_address:
                final LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_delete_address, null);
                layout.setGravity(Gravity.CENTER);
                // The confirmation dialog is shown first, and then its window content is replaced
                // by the inflated layout.
                Dialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                dialog.getWindow().setContentView(layout);

                LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
                LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);

                // Confirming sends the delete for the loaded entity and dismisses the dialog at
                // once, without waiting. The response message is toasted either way, and the
                // screen closes only on success.
                ll_yes.setOnClickListener(v1 -> {
                    presenter.deleteUserAddress(addressEntity.getId(), response->{
                        ToastUtil.show(response.getMsg());
                        if (response.isSuccess()) {
                            finish();
                        }
                    }, this::showError);
                    dialog.dismiss();
                });
                ll_no.setOnClickListener(v12 -> dialog.dismiss());
                break;
            //返回
            case R.id.top_back:
                finish();
                break;
            //保存
            case R.id.top_right:
                // Checks run in order: name, phone, region, detail, then phone format. The first
                // failure shows a toast and nothing is sent.
                if (et_address_name.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(this, "收货人姓名为空");
                } else if (et_address_phone.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(this, "手机号码为空");
                } else if ("".equals(province)) {
                    ToastUtil.show(this, "所在地区为空");
                } else if (et_address_two.getText().toString().trim().isEmpty()) {
                    ToastUtil.show(this, "详细地址为空");
                } else if (!StringUtil.isEmpty(et_address_phone.getText().toString().trim())
                        && JsutmentUtil.isMobileTrue(et_address_phone.getText().toString().trim())) {
                    if (!"myaddress".equals(isfrom)) {
                        updateAddress();
                    } else {
                        saveAddress();
                    }

                } else {
                    ToastUtil.show(this, "请输入正确的手机号！");
                }
                break;
            //跳转到二级城市界面
            case R.id.ll_address:
                // The selector is started with the extra "28" and request code KEY_28. Its answer
                // is recognised in onActivityResult by the result code.
                Intent intent = new Intent(this, AddressSelectorActivity.class);
                intent.putExtra("isfrom", "28");
                startActivityForResult(intent, StatisticUtil.KEY_28);
                break;
        }
    }

    /**
     * Sends the trimmed text fields, the region ids and the checkbox state under the loaded
     * entity's id. It toasts the server message and finishes only on success.
     */
    private void updateAddress() {
        LoadingDialog.showDialog(this);
        presenter.updateAddress(addressEntity.getId(),
                et_address_name.getText().toString().trim(), et_address_phone.getText().toString().trim(),
                provinceId, cityId, areaId,
                et_address_two.getText().toString().trim(),
                cb_isdefault.isChecked(),
                response-> {
                    if (response.isSuccess()) {
                        ToastUtil.show(response.getMsg());
                        finish();
                    } else {
                        ToastUtil.show(response.getMsg());
                    }
                    LoadingDialog.hide();
                }, this::showError);
    }

    /**
     * Adds a new address with the same field set as updateAddress. On success it sends broadcasts
     * depending on mode, then finishes. On failure it only toasts the message.
     */
    private void saveAddress() {
        LoadingDialog.showDialog(this);
        presenter.addAddress(et_address_name.getText().toString().trim(),
                        et_address_phone.getText().toString().trim(),
                        provinceId, cityId, areaId,
                        et_address_two.getText().toString().trim(),
                        cb_isdefault.isChecked(), response-> {
                    if (response.isSuccess()) {

                        if ("myaddress".equals(isfrom)) {
                            // MainActivity's static flags choose the outcome. With isAddress and
                            // isZero both set, it sends "close" and opens ChooseAddressActivity.
                            // With only isAddress set, it sends "close". Otherwise it sends "110".
                            if (MainActivity.isAddress) {
                                if (MainActivity.isZero) {
                                    Intent intent = new Intent("close");
                                    sendBroadcast(intent);
                                    Intent intent1 = new Intent(this, ChooseAddressActivity.class);
                                    startActivity(intent1);

                                } else {
                                    Intent intent = new Intent("close");
                                    sendBroadcast(intent);
                                }
                            } else {
                                Intent intent = new Intent("110");
                                sendBroadcast(intent);
                            }
                        }
                        // The dialog is hidden before finish() so it does not outlive the
                        // activity.
                        LoadingDialog.hide();
                        finish();
                    } else {
                        ToastUtil.show( response.getMsg());
                        LoadingDialog.hide();
                    }
                }, this::showError);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code, not the request code. A KEY_28 result carries the six
        // region keys read below.
        if (StatisticUtil.KEY_28 == resultCode) {
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("area");
            tv_address.setText(province + " " + city + " " + area);
        } else {
            // Any other result is passed on to this activity's caller with result code 1 and the
            // same data.
            setResult(1, data);
        }

    }

}
