/*
 * Pairs an integer size with a read-only list of GoodBean entries, defaulting to zero and empty.
 */
package com.c.tticar.common.entity.responses.shop

import com.c.tticar.common.entity.responses.goods.GoodBean

data class ShopGoodsResponse(var size: Int = 0,
                             var list: List<GoodBean> = ArrayList())
