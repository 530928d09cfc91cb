/*
 * Describes one vehicle of a member; every property is nullable and defaults to null, so partial
 * records are allowed.
 */
package com.c.tticarc.cservice

import java.io.Serializable

/**
 * Implements Serializable so instances can be written through standard Java object serialization.
 */
data class VipDetailCars(
    var brandSeries: String? = null,
    var color: String? = null,
    var engineNumber: String? = null,
    var frameNumber: String? = null,
    var insuranceDate: String? = null,
    var lastMileage: Int? = null,
    var licenseDate: String? = null,
    var licensePlate: String? = null,
    var model: String? = null,
    var priceRange: String? = null,
    var vehicleId: String? = null //汽车id
):Serializable
