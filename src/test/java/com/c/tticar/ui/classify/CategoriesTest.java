/*
 * Exercises the categories tab of MainActivity and the goods screens it leads to, against the test
 * server's seeded catalogue. categoriesTab opens the tab and waits for the first category's
 * sub-categories, and pick also switches the left list to another category. The tests then click
 * rows to reach a goods screen, check which of G1 and G2 it lists, and drive the sort and filter
 * menus.
 */
package com.c.tticar.ui.classify;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.classify.activity.CategoriesBrandGoodsFilterActivity;
import com.c.tticar.ui.classify.activity.CategoriesGoodsFilterActivity;
import com.c.tticar.ui.classify.activity.SubCategoriesActivity;
import com.c.tticar.ui.classify.activity.SubCategoryBrandsActivity;
import com.c.tticar.ui.classify.activity.TyreCategoriesGoodsFilterActivity;
import com.c.tticar.ui.classify.adapters.CategoriesWholeFilterAdapter;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import shopserver.ShopServer;

import static com.c.tticar.Screens.clickItem;
import static com.c.tticar.Screens.clickRow;
import static com.c.tticar.Screens.list;
import static com.c.tticar.Screens.nextStarted;
import static com.c.tticar.Screens.rows;
import static com.c.tticar.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The categories tab, a category's goods, its sorting and filters. */
public class CategoriesTest extends AppTest {

    /**
     * Display names of the two seeded goods that the checks look for in the goods lists.
     */
    private static final String G1 = "美孚1号 全合成机油 5W-30 4L";
    private static final String G2 = "美孚速霸2000 半合成机油 10W-40 4L";

