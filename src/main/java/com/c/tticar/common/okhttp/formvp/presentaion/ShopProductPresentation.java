/*
 * Declares the presenter for a shop and its goods. It covers the shop picture, product pages by
 * category, name, sort and cursor, recommendations, a leaderboard, SKU counts, specifications,
 * cart and notice actions, VIP applications, phone contact and a save call. isLogin is the only
 * member that returns a value directly, a boolean. Every other member is void and answers through
 * a success Consumer and an error Consumer.
 */
package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.ShopRecommendBean;
import com.c.tticar.common.entity.SkuCountEntity;
import com.c.tticar.common.entity.SpecificationsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.shop.VipEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface ShopProductPresentation {
    void getShopPicture(String shopId, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);

    void getShopProduct(String shopId, String categoryId, String name, String sort, String cursor, Consumer<BaseResponse<ShopProDuctBean.ResultBean>> successAction, Consumer<Throwable> errorAction);
    void getShopRecommend(String shopId, Consumer<BaseResponse<ShopRecommendBean>> successAction, Consumer<Throwable> errorAction);
    void getShopLeaderBoard(String cursor, Consumer<BaseResponse<List<Product_RecommendEntity.Result>>> successAction, Consumer<Throwable> errorAction);
    void loadSkuCount(String access_token, String area_id, Consumer<BaseResponse<SkuCountEntity>> successAction, Consumer<Throwable> errorAction);

    /**
     * quantity is a String, and the success Consumer receives a raw BaseResponse. loadGoodsNotify,
     * applyVip, loadLogContent and getTelephone work the same way.
     */
    void loadGoodsAddCar(String access_token, String goodsId, String skuId, String quantity, Consumer<BaseResponse> successAction, Consumer<Throwable> errorAction);

    void loadGoodsNotify(String goodsId, String quantity, Consumer<BaseResponse> successAction, Consumer<Throwable> errorAction);

    void applyVip(String shopId, Consumer<BaseResponse> successAction, Consumer<Throwable> errorAction);

    /**
     * Unlike applyVip, which takes a shopId and yields a raw response, this method takes a goodsId
     * and yields a VipEntity.
     */
    void applyVipByGoodId(String goodsId, Consumer<BaseResponse<VipEntity>> successAction, Consumer<Throwable> errorAction);


    void loadLogContent(String access_token, String goodsId, Consumer<BaseResponse> successAction, Consumer<Throwable> errorAction);

    boolean isLogin();

    void getTelephone(String id, String username, String telephone, String province, Consumer<BaseResponse> successAction, Consumer<Throwable> errorAction);
    void getShopSpecifications(String goods_id, Consumer<BaseResponse<SpecificationsBean>> successAction, Consumer<Throwable> errorAction);
    void getShopGoodSave(String access_token, Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);
}
