/*
 * Runs one asynchronous JSON request through ApiService.search_store with a parameter map built by
 * the caller, and reports to the listener given at construction, tagging success as "store".
 */
package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class Search_StoreModel {
    ViewInterFace viewInterFace;
    Context context;

    public Search_StoreModel(Context context, ViewInterFace viewInterFace) {
        this.context = context;
        this.viewInterFace = viewInterFace;
    }

    /**
     * Each call enqueues a new request; if several overlap, their responses reach the same
     * listener under the same tag in whatever order they complete, so the listener cannot tell
     * which map produced which body.
     */
    public void search_storehttps(Map<String,String> map) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.search_store(map);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess("store",response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }
}
