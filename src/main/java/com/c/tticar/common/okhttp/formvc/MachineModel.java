/*
 * Issues three JSON requests through ApiService, each enqueued asynchronously, and reports the
 * outcome to the ViewInterFace passed with each call. The caller's tag is echoed back in
 * onDataSuccess so one listener can tell the responses apart. Only a non-null body reaches
 * onDataSuccess; transport failures are logged under "test" and passed to onFailture.
 */
package com.c.tticar.common.okhttp.formvc;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

public class MachineModel {
    Activity context;
    public MachineModel(Activity context) {
        this.context = context;
    }

    /**
     * map is handed to ApiService.checkMachine as the request parameters; the tag is captured
     * final so the anonymous callback can return it unchanged.
     */
    public void checkMachine(final String tag,HashMap<String, String> map, final ViewInterFace viewInterFace) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.checkMachine(map);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                // Retrofit leaves body() null for non-2xx responses, and in that case neither
                // listener method is called for this request.
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                Log.i("test", "错误：" + t.toString());
                viewInterFace.onFailture(t);
            }
        });
    }

    /**
     * Same flow as checkMachine, but the arguments come in the order tag, listener, map; the body
     * is also logged before delivery, and a null body logs as "null".
     */
    public void lingYangMachine(final String tag, final ViewInterFace viewInterFace, HashMap<String, String> map) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.lingYangMachine(map);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                Log.i("test", String.valueOf(response.body()));
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                Log.i("test", "错误：" + t.toString());
                viewInterFace.onFailture(t);
            }
        });
    }
    /**
     * Sends no caller-supplied parameters and delivers a non-null body under the caller's tag,
     * like the other two methods.
     */
    public void getMachinedetail(final String tag, final ViewInterFace viewInterFace) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.getMachinedetail();
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                Log.i("test", "错误：" + t.toString());
                viewInterFace.onFailture(t);
            }
        });
    }
}
