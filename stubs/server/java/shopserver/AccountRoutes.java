/*
 * Part of the shop-server stand-in (see ShopServer): the account's own settings.
 * - The login password changed by an SMS code (typecode 300 of visitor/message/sendStore, sent to
 *   the account's phone): the users' "password", which the next login needs.
 * - The phone number reset: the current number proved by a code (typecode 600), then the new one
 *   bound by a code sent to it (typecode 700); "mobileChecks" holds the accounts that proved theirs.
 * - The avatar: the object key of a picture put into the OSS stand-in ("avatar" of the user).
 * - The shop's profile ("shopProfiles", one per storeId, in the shape of the app's ShopDate) and the
 *   business scopes it picks from ("mgrScopes"); the region names come from the national division
 *   list that the app ships too (src/main/res/raw/regions.json).
 * - Sub-accounts: the shop's employees are the users of its storeId with employ true; the owner
 *   lists, adds and deletes them and switches their notifications (isnotify) and their access to
 *   the workbench (cstorestatus) and the mall (tticarstatus), 0 meaning allowed.
 * - Message notification settings: the types ("messageTypes") and those a user switched off
 *   ("messageOff"), which the app reads as memo "1".
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

/**
 * Registers the account, shop-profile, sub-account and notification handlers on the shared
 * ShopServer. Each handler reads and changes the server's in-memory lists ("users", "smsCodes",
 * "mobileChecks", "shopProfiles", "messageOff") in place, so later requests see the change. Most
 * handlers first resolve the logged-in user and answer notLoggedIn when there is none. Owner-only
 * handlers also refuse users whose employ flag is true. SMS codes are removed only after every
 * other check has passed, so a request that fails leaves its code usable.
 */
public class AccountRoutes implements ShopServer.Routes {

    /**
     * The parsed region tree. regions() loads it once on first use, and every later call shares
     * it.
     */
    private static JsonArray regions;

    @Override
    public void register(ShopServer s) {
        s.post("user/passwordByCode", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String password = nz(req.param("password"));
            // Together the three patterns require 6 to 20 ASCII letters or digits, with at least
            // one letter and one digit. "abc123" passes, "abcdef" fails the digit check, and
            // "abc_123" fails the first pattern.
            if (!password.matches("[a-zA-Z\\d]{6,20}") || !password.matches(".*[a-zA-Z].*") || !password.matches(".*\\d.*")) {
                return fail(req, "密码须为6-20位字母和数字的组合");
            }
            // The code must be the latest typecode-300 code sent to the account's current phone.
            JsonObject code = code(s, user.get("phone").getAsString(), "300", req.param("captcha"));
            if (code == null) {
                return fail(req, "验证码错误");
            }
            // This check runs after the code check but before the code is removed, so a valid code
            // sent with an unchanged password is not consumed.
            if (password.equals(user.get("password").getAsString())) {
                return fail(req, "新密码不能与旧密码相同");
            }
            s.list("smsCodes").remove(code);
            user.addProperty("password", password);
            return done(req, "密码修改成功");
        });

