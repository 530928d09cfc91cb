/*
 * Part of the shop-server stand-in (see ShopServer): logging in and out, the session check, the
 * splash banners, binding the account's phone by an SMS code ("smsCodes": the codes sent, which a
 * test reads as the phone would), the user's profile and the update prompt ("updatePrompt").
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
                        || !u.get("phone").getAsString().isEmpty() && u.get("phone").getAsString().equals(req.param("username"))) {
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
        // a code for the phone (typecode 500: binding it to the account)
        s.post("visitor/message/send", req -> {
            String mobile = req.param("mobiles");
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                return fail(req, "手机号格式不正确");
            }
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("typecode", req.param("typecode"));
            code.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            s.list("smsCodes").add(code);
            return ShopServer.envelope(true, "验证码已发送", "", req.user() != null, null);
        });
        // binds the phone that the code was sent to to the logged-in account
        s.get("visitor/setTel", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.notLoggedIn();
            }
            String tel = req.param("tel");
            JsonObject sent = null;
            for (com.google.gson.JsonElement e : s.list("smsCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("mobile").getAsString().equals(tel) && "500".equals(c.get("typecode").getAsString())) {
                    sent = c;
                }
            }
            if (sent == null || !sent.get("code").getAsString().equals(req.param("captcha"))) {
                return fail(req, "验证码错误");
            }
            for (com.google.gson.JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u != user && u.get("phone").getAsString().equals(tel)) {
                    return fail(req, "该手机号已绑定其他账号");
                }
            }
            s.list("smsCodes").remove(sent);
            user.addProperty("phone", tel);
            return ShopServer.envelope(true, "绑定成功", "", true, null);
        });
        // UserInfoBean: the account's profile
        s.get("user", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.notLoggedIn();
            }
            JsonObject r = new JsonObject();
            String phone = user.get("phone").getAsString();
            r.addProperty("mobile", phone.isEmpty() ? 0 : Long.parseLong(phone));
            r.addProperty("name", user.get("name").getAsString());
            r.addProperty("storeId", user.get("storeId").getAsString());
            r.addProperty("emchat", "store_" + user.get("id").getAsString());
            // the avatar the account saved (AccountRoutes), else the one it came with
            r.addProperty("path", user.has("avatar") ? user.get("avatar").getAsString() : "avatar/" + user.get("id").getAsString() + ".png");
            int score = 0;
            if (s.has("points")) {
                for (com.google.gson.JsonElement e : s.list("points")) {
                    if (e.getAsJsonObject().get("storeId").getAsString().equals(user.get("storeId").getAsString())) {
                        score += e.getAsJsonObject().get("score").getAsInt();
                    }
                }
            }
            r.addProperty("totalScore", String.valueOf(score));
            // the "My" page: the shop's customer manager, its orders per state, its open after-sales
            r.addProperty("customMgr", user.has("customMgr") ? user.get("customMgr").getAsString() : "");
            r.addProperty("mgrTel", user.has("mgrTel") ? user.get("mgrTel").getAsString() : "");
            r.addProperty("hasCStore", WorkbenchRoutes.entitled(s, user.get("storeId").getAsString()));
            int[] counts = new int[5];
            for (com.google.gson.JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("buyerStoreId").getAsString().equals(user.get("storeId").getAsString())) {
                    int i = ORDER_STATES.indexOf(o.get("status").getAsString());
                    if (i >= 0) {
                        counts[ORDER_COUNTS[i]]++;
                    }
                }
            }
            r.addProperty("waitOrderNum", counts[0]);
            r.addProperty("waitPayNum", counts[1]);
            r.addProperty("waitSendNum", counts[2]);
            r.addProperty("waitTakeNum", counts[3]);
            r.addProperty("waitCommentsNum", counts[4]);
            int returns = 0;
            if (s.has("orderReturns")) {
                for (com.google.gson.JsonElement e : s.list("orderReturns")) {
                    if (e.getAsJsonObject().get("buyerStoreId").getAsString().equals(user.get("storeId").getAsString())) {
                        returns++;
                    }
                }
            }
            r.addProperty("returnOrderNum", returns);
            return ok(req, r);
        });
        // the update prompt of the version check ("0" or "1", as the update screens read it)
        s.get("version/update", req -> ok(req, s.data("updatePrompt").getAsString()));
    }

    /**
     * The order states the "My" page counts, and the count each goes to: to accept (1), to pay
     * (22), to ship (32, 33, 90), to receive (44), to review (88).
     */
    private static final java.util.List<String> ORDER_STATES = java.util.Arrays.asList("1", "22", "32", "33", "90", "44", "88");
    private static final int[] ORDER_COUNTS = {0, 1, 2, 2, 2, 3, 4};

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
