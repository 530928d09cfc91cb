/*
 * Drives the after-sale flow through the app's own screens. refundForm logs in, opens the detail
 * of order o7, selects the first of its two goods, chooses a refund and returns the form once its
 * amount field shows 218.0. The first test fills in and submits that form with a photo. It then
 * checks the refund's detail, the negotiation list, the after-sale list and the record appended to
 * server's orderReturns list. The other tests cover a lost network on the after-sale list, an
 * amount above the refundable one, and an order row's link to an existing exchange.
 */
package com.c.tticar.ui.order.aftersale;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.c.tticar.ui.order.OrderSteps.list;
import static com.c.tticar.ui.order.OrderSteps.myPage;
import static com.c.tticar.ui.order.OrderSteps.order;
import static com.c.tticar.ui.order.OrderSteps.orders;
import static com.c.tticar.ui.order.OrderSteps.pickPhoto;
import static com.c.tticar.ui.order.OrderSteps.row;
import static com.c.tticar.ui.order.OrderSteps.tap;
import static com.c.tticar.ui.order.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A refund applied for from an order's detail, with a photo; followed in its detail, negotiation and the after-sale list. */
public class AfterSaleTest extends AppTest {

    /** The refund form for the brake pads of the shipped order o7, opened from the order's detail. */
    private ApplyExchangeGoodsActivity refundForm() {
        logIn("13800000001");
        // The detail screen is built straight from an intent carrying orderId o7, not reached
        // through the order list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o7");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The apply button is clicked only after the status text has reached its expected value,
        // so the click acts on a detail whose data is already shown.
        waitFor("the detail", () -> text(detail, R.id.tv_order_statu).equals("待收货"));
        detail.findViewById(R.id.bt_apply_after_sale).performClick();
        SelectApplyAfterSaleGoodsActivity select = started(SelectApplyAfterSaleGoodsActivity.class);
        RecyclerView goods = ((SwipeRecyclerViewWithStatusView) select.findViewById(R.id.swipe_recycler_view)).getRecyclerView();
        waitFor("the order's goods", () -> goods.getAdapter().getItemCount() == 2);
        // Confirming with nothing selected must give a toast and open nothing, so the second
        // confirm, after row 0 is tapped, is the one that opens the type screen.
        select.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请至少选择一个商品", ShadowToast.getTextOfLatestToast());
        // Only the first of the two goods is selected, and the stored return later holds that one
        // item's skuCfg.
        row(goods, 0).performClick();
        select.findViewById(R.id.bt_confirm).performClick();
        started(SelectAfterSaleTypeActivity.class).findViewById(R.id.ll_refund).performClick();
        ApplyExchangeGoodsActivity form = started(ApplyExchangeGoodsActivity.class);
        EditText amount = form.findViewById(R.id.edit_text_fee);
        // 218.0 is the amount the form fills in by itself; the tests set 200, which is accepted,
        // and 300, which is refused, against it.
        waitFor("the refundable amount", () -> amount.getText().toString().equals("218.0"));
        return form;
    }

