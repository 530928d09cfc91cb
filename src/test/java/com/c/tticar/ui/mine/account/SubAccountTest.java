/*
 * Drives the owner's sub-account screens against the fake shop server, comparing what the screens
 * show with that server's user records. open() logs in as the owner and starts
 * SubAccountManageActivity. It then waits until the list's row count equals the server's employees
 * of store s1, and each test goes on from that list. add() opens the add form through the toolbar
 * menu, fills it and submits it through the same menu. The tests then check the toast, the server
 * record, the list after a pause and resume, the login of the new account, deletion after a
 * confirm dialog, and the three per-row switches with the rule that the workbench and mall
 * switches cannot both be off.
 */
package com.c.tticar.ui.mine.account;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticarc.activity.CMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The owner's sub-accounts (the "My" page's 子账号): list, add, delete, their switches. */
public class SubAccountTest extends AppTest {

    /**
     * Kept so that tests can pause and resume the list screen, which the list must survive to show
     * added rows.
     */
    private ActivityController<SubAccountManageActivity> manage;

    private RecyclerView open() {
        logIn("13800000001");
        FastData.setWhetherSubaccount(true); // the My page's note that the shop has the workbench
        manage = Robolectric.buildActivity(SubAccountManageActivity.class).setup();
        RecyclerView list = ((SwipeRecyclerViewWithStatusView) manage.get().findViewById(R.id.swipeRecyclerViewWithStatusView)).getRecyclerView();
        // employees() is evaluated again on each poll, so the list is only taken as loaded once
        // its count matches the server's current count of s1 employees.
        waitFor("the sub-accounts", () -> list.getAdapter().getItemCount() == employees());
        return list;
    }

    /**
     * Counts users whose storeId is "s1" and whose employ flag is true; with no such users it
     * returns 0 and open() waits for an empty list.
     */
    private int employees() {
        int n = 0;
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            n += u.get("storeId").getAsString().equals("s1") && u.get("employ").getAsBoolean() ? 1 : 0;
        }
        return n;
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder for that position, so off-screen rows
     * can also be read.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void menu(Toolbar toolbar) {
        // Fires the toolbar's first menu item. On the list screen this opens the add form, and on
        // the add form the same call submits it.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    private SubAccountAddActivity add(String name, String mobile, String password) {
        menu(manage.get().findViewById(R.id.tool_bar));
        SubAccountAddActivity add = started(SubAccountAddActivity.class);
        ((EditText) add.findViewById(R.id.tv_name)).setText(name);
        ((EditText) add.findViewById(R.id.tv_mobile)).setText(mobile);
        ((EditText) add.findViewById(R.id.tv_password)).setText(password);
        // Submits at once; callers wait for the outcome because the request answers
        // asynchronously.
        menu(add.findViewById(R.id.tool_bar));
        return add;
    }

    private JsonObject user(String phone) {
        return ShopServer.find(server.list("users"), "phone", phone);
    }

    @Test
    public void addedSubAccountIsListedAndCanLogIn() {
        RecyclerView list = open();
        int before = list.getAdapter().getItemCount();
        SubAccountAddActivity add = add("小张", "13900002222", "zhang123");
        waitFor("the sub-account to be added", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = user("13900002222");
        assertEquals("s1", added.get("storeId").getAsString());
        assertTrue(added.get("employ").getAsBoolean());

        // A pause and resume, as when coming back from the add form, which is when the list is
        // expected to fetch again.
        manage.pause().resume(); // back on the list
        waitFor("the list to grow", () -> list.getAdapter().getItemCount() == before + 1);
        View last = row(list, before);
        assertEquals("小张", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900002222", ((TextView) last.findViewById(R.id.tv_mobile)).getText().toString());

        // Marks the owner as logged out, so the login form that follows logs in the new
        // sub-account with the phone and password it was given.
        FastData.setIsLogin(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_account)).setText("13900002222");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("zhang123");
        login.findViewById(R.id.btn_login).performClick();
        started(CMainActivity.class);
        // The login must record that the current user is a sub-account.
        assertTrue(FastData.isUserIsSubAccount());
    }

    @Test
    public void deletedSubAccountIsGone() {
        RecyclerView list = open();
        int before = list.getAdapter().getItemCount();
        String name = ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString();
        String phone = ((TextView) row(list, 0).findViewById(R.id.tv_mobile)).getText().toString();
        // Name and phone are read before deleting, because the row's views are rebound once it is
        // gone.
        row(list, 0).findViewById(R.id.ll_delete).performClick();
        waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only after the positive button does the row count drop by one and the server record
        // vanish.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the row to go", () -> list.getAdapter().getItemCount() == before - 1);
        assertNull(user(phone));
        // Every remaining row is scrolled to and compared, so a stale copy of the deleted row
        // would fail the test wherever it sits.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertFalse(name.equals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString()));
        }
    }

    /** Notifications switch freely; of the workbench and the mall, one must stay open. */
    @Test
    public void switchesStickButOneSideStaysOpen() {
        RecyclerView list = open();
        View first = row(list, 0);
        JsonObject employee = user(((TextView) first.findViewById(R.id.tv_mobile)).getText().toString());
        CompoundButton notify = first.findViewById(R.id.cb_receive_message);
        boolean wasNotified = notify.isChecked();
        notify.performClick();
        // The switch's state before the click is captured, so the test passes whichever way the
        // seeded employee started, provided the server value flips.
        waitFor("the notification switch", () -> employee.has("isnotify") && employee.get("isnotify").getAsBoolean() != wasNotified);

        CompoundButton mall = first.findViewById(R.id.tb_manager_tt);
        CompoundButton workbench = first.findViewById(R.id.tb_manager);
        // tticarstatus reads 0 when the mall is open and 1 when it is closed, so an employee
        // seeded with the mall off is first given the mall, letting the close that follows be
        // tested.
        if (!mall.isChecked()) { // the seeded clerk without the mall: let it in first
            mall.performClick();
            waitFor("the mall open", () -> employee.get("tticarstatus").getAsInt() == 0);
        }
        mall.performClick();
        waitFor("the mall closed", () -> employee.has("tticarstatus") && employee.get("tticarstatus").getAsInt() == 1);
        // Closing the mall must also set noBack on the server record.
        assertTrue(employee.get("noBack").getAsBoolean());
        assertTrue(workbench.isChecked());
        ShadowToast.reset();
        // With the mall closed, turning the workbench off too would leave neither open, so this
        // tap must be refused.
        workbench.performClick();
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("工作台和商城至少开启一项", ShadowToast.getTextOfLatestToast());
        assertTrue(workbench.isChecked());
        // The refusal keeps the workbench switch checked, and cstorestatus keeps 0 on the server.
        assertEquals(0, employee.get("cstorestatus").getAsInt());
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() {
        open();
        // The phone is the owner's own login number, so the server already has a user with it.
        SubAccountAddActivity add = add("小赵", "13800000001", "zhao1234");
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal, keeping the typed details.
        assertFalse(add.isFinishing());
    }

    @Test
    public void malformedPhoneIsNotSent() {
        open();
        add("小赵", "1390000", "zhao1234");
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The phone is only seven digits, so the form rejects it before any request; the server's
        // call log must hold no add request.
        assertFalse(server.calls().contains("POST store/employ/add"));
    }
}
