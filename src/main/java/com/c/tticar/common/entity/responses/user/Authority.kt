/*
 * Holds three boolean flags, all false when constructed without arguments.
 */
package com.c.tticar.common.entity.responses.user

data class Authority(var employ: Boolean = false,
                     var defaultCStoreIndex: Boolean = false,
                     var noBack: Boolean = false)
