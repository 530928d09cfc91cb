/*
 * Pairs a code with a name; both default to null.
 */
package com.c.tticarc.cservice

data class DataDictionary(
    var code: String? = null,
    var name: String? = null
)
