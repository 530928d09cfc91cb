/*
 * Part of the shop-server stand-in (see ShopServer): the promotions of the home page. Subjects
 * (promoSubjects, their goods taken from the catalog's goods), flash sales (flashSales; the start
 * and end of a session are minutes from now, so that a running and a coming session exist whenever
 * the tests run) with the shops' reminders (flashSaleReminders), the daily sign-in (signIns,
 * signRewards; signing adds to the shared points ledger), headlines and witness stories.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class PromoRoutes implements ShopServer.Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(ShopServer s) {
        // ---- subjects ----
        s.get("store/subjects", req -> {
            List<JsonObject> subjects = objects(s.list("promoSubjects"), o -> true);
            // running subjects first (the newest first), then the ended ones under "往期回顾"
            subjects.sort(Comparator.comparing((JsonObject o) -> !running(o))
                    .thenComparing(o -> o.get("startTime").getAsString(), Comparator.reverseOrder()));
            JsonObject r = pageOf(subjects, req, "subjects", o -> subject(o, false));
            JsonObject share = new JsonObject();
            share.addProperty("title", "活动专区");
            share.addProperty("memo", subjects.isEmpty() ? "" : subjects.get(0).get("memo").getAsString());
            share.addProperty("path", subjects.isEmpty() ? "" : subjects.get(0).get("path").getAsString());
            share.addProperty("url", "https://app.shop.example/web/subjects");
            r.add("share", share);
            return ok(req, r);
        });
        s.get("store/subjects/detail", req -> {
            JsonObject o = find(s.list("promoSubjects"), "id", req.param("subjectId"));
            if (o == null) {
                return fail(req, "活动不存在");
            }
            if (!running(o)) {
                return ShopServer.envelope(false, "活动已过期", "R05004", req.user() != null, null);
            }
            return ok(req, subject(o, true));
        });
        s.get("store/subjects/goods", req -> {
            JsonObject o = find(s.list("promoSubjects"), "id", req.param("subjectId"));
            if (o == null) {
                return fail(req, "活动不存在");
            }
            String search = req.param("searchStr") == null ? "" : req.param("searchStr").trim().toLowerCase();
            boolean inStock = req.intParam("filter", 0) == 1;
            List<JsonObject> goods = new ArrayList<>();
            List<BigDecimal> prices = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject g = find(s.list("goods"), "id", entry.get("goodsId").getAsString());
                if (g == null || !g.get("name").getAsString().toLowerCase().contains(search)
                        || inStock && g.get("inventory").getAsInt() <= 0) {
                    continue;
                }
                JsonObject bean = goodBean(s, req, g, entry.has("actPrice") ? entry.get("actPrice").getAsString() : null);
                bean.addProperty("salesNum", g.get("salesNum").getAsInt());
                bean.addProperty("sortPrice", entry.has("actPrice") ? entry.get("actPrice").getAsString() : g.get("price").getAsString());
                goods.add(bean);
            }
            Comparator<JsonObject> bySales = Comparator.comparingInt(b -> b.get("salesNum").getAsInt());
            Comparator<JsonObject> byPrice = Comparator.comparing(b -> new BigDecimal(b.get("sortPrice").getAsString()));
            switch (req.intParam("sort", 0)) {
                case 1: goods.sort(bySales); break;
                case 2: goods.sort(bySales.reversed()); break;
                case 3: goods.sort(byPrice); break;
                case 4: goods.sort(byPrice.reversed()); break;
                default: break;
            }
            return ok(req, pageOf(goods, req, "goods", b -> {
                b.remove("salesNum");
                b.remove("sortPrice");
                return b;
            }));
        });

        // ---- flash sales: type 0 the running sessions, 1 the coming ones ----
        s.get("store/activity", req -> {
            int type = req.intParam("type", 0);
            long now = System.currentTimeMillis();
            List<JsonObject> acts = objects(s.list("flashSales"), a -> type == 0
                    ? start(a) <= now && now < end(a)
                    : now < start(a));
            acts.sort(Comparator.comparingLong(a -> type == 0 ? end(a) : start(a)));
            return ok(req, pageOf(acts, req, "list", a -> saleItem(s, req, a)));
        });
        // sets the shop's reminder of a coming session, or cancels it when set
        s.get("reserve/act", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject a = find(s.list("flashSales"), "id", req.param("refid"));
            if (a == null) {
                return fail(req, "活动不存在");
            }
            if (start(a) <= System.currentTimeMillis()) {
                return fail(req, "活动已开始，无需提醒");
            }
            String storeId = req.user().get("storeId").getAsString();
            JsonArray reminders = s.list("flashSaleReminders");
            JsonObject mine = reminder(reminders, a, storeId);
            if (mine != null) {
                reminders.remove(mine);
            } else {
                JsonObject r = new JsonObject();
                r.addProperty("id", ShopServer.newId());
                r.addProperty("actId", a.get("id").getAsString());
                r.addProperty("storeId", storeId);
                reminders.add(r);
            }
            return ok(req, saleItem(s, req, a));
        });

        // ---- daily sign-in ----
        s.get("store/sign/index", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String storeId = req.user().get("storeId").getAsString();
            LocalDate today = LocalDate.now();
            List<LocalDate> dates = signDates(s, storeId);
            StringBuilder days = new StringBuilder();
            for (LocalDate d : dates) {
                if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                    days.append(days.length() == 0 ? "" : ",").append(d.getDayOfMonth());
                }
            }
            int score = 0;
            for (JsonObject p : objects(s.list("points"), o -> o.get("storeId").getAsString().equals(storeId))) {
                score += p.get("score").getAsInt();
            }
            JsonObject r = new JsonObject();
            r.addProperty("sign", dates.contains(today));
            r.addProperty("score", String.valueOf(score));
            // 100 points are worth 1 yuan when buying
            r.addProperty("money", new BigDecimal(score).divide(new BigDecimal(100), 2, RoundingMode.DOWN).toPlainString());
            r.addProperty("currDate", today.toString());
            JsonObject count = new JsonObject();
            count.addProperty("count", String.valueOf(dates.size()));
            count.addProperty("signs", days.toString());
            r.add("countDto", count);
            JsonArray details = new JsonArray();
            for (JsonElement e : s.list("signRewards")) {
                JsonObject d = new JsonObject();
                d.add("title", e.getAsJsonObject().get("title"));
                d.add("memo", e.getAsJsonObject().get("memo"));
                details.add(d);
            }
            r.add("details", details);
            return ok(req, r);
        });
        s.post("store/sign", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String storeId = req.user().get("storeId").getAsString();
            LocalDate today = LocalDate.now();
            List<LocalDate> dates = signDates(s, storeId);
            if (dates.contains(today)) {
                return fail(req, "今天已经签到过了");
            }
            int streak = 1;
            while (dates.contains(today.minusDays(streak))) {
                streak++;
            }
            // the daily reward, and each reward for a streak the shop has just completed
            int gained = 0;
            for (JsonElement e : s.list("signRewards")) {
                JsonObject rule = e.getAsJsonObject();
                int days = rule.get("days").getAsInt();
                if (days == 1 || streak % days == 0) {
                    gained += rule.get("score").getAsInt();
                    JsonObject p = new JsonObject();
                    p.addProperty("id", ShopServer.newId());
                    p.addProperty("storeId", storeId);
                    p.addProperty("score", rule.get("score").getAsInt());
                    p.addProperty("memo", rule.get("title").getAsString());
                    p.addProperty("createTime", LocalDateTime.now().format(TIME));
                    s.list("points").add(p);
                }
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("id", ShopServer.newId());
            sign.addProperty("storeId", storeId);
            sign.addProperty("date", today.toString());
            sign.addProperty("score", gained);
            s.list("signIns").add(sign);
            return ShopServer.envelope(true, "签到成功，获得" + gained + "积分", "", true, "");
        });

        // ---- headlines and witness stories, the newest first ----
        s.get("store/ttnews", req -> {
            List<JsonObject> news = objects(s.list("headlines"), o -> true);
            news.sort(Comparator.comparing((JsonObject o) -> o.get("ctime").getAsString()).reversed());
            return ok(req, pageOf(news, req, "list", o -> {
                JsonObject n = o.deepCopy();
                n.remove("id");
                n.addProperty("ctime", String.valueOf(millis(o.get("ctime").getAsString())));
                return n;
            }));
        });
        s.get("visitor/witness", req -> {
            List<JsonObject> stories = objects(s.list("witnessStories"), o -> true);
            stories.sort(Comparator.comparingInt((JsonObject o) -> o.get("term").getAsInt()).reversed());
            return ok(req, pageOf(stories, req, "list", o -> {
                JsonObject w = o.deepCopy();
                w.remove("id");
                return w;
            }));
        });
    }

    /** The days the shop has signed in. */
    private static List<LocalDate> signDates(ShopServer s, String storeId) {
        List<LocalDate> dates = new ArrayList<>();
        for (JsonObject o : objects(s.list("signIns"), o -> o.get("storeId").getAsString().equals(storeId))) {
            dates.add(LocalDate.parse(o.get("date").getAsString()));
        }
        return dates;
    }

    // ---- subjects ----

    private static boolean running(JsonObject subject) {
        return LocalDateTime.now().isBefore(LocalDateTime.parse(subject.get("endTime").getAsString(), TIME));
    }

    /** SubjectResponse: a row of the list, or with its banners the header of its page. */
    private static JsonObject subject(JsonObject o, boolean withBanners) {
        JsonObject r = new JsonObject();
        r.addProperty("subjectId", o.get("id").getAsString());
        r.add("memo", o.get("memo"));
        r.add("path", o.get("path"));
        r.add("preferential", o.get("preferential"));
        String end = o.get("endTime").getAsString();
        r.addProperty("endTimeString", "活动截止：" + end.substring(0, 16));
        r.addProperty("notExpired", running(o));
        if (withBanners) {
            r.add("banners", o.get("banners"));
        }
        r.add("share", o.get("share"));
        return r;
    }

    /**
     * The subject line of the goods page (ShopProDuctBean.ResultBean): the running subject that
     * holds the goods, which a tap opens.
     */
    static void addSubject(ShopServer s, String goodsId, JsonObject detail) {
        for (JsonObject o : objects(s.list("promoSubjects"), PromoRoutes::running)) {
            if (find(o.getAsJsonArray("goods"), "goodsId", goodsId) != null) {
                detail.add("subjectId", o.get("id"));
                detail.add("subjectName", o.get("memo"));
                detail.add("subjectMemo", o.get("preferential"));
                return;
            }
        }
    }

    /**
     * GoodBean of a catalog goods as the shop sees it: the price only for an audited, logged-in
     * shop (pType 1 the wholesale price, 2 an activity price), "6" (login to see the price,
     * priceShowTypeNew "5") without a session, "7" before the shop's audit.
     */
    static JsonObject goodBean(ShopServer s, Req req, JsonObject g, String actPrice) {
        JsonObject b = new JsonObject();
        b.add("id", g.get("id"));
        b.add("storeId", g.get("storeId"));
        b.add("name", g.get("name"));
        b.add("path", g.get("path"));
        JsonObject store = find(s.list("stores"), "id", g.get("storeId").getAsString());
        b.addProperty("storeName", store == null ? "" : store.get("name").getAsString());
        b.addProperty("viewCount", String.valueOf(g.get("viewCount").getAsInt()));
        b.add("inventory", g.get("inventory"));
        b.add("isGoodsNew", g.get("isNew"));
        b.add("isRecommend", g.get("recommend"));
        if (req.user() == null) {
            b.addProperty("pType", "6");
            b.addProperty("priceShowTypeNew", "5");
        } else if (!req.user().get("audit").getAsBoolean()) {
            b.addProperty("pType", "7");
            b.addProperty("priceShowTypeNew", "7");
        } else {
            b.addProperty("pType", actPrice == null ? "1" : "2");
            b.addProperty("priceShowTypeNew", actPrice == null ? "1" : "2");
            b.addProperty("pValue", actPrice == null ? g.get("price").getAsString() : actPrice);
        }
        return b;
    }

    // ---- flash sales ----

    /**
     * The flash sale of the goods page (ShopProDuctBean.ResultBean): the goods' running session
     * (actType 1, counting down to its end), else its next one (0, counting down to its start, with
     * the shop's reminder), else none (3).
     */
    static void addFlashSale(ShopServer s, Req req, String goodsId, JsonObject detail) {
        long now = System.currentTimeMillis();
        JsonObject running = null;
        JsonObject coming = null;
        for (JsonObject a : objects(s.list("flashSales"), a -> a.get("goodsId").getAsString().equals(goodsId))) {
            if (start(a) <= now && now < end(a)) {
                running = a;
            } else if (now < start(a) && (coming == null || start(a) < start(coming))) {
                coming = a;
            }
        }
        JsonObject act = running != null ? running : coming;
        if (act == null) {
            detail.addProperty("actType", 3);
            return;
        }
        JsonObject item = saleItem(s, req, act);
        detail.addProperty("actType", running != null ? 1 : 0);
        detail.add("actId", act.get("id"));
        detail.addProperty("actDisTime", (running != null ? end(act) : start(act)) - now);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("MM-dd HH:mm");
        detail.addProperty("actTime", time(start(act)).format(f) + " 至 " + time(end(act)).format(f));
        detail.add("actPrice", item.get("actPrice"));
        detail.add("actReserveNum", item.get("reserveNum"));
        detail.add("actSalesNum", item.get("salesNum"));
        detail.addProperty("actPercent", act.get("sold").getAsFloat() / act.get("stock").getAsInt());
        detail.add("remind", item.get("remind"));
    }

    /** The price of the goods' running flash session, null while none runs. */
    static BigDecimal runningSalePrice(ShopServer s, String goodsId) {
        long now = System.currentTimeMillis();
        for (JsonObject a : objects(s.list("flashSales"), a -> a.get("goodsId").getAsString().equals(goodsId))) {
            if (start(a) <= now && now < end(a)) {
                return new BigDecimal(a.get("actPrice").getAsString());
            }
        }
        return null;
    }

    private static long start(JsonObject act) {
        return System.currentTimeMillis() + act.get("startMinutes").getAsLong() * 60_000;
    }

    private static long end(JsonObject act) {
        return System.currentTimeMillis() + act.get("endMinutes").getAsLong() * 60_000;
    }

    private static LocalDateTime time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    private static JsonObject reminder(JsonArray reminders, JsonObject act, String storeId) {
        for (JsonElement e : reminders) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("actId").getAsString().equals(act.get("id").getAsString()) && r.get("storeId").getAsString().equals(storeId)) {
                return r;
            }
        }
        return null;
    }

    /** SecondKillItem: the session of a goods, its prices for an audited shop, and the reminder. */
    private static JsonObject saleItem(ShopServer s, Req req, JsonObject a) {
        JsonObject g = find(s.list("goods"), "id", a.get("goodsId").getAsString());
        JsonArray reminders = s.list("flashSaleReminders");
        int followers = a.get("followers").getAsInt();
        for (JsonElement e : reminders) {
            if (e.getAsJsonObject().get("actId").getAsString().equals(a.get("id").getAsString())) {
                followers++;
            }
        }
        boolean audit = req.user() != null && req.user().get("audit").getAsBoolean();
        JsonObject r = new JsonObject();
        r.add("actId", a.get("id"));
        r.add("goodsId", g.get("id"));
        r.add("name", g.get("name"));
        r.add("path", g.get("path"));
        r.addProperty("actPrice", audit ? a.get("actPrice").getAsString() : "");
        r.addProperty("pfPrice", audit ? g.get("price").getAsString() : "");
        r.addProperty("audit", audit);
        r.addProperty("date", time(start(a)).format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")) + " 开抢");
        r.addProperty("remind", req.user() != null && reminder(reminders, a, req.user().get("storeId").getAsString()) != null);
        r.addProperty("reserveNum", String.valueOf(followers));
        int sold = a.get("sold").getAsInt();
        r.addProperty("salesNum", String.valueOf(sold));
        r.addProperty("salesPercent", String.valueOf(sold * 100 / a.get("stock").getAsInt()));
        r.add("goodsNew", g.get("isNew"));
        r.addProperty("storeType", "0"); // the suppliers are not the platform's own shops ("自营")
        return r;
    }

    // ---- common ----

    private static List<JsonObject> objects(JsonArray list, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : list) {
            if (keep.test(e.getAsJsonObject())) {
                r.add(e.getAsJsonObject());
            }
        }
        return r;
    }

    /**
     * The page pageNum (from 1) of pageSize elements, each shaped for the app, under that key, with
     * "size" the number of pages.
     */
    private static JsonObject pageOf(List<JsonObject> all, Req req, String key, UnaryOperator<JsonObject> shape) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = (Math.max(1, req.intParam("pageNum", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(shape.apply(all.get(i)));
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", (all.size() + size - 1) / size);
        r.add(key, page);
        return r;
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
