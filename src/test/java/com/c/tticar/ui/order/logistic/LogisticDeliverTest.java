/*
 * Checks what the delivery screen shows and does after a scan started from the home page. scan
 * logs in, clicks the home page's scan icon and asserts that the scanner was the next screen
 * requested. It then builds that scanner with the given code as its result and returns the
 * delivery screen the scanner starts. status reads an order's stored status straight from server's
 * orders list, so each test sees what a receipt changed. A bill code receives o7 and o8 together,
 * an order code receives only o8, and an unknown code leaves o7 at 44.
 */
package com.c.tticar.ui.order.logistic;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.logistic.activity.AdditionalMessageActivity;
import com.c.tticar.ui.order.logistic.activity.LogisticDeliverActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import push.jerry.cn.scan.CaptureActivity;
import shopserver.ShopServer;

import static com.c.tticar.ui.order.OrderSteps.nextStarted;
import static com.c.tticar.ui.order.OrderSteps.row;
import static com.c.tticar.ui.order.OrderSteps.text;
import static org.junit.Assert.assertEquals;

/** The home page's scan of a delivery bill's QR code; the bill checked and its goods received. */
public class LogisticDeliverTest extends AppTest {

    /** The screen that a scan of that code, from the home page's scan icon, opens. */
    private LogisticDeliverActivity scan(String code) {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The scan icon is clicked only once it is present in the home page's views.
        waitFor("the home page", () -> main.findViewById(R.id.homepage_scanv_rel) != null);
        main.findViewById(R.id.homepage_scanv_rel).performClick();
        Intent scanner = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Building the scanner from the captured intent with EXTRA_RESULT set hands it the code as
        // its result, and that result is what opens the delivery screen.
        Robolectric.buildActivity(CaptureActivity.class, scanner.putExtra(CaptureActivity.EXTRA_RESULT, code)).setup();
        return started(LogisticDeliverActivity.class);
    }

    private String status(String orderId) {
        // ShopServer.find picks the record whose id matches, and the status is read as a string to
        // compare with the literal codes asserted below.
        return ShopServer.find(server.list("orders"), "id", orderId).get("status").getAsString();
    }

    @Test
    public void aScannedBillIsCheckedAndReceived() {
        LogisticDeliverActivity bill = scan("TTB2026120600001");
        waitFor("the bill", () -> bill.findViewById(R.id.text_id) != null);
        assertEquals("运单号:TTB2026120600001", text(bill, R.id.text_id));
        assertEquals("物流单号：DB20261206001", text(bill, R.id.logistics_id));
        assertEquals("8", text(bill, R.id.tvGoodsNum));
        RecyclerView stores = bill.findViewById(R.id.recy_item);
        assertEquals(2, stores.getAdapter().getItemCount());
        assertEquals("华南汽配城", text(row(stores, 0), R.id.deliver_name));
        assertEquals("已出库", text(row(stores, 0), R.id.deliver_typeName));

        // The bottom button receives the whole bill; the test checks the toast, the move to the
        // order list, both orders' status and the screen finishing.
        bill.findViewById(R.id.bottom_btn_layout).performClick();
        waitFor("the goods received", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Receiving the bill changes the status of each order on it, here o7 and o8.
        assertEquals("88", status("o7"));
        assertEquals("88", status("o8"));
        waitFor("the bill closed", bill::isFinishing);
    }

    @Test
    public void theBillsExtraInfoThenAnUnknownCode() {
        LogisticDeliverActivity bill = scan("TTB2026120600001");
        waitFor("the bill", () -> bill.findViewById(R.id.ll_bulu_message) != null);
        bill.findViewById(R.id.ll_bulu_message).performClick();
        AdditionalMessageActivity info = started(AdditionalMessageActivity.class);
        waitFor("the bill's info", () -> text(info, R.id.tv_additional_name).equals("张师傅"));
        assertEquals("货物已清点，轮胎少到1条，次日补发", text(info, R.id.tv_additional_beizhu));

        // A second scan in the same test goes through the login and home page again; an
        // unrecognised code shows the error text instead of a bill.
        LogisticDeliverActivity unknown = scan("NOT-A-BILL");
        waitFor("the answer", () -> text(unknown, R.id.tv_error).equals("无法识别的二维码"));
        // Nothing is received for an unknown code, so o7 keeps status 44.
        assertEquals("44", status("o7"));
    }

    @Test
    public void aScannedOrderShowsWhatWasPickedAndIsReceived() {
        // A code for a single order opens the same screen, laid out for that order instead of a
        // bill.
        LogisticDeliverActivity scanned = scan("TT2026120500008");
        waitFor("the order", () -> scanned.findViewById(R.id.iv_order) != null);
        assertEquals("订单号：o8", text(scanned, R.id.iv_order));
        assertEquals("4", text(scanned, R.id.tvGoodsNum));
        View goods = row(scanned.findViewById(R.id.recy_item), 0);
        assertEquals("马牌 MC6 225/45R17 94W", text(goods, R.id.tc_goods_name));
        // The goods line shows the quantity ×3 next to its name.
        assertEquals("×3", text(goods, R.id.tv_shiqu));

        scanned.findViewById(R.id.bottom_btn_layout).performClick();
        waitFor("the order received", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // the order's receipt leads to the coupon centre
        assertEquals(QueryCouponActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("88", status("o8"));
        // o7 is untouched: receiving one scanned order does not receive the other order that
        // shares its bill.
        assertEquals("44", status("o7"));
    }
}
