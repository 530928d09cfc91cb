/*
 * Part of the shop-server stand-in (see ShopServer): the workbench (CApiService, under "c/"): its
 * entitlement check, today's figures, the addresses of its H5 pages and those pages themselves (plain
 * HTML that shows what it was asked, with the JS bridge of CComWebViewActivity), and the car-owner
 * orders (corder/list of ApiService, and notifying a car owner).
 *
 * State (workbench.json): "workbench" {today: the business day the figures count, h5Version,
 * entitledStores}, "h5Pages" {name, title, status?}, "workOrders", "appointments", "vipCards",
 * "carOwnerOrders" (a car owner's order at a shop: orderStatus 1 to pay, 2 to receive, 0 cancelled,
 * 3 done; seen: listed by the shop; notified: the owner was told the parts arrived).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.cEnvelope;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class WorkbenchRoutes implements ShopServer.Routes {

    static final String NOT_ENTITLED = "-99998";
    static final String NOT_LOGGED_IN = "40007";

    @Override
    public void register(ShopServer s) {
        s.get("c/forbidden", req -> {
            MockResponse refused = refusal(s, req);
            return refused != null ? refused : cEnvelope("0", "", "", null);
        });
        s.get("c/home/data", req -> {
            MockResponse refused = refusal(s, req);
            return refused != null ? refused : cEnvelope("0", "", "", homeData(s, storeOf(req)));
        });
        s.get("c/home/markOrderNum", req -> {
            MockResponse refused = refusal(s, req);
            if (refused != null) {
                return refused;
            }
            int unseen = 0;
            for (JsonObject o : ofStore(s.list("carOwnerOrders"), storeOf(req))) {
                if (!o.get("seen").getAsBoolean()) {
                    unseen++;
                }
            }
            return cEnvelope("0", "", "", String.valueOf(unseen));
        });
        s.get("c/h5/index", req -> {
            MockResponse refused = refusal(s, req);
            return refused != null ? refused : cEnvelope("0", "", "", h5Index(s, req));
        });
        s.get("c/h5/page", req -> {
            JsonObject page = ShopServer.find(s.list("h5Pages"), "name", req.param("name"));
            return page == null ? new MockResponse().setResponseCode(404) : page(s, req, page);
        });
        s.get("c/carOwner/notify", req -> {
            MockResponse refused = refusal(s, req);
            if (refused != null) {
                return refused;
            }
            JsonObject order = ShopServer.find(s.list("carOwnerOrders"), "orderNo", req.param("orderNum"));
            if (order == null || !order.get("storeId").getAsString().equals(storeOf(req))) {
                return cEnvelope("-1", "订单不存在", "", false);
            }
            if (!"2".equals(order.get("orderStatus").getAsString())) {
                return cEnvelope("-1", "该订单不是待收货订单，不能发送到货提醒", "", false);
            }
            order.addProperty("notified", true);
            return cEnvelope("0", "", "", true);
        });
        s.get("corder/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            return ok(req, carOwnerOrders(s, req));
        });
    }

    private static String storeOf(Req req) {
        return req.user().get("storeId").getAsString();
    }

    /** The refusal of a workbench call: nobody logged in, or a shop without the workbench; else null. */
    private static MockResponse refusal(ShopServer s, Req req) {
        if (req.user() == null) {
            return cEnvelope(NOT_LOGGED_IN, "登录已失效，请重新登录", "", null);
        }
        if (!entitled(s, storeOf(req))) {
            return cEnvelope(NOT_ENTITLED, "您还未开通工作台权限", "", null);
        }
        return null;
    }

    static boolean entitled(ShopServer s, String storeId) {
        for (JsonElement e : s.obj("workbench").getAsJsonArray("entitledStores")) {
            if (e.getAsString().equals(storeId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> ofStore(JsonArray list, String storeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** CHomeDataBean: the shop's figures of the business day. */
    private static JsonObject homeData(ShopServer s, String storeId) {
        String today = s.obj("workbench").get("today").getAsString();
        int appointments = 0;
        for (JsonObject a : ofStore(s.list("appointments"), storeId)) {
            if (a.get("date").getAsString().equals(today)) {
                appointments++;
            }
        }
        BigDecimal sales = BigDecimal.ZERO;
        int working = 0;
        for (JsonObject w : ofStore(s.list("workOrders"), storeId)) {
            String status = w.get("status").getAsString();
            if ("constructing".equals(status)) {
                working++;
            } else if ("settled".equals(status) && w.get("date").getAsString().equals(today)) {
                sales = sales.add(new BigDecimal(w.get("amount").getAsString()));
            }
        }
        int ordersToday = 0;
        for (JsonObject o : ofStore(s.list("carOwnerOrders"), storeId)) {
            if (o.get("orderTime").getAsString().startsWith(today)) {
                ordersToday++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("appointmentTotal", appointments);
        r.addProperty("memberNotificationTotal", appointments);
        r.addProperty("salesAmount", sales);
        r.addProperty("workingOrderTotal", working);
        r.addProperty("mallOrderTotal", ordersToday);
        return r;
    }

    /**
     * List of CH5Index: the version first (the app adds it to the addresses after it), then each page
     * at this server, carrying the session's token as the workbench's pages are opened outside the app's
     * own requests.
     */
    private static JsonArray h5Index(ShopServer s, Req req) {
        JsonArray list = new JsonArray();
        JsonObject version = new JsonObject();
        version.addProperty("name", "VERSION");
        version.addProperty("url", s.obj("workbench").get("h5Version").getAsString());
        list.add(version);
        for (JsonElement e : s.list("h5Pages")) {
            JsonObject page = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("name", page.get("name").getAsString());
            item.addProperty("url", s.url() + "c/h5/page?name=" + page.get("name").getAsString() + "&token=" + req.token());
            list.add(item);
        }
        return list;
    }

    /**
     * A workbench page: its title, the parameters it was opened with, and the shop's records it is
     * about (the work orders of its status; for a plate, that car's card and work orders). Its buttons
     * use the bridge window.android.postMessage of CComWebViewActivity.
     */
    private static MockResponse page(ShopServer s, Req req, JsonObject page) {
        JsonObject user = s.userOf(req.param("token"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(page.get("title").getAsString())).append("</title></head><body><h1>")
                .append(esc(page.get("title").getAsString())).append("</h1>");
        if (user == null) {
            html.append("<p>登录已失效，请重新登录</p>");
        } else if (!entitled(s, user.get("storeId").getAsString())) {
            html.append("<p>您还未开通工作台权限</p>");
        } else {
            String storeId = user.get("storeId").getAsString();
            html.append("<ul>");
            for (Map.Entry<String, String> p : req.query().entrySet()) {
                if (!"token".equals(p.getKey()) && !"name".equals(p.getKey())) {
                    html.append("<li>").append(esc(p.getKey())).append(": ").append(esc(p.getValue())).append("</li>");
                }
            }
            html.append("</ul>");
            String plate = req.param("carNum");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject w : ofStore(s.list("workOrders"), storeId)) {
                if (page.has("status") ? w.get("status").getAsString().equals(page.get("status").getAsString())
                        : plate != null && w.get("plate").getAsString().equals(plate)) {
                    orders.add(w);
                }
            }
            if (plate != null) {
                JsonObject card = null;
                for (JsonObject c : ofStore(s.list("vipCards"), storeId)) {
                    if (c.get("plate").getAsString().equals(plate)) {
                        card = c;
                    }
                }
                html.append("<p>车牌: ").append(esc(plate)).append("</p><p>")
                        .append(card == null ? "未办理会员卡" : esc(card.get("type").getAsString() + " 余额 ¥" + card.get("balance").getAsString()))
                        .append("</p>");
            }
            if (page.has("status") || plate != null) {
                html.append("<table>");
                for (JsonObject w : orders) {
                    html.append("<tr><td>").append(esc(w.get("plate").getAsString())).append("</td><td>")
                            .append(esc(w.get("owner").getAsString())).append("</td><td>")
                            .append(esc(w.get("service").getAsString())).append("</td><td>¥")
                            .append(esc(w.get("amount").getAsString())).append("</td><td>")
                            .append(esc(w.get("date").getAsString())).append("</td></tr>");
                }
                html.append("</table>");
            }
            if (plate != null) {
                html.append("<button onclick=\"android.postMessage(JSON.stringify({MethodName:'scanPlate',Callback:'onPlate'}))\">重新识别</button>")
                        .append("<script>function onPlate(p){location.search=location.search.replace(/carNum=[^&]*/,'carNum='+encodeURIComponent(p));}</script>");
            }
        }
        html.append("<button onclick=\"android.postMessage(JSON.stringify({MethodName:'closePage'}))\">返回</button></body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** CarOwnerOrderResponse: a page (pageNum from 0) of the shop's car-owner orders of a status (-1 all). */
    private static JsonObject carOwnerOrders(ShopServer s, Req req) {
        int status = req.intParam("orderStatus", -1);
        int pageNum = Math.max(0, req.intParam("pageNum", 0));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : ofStore(s.list("carOwnerOrders"), storeOf(req))) {
            if (status == -1 || o.get("orderStatus").getAsString().equals(String.valueOf(status))) {
                matching.add(o);
            }
        }
        matching.sort((a, b) -> b.get("orderTime").getAsString().compareTo(a.get("orderTime").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = pageNum * pageSize; i < matching.size() && i < (pageNum + 1) * pageSize; i++) {
            JsonObject o = matching.get(i);
            o.addProperty("seen", true);
            JsonObject item = o.deepCopy();
            int count = 0;
            BigDecimal price = BigDecimal.ZERO;
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                JsonObject goods = g.getAsJsonObject();
                count += goods.get("goodsCount").getAsInt();
                price = price.add(new BigDecimal(goods.get("goodsPrice").getAsString()).multiply(new BigDecimal(goods.get("goodsCount").getAsInt())));
            }
            item.addProperty("orderCount", count);
            item.addProperty("orderPrice", price);
            list.add(item);
        }
        JsonObject pageList = new JsonObject();
        pageList.add("list", list);
        pageList.addProperty("size", String.valueOf(matching.size()));
        JsonObject r = new JsonObject();
        r.add("pageList", pageList);
        r.add("textList", new JsonArray());
        r.addProperty("picUrl", "");
        return r;
    }
}
