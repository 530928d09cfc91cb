/*
 * Tests the payment screen reached by saving a buy-now order confirmation for 13800000001, whose
 * account s1 starts with a balance of 1000.00. submitAndOpenPayment saves the order, keeps the
 * server's order record in a field found by the payment's orderId, and waits for the balance line.
 * Tests then pick a pay row, confirm its dialog, and check the order status and s1's balance on
 * the server.
 */
package com.c.tticar.ui.submit.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Paying an order, from the order confirmation on. */
public class PaymentTest extends AppTest {

    /**
     * The server-side record itself, read again after paying; set by submitAndOpenPayment.
     */
    private JsonObject order;

    /** Submits the goods page's "buy now" of 4L of goods g1 and waits for the payment screen's balance. */
    private PaymentActivity submitAndOpenPayment() {
        logIn("13800000001");
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, SubmitTest.buyNowIntent()).setup().get();
        waitFor("the confirmed order", () -> "姓名：李师傅".equals(((TextView) submit.findViewById(R.id.tv_submit_name)).getText().toString()));
        submit.findViewById(R.id.rl_save_order).performClick();
        PaymentActivity payment = started(PaymentActivity.class);
        // The payment screen's orderId extra is the payId shared by the saved orders, not the
        // order's own id.
        order = ShopServer.find(server.list("orders"), "payId", payment.getIntent().getStringExtra("orderId"));
        waitFor("the balance", () -> ((TextView) payment.findViewById(R.id.textView425)).getText().toString().startsWith("(余额:"));
        return payment;
    }

    private String balance() {
        return ShopServer.find(server.list("accounts"), "storeId", "s1").get("balance").getAsString();
    }

    /** Confirms the dialog the payment screen opened. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.shop_cart_btn).performClick();
    }

    @Test
    public void balancePaysTheOrderAndThenItsUrgentFreight() {
        PaymentActivity payment = submitAndOpenPayment();
        // 340.00 is the goods' 328.00 plus freight of 12.00, so paying from 1000.00 leaves 660.00.
        assertEquals("340.00", payment.tvSubmitTotalPrice.getPrice());
        assertEquals("(余额:1000.00)", ((TextView) payment.findViewById(R.id.textView425)).getText().toString());
        payment.findViewById(R.id.rl_banlance_fit).performClick();
        confirm();
        waitFor("the paid order", payment::isFinishing);
        assertEquals("90", order.get("status").getAsString());
        assertEquals("660.00", balance());

        // the order's urgent delivery, paid from the order detail as it opens the payment screen
        Intent urgent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("orderId", order.get("id").getAsString()).putExtra("isUrgent", true).putExtra("type", 1);
        // Opened as the order detail would open it, with the order's own id rather than the payId.
        // The 20.00 fee leaves 640.00 and moves the status from 90 to 33.
        PaymentActivity second = Robolectric.buildActivity(PaymentActivity.class, urgent).setup().get();
        waitFor("the urgent fee", () -> "20.00".equals(second.tvSubmitTotalPrice.getPrice()));
        second.findViewById(R.id.rl_banlance_fit).performClick();
        confirm();
        waitFor("the urgent order", second::isFinishing);
        assertEquals("33", order.get("status").getAsString());
        assertEquals("640.00", balance());
    }

    @Test
    public void alipayThatDoesNotCompleteLeavesTheOrderUnpaid() {
        PaymentActivity payment = submitAndOpenPayment();
        payment.findViewById(R.id.lin_pay_alipay).performClick();
        // Any toast ends the wait. It must not be the success text, and the status and balance
        // must stay untouched.
        waitFor("Alipay's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());
        assertEquals("22", order.get("status").getAsString());
        assertEquals("1000.00", balance());
    }

    @Test
    public void aShortBalanceOffersOnlyTheMixedPayment() {
        logIn("13800000001");
        // Lowered before the order is saved, so 100.00 falls short of 340.00 and the screen must
        // offer the mixed row.
        ShopServer.find(server.list("accounts"), "storeId", "s1").addProperty("balance", "100.00");
        PaymentActivity payment = submitAndOpenPayment();
        assertEquals(View.VISIBLE, payment.findViewById(R.id.ll_both_pay).getVisibility());
        payment.findViewById(R.id.rl_banlance_fit).performClick();
        // Either no dialog was ever shown or the latest one is closed: paying by balance alone
        // opens nothing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // balance first, the rest by WeChat Pay, which is not installed here: nothing is paid
        payment.findViewById(R.id.lin_pay_balance_weixin).performClick();
        confirm();
        waitFor("the WeChat prepay", () -> server.calls().contains("POST order/pay/weixin/mix"));
        assertFalse(payment.isFinishing());
        assertEquals("22", order.get("status").getAsString());
        assertEquals("100.00", balance());
    }
}
