/*
 * Holds one store's details: name, address, service contact, main business, phone lists and share
 * data.
 */
package com.c.tticar.common.entity.responses.accessories

import com.c.tticar.common.entity.responses.share.ShareBean

/**
 * Each field has a default, so a no-argument instance can be built.
 */
data class AccessoryInfoResponse(
    var path: String = "",
    var cartype: String = "",
    var createtime: String = "",
    var titlespell: String = "",
    var manager: String = "", // 店铺客服
    var mgrbus: String = "", // 主营业务
    var id: String = "",
    var title: String = "", // 店铺名称
    var addr: String = "", // 店铺地址
    var mobile: List<String> = ArrayList(), // 联系电话
    var tel: List<String> = ArrayList(), // 店铺电话
    var share: ShareBean = ShareBean()
)
