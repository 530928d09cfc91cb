package com.c.tticar.ui.webview;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.c.tticar.R;
import com.c.tticar.ui.homepage.HomeEntryTest;
import com.c.tticar.ui.homepage.message.activity.New_OrderActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 page in the web view, its tticarstorecall:// links, its JS bridge and its share. */
public class WebViewTest extends HomeEntryTest {

    /**
     * Never fetched: Robolectric's web view only records it as the last loaded URL.
     */
    private static final String PAGE = "https://app.shop.example/web/spring";

    @Test
    public void theLinkOfADeepLinkedPageOpensItsScreen() throws IOException {
        String notice = server.url() + "web/notice?id=n6";
        WebViewActivity page = openDeepLink("tticarstorecall://2/" + notice, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());
        // the page as the server serves it, and the tap on its link
        String html;
        // Fetches the notice page from the test server over HTTP, so the test taps the same link
        // the page carries.
        try (InputStream in = new URL(notice).openStream()) {
            html = new String(readAll(in), StandardCharsets.UTF_8);
        }
        // Takes the first href attribute in the served page; assertTrue prints the whole page if
        // none is found.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true means the client handled the link itself and the web view loads nothing.
        assertTrue(client.shouldOverrideUrlLoading(web, link.group(1)));
        nextStarted(QueryCouponActivity.class);

        client.shouldOverrideUrlLoading(web, "tticarstorecall://100/g7");
        // Code 100 carries the goods id in its path, g7 here, which is passed on as
        // productGoodsId.
        assertEquals("g7", nextStarted(ProductDetailsActivity2.class).getStringExtra("productGoodsId"));
        client.shouldOverrideUrlLoading(web, "tticarstorecall://304/");
        // Code 304 takes no path and opens the order list with which set to "1".
        assertEquals("1", nextStarted(New_OrderActivity.class).getStringExtra("which"));
        // any other link stays in the page
        client.shouldOverrideUrlLoading(web, PAGE);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLinkThatNeedsASessionAsksToLogIn() {
        // This test never calls logIn, so link code 207 must start LoginActivity.
        WebViewActivity page = open(false);
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tticarstorecall://207/");
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void thePageAnswersThroughTheBridge() {
        WebViewActivity page = open(false);
        // AndroidTransform ends the page: the activity finishes with result code 100 and hands the
        // JSON back unchanged in the jsonObject extra.
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        ((WebViewActivity.AndroidTransform) web.getJavascriptInterface("android")).AndroidTransform("{\"plate\":\"粤A12345\"}");
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
        assertEquals("{\"plate\":\"粤A12345\"}", shadowOf(page).getResultIntent().getStringExtra("jsonObject"));
    }

    @Test
    public void aSharedPageOffersItsShareSheet() {
        WebViewActivity page = open(true);
        page.findViewById(R.id.top_rel_right).performClick();
        // Polls because the share dialog fragment may be added after the click returns.
        waitFor("the share sheet", () -> page.getSupportFragmentManager().findFragmentByTag("shareDialog") != null);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read gives -1 at end of stream, and with a 4096-byte buffer it never gives 0 before
        // that, so the loop stops only at the end.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The page as a banner of event 2 opens it. */
    private static WebViewActivity open(boolean share) {
        // share is passed as isshare; aSharedPageOffersItsShareSheet opens the page with it set to
        // true before tapping the share button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("from", "html5").putExtra("title", "春季保养季").putExtra("h5", PAGE).putExtra("isshare", share)
                .putExtra("sharepath", "ad/spring.png").putExtra("sharetitle", "春季保养季").putExtra("shareurl", PAGE);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
