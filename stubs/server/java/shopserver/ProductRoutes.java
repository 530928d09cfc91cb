/*
 * Part of the shop-server stand-in (see ShopServer): a goods' detail page (prices, SKUs, stock,
 * specifications, evaluations, recommendations, collecting, arrival notices, adding to the cart),
 * a supplier's shop page (its goods by category, new goods, collecting the shop) and the VIP price
 * of a supplier (the threshold, applying, the shop's applications in their three states).
 *
 * A supplier's VIP price is its goods' price times the store's "vipRate"; a shop may apply when its
 * paid orders at the supplier reach the store's threshold ("vipConfigType" 1: orders, 2: money;
 * "vipConfigValue"). Applications ("vipApplications") are "applying", "failed" or "passed"; only a
 * passed one gives the VIP price.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class ProductRoutes implements ShopServer.Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public void register(ShopServer s) {
        s.get("visitor/goods/detailNew", req -> detail(s, req));
        s.get("visitor/goods/detail/cfg", req -> skuCount(s, req));
        s.get("visitor/goods/h5/detail", req -> specifications(s, req));
        s.post("commentsStore/goodsCommentsList", req -> comments(s, req));
        s.get("visitor/goods/recommend/Bd", req -> recommend(s, req));
        s.get("toBuy/add", req -> addToCart(s, req));
        s.get("store/notify/good", req -> notice(s, req));
        s.get("store/log", req -> browseLog(s, req));
        s.get("collection/good/save", req -> collect(s, req, "goods"));
        s.post("collection/good/del", req -> uncollect(s, req, "goods"));
        s.post("collection/store/save", req -> collect(s, req, "store"));
        s.post("collection/store/del", req -> uncollect(s, req, "store"));
        s.get("store/supplier", req -> shopDetail(s, req));
        s.get("store/supplier/goods/category", req -> shopGoodsByCategory(s, req));
        s.get("store/supplier/goods/week", req -> shopNewGoods(s, req));
        s.get("visitor/goods/vip", req -> vipAgreement(s, req));
        s.post("store/vip/apply", req -> applyVip(s, req));
        s.get("store/vip/applyList", req -> vipList(s, req, "applying"));
        s.get("store/vip/failedList", req -> vipList(s, req, "failed"));
        s.get("store/vip/passedList", req -> vipList(s, req, "passed"));
        s.post("store/vip/del", req -> deleteVip(s, req));
    }

    // ---- the goods page ----

    /** ShopProDuctBean.ResultBean: the goods as its page shows it to this shop. */
    private static MockResponse detail(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("goodsId"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        g.addProperty("viewCount", g.get("viewCount").getAsInt() + 1);
        JsonObject user = req.user();
        JsonObject store = find(s.list("stores"), "id", str(g, "storeId"));
        String buyer = user == null ? "" : str(user, "storeId");
        boolean vip = isVip(s, buyer, str(store, "id"));
        int stock = inventory(g);

        JsonObject r = new JsonObject();
        r.addProperty("goodsId", str(g, "id"));
        r.addProperty("name", str(g, "name"));
        r.addProperty("path", str(g, "path"));
        r.addProperty("coverPic", "");
        JsonArray pictures = new JsonArray();
        for (JsonElement p : g.getAsJsonArray("pictures")) {
            JsonObject pic = new JsonObject();
            pic.addProperty("path", p.getAsString());
            pictures.add(pic);
        }
        r.add("pictures", pictures);
        r.addProperty("picDetail", str(g, "detail"));
        r.addProperty("price", str(g, "price"));
        r.addProperty("priceValue", shopPrice(s, buyer, g, new BigDecimal(str(g, "price"))).toPlainString());
        r.addProperty("priceType", Catalog.inActivity(g) || PromoRoutes.runningSalePrice(s, str(g, "id")) != null ? "2" : vip ? "3" : "1");
        r.addProperty("minBatch", str(g, "minBatch"));
        r.addProperty("inventory", String.valueOf(stock));
        r.addProperty("viewCount", str(g, "viewCount"));
        r.addProperty("feeTypeDesc", str(store, "feeTypeDesc"));
        r.add("valueNameTop", new JsonArray());
        r.add("goodsTagsTop", new JsonArray());
        r.add("couponList", couponTexts(s, str(store, "id"), str(g, "id")));
        r.addProperty("login", user != null);
        r.addProperty("audit", user != null && user.get("audit").getAsBoolean());
        r.addProperty("vip", vip);
        r.addProperty("notify", user != null && stock == 0 && noticeOf(s, buyer, str(g, "id"), "") == null);
        r.addProperty("isCollection", favourite(s, buyer, "goods", str(g, "id")) != null);
        PromoRoutes.addFlashSale(s, req, str(g, "id"), r);
        PromoRoutes.addSubject(s, str(g, "id"), r);
        r.addProperty("storeId", str(store, "id"));
        r.addProperty("storeName", str(store, "name"));
        r.addProperty("storeImage", str(store, "image"));
        r.addProperty("im", str(store, "im"));
        List<JsonObject> storeGoods = goodsOf(s, str(store, "id"));
        r.addProperty("goodsNum", String.valueOf(storeGoods.size()));
        r.addProperty("goodsWeekNum", String.valueOf(storeGoods.stream().filter(x -> x.get("isNew").getAsBoolean()).count()));
        r.addProperty("collectionNum", String.valueOf(collectors(s, "store", str(store, "id"))));
        r.addProperty("storeActivityExist", false);
        r.add("storeActivityList", new JsonArray());
        List<JsonObject> comments = commentsOf(s, g);
        r.addProperty("commentsExist", !comments.isEmpty());
        r.addProperty("commentsCount", String.valueOf(comments.size()));
        if (!comments.isEmpty()) {
            JsonObject c = comments.get(0);
            JsonObject latest = new JsonObject();
            latest.addProperty("commentsStoreImg", str(c, "buyerImage"));
            latest.addProperty("commentsStoreName", str(c, "buyerName"));
            latest.addProperty("commentsCreateTime", str(c, "time"));
            latest.addProperty("commentsContent", str(c, "memo"));
            latest.addProperty("commentsSkuName", str(c, "skuName"));
            r.add("commentsGoods", latest);
        }
        JsonObject cfg = new JsonObject();
        cfg.add("spec", g.get("specs"));
        r.add("standardcfg", cfg);
        JsonObject share = new JsonObject();
        share.addProperty("path", str(g, "path"));
        share.addProperty("title", str(g, "name"));
        share.addProperty("memo", str(store, "name"));
        share.addProperty("url", "https://app.shop.example/web/goods?id=" + str(g, "id"));
        r.add("share", share);
        r.addProperty("vipConfigType", str(store, "vipConfigType"));
        r.addProperty("vipConfigVlaue", str(store, "vipConfigValue"));
        r.addProperty("totalOrderNum", String.valueOf(paidOrders(s, buyer, str(store, "id")).size()));
        r.addProperty("totalOrderMoney", paidMoney(s, buyer, str(store, "id")).toPlainString());
        r.addProperty("vipStatus", vipStatus(s, buyer, str(store, "id")));
        return ok(req, r);
    }

    /** SkuCountEntity: the stock, price and limits of the SKU whose values are joined by ":". */
    private static MockResponse skuCount(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("id"));
        JsonObject sku = g == null ? null : sku(g, req.param("sku"));
        if (sku == null) {
            return fail(req, "该规格已下架");
        }
        JsonObject user = req.user();
        BigDecimal price = new BigDecimal(str(sku, "price"));
        JsonObject r = new JsonObject();
        r.addProperty("inventory", str(sku, "inventory"));
        r.addProperty("price", shopPrice(s, user == null ? "" : str(user, "storeId"), g, price));
        r.addProperty("exPrice", price);
        r.addProperty("minLimit", str(g, "minBatch"));
        r.addProperty("maxLimit", sku.has("maxLimit") ? str(sku, "maxLimit") : "0");
        r.addProperty("exMinLimit", "0");
        r.addProperty("exMaxLimit", "0");
        r.addProperty("isAct", false);
        r.addProperty("limitDesc", "");
        r.addProperty("skuPic", "");
        return ok(req, r);
    }

    /** SpecificationsBean: the rows of the specification sheet. */
    private static MockResponse specifications(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("id"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        JsonObject store = find(s.list("stores"), "id", str(g, "storeId"));
        JsonObject r = new JsonObject();
        r.addProperty("name", str(g, "name"));
        r.addProperty("categoryName", str(find(s.list("categories"), "id", str(g, "categoryId")), "name"));
        r.addProperty("inventory", String.valueOf(inventory(g)));
        r.addProperty("storeName", str(store, "name"));
        r.addProperty("storeTel", str(store, "tel"));
        r.addProperty("storeAddr", str(store, "addr"));
        r.addProperty("brandName", str(find(s.list("brands"), "id", str(g, "brandId")), "name"));
        return ok(req, r);
    }

    /** GoodsEvaluateCommentsBean: a page of the goods' evaluations, newest first. */
    private static MockResponse comments(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("goodsId"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : commentsOf(s, g)) {
            JsonObject row = new JsonObject();
            row.addProperty("storeName", str(c, "buyerName"));
            row.addProperty("picturePath", str(c, "buyerImage"));
            row.addProperty("ctime", str(c, "time"));
            row.addProperty("memo", str(c, "memo"));
            row.addProperty("skuname", str(c, "skuName"));
            row.addProperty("reMemo", str(c, "reply"));
            JsonArray paths = new JsonArray();
            for (JsonElement p : c.getAsJsonArray("pictures")) {
                JsonObject path = new JsonObject();
                path.addProperty("path", p.getAsString());
                paths.add(path);
            }
            row.add("path", paths);
            rows.add(row);
        }
        return ok(req, page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** ShopRecommendBean: the other goods of the same category, then of the same store. */
    private static MockResponse recommend(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("id"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "id").equals(str(g, "id"))
                    && (str(o, "categoryId").equals(str(g, "categoryId")) || str(o, "storeId").equals(str(g, "storeId")))) {
                others.add(o);
            }
        }
        others.sort(Comparator.comparing((JsonObject o) -> !str(o, "categoryId").equals(str(g, "categoryId"))));
        JsonArray list = new JsonArray();
        for (JsonObject o : others) {
            JsonObject card = card(s, req, o);
            card.addProperty("goodsId", str(o, "id"));
            list.add(card);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("recommendId", "rec-" + str(g, "id"));
        return ok(req, r);
    }

    /** Puts count pieces of the SKU (its value ids joined by ":") into the shop's cart. */
    private static MockResponse addToCart(ShopServer s, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.get("audit").getAsBoolean()) {
            return fail(req, "尚未审核通过，不能进行此操作");
        }
        JsonObject g = find(s.list("goods"), "id", req.param("goodsid"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        JsonObject sku = sku(g, req.param("standardcfg"));
        if (sku == null) {
            return fail(req, "请选择完整的属性");
        }
        int count = req.intParam("count", 0);
        if (count < Math.max(1, g.get("minBatch").getAsInt())) {
            return fail(req, "最低起批数：" + str(g, "minBatch"));
        }
        String buyer = str(user, "storeId");
        JsonObject line = first(s.list("cart"), "storeId", buyer, "goodsId", str(g, "id"), "skuId", str(sku, "id"));
        int total = count + (line == null ? 0 : line.get("count").getAsInt());
        if (total > sku.get("inventory").getAsInt()) {
            return fail(req, "库存不足，最多还可加入" + (sku.get("inventory").getAsInt() - total + count) + "件");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", "t" + ShopServer.newId());
            line.addProperty("storeId", buyer);
            line.addProperty("goodsId", str(g, "id"));
            line.addProperty("skuId", str(sku, "id"));
            line.addProperty("checked", true);
            s.list("cart").add(line);
        }
        line.addProperty("count", total);
        return ShopServer.envelope(true, "加入购物车成功", "", true, "");
    }

    /** Asks to be told when the goods (or one SKU of it) is back in stock. */
    private static MockResponse notice(ShopServer s, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject g = find(s.list("goods"), "id", req.param("goodId"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        String skuId = "";
        if (req.param("skuId") != null && !req.param("skuId").isEmpty()) {
            JsonObject sku = sku(g, req.param("skuId"));
            if (sku == null) {
                return fail(req, "该规格已下架");
            }
            skuId = str(sku, "id");
            if (sku.get("inventory").getAsInt() > 0) {
                return fail(req, "该规格有货，可直接购买");
            }
        } else if (inventory(g) > 0) {
            return fail(req, "该商品有货，可直接购买");
        }
        if (noticeOf(s, str(user, "storeId"), str(g, "id"), skuId) != null) {
            return fail(req, "已设置到货通知");
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", "n" + ShopServer.newId());
        n.addProperty("storeId", str(user, "storeId"));
        n.addProperty("goodsId", str(g, "id"));
        n.addProperty("skuId", skuId);
        n.addProperty("time", LocalDateTime.now().format(TIME));
        s.list("goodsNotices").add(n);
        return ok(req, "");
    }

    /** Records what the shop looked at (the recommendation pages it saw). */
    private static MockResponse browseLog(ShopServer s, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (req.param("content") == null || req.param("content").isEmpty()) {
            return fail(req, "日志内容为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("storeId", str(user, "storeId"));
        log.addProperty("logId", req.param("logId"));
        log.addProperty("content", req.param("content"));
        log.addProperty("time", LocalDateTime.now().format(TIME));
        s.list("browseLogs").add(log);
        return ok(req, "");
    }

    // ---- favourites ----

    private static MockResponse collect(ShopServer s, Req req, String type) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        String refId = req.param("refId");
        if (find(s.list(type.equals("goods") ? "goods" : "stores"), "id", refId) == null) {
            return fail(req, type.equals("goods") ? "该商品已下架" : "该店铺不存在");
        }
        if (favourite(s, str(user, "storeId"), type, refId) != null) {
            return fail(req, type.equals("goods") ? "已收藏该商品" : "已关注该店铺");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", "f" + ShopServer.newId());
        f.addProperty("storeId", str(user, "storeId"));
        f.addProperty("type", type);
        f.addProperty("refId", refId);
        f.addProperty("time", LocalDateTime.now().format(TIME));
        s.list("favourites").add(f);
        return ShopServer.envelope(true, type.equals("goods") ? "收藏成功" : "关注成功", "", true,
                type.equals("goods") ? "" : shopDetailBean(s, user, find(s.list("stores"), "id", refId)));
    }

    private static MockResponse uncollect(ShopServer s, Req req, String type) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject f = favourite(s, str(user, "storeId"), type, req.param("refId"));
        if (f == null) {
            return fail(req, type.equals("goods") ? "未收藏该商品" : "未关注该店铺");
        }
        s.list("favourites").remove(f);
        return ShopServer.envelope(true, type.equals("goods") ? "取消收藏成功" : "取消关注成功", "", true, "");
    }

    // ---- the shop page ----

    private static MockResponse shopDetail(ShopServer s, Req req) {
        JsonObject store = find(s.list("stores"), "id", s.storeId(req.param("storeId")));
        if (store == null) {
            return fail(req, "该店铺不存在");
        }
        return ok(req, shopDetailBean(s, req.user(), store));
    }

    /** ShopDetailResponse: the store, its categories with their goods counts, collected or not. */
    private static JsonObject shopDetailBean(ShopServer s, JsonObject user, JsonObject store) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "name", "im", "memo", "mgrscope", "addr", "tel", "provinceName", "cityName", "areaName"}) {
            r.addProperty(f, str(store, f));
        }
        r.addProperty("path", str(store, "image"));
        r.addProperty("showCategory", store.has("showCategory") && store.get("showCategory").getAsBoolean());
        r.addProperty("collect", user != null && favourite(s, str(user, "storeId"), "store", str(store, "id")) != null);
        r.addProperty("isAudit", user != null && user.get("audit").getAsBoolean());
        JsonArray tels = new JsonArray();
        if (!str(store, "tel").isEmpty()) {
            tels.add(str(store, "tel"));
        }
        r.add("worktel", tels);
        JsonArray categories = new JsonArray();
        for (JsonObject group : categoryGroups(s, store)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", str(group.getAsJsonObject("category"), "id"));
            c.addProperty("name", str(group.getAsJsonObject("category"), "name"));
            c.addProperty("mainPic", str(group.getAsJsonObject("category"), "path"));
            c.addProperty("goodsCnt", group.getAsJsonArray("goods").size());
            categories.add(c);
        }
        r.add("goodsCategories", categories);
        r.add("storeGoodsActivityList", new JsonArray());
        JsonObject share = new JsonObject();
        share.addProperty("path", str(store, "image"));
        share.addProperty("title", str(store, "name"));
        share.addProperty("memo", str(store, "memo"));
        share.addProperty("url", "https://app.shop.example/web/store?id=" + str(store, "id"));
        r.add("share", share);
        return r;
    }

    /** ShopDetileGoodsTypeBean: the store's goods grouped by category. */
    private static MockResponse shopGoodsByCategory(ShopServer s, Req req) {
        JsonObject store = find(s.list("stores"), "id", s.storeId(req.param("storeId")));
        if (store == null) {
            return fail(req, "该店铺不存在");
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : categoryGroups(s, store)) {
            JsonObject g = new JsonObject();
            g.addProperty("storeGoodsCategoryId", str(group.getAsJsonObject("category"), "id"));
            g.addProperty("storeGoodsCategoryName", str(group.getAsJsonObject("category"), "name"));
            JsonArray views = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("goods")) {
                views.add(card(s, req, e.getAsJsonObject()));
            }
            g.add("goodsViews", views);
            groups.add(g);
        }
        JsonObject r = new JsonObject();
        r.add("goods", groups);
        return ok(req, r);
    }

    /** ShopGoodsResponse: a page of the store's new goods. */
    private static MockResponse shopNewGoods(ShopServer s, Req req) {
        JsonObject store = find(s.list("stores"), "id", s.storeId(req.param("storeId")));
        if (store == null) {
            return fail(req, "该店铺不存在");
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject g : goodsOf(s, str(store, "id"))) {
            if (g.get("isNew").getAsBoolean()) {
                cards.add(card(s, req, g));
            }
        }
        return ok(req, page(cards, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    // ---- VIP ----

    /** VipEntity: the page of the VIP agreement of the goods' supplier. */
    private static MockResponse vipAgreement(ShopServer s, Req req) {
        JsonObject g = find(s.list("goods"), "id", req.param("id"));
        if (g == null) {
            return fail(req, "该商品已下架");
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("valuename", "https://app.shop.example/web/vip/agreement?storeId=" + str(g, "storeId"));
        JsonObject r = new JsonObject();
        r.add("vip", vip);
        return ok(req, r);
    }

    private static MockResponse applyVip(ShopServer s, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject store = find(s.list("stores"), "id", s.storeId(req.param("storeId")));
        if (store == null) {
            return fail(req, "该店铺不存在");
        }
        String buyer = str(user, "storeId");
        switch (vipStatus(s, buyer, str(store, "id"))) {
            case "1":
                return fail(req, "您已提交申请，请等待审核");
            case "4":
                return fail(req, "24小时后可以再次申请");
            case "":
                return fail(req, "您已是该店铺的VIP会员");
            default:
                break;
        }
        if (!reachedThreshold(s, buyer, store)) {
            return fail(req, "消费未达到会员门槛，暂不能申请");
        }
        JsonObject a = vipApplication(s, buyer, str(store, "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", "va" + ShopServer.newId());
            a.addProperty("storeId", buyer);
            a.addProperty("supplierId", str(store, "id"));
            s.list("vipApplications").add(a);
        }
        a.addProperty("status", "applying");
        a.addProperty("reason", "");
        a.addProperty("time", LocalDateTime.now().format(TIME));
        return ShopServer.envelope(true, "申请已提交，请等待供应商审核", "", true, "");
    }

    /** MyVipEntity: a page of the shop's applications in one state, newest first. */
    private static MockResponse vipList(ShopServer s, Req req, String status) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<JsonObject> apps = matching(s.list("vipApplications"), "storeId", str(user, "storeId"), "status", status);
        apps.sort(Comparator.comparing((JsonObject a) -> str(a, "time")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : apps) {
            JsonObject store = find(s.list("stores"), "id", str(a, "supplierId"));
            JsonObject row = new JsonObject();
            row.addProperty("storeId", str(store, "id"));
            row.addProperty("name", str(store, "name"));
            row.addProperty("path", str(store, "image"));
            row.addProperty("mgrscope", str(store, "mgrscope"));
            row.addProperty("addr", str(store, "addr"));
            row.addProperty("status", store != null && store.has("closed") && store.get("closed").getAsBoolean() ? 1 : 0);
            row.addProperty("reason", str(a, "reason"));
            rows.add(row);
        }
        return ok(req, page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    private static MockResponse deleteVip(ShopServer s, Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject a = vipApplication(s, str(user, "storeId"), req.param("storeId"));
        if (a == null || str(a, "status").equals("applying")) {
            return fail(req, "没有可删除的VIP记录");
        }
        s.list("vipApplications").remove(a);
        return ShopServer.envelope(true, "删除成功", "", true, "");
    }

    private static JsonObject vipApplication(ShopServer s, String buyer, String supplierId) {
        return first(s.list("vipApplications"), "storeId", buyer, "supplierId", supplierId);
    }

    /** Whether the shop has the supplier's VIP price (its application passed). */
    public static boolean isVip(ShopServer s, String buyer, String supplierId) {
        JsonObject a = vipApplication(s, buyer, supplierId);
        return a != null && str(a, "status").equals("passed");
    }

    /**
     * ViP_PriceFragment's state: "0" may apply, "1" applying, "3" failed and may apply again, "4"
     * failed within the last 24 hours; "" when the shop is the supplier's VIP already.
     */
    private static String vipStatus(ShopServer s, String buyer, String supplierId) {
        JsonObject a = vipApplication(s, buyer, supplierId);
        if (a == null) {
            return "0";
        }
        switch (str(a, "status")) {
            case "applying":
                return "1";
            case "failed":
                return LocalDateTime.parse(str(a, "time"), TIME).plusHours(24).isAfter(LocalDateTime.now()) ? "4" : "3";
            default:
                return "";
        }
    }

    private static boolean reachedThreshold(ShopServer s, String buyer, JsonObject store) {
        String value = str(store, "vipConfigValue");
        if (value.isEmpty()) {
            return false;
        }
        BigDecimal reached = str(store, "vipConfigType").equals("1")
                ? new BigDecimal(paidOrders(s, buyer, str(store, "id")).size())
                : paidMoney(s, buyer, str(store, "id"));
        return reached.compareTo(new BigDecimal(value)) >= 0;
    }

    /** The buyer's paid orders at the supplier. */
    private static List<JsonObject> paidOrders(ShopServer s, String buyer, String supplierId) {
        List<JsonObject> orders = matching(s.list("orders"), "buyerStoreId", buyer, "storeId", supplierId);
        orders.removeIf(o -> str(o, "payType").isEmpty());
        return orders;
    }

    private static BigDecimal paidMoney(ShopServer s, String buyer, String supplierId) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JsonObject o : paidOrders(s, buyer, supplierId)) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                sum = sum.add(new BigDecimal(str(line, "price")).multiply(new BigDecimal(line.get("count").getAsInt())));
            }
        }
        return sum;
    }

    // ---- the catalogue as the goods pages read it ----

    /**
     * The price the buyer pays for the goods (or one SKU of it, at that price): the price of its
     * running flash session, else the activity price while the goods has one, else the supplier's
     * VIP price (price × vipRate) for its VIP shops.
     */
    public static BigDecimal shopPrice(ShopServer s, String buyer, JsonObject goods, BigDecimal price) {
        BigDecimal sale = PromoRoutes.runningSalePrice(s, str(goods, "id"));
        if (sale != null) {
            return sale;
        }
        if (Catalog.inActivity(goods)) {
            return Catalog.price(goods);
        }
        JsonObject store = find(s.list("stores"), "id", str(goods, "storeId"));
        if (!isVip(s, buyer, str(goods, "storeId")) || str(store, "vipRate").isEmpty()) {
            return price;
        }
        return price.multiply(new BigDecimal(str(store, "vipRate"))).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * A goods card (GoodsViewsBean, GoodBean, the recommendations' Result) as the other lists give
     * it, with the supplier's VIP price (pType 3) for its VIP shops when not in an activity.
     */
    private static JsonObject card(ShopServer s, Req req, JsonObject g) {
        JsonObject c = Catalog.goodBean(s, req, g);
        String buyer = req.user() == null ? "" : str(req.user(), "storeId");
        if (str(c, "pType").equals("1") && isVip(s, buyer, str(g, "storeId"))) {
            c.addProperty("pType", "3");
            c.addProperty("pValue", shopPrice(s, buyer, g, new BigDecimal(str(g, "price"))).toPlainString());
        }
        return c;
    }

    /** The store's goods grouped by category, in the order of "categories": {category, goods}. */
    private static List<JsonObject> categoryGroups(ShopServer s, JsonObject store) {
        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> goods = goodsOf(s, str(store, "id"));
        for (JsonElement e : s.list("categories")) {
            JsonArray in = new JsonArray();
            for (JsonObject g : goods) {
                if (str(g, "categoryId").equals(str(e.getAsJsonObject(), "id"))) {
                    in.add(g);
                }
            }
            if (in.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("category", e);
                group.add("goods", in);
                groups.add(group);
            }
        }
        return groups;
    }

    private static List<JsonObject> goodsOf(ShopServer s, String storeId) {
        return matching(s.list("goods"), "storeId", storeId);
    }

    /** The goods' stock: that of all its SKUs. */
    private static int inventory(JsonObject g) {
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            n += e.getAsJsonObject().get("inventory").getAsInt();
        }
        return n;
    }

    /** The SKU whose spec values are the given ids joined by ":" (one per spec, in spec order). */
    private static JsonObject sku(JsonObject g, String valueIds) {
        if (valueIds == null) {
            return null;
        }
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            for (JsonElement v : k.getAsJsonArray("valueIds")) {
                ids.add(v.getAsString());
            }
            if (String.join(":", ids).equals(valueIds)) {
                return k;
            }
        }
        return null;
    }

    /**
     * The goods' evaluations, newest first, as {buyerName, buyerImage, time, memo, skuName, reply,
     * pictures}: those of "goodsComments" and the goods' lines of the shops' order reviews
     * ("orderComments", written when a shop reviews an order).
     */
    private static List<JsonObject> commentsOf(ShopServer s, JsonObject g) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject c : matching(s.list("goodsComments"), "goodsId", str(g, "id"))) {
            JsonObject row = c.deepCopy();
            row.addProperty("skuName", str(find(g.getAsJsonArray("skus"), "id", str(c, "skuId")), "name"));
            comments.add(row);
        }
        for (JsonElement e : s.has("orderComments") ? s.list("orderComments") : new JsonArray()) {
            JsonObject review = e.getAsJsonObject();
            for (JsonElement l : review.getAsJsonArray("goods")) {
                JsonObject line = l.getAsJsonObject();
                if (str(line, "goodsid").equals(str(g, "id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("buyerName", str(find(s.list("users"), "storeId", str(review, "buyerStoreId")), "name"));
                    row.addProperty("time", str(review, "ctime"));
                    row.addProperty("memo", str(line, "memo"));
                    row.addProperty("skuName", str(line, "skuname"));
                    JsonArray pictures = new JsonArray();
                    for (String p : str(line, "picturePath").split(",")) {
                        if (!p.isEmpty()) {
                            pictures.add(p);
                        }
                    }
                    row.add("pictures", pictures);
                    comments.add(row);
                }
            }
        }
        comments.sort(Comparator.comparing((JsonObject c) -> str(c, "time")).reversed());
        return comments;
    }

    /** The coupons a shop may still claim for the goods, as the page lists them: "满200减20". */
    private static JsonArray couponTexts(ShopServer s, String storeId, String goodsId) {
        JsonArray texts = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean forGoods = c.getAsJsonArray("goodsIds").size() == 0 || c.getAsJsonArray("goodsIds").contains(new com.google.gson.JsonPrimitive(goodsId));
            if ((str(c, "storeId").isEmpty() || str(c, "storeId").equals(storeId)) && forGoods
                    && c.get("points").getAsInt() == 0 && c.get("remain").getAsInt() > 0
                    && str(c, "endTime").compareTo(LocalDateTime.now().format(DAY)) >= 0) {
                texts.add("满" + str(c, "minMoney") + "减" + str(c, "money"));
            }
        }
        return texts;
    }

    private static JsonObject favourite(ShopServer s, String buyer, String type, String refId) {
        return first(s.list("favourites"), "storeId", buyer, "type", type, "refId", refId);
    }

    private static int collectors(ShopServer s, String type, String refId) {
        return matching(s.list("favourites"), "type", type, "refId", refId).size();
    }

    private static JsonObject noticeOf(ShopServer s, String buyer, String goodsId, String skuId) {
        return first(s.list("goodsNotices"), "storeId", buyer, "goodsId", goodsId, "skuId", skuId);
    }

    /** The records whose fields have the values: matching(list, field1, value1, field2, value2, ...). */
    private static List<JsonObject> matching(JsonArray list, String... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            boolean all = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                all &= str(e.getAsJsonObject(), fieldsAndValues[i]).equals(fieldsAndValues[i + 1]);
            }
            if (all) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject first(JsonArray list, String... fieldsAndValues) {
        List<JsonObject> found = matching(list, fieldsAndValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** {size: the number of pages (at least 1), list: the page (from 1)}. */
    private static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject r = new JsonObject();
        r.addProperty("size", Math.max(1, Catalog.pages(rows.size(), pageSize)));
        r.add("list", Catalog.page(rows, pageNum, pageSize));
        return r;
    }

    /** A field as text, "" when the record or the field is missing. */
    private static String str(JsonObject o, String field) {
        return o == null ? "" : Catalog.str(o, field);
    }
}
