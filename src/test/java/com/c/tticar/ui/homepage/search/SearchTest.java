/*
 * Drives the search screen (SearchActivity2) as the categories tab's search box opens it. It runs
 * keywords through the keyboard's search action and follows the results into the goods or shop
 * result screens. The checks cover the server's word count, the remembered history and its
 * clearing, suggestions within a category, price sorting, narrowing to a category, the
 * grid-to-list switch, empty results, shop search and a shop's own goods search. openSearch waits
 * for the hot words so each test starts on a loaded screen.
 */
package com.c.tticar.ui.homepage.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;
import com.c.tticar.ui.homepage.search.activity.Search_StoreActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import shopserver.ShopServer;

import static com.c.tticar.Screens.clickItem;
import static com.c.tticar.Screens.clickRow;
import static com.c.tticar.Screens.items;
import static com.c.tticar.Screens.list;
import static com.c.tticar.Screens.nextStarted;
import static com.c.tticar.Screens.rows;
import static com.c.tticar.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching goods and shops, with suggestions, hot words and the remembered history. */
public class SearchTest extends AppTest {

    /**
     * Goods names reused in the assertions. G2 is the cheaper one, so it comes first when sorting
     * by rising price.
     */
    private static final String G1 = "美孚1号 全合成机油 5W-30 4L";
    private static final String G2 = "美孚速霸2000 半合成机油 10W-40 4L";

