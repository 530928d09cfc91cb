/*
 * Part of the shop-server stand-in (see ShopServer): the Aliyun Log Service (SLS) that the app's
 * page-visit statistics are uploaded to (common/utils/DataStatisticsUtil), whose endpoint is the shop
 * server itself.
 * - GET store/sts/log hands out the log service's address and temporary credentials (STS) in the
 *   envelope's result, as StsLogBean reads them: {endpoint, project, logStore, accessKeyId,
 *   accessKeySecret, securityToken, expiration}; the endpoint is the address the app asked at.
 * - POST logstores/<logStore>/shards/lb is SLS's PutLogs: a log group in JSON {__topic__, __source__,
 *   __logs__: [{key: value, __time__}]}, deflated (x-log-compresstype: deflate, x-log-bodyrawsize),
 *   for the project named in the Host header (<project>.<endpoint>), with a token handed out before
 *   (x-acs-security-token). Each log is kept in "statisticsLogs" with its group's topic and source;
 *   a request otherwise gets SLS's JSON error.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okhttp3.mockwebserver.MockResponse;

public class LogRoutes implements ShopServer.Routes {

    private static final String PROJECT = "tticar-app";
    private static final String LOG_STORE = "statistics";

    private final Set<String> tokens = java.util.Collections.synchronizedSet(new HashSet<>());

    @Override
    public void register(ShopServer s) {
        s.get("store/sts/log", req -> {
            String token = "stand-in-" + ShopServer.newId();
            tokens.add(token);
            JsonObject r = new JsonObject();
            r.addProperty("endpoint", "http://" + req.header("Host"));
            r.addProperty("project", PROJECT);
            r.addProperty("logStore", LOG_STORE);
            r.addProperty("accessKeyId", "STS.standin");
            r.addProperty("accessKeySecret", "standin-secret");
            r.addProperty("securityToken", token);
            r.addProperty("expiration", OssRoutes.expiration());
            return ShopServer.ok(req, r);
        });
        s.post("logstores/" + LOG_STORE + "/shards/lb", req -> {
            String host = req.header("Host");
            if (host == null || !host.startsWith(PROJECT + ".")) {
                return error(404, "ProjectNotExist", "The project does not exist : " + host);
            }
            String token = req.header("x-acs-security-token");
            if (token == null || !tokens.contains(token)) {
                return error(401, "Unauthorized", "The security token you provided is invalid.");
            }
            JsonObject group;
            try {
                group = new JsonParser().parse(new String(body(req), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (DataFormatException | RuntimeException e) {
                return error(400, "PostBodyInvalid", "The log group cannot be read: " + e.getMessage());
            }
            for (JsonElement e : group.getAsJsonArray("__logs__")) {
                JsonObject log = e.getAsJsonObject();
                log.add("__topic__", group.get("__topic__"));
                log.add("__source__", group.get("__source__"));
                s.list("statisticsLogs").add(log);
            }
            return new MockResponse().setResponseCode(200).setHeader("x-log-requestid", ShopServer.newId());
        });
    }

    /** The log group as the client wrote it: inflated when deflated, of the raw size it names. */
    private static byte[] body(Req req) throws DataFormatException {
        byte[] bytes = req.bytes();
        if (!"deflate".equals(req.header("x-log-compresstype"))) {
            return bytes;
        }
        byte[] raw = new byte[Integer.parseInt(req.header("x-log-bodyrawsize"))];
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        int size = inflater.inflate(raw);
        boolean whole = inflater.finished();
        inflater.end();
        if (!whole || size != raw.length) {
            throw new DataFormatException("not " + raw.length + " bytes when inflated");
        }
        return raw;
    }

    private static MockResponse error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMessage", message);
        return ShopServer.json(o).setResponseCode(status).setHeader("x-log-requestid", ShopServer.newId());
    }
}
