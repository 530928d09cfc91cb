/*
 * Describes one good by path, name, skuCfg and count; because every field has a default, it can be
 * built with no arguments.
 */
package com.c.tticar.common.entity.responses.logistic

data class LogisticGoodBean(
    var path: String = "",
    var name: String = "",
    var skuCfg: String = "",
    var count: Int = 0
)
