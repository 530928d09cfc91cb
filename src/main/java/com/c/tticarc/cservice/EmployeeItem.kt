/*
 * Serializable employee entry with required id, name and two boolean flags.
 */
package com.c.tticarc.cservice

import java.io.Serializable

data class EmployeeItem(
    var employeeId: String,
    var employeeName: String,
    var jishi: Boolean,
    var xiaoshou: Boolean
) : Serializable
