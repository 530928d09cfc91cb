package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Goods search for the product search screen: the keyword search (ES), the search within a store
 * and class, and the "notify me" request for goods not found. Each result reaches the listener with
 * the tag the caller passed.
 */
public class Search_ProductModel {

    Context context;
    /**
     * Overwritten by every call and holds only the most recent listener.
     */
    ViewInterFace viewInterFace;

    public Search_ProductModel(Context context) {
        this.context = context;
    }

    /**
     * 关键字搜索商品(ES)
     */
    public void getSearchGoodsEs(final String tag, Map<String, Object> map, final ViewInterFace viewInterFace) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        enqueue(httpsService.getSearchGoodsEs(map), tag, viewInterFace);
    }

    /**
     * 店铺内搜索商品
     */
    public void getSearchGoods(final String tag, Map<String, Object> map, final ViewInterFace viewInterFace) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        enqueue(httpsService.getSearchGoods(map), tag, viewInterFace);
    }

    /**
     * 到货通知
     */
    public void getSearchNotify(final String tag, Map<String, Object> map, final ViewInterFace viewInterFace) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        enqueue(httpsService.getSearchNotify(map), tag, viewInterFace);
    }

    /**
     * The callbacks capture the listener passed with the call, so overlapping requests each reach
     * their own. A null body, as Retrofit returns for non-2xx responses, triggers neither callback.
     */
    private void enqueue(Call<JSONObject> call, final String tag, final ViewInterFace viewInterFace) {
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag, response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }
}
