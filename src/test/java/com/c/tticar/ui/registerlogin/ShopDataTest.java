/*
 * Drives the shop profile screen against the test server. A test logs in, opens ShopDataActivityV2
 * and waits for the shop name, taps an entry to reach the edit screen it starts, and acts there.
 * It then hands that screen's result back with answer, since the result is passed on by hand here.
 * Saving through saved waits for the profile to finish and returns the server's stored profile of
 * shop s1, which the tests check field by field. The photo tests feed the picker and preview
 * results in directly and check the OSS objects and DELETE calls the server recorded.
 */
package com.c.tticar.ui.registerlogin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImagePreviewDelActivity;
import com.c.tticar.common.photo.ui.PhotoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's profile (the "My" page's 店铺资料): description, scope, address, photos. */
public class ShopDataTest extends AppTest {

    /**
     * The cast fails if the id does not belong to a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private ShopDataActivityV2 open() {
        ShopDataActivityV2 shop = Robolectric.buildActivity(ShopDataActivityV2.class).setup().get();
        // An empty shop name means the profile has not come yet, so a filled one marks the screen
        // ready.
        waitFor("the profile", () -> text(shop, R.id.et_shop_name).length() > 0);
        return shop;
    }

    /** Taps an entry of the profile and creates the screen it opens. */
    private static <T extends Activity> T tap(ShopDataActivityV2 shop, int id, Class<T> next) {
        shop.findViewById(id).performClick();
        return started(next);
    }

