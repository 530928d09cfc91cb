package com.c.tticar.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.BigOrderBean;
import com.c.tticar.common.photo.ui.ImageGridActivity;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.order.myorder.adapter.BaseOrderAdapter;
import com.c.tticar.ui.order.myorder.fragment.BaseOrderFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static com.c.tticar.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Steps the order tests share: the order list of a tab, its rows, the confirm dialogs. */
public final class OrderSteps {

    private OrderSteps() {
    }

    /** My orders opened on a tab as the "My" page's order strip opens them ("tab0".."tab5"), that page's list loaded. */
    public static BaseOrderFragment orders(String tab, int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("tab", tab);
        return page(Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get(), page);
    }

    /** The mall opened on its "My" page (a shop logged in), the page's order strip shown. */
    public static MainActivity myPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_my).performClick();
        waitFor("the my page's orders", () -> main.findViewById(R.id.tab2) != null);
        return main;
    }

    /** The page of my orders (0 all .. 5 to review) that the screen shows, its list loaded. */
    public static BaseOrderFragment page(MyOrderActivity screen, int page) {
        BaseOrderFragment fragment = (BaseOrderFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.order_view_pager + ":" + page);
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_recycler_layout);
        waitFor("the orders of page " + page, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return fragment;
    }

    public static RecyclerView list(BaseOrderFragment fragment) {
        return fragment.getView().findViewById(R.id.swipe_recycler_layout);
    }

    /** The order of that row of the list. */
    public static BigOrderBean order(RecyclerView list, int position) {
        return ((BaseOrderAdapter) list.getAdapter()).getOrderList().get(position);
    }

    /** The view of that row of a list (scrolled to), once laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the view of that id in the order's row, or in its first sub-order's or first goods' row. */
    public static void tap(RecyclerView list, int position, int id) {
        View row = row(list, position);
        View found = row.findViewById(id);
        if (found == null) {
            View subOrder = row((RecyclerView) row.findViewById(R.id.swipe_recycler_layout), 0);
            found = subOrder.findViewById(id);
            if (found == null) {
                found = row((RecyclerView) subOrder.findViewById(R.id.ll_good_child_item_gridView), 0).findViewById(id);
            }
        }
        found.performClick();
    }

    /** Taps the view of that id in the dialog shown last (the yes of the app's confirm dialogs). */
    public static void inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    /** The text view of that id in a screen or a view, as shown. */
    public static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Picks one photo of the phone's gallery (a picture file, as the media store lists it) with the
     * choose-photo sheet the screen shows: 相册, the picture, 完成; the picker answers the screen.
     * Returns the picture's file.
     */
    public static File pickPhoto(FragmentActivity screen) throws IOException {
        waitFor("the choose-photo sheet", () -> {
            Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("choosePhotoDialogFragment");
            return sheet != null && sheet.getView() != null;
        });
        screen.getSupportFragmentManager().findFragmentByTag("choosePhotoDialogFragment").getView().findViewById(R.id.album).performClick();
        return fromGallery(screen);
    }

    /**
     * In the photo picker the screen has just started: the one picture of the gallery, 完成; the
     * picker answers the screen. Returns the picture's file.
     */
    public static File fromGallery(FragmentActivity screen) throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{photo.getName(), photo.getPath(), photo.length(), 800, 800, "image/jpeg", 1765000000L});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Intent asked = nextStarted();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, asked).setup().get();
        GridView gallery = picker.findViewById(R.id.gridview);
        waitFor("the gallery", () -> gallery.getAdapter().getCount() == 2);
        gallery.performItemClick(null, 1, 1);
        picker.findViewById(R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return photo;
    }

    /** The next screen the app starts (not created). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("a screen to be started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
