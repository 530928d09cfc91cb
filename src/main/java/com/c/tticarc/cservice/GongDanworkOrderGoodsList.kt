/*
 * Carries one work-order goods line. Every property is nullable and defaults to null, so an empty
 * instance can be built and then filled field by field.
 */
package com.c.tticarc.cservice

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Java serialization of non-null seller or engineer lists also needs EmployeeItem to be
 * Serializable.
 */
data class GongDanworkOrderGoodsList(
	var engineerId: String? = null,
	var sellers: ArrayList<EmployeeItem>? = null,
	var engineers: ArrayList<EmployeeItem>? = null,
	var engineerName: String? = null,
	var isServicePlanItem: Boolean? = null,
	var quantity: Int? = null,
	var sellerId: String? = null,
	var sellerName: String? = null,
	var sourceId: String? = null,
	var sourceName: String? = null,
	var sourceType: String? = null,
	var sourceUsableCount: Int? = null,
	var totalAmount: BigDecimal? = null,
	var unitPrice: BigDecimal? = null,
	var workOrderItemId: Int? = null
) : Serializable
