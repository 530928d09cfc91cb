/*
 * Opens supplier shop pages against the test server. A page is reached either through a goods
 * page's shop button or directly with a storeId extra via open, which waits until the shop's name
 * is shown. Tests tap the page's collect, new-goods, category, call and chat controls. They check
 * the result on the server's favourites, goods and storeCalls lists, or on the next started
 * activity. Collecting is checked in both directions across two separate page instances, and
 * collecting without a session must lead to login.
 */
package com.c.tticar.ui.shopdetail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.chat.ChatActivity;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopdetail.activity.ShopClassActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.c.tticar.ui.shopdetail.adapter.ShopDetailNewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A supplier's shop page, its categories, collecting it, calling it. */
public class ShopDetailTest extends AppTest {

    @Test
    public void productShopButtonOpensShopWhoseCollectingSticks() {
        logIn("13800000001");
        // recommendId2 is passed empty alongside the goods id g1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity2.class)
                .putExtra("productGoodsId", "g1").putExtra("recommendId2", "");
        ProductDetailsActivity2 detail = Robolectric.buildActivity(ProductDetailsActivity2.class, intent).setup().get();
        TextView storeName = detail.findViewById(R.id.text_shop_data);
        // The shop button is tapped only after the store name has arrived, because the goods page
        // learns its store from the server.
        waitFor("the goods' store", () -> storeName.getText().length() > 0);
        detail.findViewById(R.id.shop_data_lin).performClick();

        ShopDetailActivity shop = started(ShopDetailActivity.class);
        TextView name = shop.findViewById(R.id.tv_shop_name);
        RecyclerView rows = ((PullRecyclerViewWithStatusView) shop.findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor("the shop's goods", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("顺达油品", name.getText().toString());

        // The first tap adds a store favourite for s4 on the server.
        shop.findViewById(R.id.iv_guanzhu).performClick();
        waitFor("the shop collected", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(collected("s4"));
        // A fresh page for s4 must start in the collected state, so the same tap now cancels and
        // the favourite is gone.
        ShopDetailActivity again = open("s4");
        again.findViewById(R.id.iv_guanzhu).performClick();
        waitFor("the collection cancelled", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(collected("s4"));
    }

    @Test
    public void newGoodsTabListsTheShopsNewGoods() {
        logIn("13800000001");
        ShopDetailActivity shop = open("s3");
        shop.findViewById(R.id.ll_new_good).performClick();
        RecyclerView rows = ((PullRecyclerViewWithStatusView) shop.findViewById(R.id.recyclerView)).getRecyclerView();
        // The tab swaps the list's adapter, so the wait checks the adapter type as well as
        // laid-out rows; shop s3 has one new item, g6.
        waitFor("the new goods", () -> rows.getAdapter() instanceof ShopDetailNewAdapter && rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("g6", ((ShopDetailNewAdapter) rows.getAdapter()).getNewDataList().get(0).getId());
    }

    @Test
    public void classesListTheShopsCategories() {
        ShopDetailActivity shop = open("s2");
        shop.findViewById(R.id.ll_good_class).performClick();
        ShopClassActivity classes = started(ShopClassActivity.class);
        ListView list = classes.findViewById(R.id.lv_good_class);
        waitFor("the categories", () -> list.getAdapter() != null);
        // The expected count is the number of distinct categoryIds among the server's goods for
        // store s2; the set collapses duplicates.
        java.util.Set<String> categories = new java.util.HashSet<>();
        for (com.google.gson.JsonElement g : server.list("goods")) {
            if (g.getAsJsonObject().get("storeId").getAsString().equals("s2")) {
                categories.add(g.getAsJsonObject().get("categoryId").getAsString());
            }
        }
        assertEquals(categories.size(), list.getAdapter().getCount());
    }

    @Test
    public void callListsTheShopsNumbersAndDials() {
        ShopDetailActivity shop = open("s3");
        shop.findViewById(R.id.ll_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView numbers = dialog.findViewById(R.id.access_listView);
        // Taps the first number in the call dialog. The shop must then start a dial intent, not a
        // call, carrying that number.
        shadowOf(numbers).performItemClick(0);
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02088880002", dial.getDataString());
    }

    @Test
    public void chatWithTheShopOpensItsConversation() {
        logIn("13800000001");
        // Both chat preferences are stored before the page opens, so the contact button has them
        // to read.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.STOREIM, "13800000001");
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.EMCHAT, "im-secret");
        ShopDetailActivity shop = open("s4");
        shop.findViewById(R.id.ll_contact).performClick();
        Intent[] chat = new Intent[1];
        // The assignment inside the lambda saves the intent taken from the application-level queue
        // into the one-element array.
        waitFor("the chat", () -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        // The conversation is addressed as store_ plus the storeId, and the server records a call
        // to s4.
        assertEquals("store_s4", chat[0].getStringExtra("userId"));
        assertEquals("s4", server.list("storeCalls").get(0).getAsJsonObject().get("toStoreId").getAsString());
    }

    @Test
    public void collectingWithoutSessionOpensLogin() {
        // There is no logIn here, so the collect tap opens the login screen.
        ShopDetailActivity shop = open("s3");
        shop.findViewById(R.id.iv_guanzhu).performClick();
        assertNotNull(started(LoginActivity.class));
    }

    /** The shop page once its detail is shown. */
    private static ShopDetailActivity open(String storeId) {
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("storeId", storeId)).setup().get();
        TextView name = shop.findViewById(R.id.tv_shop_name);
        // A non-empty name marks the shop detail as loaded.
        waitFor("the shop", () -> name.getText().length() > 0);
        return shop;
    }

    private com.google.gson.JsonObject collected(String storeId) {
        // Returns the first favourite of type store for that refId, or null if there is none,
        // which is what assertNull relies on to check the removal.
        for (com.google.gson.JsonElement e : server.list("favourites")) {
            if (e.getAsJsonObject().get("type").getAsString().equals("store") && e.getAsJsonObject().get("refId").getAsString().equals(storeId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
