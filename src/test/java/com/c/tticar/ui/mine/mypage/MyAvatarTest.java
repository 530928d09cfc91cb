/*
 * Follows one avatar change from the My page. Tapping the avatar opens a photo sheet, and its
 * album choice starts the image grid for a result. The test hands a picked file back as that
 * result. The app then stores the file and saves its key on the account, and the test checks user
 * u1's avatar key and the stored object's size.
 */
package com.c.tticar.ui.mine.mypage;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.photo.ImagePicker;
import com.c.tticar.common.photo.bean.ImageItem;
import com.c.tticar.common.photo.ui.ImageGridActivity;
import com.c.tticar.ui.MainActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The avatar on the "My" page: picked from the album, put into the picture store, kept by the account. */
public class MyAvatarTest extends AppTest {

    @Test
    public void pickedPictureBecomesTheAvatar() throws IOException {
        logIn("13800000001");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // The file is seven bytes long, so the stored object's size can be checked as 7.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 7, 7, 7});
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reuses MyPageTest's helper to open the My tab and wait for its rows.
        RecyclerView list = MyPageTest.myPage(main);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_my_avatar).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The array slot lets the lambda keep the fragment it found. Both the fragment and its
        // view must exist before the sheet's button is tapped.
        waitFor("the photo sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("choosePhotoFragment")) != null
                && sheet[0].getView() != null);
        sheet[0].getView().findViewById(R.id.tv_photograph).performClick();
        Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());

        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Replies to the grid's request with that same intent, ImagePicker's result code and a
        // one-item list holding the file's path.
        shadowOf(main).receiveResult(album, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        waitFor("the avatar to be saved", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        String key = ShopServer.find(server.list("users"), "id", "u1").get("avatar").getAsString();
        assertTrue(key, key.startsWith("avatar/") && key.endsWith(".png"));
        assertEquals(7, server.obj("ossObjects").getAsJsonObject(key).get("size").getAsInt());
    }
}
