/*
 * Exercises the goods page against the test server: a test logs in when the case needs a session,
 * opens the page for a goods id, drives its taps, then checks the views, the dialogs the page
 * shows and the server's lists. The static helpers near the end are shared, and some are also used
 * by AddToCartTest. page builds and resumes the activity and waits for the goods title. sheet and
 * shown poll the support fragment manager for a dialog by tag, withText searches a view tree, and
 * productToast reads the latest toast's custom text.
 */
package com.c.tticar.ui.productdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.entity.SerializableMap;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.utils.persistence.SharedPreferencesUtil;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A goods' page, its specifications and evaluations, and the SKU sheet's rules. */
public class ProductDetailTest extends AppTest {

    @Test
    public void goodsCardOpensDetailWithPriceAndSpecifications() {
        logIn("13800000001");
        // Starts from the shop screen of store s4 rather than open, so the detail page is reached
        // through a goods card as a user would reach it.
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("storeId", "s4")).setup().get();
        RecyclerView rows = ((PullRecyclerViewWithStatusView) shop.findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor("the shop's goods", () -> rows.getChildCount() > 0);
        // The first row of the shop's list holds a grid of goods cards; the view of card 0 is
        // taken from the grid's adapter rather than from its children, and its cover is tapped.
        GridView grid = rows.getChildAt(0).findViewById(R.id.gridView);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_cover).performClick();

        ProductDetailsActivity2 detail = started(ProductDetailsActivity2.class);
        TextView price = detail.findViewById(R.id.text_shop_vip_trade_price);
        // The price text stays empty until the goods has loaded, so a non-empty text is the signal
        // to read it.
        waitFor("the price", () -> price.getText().length() > 0);
        assertEquals("328.00", price.getText().toString());
        // withText returns null when no view in the coupon grid shows exactly that text, so
        // assertNotNull checks the coupon is listed.
        assertNotNull(withText(detail.findViewById(R.id.pd_coupon_gridView), "满200减20"));

