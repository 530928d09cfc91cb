/*
 * Part of the shop-server stand-in (see ShopServer): the app's current version ("appVersion":
 * valuename, memo, forced) for the update check, and its installation package, a small file served
 * here at apk/store.apk (the download URL the check hands out points at this server). Whether the
 * prompt shows is SessionRoutes' version/update.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static shopserver.ShopServer.ok;

public class UpdateRoutes implements ShopServer.Routes {

    @Override
    public void register(ShopServer s) {
        // result.valuename: the version; result.memo: "notes_downloadUrl_forcedFlag"
        s.get("store/version/android", req -> {
            JsonObject v = s.obj("appVersion");
            String version = v.get("valuename").getAsString();
            String url = "http://" + req.header("Host") + "/apk/store.apk?v=" + version;
            JsonObject r = new JsonObject();
            r.addProperty("valuename", version);
            r.addProperty("memo", v.get("memo").getAsString().replace("_", " ") + "_" + url + "_" + v.get("forced").getAsInt());
            return ok(req, r);
        });
        // the package of the version asked for, when it is the current one
        s.get("apk/store.apk", req -> {
            String version = s.obj("appVersion").get("valuename").getAsString();
            if (!version.equals(req.param("v"))) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk(version)));
        });
    }

    /** The stand-in package of a version: a zip's magic number and the version's name. */
    static byte[] apk(String version) {
        byte[] name = ("com.c.tticar " + version).getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[4 + name.length];
        bytes[0] = 'P';
        bytes[1] = 'K';
        bytes[2] = 3;
        bytes[3] = 4;
        System.arraycopy(name, 0, bytes, 4, name.length);
        return bytes;
    }
}
