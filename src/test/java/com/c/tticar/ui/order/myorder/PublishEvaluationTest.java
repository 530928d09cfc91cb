/*
 * Receives the shipped order o8 from its list row and follows the success page's review button.
 * The tests check that a review is checked before it is published, is stored with its score, text
 * and uploaded photo, and can be read back from the all-orders list. receiveAndReview does the
 * receipt and returns the review screen, and saved reads an order record by id from server's
 * orders list.
 */
package com.c.tticar.ui.order.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.order.myorder.activity.LookCommentActivity;
import com.c.tticar.ui.order.myorder.activity.PublishEvaluationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.c.tticar.ui.order.OrderSteps.inDialog;
import static com.c.tticar.ui.order.OrderSteps.list;
import static com.c.tticar.ui.order.OrderSteps.order;
import static com.c.tticar.ui.order.OrderSteps.orders;
import static com.c.tticar.ui.order.OrderSteps.pickPhoto;
import static com.c.tticar.ui.order.OrderSteps.row;
import static com.c.tticar.ui.order.OrderSteps.tap;
import static com.c.tticar.ui.order.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After receipt the order is reviewed with stars, text and a photo; the review is read back. */
public class PublishEvaluationTest extends AppTest {

    private JsonObject saved(String id) {
        return ShopServer.find(server.list("orders"), "id", id);
    }

    /** The shipped tyres (o8) received from the list, then the review screen the success page opens. */
    private PublishEvaluationActivity receiveAndReview() {
        logIn("13800000001");
        RecyclerView shipped = list(orders("tab3", 4));
        assertEquals("o8", order(shipped, 0).getOrderId());
        // The per-row receive button on o8, row 0 of the shipped tab, asks for confirmation in a
        // dialog.
        tap(shipped, 0, R.id.bt_ok_shouhuo);
        inDialog(R.id.alreadyReceive);
        TradeSuccessActivity success = started(TradeSuccessActivity.class);
        // The status is checked at 88 before reviewing, so the later assertions start from a known
        // value.
        assertEquals("88", saved("o8").get("status").getAsString());
        success.findViewById(R.id.trade_button_comment).performClick();
        return started(PublishEvaluationActivity.class);
    }

    @Test
    public void reviewWithStarsTextAndPhotoThenReadIt() throws Exception {
        PublishEvaluationActivity review = receiveAndReview();
        View goods = row(review.findViewById(R.id.swipe_recycler_view), 0);
        assertEquals("马牌 MC6 225/45R17 94W", text(goods, R.id.tv_goods_name));
        ((RatingBar) goods.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) goods.findViewById(R.id.et_input)).setText("抓地力好，静音");
        RecyclerView photos = goods.findViewById(R.id.photo_recyclerview);
        // Tapping the first photo slot and then picking a photo adds an image, so the photo list
        // grows from one slot to two.
        row(photos, 0).findViewById(R.id.iv_img).performClick();
        pickPhoto(review);
        waitFor("the photo shown", () -> photos.getAdapter().getItemCount() == 2);

        // The top-right button publishes, and the screen finishing marks success.
        review.findViewById(R.id.top_right).performClick();
        waitFor("the review published", review::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Publishing moves o8 from status 88 to 89.
        assertEquals("89", saved("o8").get("status").getAsString());
        JsonObject saved = ShopServer.find(server.list("orderComments"), "orderId", "o8")
                .getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("4", saved.get("score").getAsString());
        assertEquals("抓地力好，静音", saved.get("memo").getAsString());
        // picturePath starts with evaluate/ and is also a key in ossObjects, which links the
        // comment to the uploaded photo.
        assertTrue(saved.get("picturePath").getAsString().startsWith("evaluate/"));
        assertTrue(server.obj("ossObjects").has(saved.get("picturePath").getAsString()));

        RecyclerView all = list(orders("tab0", 0));
        // o8's row in the all tab is found by scanning from position 0 instead of using a fixed
        // index; the loop ends only when an order with that id is found.
        int position = 0;
        while (!order(all, position).getOrderId().equals("o8")) {
            position++;
        }
        tap(all, position, R.id.btnLookComments);
        LookCommentActivity read = started(LookCommentActivity.class);
        RecyclerView comments = ((SwipeRecyclerViewWithStatusView) read.findViewById(R.id.swipeRecyclerView)).getRecyclerView();
        waitFor("the review", () -> comments.getAdapter().getItemCount() == 1);
        assertEquals("抓地力好，静音", text(row(comments, 0), R.id.tv_content));
    }

    @Test
    public void goodsWithoutStarsIsRefused() {
        PublishEvaluationActivity review = receiveAndReview();
        View goods = row(review.findViewById(R.id.swipe_recycler_view), 0);
        ((RatingBar) goods.findViewById(R.id.rating_bar)).setRating(0);
        // A goods line left at zero stars fails to publish and gives a retry toast.
        review.findViewById(R.id.top_right).performClick();
        waitFor("the answer", () -> "发布失败，点击重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, o8 keeps status 88, and orderComments still
        // holds a single entry.
        assertFalse(review.isFinishing());
        assertEquals("88", saved("o8").get("status").getAsString());
        assertEquals(1, server.list("orderComments").size());
    }
}
