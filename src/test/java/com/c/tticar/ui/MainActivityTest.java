/*
 * Opens MainActivity in Robolectric with a given intent and checks several behaviours: which tab
 * page is visible, which screens are started for visitors, ended sessions and deep links, how back
 * behaves, and the upload of page visits stored on the phone. open keeps the activity in a field
 * that shows and tap read, so open must come first in each test. A page counts as shown when a
 * fragment of its class is in the fragment manager and is not hidden.
 */
package com.c.tticar.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.fragment.CategoriesFragment;
import com.c.tticar.ui.firstscreen.HomePageFragment;
import com.c.tticar.ui.mine.mypage.MyFragment2;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopcart.ShopCartFragment2;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's tab shell: the tabs, the session check behind cart and "My", back, deep links. */
public class MainActivityTest extends AppTest {

    private MainActivity main;

    private MainActivity open(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return main;
    }

    private boolean shows(Class<? extends Fragment> tab) {
        return shows(main, tab);
    }

    /** Whether the mall shows that tab's page. */
    public static boolean shows(MainActivity main, Class<? extends Fragment> tab) {
        // Tab pages are shown and hidden rather than removed, so presence alone is not enough. The
        // loop returns true only for a fragment that is both of the class and not hidden, and
        // false when none is found, including before any page is added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private void tap(int tab, Class<? extends Fragment> shown) {
        main.findViewById(tab).performClick();
        // The page appears asynchronously, so tap polls for it before checking that the tab button
        // is marked selected.
        waitFor(shown.getSimpleName(), () -> shows(shown));
        assertTrue(main.findViewById(tab).isSelected());
    }

    @Test
    public void eachTabShowsItsPage() {
        logIn("13800000001");
        open(new Intent());
        waitFor("the home page", () -> shows(HomePageFragment.class));
        tap(R.id.lin_classify, CategoriesFragment.class);
        tap(R.id.lin_shopcart, ShopCartFragment2.class);
        tap(R.id.lin_my, MyFragment2.class);
        // After the My tab, every other page must be hidden: switching tabs hides the previous
        // page rather than stacking over it.
        assertFalse(shows(HomePageFragment.class) || shows(CategoriesFragment.class) || shows(ShopCartFragment2.class));
        tap(R.id.lin_homepage, HomePageFragment.class);
    }

    @Test
    public void visitorTappingTheCartIsSentToLogin() {
        open(new Intent());
        main.findViewById(R.id.lin_shopcart).performClick();
        // Without a login, the cart tab starts LoginActivity with index "3" and leaves the cart
        // page hidden.
        assertEquals("3", started(LoginActivity.class).getIntent().getStringExtra("index"));
        assertFalse(shows(ShopCartFragment2.class));
    }

    @Test
    public void sessionTheServerEndedSendsMyTabToLogin() {
        logIn("13800000001");
        // A stored token that the test server treats as ended. The My tab's session check
        // therefore fails even though the account was logged in above.
        FastData.setToken("ended");
        open(new Intent());
        main.findViewById(R.id.lin_my).performClick();
        // The login screen is started for a result, so it is polled with
        // peekNextStartedActivityForResult. That call leaves it queued for the get on the next
        // line.
        waitFor("the session check", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("4", login.getStringExtra("index"));
        // The failed check also clears the local login, and the My page stays hidden.
        assertFalse(FastData.isLogin());
        assertFalse(shows(MyFragment2.class));
    }

    @Test
    public void backFromTheCartGoesHomeAndTwiceExits() {
        logIn("13800000001");
        open(new Intent());
        tap(R.id.lin_shopcart, ShopCartFragment2.class);
        main.onBackPressed();
        // Back from the cart switches to the home page first; only the next two presses are about
        // leaving.
        waitFor("the home page", () -> shows(HomePageFragment.class) && !shows(ShopCartFragment2.class));
        main.onBackPressed();
        // The first back on the home page only shows the confirm toast and keeps the activity; the
        // second press finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void linkOpensTheGoods() {
        // Handled here without a login: the link with host 100 opens the goods screen, and its
        // path segment g1 becomes productGoodsId.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("tticarstorecall://100/g1")));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("productGoodsId"));
    }

    @Test
    public void linksAreIgnoredForWorkbenchOnlyAccounts() {
        logIn("13800000002");
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("tticarstorecall://100/g1")));
        // Account 13800000002 opens the same link, but no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pageVisitsStoredOnThePhoneAreUploadedAtStartAndDeleted() {
        // Stores one visit of the goods page for g1 in the phone's statistics database before
        // MainActivity starts, since the upload happens at start.
        DataStatisticsUtil.saveData(ProductDetailsActivity2.class.getName(), "g1");
        open(new Intent());
        waitFor("the visit to reach the log service", () -> {
            // Checks only the first uploaded log with refid g1, which must carry the goods page's
            // class name as its type.
            for (JsonElement log : server.list("statisticsLogs")) {
                if (log.getAsJsonObject().get("refid").getAsString().equals("g1")) {
                    return ProductDetailsActivity2.class.getName().equals(log.getAsJsonObject().get("type").getAsString());
                }
            }
            return false;
        });
        String db = RuntimeEnvironment.getApplication().getDatabasePath("tticar-statistics.db").getPath();
        waitFor("the uploaded visit to be deleted", () -> {
            // The database is opened read-only on each poll and closed by try-with-resources. The
            // wait ends once no STATISTICS_BEAN row for g1 is left.
            try (SQLiteDatabase read = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)) {
                return read.compileStatement("SELECT COUNT(*) FROM STATISTICS_BEAN WHERE REFID = 'g1'").simpleQueryForLong() == 0;
            }
        });
    }
}
