/*
 * Checks the workbench screen, CMainActivity, under Robolectric. workbench logs a shop in, waits
 * for the two page-address requests and a short pause, and then the tests read the dashboard
 * figures or tap entries. Most entries open CComWebViewActivity on a c/h5/page URL whose name
 * parameter picks the function. The scan entries go through MemoryCameraActivity first, which
 * reads the plate given by RecogService.setTestPlate or lets the user type one, and the page URL
 * then ends with carNum. The page's JsBridge is driven by posting JSON messages with a MethodName
 * and an optional Callback.
 */
package com.c.tticarc.activity;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.kernal.plateid.PermissionActivity;
import com.kernal.plateid.RecogService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench dashboard and its H5 pages; work orders, VIP cards and the quick
 * cashier, opened by a plate scan.
 */
public class WorkbenchTest extends AppTest {

    @After
    public void noPlate() {
        // Clears the read plate so a later test's camera reads none unless that test sets one.
        RecogService.setTestPlate(null);
    }

    /** The workbench of the logged-in shop, its figures and page addresses answered. */
    private CMainActivity workbench(String user) {
        logIn(user);
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        // Waits until the server has logged two GET c/h5/index calls, the requests for the H5 page
        // addresses.
        waitFor("the page addresses", () -> server.calls().stream().filter("GET c/h5/index"::equals).count() == 2);
        // A fixed half-second more after that, so answers still in flight reach the screen before
        // the figures are read.
        long settled = System.currentTimeMillis() + 500;
        waitFor("the answers to be shown", () -> System.currentTimeMillis() > settled);
        return main;
    }

    private void cameraAllowed() {
        // Grants every permission the camera screen asks for; without them the scan entries open
        // PermissionActivity, as withoutCameraPermissionItIsAskedFirst shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE, Manifest.permission.INTERNET);
    }

    /** The page the web screen loads: the stand-in's page of that function. */
    private String page(CComWebViewActivity web) {
        // Robolectric's web view loads nothing; the test checks the last URL it was asked to load.
        return shadowOf((WebView) web.findViewById(R.id.c_webview)).getLastLoadedUrl();
    }

    /** The page that the entry opens for the plate the camera reads. */
    private CComWebViewActivity scanned(CMainActivity main, int entry, String plate) {
        // The plate must be set before the tap, and the camera screen must start before the page,
        // in that order.
        cameraAllowed();
        RecogService.setTestPlate(plate);
        main.findViewById(entry).performClick();
        started(MemoryCameraActivity.class);
        return started(CComWebViewActivity.class);
    }

    private static String plate(String plate) throws Exception {
        // URL-encodes the plate as UTF-8: 粤B12345 gives carNum=%E7%B2%A4B12345, which must match
        // the end of the page URL.
        return "carNum=" + URLEncoder.encode(plate, "UTF-8");
    }

