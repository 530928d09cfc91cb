/*
 * Wraps a list of sub-user records; size is a separate field, not derived from the list.
 */
package com.c.tticar.common.entity.responses.user

data class SubUserResponse(
        var size: Int = 0
        ,
        var list: ArrayList<SubUserBean> = ArrayList()
)
