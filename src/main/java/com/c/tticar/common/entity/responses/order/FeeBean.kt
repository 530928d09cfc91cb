/*
 * Holds one fee entry as three strings, defaulting to empty; Serializable permits Java
 * serialization.
 */
package com.c.tticar.common.entity.responses.order

import java.io.Serializable

data class FeeBean(var title: String = "",
                   var type: String = "",
                   var valueDesc: String = ""):Serializable