    @Test
    public void applyForARefundWithAPhotoThenFollowIt() throws Exception {
        ApplyExchangeGoodsActivity form = refundForm();
        ((EditText) form.findViewById(R.id.tv_refund_reason)).setText("型号不符");
        ((EditText) form.findViewById(R.id.edit_text_fee)).setText("200");
        // Tapping the first photo slot's image and then calling pickPhoto gives the form an image
        // to upload; the upload is checked below through the ossObjects key.
        row(form.findViewById(R.id.photo_recyclerview), 0).findViewById(R.id.iv_img).performClick();
        pickPhoto(form);
        form.findViewById(R.id.tv_commit).performClick();

        ReplacementDetailsActivity detail = started(ReplacementDetailsActivity.class);
        // Waiting on the detail's title lets the submission finish before server's lists are read.
        waitFor("the refund's detail", () -> text(detail, R.id.title_replace).equals("待商家处理"));
        // The 200 typed into the form comes back formatted with two decimals.
        assertEquals("退款金额：200.00", text(detail, R.id.prices));
        JsonArray returns = server.list("orderReturns");
        // The new return is taken as the last element of orderReturns, so the check does not
        // depend on how many returns already exist; anAmountAboveTheOrdersIsRefused shows that
        // there is one before any submission.
        JsonObject applied = returns.get(returns.size() - 1).getAsJsonObject();
        assertEquals("o7", applied.get("orderId").getAsString());
        assertEquals("前片", applied.getAsJsonArray("goods").get(0).getAsJsonObject().get("skuCfg").getAsString());
        // imgs holds an object key; finding that key in ossObjects ties the stored return to the
        // uploaded photo.
        assertTrue(server.obj("ossObjects").has(applied.get("imgs").getAsString()));

        detail.findViewById(R.id.consult).performClick();
        ConsultActivity consult = started(ConsultActivity.class);
        RecyclerView steps = ((SwipeRecyclerViewWithStatusView) consult.findViewById(R.id.swipeRecyclerViewWithStatusView)).getRecyclerView();
        // A freshly applied refund has exactly one negotiation step.
        waitFor("the negotiation", () -> steps.getAdapter().getItemCount() == 1);
        assertEquals("买家发起了退款申请", text(row(steps, 0), R.id.text1));

        // The tab6 entry of the account page opens the after-sale list.
        myPage().findViewById(R.id.tab6).performClick();
        ApplyAfterSaleActivity mine = started(ApplyAfterSaleActivity.class);
        RecyclerView list = ((PullRecyclerViewWithStatusView) mine.findViewById(R.id.swipe_recycler_view)).getRecyclerView();
        // Two entries are expected: the new refund at row 0 and, at row 1, an exchange whose
        // status text matches the one anOrdersGoodsLinkOpensItsAfterSale expects.
        waitFor("my after-sales", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("退款总金额 ¥200.00", text(row(list, 0), R.id.refundMoney));
        assertEquals("商家已同意换货", text(row(list, 1), R.id.statusDesc));
    }

    @Test
    public void myAfterSalesShowAnErrorWithoutANetwork() {
        logIn("13800000001");
        // The network is cut after the login and before the screen is built, so the list's first
        // load fails and the error view's text is checked.
        loseTheNetwork();
        ApplyAfterSaleActivity mine = Robolectric.buildActivity(ApplyAfterSaleActivity.class).setup().get();
        waitFor("the error", () -> "淡定，那都不是事儿...".equals(text(mine, R.id.tv_error)));
    }

    @Test
    public void anAmountAboveTheOrdersIsRefused() {
        ApplyExchangeGoodsActivity form = refundForm();
        EditText amount = form.findViewById(R.id.edit_text_fee);
        // Setting 300, which is above the prefilled 218.0, raises the dialog on its own, with no
        // commit.
        amount.setText("300");
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退款金额大于订单总价格，请修改", shadowOf(refused).getTitle().toString());
        // Confirming the dialog clears the amount field.
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the amount cleared", () -> amount.getText().toString().isEmpty());

        // With the reason left empty, the commit stops at the reason check and sends nothing, so
        // orderReturns still holds its one existing record.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入申请退款的原因", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.list("orderReturns").size());
    }

    @Test
    public void anOrdersGoodsLinkOpensItsAfterSale() {
        logIn("13800000001");
        RecyclerView all = list(orders("tab0", 0));
        // Row 8 of the all-orders tab must be o10; this check guards the tap by position below
        // against a change in the list's order.
        assertEquals("o10", order(all, 8).getOrderId());
        // This row's refund link opens the existing after-sale, an exchange, rather than a new
        // application form.
        tap(all, 8, R.id.refund);
        ReplacementDetailsActivity detail = started(ReplacementDetailsActivity.class);
        assertEquals("换货详情", text(detail, R.id.top_title));
        waitFor("the exchange's detail", () -> text(detail, R.id.title_replace).equals("商家已同意换货"));
        assertEquals("换货原因：一条轮胎侧面有鼓包", text(detail, R.id.reason));
    }
}
