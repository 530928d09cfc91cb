/*
 * Pairs a page URL with an extra string; both default to null.
 */
package com.c.tticarc.cservice

data class H5ItemBean(
	var pageURL: String? = null,
	var sonData: String? = null
)
