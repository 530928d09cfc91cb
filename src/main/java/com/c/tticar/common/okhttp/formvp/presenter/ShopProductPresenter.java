/*
 * Backs a product detail screen through one ShopProductDetailModel, with callbacks on the Android
 * main thread. It requests the product, pictures, specifications, recommendations, leaderboard,
 * SKU counts and VIP data, and sends save, add-to-cart, notify, call-statistics and log requests.
 * Two calls leave state behind for the screen to read later: getShopProduct records the login flag
 * from its response, and getShopRecommend fills idMap with recommended ids grouped six to a key.
 * Every subscription goes to the view through addDisposable. Some chains also add
 * subscribeOn(Schedulers.io()), and the rest use whatever scheduler the model's stream has.
 */
package com.c.tticar.common.okhttp.formvp.presenter;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.Product_RecommendEntity;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.ShopRecommendBean;
import com.c.tticar.common.entity.SkuCountEntity;
import com.c.tticar.common.entity.SpecificationsBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.entity.responses.shop.VipEntity;
import com.c.tticar.common.okhttp.formvc.BasePresenter;
import com.c.tticar.common.okhttp.formvp.model.ShopProductDetailModel;
import com.c.tticar.common.okhttp.formvp.presentaion.ShopProductPresentation;
import com.c.tticar.common.utils.ConnecStatusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情的
 */

public class ShopProductPresenter extends BasePresenter implements ShopProductPresentation {


    /**
     * Copied from the latest getShopProduct response. It stays false until a response arrives, so
     * isLogin() called before then reports false.
     */
    private boolean isLogin = false;
    private boolean isOneTrue = true;
    private boolean isTwoTrue = true;
    private boolean isThreeTrue = true;
    /**
     * The key is a group number starting at 1, and the value holds that group's ids, each followed
     * by ":". getShopRecommend writes to it; getIdMap and setIdMap read and replace it.
     */
    private Map<Integer, StringBuffer> idMap = new HashMap<>();

    private final ShopProductDetailModel shopProductDetailModel;

    public ShopProductPresenter(BasePresenterView view) {
        super(view);
        this.shopProductDetailModel = new ShopProductDetailModel();
    }