    /** The search screen as the categories tab's search box opens it, its hot words loaded. */
    private ActivityController<SearchActivity2> openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_classify).performClick();
        // The search box only exists once the categories tab is shown, hence the wait.
        waitFor("the categories tab", () -> main.findViewById(R.id.main_search) != null);
        main.findViewById(R.id.main_search).performClick();
        ActivityController<SearchActivity2> search = Robolectric.buildActivity(SearchActivity2.class,
                nextStarted(SearchActivity2.class.getName())).setup();
        AbsListView hot = search.get().findViewById(R.id.search_gridview);
        waitFor("the hot words", () -> items(hot).contains("机油"));
        return search;
    }

    private static void type(EditText box, String text) {
        box.setText(text);
        // Fires the editor action as the keyboard's search key would. Setting text alone does not
        // search, which the suggestion test relies on.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordFindsGoodsAndIsRememberedThenCleared() {
        ActivityController<SearchActivity2> search = openSearch();
        type(search.get().findViewById(R.id.et_search), "机油");
        Search_ProductActivity results = started(Search_ProductActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.list));
        // Three goods match the keyword.
        waitFor("the goods found", () -> goods.getAdapter().getItemCount() == 3);
        assertTrue(rows(goods).containsAll(Arrays.asList(G1, G2, "博世机油滤清器 0986AF0051")));
        JsonObject word = ShopServer.find(server.list("searchWords"), "keyword", "机油");
        // The search is reported to the server, whose stored count for the word reads 121
        // afterwards.
        assertEquals(121, word.get("count").getAsInt());

        // Stopping and restarting the screen makes it reload the history, which now holds only the
        // keyword just searched.
        search.pause().stop().restart().start().resume();
        AbsListView history = search.get().findViewById(R.id.search_listView);
        assertEquals(Collections.singletonList("机油"), items(history));
        search.get().findViewById(R.id.rel_search_clear).performClick();
        // The clear button asks for confirmation. Pressing the positive button empties both the
        // list and the stored history.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the history cleared", () -> history.getAdapter().getCount() == 0);
        assertEquals(0, new SearchSharedView(SharedPreferencesCommon.SEARCHSHOP).getSharedPreferences().length);
    }

    @Test
    public void emptyKeywordIsRefused() {
        ActivityController<SearchActivity2> search = openSearch();
        // A keyword of only spaces is refused with a toast, and no result screen is started.
        type(search.get().findViewById(R.id.et_search), "  ");
        waitFor("the toast", () -> "请输入数据...".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(search.get()).getNextStartedActivity());
    }

    @Test
    public void suggestionSearchesInItsCategory() {
        ActivityController<SearchActivity2> search = openSearch();
        ((EditText) search.get().findViewById(R.id.et_search)).setText("机油");
        RecyclerView suggestions = search.get().findViewById(R.id.recyclerview);
        waitFor("the suggestions", () -> rows(suggestions).contains("在半合成机油分类中"));
        clickRow(suggestions, "在半合成机油分类中");
        Search_ProductActivity results = started(Search_ProductActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.list));
        waitFor("the goods of that category", () -> rows(goods).contains(G2));
        // One goods lies in that category, and the results screen names the category.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(shows(results, "半合成机油"));
    }

    @Test
    public void loggedInShopSortsResultsByPrice() {
        logIn("13800000001");
        type(openSearch().get().findViewById(R.id.et_search), "美孚");
        Search_ProductActivity results = started(Search_ProductActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.list));
        waitFor("the goods found", () -> goods.getAdapter().getItemCount() == 2);
        // Price sorting is tested with a logged-in shop. The first tap sorts by rising price and
        // the second by falling price.
        results.findViewById(R.id.ll_jiage).performClick();
        waitFor("cheapest first", () -> rows(goods).indexOf(G2) == 0);
        results.findViewById(R.id.ll_jiage).performClick();
        waitFor("dearest first", () -> rows(goods).indexOf(G1) == 0);
    }

    @Test
    public void resultsNarrowToAFoundCategoryThenShowAsAList() {
        type(openSearch().get().findViewById(R.id.et_search), "机油");
        Search_ProductActivity results = started(Search_ProductActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.list));
        waitFor("the goods found", () -> goods.getAdapter().getItemCount() == 3);
        results.findViewById(R.id.ll_moren).performClick();
        // The default-sort button opens a popup window whose list holds the categories found for
        // the keyword.
        ListView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lvGroup);
        clickItem(categories, items(categories).indexOf("机油滤清器"));
        waitFor("the filters found", () -> goods.getAdapter().getItemCount() == 1);

        // The layout switch installs a different adapter, so the old one is kept and the wait
        // checks that it has been replaced.
        RecyclerView.Adapter grid = goods.getAdapter();
        results.findViewById(R.id.ll_chanage).performClick();
        waitFor("the filter as a list", () -> goods.getAdapter() != grid && rows(goods).contains("博世机油滤清器 0986AF0051"));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void keywordWithoutGoodsShowsNoResult() {
        type(openSearch().get().findViewById(R.id.et_search), "雨刮器");
        Search_ProductActivity results = started(Search_ProductActivity.class);
        // With no goods found, the no-data view is shown and the results container is hidden.
        waitFor("no result", () -> results.findViewById(R.id.classify_rel_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.findViewById(R.id.rl_have_data).getVisibility());
    }

    @Test
    public void shopsTabFindsShopsAndOpensOne() {
        ActivityController<SearchActivity2> search = openSearch();
        // Switching to the shops tab before typing sends the search to the shop results screen.
        search.get().findViewById(R.id.shop_articles).performClick();
        type(search.get().findViewById(R.id.et_search), "轮胎");
        Search_StoreActivity shops = started(Search_StoreActivity.class);
        RecyclerView found = list(shops.findViewById(R.id.list));
        waitFor("the shops found", () -> rows(found).contains("诚信轮胎"));
        assertEquals(1, found.getAdapter().getItemCount());
        clickRow(found, "诚信轮胎");
        // The shop's id reaches the shop details screen in the storeId extra.
        assertEquals("s3", nextStarted(ShopDetailActivity.class.getName()).getStringExtra("storeId"));
    }

    @Test
    public void shopsOwnSearchListsItsGoods() {
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra("storeId", "s2")).setup().get();
        shop.findViewById(R.id.iv_search).performClick();
        Search_ProductActivity results = started(Search_ProductActivity.class);
        RecyclerView goods = list(results.findViewById(R.id.list));
        // A shop's search icon opens goods results limited to that shop, here three goods. Typing
        // a keyword in that screen narrows them to one.
        waitFor("the shop's goods", () -> goods.getAdapter().getItemCount() == 3);
        type(results.findViewById(R.id.et_search_product), "刹车");
        waitFor("the shop's brake pads", () -> goods.getAdapter().getItemCount() == 1);
        assertTrue(rows(goods).contains("博世刹车片 前片 0986AB"));
    }
}
