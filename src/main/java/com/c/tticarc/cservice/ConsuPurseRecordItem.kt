/*
 * Holds one consumed item's id, name and quantity, each defaulting to null.
 */
package com.c.tticarc.cservice

data class ConsuPurseRecordItem(
    var itemId: String? = null,
    var itemName: String? = null,
    var itemQuantity: Int? = null
)
