/*
 * Holds detail fields as nullable strings defaulting to null, so a caller must pass only the
 * required vehicles list.
 */
package com.c.tticarc.cservice

data class VipDetailInfoItem(
    var address: String? = null,
    var birthday: String? = null,
    var gender: String? = null,
    var memberId: String? = null,
    var memberType: String? = null,
    var memberTypeId: String? = null,
    var mobilePhone: String? = null,
    var name: String? = null,
    var remark: String? = null,
    var vehicles: List<VipDetailCars>
)
