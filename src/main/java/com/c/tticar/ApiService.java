/*
 * Declares the app's HTTP API as a Retrofit service interface, where each abstract method stands
 * for one server endpoint whose path is resolved against the Retrofit base URL. Retrofit builds
 * the implementation from the annotations. Methods return either an RxJava Observable of
 * BaseResponse wrapping a typed payload, or a Retrofit Call of JSONObject that the caller parses
 * itself, and many endpoints are declared in both styles. Arguments travel as URL query pairs,
 * form-encoded fields, field or query maps, or a prebuilt RequestBody, depending on the
 * annotation. The interface itself holds no state beyond two string constants, and no method here
 * depends on another being called first.
 */
package com.c.tticar;

import com.c.tticar.common.entity.ApplicationForRefundBean;
import com.c.tticar.common.entity.ApplyAfterBean;
import com.c.tticar.common.entity.ConsultBean;
import com.c.tticar.common.entity.CouponNewsBean;
import com.c.tticar.common.entity.CouponTi;
import com.c.tticar.common.entity.DetailsBean;
import com.c.tticar.common.entity.GoodsEvaluateCommentsBean;
import com.c.tticar.common.entity.GoodsOrdersExtraEntity;
import com.c.tticar.common.entity.HomePageBean;
import com.c.tticar.common.entity.IntegralEntity;
import com.c.tticar.common.entity.IntegralSubjectItem;
import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.entity.SearchShops;
import com.c.tticar.common.entity.SearchTransport;
import com.c.tticar.common.entity.Search_RelateEntity;
import com.c.tticar.common.entity.ShopDetileGoodsTypeBean;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.ShopRecommendBean;
import com.c.tticar.common.entity.SkuCountEntity;
import com.c.tticar.common.entity.SpecificationsBean;
import com.c.tticar.common.entity.TTiCarPay;
import com.c.tticar.common.entity.ToBuyBean;
import com.c.tticar.common.entity.TyreSubjectItem;
import com.c.tticar.common.entity.WxPayEntity;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.accessories.AccessoriesResponse;
import com.c.tticar.common.entity.responses.accessories.AccessoryInfoResponse;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.CategoryGoodsResponse;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;
import com.c.tticar.common.entity.responses.collect.CollectGoodResponse;
import com.c.tticar.common.entity.responses.collect.CollectResponse;
import com.c.tticar.common.entity.responses.coupon.MyCoupon;
import com.c.tticar.common.entity.responses.coupon.QueryCoupon;
import com.c.tticar.common.entity.responses.coupon.ShopUserCoupon;
import com.c.tticar.common.entity.responses.index.IndexResponse;
import com.c.tticar.common.entity.responses.index.RecommendResponse;
import com.c.tticar.common.entity.responses.index.WeekendGoodsResponse;
import com.c.tticar.common.entity.responses.index.bean.BannerBean;
import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderResponse;
import com.c.tticar.common.entity.responses.logistic.LogisticAcceptResponse;
import com.c.tticar.common.entity.responses.logistic.LogisticInformationResponse;
import com.c.tticar.common.entity.responses.logistic.LogisticResponse;
import com.c.tticar.common.entity.responses.logistic.SecondKillItem;
import com.c.tticar.common.entity.responses.logistic.SecondKillResponse;
import com.c.tticar.common.entity.responses.message.MessageBean;
import com.c.tticar.common.entity.responses.message.MessageSettingBean;
import com.c.tticar.common.entity.responses.message.NewsResponse;
import com.c.tticar.common.entity.responses.message.OrderNewsResponse;
import com.c.tticar.common.entity.responses.message.UserInfoBean;
import com.c.tticar.common.entity.responses.order.LookCommentBean;
import com.c.tticar.common.entity.responses.order.OrderDetailResponse;
import com.c.tticar.common.entity.responses.order.OrderResponse;
import com.c.tticar.common.entity.responses.shop.ShopDetailBean;
import com.c.tticar.common.entity.responses.shop.ShopDetailResponse;
import com.c.tticar.common.entity.responses.shop.ShopGoodsResponse;
import com.c.tticar.common.entity.responses.shop.VipEntity;
import com.c.tticar.common.entity.responses.shopcart.ShoppingCartResponse;
import com.c.tticar.common.entity.responses.subject.GroovySubjectPageResponse;
import com.c.tticar.common.entity.responses.subject.HotSubjectResponse;
import com.c.tticar.common.entity.responses.subject.SubjectDetailResponse;
import com.c.tticar.common.entity.responses.subject.SubjectGoodsResponse;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;
import com.c.tticar.common.entity.responses.user.AddressEntity;
import com.c.tticar.common.entity.responses.user.AllAddressEntity;
import com.c.tticar.common.entity.responses.user.LoginResponse;
import com.c.tticar.common.entity.responses.user.MyVipEntity;
import com.c.tticar.common.entity.responses.user.ShopDate;
import com.c.tticar.common.entity.responses.user.SignEntity;
import com.c.tticar.common.entity.responses.user.SubUserResponse;
import com.c.tticar.common.entity.responses.user.UserInfoResponse;
import com.c.tticar.common.entity.responses.user.WitnessTogether;
import com.c.tticar.ui.homepage.message.bean.TTNewBean;
import com.c.tticar.ui.mine.balance.bean.AccountNumber;
import com.c.tticar.ui.mine.balance.bean.CardInfo;
import com.c.tticar.ui.mine.balance.bean.SelectBank;
import com.c.tticar.ui.mine.balance.bean.StoreAccount;
import com.c.tticar.ui.mine.balance.bean.TradeCashCShopDetailResponse;
import com.c.tticar.ui.mine.balance.bean.TradeCashDetailResponse;
import com.c.tticar.ui.mine.balance.bean.TradeCashResponse;
import com.c.tticar.ui.mine.balance.bean.WithDrawDetailResponse;
import com.c.tticar.ui.mine.balance.bean.WithdrawCash;
import com.c.tticar.ui.mine.setting.bean.AccountSafeBean;
import com.c.tticar.ui.mine.setting.bean.CheckAccreditBean;
import com.c.tticar.ui.order.logistic.bean.BillInfoBean;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.bean.ScanReceiveBean;
import com.c.tticarc.entity.StsLogBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit requires exactly one HTTP method annotation per method. An Observable return type needs
 * an RxJava 2 call adapter, and every declared body type, JSONObject included, needs a matching
 * converter on the Retrofit instance.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * readable as ApiService.accessKeyId without any instance. No method in this interface sends
     * it.
     */
    String accessKeyId = "YOUR_ACCESS_KEY_ID";
    /**
     * Follows the same constant rules as the key id above, and no request declared here sends it
     * either.
     */
    String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    /**
     * A POST with no parameters, so Retrofit sends an empty request body. The bank list arrives as
     * a List inside the BaseResponse envelope.
     */
    @POST("visitor/dict/bank")//获取可用银行卡列表
    Observable<BaseResponse<List<SelectBank>>> selectBank();

    /**
     * Form fields are encoded in parameter order. A null String argument drops that field from the
     * body entirely, so the server sees it as absent rather than empty. The Authorization header
     * is a fixed literal, the same for every user, and the map-based overload below carries it
     * too.
     */
    @FormUrlEncoded
    @Headers("Authorization:Basic Zm9vOmJhcg==")//获取token
    @POST("oauth/token")
    Observable<BaseResponse<LoginResponse>> login(@Field("grant_type") String grantType,
                                                  @Field("scope") String scope,
                                                  @Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("equCode") String equCode,
                                                  @Field("equType") String equType,
                                                  @Field("phoneType") String phoneType
    );

    @FormUrlEncoded
    @Headers("Authorization:Basic Zm9vOmJhcg==")//获取token
    @POST("oauth/token")
    Call<JSONObject> login(@FieldMap Map<String, String> params);

    /**
     * Uses the same path as checkLogin below. This capitalised Call variant only sends when
     * executed or enqueued, and a Call can be run once unless cloned.
     */
    @GET("visitor/checkLogin")
    Call<JSONObject> CheckLogin();

    /**
     * Each subscription to the returned Observable starts a fresh request, so subscribing twice
     * calls visitor/checkLogin twice.
     */
    @GET("visitor/checkLogin")
    Observable<BaseResponse<LoginResponse>> checkLogin();


    /**
     * Query values are appended in parameter order. A null searchStr is skipped, so the server
     * receives no searchStr key at all. The int paging values are always sent.
     */
    @GET("visitor/fix")//维修配件网点列表
    Observable<BaseResponse<AccessoriesResponse>> getFixStore(@Query("pageSize") int pagesize,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("searchStr") String searchStr);

    /**
     * Takes the same paging and search values as getFixStore, plus equCode and hitId. It yields
     * the same AccessoriesResponse, so callers can switch between the two listings without
     * changing their parsing.
     */
    @GET("visitor/search/list/fixstore/es")//ES维修配件网点列表
    Observable<BaseResponse<AccessoriesResponse>> getFixStoreEs(@Query("pageSize") int pagesize,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("equCode") String equCode,
                                                                @Query("searchStr") String searchStr,
                                                                @Query("hitId") String hitId);

    /**
     * Both keys are Strings, and each is left out of the URL when null.
     */
    @GET("visitor/fix/detail")//维修配件网点详情
    Observable<BaseResponse<AccessoryInfoResponse>> getFixStoreInfo(@Query("id") String id, @Query("equCode") String equCode);


    /**
     * Shares the store/order/list/new path with both getAllOrder overloads, and only the goodsname
     * key marks this as a search. The Java parameter title is sent under goodsname.
     */
    @GET("store/order/list/new")//订单搜索
    Observable<BaseResponse<OrderResponse>> loadOrderSearch(@Query("goodsname") String title,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    /**
     * Two overloads share this path. This one sends no type, while the next adds type as an int,
     * which is always present because a primitive cannot be null.
     */
    @GET("store/order/list/new")//订单列表
    Observable<BaseResponse<OrderResponse>> getAllOrder(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    @GET("store/order/list/new")//按类型查询订单列表
    Observable<BaseResponse<OrderResponse>> getAllOrder(@Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("type") int type);

    /**
     * The older and newer home endpoints return different shapes: IndexResponse here, against a
     * List of HomePageBean from store/index/new.
     */
    @GET("store/index")//首页数据
    Observable<BaseResponse<IndexResponse>> loadHomePageData();

    @GET("store/index/new")//首页数据
    Observable<BaseResponse<List<HomePageBean>>> loadHomePageDataNew();

    /**
     * A form POST that only reads data. Here pageSize comes before pageNum, the reverse of most
     * paging methods in this interface, so callers passing arguments by position must watch the
     * order.
     */
    @FormUrlEncoded
    @POST("visitor/goods")
    Observable<BaseResponse<RecommendResponse>> loadRecommendGoods(@Field("equCode") String equCode,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("pageNum") int pageNum);


    /**
     * Only pageNum is passed, so the page size is left to the server.
     */
    @GET("store/index/goodsnew")//周末新款数据
    Observable<BaseResponse<WeekendGoodsResponse>> loadWeekendGoods(@Query("pageNum") int pageNum);


    /**
     * Takes ten query parameters in this order. Any String left null is omitted, so filters such
     * as brandId or a price bound can be switched off by passing null. The Java name valueId is
     * sent under the key valueIds.
     */
    @GET("store/category/tyreGoods")//根据分类id获取轮胎下商品 ()
    Observable<BaseResponse<CategoryGoodsResponse>> loadTyreGoodsByCategoryAndSort(
            @Query("activeType") String activeType,
            @Query("brandId") String brandId,
            @Query("categoryId") String categoryId,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("nameIds") String nameIds,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("sort") int sort,
            @Query("valueIds") String valueId
    );

    /**
     * Differs from loadTyreGoodsByCategoryAndSort only in its path and in sending searchStr where
     * that method sends nameIds. Both return CategoryGoodsResponse.
     */
    @GET("store/category/tyreGoodsNew")//根据分类id获取轮胎下商品 ()
    Observable<BaseResponse<CategoryGoodsResponse>> loadTyreGoodsByCategoryAndSortNewForSearch(
            @Query("activeType") String activeType,
            @Query("brandId") String brandId,
            @Query("categoryId") String categoryId,
            @Query("maxPrice") String maxPrice,
            @Query("minPrice") String minPrice,
            @Query("searchStr") String searchStr,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum,
            @Query("sort") int sort,
            @Query("valueIds") String valueId
    );

    /**
     * The fixed category, paging and sort keys come first, followed by every entry of condition in
     * map iteration order. A map key that repeats a fixed name such as sort adds a second pair
     * rather than replacing the first. A null key or value throws.
     */
    @GET("store/category/goods")//根据分类查询商品列表
    Observable<BaseResponse<CategoryGoodsResponse>> loadGoodsByCategoryAndSort(@Query("categoryId") String cateGoryID,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("pageNum") int pageNum,
                                                                               @Query("sort") int sort,
                                                                               @QueryMap Map<String,String> condition);


    /**
     * Paging values are Strings here, unlike the int paging elsewhere, and a null one is left out
     * of the form body.
     */
    @FormUrlEncoded
    @POST("visitor/message/list/goods")//意见反馈
    Observable<BaseResponse<OrderNewsResponse>> loadGoodsNewsList(@Field("pageNum") String pageNum,
                                                                  @Field("pageSize") String pageSize);

    /**
     * Same parameters and response type as loadGoodsNewsList; only the path differs.
     */
    @FormUrlEncoded
    @POST("visitor/message/list/order")//意见反馈订单
    Observable<BaseResponse<OrderNewsResponse>> loadOrderNewsList(@Field("pageNum") String pageNum,
                                                                  @Field("pageSize") String pageSize);


    /**
     * A GET, so the String paging values go into the URL and are omitted when null.
     */
    @GET("visitor/message/list/coupon")//测试——优惠券的消息
    Observable<BaseResponse<CouponNewsBean>> loadCouponNewsList(@Query("pageNum") String pageNum,
                                                                @Query("pageSize") String pageSize);

    /**
     * loadTTICarNewsList and loadSystenNewsList share NewsResponse and String paging. The second
     * uses the same visitor/message/list/sys path as the map-based system call near the end.
     */
    @GET("visitor/message/list/tticar")//系统公告
    Observable<BaseResponse<NewsResponse>> loadTTICarNewsList(@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize);

    @GET("visitor/message/list/sys")//轮胎公告
    Observable<BaseResponse<NewsResponse>> loadSystenNewsList(@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize);


    @GET("store/detail")//获取商家信息
    Observable<BaseResponse<ShopDate>> getStoreDate();


    /**
     * A GET carrying all its parameters through QueryMap. Every entry becomes a URL pair, and a
     * null key or value throws before anything is sent.
     */
    @GET("visitor/setTel")//等设置电话号码
    Call<JSONObject> setTel(@QueryMap Map<String, String> params);


    /**
     * Four methods hit the user path. UserInfo and getUserInfoJson both return raw JSONObject,
     * while getUserInfoREM and getUserInfo deserialize the same reply into different types:
     * UserInfoResponse and UserInfoBean.
     */
    @GET("user")
    Call<JSONObject> UserInfo();

    @GET("user")//获取自己用户信息
    Observable<BaseResponse<UserInfoResponse>> getUserInfoREM();


    @GET("user")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    @GET("user")
    Call<JSONObject> getUserInfoJson();


    /**
     * A single categoryId query; a null value sends the request with no key.
     */
    @GET("visitor/category/searchCondition")//轮胎分类二级页面,点击事件改变内容 new
    Observable<BaseResponse<TyreCategoryBean>> loadTyreCategoryBeanList(@Query("categoryId") String categoryId);


    /**
     * loadCategories and getCategory request the same visitor/category resource. The first is
     * typed as a List of CategoryBean, the second returns raw JSON.
     */
    @GET("visitor/category")//目前使用
    Observable<BaseResponse<List<CategoryBean>>> loadCategories();

    @GET("visitor/category")//目前使用
    Call<JSONObject> getCategory();

    /**
     * The Java parameter parentId is sent under the key categoryId.
     */
    @GET("visitor/category/child")//轮胎分类二次级分类
    Observable<BaseResponse<List<SubCategoriesResponse>>> loadSubCategories(@Query("categoryId") String parentId);


    /**
     * Sends four form fields, and a null username or type is omitted. The raw BaseResponse leaves
     * the payload untyped, so callers can rely only on the envelope.
     */
    @FormUrlEncoded
    @POST("visitor/forget/password")//用验证码修改密码并登录
    Observable<BaseResponse> updatePassword(@Field("username") String username,
                                            @Field("password") String password,
                                            @Field("captcha") String captcha,
                                            @Field("type") String type);

    /**
     * Only password and captcha are sent, with no username field, unlike updatePassword above.
     */
    @FormUrlEncoded
    @POST("user/passwordByCode")//用验证码修改密码
    Observable<BaseResponse> modifyPassword(@Field("password") String password,
                                            @Field("captcha") String captcha);


    @FormUrlEncoded
    @POST("order/pay/alipay")//支付宝支付
    Call<JSONObject> alipay(@FieldMap Map<String, String> params);

    /**
     * getAliPay and the map-based alipay post to the same order/pay/alipay path. This variant
     * sends only orderId and expects the payload as a String.
     */
    @FormUrlEncoded
    @POST("order/pay/alipay")//支付宝支付
    Observable<BaseResponse<String>> getAliPay(@Field("orderId") String orderId);


    @GET("visitor/dict/mgr_scope")//开店入驻主营业务列表
    Call<JSONObject> mangage();

    /**
     * The weixin pay path returns a WxPayEntity, whereas the alipay variants return a String.
     * wxpay below reaches the same path with a field map and raw JSON.
     */
    @FormUrlEncoded
    @POST("order/pay/weixin")//微信支付
    Observable<BaseResponse<WxPayEntity>> getWeChat(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("order/pay/weixin")//微信支付
    Call<JSONObject> wxpay(@FieldMap Map<String, String> params);


    /**
     * apply and vip take arbitrary query maps and return raw JSON. applyVipByGoodId near the end
     * reads the same visitor/goods/vip path with one id and a typed VipEntity.
     */
    @GET("goods/vip/applyN1")
    Call<JSONObject> apply(@QueryMap Map<String, String> params);

    @GET("visitor/goods/vip")
    Call<JSONObject> vip(@QueryMap Map<String, String> params);


    /**
     * All three values are ints, so every request carries pageNum, pageSize and type.
     */
    @GET("store/activity")//抢购
    Observable<BaseResponse<SecondKillResponse>> loadSecondKill(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("type") int type);


    /**
     * search and getSearch share visitor/search. The typed variant sends exactly type and equCode,
     * and omits either one when it is null.
     */
    @GET("visitor/search")//设备信息搜索
    Call<JSONObject> search(@QueryMap Map<String, String> params);

    @GET("visitor/search")//设备信息搜索
    Observable<BaseResponse<SearchEntity>> getSearch(@Query("type") String type, @Query("equCode") String equCode);

    /**
     * Despite the argument name equCode, the value is sent as storeId. This overload and the next
     * share a name but hit different paths and return different types, so the argument list
     * decides which request is made.
     */
    @GET("store/supplier/goods/category")//商家二级商品类列表
    Observable<BaseResponse<ShopDetileGoodsTypeBean>> loadShopAllGoods(@Query("storeId") String equCode);

    /**
     * Here sort is a String and is skipped when null, whereas most other listings take sort as an
     * int.
     */
    @GET("store/supplier/goods")//查询商家商品
    Observable<BaseResponse<ShopDetailBean.Cat1ListBean>> loadShopAllGoods(@Query("storeId") String storeId,
                                                                           @Query("sort") String sort,
                                                                           @Query("equCode") String equCode,
                                                                           @Query("pageNum") int pageNum,
                                                                           @Query("pageSize") int pageSize);

    /**
     * hitId and equCode can be passed as null, which leaves them out of the query, while storeId
     * names the shop.
     */
    @GET("store/supplier")//商家详情
    Observable<BaseResponse<ShopDetailResponse>> loadShopDetail(@Query("storeId") String storeId,
                                                                @Query("hitId") String hitId,
                                                                @Query("equCode") String equCode);

    /**
     * Uses the same path as getNewGood further down, which reads the payload as a JSONObject
     * instead of ShopGoodsResponse.
     */
    @GET("store/supplier/goods/week")//商家新品
    Observable<BaseResponse<ShopGoodsResponse>> loadShopNewGoods(@Query("storeId") String storeId,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    @GET("visitor/subject/all")//查询所有轮胎显示的热门轮胎，列表
    Observable<BaseResponse<GroovySubjectPageResponse>> loadGroovySubject(@Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);


    /**
     * The Java parameter equcode is sent as equCode, and the result is a bare List inside
     * BaseResponse.
     */
    @GET("store/message")//热卖公告
    Observable<BaseResponse<List<MessageBean>>> loadMessageList(@Query("equCode") String equcode);


    @GET("store/sts/log")//店铺申请入驻进度查询
    Observable<BaseResponse<StsLogBean>> stsLog();


    /**
     * loadSign reads sign-in status with a GET. loadSignData below performs the sign-in as a POST
     * with an empty body and returns a String payload.
     */
    @GET("store/sign/index")//获取签到信息
    Observable<BaseResponse<SignEntity>> loadSign();


    @POST("store/sign")//签到
    Observable<BaseResponse<String>> loadSignData();


    @GET("visitor/subject")//轮胎主题列表
    Observable<BaseResponse<List<HotSubjectResponse>>> loadHotSubject();

    /**
     * Takes six query values. The int sort and filter are always sent, while a null searchStr
     * drops that key from the URL.
     */
    @GET("store/subjects/goods")//轮胎主题下商品列表
    Observable<BaseResponse<SubjectGoodsResponse>> getSubjectGoods(@Query("subjectId") String subjectId,@Query("pageNum") int pageNum,
                                                                  @Query("pageSize")int pageSize,@Query("sort") int sort,
                                                                  @Query("searchStr")String searchStr,@Query("filter")int filter);

    @GET("store/subjects")//轮胎推荐列表
    Observable<BaseResponse<SubjectDetailResponse>> loadSubjectList(@Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    @GET("store/subjects/detail")//轮胎主题信息
    Observable<BaseResponse<SubjectResponse>> loadSubjectInfo(@Query("subjectId") String subjectId);


    /**
     * loadAllAddress and getAllAddress hit the same receiver/addr path, one with GET and one with
     * POST, and declare different element types: AllAddressEntity versus AddressEntity. The server
     * reply must fit whichever type the caller picked.
     */
    @GET("receiver/addr")//查询所有地址
    Observable<BaseResponse<List<AllAddressEntity>>> loadAllAddress();

    @POST("receiver/addr")//查询所有地址
    Observable<BaseResponse<List<AddressEntity>>> getAllAddress();

    /**
     * The three vip list methods share MyVipEntity and int paging, and differ only in their paths:
     * applyList, failedList and passedList.
     */
    @GET("store/vip/applyList")//正在申请的地址金榜
    Observable<BaseResponse<MyVipEntity>> loadNowApplyMember(@Query(
            "pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("store/vip/failedList")//申请失败的地址金榜
    Observable<BaseResponse<MyVipEntity>> loadApplyFailMember(@Query(
            "pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("store/vip/passedList")//通过的地址金榜
    Observable<BaseResponse<MyVipEntity>> loadPassApplyMember(@Query(
            "pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * This overload lists coupons with a String type that is dropped when null. The
     * single-argument overload of the same name below lists nothing; it posts to coupon/delete.
     */
    @GET("coupon/mylist/new")//我的优惠卷
    Observable<BaseResponse<MyCoupon>> loadMyCoupon(@Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("type") String type);

    /**
     * couponUseIds is a single form field, so any set of ids travels as one string prepared by the
     * caller.
     */
    @FormUrlEncoded
    @POST("coupon/delete")//删除优惠卷
    Observable<BaseResponse<String>> loadMyCoupon(@Field("couponUseIds") String couponUseIds);

    /**
     * storeId and goodsId may each be null, in which case the key is left out, while the paging
     * ints are always sent.
     */
    @GET("coupon/list/new")//查询可领取的优惠卷
    Observable<BaseResponse<QueryCoupon>> loadQueryCoupon(@Query("storeId") String storeId,
                                                          @Query("goodsId") String goodsId,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * couponId is a boxed Long, so null omits the key while any number, including 0, is sent. The
     * store ids, store amounts and goods ids travel as three separate Strings. type is a primitive
     * int and always present.
     */
    @GET("coupon/uselist/new")//下单可用优惠卷
    Observable<BaseResponse<ShopUserCoupon>> shopUseCoupon(@Query("couponId") Long couponId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("sellStoreIds") String sellStoreIds,
                                                           @Query("sellStoreMoneys") String sellStoreMoneys,
                                                           @Query("couponCheckGoodsIds") String couponCheckGoodsIds,
                                                           @Query("type") int type);


    /**
     * A POST with no parameters, so the body is empty. The payload is declared as ArrayList rather
     * than List.
     */
    @POST("toBuy/list")//购物车列表
    Observable<BaseResponse<ArrayList<ShoppingCartResponse>>> requestShoppingCartList();
    /**
     * Returns the same cart list as requestShoppingCartList, but as raw JSON for the caller to
     * parse.
     */
    @POST("toBuy/list")
    Call<JSONObject> requestShoppingCartListJson();

    /**
     * The form-map variant. requestShoppingCartDelete further down reaches the same toBuy/delete
     * path with a GET and a single id query.
     */
    @FormUrlEncoded
    @POST("toBuy/delete")//删除购物车商品
    Call<JSONObject> delGood(@FieldMap Map<String, String> params);

    //收货地址
    @FormUrlEncoded
    @POST("receiver/addr/add")//添加收货地址
    Observable<BaseResponse<String>> saveAddress(@Field("name") String name,
                                                 @Field("tel") String tel,
                                                 @Field("provinceid") String provinceId,
                                                 @Field("cityid") String cityId,
                                                 @Field("areaid") String areaId,
                                                 @Field("addr") String addr,
                                                 @Field("isdefault") int isdefault
    );


    /**
     * There are two delete routes for an address. This one posts id as a form field, while
     * deleteAddress below sends it as a GET query.
     */
    @FormUrlEncoded
    @POST("receiver/addr/delete")//删除收货地址(原ceshi)
    Observable<BaseResponse<String>> deleteUserAddress(@Field("id") String id);


    @GET("receiver/addr/delete")//删除收货地址
    Observable<BaseResponse<String>> deleteAddress(@Query("id") String id);

    /**
     * The id goes into the URL, and a null id sends the request with no id key.
     */
    @GET("receiver/addr/default")//设置默认地址
    Observable<BaseResponse<String>> setDefaultAddress(@Query("id") String id);


    /**
     * A read done as a form POST. A null id omits the only field and leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("receiver/addr/detail")//查询收货地址
    Observable<BaseResponse<AddressEntity>> getAddress(@Field("id") String id);


    /**
     * Field keys differ in case from saveAddress: provinceId, cityId and areaId here, against
     * provinceid, cityid and areaid there, so the two methods cannot share a key set. isdefault is
     * an int and always sent.
     */
    @FormUrlEncoded
    @POST("receiver/addr/change")//修改收货地址
    Observable<BaseResponse<String>> updateAddress(@Field("id") String id,
                                                   @Field("name") String name,
                                                   @Field("tel") String tel,
                                                   @Field("provinceId") String provinceId,
                                                   @Field("cityId") String cityId,
                                                   @Field("areaId") String areaId,
                                                   @Field("addr") String addr,
                                                   @Field("isdefault") int isdefault
    );


    /**
     * Every chat attribute arrives through the map, and a null key or value makes Retrofit throw
     * before sending.
     */
    @FormUrlEncoded
    @POST("common/chat/save")//保存聊天内容
    Call<JSONObject> saveChatNews(@FieldMap Map<String, String> condition
    );


    /**
     * pageNum and pageSize are Strings, so a caller holding ints must pass their decimal text, for
     * example "1" and "20".
     */
    @FormUrlEncoded
    @POST("commentsStore/goodsCommentsList")//评论
    Observable<BaseResponse<GoodsEvaluateCommentsBean>> goodsComments(@Field("goodsId") String goodsId
            , @Field("pageNum") String pageNum,
                                                                      @Field("pageSize") String pageSize
    );

    @GET("commentsStore/orderCommentsList")//查看订单评论
    Observable<BaseResponse<LookCommentBean>> loadLookComment(@Query("orderId") String orderId);


    /**
     * The order payload is a prebuilt RequestBody whose media type and content the caller chooses,
     * and Retrofit sends it as given. This path returns a typed result, while the next two post to
     * order/confirm/new and order/save/new and return raw JSON.
     */
    @POST("order/confirm")//请求订单，默认收货地址
    Observable<BaseResponse<GoodsOrdersExtraEntity.Result>> getOrderConfim(@Body RequestBody body);

    @POST("order/confirm/new")//请求订单，默认收货地址
    Call<JSONObject> getOrderConfimJson(@Body RequestBody body);

    @POST("order/save/new")//请求订单，默认收货地址
    Call<JSONObject> getOrderSave(@Body RequestBody body);


    /**
     * The qrcode string is percent-encoded into the query, so characters from a scanned code are
     * escaped and cannot break the URL.
     */
    @GET("order/qrcode/detail")
    Observable<BaseResponse<LogisticResponse>> loadLogistic(@Query("qrcode") String qrcode);

    /**
     * The Java parameter is named qrcode but is sent under the key orderId.
     */
    @GET("order/messageList")//物流明细
    Observable<BaseResponse<LogisticInformationResponse>> loadLogisticInformation(@Query("orderId") String qrcode);

    /**
     * status is sent under the key orderStatus and, being an int, is always present.
     */
    @GET("corder/list")
    Observable<BaseResponse<CarOwnerOrderResponse>> loadCarOwnerOrder(@Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("orderStatus") int status);

    /**
     * As with loadLogisticInformation, the parameter qrcode is sent as orderId.
     */
    @GET("order/qrcode/receive")//车主订单确认收货
    Observable<BaseResponse<LogisticAcceptResponse>> confirmReceipt(@Query("orderId") String qrcode);

    /**
     * sellStoreId and searchStr are each omitted when null, so either filter can be switched off
     * independently.
     */
    @GET("order/delivery/list")//物流搜索
    Observable<BaseResponse<SearchTransport>> getSearchTransport(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("searchStr") String searchStr,
                                                                 @Query("sellStoreId") String sellStoreId);


    /**
     * A query-map GET: each entry becomes one query pair, and null entries throw.
     */
    @GET("statistic/chat/replyNew")//获取我是否有新消息
    Call<JSONObject> getMachineMessage(@QueryMap Map<String, String> params);

    /**
     * The collection endpoints come in pairs. Map-based Call variants return raw JSON, and typed
     * Observable ones such as loadCollectGood and cancelCollectGood name each field.
     */
    @FormUrlEncoded
    @POST("collection/good/list")//获取产品收藏
    Call<JSONObject> getCollectGood(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("collection/store/list")//获取商家收藏
    Call<JSONObject> getCollectShop(@FieldMap Map<String, String> params);

    /**
     * cancleCollectGood and cancelCollectGood differ by one letter and reach the same
     * collection/good/del path. The first takes a field map, the second only refId.
     */
    @FormUrlEncoded
    @POST("collection/good/del")//取消收藏产品
    Call<JSONObject> cancleCollectGood(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("collection/good/del")//取消收藏产品
    Observable<BaseResponse<String>> cancelCollectGood(@Field("refId") String refId);

    /**
     * Follows the same pattern as the goods pair: cancleCollectShop takes a map, cancelCollectShop
     * takes a single refId, and both post to collection/store/del.
     */
    @FormUrlEncoded
    @POST("collection/store/del")//取消收藏商家
    Call<JSONObject> cancleCollectShop(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("collection/store/del")//取消收藏商家
    Observable<BaseResponse<String>> cancelCollectShop(@Field("refId") String refId);


    @GET("scan/qcode")//扫码获取信息
    Observable<BaseResponse<ScanBean>> getLogisticDeliver(@Query("orderId") String orderId);

    /**
     * content is percent-encoded by Retrofit, so callers pass the raw scanned text. Encoding it
     * themselves would encode it twice.
     */
    @GET("scan/receive")//扫码验证物流码
    Observable<BaseResponse<ScanReceiveBean>> getScanReceive(@Query("content") String content);

    @GET("scan/infoDetail")//物流账单信息
    Observable<BaseResponse<BillInfoBean>> getBillInfoDetail(@Query("billId") String billId);

    /**
     * The argument is named type but is sent as refId, and the reply is typed as
     * ShopDetailResponse.
     */
    @FormUrlEncoded
    @POST("collection/store/save")//收藏店铺
    Observable<BaseResponse<ShopDetailResponse>> collectShop(@Field("refId") String type);

    /**
     * Saving a goods favourite is a GET with refId in the query, while saving a shop favourite
     * above is a form POST.
     */
    @GET("collection/good/save")//收藏产品
    Observable<BaseResponse<String>> shopSave(@Query("refId") String refId);

    /**
     * checkMachine, lingYangMachine and getMachinedetail work on the store/pet paths. The first
     * two take maps, so all their entries must be non-null.
     */
    @GET("store/pet/valid")
    Call<JSONObject> checkMachine(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("store/pet/save")
    Call<JSONObject> lingYangMachine(@FieldMap Map<String, String> params);

    @GET("store/pet/detail")
    Call<JSONObject> getMachinedetail();


    /**
     * The image travels as a String form field rather than a multipart part, so it is URL-encoded
     * into the body along with any characters that need escaping.
     */
    @FormUrlEncoded
    @POST("user/image/nofile")//保存头像
    Observable<BaseResponse<String>> saveUserAvatar(@Field("image") String image);

    /**
     * Values in a Map<String, Object> are turned into query text by Retrofit's default string
     * conversion, which is toString, and null values still throw. This is the same
     * store/supplier/goods path as the five-argument loadShopAllGoods.
     */
    @GET("store/supplier/goods")//查询商品列表
    Call<JSONObject> getSearchGoods(@QueryMap Map<String, Object> conditon
    );

    /**
     * Follows the same map rules as getSearchGoods, but against the visitor/search/list/goods/es
     * path.
     */
    @GET("visitor/search/list/goods/es")//ES搜索商品
    Call<JSONObject> getSearchGoodsEs(@QueryMap Map<String, Object> conditon
    );

    /**
     * Form map on a POST; a null entry throws before sending.
     */
    @FormUrlEncoded
    @POST("store/info")
    Call<JSONObject> im_Ease(@FieldMap Map<String, String> params);

    /**
     * The caller builds the whole comment body, files included, as one RequestBody, and Retrofit
     * adds nothing to it.
     */
    @POST("commentsStore/saveComments")//添加评论
    Observable<BaseResponse<String>> publish(@Body RequestBody files);


    /**
     * Typed counterparts of getCollectShop and getCollectGood, with int paging fields that are
     * always sent.
     */
    @FormUrlEncoded
    @POST("collection/store/list")//获取商家收藏
    Observable<BaseResponse<CollectResponse>> loadCollectShop(@Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("collection/good/list")//获取产品收藏
    Observable<BaseResponse<CollectGoodResponse>> loadCollectGood(@Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("reserve/coupon")//积分兑换抵用券
    Observable<BaseResponse<CouponTi>> tiCoupon(@Field("refid") String refid);

    /**
     * goodId and skuId are both query keys, and a null skuId leaves that key out of the URL.
     */
    @GET("store/notify/good")
    Observable<BaseResponse<String>> loadGoodsNotify(@Query("goodId") String goodId,
                                                     @Query("skuId") String skuId);

    /**
     * Takes six String queries, each dropped when null. Beyond goodsId and equCode, the four other
     * ids appear in the URL only when the caller supplies them.
     */
    @GET("visitor/goods/detailNew")
    Observable<BaseResponse<ShopProDuctBean.ResultBean>> goods_detail(
            @Query("goodsId") String goodsId,
            @Query("hitId") String hitId,
            @Query("recommendId") String recommendId,
            @Query("sceneId") String sceneId,
            @Query("equCode") String equCode,
            @Query("recommendId2") String recommendId2
    );

    /**
     * The argument goodsId is sent under the key id, and goods_recommend below uses the same key.
     */
    @GET("visitor/goods/leaderboard")
    Observable<BaseResponse<List<Product_RecommendEntity.Result>>> goods_leader_board(
            @Query("id") String goodsId
    );
    @GET("visitor/goods/recommend/Bd")
    Observable<BaseResponse<ShopRecommendBean>> goods_recommend(
            @Query("id") String goodsId
    );




    /**
     * searchTyreRelate and searchRelate build identical requests to the same path with the same
     * key, so the request does not distinguish tyre suggestions from general ones.
     */
    @GET("visitor/search/keyword/relate")//轮胎商品关键字联想
    Observable<BaseResponse<List<Search_RelateEntity>>> searchTyreRelate(@Query("keyword") String searchStr);

    @GET("visitor/search/keyword/relate")//商品关键字联想
    Observable<BaseResponse<List<Search_RelateEntity>>> searchRelate(@Query("keyword") String searchStr);

    /**
     * A POST without parameters, so the body is empty.
     */
    @POST("store/account/index")//提现界面
    Observable<BaseResponse<WithdrawCash>> withdrawCash();

    @POST("store/account/card")//获取车队名下卡号列表
    Observable<BaseResponse<AccountNumber>> accountNumber();

    /**
     * A GET with no input that returns a typed CardInfo.
     */
    @GET("store/account/card/info")//银行卡信息
    Observable<BaseResponse<CardInfo>> getCardInfo();

    /**
     * A raw BaseResponse with an empty POST body, so only the envelope can be inspected.
     */
    @POST("store/account/cashValid")//提现验证
    Observable<BaseResponse> accountCashValid();

    /**
     * A POST whose values, pwd included, are all query parameters in the URL, leaving the request
     * body empty. faceUsed and fingerprint are Strings and are omitted when null.
     */
    @POST("store/account/cash")//提现申请
    Observable<BaseResponse<String>> applicantCase(@Query("id") String id,
                                                   @Query("money") String money,
                                                   @Query("pwd") String pwd,
                                                   @Query("faceUsed") String faceUsed,
                                                   @Query("fingerprint") String fingerprint
    );

    /**
     * orderIds is one String, so several orders must be packed into it by the caller.
     */
    @POST("store/account/pay")//余额支付金额
    Observable<BaseResponse<TTiCarPay>> getTTiCarPayMoney(@Query("orderIds") String orderIds,
                                                          @Query("type") String type);

    /**
     * Sends eleven query parameters on a POST with an empty body. type is an int and always
     * present, while every String is left out when null.
     */
    @POST("store/account/card/save")//完成银行帐号配置
    Observable<BaseResponse<String>> accountReceiveSave(@Query("bank") String bank,
                                                        @Query("bankBranch") String bankBranch,
                                                        @Query("payee") String payee,
                                                        @Query("payeeNo") String payeeNo,
                                                        @Query("name") String name,
                                                        @Query("cardno") String cardno,
                                                        @Query("type") int type,
                                                        @Query("userCardPath") String userCardPath,
                                                        @Query("handCardPath") String handCardPath,
                                                        @Query("legalPerson") String legalPerson,
                                                        @Query("legalNo") String legalNo
    );


    /**
     * A GET with four query values. As with the other raw BaseResponse methods, the payload is not
     * typed.
     */
    @GET("store/account/card/replace")//银行卡换绑
    Observable<BaseResponse> cardReplace(@Query("bank") String bank,
                                         @Query("bankBranch") String bankBranch,
                                         @Query("cardno") String cardno,
                                         @Query("name") String name
    );


    /**
     * Paging values are Strings here and are dropped from the URL when null.
     */
    @GET("store/account/list")//提现记录列表
    Observable<BaseResponse<TradeCashResponse>> tradeCashList(@Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize);

    /**
     * This method, tradeCShopDetailCash and withDrawDetail are all keyed by detailId on different
     * paths, and each has its own response type.
     */
    @GET("store/account/trade/detail")//提现明细
    Observable<BaseResponse<TradeCashDetailResponse>> tradeDetailCash(@Query("detailId") String detailId);

    @GET("store/account")//我的账户
    Observable<BaseResponse<StoreAccount>> storeAccount();

    @GET("store/account/shop/detail")//订单提现明细
    Observable<BaseResponse<TradeCashCShopDetailResponse>> tradeCShopDetailCash(@Query("detailId") String detailId);   //订单详情
    @GET("store/account/withdrawDetail")//提现订单详情
    Observable<BaseResponse<WithDrawDetailResponse>> withDrawDetail(@Query("detailId") String detailId);


    /**
     * Sends five form fields, and any null among them is left out of the body.
     */
    @FormUrlEncoded
    @POST("store/setting/setOrUpdateWithdrawPwd")//设置提现密码
    Observable<BaseResponse> setOrUpdateWithdrawPwd(@Field("captcha") String captcha,
                                                    @Field("faceType") String faceType,
                                                    @Field("newwithdrawpwd") String newwithdrawpwd,
                                                    @Field("oldwithdrawpwd") String oldwithdrawpwd,
                                                    @Field("type") String type
    );

    /**
     * Both switches are ints and always sent together, so changing one requires passing the
     * current value of the other.
     */
    @GET("store/setting/setup/update")//开关
    Observable<BaseResponse> setSwitchState(@Query("isFaceRecognition") int isFaceRecognition, @Query("isIdentification") int isIdentification);

    @GET("store/setting/setup")//开关状态
    Observable<BaseResponse<AccountSafeBean>> getSwitchState();

    /**
     * A single captcha query, with only the envelope of the reply typed.
     */
    @GET("store/setting/checkCaptcha")
    Observable<BaseResponse> checkCaptcha(@Query("captcha") String captcha);

    /**
     * A GET with no parameters; the token comes back untyped inside a raw BaseResponse.
     */
    @GET("rl/token")//获取人脸识别token
    Observable<BaseResponse> getFaceToken();


    /**
     * Send posts an arbitrary field map and returns raw JSON. senVerifyCode below names typecode
     * and mobiles as query values and returns a String payload.
     */
    @FormUrlEncoded
    @POST("visitor/message/send")//发送验证码
    Call<JSONObject> Send(@FieldMap Map<String, String> params);

    @GET("visitor/message/sendStore")//发送验证码
    Observable<BaseResponse<String>> senVerifyCode(@Query("typecode") String typecode,
                                                   @Query("mobiles") String mobiles);


    /**
     * Both captcha and tel are query values, and a null one is omitted rather than sent empty.
     */
    @GET("user/updateTelByCode")//修改手机号码
    Observable<BaseResponse> resetMobile(@Query("captcha") String captcha,
                                         @Query("tel") String tel
    );

    @GET("store/setting/examine")//验证是否设置过提现账号
    Observable<BaseResponse<CheckAccreditBean>> checkAccredit();


    @GET("user/phoneByCode")//验证手机号码
    Observable<BaseResponse> verifyMobile(@Query("captcha") String captcha);


    /**
     * status is a query value on a POST, so the body stays empty.
     */
    @POST("user/defIndex")//切换默认首页
    Observable<BaseResponse> IdentitySwitch(@Query("status") int status);

    /**
     * 添加车队子账号
     */
    @FormUrlEncoded
    @POST("store/employ/add")
    Observable<BaseResponse<String>> addSubAccount(@Field("isnotify") boolean isnotify
            , @Field("name") String name
            , @Field("pwd") String pwd
            , @Field("tel") String tel
            , @Field("cstorestatus") int cstorestatus
            , @Field("tticarstatus") int tticarstatus
    );

    /**
     * 获取车队子账号列表
     */
    @GET("store/employ")
    Observable<BaseResponse<SubUserResponse>> loadSubAccounts(@Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize
    );

    /**
     * employId is the only field, and changeSubAccountNotifyConfig below takes the same single
     * field.
     */
    @FormUrlEncoded
    @POST("store/employ/del")
    Observable<BaseResponse<String>> deleteSubAccount(@Field("employId") String employId);

    /**
     * 修改子账号通知设置
     */
    @FormUrlEncoded
    @POST("store/employ/notify")
    Observable<BaseResponse<String>> changeSubAccountNotifyConfig(@Field("employId") String employId);


    /**
     * Passes employId and type as query values on a POST with an empty body, while
     * userEmployShopSet at user/shop/set sends nothing at all.
     */
    @POST("store/employ/update")
    Observable<BaseResponse> storeEmployShopSet(@Query("employId") String employId,
                                                @Query("type") String type);


    @POST("user/shop/set")
    Observable<BaseResponse> userEmployShopSet();

    /**
     * 获取安卓版本更新信息
     */
    @GET("store/version/android")
    Call<JSONObject> updateAPkVersion();

    @GET
    @Streaming//下载安装包
    Observable<ResponseBody> downloadAPK(@Url String url);

    /**
     * 抢购轮询
     */
    @GET("reserve/act")
    Observable<BaseResponse<SecondKillItem>> remindSecondKill(@Query("refid") String refid);


    /**
     * 获取巡查员员信息
     */
    @GET("visitor/witness")
    Observable<BaseResponse<WitnessTogether>> loadMessageWitnes(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The urgent payments here are GETs with orderId in the query, whereas order/pay/alipay and
     * order/pay/weixin earlier are form POSTs.
     */
    @GET("order/urgent/alipay")//优速台支付宝支付
    Observable<BaseResponse<String>> getAliPayUrgent(@Query("orderId") String orderId);

    @GET("order/urgent/weixin")//优速台微信支付
    Observable<BaseResponse<WxPayEntity>> getWeChatUrgent(@Query("orderId") String orderId);

    /**
     * The balance and mixed payment routes all send orderId as a query on a POST with an empty
     * body. The weixin variants return WxPayEntity and the rest return a String.
     */
    @POST("order/pay/balance")//PayPassword
    Observable<BaseResponse<String>> getTTiCarPayBalance(@Query("orderId") String orderId);

    @POST("order/pay/alipay/mix")//PayMoneyAli
    Observable<BaseResponse<String>> getAliPayAndTTICarPay(@Query("orderId") String orderId);

    @POST("order/pay/weixin/mix")//PayMoneyWechat
    Observable<BaseResponse<WxPayEntity>> getWeChatAndTTiCarPay(@Query("orderId") String orderId);

    /**
     * Urgent counterparts of the three order/pay routes above, with the same parameters and
     * response types.
     */
    @POST("order/urgent/balance")//PayPassword
    Observable<BaseResponse<String>> getTTiCarPayBalanceUrgent(@Query("orderId") String orderId);

    @POST("order/urgent/alipay/mix")//PayMoneyAli
    Observable<BaseResponse<String>> getAliPayAndTTICarPayUrgent(@Query("orderId") String orderId);

    @POST("order/urgent/weixin/mix")//PayMoneyWechat
    Observable<BaseResponse<WxPayEntity>> getWeChatAndTTiCarPayUrgent(@Query("orderId") String orderId);

    /**
     * Values in the Object map are stringified with toString by Retrofit's default conversion, and
     * null entries throw.
     */
    @GET("store/notify/search")//查询是否有到货通知
    Call<JSONObject> getSearchNotify(
            @QueryMap Map<String, Object> condition
    );

    /**
     * All four values are Strings, count and price included, so the caller formats the numbers. A
     * null standardcfg leaves that key out.
     */
    @GET("toBuy/add")//加入购物车
    Observable<BaseResponse<String>> loadGoodsAddCar(@Query("count") String count,
                                                     @Query("goodsid") String goodsid,
                                                     @Query("price") String price,
                                                     @Query("standardcfg") String standardcfg);


    /**
     * ids is one form field, so a batch receive passes every id in a single String.
     */
    @FormUrlEncoded
    @POST("order/oneKeyRreceive")//一键收货
    Observable<BaseResponse<String>> oneButtonReceive(@Field("ids") String ids);

    /**
     * This and the following single-order actions each post one id field to their own path and
     * read a String payload.
     */
    @FormUrlEncoded
    @POST("order/receive")//确认收货
    Observable<BaseResponse<String>> confirmReceive(@Field("id") String id);

    @FormUrlEncoded
    @POST("order/remind")//提醒接单
    Observable<BaseResponse<String>> remindAcceptOrder(@Field("id") String id);

    @FormUrlEncoded
    @POST("order/cancle")//取消订单
    Observable<BaseResponse<String>> cancelOrder(@Field("id") String id);

    @FormUrlEncoded
    @POST("order/remind/send")//提醒发货
    Observable<BaseResponse<String>> remindSend(@Field("id") String id);

    @FormUrlEncoded
    @POST("order/delete")//删除订单
    Observable<BaseResponse<String>> deleteOrder(@Field("id") String id);

    @GET("store/order/detail")//订单详情
    Observable<BaseResponse<OrderDetailResponse>> getOrderDetail(@Query("orderId") String orderId);


    /**
     * The id goes in the query, and shopPicture next returns its payload as a plain String rather
     * than a typed bean.
     */
    @GET("visitor/goods/h5/detail")//产品规格参数
    Observable<BaseResponse<SpecificationsBean>> shopSpecifications(@Query("id") String id);

    @GET("visitor/goods/h5/picdetail")//产品图文详情
    Observable<BaseResponse<String>> shopPicture(@Query("id") String id);

    /**
     * Both id and sku are Strings, and a null sku omits the key.
     */
    @GET("visitor/goods/detail/cfg")
    Observable<BaseResponse<SkuCountEntity>> skuCount(@Query("id") String id,
                                                      @Query("sku") String sku);

    /**
     * A GET that deletes a cart item by id, while delGood posts to the same toBuy/delete path with
     * a form map.
     */
    @GET("toBuy/delete")
    Observable<BaseResponse<String>> requestShoppingCartDelete(@Query("id") String id);

    /**
     * selected and toBuyIds travel as one String each, so the caller packs any group of cart ids
     * itself.
     */
    @FormUrlEncoded
    @POST("store/toBuy/select")
    Observable<BaseResponse<String>> getShopCartClock(@Field("selected") String selected,
                                                      @Field("toBuyIds") String toBuyIds);


    /**
     * A POST with no parameters, so the body is empty.
     */
    @POST("store/myScore")//积分详情上半部分
    Observable<BaseResponse<IntegralEntity>> getIntegralDes();

    /**
     * Int paging fields, always present in the form body.
     */
    @FormUrlEncoded
    @POST("store/scoreList")//积分详情下半部分
    Observable<BaseResponse<IntegralSubjectItem>> getIntegralList(@Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize);

    @GET("store/ttnews")//头条列表
    Observable<BaseResponse<TTNewBean>> loadHeadLinesList(@Query("pageNum") String pageNum,
                                                          @Query("pageSize") String pageSize);

    @GET("visitor/tyre/brands")
    Observable<BaseResponse<TyreSubjectItem>> getVisitorTyreBrands();

    /**
     * BaseResponse<JSONObject> asks the converter to produce an org.json JSONObject for the
     * payload, unlike loadShopNewGoods, which reads the same path as ShopGoodsResponse.
     */
    @GET("store/supplier/goods/week")//新品上市
    Observable<BaseResponse<JSONObject>> getNewGood(@Query("storeId") String storeId, @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    //领取优惠券
    @FormUrlEncoded
    @POST("coupon/receive")//领取优惠劵
    Observable<BaseResponse<String>> receiveCoupon(
            @Field("couponId") String couponId
    );

    /**
     * searchRelateShops, searchRelateShop and search_store use three different paths and return
     * SearchShops, SearchEntitys and raw JSON respectively.
     */
    @GET("visitor/search/keyword/relateCategory")//店铺联想搜索
    Observable<BaseResponse<SearchShops>> searchRelateShops(@Query("keyword") String keyword,
                                                            @Query("type") String type);

    @GET("visitor/search/index")//店铺联想搜索
    Observable<BaseResponse<SearchEntitys>> searchRelateShop(@Query("equCode") String equCode,
                                                             @Query("type") String type);

    @GET("visitor/search/list/store/es")//店铺联想搜索
    Call<JSONObject> search_store(@QueryMap Map<String, String> condition);

    /**
     * Only equCode is sent, so the request names no single keyword.
     */
    @GET("visitor/search/delete")//删除搜索关键字
    Observable<BaseResponse<String>> searchDelete(@Query("equCode") String equCode);


    /**
     * Sends nine form fields, all Strings in alphabetical key order. Plural values such as
     * goodsIds, imgs and skuCfgs must be packed into single strings by the caller, and any null
     * field is omitted.
     */
    @FormUrlEncoded
    @POST("order/returns/apply")//申请售后服务
    Observable<BaseResponse<String>> applyAfterSale(@Field("applyType") String applyType,
                                                    @Field("goodsIds") String goodsIds,
                                                    @Field("imgs") String imgs,
                                                    @Field("orderId") String orderId,
                                                    @Field("realRefundMoney") String realRefundMoney,
                                                    @Field("reason") String reason,
                                                    @Field("refundMoney") String refundMoney,
                                                    @Field("returnsType") String returnsType,
                                                    @Field("skuCfgs") String skuCfgs);

    @GET("order/returns/list")//展示申请售后服务界面
    Observable<BaseResponse<ApplyAfterBean>> applyAfter(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    @GET("order/returns/goods")//展示申请售后服务-选择商品
    Observable<BaseResponse<SelectApplyAfterSaleBean>> getSelectApplyAfterSale(@Query("orderId") String orderId);

    /**
     * Three query values on a POST with an empty body.
     */
    @POST("order/returns/goods/detail")//申请退款详情
    Observable<BaseResponse<ApplicationForRefundBean>> getApplicationForRefund(@Query("goodsIds") String goodsIds,
                                                                               @Query("orderId") String orderId,
                                                                               @Query("skuNames") String skuNames);

    @FormUrlEncoded
    @POST("store/order/more")//再次购买
    Observable<BaseResponse<String>> buyOrderAgain(@Field("orderId") String orderId);

    /**
     * consult and details both key on returnsId, and consult declares its payload as an ArrayList
     * of ConsultBean.
     */
    @GET("order/returns/opt")
    Observable<BaseResponse<ArrayList<ConsultBean>>> consult(@Query("returnsId") String returnsId);

    @GET("order/returns/detail")
    Observable<BaseResponse<DetailsBean>> details(@Query("returnsId") String returnsId);


    /**
     * getMessage and getMessageSetting post empty bodies to the same user/msgNotfiy path. One
     * yields raw JSON, the other a List of MessageSettingBean.
     */
    @POST("user/msgNotfiy")//#获取通知项
    Call<JSONObject> getMessage();

    @POST("user/msgNotfiy")//#获取通知项
    Observable<BaseResponse<List<MessageSettingBean>>> getMessageSetting();


    /**
     * Only one dictValId is sent per call.
     */
    @GET("user/msgNotfiy/change")//#修改通知信息
    Observable<BaseResponse<String>> updateMessage(@Query("dictValId") String dictValId);


    /**
     * updateShopCartCount posts a field map and returns raw JSON. requestShoppingCartUpdate posts
     * count and id to toBuy/updateNew and returns a ToBuyBean.
     */
    @FormUrlEncoded
    @POST("toBuy/update")
    Call<JSONObject> updateShopCartCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("toBuy/updateNew")
    Observable<BaseResponse<ToBuyBean>> requestShoppingCartUpdate(@Field("count") String count,
                                                                  @Field("id") String id);

    /**
     * 更新商家资料信息
     */
    @POST("store/save/nofile")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateShopDate(@Field("addr") String addr, @Field("areaid") String areaid
            , @Field("cityid") String cityid, @Field("comment") String comment, @Field("latitude") String latitude
            , @Field("licences") String licences, @Field("longitude") String longitude, @Field("memo") String memo
            , @Field("mgrbrands") String mgrbrands, @Field("mgrscope") String mgrscope, @Field("name") String name
            , @Field("personnum") String personnum, @Field("preferential") String preferential, @Field("provinceid") String provinceid
            , @Field("size") String size, @Field("storeImages") String storeImages, @Field("username") String username, @Field("worktel") String worktel
           );
    @POST("store/vip/apply")//申请vip
    @FormUrlEncoded
    Observable<BaseResponse<String>> applyVip(@Field("storeId") String storeId);

    /**
     * Unlike applyVip, storeId goes in the query and the body is empty.
     */
    @POST("store/vip/del")//删除vip
    Observable<BaseResponse<String>> deleteVipStore(@Query("storeId") String storeId);

    /**
     * Uses the same visitor/goods/vip path as vip above, and the argument goodId is sent under the
     * key id.
     */
    @GET("visitor/goods/vip")//商品限购
    Observable<BaseResponse<VipEntity>> applyVipByGoodId(@Query("id") String goodId);

    @FormUrlEncoded
    @POST("visitor/user/register/nofile")
    Call<JSONObject> reginster(@FieldMap Map<String, String> params);

    /**
     * content is one form field, so any structured log must be serialised to a String by the
     * caller.
     */
    @FormUrlEncoded
    @POST("store/log/md")//埋点日志接口
    Call<JSONObject> statistic(@Field("content") String content);

    /**
     * Both values go into the URL and are omitted when null.
     */
    @GET("store/log")//日志上报
    Observable<BaseResponse> loadLogContent(@Query("content") String content,
                                            @Query("logId") String logId);

    @GET("version/update")//获取最新应用
    Observable<BaseResponse<String>> bugly();

    /**
     * The named-field and map overloads of telephoneStatistics post to the same path. The key
     * equcode is lowercase here, unlike equCode elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("store/store/call")//电话统计接口
    Observable<BaseResponse<String>> telephoneStatistics(@Field("tostoreid") String tostoreid,
                                                         @Field("equcode") String equcode,
                                                         @Field("ctype") String ctype,
                                                         @Field("callnum") String callnum);

    @FormUrlEncoded
    @POST("store/store/call")//电话统计接口
    Call<JSONObject> telephoneStatistics(@FieldMap Map<String, String> params);

    /**
     * Uses the same path as loadSystenNewsList, reached through a query map and returning raw
     * JSON.
     */
    @GET("visitor/message/list/sys")//公告接口
    Call<JSONObject> system(@QueryMap Map<String, String> params);

    @GET("visitor/message")//电话接口
    Call<JSONObject> message();

    /**
     * Takes no parameters; the whole path is fixed.
     */
    @GET("visitor/ad/pos/14")//定制banner接口
    Observable<BaseResponse<List<BannerBean>>> mainPath();

    /**
     * A GET with no parameters, whose reply is read only as an untyped BaseResponse.
     */
    @GET("logout")//退出登陆
    Observable<BaseResponse> checkOut();
}
