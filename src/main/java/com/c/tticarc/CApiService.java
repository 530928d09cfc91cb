package com.c.tticarc;

import com.c.tticarc.cservice.CBaseReponseBody;
import com.c.tticarc.cservice.CH5Index;
import com.c.tticarc.cservice.CHomeDataBean;
import com.c.tticarc.cservice.CVipTypeItem;
import com.c.tticarc.cservice.VipTypeRequsetBody;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 工作台(C端)的接口, 地址为 <服务器地址>c/ (见Api); 应答为{@link CBaseReponseBody}.
 */
public interface CApiService {

    /**
     * 是否开通了工作台: error.code "0" 可以进入, "-99998" 未开通; error.url 不为空时打开该H5页
     */
    @GET("forbidden")
    Call<JSONObject> forbidden();

    /**
     * 工作台首页的今日数据(预约、营业额、施工中工单...)
     */
    @GET("home/data")
    Observable<CBaseReponseBody<CHomeDataBean>> getCHomeData();

    /**
     * 商城新订单的提示
     */
    @GET("home/markOrderNum")
    Observable<CBaseReponseBody<String>> getCHomeMarkOrderNum();

    /**
     * 工作台各功能的H5地址
     */
    @GET("h5/index")
    Observable<CBaseReponseBody<List<CH5Index>>> getH5Index();

    /**
     * 车主订单: 通知车主到货
     */
    @GET("carOwner/notify")
    Observable<CBaseReponseBody<Boolean>> getCarOwnerNotify(@Query("orderNum") String orderNum);

    /**
     * 会员卡类型列表(分页)
     */
    @POST("vip/type/list")
    Observable<CBaseReponseBody<CVipTypeItem>> getVipTypeList(@Body VipTypeRequsetBody body);
}
