/*
 * Sends three asynchronous JSON requests and reports each result to the single ViewInterFace given
 * at construction. Send takes a map, setTel takes a map, and UserInfo takes none. Each request has
 * its own fixed tag ("yzm", "tel", "userinfo"), and that tag is how the listener tells the three
 * apart, since all of them share one onDataSuccess method.
 */
package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class PhoneModel {
    Context baseActivity;
    ViewInterFace viewInterFace;

    /**
     * The listener is fixed for the life of the model; to report to another view, create a new
     * PhoneModel.
     */
    public PhoneModel(Context baseActivity, ViewInterFace viewInterFace) {
        this.baseActivity = baseActivity;
        this.viewInterFace = viewInterFace;
    }

    /**
     * mobile is a map of request parameters, not a bare number, and it goes straight to
     * ApiService.Send.
     */
    public void getYzmHttps(Map<String,String> mobile) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.Send(mobile);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess("yzm",response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });

    }

    public void setTelHttps(Map<String,String> map) {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.setTel(map);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess("tel",response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }
    public void myinfoHttps() {
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.UserInfo();
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                // Only a non-null body reaches the listener; a non-2xx status yields no callback,
                // so a screen waiting on "userinfo" may get no answer.
                if (response.body() != null) {
                    viewInterFace.onDataSuccess("userinfo",response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }
}
