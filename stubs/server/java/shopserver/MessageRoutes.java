/*
 * Part of the shop-server stand-in (see ShopServer): the message centre. "messages" holds each
 * shop's notices (kind order, goods, sys, tticar or coupon; read or not): the centre's groups count
 * the unread ones of each kind, a page of a kind's list that a shop reads marks its notices read
 * (so the badge of checkLogin, SessionRoutes.unread, goes down). Order notices take their picture
 * and supplier from the order they name, coupon notices their amount and "held or to claim" from
 * the coupon and the shop's myCoupons; the headlines group shows the newest headline. A notice
 * with a page (its text, a link into the app) is served as H5 at web/notice?id=.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;

import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;

public class MessageRoutes implements ShopServer.Routes {

    /** The centre's groups: value, name, icon and the kind of notice they count ("" none). */
    private static final String[][] GROUPS = {
            {"1", "订单消息", "message/order.png", "order"},
            {"2", "系统消息", "message/system.png", "sys"},
            {"3", "服务通知", "message/service.png", "goods"},
            {"4", "天天商学院", "message/school.png", "tticar"},
            {"5", "天天头条", "message/headline.png", ""},
            {"6", "优惠券消息", "message/coupon.png", "coupon"},
    };

    @Override
    public void register(ShopServer s) {
        // List<MessageBean>: each group with its latest notice and unread count
        s.get("store/message", req -> {
            String shop = req.user() == null ? null : req.user().get("storeId").getAsString();
            JsonArray groups = new JsonArray();
            for (String[] g : GROUPS) {
                JsonObject bean = new JsonObject();
                bean.addProperty("value", g[0]);
                bean.addProperty("valuename", g[1]);
                bean.addProperty("path", g[2]);
                String msg = "";
                String date = "";
                int unread = 0;
                if (g[3].isEmpty()) {
                    List<JsonObject> news = sorted(s.list("headlines"), o -> true, "ctime");
                    if (!news.isEmpty()) {
                        msg = news.get(0).get("title").getAsString();
                        date = news.get(0).get("ctime").getAsString();
                    }
                } else if (shop != null) {
                    List<JsonObject> notices = notices(s, shop, g[3]);
                    if (!notices.isEmpty()) {
                        JsonObject last = notices.get(0);
                        msg = Catalog.str(last, "title").isEmpty() ? last.get("content").getAsString() : last.get("title").getAsString();
                        date = last.get("createtime").getAsString();
                    }
                    for (JsonObject n : notices) {
                        if (!n.get("read").getAsBoolean()) {
                            unread++;
                        }
                    }
                }
                bean.addProperty("msg", msg);
                bean.addProperty("date", date);
                bean.addProperty("count", String.valueOf(unread));
                bean.addProperty("isNew", unread > 0);
                groups.add(bean);
            }
            return ok(req, groups);
        });
        s.post("visitor/message/list/order", req -> page(s, req, "order", (n, o) -> {
            JsonObject order = find(s.list("orders"), "id", n.get("refId").getAsString());
            if (order != null) {
                JsonArray goods = order.getAsJsonArray("goods");
                o.addProperty("path", goods.size() == 0 ? "" : goods.get(0).getAsJsonObject().get("path").getAsString());
                JsonObject seller = find(s.list("stores"), "id", order.get("storeId").getAsString());
                o.addProperty("storeName", seller == null ? "" : seller.get("name").getAsString());
            }
            return o;
        }));
        s.post("visitor/message/list/goods", req -> page(s, req, "goods", (n, o) -> {
            JsonObject goods = find(s.list("goods"), "id", n.get("refId").getAsString());
            if (goods != null) {
                o.addProperty("path", goods.get("path").getAsString());
                o.addProperty("isGoodsNew", goods.get("isNew").getAsBoolean());
            }
            return o;
        }));
        s.get("visitor/message/list/sys", req -> page(s, req, "sys", (n, o) -> h5(s, n, o)));
        s.get("visitor/message/list/tticar", req -> page(s, req, "tticar", (n, o) -> h5(s, n, o)));
        // the H5 page of a notice that has one: its text and its link into the app
        s.get("web/notice", req -> {
            JsonObject n = find(s.list("messages"), "id", req.param("id"));
            if (n == null || !n.has("page")) {
                return new okhttp3.mockwebserver.MockResponse().setResponseCode(404);
            }
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(n.get("title").getAsString()).append("</title></head><body><h1>")
                    .append(n.get("title").getAsString()).append("</h1><p>").append(n.get("page").getAsString()).append("</p>");
            if (n.has("link")) {
                JsonObject link = n.getAsJsonObject("link");
                html.append("<a href=\"").append(link.get("href").getAsString()).append("\">")
                        .append(link.get("text").getAsString()).append("</a>");
            }
            html.append("</body></html>");
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
        });
        // CouponNewsBean: refId "1" when the shop holds the coupon (it opens my coupons), else "0"
        // (it opens the coupon centre to claim it); h5Url is the amount printed on the coupon
        s.get("visitor/message/list/coupon", req -> page(s, req, "coupon", (n, o) -> {
            String shop = req.user().get("storeId").getAsString();
            JsonObject coupon = find(s.list("coupons"), "id", n.get("couponId").getAsString());
            boolean held = false;
            for (JsonElement e : s.list("myCoupons")) {
                JsonObject mine = e.getAsJsonObject();
                held |= mine.get("storeId").getAsString().equals(shop) && mine.get("couponId").equals(n.get("couponId"));
            }
            o.addProperty("refId", held ? "1" : "0");
            o.addProperty("h5Url", coupon == null ? "" : "¥" + coupon.get("money").getAsString());
            o.addProperty("releasetime", n.get("createtime").getAsString());
            o.remove("couponId");
            return o;
        }));
    }

    /** NewsResponse.ListBean: the address of the notice's page on this server ("" without one). */
    private static JsonObject h5(ShopServer s, JsonObject n, JsonObject o) {
        o.addProperty("h5Url", n.has("page") ? s.url() + "web/notice?id=" + n.get("id").getAsString() : "");
        o.remove("page");
        o.remove("link");
        return o;
    }

    /** The shop's notices of a kind, the newest first. */
    private static List<JsonObject> notices(ShopServer s, String shop, String kind) {
        return sorted(s.list("messages"), n -> n.get("storeId").getAsString().equals(shop) && n.get("kind").getAsString().equals(kind), "createtime");
    }

    private static List<JsonObject> sorted(JsonArray all, java.util.function.Predicate<JsonObject> keep, String time) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get(time).getAsString()).reversed());
        return list;
    }

    /**
     * A page {size: pages, list} of the shop's notices of a kind, each shown through the bean; the
     * notices of the page are read from now on. A visitor has no notices.
     */
    private static okhttp3.mockwebserver.MockResponse page(ShopServer s, Req req, String kind,
                                                           BiFunction<JsonObject, JsonObject, JsonObject> bean) {
        List<JsonObject> notices = req.user() == null ? new ArrayList<>() : notices(s, req.user().get("storeId").getAsString(), kind);
        int size = Math.max(1, req.intParam("pageSize", 10));
        int num = Math.max(1, req.intParam("pageNum", 1));
        JsonArray list = new JsonArray();
        for (JsonElement e : Catalog.page(notices, num, size)) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("read", true);
            JsonObject o = n.deepCopy();
            for (String internal : new String[]{"id", "storeId", "kind", "read"}) {
                o.remove(internal);
            }
            list.add(bean.apply(n, o));
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", Catalog.pages(notices.size(), size));
        r.add("list", list);
        return ok(req, r);
    }
}