    /** Hands the screen's answer back to the profile, as the system does when it closes. */
    private static void answer(ShopDataActivityV2 shop, Activity from) {
        // The edit screen must already have finished, or there would be no result to hand over.
        assertTrue(from.isFinishing());
        // The result goes back with the edit screen's own intent, its result code and its result
        // data, so the profile's result handling sees what that screen set.
        shadowOf(shop).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private JsonObject saved(ShopDataActivityV2 shop) {
        shop.findViewById(R.id.bt_update_shop_data).performClick();
        // Finishing is the sign that the save came back; the success toast and the server's
        // profile for s1 are read only after it.
        waitFor("the profile to be saved", shop::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        return ShopServer.find(server.list("shopProfiles"), "storeId", "s1");
    }

    @Test
    public void editedDescriptionIsWhatTheNextReadShows() {
        logIn("13800000001");
        ShopDataActivityV2 shop = open();
        assertEquals("十年老店，专业保养维修", text(shop, R.id.tv_shop_describe));
        assertEquals("广东省>广州市>天河区>黄埔大道西100号", text(shop, R.id.tv_shop_address));
        assertEquals("已选择2张照片", text(shop, R.id.tv_pic_two));

        ShopDescriptionActivity description = tap(shop, R.id.ll_shop_describe, ShopDescriptionActivity.class);
        ((EditText) description.findViewById(R.id.et_shop_description)).setText("  新装四柱举升机，欢迎预约  ");
        // The description was typed with leading and trailing spaces, which the profile must show
        // trimmed.
        description.findViewById(R.id.bt_save_shop_description).performClick();
        answer(shop, description);
        waitFor("the description", () -> text(shop, R.id.tv_shop_describe).equals("新装四柱举升机，欢迎预约"));

        assertEquals("新装四柱举升机，欢迎预约", saved(shop).get("memo").getAsString());
        // Saving only the description keeps both photos the profile had.
        assertEquals(2, ShopServer.find(server.list("shopProfiles"), "storeId", "s1").getAsJsonArray("pictures").size());
        // A fresh profile screen must read the saved memo back from the server.
        ShopDataActivityV2 again = open();
        waitFor("the description read back", () -> text(again, R.id.tv_shop_describe).equals("新装四柱举升机，欢迎预约"));
    }

    @Test
    public void scopePickedInTheGridIsSaved() {
        logIn("13800000001");
        ShopDataActivityV2 shop = open();
        ManageScopeActivity scope = tap(shop, R.id.ll_shop_manage_scope, ManageScopeActivity.class);
        GridView grid = scope.findViewById(R.id.gv_manage_scope);
        waitFor("the scopes", () -> grid.getAdapter() != null);
        assertEquals(5, grid.getAdapter().getCount()); // the disused one is not offered
        grid.performItemClick(null, 2, 0); // 美容 on
        grid.performItemClick(null, 0, 0); // 保养 off
        // tv_whitetop_right confirms the picks and closes the scope screen.
        scope.findViewById(R.id.tv_whitetop_right).performClick();
        answer(shop, scope);
        waitFor("the scope", () -> text(shop, R.id.tv_shop_manage_scope).equals("维修,美容"));
        // The scope is saved as the chosen names joined by commas, with no spaces.
        assertEquals("维修,美容", saved(shop).get("mgrscope").getAsString());
    }

    /** The position is the device's: the location service's last fix stands in for a GPS. */
    @Test
    public void addressTakesTheDevicesPosition() {
        logIn("13800000001");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // All location setup comes before the profile opens: location and the GPS provider
        // enabled, a last known GPS fix, and both location permissions granted.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.1355);
        fix.setLongitude(113.3271);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        ShopDataActivityV2 shop = open();
        StoreAddressActivity address = tap(shop, R.id.ll_shop_address, StoreAddressActivity.class);
        assertEquals("广东省 广州市 天河区", text(address, R.id.tv_store_region));
        address.findViewById(R.id.ll_store_location).performClick();
        // The position is shown longitude first, then latitude, each as set in the fix.
        waitFor("the position", () -> text(address, R.id.tv_store_location).equals("113.3271, 23.1355"));
        ((EditText) address.findViewById(R.id.et_store_address)).setText("天河路385号");
        address.findViewById(R.id.bt_save_store_address).performClick();
        answer(shop, address);
        // The profile joins the region from the address screen and the typed street with >.
        waitFor("the address", () -> text(shop, R.id.tv_shop_address).equals("广东省>广州市>天河区>天河路385号"));

        JsonObject profile = saved(shop);
        assertEquals("天河路385号", profile.get("addr").getAsString());
        // The saved latitude is a string equal to the fix's value.
        assertEquals("23.1355", profile.get("latitude").getAsString());
        // areaName is the district of the region the address screen showed.
        assertEquals("天河区", profile.get("areaName").getAsString());
    }

    /**
     * Of the shop's photos one is deleted and a new one added: the new one goes to the OSS picture
     * store, the deleted one is taken out of it, and the profile keeps the new key after the other.
     */
    @Test
    public void photosDeletedAndAddedAreSaved() throws IOException {
        logIn("13800000001");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg");
        // A five-byte file in the cache; the OSS object's size must match its length at the end.
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ShopDataActivityV2 shop = open();
        PhotoActivity photos = tap(shop, R.id.ll_shop_photo, PhotoActivity.class);
        GridView grid = photos.findViewById(R.id.gv_photo);
        // Deleting first leaves one photo, so the add cell moves to position 1.
        deleteFirstPhoto(photos);

        grid.performItemClick(null, 1, 0); // the add cell after the photo left
        // The add cell starts the image picker for a result; its intent is taken so the answer can
        // be given to it.
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The picker is answered as if one item, the cache file, had been picked.
        shadowOf(photos).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // The one kept photo plus the new one make two, out of at most nine.
        assertEquals("已选择2张，最多9张", text(photos, R.id.tv_photo_tip));
        photos.findViewById(R.id.top_right).performClick();
        answer(shop, photos);
        waitFor("the photos", () -> text(shop, R.id.tv_pic_two).equals("已选择2张照片"));

        shop.findViewById(R.id.bt_update_shop_data).performClick();
        // The save's toast and the photo's DELETE call may come in either order, so both are
        // waited for together.
        waitFor("the profile to be saved and the photo deleted", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast())
                && server.calls().stream().anyMatch(c -> c.startsWith("DELETE") && c.endsWith("/store/photo/s1-front.png")));
        JsonArray saved = ShopServer.find(server.list("shopProfiles"), "storeId", "s1").getAsJsonArray("pictures");
        assertEquals(2, saved.size());
        // The kept photo stays first, and the new upload follows it under a store/photo/ key
        // ending in .jpg.
        assertEquals("store/photo/s1-hall.png", saved.get(0).getAsJsonObject().get("path").getAsString());
        String key = saved.get(1).getAsJsonObject().get("path").getAsString();
        // The key is passed as the assertion message, so a failing key is shown.
        assertTrue(key, key.startsWith("store/photo/") && key.endsWith(".jpg"));
        // The uploaded object's recorded size is the file's five bytes.
        assertEquals(5, server.obj("ossObjects").getAsJsonObject(key).get("size").getAsInt());
    }

    /** Opens the first photo big, with its delete button, and deletes it: the preview answers so. */
    @SuppressWarnings("unchecked")
    private static void deleteFirstPhoto(PhotoActivity photos) {
        ((GridView) photos.findViewById(R.id.gv_photo)).performItemClick(null, 0, 0);
        // The preview is started for a result, and its intent carries the photo list under
        // EXTRA_IMAGE_ITEMS.
        Intent preview = shadowOf(photos).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> kept = (ArrayList<ImageItem>) preview.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        ArrayList<ImageItem> deleted = new ArrayList<>();
        // The first photo is moved from the kept list to the deleted list, as a delete in the
        // preview would do.
        deleted.add(kept.remove(0));
        // The preview is answered with RESULT_CODE_BACK, carrying both lists.
        shadowOf(photos).receiveResult(preview, ImagePicker.RESULT_CODE_BACK, new Intent()
                .putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, kept).putExtra(ImagePreviewDelActivity.EXTRA_DEL_IMAGE_LIST, deleted));
    }

