/*
 * Drives the goods page end to end: it opens goods g1 through ProductDetailTest's helpers, picks
 * the 1L value in the SKU sheet, sets an amount of 3 and adds it, then waits until the test
 * server's cart list holds a line for SKU k2. It then opens the cart screen from the page and
 * reads the shop group and the goods row back from the laid-out lists.
 */
package com.c.tticar.ui.productdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.shopcart.FragmentPageActivity;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;

/** A SKU added from the goods page shows in the cart with its count. */
public class AddToCartTest extends AppTest {

    @Test
    public void addedSkuShowsInTheCart() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = ProductDetailTest.open("g1");
        detail.findViewById(R.id.textView8).performClick();
        View sheet = ProductDetailTest.sheet(detail);
        ProductDetailTest.withText(sheet, "1L").performClick();
        waitFor("the SKU's price", () -> "96.00".equals(((TextView) sheet.findViewById(R.id.text_shop_skuPrice)).getText().toString()));
        ((EditText) sheet.findViewById(R.id.etAmount)).setText("3");
        sheet.findViewById(R.id.text_cart_m).performClick();
        waitFor("the cart line", () -> ShopServer.find(server.list("cart"), "skuId", "k2") != null);

        detail.findViewById(R.id.shop_cart).performClick();
        FragmentPageActivity cart = started(FragmentPageActivity.class);
        RecyclerView shops = cart.findViewById(R.id.expandableListView);
        waitFor("the cart's shops", () -> shops.getAdapter().getItemCount() == 3);
        // The list is measured and laid out by hand so that its rows are bound as children before
        // getChildAt reads them; the inner goods list below needs the same.
        shops.measure(0, 0);
        shops.layout(0, 0, 1080, 5000);
        // Of the three adapter items, position 1 is the group of the shop the SKU was added under.
        View shop = shops.getChildAt(1);
        assertEquals("顺达油品", ((TextView) shop.findViewById(R.id.tvShopNameGroup)).getText().toString());
        RecyclerView goods = shop.findViewById(R.id.recyclerViewItem);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 3000);
        assertEquals("3", ((TextView) goods.getChildAt(0).findViewById(R.id.tvNum2)).getText().toString());
        assertEquals("1L", ((TextView) goods.getChildAt(0).findViewById(R.id.tvGoodsParam_edit)).getText().toString());
    }
}
