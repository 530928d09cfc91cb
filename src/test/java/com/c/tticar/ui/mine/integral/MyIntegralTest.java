/*
 * Checks the points screen: its balance, the starting figure, a totals line, a newest-first
 * ledger, the rules link and paging. record adds a point entry for store s1 to the server before
 * the activity opens, so the page loads it on start.
 */
package com.c.tticar.ui.mine.integral;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.webview.WebViewActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My points, their history and the rules page. */
public class MyIntegralTest extends AppTest {

    private MyIntegralActivity page;

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void record(String id, int score, String memo, String time) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("storeId", "s1");
        p.addProperty("score", score);
        p.addProperty("memo", memo);
        p.addProperty("createTime", time);
        server.list("points").add(p);
    }

    @Test
    public void thePointsAndTheirLedger() {
        logIn("13800000001");
        record("pt2", 20, "每日签到", "2026-12-15 09:00:00");
        record("pt3", -200, "积分兑换优惠券：积分兑换券", "2026-12-16 10:00:00");
        page = Robolectric.setupActivity(MyIntegralActivity.class);
        RecyclerView list = page.findViewById(R.id.swipe_refresh_status_view);
        // Three rows: the seeded entry plus the two added here.
        waitFor("the ledger", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Worked through: 300 seeded + 20 − 200 gives a balance of 120. Gains of 300 + 20 = 320
        // and spending of 200 give the totals line.
        assertEquals("120", text(R.id.tv_my_integral));
        assertEquals("300", text(R.id.tv_init_integral));
        assertEquals("累计获得320积分，已使用200积分", text(R.id.tv_integral_total_des));
        waitFor("the rows", () -> list.getChildCount() == 3);
        // The deduction is the newest entry, so it heads the list. Scores show a sign: −200 as
        // "-200" and 20 as "+20".
        assertEquals("积分兑换优惠券：积分兑换券", ((TextView) list.getChildAt(0).findViewById(R.id.tv_integral_item_memo)).getText().toString());
        assertEquals("-200", ((TextView) list.getChildAt(0).findViewById(R.id.tv_integral_item_score)).getText().toString());
        assertEquals("+20", ((TextView) list.getChildAt(1).findViewById(R.id.tv_integral_item_score)).getText().toString());

        page.findViewById(R.id.tv_integral_des).performClick();
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("积分规则", rules.getStringExtra("title"));
        // The rules page opens in WebViewActivity at the server's base URL plus h5/scoreRules.
        assertEquals(server.url() + "h5/scoreRules", rules.getStringExtra("h5"));
    }

    @Test
    public void theNextPageOnPullingUp() {
        logIn("13800000001");
        for (int i = 1; i <= 11; i++) {
            // Eleven entries of 10 each, each on its own day taken from i, plus the seeded entry
            // make 12.
            record("d" + i, 10, "每日签到", String.format("2026-12-%02d 09:00:00", i));
        }
        page = Robolectric.setupActivity(MyIntegralActivity.class);
        RecyclerView list = page.findViewById(R.id.swipe_refresh_status_view);
        // The first page stops at 10 rows. autoLoadmore fetches the rest, reaching 12, and the
        // balance becomes 300 + 11 × 10 = 410.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("410", text(R.id.tv_my_integral));
    }
}
