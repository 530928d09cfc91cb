/*
 * Builds the app's Retrofit services on one shared OkHttpClient. Each getter resolves the server
 * address again through `getBaseUrl`. The two shared instances are rebuilt whenever that address
 * changes, while the `create*` methods return a fresh service on every call. Every Retrofit gets
 * the JSONObject converter ahead of Gson, and every request passes through an interceptor that
 * adds the saved login token.
 */
package com.c.tticar;

import android.text.TextUtils;

import com.c.tticar.common.okhttp.OkHttpDns;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticarc.CApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络服务的入口: 商城接口(ApiService)、智能助手的对话接口、工作台接口(CApiService).
 * <p>
 * 服务器地址: JVM属性tticar.server, 没有设置时为字符串资源server_url(以"/"结尾);
 * 工作台在 <地址>c/, 智能助手在 <地址>machine/.
 * 每个请求都带上登录时保存的token("Authorization: Bearer &lt;token&gt;"), 请求自己带了Authorization时除外
 * (如获取token的oauth/token).
 * 返回值为Call&lt;JSONObject&gt;的方法得到org.json的JSONObject, 其他按Gson解析; Observable由RxJava2适配.
 */
public class Api {

    /**
     * When set, this system property is used in place of the server_url string resource.
     */
    private static final String SERVER_PROPERTY = "tticar.server";
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Created lazily by `client()` and shared by every Retrofit built here; it is not rebuilt when
     * the server address changes, only the services are.
     */
    private static OkHttpClient client;
    private static ApiService apiService;
    private static CApiService cApiService;
    /**
     * the server address the two shared services were made for (the setting is read on every call)
     */
    private static String apiServiceBase;
    /**
     * Holds the address with its `c/` suffix, because it is compared against `getBaseUrl() +
     * "c/"`.
     */
    private static String cApiServiceBase;

    private Api() {
    }

    /**
     * 服务器地址, 以"/"结尾
     */
    public static String getBaseUrl() {
        String base = System.getProperty(SERVER_PROPERTY);
        // `isEmpty` is true for both an unset and an empty property, so either one falls back to
        // the resource.
        if (TextUtils.isEmpty(base)) {
            base = TTICarApp.getInstanse().getString(R.string.server_url);
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Synchronized so two threads making the first request cannot build two clients.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .dns(OkHttpDns.getInstance(TTICarApp.getInstanse()))
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on every request, so a login or logout takes effect
                        // without rebuilding the client.
                        String token = FastData.getToken();
                        // A header the caller set itself wins; with no saved token the request
                        // goes out unchanged.
                        if (request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    private static Retrofit retrofit(String baseUrl) {
        // Retrofit asks converter factories in order; the JSONObject factory returns null for any
        // other type, which hands it on to Gson, while Gson placed first would also claim
        // JSONObject.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(new JSONObjectConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 商城接口(共用一个实例)
     */
    public static synchronized ApiService getApiServiceInstance() {
        String base = getBaseUrl();
        // Rebuilt when the resolved address differs from the one the instance was made for; e.g.
        // after switching the property from A to B, the next call builds a service for B, while
        // callers still holding the old instance keep using A.
        if (apiService == null || !base.equals(apiServiceBase)) {
            apiService = retrofit(base).create(ApiService.class);
            apiServiceBase = base;
        }
        return apiService;
    }

    /**
     * 商城接口, 用于返回JSONObject的方法
     */
    public static ApiService createApiServiceJson() {
        // A new Retrofit and service on each call; nothing here is cached.
        return retrofit(getBaseUrl()).create(ApiService.class);
    }

    /**
     * 智能助手的对话接口(地址 <服务器地址>machine/)
     */
    public static ApiService createApiServiceForMachineJson() {
        // Because `getBaseUrl` always ends in "/", this yields `<server>/machine/` and relative
        // endpoint paths resolve under it.
        return retrofit(getBaseUrl() + "machine/").create(ApiService.class);
    }

    /**
     * 工作台接口(共用一个实例, 地址 <服务器地址>c/)
     */
    public static synchronized CApiService getCApiServiceInstance() {
        String base = getBaseUrl() + "c/";
        if (cApiService == null || !base.equals(cApiServiceBase)) {
            cApiService = retrofit(base).create(CApiService.class);
            cApiServiceBase = base;
        }
        return cApiService;
    }

    /**
     * 工作台接口, 用于返回JSONObject的方法(地址 <服务器地址>c/)
     */
    public static CApiService createApiServiceForCJson() {
        return retrofit(getBaseUrl() + "c/").create(CApiService.class);
    }

    /**
     * org.json.JSONObject 的请求体和应答体转换; 其他类型交给后面的Gson.
     */
    static final class JSONObjectConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Identity comparison: only the exact JSONObject class matches, and any other type is
            // left to the next factory.
            if (type != JSONObject.class) {
                return null;
            }
            return (Converter<ResponseBody, JSONObject>) body -> {
                try {
                    // `string()` reads the whole body; a response that is not a JSON object (e.g.
                    // an array) becomes an IOException, so it is reported as a failed call, and
                    // `finally` closes the body in both cases.
                    return new JSONObject(body.string());
                } catch (JSONException e) {
                    throw new IOException("not a JSON object", e);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (type != JSONObject.class) {
                return null;
            }
            // The object's `toString()` is sent with the UTF-8 JSON media type.
            return (Converter<JSONObject, RequestBody>) value -> RequestBody.create(JSON, value.toString());
        }
    }
}
