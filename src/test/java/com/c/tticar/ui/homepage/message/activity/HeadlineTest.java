/*
 * Opens the headline list by tapping a home entry of event 203, then checks its three rows, the
 * article a row opens and the web page a notice row opens. openHeadlines waits for all three rows
 * before any test reads them.
 */
package com.c.tticar.ui.homepage.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.webview.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The headlines (home event 203) and a headline's page (event 106) or H5 page (event 2). */
public class HeadlineTest extends HomeEntryTest {

    private static RecyclerView openHeadlines() {
        // The entry has an empty refid; its memo is the title the home page gives it.
        tapHomeEntry("203", "", "天天头条");
        TTNewsSystemActivity list = started(TTNewsSystemActivity.class);
        // The screen wraps its RecyclerView in a PullRecyclerViewWithStatusView, so the inner list
        // is taken from it.
        RecyclerView rows = ((PullRecyclerViewWithStatusView) list.findViewById(R.id.swipe_recyclerView)).getRecyclerView();
        waitFor("the headlines", () -> rows.getAdapter().getItemCount() == 3);
        return rows;
    }

    @Test
    public void headlinesOpenTheirArticle() {
        RecyclerView rows = openHeadlines();
        // the newest first
        assertEquals("2026年汽修行业年终盘点", text(row(rows, 0), R.id.tv_newsys_name));
        assertEquals("2026-12-12", text(row(rows, 1), R.id.tv_newsys_date));
        row(rows, 0).findViewById(R.id.ll_item).performClick();
        TTNewsLinsActivity article = started(TTNewsLinsActivity.class);
        assertEquals("2026年汽修行业年终盘点", article.getTitle_tv().getText().toString());
        assertEquals("2026-12-16", article.getTimer_tv().getText().toString());
        assertEquals("缩进今年汽修门店数量稳步增长，连锁化趋势明显。", article.getValue_tv().getText().toString());
    }

    @Test
    public void aNoticeHeadlineOpensItsWebPage() {
        RecyclerView rows = openHeadlines();
        // The second headline has no picture, so its image view is gone.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.image_newsys_pic).getVisibility());
        row(rows, 2).findViewById(R.id.ll_item).performClick();
        // The third row is a notice whose web address reaches WebViewActivity in the h5 extra.
        assertEquals("https://app.shop.example/web/notice/spring-shipping", started(WebViewActivity.class).getIntent().getStringExtra("h5"));
    }
}
