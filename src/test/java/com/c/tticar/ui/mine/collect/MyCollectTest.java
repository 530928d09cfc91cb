/*
 * Drives the collection screen under Robolectric against the test server. In one test a logged-in
 * user sees one collected goods row, opens its product page, then removes it through the confirm
 * dialog. In the other the user switches to the shop tab and opens the shop. Both helpers read the
 * activity from the collect field, so each test sets it before calling list. Results are checked
 * on screen and in the server's favourites list.
 */
package com.c.tticar.ui.mine.collect;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My collected goods and shops, opening and uncollecting them. */
public class MyCollectTest extends AppTest {

    private MyCollectActivityV2 collect;

    private RecyclerView list(int rows) {
        RecyclerView list = ((PullRecyclerViewWithStatusView) collect.findViewById(R.id.list)).getRecyclerView();
        // The wait covers both the adapter count and the child count because getChildAt(0) below
        // needs the row laid out, not only known to the adapter.
        waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private Intent next() {
        // Robolectric hands out each started activity once, so each call yields the next launch,
        // which here is the one the last click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCollectedGoodsListedOpenedThenUncollected() {
        logIn("13800000001");
        collect = Robolectric.setupActivity(MyCollectActivityV2.class);
        RecyclerView list = list(1);
        assertEquals("米其林 浩悦 205/55R16 91V", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("诚信轮胎", ((TextView) list.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.content).performClick();
        Intent goods = next();
        assertEquals(ProductDetailsActivity2.class.getName(), goods.getComponent().getClassName());
        assertEquals("g5", goods.getStringExtra("productGoodsId"));

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ll_yes).performClick();
        // The row goes only after the server call returns. The check below then shows that the
        // favourite with refId g5 was removed on the server, not just hidden.
        waitFor("the uncollecting", () -> list.getAdapter().getItemCount() == 0);
        assertNull(ShopServer.find(server.list("favourites"), "refId", "g5"));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectedShopsInTheirTab() {
        logIn("13800000001");
        collect = Robolectric.setupActivity(MyCollectActivityV2.class);
        list(1);
        collect.findViewById(R.id.tv_shop).performClick();
        RecyclerView list = list(1);
        // Both tabs hold one row, so list(1) can return at once with the goods row still shown.
        // Waiting for tv_shop_name makes sure the shop row has replaced it.
        waitFor("the shop row", () -> list.getChildAt(0).findViewById(R.id.tv_shop_name) != null);
        assertEquals("商家：诚信轮胎", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.lin_shop).performClick();
        Intent shop = next();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("s3", shop.getStringExtra("storeId"));
    }
}
