/*
 * Tests the shop's receiving-address screens against the fake server's address list, which holds
 * one seeded address at the start. openAddresses() logs in, starts ManageAddressActivity and waits
 * for a given row count. Each test then works from that list: adding through AddAddressActivity
 * and the three-level AddressSelectorActivity, editing the first row, refusing an empty name, or
 * deleting with a confirm dialog. After each action it checks both the screen and the server's
 * stored addresses.
 */
package com.c.tticar.ui.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.registerlogin.AddressSelectorActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The shop's receiving addresses, from "My" page's entry. */
public class AddressTest extends AppTest {

    /**
     * Held so a test can pause and resume the list screen, which is how a new row gets shown.
     */
    private ActivityController<ManageAddressActivity> manage;

    /** Opens the address list as "My" page does, and waits for its rows. */
    private ListView openAddresses(int rows) {
        logIn("13800000001");
        // A static flag, so a value set by another test would otherwise carry over into this one.
        MainActivity.isAddress = false;
        manage = Robolectric.buildActivity(ManageAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageAddressActivity.class)).setup();
        ListView list = manage.get().findViewById(R.id.lv_manage_address);
        // The adapter may still be null while the first request is in flight, so it is checked
        // before its count.
        waitFor("the addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /** Taps the region list's row of that name. */
    private static void choose(Activity selector, String name) {
        ListView regions = selector.findViewById(R.id.lv_selector_region);
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            // Region rows are compared by their adapter item, which must equal the shown name; if
            // nothing matches, the error names the missing region.
            if (name.equals(regions.getAdapter().getItem(i))) {
                regions.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no region " + name);
    }

    @Test
    public void anAddressAddedWithItsRegionIsListed() {
        openAddresses(1);
        manage.get().findViewById(R.id.ll_add_address).performClick();
        AddAddressActivity add = started(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_address_name)).setText("王店长");
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_address_two)).setText("科技园南路8号");
        add.findViewById(R.id.ll_address).performClick();
        // Read before the selector starts, so the selector's result can be handed back for this
        // same request.
        Intent pick = shadowOf(add).peekNextStartedActivityForResult().intent;
        AddressSelectorActivity selector = started(AddressSelectorActivity.class);
        choose(selector, "广东省");
        choose(selector, "深圳市");
        choose(selector, "南山区");
        // The selector's result code and intent are passed back by hand, after which the form
        // shows the three chosen levels separated by spaces.
        shadowOf(add).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());

        add.findViewById(R.id.top_right).performClick();
        waitFor("the saved address", add::isFinishing);
        JsonObject saved = ShopServer.find(server.list("addresses"), "name", "王店长");
        // The server stores the area id of the chosen district, not the text shown on the form.
        assertEquals("440305", saved.get("areaId").getAsString());
        manage.pause().resume();
        ListView list = manage.get().findViewById(R.id.lv_manage_address);
        waitFor("the new row", () -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void anEditedAddressIsSaved() {
        ListView list = openAddresses(1);
        // getView builds a fresh row from the adapter, so its edit button fires the adapter's
        // listener without the row being laid out.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_bianji).performClick();
        AddAddressActivity edit = started(AddAddressActivity.class);
        EditText name = edit.findViewById(R.id.et_address_name);
        // The form fills in asynchronously, so the test waits for the seeded name before changing
        // it.
        waitFor("the address", () -> "李师傅".equals(name.getText().toString()));
        assertEquals("广东省 广州市 天河区", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        name.setText("李店长");
        edit.findViewById(R.id.top_right).performClick();
        waitFor("the saved change", edit::isFinishing);
        JsonObject a = ShopServer.find(server.list("addresses"), "id", "a1");
        assertEquals("李店长", a.get("name").getAsString());
        // Only the name was changed, so the seeded area id must survive the save.
        assertEquals("440106", a.get("areaId").getAsString());
    }

    @Test
    public void anEmptyNameIsRefused() {
        openAddresses(1);
        manage.get().findViewById(R.id.ll_add_address).performClick();
        AddAddressActivity add = started(AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13900000009");
        add.findViewById(R.id.top_right).performClick();
        // Checked without waiting: the empty name is refused before any request, the form stays
        // open, and the server still has just the one seeded address.
        assertEquals("收货人姓名为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, server.list("addresses").size());
    }

    @Test
    public void aDeletedAddressLeavesTheList() {
        ListView list = openAddresses(1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes).performClick();
        // The empty-list view shows once no address remains.
        waitFor("the empty list", () -> manage.get().findViewById(R.id.ll_no_address).isShown());
        assertEquals(0, server.list("addresses").size());
    }
}
