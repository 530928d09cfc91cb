/*
 * Fetches data through ApiService.mangage asynchronously and reports it to a ViewInterFace under
 * the fixed tag "manage".
 */
package com.c.tticar.common.okhttp.formvc;

import android.content.Context;
import android.support.annotation.NonNull;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

import org.json.JSONObject;

import retrofit2.Call;

//经营范围
public class ManageScopeModel {
    Context context;
    ViewInterFace viewInterFace;
    public ManageScopeModel(Context context) {
        this.context = context;
    }

    public void manageScopeHttp(final ViewInterFace viewInterFace) {
        // The field keeps the latest listener, but the callbacks below use the final parameter, so
        // each request answers the listener it was started with.
        this.viewInterFace=viewInterFace;
        ApiService httpsService = Api.createApiServiceJson();
        Call<JSONObject> call = httpsService.mangage();
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(@NonNull Call<JSONObject> call, @NonNull retrofit2.Response<JSONObject> response) {
                if (response.body() != null) {
                    // The tag is fixed here, so a listener shared with other models must check for
                    // "manage".
                    viewInterFace.onDataSuccess("manage",response.body());
                }
            }
            @Override
            public void onFailure(@NonNull Call<JSONObject> call, @NonNull Throwable t) {
                viewInterFace.onFailture(t);
            }
        });
    }

}
