/*
 * Drives the mall's main screen under Robolectric against the test shop server and checks the home
 * list's sections, recommended goods and prices, paging, the new-goods strip, the categories icon
 * and the banner. openHome builds MainActivity, stores its controller and waits until the home
 * list holds the expected number of items. The tests then fetch rows through itemAt. addGoods
 * changes the server's goods list, so it has to run before openHome for the page to load the extra
 * goods.
 */
package com.c.tticar.ui.firstscreen;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.Screens;
import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.classify.fragment.CategoriesFragment;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page (MainActivity's first tab) with the server's sections and goods. */
public class HomePageTest extends AppTest {

    /** the seeded sections: banner, icons, headlines, title, new goods, subjects */
    private static final int SECTIONS = 6;

    /**
     * Set by openHome. Tests that later reach the activity, such as its refresh layout, its
     * started intents or newIntent, rely on openHome having run first.
     */
    private ActivityController<MainActivity> controller;

    private RecyclerView openHome(int items) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The list can still be null before the home fragment is attached, hence the null check.
        // With SECTIONS + 4 the awaited count is 10: six sections and four recommended goods.
        waitFor("the home page's " + items + " items", () -> {
            RecyclerView list = main.findViewById(R.id.swipeRecyclerView);
            return list != null && list.getAdapter().getItemCount() == items;
        });
        // Looked up again, since the list found inside the lambda cannot be returned from it.
        return main.findViewById(R.id.swipeRecyclerView);
    }

    /** The item at the position, the list laid out tall enough for the sections and first goods. */
    private static View itemAt(RecyclerView list, int position) {
        Screens.rows(list);
        // findViewHolderForAdapterPosition only finds holders that are bound, so the layout step
        // must come first or this call yields null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** copies of a catalog goods under new ids, as more goods of the same kind */
    private void addGoods(String from, int count, String field, boolean value) {
        // Each copy is a deep copy, so setting its id and flag leaves the catalog entry untouched.
        // The ids run from + "x0" to from + "x" + (count - 1), for example g7x0 to g7x19, so they
        // are distinct from each other.
        JsonObject g = ShopServer.find(server.list("goods"), "id", from);
        for (int i = 0; i < count; i++) {
            JsonObject copy = g.deepCopy();
            copy.addProperty("id", from + "x" + i);
            copy.addProperty(field, value);
            server.list("goods").add(copy);
        }
    }

    @Test
    public void showsSectionsAndRecommendedGoodsWithPrices() {
        logIn("13800000001");
        // Positions 0 to 5 are the sections, so the first recommended goods sits at position
        // SECTIONS, which is 6.
        RecyclerView list = openHome(SECTIONS + 4);

        // the recommended goods, the most sold first, with the price a checked shop sees
        View first = itemAt(list, SECTIONS);
        assertEquals("美孚1号 全合成机油 5W-30 4L", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("328.00", ((MoneyText) first.findViewById(R.id.primary_price)).getPrice());
        assertEquals("顺达油品", ((TextView) first.findViewById(R.id.tv_store_name)).getText().toString());
        // the new goods strip holds the catalog's two new goods
        RecyclerView strip = itemAt(list, 4).findViewById(R.id.recycler_view_pro);
        // The strip is a nested list inside the new-goods section at position 4.
        assertEquals(2, strip.getAdapter().getItemCount());
    }

    @Test
    public void visitorIsAskedToLogInForPrices() {
        RecyclerView list = openHome(SECTIONS + 4);

        // A visitor gets the same first goods row, but with the login hint shown and the price
        // hidden.
        View first = itemAt(list, SECTIONS);
        TextView hint = first.findViewById(R.id.tv_login_see_price);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("登录后查看价格", hint.getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.primary_price).getVisibility());
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() {
        // The four recommended goods plus twenty copies make 24. The first page shows 20 of them
        // (SECTIONS + 20), and the second page adds the remaining 4.
        addGoods("g7", 20, "recommend", true);
        logIn("13800000001");
        RecyclerView list = openHome(SECTIONS + 20);
        RefreshLayout refresh = controller.get().findViewById(R.id.refreshLayout);
        // A one-element array, because the anonymous observer can only capture an effectively
        // final variable.
        int[] inserted = new int[1];
        // Registered after the first page is shown, so only the rows inserted by later loads are
        // counted.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });

        refresh.autoLoadmore();
        // Also waits for the layout to return to RefreshState.None, so the next autoLoadmore
        // starts from an idle layout.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == SECTIONS + 24
                && refresh.getState() == RefreshState.None);
        // the list is told of the four goods added, as many as it shows more
        assertEquals(4, inserted[0]);
        refresh.autoLoadmore();
        waitFor("no more pages", refresh::isLoadmoreFinished);
        // server.calls() records each request. Exactly two requests of this kind are made over the
        // whole test.
        assertEquals(2, server.calls().stream().filter("POST visitor/goods"::equals).count());
    }

    @Test
    public void titleTapShowsTheNextNewGoods() {
        // The two catalog new goods plus three copies make five: four on the strip's first page
        // and one on the next.
        addGoods("g6", 3, "isNew", true);
        RecyclerView list = openHome(SECTIONS + 4);
        RecyclerView strip = itemAt(list, 4).findViewById(R.id.recycler_view_pro);
        assertEquals(4, strip.getAdapter().getItemCount());

        // Position 3 is the title section. Tapping it replaces the strip's contents with the next
        // page, which holds one goods.
        itemAt(list, 3).findViewById(R.id.lin_click_title).performClick();
        waitFor("the second page of new goods", () -> strip.getAdapter().getItemCount() == 1);
    }

    @Test
    public void categoriesIconOpensTheCategoriesTab() {
        RecyclerView list = openHome(SECTIONS + 4);
        RecyclerView icons = itemAt(list, 1).findViewById(R.id.banner_icon_recycle);
        // The icon list fills after the home list does, so the test waits for its first holder
        // before clicking.
        waitFor("the icons", () -> icons.findViewHolderForAdapterPosition(0) != null);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The icon starts MainActivity again rather than switching tabs in place. The intent is
        // passed back to the same controller through newIntent.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller.newIntent(next);
        waitFor("the categories tab", () -> controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CategoriesFragment && !f.isHidden()));
        // The bottom bar's categories tab is marked selected once the categories fragment is
        // showing.
        assertTrue(controller.get().findViewById(R.id.lin_classify).isSelected());
    }

    @Test
    public void bannerOpensTheGoodsItShows() {
        RecyclerView list = openHome(SECTIONS + 4);
        ViewPager pager = itemAt(list, 0).findViewById(R.id.viewpager);
        // back to the first of the two banners (it turns on its own every three seconds)
        pager.setCurrentItem(pager.getCurrentItem() - pager.getCurrentItem() % 2, false);
        // Lays the list out again so the pager's children take their new positions after the jump.
        itemAt(list, 0);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child whose left edge equals the pager's scroll offset is the page in view.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        // the oil's goods page (event 100)
        shown.performClick();
        // The banner's click opens the goods page with its goods id passed as the productGoodsId
        // extra.
        assertEquals("g1", Screens.nextStarted(ProductDetailsActivity2.class.getName()).getStringExtra("productGoodsId"));
    }
}
