/*
 * Holds one shop's details as a mutable data class whose every property has a default, so an
 * instance can be built with no arguments and filled in afterwards. Strings default to empty,
 * flags to false, the three lists to new empty ArrayLists and share to a fresh ShareBean.
 */
package com.c.tticar.common.entity.responses.shop

import com.c.tticar.common.entity.responses.share.ShareBean

/**
 * Latitude and longitude are strings, so they must be parsed before any numeric use. The list
 * element types are nullable, so individual entries may be null even when a list is non-empty.
 * Because this is a data class, equals and hashCode cover every property here, including the
 * mutable lists.
 */
data class ShopDetailResponse(var im: String = "",
                              var latitude: String = "",
                              var longitude: String = "",
                              var memo: String = "",
                              var mgrscope: String = "",
                              var path: String = "",
                              var cityName: String = "",
                              var areaName: String = "",
                              var isShare: Boolean = false,
                              var name: String = "",
                              var tel: String = "",
                              var id: String = "",
                              var provinceName: String = "",
                              var addr: String = "",
                              var showCategory: Boolean = false,
                              var collect: Boolean = false,
                              var isAudit: Boolean = false,
                              var worktel: MutableList<String?> = ArrayList(),
                              var goodsCategories: MutableList<GoodsCategoryBean?> = ArrayList(),
                              var share: ShareBean = ShareBean(),
                              var storeGoodsActivityList: MutableList<StoreGoodsActivityListBean?> = ArrayList())