        // Tapping the specifications row opens the sheet tagged specific.
        detail.findViewById(R.id.rel_shop_data).performClick();
        showsSpecifications(detail);
    }

    @Test
    public void aQuickSecondTapOnTheSpecificationsClosesThem() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = open("g1");
        // the second tap comes before the first one's sheet is added: it closes the sheet, as a
        // tap on a shown sheet does
        detail.findViewById(R.id.rel_shop_data).performClick();
        detail.findViewById(R.id.rel_shop_data).performClick();
        // Waits until no fragment tagged specific is left; a third tap must then still open a
        // working sheet.
        waitFor("the sheet closed", () -> detail.getSupportFragmentManager().findFragmentByTag("specific") == null);
        detail.findViewById(R.id.rel_shop_data).performClick();
        showsSpecifications(detail);
    }

    @Test
    public void theSpecificationsShowAgainWhenTheScreenIsRecreated() {
        logIn("13800000001");
        // page keeps the controller, which recreate needs; open would only give the activity.
        ActivityController<ProductDetailsActivity2> page = page("g1");
        page.get().findViewById(R.id.rel_shop_data).performClick();
        // The sheet must be showing before the recreation, or the test would not show that it
        // comes back.
        shown(page.get(), "specific", R.id.recy_shop_Specifications);
        page.recreate();
        // After recreate, page.get() is the new activity instance, so the sheet is looked for on
        // the rebuilt screen.
        showsSpecifications(page.get());
    }

    @Test
    public void choosingSkuShowsItsPriceAndRefusesMoreThanStock() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = open("g1");
        // textView8 opens the SKU sheet for adding to the cart; without a session it opens the
        // login screen instead, as the last tests show.
        detail.findViewById(R.id.textView8).performClick();
        View sheet = sheet(detail);
        // Choosing the 1L value selects SKU k2, whose price and stock the sheet then shows.
        withText(sheet, "1L").performClick();
        TextView price = sheet.findViewById(R.id.text_shop_skuPrice);
        waitFor("the SKU's price", () -> price.getText().toString().equals("96.00"));
        assertEquals("库存20件", ((TextView) sheet.findViewById(R.id.shopSkuStock)).getText().toString());

        EditText amount = sheet.findViewById(R.id.etAmount);
        amount.setText("35");
        // Typing 35 against the shown stock of 20 leaves the field at 20, and the cart line below
        // carries that 20.
        assertEquals("20", amount.getText().toString());
        sheet.findViewById(R.id.text_cart_m).performClick();
        waitFor("the cart line", () -> ShopServer.find(server.list("cart"), "skuId", "k2") != null);
        JsonObject line = ShopServer.find(server.list("cart"), "skuId", "k2");
        assertEquals(20, line.get("count").getAsInt());
    }

    @Test
    public void incompleteChoiceIsRefused() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = open("g1");
        detail.findViewById(R.id.textView8).performClick();
        // Adding with no value chosen is refused with the page's toast.
        sheet(detail).findViewById(R.id.text_cart_m).performClick();
        waitFor("the refusal", () -> "选择完整的属性".equals(productToast()));
        assertEquals(1, server.list("cart").size());
    }

    @Test
    public void serverRefusesLessThanMinimumBatch() {
        logIn("13800000001");
        // Goods g3 has a minimum batch of 10, which the sheet shows once its limits have loaded.
        ProductDetailsActivity2 detail = open("g3");
        detail.findViewById(R.id.textView8).performClick();
        View sheet = sheet(detail);
        TextView batch = sheet.findViewById(R.id.shop_sku_batch);
        waitFor("the SKU's limits", () -> batch.getVisibility() == View.VISIBLE);
        assertEquals("10件起批", batch.getText().toString());
        // Adding without raising the amount is refused, and the refusal arrives as the page's
        // toast.
        sheet.findViewById(R.id.text_cart_m).performClick();
        waitFor("the refusal", () -> "最低起批数：10".equals(productToast()));
        assertEquals(10, server.list("cart").get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void buyNowStartsAtMinimumBatch() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = open("g3");
        // textView14 is buy now: it opens the same sheet, whose amount starts at the minimum batch
        // of 10.
        detail.findViewById(R.id.textView14).performClick();
        View sheet = sheet(detail);
        EditText amount = sheet.findViewById(R.id.etAmount);
        waitFor("the minimum batch", () -> amount.getText().toString().equals("10"));
        amount.setText("5"); // below the minimum batch: the minimum stays, and is bought
        assertEquals("10", amount.getText().toString());
        sheet.findViewById(R.id.text_cart_m).performClick();
        // The buy-now path ends by starting SubmitActivity with the order instead of writing to
        // the cart.
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        // The orderinfo extra is a SerializableMap whose orderList holds order maps, each with an
        // orderGoodsList of line maps; the first of each is read.
        Map<?, ?> order = (Map<?, ?>) ((List<?>) ((SerializableMap) submit.getSerializableExtra("orderinfo")).getMap().get("orderList")).get(0);
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("orderGoodsList")).get(0);
        // The count is compared with the Long 10L, so the line must carry it as a Long, not an
        // Integer.
        assertEquals(10L, line.get("count"));
        assertEquals("v4", line.get("skuId"));
    }

    @Test
    public void goodsWithoutSpecificationsIsBoughtAtOnce() {
        logIn("13800000001");
        // Emptying g2's specs on the server must come before open, since the page reads the goods
        // when it loads; with no specifications, buy now skips the sheet.
        ShopServer.find(server.list("goods"), "id", "g2").add("specs", new JsonArray());
        ProductDetailsActivity2 detail = open("g2");
        detail.findViewById(R.id.textView14).performClick();
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        Map<?, ?> order = (Map<?, ?>) ((List<?>) ((SerializableMap) submit.getSerializableExtra("orderinfo")).getMap().get("orderList")).get(0);
        Map<?, ?> line = (Map<?, ?>) ((List<?>) order.get("orderGoodsList")).get(0);
        assertEquals("g2", line.get("goodsId"));
        // With no SKU chosen the order line carries an empty skuId.
        assertEquals("", line.get("skuId"));
    }

    @Test
    public void goodsWithoutSpecificationsGoesIntoTheCart() {
        logIn("13800000001");
        JsonObject goods = ShopServer.find(server.list("goods"), "id", "g2");
        goods.add("specs", new JsonArray());
        // Besides having no specifications, the first SKU gets no value ids and the minimum batch
        // is set to 1, so the sheet's add needs no choice and no change of amount.
        goods.getAsJsonArray("skus").get(0).getAsJsonObject().add("valueIds", new JsonArray());
        goods.addProperty("minBatch", 1);
        ProductDetailsActivity2 detail = open("g2");
        detail.findViewById(R.id.textView8).performClick();
        shown(detail, "shopSkuDialog", R.id.text_cart_m).performClick();
        waitFor("the cart line", () -> ShopServer.find(server.list("cart"), "goodsId", "g2") != null);
        // The cart line is found by goods id and must name SKU k3.
        assertEquals("k3", ShopServer.find(server.list("cart"), "goodsId", "g2").get("skuId").getAsString());
    }

    @Test
    public void outOfStockGoodsTakesArrivalNotice() {
        logIn("13800000001");
        // Goods g4's page shows the arrival notice button, enabled.
        ProductDetailsActivity2 detail = open("g4");
        View notice = detail.findViewById(R.id.test_shop_notice);
        assertTrue(notice.isShown() && notice.isEnabled());
        notice.performClick();
        waitFor("the notice", () -> server.list("goodsNotices").size() == 1);
        waitFor("the confirmation", () -> "到货通知设置成功".equals(productToast()));
        // Once the notice is set, the button is disabled so it cannot be asked for twice.
        assertFalse(notice.isEnabled());
    }

    @Test
    public void collectingGoodsTwiceOffersToCancel() {
        logIn("13800000001");
        ProductDetailsActivity2 detail = open("g1");
        // The count is taken first because the favourites list may already hold entries.
        int before = server.list("favourites").size();
        detail.findViewById(R.id.image_product_sz).performClick();
        waitFor("the goods collected", () -> server.list("favourites").size() == before + 1);
        // A second tap on goods already collected asks before cancelling instead of collecting
        // again.
        detail.findViewById(R.id.image_product_sz).performClick();
        waitFor("the offer to cancel", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming with the positive button removes the favourite, bringing the list back to its
        // first size.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the goods no more collected", () -> server.list("favourites").size() == before);
    }

    @Test
    public void evaluationsListTheGoodsReviews() {
        // No logIn: evaluations are read without a session.
        ProductDetailsActivity2 detail = open("g1");
        assertEquals("商品评价 (2)", ((TextView) detail.findViewById(R.id.shop_evaluate_tv)).getText().toString());
        detail.findViewById(R.id.shop_evaluate_v_g).performClick();
        // The list is looked up afresh on each poll, and a null is allowed, because right after
        // the tap the evaluations view may not have its recycler yet.
        waitFor("the evaluations", () -> {
            RecyclerView list = detail.findViewById(R.id.product_evaluate).findViewById(R.id.recyclerview);
            return list != null && list.getChildCount() == 2;
        });
        RecyclerView list = detail.findViewById(R.id.product_evaluate).findViewById(R.id.recyclerview);
        // The first review shows the business's reply text.
        assertEquals("感谢支持，欢迎再来！", ((TextView) list.getChildAt(0).findViewById(R.id.tv_evaluate_business)).getText().toString());
        RecyclerView photos = list.getChildAt(0).findViewById(R.id.item_recyclerview);
        waitFor("the review's photos", () -> photos.getChildCount() == 2);
        photos.getChildAt(1).findViewById(R.id.evaluate_image).performClick();
        // The photo viewer is looked for in the framework fragment manager, not in the support one
        // the other dialogs use.
        waitFor("the photo viewer", () -> detail.getFragmentManager().findFragmentByTag("show") != null);
    }

    @Test
    public void sharingSendsTheGoodsLinkToWeChat() {
        ProductDetailsActivity2 detail = open("g1");
        // Registers an activity of the WeChat package for plain-text ACTION_SEND in the shadow
        // package manager, so the share path finds WeChat installed.
        Intent toWeChat = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(toWeChat, weChat);
        detail.findViewById(R.id.shop_more).performClick();
        // With a null tag, shown looks in any dialog fragment for the share entry of the menu that
        // shop_more opened.
        shown(detail, null, R.id.action_menu_share).performClick();
        shown(detail, "shareDialog", R.id.lin_wxhy).performClick();
        // The sent intent is taken from the activity's own started queue, and its text must end
        // with the goods' link for g1.
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app.shop.example/web/goods?id=g1"));
    }

    @Test
    public void contactingTheSupplierOpensItsChat() {
        logIn("13800000001");
        // The store's IM account and EMCHAT value are put in shared preferences before the page is
        // opened and the chat is tapped.
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.STOREIM, "13800000001");
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), SharedPreferencesCommon.EMCHAT, "im-secret");
        open("g1").findViewById(R.id.imageView11).performClick();
        // A one-slot array lets the lambda keep the intent, since getNextStartedActivity removes
        // it from the queue and a second call would not return it.
        Intent[] chat = new Intent[1];
        waitFor("the chat", () -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The chat opens with the store as user id and with the flag that it came from the detail
        // page.
        assertEquals("store_s4", chat[0].getStringExtra("userId"));
        assertTrue(chat[0].getBooleanExtra("fromDetailActivity", false));
    }

    @Test
    public void withoutSessionPriceAndCartAskToLogIn() {
        // Without logIn the price is replaced by a login prompt, and the cart button starts
        // LoginActivity.
        ProductDetailsActivity2 detail = open("g1");
        assertEquals("登录后查看价格", ((TextView) detail.findViewById(R.id.login_text_shop)).getText().toString());
        detail.findViewById(R.id.textView8).performClick();
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void removedGoodsSaysSo() {
        // The page is built directly for goods g99 with only recommendId2 set, and it must answer
        // with the removed-goods alert instead of loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity2.class)
                .putExtra("productGoodsId", "g99").putExtra("recommendId2", "");
        Robolectric.buildActivity(ProductDetailsActivity2.class, intent).setup();
        waitFor("the message", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("该商品已下架", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Returns only the activity; tests that need recreate use page instead.
     */
    static ProductDetailsActivity2 open(String goodsId) {
        return page(goodsId).get();
    }

    private static ActivityController<ProductDetailsActivity2> page(String goodsId) {
        // hitId, sceneId and both recommend ids are passed as empty strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity2.class)
                .putExtra("productGoodsId", goodsId).putExtra("hitId", "").putExtra("sceneId", "")
                .putExtra("recommendId", "").putExtra("recommendId2", "");
        // setup runs the activity through create, start and resume, so the page is live before the
        // goods are waited for.
        ActivityController<ProductDetailsActivity2> page = Robolectric.buildActivity(ProductDetailsActivity2.class, intent).setup();
        TextView name = page.get().findViewById(R.id.text_name_title_v);
        // The goods title is empty until the goods has loaded, so a filled title marks the page
        // ready.
        waitFor("the goods", () -> name.getText().length() > 0);
        return page;
    }

    /** The SKU sheet the page opened, once its rows are laid out. */
    public static View sheet(ProductDetailsActivity2 detail) {
        // The sheet is the dialog tagged shopSkuDialog; its SKU rows appear only after the dialog
        // is shown.
        RecyclerView rows = (RecyclerView) shown(detail, "shopSkuDialog", R.id.recycle_sku);
        waitFor("the SKU rows", () -> rows.getChildCount() > 0);
        // The rows' root view is the sheet's window root, so callers can search every view of the
        // sheet from it, the price, amount and add button included.
        return rows.getRootView();
    }

    /** A view of the dialog the page showed under that tag (any tag: null). */
    /** The specifications sheet, once its rows have come: the seven of goods g1. */
    private static void showsSpecifications(ProductDetailsActivity2 detail) {
        RecyclerView specs = (RecyclerView) shown(detail, "specific", R.id.recy_shop_Specifications);
        // The adapter is waited for rather than the children, so the count does not depend on how
        // many rows have been laid out.
        waitFor("the specification rows", () -> specs.getAdapter() != null);
        assertEquals(7, specs.getAdapter().getItemCount());
    }

    static View shown(ProductDetailsActivity2 detail, String tag, int id) {
        // A one-slot array carries the found view out of the lambda.
        View[] view = new View[1];
        waitFor("the dialog " + tag, () -> {
            // Every fragment is checked and a later match overwrites an earlier one, so with
            // several matching dialogs the last one's view is returned; a null tag matches any
            // DialogFragment.
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Dialogs whose view is not yet created are skipped, and the poll goes on until
                // one of them has the wanted id.
                if (f instanceof DialogFragment && (tag == null || tag.equals(f.getTag())) && f.getView() != null) {
                    view[0] = f.getView().findViewById(id);
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    static String productToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the text is read from the toast's
        // custom view, text_shop_sku_c, not from its plain text.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_shop_sku_c)).getText().toString();
    }

    public static View withText(View root, String text) {
        // Depth-first, root before children: the first TextView whose whole text equals the given
        // one is returned, so withText(sheet, "1L") matches a label of exactly 1L and not a longer
        // one that contains it.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // null when nothing in the tree matches, including for a leaf that is not a TextView.
        return null;
    }
}
