/*
 * Groups a method name, a callback, a parameter string and nested app parameters.
 */
package com.c.tticarc.cservice

data class H5Bean(
	var MethodName: String? = null,
	var Callback: String? = null,
	var Params: String? = null,
	var APPParams: H5ItemBean? = null
)
