/*
 * Declares navigation and search actions that each take a Context, so an implementation decides
 * how products, stores, accessories and search screens open.
 */
package com.c.tticar.common.machine.support

import android.content.Context

interface EventDelegate {

    fun openAccessoriesInfo(context: Context, id: String)

    fun openProductDetail(context: Context, storeId: String, goodId: String
                          , hitId: String, sceneId: String?)

    /**
     * hitId may be null here, whereas openProductDetail requires it and accepts null only for
     * sceneId.
     */
    fun openStore(context: Context, storeId: String, hitId: String?)

    fun searchSupply(context: Context, searchKey: String)

    fun searchGoods(context: Context, searchKey: String)

    fun searchAccessory(context: Context, searchKey: String)

    fun openSearch(context: Context)
}