    private RecyclerView categoriesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_classify).performClick();
        // The right-hand list exists only after the tab's page is laid out, so it is polled for
        // before list() reads it.
        waitFor("the categories tab", () -> main.findViewById(R.id.right_content) != null);
        RecyclerView right = list(main.findViewById(R.id.right_content));
        // Waiting for the 全合成机油 row means the right list has its data; pick and several tests
        // click that row next.
        waitFor("the first category's sub-categories", () -> rows(right).contains("全合成机油"));
        return right;
    }

    /** Picks a category in the left list and waits for its sub-categories on the right. */
    private RecyclerView pick(String category, String shown) {
        RecyclerView right = categoriesTab();
        // The left category list lives in the same activity and is reached through the right
        // list's context.
        RecyclerView left = (RecyclerView) ((android.app.Activity) right.getContext()).findViewById(R.id.recycler_view);
        clickRow(left, category);
        // Waits for a row that the picked category brings, so the click has taken effect.
        waitFor(shown, () -> rows(right).contains(shown));
        return right;
    }

    @Test
    public void pickSubCategoryThenAnotherShowsTheirGoods() {
        clickRow(categoriesTab(), "全合成机油");
        CategoriesGoodsFilterActivity screen = started(CategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipeRecyclerView));
        waitFor("the goods", () -> rows(goods).contains(G1));
        // The first sub-category lists only G1.
        assertEquals(1, goods.getAdapter().getItemCount());

        screen.findViewById(R.id.ll_filter_category).performClick();
        // Opens the category menu and picks its second entry, index 1, which swaps the list to G2
        // alone.
        clickItem((ListView) screen.findViewById(R.id.filter_content_list), 1);
        waitFor("the other sub-category's goods", () -> rows(goods).contains(G2));
        assertEquals(1, goods.getAdapter().getItemCount());

        screen.findViewById(R.id.ll_chanage).performClick();
        // The layout toggle replaces the adapter, so the wait checks the adapter class and that G2
        // is still listed.
        waitFor("the goods as a list", () -> goods.getAdapter() instanceof CategoriesWholeFilterAdapter
                && rows(goods).contains(G2));
    }

    @Test
    public void linkOpensItsSubCategorysGoods() {
        Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tticarstorecall://208/?cid=c11&sid=c112"))).setup();
        CategoriesGoodsFilterActivity screen = started(CategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipeRecyclerView));
        waitFor("the sub-category's goods", () -> rows(goods).contains(G2));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void subCategoryWithoutGoodsShowsNothingFound() {
        clickRow(pick("刹车系统", "半金属刹车片"), "半金属刹车片");
        CategoriesGoodsFilterActivity screen = started(CategoriesGoodsFilterActivity.class);
        // A sub-category with no goods shows the empty-list text instead of rows.
        waitFor("the empty list", () -> shows(screen, "空空如也，请返回重试"));
    }

    @Test
    public void visitorIsSentToLoginToSort() {
        clickRow(categoriesTab(), "全合成机油");
        CategoriesGoodsFilterActivity screen = started(CategoriesGoodsFilterActivity.class);
        // Sorting by sales needs a login, so a visitor is sent to LoginActivity.
        screen.findViewById(R.id.ll_filter_sales).performClick();
        nextStarted(LoginActivity.class.getName());
    }

    @Test
    public void brandGoodsSortByPriceAndFilterActivity() throws InterruptedException {
        logIn("13800000001");
        categoriesTab().findViewById(R.id.iv_brand1).performClick();
        CategoriesBrandGoodsFilterActivity screen = started(CategoriesBrandGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipe_recycler_view));
        // The first brand logo's screen lists two goods.
        waitFor("the brand's goods", () -> goods.getAdapter().getItemCount() == 2);
        ListView filters = screen.findViewById(R.id.filter_content_list);

        screen.findViewById(R.id.ll_filter).performClick();
        // Menu entry 3 sorts by price. indexOf gives -1 for a missing row, so G2 before G1 holds
        // only once both are listed. For example, G2 at 0 and G1 at 1 passes, but with G1 absent
        // the check is 0 < -1, which is false.
        clickItem(filters, 3);
        waitFor("cheapest first", () -> rows(goods).indexOf(G2) >= 0 && rows(goods).indexOf(G2) < rows(goods).indexOf(G1));
        assertTrue(rows(goods).containsAll(Arrays.asList("¥148.00", "¥328.00")));

        Thread.sleep(600); // the tab takes one tap in 500 ms
        screen.findViewById(R.id.ll_filter).performClick();
        // Entry 1 of the same menu keeps only the activity goods, which leaves G2.
        clickItem(filters, 1);
        waitFor("activity goods only", () -> goods.getAdapter().getItemCount() == 1);
        assertTrue(rows(goods).contains(G2));
    }

    @Test
    public void tyreBrandLogoShowsThatBrandsTyres() {
        // In the tyre category the brand logo opens the tyre goods screen for that brand, which
        // lists one tyre.
        pick("轮胎", "轿车胎").findViewById(R.id.iv_brand).performClick();
        TyreCategoriesGoodsFilterActivity screen = started(TyreCategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipe_recyclerview));
        waitFor("the brand's tyres", () -> rows(goods).contains("米其林 浩悦 205/55R16 91V"));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void tyreHeaderListsItsCategoriesAndOneShowsAllItsTyres() {
        // The row named after the category itself opens SubCategoriesActivity, which lists its
        // sub-categories; 轿车胎 there lists two tyres.
        clickRow(pick("轮胎", "轿车胎"), "轮胎");
        SubCategoriesActivity tyres = started(SubCategoriesActivity.class);
        RecyclerView categories = list(tyres.findViewById(R.id.swipeRecyclerView));
        waitFor("the tyre categories", () -> rows(categories).contains("轿车胎"));
        clickRow(categories, "轿车胎");
        TyreCategoriesGoodsFilterActivity screen = started(TyreCategoriesGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipe_recyclerview));
        waitFor("the category's tyres", () -> goods.getAdapter().getItemCount() == 2);
    }

    @Test
    public void moreThanThreeBrandsOpenTheBrandListThenABrandsGoods() {
        // Three deep copies of g4, with new ids and brands br1, br3 and br4, are added before the
        // tab loads. g4's sub-category then has four brands and shows its more button, and copying
        // leaves g4 itself unchanged.
        JsonObject filter = ShopServer.find(server.list("goods"), "id", "g4");
        for (String brand : new String[]{"br1", "br3", "br4"}) {
            JsonObject other = filter.deepCopy();
            other.addProperty("id", "g4" + brand);
            other.addProperty("brandId", brand);
            server.list("goods").add(other);
        }
        RecyclerView right = categoriesTab();
        View more = null;
        // Keeps the last laid-out row whose more button is visible; if none is, more stays null
        // and the click below throws.
        for (int i = 0; i < right.getChildCount(); i++) {
            View row = right.getChildAt(i).findViewById(R.id.ll_more);
            more = row != null && row.getVisibility() == View.VISIBLE ? row : more;
        }
        more.performClick();
        SubCategoryBrandsActivity brands = started(SubCategoryBrandsActivity.class);
        RecyclerView grid = list(brands.findViewById(R.id.swipeRecyclerView));
        // The brand list shows all four brands, in this order.
        assertEquals(Arrays.asList("美孚", "博世", "米其林", "马牌"), rows(grid));
        clickRow(grid, "马牌");
        CategoriesBrandGoodsFilterActivity screen = started(CategoriesBrandGoodsFilterActivity.class);
        RecyclerView goods = list(screen.findViewById(R.id.swipe_recycler_view));
        // The picked brand's screen lists exactly one goods.
        waitFor("the brand's filter", () -> goods.getAdapter().getItemCount() == 1);
    }
}
