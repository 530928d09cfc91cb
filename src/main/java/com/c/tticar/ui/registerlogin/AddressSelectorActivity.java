/*
 * onCreate loads the whole region tree into provinces once. showLevel fills the list from
 * provinces, or from the children array of the chosen province or city, and relabels the tabs.
 * onChosen records a tap and either moves down a level or calls finishWith. The chosen province
 * and city stay in fields: showLevel reads them for the tab labels and finishWith reads them for
 * the result. A level is only shown after the level above it has a choice.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.WindowsUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district from the national division list shipped in
 * res/raw/regions.json (six-digit GB/T 2260 codes, the ids the server keeps). The choice goes back
 * under result code 28 with the extras provinceId, cityId, areaId, province, city and area. The
 * three tabs at the top show the choice so far; tapping one goes back to that level.
 */
public class AddressSelectorActivity extends BasePresenterActivity {
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_AREA = 2;

    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvArea;
    private ArrayAdapter<String> adapter;

    private JSONArray provinces = new JSONArray();
    /**
     * What the list shows now, and the chosen entry of each level (null while not chosen).
     */
    private JSONArray shown = new JSONArray();
    private int level = LEVEL_PROVINCE;
    private JSONObject province;
    private JSONObject city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selector);
        WindowsUtil.setTitleCompat(this, "选择地区");
        tvProvince = findViewById(R.id.tv_selector_province);
        tvCity = findViewById(R.id.tv_selector_city);
        tvArea = findViewById(R.id.tv_selector_area);
        ListView lvRegion = findViewById(R.id.lv_selector_region);
        // The adapter starts empty, and showLevel replaces its contents on every level change.
        adapter = new ArrayAdapter<>(this, R.layout.item_address_selector, R.id.tv_selector_region_name, new ArrayList<>());
        lvRegion.setAdapter(adapter);
        // List positions match indexes in shown, because showLevel builds the names from shown in
        // order.
        lvRegion.setOnItemClickListener((parent, view, position, id) -> onChosen(shown.optJSONObject(position)));
        tvProvince.setOnClickListener(v -> showLevel(LEVEL_PROVINCE));
        tvCity.setOnClickListener(v -> {
            if (province != null) {
                showLevel(LEVEL_CITY);
            }
        });
        // A missing or malformed file is only logged; provinces stays empty and the list shows
        // nothing.
        try {
            provinces = new JSONObject(readRegions()).getJSONArray("regions");
        } catch (IOException | JSONException e) {
            Log.e(TAG, "error", e);
        }
        showLevel(LEVEL_PROVINCE);
    }

    private String readRegions() throws IOException {
        try (InputStream in = getResources().openRawResource(R.raw.regions)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only after all of them are read, so a multi-byte character
            // split across two reads stays whole.
            return out.toString("UTF-8");
        }
    }

    private void onChosen(JSONObject item) {
        if (item == null) {
            return;
        }
        if (level == LEVEL_PROVINCE) {
            province = item;
            // A new province clears the old city, so a city from another province never pairs with
            // it.
            city = null;
            showLevel(LEVEL_CITY);
        } else if (level == LEVEL_CITY) {
            city = item;
            // A city without districts is complete at this level.
            if (item.optJSONArray("children") == null || item.optJSONArray("children").length() == 0) {
                // The result then carries an empty areaId and an empty area.
                finishWith(null);
            } else {
                showLevel(LEVEL_AREA);
            }
        } else {
            finishWith(item);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        if (newLevel == LEVEL_PROVINCE) {
            shown = provinces;
        } else if (newLevel == LEVEL_CITY) {
            shown = province.optJSONArray("children");
        } else {
            shown = city.optJSONArray("children");
        }
        // An entry without a children array shows an empty list instead of failing.
        if (shown == null) {
            shown = new JSONArray();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < shown.length(); i++) {
            names.add(shown.optJSONObject(i).optString("name"));
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();

        // A tab shows the name chosen at its level only while a deeper level is showing; at its
        // own level it shows 请选择. Example: at LEVEL_CITY the province tab shows the province name
        // and the city tab shows 请选择.
        tvProvince.setText(province != null && newLevel > LEVEL_PROVINCE ? province.optString("name") : "请选择");
        tvCity.setVisibility(newLevel >= LEVEL_CITY ? View.VISIBLE : View.GONE);
        tvCity.setText(city != null && newLevel > LEVEL_CITY ? city.optString("name") : "请选择");
        tvArea.setVisibility(newLevel == LEVEL_AREA ? View.VISIBLE : View.GONE);
        tvArea.setText("请选择");
    }

    /**
     * This is reached only after a city is chosen, so province and city are set; area is null for
     * a city without districts.
     */
    private void finishWith(JSONObject area) {
        Intent data = new Intent();
        data.putExtra("provinceId", province.optString("id"));
        data.putExtra("cityId", city.optString("id"));
        data.putExtra("areaId", area == null ? "" : area.optString("id"));
        data.putExtra("province", province.optString("name"));
        data.putExtra("city", city.optString("name"));
        data.putExtra("area", area == null ? "" : area.optString("name"));
        setResult(StatisticUtil.KEY_28, data);
        finish();
    }
}
