/*
 * Gives callers an EventDelegate whose every method opens one mall screen. It does so either
 * through that screen's own open helper or by an Intent with the search text as the searchStr
 * extra. Optional ids arrive as nullable values and are passed on as empty text, so the target
 * screens get a non-null String.
 */
package com.c.tticar.common.machine.support

import android.content.Context
import android.content.Intent

import com.c.tticar.ui.homepage.search.activity.AccessoriesAreaActivity
import com.c.tticar.ui.homepage.search.activity.AccessoriesInfoActivity
import com.c.tticar.ui.homepage.search.activity.SearchActivity2
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity
import com.c.tticar.ui.homepage.search.activity.Search_StoreActivity
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity

/**
 * 助手聊天里的链接打开商城的页面(配件、商品、店铺、搜索).
 */
object DelegateSupportFactory {

    /**
     * JvmStatic lets Java call DelegateSupportFactory.createDelegate() directly. Each call returns
     * a new delegate that holds no state.
     */
    @JvmStatic
    fun createDelegate(): EventDelegate = MallEventDelegate()

    private class MallEventDelegate : EventDelegate {

        override fun openAccessoriesInfo(context: Context, id: String) {
            AccessoriesInfoActivity.open(context, id)
        }

        override fun openProductDetail(context: Context, storeId: String, goodId: String, hitId: String, sceneId: String?) {
            // A missing sceneId is passed on as empty text, as is a missing hitId for stores
            // below.
            ProductDetailsActivity2.open(context, storeId, goodId, hitId, sceneId ?: "")
        }

        override fun openStore(context: Context, storeId: String, hitId: String?) {
            ShopDetailActivity.open(context, storeId, hitId ?: "", "", "")
        }

        /** 搜索供应商(店铺) */
        override fun searchSupply(context: Context, searchKey: String) {
            val intent = Intent(context, Search_StoreActivity::class.java)
            intent.putExtra("searchStr", searchKey)
            context.startActivity(intent)
        }

        override fun searchGoods(context: Context, searchKey: String) {
            Search_ProductActivity.open(context, searchKey, "1")
        }

        override fun searchAccessory(context: Context, searchKey: String) {
            // The search text and the flag "1" travel as String extras, the same searchStr extra
            // searchSupply sends, plus the flag.
            val intent = Intent(context, AccessoriesAreaActivity::class.java)
            intent.putExtra("searchStr", searchKey)
            intent.putExtra("flag", "1")
            context.startActivity(intent)
        }

        override fun openSearch(context: Context) {
            SearchActivity2.open(context, "1")
        }
    }
}
