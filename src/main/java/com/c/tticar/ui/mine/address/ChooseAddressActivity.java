/*
 * Lists the user's saved addresses and reports one to other screens by posting a
 * SubmitAddressEventBus on the default EventBus, then closing. The list is fetched again in every
 * onResume, so changes made in ManageAddressActivity show up on return. Tapping a row posts that
 * entry. Leaving through the top back button or system back posts the first entry, or four empty
 * strings when the list is empty. MyAdapter reads the addressEntities field directly, so new data
 * appears by replacing that field and setting the adapter again.
 */
package com.c.tticar.ui.mine.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.event.SubmitAddressEventBus;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.UserPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends BasePresenterActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and attached to the list again after each successful load.
     */
    private MyAdapter adapter;
    /**
     * Starts empty, so backing out before the first response posts the empty event.
     */
    private List<AddressEntity> addressEntities = new ArrayList<>();
    private ListView lv_choose_address;
    private UserPresentation.Presenter presenter = new UserPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        WindowsUtil.setTitleCompat(this, "选择收货地址");
        setRight("管理",this);
        adapter = new MyAdapter();
        initView();

        //Item的点击事件
        lv_choose_address.setOnItemClickListener((parent, view, position, ids) -> {
            // The bounds and null checks skip taps outside the loaded list. The address text is
            // the province, city, area and detail joined by WindowsUtil.concatString.
            if (position < addressEntities.size()) {
                AddressEntity entity = addressEntities.get(position);
                if (entity != null) {
                    String name = entity.getName();
                    String addressId = entity.getId();
                    String phone = entity.getTel();
                    String address = WindowsUtil.concatString(entity.getProvinceName(), entity.getCityName(),
                            entity.getAreaName(), entity.getAddr());
                    EventBus.getDefault().post(new SubmitAddressEventBus(name, phone, address, addressId));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        //界面刷新就请求所有的收货地址
        getAllAddress();
        super.onResume();
    }

    private void initView() {
        lv_choose_address = (ListView) findViewById(R.id.lv_choose_address);
        TextView top_right = (TextView) findViewById(R.id.top_right);
        RelativeLayout top_back = (RelativeLayout) findViewById(R.id.top_back);
        // Matches onBackPressed: an empty list posts empty strings, otherwise setDefaultEntity
        // posts the first entry. Either way the activity closes.
        top_back.setOnClickListener(v -> {
            if (addressEntities.isEmpty()) {
                finish();
                EventBus.getDefault().post(new SubmitAddressEventBus("", "", "", ""));
            } else {
                setDefaultEntity();
                finish();
            }

        });
        top_right.setOnClickListener(v -> startActivity(new Intent(ChooseAddressActivity.this, ManageAddressActivity.class)));
    }

    /**
     * Posts the entry at index 0, whatever its isdefault value. It does nothing when the list is
     * empty.
     */
    private void setDefaultEntity() {
        if (!addressEntities.isEmpty()) {
            AddressEntity entity = addressEntities.get(0);
            String name = entity.getName();
            String addressId = entity.getId();
            String phone = entity.getTel();
            String address = WindowsUtil.concatString(entity.getProvinceName(), entity.getCityName(),
                    entity.getAreaName(), entity.getAddr());
            EventBus.getDefault().post(new SubmitAddressEventBus(name, phone, address, addressId));
        }
    }

    private void getAllAddress() {
        LoadingDialog.showDialog(this);
        // A successful response replaces the list. An empty result hides the list view; any other
        // result, including null turned into an empty list, attaches the adapter. A failure toasts
        // the message and keeps the old list.
        presenter.getAllAddress(response->{
            if (response.isSuccess()) {
                LoadingDialog.hide();
                // keep the list non-null so the adapter and back handling stay safe
                addressEntities = response.getResult() != null ? response.getResult() : new ArrayList<>();
                lv_choose_address.setVisibility(View.VISIBLE);
                if (response.getResult() !=null && response.getResult().isEmpty()) {
                    lv_choose_address.setVisibility(View.GONE);
                } else {
                    lv_choose_address.setAdapter(adapter);
                }
            } else {
                LoadingDialog.hide();
                ToastUtil.show(response.getMsg());
            }
        }, throwable -> {
            Log.e(TAG, "error", throwable);
            LoadingDialog.hide();
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 返回钮
     */
    @Override
    public void onBackPressed() {

        // The posted event always matches the top back button's behaviour, so listeners receive a
        // result however the screen is left.
        if (addressEntities.isEmpty()) {
            EventBus.getDefault().post(new SubmitAddressEventBus("", "", "", ""));
        } else {
            setDefaultEntity();
        }
        super.onBackPressed();
    }

    /**
     * getItem returns null and getItemId returns 0, so the click listener reads addressEntities by
     * position instead of asking the adapter.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return addressEntities.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_choose_address, null);
            TextView tv_address_name = (TextView) view.findViewById(R.id.tv_address_name);
            TextView tv_address_phone = (TextView) view.findViewById(R.id.tv_address_phone);
            TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
            AddressEntity entity = addressEntities.get(position);
            tv_address_name.setText(entity.getName());
            tv_address_phone.setText(entity.getTel());
            String add = WindowsUtil.concatString(entity.getProvinceName(), entity.getCityName(), entity.getAreaName(), entity.getAddr());
            // Rows whose isdefault equals 1 get a red prefix in front of the address.
            if (entity.getIsdefault() == 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder(" 【默认地址】" + add);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF5656"));
                // The span runs from 0 to 7, which covers exactly the leading space plus the six
                // characters of the bracketed tag. The address after it keeps the default colour.
                builder.setSpan(redSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_address.setText(builder);
            } else {
                tv_address.setText(add);
            }
            return view;
        }
    }

}
