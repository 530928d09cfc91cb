/*
 * Part of the shop-server stand-in (see ShopServer): one request as the routes read it.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Req {

    private final ShopServer server;
    private final RecordedRequest request;
    private final byte[] bytes;
    private final String body;
    private final Map<String, String> form = new LinkedHashMap<>();

    Req(ShopServer server, RecordedRequest request) {
        this.server = server;
        this.request = request;
        this.bytes = request.getBody().readByteArray();
        this.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The path below the base URL, without the query: "store/index/new". */
    public String path() {
        return request.getRequestUrl().encodedPath().substring(1);
    }

    /** A query parameter, or a form field when the query has none of that name; null if neither. */
    public String param(String name) {
        HttpUrl url = request.getRequestUrl();
        String q = url.queryParameter(name);
        return q != null ? q : form.get(name);
    }

    /** The parameter as an int, or the default when it is absent or empty. */
    public int intParam(String name, int def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    /** The query parameters, in their order. */
    public Map<String, String> query() {
        HttpUrl url = request.getRequestUrl();
        Map<String, String> q = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            q.put(name, url.queryParameter(name));
        }
        return q;
    }

    public Map<String, String> form() {
        return form;
    }

    /** The body as it came (an uploaded file). */
    public byte[] bytes() {
        return bytes.clone();
    }

    /** The body as JSON (the @Body calls). */
    public JsonElement json() {
        return new JsonParser().parse(body);
    }

    public JsonObject jsonObject() {
        return json().getAsJsonObject();
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /** The token the request carries ("Authorization: Bearer <token>"), or null. */
    public String token() {
        String auth = request.getHeader("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    /** The logged-in user of this request (an element of the "users" collection), or null. */
    public JsonObject user() {
        return server.userOf(token());
    }
}
