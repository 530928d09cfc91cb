/*
 * Drives the settings screen under Robolectric to check two things: that notification types
 * switched on or off are read back from the server when the page is reopened, and that the contact
 * page's phone and website entries start the right intents. openMessageSettings logs in, taps the
 * message entry on SettingActivity and waits until the list has items. row scrolls a position into
 * view and waits for its holder. switchedOn walks every row through row and collects the titles
 * whose toggle is checked.
 */
package com.c.tticar.ui.mine.setting;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.c.tticar.AppTest;
import com.c.tticar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings pages: message notification settings, contact us. */
public class MessageSettingTest extends AppTest {

    /** The settings screen as the "My" page opens it, then its 消息通知设置. */
    private RecyclerView openMessageSettings() {
        logIn("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_message_setting).performClick();
        MessageSettingActivity messages = started(MessageSettingActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // The adapter is filled after the activity starts, so a count read before this wait would
        // still be zero.
        waitFor("the notification types", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView only binds holders for rows it has laid out, so scrolling first and then
        // waiting lets rows below the fold be found too.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> switchedOn(RecyclerView list) {
        List<String> on = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // In each row, tb_five is the switch and text_five is the title collected for it.
            if (((ToggleButton) row.findViewById(R.id.tb_five)).isChecked()) {
                on.add(((TextView) row.findViewById(R.id.text_five)).getText().toString());
            }
        }
        return on;
    }

    @Test
    public void switchedOffTypeIsReadBackOff() {
        RecyclerView list = openMessageSettings();
        assertEquals(4, list.getAdapter().getItemCount()); // the business school's notices are not offered
        // At first three of the four types are on; by the check at the end, the one off is at
        // position 2.
        assertEquals(java.util.Arrays.asList("订单通知", "物流通知", "夜间防骚扰模式"), switchedOn(list));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.text_fang).getVisibility());

        // Waiting for each toast means the server has answered one switch before the next tap is
        // sent.
        row(list, 0).findViewById(R.id.tb_five).performClick();
        waitFor("the answer", () -> "已关闭".equals(ShadowToast.getTextOfLatestToast()));
        row(list, 2).findViewById(R.id.tb_five).performClick();
        waitFor("the answer", () -> "已开启".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening builds a new screen and list, so these states come from the server rather than
        // from the toggles just tapped: row 0 is now off and row 2 is on.
        assertEquals(java.util.Arrays.asList("物流通知", "活动通知", "夜间防骚扰模式"), switchedOn(openMessageSettings()));
    }

    @Test
    public void contactUsDialsAndOpensTheWebsite() {
        logIn("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_contact_our).performClick();
        ContactOurActivity contact = started(ContactOurActivity.class);

        contact.findViewById(R.id.ll_contact).performClick();
        // The dialog's buttons are looked up through its window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.ll_yes).performClick();
        // getNextStartedActivity removes the intent it returns, so the website tap below is read
        // as the next one.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        // The yes button both starts the dialer and dismisses the dialog.
        assertFalse(dialog.isShowing());

        contact.findViewById(R.id.ll_web).performClick();
        Intent web = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("http://www.carparts.example"));
    }
}
