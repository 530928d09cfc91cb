/*
 * Part of the shop-server stand-in (see ShopServer): logging in and out, the session check and the
 * splash banners.
 */
package shopserver;

import com.google.gson.JsonObject;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;

public class SessionRoutes implements ShopServer.Routes {

    @Override
    public void register(ShopServer s) {
        // the password grant of OAuth: the user's name (or phone) and password
        s.post("oauth/token", req -> {
            JsonObject user = null;
            for (com.google.gson.JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("username").getAsString().equals(req.param("username"))
                        || u.get("phone").getAsString().equals(req.param("username"))) {
                    user = u;
                }
            }
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                return fail(req, "用户名或密码错误");
            }
            return ok(req, login(s, user, s.openSession(user)));
        });
        s.get("visitor/checkLogin", req -> req.user() == null
                ? ShopServer.envelope(false, "未登录", "", false, null)
                : ok(req, login(s, req.user(), req.token())));
        s.get("logout", req -> {
            s.closeSession(req.token());
            return ShopServer.envelope(true, "", "", false, null);
        });
        s.get("visitor/ad/pos/14", req -> ok(req, s.list("splashBanners")));
    }

    /** LoginResponse: the token, the shop, the account's flags and the unread message count. */
    static JsonObject login(ShopServer s, JsonObject user, String token) {
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("token_type", "bearer");
        r.addProperty("expires_in", "43199");
        r.addProperty("scope", "app");
        r.addProperty("loginUsername", user.get("username").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("storeId", user.get("storeId").getAsString());
        info.addProperty("name", user.get("name").getAsString());
        r.add("myinfo", info);
        JsonObject auth = new JsonObject();
        auth.add("employ", user.get("employ"));
        auth.add("defaultCStoreIndex", user.get("defaultCStoreIndex"));
        auth.add("noBack", user.get("noBack"));
        r.add("authorities", auth);
        r.add("audit", user.get("audit"));
        r.addProperty("hasTel", !user.get("phone").getAsString().isEmpty());
        r.addProperty("tel", user.get("phone").getAsString());
        r.addProperty("msgCount", unread(s, user));
        return r;
    }

    /** The user's unread messages: those of the "messages" collection when one is seeded. */
    static int unread(ShopServer s, JsonObject user) {
        int n = 0;
        if (s.has("messages")) {
            for (com.google.gson.JsonElement e : s.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("storeId").getAsString().equals(user.get("storeId").getAsString()) && !m.get("read").getAsBoolean()) {
                    n++;
                }
            }
        }
        return n;
    }
}
