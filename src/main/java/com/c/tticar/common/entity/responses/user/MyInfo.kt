/*
 * Holds a store ID and a name, both defaulting to empty strings.
 */
package com.c.tticar.common.entity.responses.user

data class MyInfo(
    /*
 * 店铺ID
 */

    var storeId: String = ""
        ,
    /**
     * 名称
     */

    var name: String = ""
)
