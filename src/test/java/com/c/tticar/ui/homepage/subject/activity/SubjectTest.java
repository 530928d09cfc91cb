/*
 * Tests the subject screens against the fake shop server: the subject list reached by home event
 * 202 or a deep link, and a subject's page reached by event 101, by that list, or by a goods page.
 * A subject's goods list holds a countdown line as row 0 above its goods, so every expected row
 * count is one more than the number of goods. The tests check ordering, banners, price sorting,
 * keyword search and its empty-input guard, the guest's login prompts, and the dialog that closes
 * an ended subject.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The subject list (home event 202) and a subject's page with its goods (event 101). */
public class SubjectTest extends HomeEntryTest {

    private static RecyclerView list(Activity a, int id) {
        // Both subject screens wrap their RecyclerView in a PullRecyclerViewWithStatusView, so the
        // list is unwrapped from it.
        return ((PullRecyclerViewWithStatusView) a.findViewById(id)).getRecyclerView();
    }

    /** The home page's entry of a subject: its page, once its goods (and the countdown line) show. */
    private static SubjectInfoActivity openSubject(String id, String memo, int rows) {
        tapHomeEntry("101", id, memo);
        SubjectInfoActivity info = started(SubjectInfoActivity.class);
        // The count includes the countdown row: 5 for subject 301's four goods, 3 for subject
        // 302's two.
        waitFor("the subject's goods", () -> list(info, R.id.swipe_refresh_status_view).getAdapter().getItemCount() == rows);
        return info;
    }

    @Test
    public void subjectListOpensASubjectAndItsGoods() {
        logIn("13800000001");
        tapHomeEntry("202", "", "活动专区");
        SubjectListActivity page = started(SubjectListActivity.class);
        RecyclerView subjects = list(page, R.id.swipe_recycle_view);
        // two running subjects, the "往期回顾" split, the ended one
        waitFor("the subjects", () -> subjects.getAdapter().getItemCount() == 4);
        page.findViewById(R.id.top_rel_right).performClick();
        // The share sheet is looked up by its fragment tag, as it appears only after the click is
        // handled.
        waitFor("the share sheet", () -> page.getSupportFragmentManager().findFragmentByTag("shareDialog") != null);
        // the newest first
        assertEquals("轮胎换季节", text(row(subjects, 0), R.id.tv_subject_title));
        assertEquals("冬季保养专场", text(row(subjects, 1), R.id.tv_subject_title));
        // The divider row holds its label as child 1 of a ViewGroup, not in a titled item view.
        assertEquals("往期回顾", ((TextView) ((ViewGroup) row(subjects, 2)).getChildAt(1)).getText().toString());
        // The ended subject is listed but cannot be opened, so its row has no click listener.
        assertFalse(row(subjects, 3).hasOnClickListeners());

        row(subjects, 1).performClick();
        SubjectInfoActivity info = started(SubjectInfoActivity.class);
        RecyclerView goods = list(info, R.id.swipe_refresh_status_view);
        // the countdown line and the subject's four goods
        waitFor("the subject's goods", () -> goods.getAdapter().getItemCount() == 5);
        waitFor("the header", () -> "冬季保养专场".equals(text(info.getWindow().getDecorView(), R.id.top_title)));
        // Row 0 of the goods list is a bare TextView with the subject's end time.
        assertEquals("活动截止：2029-12-31 23:59", ((TextView) row(goods, 0)).getText().toString());
        row(goods, 1).performClick();
        // Row 1 is the first goods, and its page receives that goods' id.
        assertEquals("g1", nextStarted(ProductDetailsActivity2.class).getStringExtra("productGoodsId"));
    }

    @Test
    public void homeSubjectEntrySearchesAndSortsItsGoods() {
        logIn("13800000001");
        SubjectInfoActivity info = openSubject("301", "冬季保养专场", 5);
        RecyclerView goods = list(info, R.id.swipe_refresh_status_view);
        // a subject with banners shows them in place of its picture
        waitFor("the banners", () -> info.findViewById(R.id.banner_layout).getVisibility() == View.VISIBLE);
        // With banners shown, the plain subject header is gone.
        assertEquals(View.GONE, info.findViewById(R.id.subject_header_view).getVisibility());

        // the price tab sorts from the lowest price (the subject's price where it has one)
        info.findViewById(R.id.ll_jiage).performClick();
        // After sorting, row 1 holds the cheapest goods and row 4 the dearest, with the countdown
        // still in row 0.
        waitFor("the goods by price", () -> goods.getAdapter().getItemCount() == 5
                && "博世机油滤清器 0986AF0051".equals(text(row(goods, 1), R.id.tv_title)));
        assertEquals("美孚1号 全合成机油 5W-30 4L", text(row(goods, 4), R.id.tv_title));

        ((EditText) info.findViewById(R.id.et_search_product)).setText("博世");
        info.findViewById(R.id.rel_search).performClick();
        // Three rows: the countdown plus the two goods matching "博世".
        waitFor("the goods found", () -> goods.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aGoodsPageLeadsToItsSubject() {
        // Goods g5 belongs to subject 302, and its activity line leads there.
        ProductDetailsActivity2.open(Robolectric.buildActivity(Activity.class).setup().get(), "", "g5", "");
        ProductDetailsActivity2 goods = started(ProductDetailsActivity2.class);
        TextView subject = goods.findViewById(R.id.text_name_huoDong);
        waitFor("the subject line", () -> subject.isShown());
        assertEquals("买四条送一次动平衡  查看详情，点击进入活动专场", subject.getText().toString());
        subject.performClick();
        assertEquals("302", started(SubjectInfoActivity.class).getIntent().getStringExtra("subjectId"));
    }

    @Test
    public void theSubjectsDeepLinkOpensTheList() {
        SubjectListActivity subjects = openDeepLink("tticar://store/subjects", SubjectListActivity.class);
        waitFor("the subjects", () -> list(subjects, R.id.swipe_recycle_view).getAdapter().getItemCount() == 4);
    }

    @Test
    public void emptySearchIsRefused() {
        SubjectInfoActivity info = openSubject("302", "轮胎换季节", 3);
        // Holds the server's call list as it stood before the blank search, to compare the
        // goods-request count afterwards.
        List<String> calls = server.calls();
        ((EditText) info.findViewById(R.id.et_search_product)).setText("  ");
        info.findViewById(R.id.rel_search).performClick();
        waitFor("the toast", () -> "请输入搜索词".equals(ShadowToast.getTextOfLatestToast()));
        // A whitespace-only keyword sends no new goods request and only shows the toast.
        assertEquals(Collections.frequency(calls, "GET store/subjects/goods"), Collections.frequency(server.calls(), "GET store/subjects/goods"));
    }

    @Test
    public void sortingBySalesAsksAGuestToLogIn() {
        SubjectInfoActivity info = openSubject("302", "轮胎换季节", 3);
        RecyclerView goods = list(info, R.id.swipe_refresh_status_view);
        // a guest sees no prices
        assertEquals("登录后查看价格", text(row(goods, 1), R.id.tv_login_see_price));
        info.findViewById(R.id.ll_xiaoliang).performClick();
        assertTrue(nextStarted(LoginActivity.class) != null);
    }

    @Test
    public void anEndedSubjectSaysSoAndCloses() {
        tapHomeEntry("101", "303", "秋季刹车养护季");
        SubjectInfoActivity info = started(SubjectInfoActivity.class);
        // Subject 303 has ended, so the page shows an AlertDialog instead of its goods.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog finishes the page.
        waitFor("the page closed", info::isFinishing);
    }
}