    /** A photo deleted in the preview and then left with back, not 完成, stays on the server. */
    @Test
    public void aPhotoDeletedAndThenLeftWithBackIsKept() {
        logIn("13800000001");
        ShopDataActivityV2 shop = open();
        PhotoActivity photos = tap(shop, R.id.ll_shop_photo, PhotoActivity.class);
        deleteFirstPhoto(photos);
        // Leaving with top_back instead of top_right must drop the deletion made in the preview.
        photos.findViewById(R.id.top_back).performClick();
        answer(shop, photos);

        JsonArray saved = saved(shop).getAsJsonArray("pictures");
        // No DELETE call can be waited for, so the test waits one second by the clock to give any
        // delete the save sends time to reach the server before checking that there was none.
        long settled = System.currentTimeMillis() + 1000;
        waitFor("the deletes the save sends", () -> System.currentTimeMillis() > settled);
        assertFalse(server.calls().stream().anyMatch(c -> c.startsWith("DELETE") && c.endsWith("/store/photo/s1-front.png")));
        assertEquals(2, saved.size());
        // The front photo is still first in the saved pictures.
        assertEquals("store/photo/s1-front.png", saved.get(0).getAsJsonObject().get("path").getAsString());
    }

    @Test
    public void emptyShopNameIsRefused() {
        logIn("13800000001");
        ShopDataActivityV2 shop = open();
        ((EditText) shop.findViewById(R.id.et_shop_name)).setText(" ");
        // A name of only a space counts as empty, so the save is refused with a toast.
        shop.findViewById(R.id.bt_update_shop_data).performClick();
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("店铺名称或不能为空", ShadowToast.getTextOfLatestToast());
        // No save call may reach the server.
        assertFalse(server.calls().contains("POST store/save/nofile"));
    }

    @Test
    public void employeeCannotSaveTheProfile() {
        // The second account, a sub-account by the refusal below, may open the profile but not
        // save it.
        logIn("13800000002");
        ShopDataActivityV2 shop = open();
        shop.findViewById(R.id.bt_update_shop_data).performClick();
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("子账号不能修改店铺资料", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the profile screen open.
        assertFalse(shop.isFinishing());
    }
}
