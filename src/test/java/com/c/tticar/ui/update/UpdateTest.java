/*
 * Runs the app's update path under Robolectric. MainActivity compares the version that publish
 * writes into the test server's appVersion object with the package recorded in FastData, then
 * starts UpdateService to download it, drops a stale package, or opens DialogActivity to install.
 * Each test starts with a connected Wi-Fi network, mounted external storage and no package at
 * COPY_APK_FILE_PATH, all set by onWifiWithStorage. The install tests tell apart the two branches
 * of the install button by whether the package manager lets the app request package installs.
 */
package com.c.tticar.ui.update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.entity.UpdateAppInfoEntity;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The version check at the mall's start, the download in the background, the install prompt. */
public class UpdateTest extends AppTest {

    @Before
    public void onWifiWithStorage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected, available Wi-Fi network with subtype 0, so the update check sees Wi-Fi as
        // the active network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the package's folder is fixed when the app first loads; the storage stays there
        File storage = new File(UpdateAppInfoEntity.ARK_SAVE_DIR).getParentFile();
        storage.mkdirs();
        // Points external storage at the parent of ARK_SAVE_DIR, so the package paths the entity
        // holds fall inside the mounted storage.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Removes a package a previous test left behind; delete just returns false when there is
        // none, so no existence check is needed.
        new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH).delete();
    }

    @Test
    public void aNewerVersionIsDownloadedAndOfferedForInstalling() throws IOException {
        publish("3.1.0", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent download = nextService();
        assertEquals("3.1.0", download.getStringExtra("downloadServerVersionName"));
        // Runs the download the activity asked for: the service is created and given its start
        // command with flags 0 and start id 1, as the system would.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);

        DialogActivity prompt = started(DialogActivity.class);
        File apk = new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH);
        // substring(4) skips the first four characters of the stored package, the same length as
        // the PK\3\4 header that downloaded writes, and compares the rest with the package name
        // and version.
        assertEquals("com.c.tticar 3.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).substring(4));
        assertEquals("3.1.0", FastData.getDownloadApkVersion());
        assertEquals("3.1.0", prompt.<TextView>findViewById(R.id.update_version_name).getText().toString());
        assertEquals("新增消息中心", prompt.<TextView>findViewById(R.id.update_version_memo).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.cancel).getVisibility());

        // Allowing package installs sends the install button straight to the installer;
        // installingWaitsForThePermissionToInstall leaves this off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        prompt.findViewById(R.id.install_now).performClick();
        Intent install;
        // Skips other started activities until the ACTION_VIEW one; if the queue runs out first,
        // getNextStartedActivity gives null and the test fails on getAction.
        do {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(install.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.c.tticar.provider", install.getData().getAuthority());
    }

    @Test
    public void theSameVersionDropsAnOldDownload() throws IOException {
        File apk = downloaded("3.0.4");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The old package goes away asynchronously, so the test polls for it rather than checking
        // once.
        waitFor("the old package deleted", () -> !apk.exists());
        assertEquals("", FastData.getCopyApkFilePath());
        // Without publish, no download service is started here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aForcedUpdateAlreadyDownloadedIsPromptedWithoutCancel() throws IOException {
        publish("3.1.0", 1);
        downloaded("3.1.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        DialogActivity prompt = started(DialogActivity.class);
        // With the forced version's package already on disk, the dialog opens straight from
        // MainActivity, with no Cancel button and no download service.
        assertEquals(DialogActivity.FROMMAINACTIVITY, prompt.getIntent().getStringExtra("from"));
        assertEquals(View.GONE, prompt.findViewById(R.id.cancel).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void installingWaitsForThePermissionToInstall() throws IOException {
        publish("3.1.0", 1);
        downloaded("3.1.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        DialogActivity prompt = started(DialogActivity.class);
        // Package installs are not allowed in this test, so the tap opens the unknown-sources
        // settings screen and the prompt stays open for the user's return.
        prompt.findViewById(R.id.install_now).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(prompt.isFinishing());
    }

    /**
     * Writes the version name, memo and forced flag (1 forced, 0 optional) into the JsonObject
     * that server.obj gives for appVersion.
     */
    private void publish(String version, int forced) {
        JsonObject v = server.obj("appVersion");
        v.addProperty("valuename", version);
        v.addProperty("memo", "新增消息中心");
        v.addProperty("forced", forced);
    }

    /** A package of that version that an earlier start downloaded. */
    private static File downloaded(String version) throws IOException {
        // Writes a few bytes with a PK\3\4 header followed by the package name and version, then
        // records the file's path and version in FastData as an earlier download would.
        File apk = new File(UpdateAppInfoEntity.COPY_APK_FILE_PATH);
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), ("PK\3\4com.c.tticar " + version).getBytes(StandardCharsets.UTF_8));
        FastData.setCopyApkFilePath(apk.getPath());
        FastData.setDownloadApkVersion(version);
        return apk;
    }

    private static Intent nextService() {
        // A one-element array lets the lambda keep the intent. getNextStartedService removes the
        // intent from the queue, so the polled value can't be fetched a second time.
        Intent[] service = new Intent[1];
        waitFor("the download service", () -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        return service[0];
    }
}
