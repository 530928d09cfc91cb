/*
 * Carries a shop product result as an event payload in its mutable shopData field.
 */
package com.c.tticar.ui.productdetail.event

import com.c.tticar.common.entity.ShopProDuctBean

class VipPriceEvent(result: ShopProDuctBean.ResultBean) {
    var shopData: ShopProDuctBean.ResultBean = result
}
