/*
 * Checks the balance page of the main test shop and the detail screen for each kind of
 * transaction. Its static helpers are shared with CashBankTest and WithdrawTest. transaction()
 * waits until the adapter's data holds a given detail id, then finds that entry's index and
 * returns the row there through row(), which scrolls the list so the holder is bound. The one test
 * checks the shown balance, the amount and title of three transactions, and which detail screen
 * each opens.
 */
package com.c.tticar.ui.mine.balance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.mine.balance.activity.TradeCShopActivity;
import com.c.tticar.ui.mine.balance.activity.TradeCashActivity;
import com.c.tticar.ui.mine.balance.activity.TradeDetailActivity;
import com.c.tticar.ui.mine.balance.activity.WithDrawDetailActivity;
import com.c.tticar.ui.mine.balance.adapter.TradeCashAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** My balance, its transactions and their details. */
public class TradeCashTest extends AppTest {

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of the balance page's transaction of that detail (scrolled to), once the list is there. */
    static View transaction(TradeCashActivity page, String detailId) {
        RecyclerView list = page.findViewById(R.id.trade_cash_recyclerView);
        TradeCashAdapter adapter = (TradeCashAdapter) list.getAdapter();
        // The list loads asynchronously, so this waits until the adapter data holds the id;
        // without it the unbounded search that follows would run off the end of the list.
        waitFor("the transaction " + detailId, () -> adapter.getDataList().stream().anyMatch(t -> t.getDetailId().equals(detailId)));
        // No upper bound is needed, because the wait above has just found a matching entry.
        for (int i = 0; ; i++) {
            if (adapter.getDataList().get(i).getDetailId().equals(detailId)) {
                return row(list, i);
            }
        }
    }

    /** A row of the list, scrolled to. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theBalanceItsTransactionsAndTheirDetails() {
        logIn("13800000001");
        TradeCashActivity page = Robolectric.setupActivity(TradeCashActivity.class);
        waitFor("the balance", () -> text(page, R.id.cash_number).equals("1000.00"));
        // Each entry holds a detail id, the signed amount and the title shown for it: an
        // owner-order income, a purchase order and a withdrawal to the bank.
        String[][] shown = {{"tr1", "+268.00", "车主订单 张先生"}, {"o2", "-984.00", "顺达油品"}, {"tr2", "-200.00", "提现到招商银行(尾号3456)"}};
        for (String[] t : shown) {
            assertEquals(t[1], text(transaction(page, t[0]), R.id.trade_cash_num));
            assertEquals(t[2], text(transaction(page, t[0]), R.id.shop_name_text_view));
        }

        // A purchase order opens TradeDetailActivity.
        transaction(page, "o2").findViewById(R.id.ll_item).performClick();
        TradeDetailActivity order = started(TradeDetailActivity.class);
        waitFor("the order's detail", () -> text(order, R.id.trade_cash_num).equals("-984.00"));
        assertEquals("顺达油品", text(order, R.id.shop_name_text_view));

        // A withdrawal opens WithDrawDetailActivity, which shows its transfer status.
        transaction(page, "tr2").findViewById(R.id.ll_item).performClick();
        WithDrawDetailActivity withdrawal = started(WithDrawDetailActivity.class);
        waitFor("the withdrawal's detail", () -> text(withdrawal, R.id.with_draw_status).equals("已到账"));

        // An owner-order income opens TradeCShopActivity.
        transaction(page, "tr1").findViewById(R.id.ll_item).performClick();
        TradeCShopActivity income = started(TradeCShopActivity.class);
        waitFor("the income's detail", () -> text(income, R.id.trade_cash_num).equals("+268.00"));
    }
}
