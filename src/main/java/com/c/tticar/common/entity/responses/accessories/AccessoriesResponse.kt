/*
 * Response wrapper pairing a size and hitId with accessory entries.
 */
package com.c.tticar.common.entity.responses.accessories

data class AccessoriesResponse(var size: Int = 0,
                               var hitId: String = "",
                               var list: MutableList<AccessoryEntity> = mutableListOf())
