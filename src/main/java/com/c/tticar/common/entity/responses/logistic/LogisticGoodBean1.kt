/*
 * Holds a content string and its createtime, also kept as a String; both default to empty.
 */
package com.c.tticar.common.entity.responses.logistic

data class LogisticGoodBean1(
    var content: String = "",
    var createtime: String = ""
)
