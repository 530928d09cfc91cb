package com.c.tticar.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.push.IntentUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests of the screens that the home page's sections and icons open: a tap on an entry
 * goes through IntentUtil.ClickIntents with the BannerIntentBean the home page builds for it.
 */
public abstract class HomeEntryTest extends AppTest {

    /** Taps a home-page entry of that event code (its refid and memo as the home page has them). */
    protected static void tapHomeEntry(String event, String refid, String memo) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtil.ClickIntents(home, new BannerIntentBean("", "", "1", event, refid, "", memo, null, false), "", "");
    }

    /** The view of a list's row, the list laid out first as the screen would. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The next screen the app starts, which must be of that class, without creating it (a screen of
     * another job).
     */
    protected static Intent nextStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }
}
