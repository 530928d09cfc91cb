/*
 * Opens the logistics screen from a row of the shipped-orders tab and checks how a freight bill
 * and an express parcel are shown. logistics logs in, checks which order is at the row and taps
 * its transport button. It returns the screen once the trace list holds the expected number of
 * entries. The first test then dials the carrier through a confirm dialog.
 */
package com.c.tticar.ui.order.myorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.c.tticar.AppTest;
import com.c.tticar.R;

import org.junit.Test;

import static com.c.tticar.ui.order.OrderSteps.inDialog;
import static com.c.tticar.ui.order.OrderSteps.list;
import static com.c.tticar.ui.order.OrderSteps.nextStarted;
import static com.c.tticar.ui.order.OrderSteps.order;
import static com.c.tticar.ui.order.OrderSteps.orders;
import static com.c.tticar.ui.order.OrderSteps.tap;
import static com.c.tticar.ui.order.OrderSteps.text;
import static org.junit.Assert.assertEquals;

/** The logistics of a shipped order, opened from its row in my orders; dialling the carrier. */
public class CheckLogisticsTest extends AppTest {

    /** The logistics screen of the shipped order in that row. */
    private CheckLogisticsActivity logistics(int position, String orderId, int traces) {
        logIn("13800000001");
        RecyclerView shipped = list(orders("tab3", 4));
        // The id check guards the tap by position: o8 is at row 0 and o7 at row 1 of this tab.
        assertEquals(orderId, order(shipped, position).getOrderId());
        tap(shipped, position, R.id.bt_check_transport);
        CheckLogisticsActivity screen = started(CheckLogisticsActivity.class);
        // The adapter is tested for null before its count is read, so the wait does not fail while
        // the list has none.
        waitFor("the trace", () -> screen.lvLogistics.getAdapter() != null && screen.lvLogistics.getAdapter().getCount() == traces);
        return screen;
    }

    @Test
    public void theCarriersTraceThenDialIt() {
        CheckLogisticsActivity screen = logistics(1, "o7", 3);
        assertEquals("物流单", text(screen, R.id.tv_type));
        assertEquals("物流公司：德邦物流", text(screen, R.id.tv_name));
        assertEquals("物流单号：DB20261206001", text(screen, R.id.tv_danhao));
        // Position 0 holds the latest trace entry, built with getView and no recycled view.
        View latest = screen.lvLogistics.getAdapter().getView(0, null, screen.lvLogistics);
        assertEquals("【广州天河营业部】派送中，派送员张师傅 13900000009", text(latest, R.id.tv_content));

        screen.findViewById(R.id.iv_telephone).performClick();
        // The phone icon raises a confirm dialog, and only its yes button starts the dial intent;
        // the number dialled is the carrier's, not the one in the trace text.
        inDialog(R.id.ll_yes);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95353", dial.getData().toString());
    }

    @Test
    public void anExpressParcelShowsItsNumber() {
        CheckLogisticsActivity screen = logistics(0, "o8", 2);
        assertEquals("快递单", text(screen, R.id.tv_type));
        assertEquals("快递单号：SF1234567890", text(screen, R.id.tv_name));
        // An express parcel has no second info row, so ll_item_two is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_item_two).getVisibility());
    }
}
