/*
 * Builds the goods detail page requests on the shared apiService: detail, recommended parts, top
 * sellers, store promotion image, call statistics, specifications, favourites, VIP level, add to
 * cart, arrival notice, cart count and browsing logs. Each method forwards its arguments and
 * returns the service's Observable. One method changes the order of its arguments before
 * forwarding them.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.ShopRecommendBean;
import com.c.tticar.common.entity.SkuCountEntity;
import com.c.tticar.common.entity.SpecificationsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.shop.VipEntity;

import io.reactivex.Observable;

import java.util.List;

public class ShopProductDetailModel extends BaseModel {
    /**
     * 推荐配件
     */
    public Observable<BaseResponse<ShopRecommendBean>> goods_recommend(String id) {
        // Forwards the goods id and returns the recommended accessories.
        return apiService.goods_recommend(id);
    }

    /**
     * 销售达人
     * @param id 商品ID
     */
    public Observable<BaseResponse<List<Product_RecommendEntity.Result>>> goods_leader_board(String id) {
        // Returns a list of Product_RecommendEntity.Result entries for the given goods id.
        return apiService.goods_leader_board(id);
    }

    /**
     *商家宣传会
     */
    public Observable<BaseResponse<String>> shop_Picture(String id){
        return apiService.shopPicture(id);
    }
    /**
     * 商品详情页面
     */
    public Observable<BaseResponse<ShopProDuctBean.ResultBean>> shopProduct(String id,
                                                                       String hitid,
                                                                       String recommendId,
                                                                       String secenId,
                                                                       String equCode,
                                                                       String recommendId2) {
        // The six strings go to goods_detail in the same order, so the caller must supply them in
        // exactly that order.
        return apiService.goods_detail(id,hitid,recommendId,secenId,equCode,recommendId2);
    }
    /**
     * 拨打电话统计
     */
    public Observable<BaseResponse<String>> telephoneStatistics(String tosToreId,
                                                                String equCode,
                                                                String cType,
                                                                String callNum) {
        // The same endpoint is used by SubjectModel.statisticsChat, which first turns an int type
        // into a string.
        return apiService.telephoneStatistics(tosToreId, equCode, cType, callNum);
    }
    /**
     * 商品规格调用
     */
    public Observable<BaseResponse<SpecificationsBean>> shopSpecifications(String tosToreId) {
        // Only the tosToreId string is passed on; this method adds nothing to it.
        return apiService.shopSpecifications(tosToreId);
    }

    /**
     * 收藏商品
     */
    public Observable<BaseResponse<String>> shopSave(String tosToreId) {
        // Returns a plain string result for the favourite action.
        return apiService.shopSave(tosToreId);
    }

    /**
     * vip等级
     */
    public Observable<BaseResponse<String>> applyVip(String storeId) {
        // Looks up VIP level by store id and yields a string; applyVipByGoodId below uses a goods
        // id and yields a VipEntity.
        return apiService.applyVip(storeId);
    }


    /**
     * 商品加入购物车
     */
    public Observable<BaseResponse<String>> loadGoodsAddCar(String count, String goodsid, String standardcfg, String price) {
        // The service receives price before standardcfg, the reverse of this method's parameters.
        // Callers pass (count, goodsid, standardcfg, price) and the swap happens here; for example
        // ("2", "g1", "red", "9.90") reaches the service as ("2", "g1", "9.90", "red").
        return apiService.loadGoodsAddCar(count, goodsid, price, standardcfg);
    }

    /**
     * 商品到货通知
     */
    public Observable<BaseResponse<String>> loadGoodsNotify(String goodId, String skuId) {
        // Both the goods id and sku id are needed to register the arrival notice.
        return apiService.loadGoodsNotify(goodId, skuId);
    }

    /**
     * 查询购物车商品数量，一个接口
     *
     * @param goodId 商品ID
     * @param sku    规格
     */
    public Observable<BaseResponse<SkuCountEntity>> skuCount(String goodId, String sku) {

        // One request returns the cart count for a single goods id and sku pair.
        return apiService.skuCount(goodId, sku);
    }

    /**
     * 关注添加浏览历史
     */
    public Observable<BaseResponse> loadLogContent(String count, String logId) {
        // The response type is raw BaseResponse with no type argument, so callers get untyped data
        // and must cast.
        return apiService.loadLogContent(count, logId);
    }

    /**
     * 关注vip等级
     *
     * @param goodId 商品ID
     */
    public Observable<BaseResponse<VipEntity>> applyVipByGoodId(String goodId) {
        // Forwards the goods id alone and returns a typed VipEntity.
        return apiService.applyVipByGoodId(goodId);
    }

}
