/*
 * Mutable sub-account record; every property has a default, so it can be built without arguments.
 */
package com.c.tticar.ui.mine.account

/**
 * Equality, hashCode and copy() use all eight constructor properties.
 */
data class SubAccountDto(
        var id: String = "",
        var name: String = "",
        var mobile: String = "",
        var password: String = "",
        var receiveMessage: Boolean = false,
        var seePassword: Boolean = false,
        var shopStatus: Int = 0,
        var tticarstatus: Int = 0
)
