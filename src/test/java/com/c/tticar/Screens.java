package com.c.tticar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the lists and searches look at on a screen: texts, rows, started intents. */
public final class Screens {

    private Screens() {
    }

    /** The RecyclerView of a list view of the app's own kinds (or a plain one). */
    public static RecyclerView list(View v) {
        if (v instanceof PullRecyclerViewWithStatusView) {
            return ((PullRecyclerViewWithStatusView) v).getRecyclerView();
        }
        if (v instanceof SwipeRecyclerViewWithStatusView) {
            return ((SwipeRecyclerViewWithStatusView) v).getRecyclerView();
        }
        return (RecyclerView) v;
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The texts of the shown views under the root, in tree order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /** Whether a shown view under the root has this text. */
    public static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** The texts of the list's rows, laid out tall enough for all of them. */
    public static List<String> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return texts(rv);
    }

    /** Clicks the row holding the text. */
    public static void clickRow(RecyclerView rv, String text) {
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View[] hit = new View[1];
            collect(rv.getChildAt(i), new ArrayList<>(), v -> {
                if (hit[0] == null && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                    hit[0] = v;
                }
            });
            if (hit[0] != null) {
                View clickable = hit[0];
                while (!clickable.hasOnClickListeners() && clickable != rv.getChildAt(i)) {
                    clickable = (View) clickable.getParent();
                }
                clickable.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Clicks the item of a ListView (dropdowns, history, grids) at the position. */
    public static void clickItem(android.widget.AbsListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The texts of the items a ListView's adapter holds. */
    public static List<String> items(android.widget.AbsListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /** The next activity the app asked to start (passing over those without a component). */
    public static Intent nextStarted(String className) {
        Intent found = nextStarted();
        assertEquals(className, found.getComponent().getClassName());
        return found;
    }

    /** The next activity the app asked to start, whichever it is. */
    public static Intent nextStarted() {
        Intent[] found = new Intent[1];
        AppTest.waitFor("a screen to be started", () -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private interface Visitor {
        void visit(View v);
    }

    private static void collect(View v, List<String> texts, Visitor visitor) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (visitor != null) {
            visitor.visit(v);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, visitor);
            }
        }
    }
}