        // ---- the phone number reset ----
        s.get("user/phoneByCode", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject code = code(s, user.get("phone").getAsString(), "600", req.param("captcha"));
            if (code == null) {
                return fail(req, "验证码错误");
            }
            s.list("smsCodes").remove(code);
            // Each successful verification adds one entry, and each number change consumes one.
            JsonObject check = new JsonObject();
            check.addProperty("userId", user.get("id").getAsString());
            s.list("mobileChecks").add(check);
            return done(req, "验证成功");
        });
        s.get("user/updateTelByCode", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            // Without a prior phoneByCode entry the change is refused before the new number's code
            // is looked at.
            JsonObject check = find(s.list("mobileChecks"), "userId", user.get("id").getAsString());
            if (check == null) {
                return fail(req, "请先验证原手机号");
            }
            String tel = nz(req.param("tel"));
            // The code is matched against the new number with typecode 700, so it must have been
            // sent to that number.
            JsonObject code = code(s, tel, "700", req.param("captcha"));
            if (code == null) {
                return fail(req, "验证码错误");
            }
            JsonObject other = find(s.list("users"), "phone", tel);
            // The comparison is by reference, so finding the requesting user itself does not block
            // the change.
            if (other != null && other != user) {
                return fail(req, "该手机号已绑定其他账号");
            }
            s.list("smsCodes").remove(code);
            s.list("mobileChecks").remove(check);
            // The username follows the phone only when it equalled the phone. With username and
            // phone both 13800000000, changing to 13900000000 renames the login; a custom username
            // stays.
            if (user.get("username").getAsString().equals(user.get("phone").getAsString())) {
                user.addProperty("username", tel);
            }
            user.addProperty("phone", tel);
            return done(req, "手机号修改成功");
        });

        s.post("user/image/nofile", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String key = nz(req.param("image"));
            if (!s.obj("ossObjects").has(key)) {
                return fail(req, "头像上传失败，请重试");
            }
            user.addProperty("avatar", key);
            return done(req, "头像修改成功");
        });

        // ---- the shop's profile ----
        s.get("store/detail", req -> {
            JsonObject profile = profile(s, req);
            if (profile == null) {
                // A null profile means either no login or no profile for the user's storeId; the
                // user check tells the two cases apart.
                return req.user() == null ? notLoggedIn() : fail(req, "店铺不存在");
            }
            // The copy lets storeId be left out of the response without removing it from the
            // stored profile, which profile() looks up by that key.
            JsonObject r = profile.deepCopy();
            r.remove("storeId");
            return ok(req, r);
        });
        s.get("visitor/dict/mgr_scope", req -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : s.list("mgrScopes")) {
                // Only scopes with status 1 are listed, and save checks the same status.
                if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                    r.add(e);
                }
            }
            return ok(req, r);
        });
        s.post("store/save/nofile", req -> {
            JsonObject profile = profile(s, req);
            if (profile == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "店铺不存在");
            }
            // req.user() is non-null here, because profile() returns a profile only for a
            // logged-in user.
            if (req.user().get("employ").getAsBoolean()) {
                return fail(req, "子账号不能修改店铺资料");
            }
            String name = nz(req.param("name")).trim();
            // The name is trimmed first, so a name made only of spaces counts as empty.
            if (name.isEmpty() || name.length() > 50) {
                return fail(req, "店铺名称不能为空，且不能超过50字");
            }
            if (nz(req.param("username")).trim().isEmpty()) {
                return fail(req, "店主名称不能为空");
            }
            if (nz(req.param("memo")).length() > 500) {
                return fail(req, "店铺描述不能超过500字");
            }
            // split drops empty pieces, and each remaining scope must match the valuename of an
            // enabled scope.
            for (String scope : split(req.param("mgrscope"))) {
                JsonObject dict = find(s.list("mgrScopes"), "valuename", scope);
                if (dict == null || dict.get("status").getAsInt() != 1) {
                    return fail(req, "经营范围\"" + scope + "\"不存在");
                }
            }
            String[] names = regionNames(nz(req.param("provinceid")), nz(req.param("cityid")), nz(req.param("areaid")));
            if (names == null) {
                return fail(req, "所在地区不存在");
            }
            // Both image lists are validated before any field is written, so a failure leaves the
            // profile unchanged.
            JsonArray pictures = images(s, profile.getAsJsonArray("pictures"), req.param("storeImages"));
            JsonArray licences = images(s, profile.getAsJsonArray("licences"), req.param("licences"));
            if (pictures == null || licences == null) {
                return fail(req, "图片未上传成功，请重新上传");
            }
            // Every listed field is overwritten, and a parameter left out of the request becomes
            // an empty string.
            for (String field : Arrays.asList("name", "username", "addr", "latitude", "longitude", "memo", "mgrscope",
                    "mgrbrands", "personnum", "size", "comment", "preferential", "worktel", "provinceid", "cityid", "areaid")) {
                profile.addProperty(field, nz(req.param(field)).trim());
            }
            profile.addProperty("provinceName", names[0]);
            profile.addProperty("cityName", names[1]);
            profile.addProperty("areaName", names[2]);
            profile.add("pictures", pictures);
            profile.add("licences", licences);
            // the owner's account carries the shop's name (the "My" page shows it)
            req.user().addProperty("name", name);
            return done(req, "保存成功");
        });

        // ---- sub-accounts ----
        s.get("store/employ", req -> {
            JsonObject owner = req.user();
            if (owner == null) {
                return notLoggedIn();
            }
            if (owner.get("employ").getAsBoolean()) {
                return fail(req, "子账号不能管理子账号");
            }
            List<JsonObject> employees = employees(s, owner);
            // Both values are clamped to at least 1. With 23 employees and pageSize 10, size is
            // (23+9)/10 = 3, and pageNum 3 covers indexes 20 to 22.
            int pageSize = Math.max(1, req.intParam("pageSize", 10));
            int pageNum = Math.max(1, req.intParam("pageNum", 1));
            JsonArray list = new JsonArray();
            // For a page past the end, the start index is not below the end bound, so the loop
            // does not run and list stays empty.
            for (int i = (pageNum - 1) * pageSize; i < Math.min(employees.size(), pageNum * pageSize); i++) {
                JsonObject u = employees.get(i);
                JsonObject bean = new JsonObject();
                bean.addProperty("employId", u.get("id").getAsString());
                bean.addProperty("isnotify", notify(u));
                bean.addProperty("name", u.get("name").getAsString());
                bean.addProperty("pwd", u.get("password").getAsString());
                bean.addProperty("tel", u.get("phone").getAsString());
                // status() supplies a value for employees stored without these switches.
                bean.addProperty("cstorestatus", status(u, "cstorestatus"));
                bean.addProperty("tticarstatus", status(u, "tticarstatus"));
                list.add(bean);
            }
            JsonObject r = new JsonObject();
            r.addProperty("size", (employees.size() + pageSize - 1) / pageSize);
            r.add("list", list);
            return ok(req, r);
        });
        s.post("store/employ/add", req -> {
            JsonObject owner = req.user();
            if (owner == null) {
                return notLoggedIn();
            }
            if (owner.get("employ").getAsBoolean()) {
                return fail(req, "子账号不能添加子账号");
            }
            String name = nz(req.param("name")).trim();
            String tel = nz(req.param("tel")).trim();
            String pwd = nz(req.param("pwd"));
            if (name.isEmpty()) {
                return fail(req, "姓名不能为空");
            }
            // The number must be 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
            if (!tel.matches("1[3-9]\\d{9}")) {
                return fail(req, "请输入正确的手机号");
            }
            // [!-~] covers every printable ASCII character except space, and 6 to 12 of them are
            // required.
            if (!pwd.matches("[!-~]{6,12}")) {
                return fail(req, "密码长度应该在6~12位");
            }
            // The new account uses tel as both its phone and its username, so neither may already
            // be taken.
            if (find(s.list("users"), "phone", tel) != null || find(s.list("users"), "username", tel) != null) {
                return fail(req, "该手机号已注册");
            }
            // When the request omits them, the workbench defaults to closed (1) and the mall to
            // open (0).
            int cstore = req.intParam("cstorestatus", 1);
            int tticar = req.intParam("tticarstatus", 0);
            String refused = access(s, owner, cstore, tticar);
            if (refused != null) {
                return fail(req, refused);
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", "u" + ShopServer.newId());
            u.addProperty("username", tel);
            u.addProperty("password", pwd);
            u.addProperty("name", name);
            u.addProperty("storeId", owner.get("storeId").getAsString());
            u.addProperty("phone", tel);
            u.addProperty("employ", true);
            // The employee inherits the owner's storeId, which is what ties it to the shop in
            // employees(), and the owner's audit state.
            u.addProperty("audit", owner.get("audit").getAsBoolean());
            // parseBoolean gives false for a missing value or anything other than "true", so
            // notifications start off unless the request sends isnotify=true.
            u.addProperty("isnotify", Boolean.parseBoolean(req.param("isnotify")));
            setAccess(u, cstore, tticar);
            s.list("users").add(u);
            return done(req, "添加成功");
        });
        s.post("store/employ/del", req -> {
            // employee() also returns null when the caller is itself an employee, and such a
            // caller gets the not-found message.
            JsonObject employee = employee(s, req);
            if (employee == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "子账号不存在");
            }
            s.list("users").remove(employee);
            return done(req, "删除成功");
        });
        s.post("store/employ/notify", req -> {
            JsonObject employee = employee(s, req);
            if (employee == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "子账号不存在");
            }
            // notify() treats a missing flag as on, so the first toggle on such an employee turns
            // notifications off.
            employee.addProperty("isnotify", !notify(employee));
            return done(req, notify(employee) ? "已开启通知" : "已关闭通知");
        });
        s.post("store/employ/update", req -> {
            JsonObject employee = employee(s, req);
            if (employee == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "子账号不存在");
            }
            // Only the switch named by type is flipped between 0 and 1. A type other than cstore
            // or tticar is rejected.
            int cstore = status(employee, "cstorestatus");
            int tticar = status(employee, "tticarstatus");
            if ("cstore".equals(req.param("type"))) {
                cstore = 1 - cstore;
            } else if ("tticar".equals(req.param("type"))) {
                tticar = 1 - tticar;
            } else {
                return fail(req, "参数错误");
            }
            // If the flipped pair would close both sides, or open the workbench without the shop's
            // entitlement, it is refused and the employee is left unchanged.
            String refused = access(s, req.user(), cstore, tticar);
            if (refused != null) {
                return fail(req, refused);
            }
            setAccess(employee, cstore, tticar);
            return done(req, "设置成功");
        });

        // ---- message notification settings ----
        s.post("user/msgNotfiy", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonArray r = new JsonArray();
            for (JsonElement e : s.list("messageTypes")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                // memo is "1" when the user has an off entry for this type and "0" otherwise.
                // Working on a deep copy keeps the stored type unchanged.
                item.addProperty("memo", off(s, user, item.get("value").getAsString()) != null ? "1" : "0");
                r.add(item);
            }
            return ok(req, r);
        });
        s.get("user/msgNotfiy/change", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String value = nz(req.param("dictValId"));
            if (find(s.list("messageTypes"), "value", value) == null) {
                return fail(req, "通知项不存在");
            }
            // This is a toggle: an existing off entry is removed (turning the type back on),
            // otherwise a new one is added.
            JsonObject off = off(s, user, value);
            if (off != null) {
                s.list("messageOff").remove(off);
                return done(req, "已开启");
            }
            off = new JsonObject();
            off.addProperty("userId", user.get("id").getAsString());
            off.addProperty("value", value);
            s.list("messageOff").add(off);
            return done(req, "已关闭");
        });
    }

    /** A success with its own message (the screens show msg). */
    private static MockResponse done(Req req, String msg) {
        // Unlike ok, this sends the message with empty data, and passes whether the request has a
        // logged-in user.
        return ShopServer.envelope(true, msg, "", req.user() != null, null);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /**
     * Splits on commas, then trims and drops empty pieces. " a, ,b" gives [a, b], and null gives
     * an empty list.
     */
    private static List<String> split(String joined) {
        List<String> parts = new ArrayList<>();
        for (String p : nz(joined).split(",")) {
            if (!p.trim().isEmpty()) {
                parts.add(p.trim());
            }
        }
        return parts;
    }

    /** The last code of that type sent to the phone, if it is the one given; else null. */
    private static JsonObject code(ShopServer s, String mobile, String typecode, String captcha) {
        // The loop keeps overwriting sent, so it ends on the last matching entry. Once a newer
        // code of the same type has been sent to that number, an older one no longer matches.
        JsonObject sent = null;
        for (JsonElement e : s.list("smsCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("mobile").getAsString().equals(mobile) && typecode.equals(c.get("typecode").getAsString())) {
                sent = c;
            }
        }
        // The captcha is trimmed before it is compared.
        return sent != null && sent.get("code").getAsString().equals(nz(captcha).trim()) ? sent : null;
    }

    private static JsonObject profile(ShopServer s, Req req) {
        // Returns null when there is no login or no profile with the user's storeId.
        return req.user() == null ? null : find(s.list("shopProfiles"), "storeId", req.user().get("storeId").getAsString());
    }

    /**
     * The images a save names, in its order: each one the profile had already or a picture put into
     * the OSS stand-in; null when one is neither.
     */
    private static JsonArray images(ShopServer s, JsonArray had, String joined) {
        // A key the profile already had is kept even when it is not among the OSS objects, so
        // existing images survive a resave. An empty or missing list yields an empty array, which
        // clears the images.
        JsonArray r = new JsonArray();
        for (String key : split(joined)) {
            if (find(had, "path", key) == null && !s.obj("ossObjects").has(key)) {
                return null;
            }
            JsonObject image = new JsonObject();
            image.addProperty("path", key);
            r.add(image);
        }
        return r;
    }

    /** Province, city and district names of the ids (all empty for none); null when they do not nest. */
    private static String[] regionNames(String provinceId, String cityId, String areaId) {
        if (provinceId.isEmpty() && cityId.isEmpty() && areaId.isEmpty()) {
            // When all three ids are empty, the region is simply not set.
            return new String[] {"", "", ""};
        }
        JsonObject province = find(regions(), "id", provinceId);
        JsonObject city = province == null ? null : find(province.getAsJsonArray("children"), "id", cityId);
        // If the city has no children, area stays null. Then areaId "" gives an empty area name,
        // while areaId "3" makes the method return null.
        JsonObject area = city == null || !city.has("children") ? null : find(city.getAsJsonArray("children"), "id", areaId);
        // An unknown province leaves city null, so it is rejected here too. The && binds tighter
        // than ||.
        if (city == null || area == null && !areaId.isEmpty()) {
            return null;
        }
        return new String[] {province.get("name").getAsString(), city.get("name").getAsString(),
                area == null ? "" : area.get("name").getAsString()};
    }

    private static synchronized JsonArray regions() {
        if (regions == null) {
            // The path is relative to the working directory, so the server has to run from the
            // project root. A read failure becomes an unchecked exception.
            try (Reader in = Files.newBufferedReader(Paths.get("src/main/res/raw/regions.json"), StandardCharsets.UTF_8)) {
                regions = new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("regions");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regions;
    }

    private static List<JsonObject> employees(ShopServer s, JsonObject owner) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            // Only users flagged employ count, so the owner is never in its own list.
            if (u.get("employ").getAsBoolean() && u.get("storeId").getAsString().equals(owner.get("storeId").getAsString())) {
                found.add(u);
            }
        }
        return found;
    }

    /** The employee that the request names, when the logged-in owner's shop has it. */
    private static JsonObject employee(ShopServer s, Req req) {
        JsonObject owner = req.user();
        // Returning null for an employee caller keeps sub-accounts from managing other
        // sub-accounts.
        if (owner == null || owner.get("employ").getAsBoolean()) {
            return null;
        }
        for (JsonObject u : employees(s, owner)) {
            // When employId is missing, equals gets null and returns false, so no employee
            // matches.
            if (u.get("id").getAsString().equals(req.param("employId"))) {
                return u;
            }
        }
        return null;
    }

    private static boolean notify(JsonObject u) {
        // A missing flag counts as notifications on.
        return !u.has("isnotify") || u.get("isnotify").getAsBoolean();
    }

    /** An access switch, 0 allowed; an employee seeded without it may do what its flags say. */
    private static int status(JsonObject u, String field) {
        if (u.has(field)) {
            return u.get(field).getAsInt();
        }
        // The workbench falls back to 0 (allowed), while the mall falls back to 1 only when noBack
        // is true.
        return "tticarstatus".equals(field) && u.get("noBack").getAsBoolean() ? 1 : 0;
    }

    /** Why the access cannot be so, or null: one side must stay open, the workbench only if the shop has it. */
    private static String access(ShopServer s, JsonObject owner, int cstore, int tticar) {
        // Cstore 1 with tticar 1 is refused. Cstore 1 with tticar 0 passes without the entitlement
        // check.
        if (cstore != 0 && tticar != 0) {
            return "工作台和商城至少开启一项";
        }
        // Opening the workbench requires the shop to be entitled, as WorkbenchRoutes decides.
        if (cstore == 0 && !WorkbenchRoutes.entitled(s, owner.get("storeId").getAsString())) {
            return "您没有相应的权限请联系客服人员开启";
        }
        return null;
    }

    /** The switches, and what login tells the app of them: an employee kept out of the mall stays on the workbench. */
    private static void setAccess(JsonObject u, int cstore, int tticar) {
        u.addProperty("cstorestatus", cstore);
        u.addProperty("tticarstatus", tticar);
        // noBack mirrors a closed mall. defaultCStoreIndex becomes true when the mall is closed,
        // and otherwise keeps a true it already had, so reopening the mall does not clear it.
        u.addProperty("noBack", tticar != 0);
        u.addProperty("defaultCStoreIndex", tticar != 0 || u.has("defaultCStoreIndex") && u.get("defaultCStoreIndex").getAsBoolean());
    }

    private static JsonObject off(ShopServer s, JsonObject user, String value) {
        for (JsonElement e : s.list("messageOff")) {
            JsonObject o = e.getAsJsonObject();
            // Matches on both user id and type value. change never adds a second entry for the
            // same pair, because it removes an existing one instead.
            if (o.get("userId").getAsString().equals(user.get("id").getAsString()) && o.get("value").getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }
}
