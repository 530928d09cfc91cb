/*
 * Pairs a name with a url, and both default to null when omitted.
 */
package com.c.tticarc.cservice

data class CH5Index(
    var name: String? = null,
    var url: String? = null
)
