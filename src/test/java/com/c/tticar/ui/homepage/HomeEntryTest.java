package com.c.tticar.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.Screens;
import com.c.tticar.common.entity.BannerIntentBean;
import com.c.tticar.push.IntentUtil;
import com.c.tticar.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Opens the mall and taps the home page's icon of that name, as a user would. */
    protected static void tapHomeIcon(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] icons = new RecyclerView[1];
        waitFor("the home page's icon " + name, () -> {
            RecyclerView home = main.findViewById(R.id.swipeRecyclerView);
            if (home != null) {
                Screens.rows(home);
            }
            icons[0] = main.findViewById(R.id.banner_icon_recycle);
            return icons[0] != null && Screens.rows(icons[0]).contains(name);
        });
        Screens.clickRow(icons[0], name);
    }

    /**
     * Opens the mall with a deep link (MainActivity hands it to HomeDispatcherDelegate) and shows the
     * screen of that class it leads to, passing over what else the mall starts.
     */
    protected static <T extends Activity> T openDeepLink(String uri, Class<T> type) {
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The view of a list's row, the list laid out first as the screen would. */
    protected static View row(RecyclerView list, int position) {
        Screens.rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next screen the app starts, without creating it (a screen that other tests cover). */
    protected static Intent nextStarted(Class<? extends Activity> type) {
        return Screens.nextStarted(type.getName());
    }
}
