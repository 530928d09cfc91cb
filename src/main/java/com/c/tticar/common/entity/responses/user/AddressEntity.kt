/*
 * Holds one delivery address; every field defaults to an empty string or zero, so a no-argument
 * constructor call yields a blank address.
 */
package com.c.tticar.common.entity.responses.user

/**
 * Province, city and area each keep both an id and a display name as strings, and the default flag
 * is an Int rather than a Boolean.
 */
data class AddressEntity(var storeid: String = "",
                         var isdefault: Int = 0,//是/否默认地址，0 否 1 是
                         var tel: String = "",
                         var cityName: String = "",
                         var areaid: String = "",
                         var provinceid: String = "",
                         var addr: String = "",
                         var provinceName: String = "",
                         var postcode: String = "",
                         var cityid: String = "",
                         var id: String = "",
                         var areaName: String = "",
                         var name: String = "")
