/*
 * Stand-in for the shop's server (and the workbench's and the assistant's, under c/ and machine/),
 * which cannot be had here. It answers the app's Retrofit calls over HTTP on this machine, in the
 * envelopes the app reads: BaseResponse {success, msg, code, login, result} for ApiService and
 * CBaseReponseBody {error {code, message, url}, result} for CApiService. Each answer is computed
 * from the request and from the state, which is seeded from the data files in stubs/server/data
 * (every top-level key of every file is one collection) and changed by the calls that change things.
 * The routes live in one class per part of the app: every class of this package whose name ends in
 * "Routes" adds its routes in register().
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ShopServer {

    public interface Routes {
        void register(ShopServer server);
    }

    private static ShopServer instance;

    public static final Gson GSON = new Gson();

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Function<Req, MockResponse>> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private JsonObject state;

    /** The one server of this JVM, started on a free port the first time, with fresh state. */
    public static synchronized ShopServer get() {
        if (instance == null) {
            instance = new ShopServer();
            for (String name : listed("shopserver", "Routes.class")) {
                try {
                    String cls = "shopserver." + name.substring(0, name.length() - ".class".length());
                    ((Routes) Class.forName(cls).getDeclaredConstructor().newInstance()).register(instance);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            try {
                instance.web.setDispatcher(instance.new Handler());
                instance.web.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        instance.reset();
        return instance;
    }

    /** The base URL the app takes as its server setting, ending in "/". */
    public String url() {
        return web.url("/").toString();
    }

    /** Back to the seeded state: the data files again, nobody logged in, no calls seen. */
    public synchronized void reset() {
        state = new JsonObject();
        for (String name : listed("server", ".json")) {
            JsonObject file = read(name);
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                if (state.has(e.getKey())) {
                    throw new IllegalStateException(e.getKey() + " is seeded twice (" + name + ")");
                }
                state.add(e.getKey(), e.getValue());
            }
        }
        sessions.clear();
        calls.clear();
    }

    /** The names of the files in a folder of the class path that end so, sorted. */
    private static List<String> listed(String folder, String ending) {
        URL url = ShopServer.class.getClassLoader().getResource(folder);
        if (url == null) {
            return new ArrayList<>();
        }
        try {
            List<String> names = new ArrayList<>();
            for (File f : new File(url.toURI()).listFiles()) {
                if (f.getName().endsWith(ending) && !f.getName().contains("$")) {
                    names.add(f.getName());
                }
            }
            Collections.sort(names);
            return names;
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(String name) {
        URL url = ShopServer.class.getClassLoader().getResource("server/" + name);
        if (url == null) {
            throw new IllegalStateException("no data file server/" + name);
        }
        try (InputStream in = url.openStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routes ----

    /** A route for GET on a path relative to the base URL, e.g. "store/index/new" or "c/home". */
    public void get(String path, Function<Req, MockResponse> handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Function<Req, MockResponse> handler) {
        routes.put("POST " + path, handler);
    }

    /**
     * A route for every path of that method ("PUT", "DELETE") that has no route of its own: the
     * OSS stand-in takes PUT and DELETE on any object key so.
     */
    public void anyPath(String method, Function<Req, MockResponse> handler) {
        routes.put(method + " *", handler);
    }

    // ---- state ----

    /** A collection of the state (an array or an object), as seeded and changed since. */
    public synchronized JsonElement data(String name) {
        JsonElement e = state.get(name);
        if (e == null) {
            throw new IllegalStateException("no collection " + name + " in the data files");
        }
        return e;
    }

    public synchronized boolean has(String name) {
        return state.has(name);
    }

    public JsonArray list(String name) {
        return data(name).getAsJsonArray();
    }

    public JsonObject obj(String name) {
        return data(name).getAsJsonObject();
    }

    /** The element of a list whose field equals the value (compared as strings), or null. */
    public static JsonObject find(JsonArray list, String field, Object value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /**
     * A supplier's id as the app sends it back: "s2", or its number "2" where a bean keeps the id
     * as a number (ShoppingCartResponse.storeId) and the app passes that on.
     */
    public String storeId(String id) {
        return id != null && id.matches("\\d+") && find(list("stores"), "id", "s" + id) != null ? "s" + id : id;
    }

    /** A new id, unique in this run. */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** The paths the app asked for since the last reset, as "GET path" / "POST path". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    // ---- sessions ----

    /** Logs the user in: a new token that later requests carry as "Authorization: Bearer <token>". */
    public synchronized String openSession(JsonObject user) {
        String token = newId();
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    synchronized JsonObject userOf(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find(list("users"), "id", id);
    }

    // ---- answers ----

    /** BaseResponse that succeeded, with the result (any object Gson turns into JSON, or null). */
    public static MockResponse ok(Req req, Object result) {
        return envelope(true, "", "", req.user() != null, result);
    }

    /** BaseResponse that failed with the message the app shows. */
    public static MockResponse fail(Req req, String msg) {
        return envelope(false, msg, "", req.user() != null, null);
    }

    /** A call that needs a logged-in shop: the envelope the app reads as "未登录". */
    public static MockResponse notLoggedIn() {
        return envelope(false, "未登录", "", false, null);
    }

    public static MockResponse envelope(boolean success, String msg, String code, boolean login, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("code", code);
        o.addProperty("login", login);
        o.add("result", result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return json(o);
    }

    /** CBaseReponseBody of the workbench: error.code "0" when it succeeded. */
    public static MockResponse cEnvelope(String code, String message, String url, Object result) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("url", url);
        JsonObject o = new JsonObject();
        o.add("error", error);
        o.add("result", result == null ? JsonNull.INSTANCE : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return json(o);
    }

    public static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private final class Handler extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            Req req = new Req(ShopServer.this, request);
            String key = request.getMethod() + " " + req.path();
            synchronized (ShopServer.this) {
                calls.add(key);
            }
            Function<Req, MockResponse> route = routes.get(key);
            if (route == null) {
                route = routes.get(request.getMethod() + " *");
            }
            if (route == null) {
                System.err.println("shop server stand-in: no route for " + key);
                return new MockResponse().setResponseCode(404);
            }
            try {
                synchronized (ShopServer.this) {
                    return route.apply(req);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500);
            }
        }
    }
}
