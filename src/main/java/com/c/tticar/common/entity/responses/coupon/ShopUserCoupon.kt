package com.c.tticar.common.entity.responses.coupon

/**
 * The coupons a checkout can or cannot use (GET coupon/uselist/new): the two counts and one page of
 * coupons. pageList.size is the number of pages.
 */
class ShopUserCoupon {

    var abledNum = ""//可用数量
    var disabledNum = ""//不可用数量
    var pageList = PageListBean()

    class PageListBean {
        var size = 0
        var list = ArrayList<ListBean>()

        /**
         * One coupon. isIsChoose is kept on the client only: it marks the coupon picked for this
         * order.
         */
        class ListBean {
            var isIsChoose = false
            var couponUseId = 0L
            var couponStoreId = ""
            var money = 0.0
            var name = ""
            var useCondition = ""
            var grabTime = ""
            var statusDesc = ""
        }
    }
}
