/*
 * Mutable holder for a member's editable profile: contact, birthday, gender, member type, payment
 * type, points, BigDecimal recharge amount, remark and vehicles, each nullable and starting null.
 */
package com.c.tticarc.cservice

import java.math.BigDecimal

class VipModifyDetail {
    var address:String?= null      //联系人地址
    var birthday:  String? = null
    var gender:   String? = null
    var memberId: String?= null
    var memberTypeId:   String? = null
    var mobilePhone:   String? = null
    var name:   String? = null
    var paymentType:   String? = null
    var points:  Int? = null
    var rechargeAmount: BigDecimal? = null
    var remark:   String? = null
    var vehicles: List<VipDetailCars>? = null

    /**
     * The output labels birthday as birthDay, so searches of logged text must use that spelling.
     */
    override fun toString(): String {
        return "VipModifyDetail(address=$address, birthDay=$birthday, gender=$gender, memberId=$memberId, memberTypeId=$memberTypeId, mobilePhone=$mobilePhone, name=$name, paymentType=$paymentType, points=$points, rechargeAmount=$rechargeAmount, remark=$remark, vehicles=$vehicles)"
    }
}
