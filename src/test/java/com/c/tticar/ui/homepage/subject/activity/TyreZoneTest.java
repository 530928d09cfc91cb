/*
 * Tests the tyre zone, opened by firing home event 200 on a freshly built MainActivity, against
 * the fake shop server. Its brand list leads to a brand's tyres, and its search box leads to the
 * tyre search screen. That screen's suggestions and search button both open a result screen, where
 * a logged-in user can filter by tyre size and low price. The tests check the listed titles
 * against the two seeded tyres.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.classify.activity.SearchTyreCategoriesGoodsFilterActivity;
import com.c.tticar.ui.classify.activity.TyreCategoriesGoodsFilterActivity;
import com.c.tticar.ui.homepage.search.activity.SearchTyreActivity;
import com.c.tticar.ui.registerlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.c.tticar.Screens.clickRow;
import static com.c.tticar.Screens.list;
import static com.c.tticar.Screens.nextStarted;
import static com.c.tticar.Screens.rows;
import static com.c.tticar.Screens.shows;
import static com.c.tticar.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tyre zone from the home page's icon: its brands, the tyre search and the size filter. */
public class TyreZoneTest extends AppTest {

    /**
     * Titles of the two seeded tyres: the Michelin one is width 205, the Continental one is width
     * 225.
     */
    private static final String MICHELIN = "米其林 浩悦 205/55R16 91V";
    private static final String CONTINENTAL = "马牌 MC6 225/45R17 94W";

    /** The tyre zone from the home page's icon, its brands shown. */
    private TyreSubjectInfoActivity zone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerIntentBean icon = new BannerIntentBean();
        icon.setEvent("200");
        // Opens the zone through IntentUtil with a bean carrying only event "200", the path the
        // home icon takes.
        IntentUtil.ClickIntents(main, icon, "轮胎专区", "");
        TyreSubjectInfoActivity zone = started(TyreSubjectInfoActivity.class);
        RecyclerView brands = list(zone.findViewById(R.id.swipe_refresh_status_view));
        // Waits for both brand names, since the brand list loads after the screen starts.
        waitFor("the tyre brands", () -> rows(brands).containsAll(Arrays.asList("米其林", "马牌")));
        return zone;
    }

    /** The tyre search screen, reached from the zone's search box. */
    private SearchTyreActivity tyreSearch() {
        zone().findViewById(R.id.tv_search_product).performClick();
        return started(SearchTyreActivity.class);
    }

    @Test
    public void zonesBrandShowsItsTyres() {
        clickRow(list(zone().findViewById(R.id.swipe_refresh_status_view)), "马牌");
        TyreCategoriesGoodsFilterActivity tyres = started(TyreCategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(tyres.findViewById(R.id.swipe_recyclerview));
        waitFor("the brand's tyres", () -> rows(goods).contains(CONTINENTAL));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    /** The result screen of the tyre search's button, with every tyre of the zone. */
    private SearchTyreCategoriesGoodsFilterActivity allTyres(RecyclerView[] goods) {
        // The search button with an empty box lists every tyre of the zone, two in all.
        tyreSearch().findViewById(R.id.tv_sarch).performClick();
        SearchTyreCategoriesGoodsFilterActivity results = started(SearchTyreCategoriesGoodsFilterActivity.class);
        // The list is handed back through the caller's array, so the helper can return the result
        // screen as well.
        goods[0] = list(results.findViewById(R.id.swipeRecyclerView));
        waitFor("the zone's tyres", () -> goods[0].getAdapter().getItemCount() == 2);
        return results;
    }

    @Test
    public void brandSuggestionFindsItsTyres() {
        SearchTyreActivity search = tyreSearch();
        ((EditText) search.findViewById(R.id.et_search_product)).setText("米其林");
        RecyclerView suggestions = list(search.findViewById(R.id.recyclerview));
        // Typing alone fills the suggestions, which hold both the brand name and the matching
        // tyre's title.
        waitFor("the suggestions", () -> rows(suggestions).containsAll(Arrays.asList("米其林", MICHELIN)));
        clickRow(suggestions, "米其林");
        SearchTyreCategoriesGoodsFilterActivity results = started(SearchTyreCategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.swipeRecyclerView));
        waitFor("the brand's tyres", () -> rows(goods).contains(MICHELIN));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void sizeAndPriceFilterNarrowTheTyres() {
        logIn("13800000001");
        RecyclerView[] goods = new RecyclerView[1];
        SearchTyreCategoriesGoodsFilterActivity results = allTyres(goods);
        results.findViewById(R.id.ll_filter).performClick();
        ViewGroup sizes = results.findViewById(R.id.ll_tyre_category);
        // The filter panel holds three attribute groups once loaded, one of them the width group
        // "断面宽度".
        waitFor("the tyre sizes", () -> sizes.getChildCount() == 3);
        clickRow(valuesOf(sizes, "断面宽度"), "205");
        results.findViewById(R.id.tv_filter).performClick();
        // Only the Michelin tyre has width 205, so one row remains.
        waitFor("the 205 tyres", () -> goods[0].getAdapter().getItemCount() == 1);
        assertTrue(rows(goods[0]).contains(MICHELIN));

        results.findViewById(R.id.tv_reset).performClick();
        ((EditText) results.findViewById(R.id.et_low_price)).setText("500");
        results.findViewById(R.id.tv_filter).performClick();
        waitFor("the tyres from 500", () -> rows(goods[0]).contains(CONTINENTAL));
        assertEquals(1, goods[0].getAdapter().getItemCount());
    }

    @Test
    public void visitorIsSentToLoginToFilter() {
        allTyres(new RecyclerView[1]).findViewById(R.id.ll_filter).performClick();
        // A guest's tap on the filter starts LoginActivity, looked up by class name.
        nextStarted(LoginActivity.class.getName());
    }

    @Test
    public void keywordWithoutTyresShowsNothingFound() {
        RecyclerView[] goods = new RecyclerView[1];
        SearchTyreCategoriesGoodsFilterActivity results = allTyres(goods);
        ((EditText) results.findViewById(R.id.et_search_product)).setText("雪地胎");
        waitFor("the empty list", () -> shows(results, "空空如也，请返回重试"));
        assertEquals(Collections.emptyList(), texts(goods[0]));
    }

    /** The list of values of the filter's attribute of that name. */
    private static RecyclerView valuesOf(ViewGroup attributes, String name) {
        // Scans each attribute group for the one whose texts include the name, then returns that
        // group's list of values.
        for (int i = 0; i < attributes.getChildCount(); i++) {
            View attribute = attributes.getChildAt(i);
            if (texts(attribute).contains(name)) {
                return attribute.findViewById(R.id.recycler_view);
            }
        }
        // A missing attribute fails the test with its name rather than returning null.
        throw new AssertionError("no attribute " + name);
    }
}