    @Override
    public void getShopRecommend(String goods_id, Consumer<BaseResponse<ShopRecommendBean>> onLoad, Consumer<Throwable> onError) {

        // The map step runs before observeOn, so the grouping happens on the thread the model's
        // stream emits on. onLoad receives the same response object unchanged.
        view.addDisposable(this.shopProductDetailModel
                .goods_recommend(goods_id)
                .map(new Function<BaseResponse<ShopRecommendBean>, BaseResponse<ShopRecommendBean>>() {
                    @Override
                    public BaseResponse<ShopRecommendBean> apply(BaseResponse<ShopRecommendBean> hotSubjectResponseBaseResponse) throws Exception {
                        if (hotSubjectResponseBaseResponse.getResult() != null) {
                            int a = 1;
                            List<Product_RecommendEntity.Result> list = hotSubjectResponseBaseResponse.getResult().getList();
                            for (int i = 0; i < list.size(); i++) {
                                //1  0-5  2 6-11 3 12-17
                                if (i % 6 == 0) {
                                    if (i > 0) {
                                        a++;
                                    }
                                }
                                // idMap is not cleared here, so a second call appends its ids
                                // after those already stored under the same group numbers.
                                if (idMap.keySet().contains(a)) {
                                    idMap.get(a).append(list.get(i).id);
                                    idMap.get(a).append(":");
                                } else {
                                    // The first id of a group starts a new buffer; later ids of
                                    // that group are appended to it by the branch above.
                                    StringBuffer stringBuffer = new StringBuffer(list.get(i).id);
                                    stringBuffer.append(":");
                                    idMap.put(a, stringBuffer);
                                }

                            }
                        }
                        return hotSubjectResponseBaseResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void getShopLeaderBoard(String ids, Consumer<BaseResponse<List<Product_RecommendEntity.Result>>> onLoad, Consumer<Throwable> onError) {


        view.addDisposable(this.shopProductDetailModel
                .goods_leader_board(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));


    }

    @Override
    public void getShopPicture(String goods_id, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(this.shopProductDetailModel
                .shop_Picture(goods_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }


    @Override
    public void getShopProduct(String tostoreId, String sellStoreId, String tostoregoodsId, String platformId, String sign, Consumer<BaseResponse<ShopProDuctBean.ResultBean>> onLoad, Consumer<Throwable> onError) {

        // The device's Android id is looked up from the view's current activity and sent with the
        // request.
        String ime = ConnecStatusUtils.getAndroidId(view.getCurrentActivity());

        // The model takes sign before the device id and takes platformId last, which differs from
        // this method's parameter order.
        view.addDisposable(this.shopProductDetailModel
                .shopProduct(tostoreId, sellStoreId, tostoregoodsId, sign, ime,platformId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ShopProDuctBean.ResultBean>>() {
                    @Override
                    public void accept(BaseResponse<ShopProDuctBean.ResultBean> repositories) throws Exception {
                        // Saved before onLoad runs, so the callback can already rely on isLogin()
                        // matching this response.
                        isLogin = repositories.isLogin();
                        onLoad.accept(repositories);
                    }
                }, onError));
    }


    @Override
    public void getTelephone(String tosToreId, String equCode, String cType, String callNum, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(this.shopProductDetailModel
                .telephoneStatistics(tosToreId, equCode, cType, callNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));

    }


    @Override
    public void getShopSpecifications(String toStoreId, Consumer<BaseResponse<SpecificationsBean>> onLoad, Consumer<Throwable> onError) {

        view.addDisposable(this.shopProductDetailModel
                .shopSpecifications(toStoreId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void getShopGoodSave(String refId, Consumer<BaseResponse<String>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(this.shopProductDetailModel
                .shopSave(refId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void applyVip(String tosToreId, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        // This call and the others that add subscribeOn(Schedulers.io()) run their request on the
        // io scheduler, and their callbacks still arrive on the main thread.
        Disposable disposable = shopProductDetailModel.applyVip(tosToreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadGoodsAddCar(String price, String count, String goodsid, String standardcfg, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        // price is this method's first parameter but the model's last; the model takes count,
        // goodsid, standardcfg, then price.
        Disposable disposable = this.shopProductDetailModel.loadGoodsAddCar(count, goodsid, standardcfg, price).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadGoodsNotify(String tostoregoodsid, String sku, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = this.shopProductDetailModel.loadGoodsNotify(tostoregoodsid, sku).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void loadSkuCount(String toStoreId, String sellStoreId, Consumer<BaseResponse<SkuCountEntity>> onLoad, Consumer<Throwable> onError) {
        view.addDisposable(this.shopProductDetailModel
                .skuCount(toStoreId, sellStoreId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError));
    }

    @Override
    public void loadLogContent(String ch_gid, String tostoreId, Consumer<BaseResponse> onLoad, Consumer<Throwable> onError) {
        Disposable disposable = this.shopProductDetailModel.loadLogContent(ch_gid, tostoreId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    @Override
    public void applyVipByGoodId(String storeId, Consumer<BaseResponse<VipEntity>> onLoad, Consumer<Throwable> onError) {
        // Unlike applyVip above, there is no subscribeOn here, so the model's stream decides where
        // the request runs. The result is typed as VipEntity rather than a raw BaseResponse.
        Disposable disposable = shopProductDetailModel.applyVipByGoodId(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoad, onError);
        view.addDisposable(disposable);
    }

    public boolean isOneTrue() {
        return isOneTrue;
    }

    public void setOneTrue(boolean oneTrue) {
        isOneTrue = oneTrue;
    }

    public boolean isTwoTrue() {
        return isTwoTrue;
    }

    public void setTwoTrue(boolean twoTrue) {
        isTwoTrue = twoTrue;
    }

    public boolean isThreeTrue() {
        return isThreeTrue;
    }

    public void setThreeTrue(boolean threeTrue) {
        isThreeTrue = threeTrue;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }


    public Map<Integer, StringBuffer> getIdMap() {
        return idMap;
    }

    /**
     * Replaces the map that getShopRecommend appends to, so later groupings build on whatever map
     * is set here.
     */
    public void setIdMap(Map<Integer, StringBuffer> idMap) {
        this.idMap = idMap;
    }
}
