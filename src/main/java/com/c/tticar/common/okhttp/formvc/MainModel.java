/*
 * Checks the login state with one asynchronous JSON request and hands a non-null body to the
 * listener under the caller's tag; failures go to onFailture without logging.
 */
package com.c.tticar.common.okhttp.formvc;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import org.json.JSONObject;

import retrofit2.Call;

public class MainModel {
    FragmentActivity context;

    public MainModel(FragmentActivity context) {

        this.context = context;
    }
    /**
     * Each call enqueues a fresh Call, so repeated calls run independently and may answer in any
     * order.
     */
    public void checkLogin(final String tag, final ViewInterFace viewInterFace){
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.CheckLogin();
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    viewInterFace.onDataSuccess(tag,response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });

    }
}
