/*
 * Wraps five asynchronous JSON requests, each driven by a parameter map that the caller builds.
 * Every method stores the listener in a field and enqueues the call. It then passes a non-null
 * body to onDataSuccess with the caller's tag, or a transport failure to onFailture. The callbacks
 * use the final parameter, so the field holds only the latest listener and does not reroute
 * earlier requests.
 */
package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 获取"我的收藏"数据
 */
public class MyCollectModel {

    Context context;
    /**
     * Holds the listener of the most recent call; each request method overwrites it at its start.
     */
    ViewInterFace viewInterFace;

    public MyCollectModel(Context context) {
        this.context = context;
    }

    /**
     * map carries the request parameters; the tag lets a listener shared by several of these
     * methods tell the shop-list response apart from the others.
     */
    public void getCollectShop(final String tag, final ViewInterFace viewInterFace,HashMap<String, String> map) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.getCollectShop(map);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                // A null body, which Retrofit gives for non-2xx responses, produces no callback at
                // all, so a listener waiting on this tag gets neither success nor failure.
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


    /**
     * Same flow as getCollectShop but against getCollectGood; passing the same tag to both would
     * make their responses indistinguishable.
     */
    public void getCollectGood(final String tag, final ViewInterFace viewInterFace,HashMap<String, String> map) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.getCollectGood(map);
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


    //取消收藏的商品
    public void cancleCollectGood(final String tag, final ViewInterFace viewInterFace,HashMap<String, String> map) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        // onDataSuccess only means that a non-null body arrived; any server status inside the body
        // is left to the listener to read.
        Call<JSONObject> call = httpsService.cancleCollectGood(map);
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
    //取消收藏的店铺
    public void cancleCollectShop(final String tag, final ViewInterFace viewInterFace,HashMap<String, String> map) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.cancleCollectShop(map);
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

    /**
     * Follows the same enqueue-and-callback pattern with ApiService.telephoneStatistics, and the
     * caller's map is passed straight to that call.
     */
    public void telephoneStatistics(final String tag, final ViewInterFace viewInterFace,HashMap<String, String> map) {
        this.viewInterFace = viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.telephoneStatistics(map);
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
