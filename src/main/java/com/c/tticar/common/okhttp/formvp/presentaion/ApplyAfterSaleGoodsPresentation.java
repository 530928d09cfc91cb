package com.c.tticar.common.okhttp.formvp.presentaion;

import com.c.tticar.common.base.BasePresenterView;
import com.c.tticar.common.entity.responses.ApplyAfterSale.SelectApplyAfterSaleBean;
import com.c.tticar.common.entity.responses.BaseResponse;
import com.c.tticar.common.photo.bean.ImageItem;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Contract between the after-sale apply screen and its presenter.
 */
public interface ApplyAfterSaleGoodsPresentation {
    public interface View extends BasePresenterView {

    }

    /**
     * Each call returns nothing. The outcome arrives only through its success or its error
     * Consumer.
     */
    public interface Presenter {

        /**
         * @param orderId       订单ID
         * @param goodsId       商品ID
         * @param skuId         规格参数ID
         * @param photoArray    凭证
         * @param type          申请类型
         * @param reason        申请理由
         * @param backFee       退款金额
         * @param applyExplain  申请说明
         * @param mobile        联系方式
         * @param successAction 成功返回
         * @param errorAction   错误返回
         */
        void applyAfterSale(String orderId,
                            String goodsId,
                            String skuId,
                            List<ImageItem> photoArray,
                            String type,
                            String reason,
                            String backFee,
                            String applyExplain,
                            String mobile,
                            Consumer<BaseResponse<String>> successAction, Consumer<Throwable> errorAction);

        /**
         * Looks up one order goods entry by orderGoodsId and delivers it through successAction.
         */
        void getSelectApplyAfterSale(String orderGoodsId, Consumer<BaseResponse<SelectApplyAfterSaleBean>> successAction, Consumer<Throwable> errorAction);
    }
}