    @Test
    public void dashboardShowsTodaysFiguresAndOpensTheirPages() {
        CMainActivity main = workbench("13800000001");
        assertEquals("3", ((TextView) main.findViewById(R.id.dayYuyue_tv)).getText().toString());
        assertEquals("¥1028.50", ((TextView) main.findViewById(R.id.daySale_tv)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.shigongNumber_tv)).getText().toString());
        // The label and the count share one view, with spaces between them.
        assertEquals("今日下单数       2", ((TextView) main.findViewById(R.id.dayorder_tv)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.order_tv)).getText().toString());

        main.findViewById(R.id.daysale_ll).performClick();
        String url = page(started(CComWebViewActivity.class));
        // Tapping the sales figure opens the TOTAL_REVENUE page; its URL starts with that name and
        // ends with the version parameter.
        assertTrue(url, url.startsWith(server.url() + "c/h5/page?name=TOTAL_REVENUE&"));
        assertTrue(url, url.endsWith("&version=20261201"));
    }

    @Test
    public void shopWithoutTheWorkbenchIsRefused() {
        workbench("newshop");
        // A shop without the workbench gets this toast, yet the home data request is still made.
        assertEquals("您还未开通工作台权限", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().contains("GET c/home/data"));
    }

    @Test
    public void workOrderOpensForTheScannedPlate() throws Exception {
        String url = page(scanned(workbench("13800000001"), R.id.kaidan_tv, "粤B12345"));
        assertTrue(url, url.startsWith(server.url() + "c/h5/page?name=OPEN_WORKORDER&"));
        assertTrue(url, url.endsWith(plate("粤B12345")));
    }

    @Test
    public void constructingWorkOrdersOpenTheirPage() {
        CMainActivity main = workbench("13800000001");
        main.findViewById(R.id.shigong_rl).performClick();
        assertTrue(page(started(CComWebViewActivity.class)).contains("name=WORKORDER_CONSTRUCTING&"));
    }

    @Test
    public void vipCardOpensForTheScannedPlate() throws Exception {
        String url = page(scanned(workbench("13800000001"), R.id.vipkaika_rl, "粤A12345"));
        assertTrue(url, url.contains("name=OPEN_CARD&") && url.endsWith(plate("粤A12345")));
    }

    @Test
    public void quickCashierOpensForTheScannedPlate() throws Exception {
        String url = page(scanned(workbench("13800000001"), R.id.quick_gather, "粤A88888"));
        assertTrue(url, url.contains("name=SHORTCUT_CASH&") && url.endsWith(plate("粤A88888")));
    }

    @Test
    public void withoutCameraPermissionItIsAskedFirst() {
        CMainActivity main = workbench("13800000001");
        // Without cameraAllowed, the vehicle-check entry asks for permissions before opening any
        // camera screen.
        main.findViewById(R.id.carcheck_rl).performClick();
        started(PermissionActivity.class);
    }

    /** No plate read: the user types it; a malformed one is refused. */
    @Test
    public void unreadPlateIsTypedAndChecked() throws Exception {
        CMainActivity main = workbench("13800000001");
        cameraAllowed();
        main.findViewById(R.id.carcheck_rl).performClick();
        MemoryCameraActivity camera = started(MemoryCameraActivity.class);
        EditText input = camera.findViewById(R.id.et_plate);
        // ABC123 fails the plate format check, so it is refused and the camera stays open for
        // another try.
        input.setText("ABC123");
        camera.findViewById(R.id.bt_plate_confirm).performClick();
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(camera.isFinishing());
        // A lower-case letter is accepted and upper-cased: 粤c34567 goes into the URL as 粤C34567.
        input.setText("粤c34567");
        camera.findViewById(R.id.bt_plate_confirm).performClick();
        String url = page(started(CComWebViewActivity.class));
        assertTrue(url, url.contains("name=VEHICLE_INSPECTION&") && url.endsWith(plate("粤C34567")));
    }

    /** The page's bridge: its re-scan gets the newly read plate back; closing the workbench closes both. */
    @Test
    public void pagesTalkToTheAppThroughTheBridge() {
        CMainActivity main = workbench("13800000001");
        CComWebViewActivity web = scanned(main, R.id.vipkaika_rl, "粤A12345");
        WebView view = web.findViewById(R.id.c_webview);
        CComWebViewActivity.JsBridge bridge = (CComWebViewActivity.JsBridge) shadowOf(view).getJavascriptInterface("android");

        RecogService.setTestPlate("粤A66666");
        // scanPlate starts the camera for a result and names onPlate as the function to call with
        // the plate.
        bridge.postMessage("{\"MethodName\":\"scanPlate\",\"Callback\":\"onPlate\"}");
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        // Builds the camera from the very intent the page started, so its result matches the
        // page's request.
        ActivityController<MemoryCameraActivity> camera = Robolectric.buildActivity(MemoryCameraActivity.class, scan);
        // The caller is set before setup because the result is read right after setup, and the
        // camera needs to know which activity it answers.
        shadowOf(camera.get()).setCallingActivity(web.getComponentName());
        camera.setup();
        // Hands the camera's result code and intent back to the page as the system would; the page
        // then calls onPlate with the new plate as a JSON string.
        shadowOf(web).receiveResult(scan, shadowOf(camera.get()).getResultCode(), shadowOf(camera.get()).getResultIntent());
        assertEquals("onPlate(\"粤A66666\")", shadowOf(view).getLastEvaluatedJavascript());

        // closeWorkbench finishes both the page and the CMainActivity behind it.
        bridge.postMessage("{\"MethodName\":\"closeWorkbench\"}");
        assertTrue(web.isFinishing() && main.isFinishing());
    }
}
