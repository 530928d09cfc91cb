/*
 * Part of the shop-server stand-in (see ShopServer): the picture store that the app reaches with the
 * Aliyun OSS client (common/utils/OssFileUploadUtil), whose endpoint is the shop server itself.
 * - GET store/sts/oss hands out temporary credentials (STS) in the form OSSAuthCredentialsProvider
 *   reads: {"StatusCode":200,"AccessKeyId","AccessKeySecret","SecurityToken","Expiration"}. A
 *   token stays good for this server's life (the client keeps it until it expires, an hour), not
 *   only until the shop's state is seeded again.
 * - PUT <object key> stores the file's bytes (base64) under its key in "ossObjects", DELETE
 *   <object key> removes it; both need a token handed out before (header x-oss-security-token),
 *   else OSS's XML error with 403. The business calls then send the object key on.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

public class OssRoutes implements ShopServer.Routes {

    private final Set<String> tokens = java.util.Collections.synchronizedSet(new HashSet<>());

    @Override
    public void register(ShopServer s) {
        s.get("store/sts/oss", req -> {
            String token = "stand-in-" + ShopServer.newId();
            tokens.add(token);
            JsonObject r = new JsonObject();
            r.addProperty("StatusCode", 200);
            r.addProperty("AccessKeyId", "STS.standin");
            r.addProperty("AccessKeySecret", "standin-secret");
            r.addProperty("SecurityToken", token);
            r.addProperty("Expiration", expiration());
            return ShopServer.json(r);
        });
        s.anyPath("PUT", req -> {
            if (!authorized(req)) {
                return denied(req);
            }
            byte[] bytes = req.bytes();
            JsonObject object = new JsonObject();
            object.addProperty("contentType", req.header("Content-Type"));
            object.addProperty("size", bytes.length);
            object.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            s.obj("ossObjects").add(key(req), object);
            return new MockResponse().setResponseCode(200)
                    .setHeader("ETag", "\"" + md5(bytes) + "\"")
                    .setHeader("x-oss-request-id", ShopServer.newId());
        });
        s.anyPath("DELETE", req -> {
            if (!authorized(req)) {
                return denied(req);
            }
            s.obj("ossObjects").remove(key(req));
            return new MockResponse().setResponseCode(204).setHeader("x-oss-request-id", ShopServer.newId());
        });
    }

    /** When a token handed out now expires, as STS writes it: in an hour (UTC, ISO 8601). */
    static String expiration() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(System.currentTimeMillis() + 3600_000L));
    }

    /**
     * The object key a request names: its path without the leading slashes (an endpoint the
     * client takes for an IP address puts one more before the key).
     */
    private static String key(Req req) {
        return req.path().replaceFirst("^/+", "");
    }

    private boolean authorized(Req req) {
        String token = req.header("x-oss-security-token");
        return token != null && tokens.contains(token);
    }

    private static MockResponse denied(Req req) {
        return new MockResponse().setResponseCode(403)
                .setHeader("Content-Type", "application/xml")
                .setHeader("x-oss-request-id", "denied")
                .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The security token you provided is invalid.</Message>"
                        + "<RequestId>denied</RequestId><HostId>" + req.header("Host") + "</HostId></Error>");
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
