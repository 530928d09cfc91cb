/*
 * Holds coupon counts by expired, unused and used state, plus one page of coupon entries; as inner
 * classes, each page and entry needs an enclosing outer instance to be created.
 */
package com.c.tticar.common.entity.responses.coupon

class MyCoupon {

    var expireNum=0
    var unUseNum=0
    var usedNum=0
    var pageList=PageListBean()

    inner class PageListBean{
        // Kept as a String, unlike the Int size in QueryCoupon.
        var size:String=""
        var list=ArrayList<ListBean>()

        inner class ListBean{
            var click=false
            var couponUseId=""
            var couponStoreId=""
            var grabTime=""
            var money=""
            var name=""
            var useCondition=""
            var referId=""
            var title=""
            var referType=""
            var parentId=""
        }
    }
}
