/*
 * Sends caller-built RequestBody payloads through ApiService.getOrderConfimJson and getOrderSave
 * as asynchronous JSON requests, and echoes the caller's tag back through ViewInterFace. Unlike
 * the map-based models, callers build the body themselves, so its content type and encoding come
 * from the supplied RequestBody.
 */
package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SubmitModel {
    Context context;

    public SubmitModel(Context context) {
        this.context = context;
    }

    /**
     * stringEntity is sent as given; the tag is captured final so the callback can return it with
     * the body.
     */
    public void getOrderConfim(final String tag, RequestBody stringEntity,final ViewInterFace viewInterFace) {

        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.getOrderConfimJson(stringEntity);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                // A null body, as Retrofit gives for non-2xx statuses, triggers neither listener
                // method.
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            // On failure a debug log is written and the listener gets onFailture.
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                Log.d("TAG", t.toString());
                viewInterFace.onFailture(t);
            }
        });
    }

    /**
     * Same flow as getOrderConfim; a separate tag lets one listener tell a save response from a
     * confirmation response.
     */
    public void getOrderSave(final String tag, RequestBody stringEntity, final ViewInterFace viewInterFace) {

        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.getOrderSave(stringEntity);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            // On failure nothing is logged and the listener gets onFailture.
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }
}
