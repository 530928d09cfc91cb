/*
 * Carries seven string fields that default to empty; description and mobile are val, so after
 * construction only copy can change them.
 */
package com.c.tticar.common.entity.responses.logistic

data class LogisticInformationBean(
    var path: String = "",
    var name: String = "",
    var type: String = "",
    var number: String = "",
    var tel: String = "",
    val description: String = "",
    val mobile: String = ""
)
