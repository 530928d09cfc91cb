/*
 * The screen keeps the address being edited in the string fields below, and every change to them
 * goes through one of two paths. The region comes back from the selector activity in
 * onActivityResult and is redrawn by showRegion. The position comes from locate, after the
 * location permissions are granted, and is redrawn by showLocation. save checks only the region id
 * and the street text, then returns every field, including ones that are still null. If the user
 * leaves without saving, no result is set.
 */
package com.c.tticar.ui.registerlogin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 店铺地址: the store's region (picked with AddressSelectorActivity), street address and map
 * position. It opens with the stored values as extras (latitude, longitude, provinceId, cityId,
 * areaId, province, city, area, address) and sends the edited ones back under the same names. The
 * position is the device's last known location, taken when the user asks for it.
 */
public class StoreAddressActivity extends BasePresenterActivity {
    /**
     * Kept as text exactly as received. A missing extra stays null, and locate replaces both
     * values with String.valueOf of the fix's doubles.
     */
    private String latitude;
    private String longitude;
    /**
     * save requires only provinceId to be non-empty. cityId and areaId are passed back unchecked,
     * even when null.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String province;
    private String city;
    private String area;

    private TextView tvRegion;
    private TextView tvLocation;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address);
        WindowsUtil.setTitleCompat(this, "店铺地址");
        tvRegion = findViewById(R.id.tv_store_region);
        tvLocation = findViewById(R.id.tv_store_location);
        etAddress = findViewById(R.id.et_store_address);
        Button btSave = findViewById(R.id.bt_save_store_address);

        // Any extra that is absent reads as null. Both show methods treat null and empty as
        // "nothing set".
        Intent intent = getIntent();
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        provinceId = intent.getStringExtra("provinceId");
        cityId = intent.getStringExtra("cityId");
        areaId = intent.getStringExtra("areaId");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        area = intent.getStringExtra("area");
        etAddress.setText(intent.getStringExtra("address"));
        // Both show methods must run after the fields are read, or the views would stay blank
        // until the next change.
        showRegion();
        showLocation();

        findViewById(R.id.ll_store_region).setOnClickListener(v -> {
            Intent selector = new Intent(this, AddressSelectorActivity.class);
            // The selector is started with KEY_28 as the request code. onActivityResult, however,
            // accepts a reply by its result code, so the selector has to finish with KEY_28 as its
            // result code.
            selector.putExtra("isfrom", "28");
            startActivityForResult(selector, StatisticUtil.KEY_28);
        });
        // RxPermissions emits a single boolean for the whole request: true only when both location
        // permissions are granted.
        findViewById(R.id.ll_store_location).setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        locate();
                    } else {
                        // On refusal the old position is kept and only a hint is shown.
                        ToastUtil.show(this, "请允许定位权限");
                    }
                }, throwable -> Log.e(TAG, "error", throwable)));
        btSave.setOnClickListener(v -> save());
    }

    private void showRegion() {
        if (TextUtils.isEmpty(province)) {
            tvRegion.setText("");
        } else {
            // Fields are joined with spaces, and a null area becomes empty. For example, province
            // 浙江, city 杭州 and area null show "浙江 杭州 ".
            tvRegion.setText(province + " " + city + " " + (area == null ? "" : area));
        }
    }

    private void showLocation() {
        // Both coordinates must be present, otherwise nothing is shown.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            tvLocation.setText("");
        } else {
            // Longitude comes first. For example, latitude "30.28" and longitude "120.15" show
            // "120.15, 30.28".
            tvLocation.setText(longitude + ", " + latitude);
        }
    }

    /**
     * Takes the freshest last known fix of the GPS and network providers.
     */
    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            // Only enabled providers are asked. Their cached fixes are compared by getTime and the
            // newest wins: a GPS fix at time 1000 loses to a network fix at time 2000. Providers
            // with no cached fix are skipped.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        // No enabled provider had a cached fix. The fields keep the previous position.
        if (best == null) {
            ToastUtil.show(this, "暂时无法获取当前位置，请稍后再试");
            return;
        }
        latitude = String.valueOf(best.getLatitude());
        longitude = String.valueOf(best.getLongitude());
        showLocation();
    }

    private void save() {
        // The text is trimmed, so an address of only spaces counts as empty.
        String address = etAddress.getText().toString().trim();
        // The region is checked before the address, so only the first missing item is reported.
        if (TextUtils.isEmpty(provinceId)) {
            ToastUtil.show(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "请填写详细地址");
            return;
        }
        // The result uses the same extra names the screen was opened with, so the caller can feed
        // it back in unchanged.
        Intent data = new Intent();
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        data.putExtra("provinceId", provinceId);
        data.putExtra("cityId", cityId);
        data.putExtra("areaId", areaId);
        data.putExtra("province", province);
        data.putExtra("city", city);
        data.putExtra("area", area);
        data.putExtra("address", address);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == StatisticUtil.KEY_28 && data != null) {
            // All six region fields are replaced, even by null values. The selector's reply fully
            // overrides the previous region.
            provinceId = data.getStringExtra("provinceId");
            cityId = data.getStringExtra("cityId");
            areaId = data.getStringExtra("areaId");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            area = data.getStringExtra("area");
            showRegion();
        }
    }
}
