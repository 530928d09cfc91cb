/*
 * Part of the shop-server stand-in (see ShopServer): the coupon centre (claim a coupon, reserve one
 * before it opens, which exchanges the points of a points coupon), the shop's own coupons by state
 * (unused, used, expired) and their deletion, the collected goods and shops, and the points ledger.
 *
 * Collections (shop.json): coupons {id, storeId ("" for the platform's), name, money, minMoney,
 * startTime, endTime, limit (per shop), points (its price in points, 0 for a free one), goodsIds,
 * remain, grabTime (when it opens, if later than now), reminders (shops reminded of its opening)};
 * myCoupons {id, couponId, storeId, status "0" unused / "1" used, receiveTime, points (paid for
 * it)}; favourites {id, storeId, type "goods" / "store", refId, time}; points {id, storeId, score
 * (signed), memo, createTime}: a shop's points are the sum of its scores.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class CouponRoutes implements ShopServer.Routes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(ShopServer s) {
        s.get("coupon/list/new", req -> couponCentre(s, req));
        s.post("coupon/receive", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject coupon = find(s.list("coupons"), "id", req.param("couponId"));
            if (coupon == null) {
                return fail(req, "优惠券不存在");
            }
            if (opensIn(coupon) > 0) {
                return fail(req, "优惠券还未开抢");
            }
            String refused = claim(s, req, coupon);
            return refused != null ? fail(req, refused) : ok(req, "领取成功");
        });
        // 积分兑换抵用券: a points coupon is exchanged at once (the points go, the coupon comes to
        // the shop's own); a free one that has not opened yet gets a reminder. Again cancels it.
        s.post("reserve/coupon", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject coupon = find(s.list("coupons"), "id", req.param("refid"));
            if (coupon == null) {
                return fail(req, "优惠券不存在");
            }
            String shop = storeOf(req);
            if (coupon.get("points").getAsInt() > 0) {
                JsonObject exchanged = exchanged(s, shop, coupon);
                if (exchanged != null) {
                    s.list("myCoupons").remove(exchanged);
                    coupon.addProperty("remain", coupon.get("remain").getAsInt() + 1);
                    addPoints(s, shop, exchanged.get("points").getAsInt(), "取消兑换优惠券：" + coupon.get("name").getAsString());
                } else {
                    String refused = claim(s, req, coupon);
                    if (refused != null) {
                        return fail(req, refused);
                    }
                }
            } else {
                if (opensIn(coupon) <= 0) {
                    return fail(req, "优惠券已开抢");
                }
                if (!coupon.has("reminders")) {
                    coupon.add("reminders", new JsonArray());
                }
                JsonArray reminders = coupon.getAsJsonArray("reminders");
                if (!reminders.remove(new JsonPrimitive(shop))) {
                    reminders.add(shop);
                }
            }
            return ok(req, centreItem(s, shop, coupon));
        });
        s.get("coupon/mylist/new", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String shop = storeOf(req);
            String type = req.param("type");
            List<JsonObject> unused = new ArrayList<>();
            List<JsonObject> used = new ArrayList<>();
            List<JsonObject> expired = new ArrayList<>();
            for (JsonElement e : s.list("myCoupons")) {
                JsonObject mine = e.getAsJsonObject();
                if (!mine.get("storeId").getAsString().equals(shop)) {
                    continue;
                }
                JsonObject coupon = find(s.list("coupons"), "id", mine.get("couponId").getAsString());
                if ("1".equals(mine.get("status").getAsString())) {
                    used.add(mine);
                } else if (LocalDate.parse(coupon.get("endTime").getAsString()).isBefore(LocalDate.now())) {
                    expired.add(mine);
                } else {
                    unused.add(mine);
                }
            }
            List<JsonObject> shown = "1".equals(type) ? used : "2".equals(type) ? expired : unused;
            shown.sort(Comparator.comparing((JsonObject o) -> o.get("receiveTime").getAsString()).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject mine : shown) {
                JsonObject coupon = find(s.list("coupons"), "id", mine.get("couponId").getAsString());
                JsonObject row = couponFields(s, coupon);
                row.addProperty("couponUseId", mine.get("id").getAsString());
                row.addProperty("grabTime", coupon.get("startTime").getAsString().replace('-', '.')
                        + "-" + coupon.get("endTime").getAsString().replace('-', '.'));
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.addProperty("expireNum", expired.size());
            result.addProperty("unUseNum", unused.size());
            result.addProperty("usedNum", used.size());
            result.add("pageList", page(req, rows, "pageNum", "pageSize"));
            return ok(req, result);
        });
        s.post("coupon/delete", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String shop = storeOf(req);
            List<JsonObject> gone = new ArrayList<>();
            for (String id : req.param("couponUseIds").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject mine = find(s.list("myCoupons"), "id", id.trim());
                if (mine == null || !mine.get("storeId").getAsString().equals(shop)) {
                    return fail(req, "优惠券不存在");
                }
                gone.add(mine);
            }
            if (gone.isEmpty()) {
                return fail(req, "请选择要删除的优惠券");
            }
            for (JsonObject mine : gone) {
                s.list("myCoupons").remove(mine);
            }
            return ShopServer.envelope(true, "删除成功", "", true, "删除成功");
        });

        s.post("collection/good/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject f : favourites(s, storeOf(req), "goods")) {
                JsonObject g = find(s.list("goods"), "id", f.get("refId").getAsString());
                JsonObject store = find(s.list("stores"), "id", g.get("storeId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", g.get("id").getAsString());
                row.addProperty("storeId", g.get("storeId").getAsString());
                row.addProperty("storeName", store == null ? "" : store.get("name").getAsString());
                row.addProperty("name", g.get("name").getAsString());
                row.addProperty("path", g.get("path").getAsString());
                row.addProperty("price", g.get("price").getAsString());
                row.addProperty("pType", "1");
                row.addProperty("pValue", g.get("price").getAsString());
                row.addProperty("isLogin", true);
                row.addProperty("inventory", g.get("inventory").getAsInt());
                row.addProperty("expired", false);
                row.addProperty("viewCount", g.get("viewCount").getAsString());
                row.addProperty("isGoodsNew", g.get("isNew").getAsBoolean());
                rows.add(row);
            }
            return ok(req, page(req, rows, "pageNum", "pageSize"));
        });
        s.post("collection/store/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject f : favourites(s, storeOf(req), "store")) {
                JsonObject store = find(s.list("stores"), "id", f.get("refId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", store.get("id").getAsString());
                row.addProperty("name", store.get("name").getAsString());
                row.addProperty("path", store.get("image").getAsString());
                row.addProperty("mgrScope", store.get("memo").getAsString());
                row.addProperty("addr", store.get("addr").getAsString());
                rows.add(row);
            }
            return ok(req, page(req, rows, "pageNum", "pageSize"));
        });

        s.post("store/myScore", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            List<JsonObject> ledger = ledger(s, storeOf(req));
            int gained = 0;
            int spent = 0;
            for (JsonObject p : ledger) {
                int score = p.get("score").getAsInt();
                if (score > 0) {
                    gained += score;
                } else {
                    spent -= score;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("myScore", String.valueOf(gained - spent));
            r.addProperty("initialScore", ledger.isEmpty() ? "0" : ledger.get(ledger.size() - 1).get("score").getAsString());
            r.addProperty("scoreMemo", "累计获得" + gained + "积分，已使用" + spent + "积分");
            r.addProperty("h5Path", s.url() + "h5/scoreRules");
            return ok(req, r);
        });
        s.post("store/scoreList", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject p : ledger(s, storeOf(req))) {
                int score = p.get("score").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("memo", p.get("memo").getAsString());
                row.addProperty("score", score > 0 ? "+" + score : String.valueOf(score));
                row.addProperty("createTime", p.get("createTime").getAsString());
                rows.add(row);
            }
            return ok(req, page(req, rows, "pageNum", "pageSize"));
        });
    }

    static String storeOf(Req req) {
        return req.user().get("storeId").getAsString();
    }

    /** One page of the rows: {size: the number of pages, list}. */
    static JsonObject page(Req req, JsonArray rows, String numName, String sizeName) {
        int num = Math.max(1, req.intParam(numName, 1));
        int size = Math.max(1, req.intParam(sizeName, 10));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", (rows.size() + size - 1) / size);
        r.add("list", list);
        return r;
    }

    // ---- coupons ----

    /** The claimable coupons: all, or those of the shops named (comma-joined) and the platform's, or a goods'. */
    private static MockResponse couponCentre(ShopServer s, Req req) {
        String storeIds = s.storeId(req.param("storeId"));
        String goodsId = req.param("goodsId");
        List<String> stores = storeIds == null || storeIds.isEmpty() ? null : Arrays.asList(storeIds.split(","));
        String shop = req.user() == null ? null : storeOf(req);
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (LocalDate.parse(c.get("endTime").getAsString()).isBefore(LocalDate.now())) {
                continue;
            }
            String owner = c.get("storeId").getAsString();
            if (stores != null && !owner.isEmpty() && !stores.contains(owner)) {
                continue;
            }
            JsonArray goods = c.getAsJsonArray("goodsIds");
            if (goodsId != null && !goodsId.isEmpty() && goods.size() > 0 && !contains(goods, goodsId)) {
                continue;
            }
            rows.add(centreItem(s, shop, c));
        }
        return ok(req, page(req, rows, "pageNum", "pageSize"));
    }

    /**
     * A coupon as the centre shows it to the shop (null: nobody logged in), CouponListBean/CouponTi:
     * useStatus 0 gone, 1 opens later (distanceTime to go), 2 claimable, 3 claimed as often as allowed.
     */
    static JsonObject centreItem(ShopServer s, String shop, JsonObject c) {
        JsonObject row = couponFields(s, c);
        String id = c.get("id").getAsString();
        int held = 0;
        int claimed = 0;
        for (JsonElement e : s.list("myCoupons")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("couponId").getAsString().equals(id)) {
                claimed++;
                if (mine.get("storeId").getAsString().equals(shop)) {
                    held++;
                }
            }
        }
        int remain = c.get("remain").getAsInt();
        long wait = opensIn(c);
        String status = held >= c.get("limit").getAsInt() ? "3" : remain <= 0 ? "0" : wait > 0 ? "1" : "2";
        boolean remind = shop != null && (c.get("points").getAsInt() > 0
                ? exchanged(s, shop, c) != null
                : c.has("reminders") && contains(c.getAsJsonArray("reminders"), shop));
        row.addProperty("couponId", id);
        row.addProperty("useStatus", status);
        row.addProperty("proRate", "已抢" + (claimed + remain == 0 ? 100 : claimed * 100 / (claimed + remain)) + "%");
        row.addProperty("distanceTime", Math.max(0, wait));
        row.addProperty("grabTime", c.has("grabTime")
                ? LocalDateTime.parse(c.get("grabTime").getAsString(), TIME).format(DateTimeFormatter.ofPattern("MM-dd HH:mm")) : "");
        row.addProperty("isRemind", remind);
        return row;
    }

    /** The fields a coupon shows everywhere, and where "use" leads: 1 goods, 0 shop, "" nowhere. */
    private static JsonObject couponFields(ShopServer s, JsonObject c) {
        JsonObject row = new JsonObject();
        String owner = c.get("storeId").getAsString();
        JsonArray goods = c.getAsJsonArray("goodsIds");
        row.addProperty("couponStoreId", owner);
        row.addProperty("money", c.get("money").getAsString());
        row.addProperty("name", c.get("name").getAsString());
        row.addProperty("title", c.get("name").getAsString());
        String min = c.get("minMoney").getAsString();
        row.addProperty("useCondition", Integer.parseInt(min) > 0 ? "满" + min + "元可用" : "无门槛");
        row.addProperty("referType", goods.size() > 0 ? "1" : owner.isEmpty() ? "" : "0");
        row.addProperty("referId", goods.size() > 0 ? goods.get(0).getAsString() : owner);
        row.addProperty("parentId", "");
        return row;
    }

    /** Milliseconds until the coupon opens (0 or less: open). */
    static long opensIn(JsonObject c) {
        return c.has("grabTime")
                ? Duration.between(LocalDateTime.now(), LocalDateTime.parse(c.get("grabTime").getAsString(), TIME)).toMillis() : 0;
    }

    /** The shop's unused coupon of this kind that it paid points for, or null. */
    private static JsonObject exchanged(ShopServer s, String shop, JsonObject c) {
        for (JsonElement e : s.list("myCoupons")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("couponId").getAsString().equals(c.get("id").getAsString()) && mine.get("storeId").getAsString().equals(shop)
                    && "0".equals(mine.get("status").getAsString()) && mine.has("points") && mine.get("points").getAsInt() > 0) {
                return mine;
            }
        }
        return null;
    }

    /** Gives the coupon to the logged-in shop, paying its points; the reason when refused, else null. */
    private static String claim(ShopServer s, Req req, JsonObject c) {
        String shop = storeOf(req);
        if (LocalDate.parse(c.get("endTime").getAsString()).isBefore(LocalDate.now())) {
            return "优惠券已过期";
        }
        int held = 0;
        for (JsonElement e : s.list("myCoupons")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("couponId").getAsString().equals(c.get("id").getAsString()) && mine.get("storeId").getAsString().equals(shop)) {
                held++;
            }
        }
        if (held >= c.get("limit").getAsInt()) {
            return "已达到领取上限";
        }
        if (c.get("remain").getAsInt() <= 0) {
            return "优惠券已抢完";
        }
        int price = c.get("points").getAsInt();
        if (price > balance(s, shop)) {
            return "积分不足";
        }
        if (price > 0) {
            addPoints(s, shop, -price, "积分兑换优惠券：" + c.get("name").getAsString());
        }
        c.addProperty("remain", c.get("remain").getAsInt() - 1);
        JsonObject mine = new JsonObject();
        mine.addProperty("id", ShopServer.newId());
        mine.addProperty("couponId", c.get("id").getAsString());
        mine.addProperty("storeId", shop);
        mine.addProperty("status", "0");
        mine.addProperty("receiveTime", LocalDateTime.now().format(TIME));
        mine.addProperty("points", price);
        s.list("myCoupons").add(mine);
        return null;
    }

    // ---- favourites and points ----

    private static List<JsonObject> favourites(ShopServer s, String shop, String type) {
        List<JsonObject> r = select(s.list("favourites"), f -> f.get("storeId").getAsString().equals(shop)
                && f.get("type").getAsString().equals(type));
        r.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsString()).reversed());
        return r;
    }

    /** The shop's points records, the newest first. */
    private static List<JsonObject> ledger(ShopServer s, String shop) {
        List<JsonObject> r = select(s.list("points"), p -> p.get("storeId").getAsString().equals(shop));
        r.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
        return r;
    }

    static int balance(ShopServer s, String shop) {
        int sum = 0;
        for (JsonObject p : ledger(s, shop)) {
            sum += p.get("score").getAsInt();
        }
        return sum;
    }

    static void addPoints(ShopServer s, String shop, int score, String memo) {
        JsonObject p = new JsonObject();
        p.addProperty("id", ShopServer.newId());
        p.addProperty("storeId", shop);
        p.addProperty("score", score);
        p.addProperty("memo", memo);
        p.addProperty("createTime", LocalDateTime.now().format(TIME));
        s.list("points").add(p);
    }

    private static List<JsonObject> select(JsonArray list, Predicate<JsonObject> test) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : list) {
            if (test.test(e.getAsJsonObject())) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
