/*
 * Holds one content item: a type string, default "text", and its value.
 */
package com.c.tticar.ui.productdetail

data class ProductDetailItemBean(
    var type:String = "text",
    var value:String = ""
)
