/*
 * Holds one member type's id and name, both nullable with null defaults.
 */
package com.c.tticarc.cservice

data class CVipTypeBean(
    var memberTypeId: String? = null,
    var memberTypeName: String? = null
)
