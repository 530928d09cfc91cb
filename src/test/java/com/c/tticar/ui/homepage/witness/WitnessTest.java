/*
 * Checks the home page's witness entry end to end: tapping the icon starts WitnessActivity, the
 * test waits until its recycler list holds exactly three stories, and it checks the issue and tag
 * labels of the first two rows. Tapping the second row must then start WebViewActivity, whose
 * intent carries the source tag, the page address, the share flag and the share title of that
 * row's issue.
 */
package com.c.tticar.ui.homepage.witness;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.webview.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The witness stories (home icon event 205), each opening its H5 page. */
public class WitnessTest extends HomeEntryTest {

    @Test
    public void storiesOpenTheirSharablePage() {
        tapHomeIcon("翼起见证");
        WitnessActivity list = started(WitnessActivity.class);
        RecyclerView rows = ((PullRecyclerViewWithStatusView) list.findViewById(R.id.swipe_recycler_view)).getRecyclerView();
        waitFor("the stories", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("第12期", text(row(rows, 0), R.id.tv_witness_djq));
        assertEquals("翼推荐", text(row(rows, 0), R.id.tv_witness_new));
        assertEquals("往期回顾", text(row(rows, 1), R.id.tv_witness_new));

        // The second row is the past-review entry, so the extras checked next must be issue 11's
        // address and title, not those of the newest issue in the first row.
        row(rows, 1).findViewById(R.id.ll_item).performClick();
        WebViewActivity page = started(WebViewActivity.class);
        Intent intent = page.getIntent();
        assertEquals("witnessTogether", intent.getStringExtra("from"));
        assertEquals("https://app.shop.example/web/witness/11", intent.getStringExtra("h5"));
        assertTrue(intent.getBooleanExtra("isshare", false));
        assertEquals("翼起见证第11期", intent.getStringExtra("sharetitle"));
    }
}
