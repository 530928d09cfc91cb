/*
 * One accessory record with text fields, a nested share bean and phone lists.
 */
package com.c.tticar.common.entity.responses.accessories

import com.c.tticar.common.entity.responses.share.ShareBean

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class AccessoryEntity(
        var id: String = "",
        var path: String = "",
        var cartype: String = "",
        var createtime: String = "",
        var titlespell: String = "",
        var manager: String = "",
        var share: ShareBean = ShareBean(),
        var title: String = "",
        var addr: String = "",
        var mobile: MutableList<String> = mutableListOf(),
        var tel: MutableList<String> = mutableListOf()
)
