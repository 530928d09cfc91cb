/*
 * Part of the shop-server stand-in (see ShopServer): the shop's orders as a buyer, their
 * reviews, after-sale, logistics and the delivery bills a scan receives;
 * also the SMS code and the password reset by code (visitor/...).
 *
 * The "orders" collection (shop.json) holds one record per supplier sub-order; the sub-orders paid
 * together share a payId (checkout leaves it empty for orders the supplier accepts first). Fields
 * read here besides the seeded ones: "discount" (coupons taken off, from checkout). An order, like a
 * delivery bill, may name the screen its receipt by scan leads to ("receiveType", "receiveData": the
 * type and data of ScanReceiveBean). Status codes,
 * as the app's screens switch on them (BaseOrderAdapter, OrderDetailActivity, OrderPresenter's
 * list types):
 *   "1"  待接单  submitted without paying online, the supplier has not accepted it yet: remind to
 *               accept, cancel
 *   "22" 待付款  waiting for the online payment: pay, cancel
 *   "32", "33" 待发货  paid, waiting for shipment: remind to ship
 *   "90" 待发货  paid, waiting for shipment, may still be expedited (urgent freight): remind, urgent
 *   "44" 待收货  shipped: logistics, confirm receipt (also by scanning the delivery bill)
 *   "88" 待评价  received, not reviewed: review, buy again, delete
 *   "89" 已评价  received and reviewed: read the review, buy again, delete
 *   "55", "66" 交易完成  finished (the screens offer review, buy again and delete)
 *   "12" 已取消 (cancelled while "1"), "25" 已取消 (cancelled while "22"), "15" 商家拒单,
 *   "77" 交易关闭, "99" 交易关闭: closed, delete only
 * Moves made here: cancel 1->12 and 22->25, receive 44->88, review 88->89; delete removes the
 * record. List types: 1 -> "1", 22 -> "22", 33 -> "32"/"33"/"90", 44 -> "44", 88 -> "88"; no type
 * lists all. While every sub-order of one payId is "1" or "22" (the same), the list shows them as
 * one big order whose id is the payId; every call that takes an order id also takes that payId.
 *
 * Own collections (orders.json): orderLogistics (the carrier and trace of a shipped order),
 * orderComments (reviews), orderReturns (after-sale applications with their negotiation history),
 * orderReminders (reminders sent to suppliers), deliveryBills (waybills a shop scans: the orders
 * they carry and how many of each goods were picked). The SMS codes go in SessionRoutes' smsCodes.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class OrderRoutes implements ShopServer.Routes {

    private static final Map<String, String> STATUS_NAMES = new HashMap<>();
    private static final Map<String, String> STATUS_MESSAGES = new HashMap<>();

    static {
        String[][] names = {
                {"1", "待接单", "等待商家接单"}, {"22", "待付款", "商家已接单，请尽快付款"},
                {"32", "待发货", "商家正在备货"}, {"33", "待发货", "等待商家发货"}, {"90", "待发货", "等待商家发货，可加急"},
                {"44", "待收货", "商家已发货，请注意查收"}, {"88", "待评价", "交易成功，快去评价吧"},
                {"89", "已评价", "交易成功"}, {"55", "交易完成", "交易成功"}, {"66", "交易完成", "交易成功"},
                {"12", "已取消", "订单已取消"}, {"25", "已取消", "订单已取消"}, {"15", "商家拒单", "商家未接单，订单已关闭"},
                {"77", "交易关闭", "订单已关闭"}, {"99", "交易关闭", "订单已关闭"}};
        for (String[] n : names) {
            STATUS_NAMES.put(n[0], n[1]);
            STATUS_MESSAGES.put(n[0], n[2]);
        }
    }

    private static final List<String> DELETABLE = Arrays.asList("12", "15", "25", "77", "99", "55", "66", "88", "89");
    private static final List<String> AFTER_SALE = Arrays.asList("44", "88", "89", "55", "66");
    private static final List<String> TO_SHIP = Arrays.asList("32", "33", "90");
    private static final String[] APPLY_NAMES = {"", "退款", "换货", "维修"};

    @Override
    public void register(ShopServer s) {
        // ---- lists, detail and the moves ----
        s.get("store/order/list/new", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            List<JsonObject> all = rows(s, mine(s, req));
            List<JsonObject> shown = new ArrayList<>();
            String type = req.param("type");
            String word = req.param("goodsname");
            for (JsonObject row : all) {
                if (type != null && !type.isEmpty() && !ofType(row.get("status").getAsString(), type)) {
                    continue;
                }
                if (word != null && !hasGoodsNamed(row, word.trim())) {
                    continue;
                }
                shown.add(row);
            }
            JsonObject r = new JsonObject();
            r.addProperty("acceptNum", count(all, "1"));
            r.addProperty("payNum", count(all, "22"));
            r.addProperty("sendNum", count(all, "33"));
            r.addProperty("sendedNum", count(all, "44"));
            r.addProperty("commentsNum", count(all, "88"));
            page(req, shown, r);
            return ok(req, r);
        });
        s.get("store/order/detail", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                JsonObject first = group.get(0);
                String status = first.get("status").getAsString();
                BigDecimal goods = BigDecimal.ZERO;
                BigDecimal freight = BigDecimal.ZERO;
                BigDecimal discount = BigDecimal.ZERO;
                int count = 0;
                JsonArray list = new JsonArray();
                for (JsonObject o : group) {
                    goods = goods.add(goodsMoney(o));
                    freight = freight.add(new BigDecimal(o.get("freight").getAsString()));
                    discount = discount.add(discount(o));
                    count += goodsCount(o);
                    list.add(orderBean(s, o));
                }
                JsonObject address = find(s.list("addresses"), "id", str(first, "addressId"));
                JsonObject r = new JsonObject();
                r.addProperty("isBig", group.size() > 1);
                r.addProperty("orderId", group.size() > 1 ? first.get("payId").getAsString() : first.get("id").getAsString());
                r.addProperty("createtime", str(first, "createTime"));
                r.addProperty("status", status);
                r.addProperty("statusName", STATUS_NAMES.getOrDefault(status, ""));
                r.addProperty("message", STATUS_MESSAGES.getOrDefault(status, ""));
                r.addProperty("recName", address == null ? "" : str(address, "name"));
                r.addProperty("recTel", address == null ? "" : str(address, "tel"));
                r.addProperty("recProvinceName", address == null ? "" : str(address, "province"));
                r.addProperty("recCityName", address == null ? "" : str(address, "city"));
                r.addProperty("recAreaName", address == null ? "" : str(address, "area"));
                r.addProperty("recAddr", address == null ? "" : str(address, "addr"));
                r.addProperty("show", AFTER_SALE.contains(status));
                r.addProperty("storeId", group.size() > 1 ? "" : first.get("storeId").getAsString());
                r.addProperty("storeName", group.size() > 1 ? "" : storeName(s, first));
                r.addProperty("totalcount", String.valueOf(count));
                r.addProperty("totalfee", money(freight));
                r.addProperty("totalmoney", money(goods.add(freight).subtract(discount)));
                r.addProperty("urgentMoney", str(first, "urgentMoney"));
                JsonArray fees = new JsonArray();
                fees.add(fee("商品总额", "3", "¥" + money(goods)));
                fees.add(fee("运费", "3", "¥" + money(freight)));
                if (discount.signum() > 0) {
                    fees.add(fee("优惠", "3", "-¥" + money(discount)));
                }
                fees.add(fee("", "4", ""));
                fees.add(fee(Arrays.asList("1", "22").contains(status) ? "应付款" : "实付款", "1", "¥" + money(goods.add(freight).subtract(discount))));
                r.add("feeList", fees);
                r.add("list", list);
                return ok(req, r);
            });
        });
        s.post("order/cancle", req -> move(s, req, req.param("id"), Arrays.asList("1", "22"), "该订单不能取消", "订单已取消"));
        s.post("order/receive", req -> move(s, req, req.param("id"), Arrays.asList("44"), "该订单不是待收货状态", "确认收货成功"));
        s.post("order/oneKeyRreceive", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            List<JsonObject> all = new ArrayList<>();
            for (String id : req.param("ids") == null ? new String[0] : req.param("ids").split(",")) {
                if (!id.trim().isEmpty()) {
                    List<JsonObject> group = resolve(s, req, id.trim());
                    if (group.isEmpty()) {
                        return fail(req, "订单不存在");
                    }
                    all.addAll(group);
                }
            }
            if (all.isEmpty()) {
                return fail(req, "请选择订单");
            }
            for (JsonObject o : all) {
                if (!"44".equals(o.get("status").getAsString())) {
                    return fail(req, "订单" + str(o, "ordercode") + "不是待收货状态");
                }
            }
            for (JsonObject o : all) {
                o.addProperty("status", next(o.get("status").getAsString()));
            }
            return done(req, "确认收货成功", "");
        });
        s.post("order/delete", req -> {
            return withOrders(s, req, req.param("id"), group -> {
                for (JsonObject o : group) {
                    if (!DELETABLE.contains(o.get("status").getAsString())) {
                        return fail(req, "该订单不能删除");
                    }
                }
                for (JsonObject o : group) {
                    s.list("orders").remove(o);
                }
                return done(req, "删除成功", "");
            });
        });
        s.post("order/remind", req -> remind(s, req, Arrays.asList("1"), "accept", "订单已被商家接单", "已提醒商家尽快接单"));
        s.post("order/remind/send", req -> remind(s, req, TO_SHIP, "send", "该订单不是待发货状态", "已提醒商家尽快发货"));
        s.post("store/order/more", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                String storeId = req.user().get("storeId").getAsString();
                int added = 0;
                for (JsonObject o : group) {
                    for (JsonElement e : o.getAsJsonArray("goods")) {
                        JsonObject g = e.getAsJsonObject();
                        JsonObject goods = find(s.list("goods"), "id", g.get("goodsId").getAsString());
                        if (goods == null || find(goods.getAsJsonArray("skus"), "id", g.get("skuId").getAsString()) == null) {
                            continue;
                        }
                        JsonObject line = null;
                        for (JsonElement c : s.list("cart")) {
                            JsonObject cart = c.getAsJsonObject();
                            if (cart.get("storeId").getAsString().equals(storeId) && cart.get("skuId").getAsString().equals(g.get("skuId").getAsString())) {
                                line = cart;
                            }
                        }
                        if (line == null) {
                            line = new JsonObject();
                            line.addProperty("id", "t" + ShopServer.newId());
                            line.addProperty("storeId", storeId);
                            line.addProperty("goodsId", g.get("goodsId").getAsString());
                            line.addProperty("skuId", g.get("skuId").getAsString());
                            line.addProperty("count", 0);
                            s.list("cart").add(line);
                        }
                        line.addProperty("count", line.get("count").getAsInt() + g.get("count").getAsInt());
                        line.addProperty("checked", true);
                        added++;
                    }
                }
                return added == 0 ? fail(req, "商品已下架，无法再次购买") : done(req, "已加入购物车", "");
            });
        });

        // ---- reviews ----
        s.post("commentsStore/saveComments", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject body = req.jsonObject();
            List<JsonObject> group = resolve(s, req, str(body, "orderid"));
            if (group.size() != 1) {
                return fail(req, "订单不存在");
            }
            JsonObject order = group.get(0);
            if (!"88".equals(order.get("status").getAsString())) {
                return fail(req, "该订单不能评价");
            }
            if (!stars(str(body, "score"))) {
                return fail(req, "请为店铺评分");
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("commentsStoreGoodsDtoList")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject line = line(order, str(c, "goodsid"), str(c, "skuname"));
                if (line == null) {
                    return fail(req, "评价的商品不在订单中");
                }
                if (!stars(str(c, "score"))) {
                    return fail(req, "请为商品评分");
                }
                if (!uploaded(s, str(c, "picturePath"))) {
                    return fail(req, "图片未上传");
                }
                JsonObject g = new JsonObject();
                g.addProperty("goodsid", str(line, "goodsId"));
                g.addProperty("name", str(line, "name"));
                g.addProperty("path", str(line, "path"));
                g.addProperty("skuname", str(line, "skuCfg"));
                g.addProperty("score", str(c, "score"));
                g.addProperty("memo", str(c, "memo"));
                g.addProperty("picturePath", str(c, "picturePath"));
                goods.add(g);
            }
            if (goods.size() == 0) {
                return fail(req, "请评价商品");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("orderId", order.get("id").getAsString());
            comment.addProperty("buyerStoreId", order.get("buyerStoreId").getAsString());
            comment.addProperty("sellStoreId", order.get("storeId").getAsString());
            comment.addProperty("score", str(body, "score"));
            comment.addProperty("ctime", now());
            comment.add("goods", goods);
            s.list("orderComments").add(comment);
            order.addProperty("status", "89");
            order.addProperty("commented", true);
            return done(req, "评价成功", "");
        });
        s.get("commentsStore/orderCommentsList", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                JsonObject r = new JsonObject();
                JsonArray list = new JsonArray();
                r.addProperty("ctime", "");
                for (JsonObject o : group) {
                    JsonObject comment = find(s.list("orderComments"), "orderId", o.get("id").getAsString());
                    if (comment != null) {
                        r.addProperty("ctime", str(comment, "ctime"));
                        list.addAll(comment.getAsJsonArray("goods"));
                    }
                }
                r.add("commentsStoreGoodsDtoList", list);
                return ok(req, r);
            });
        });

        // ---- after-sale ----
        s.get("order/returns/goods", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                JsonArray list = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject o : group) {
                    if (!AFTER_SALE.contains(o.get("status").getAsString())) {
                        return fail(req, "该订单暂不能申请售后");
                    }
                    for (JsonElement e : o.getAsJsonArray("goods")) {
                        JsonObject g = e.getAsJsonObject();
                        if (returnOf(s, o, g) != null) {
                            continue;
                        }
                        JsonObject b = goodsToReturn(s, g);
                        b.addProperty("goodsOrderGoodsId", o.get("id").getAsString() + ":" + str(g, "skuId"));
                        b.addProperty("standardcfg", str(g, "skuCfg"));
                        b.addProperty("feeTypeDesc", feeDesc(o));
                        b.addProperty("status", "");
                        b.addProperty("statusDoc", "");
                        list.add(b);
                        total = total.add(lineMoney(g));
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("allTotal", money(total));
                r.add("goodsOrderGoodss", list);
                return ok(req, r);
            });
        });
        s.post("order/returns/goods/detail", req -> {
            return withOrder(s, req, req.param("orderId"), order -> {
                List<JsonObject> lines = lines(s, order, req.param("goodsIds"), req.param("skuNames"));
                if (lines == null) {
                    return fail(req, "请选择售后商品");
                }
                BigDecimal max = maxRefund(order, lines);
                JsonArray goods = new JsonArray();
                for (JsonObject g : lines) {
                    goods.add(goodsToReturn(s, g));
                }
                boolean withFreight = lines.size() == order.getAsJsonArray("goods").size();
                JsonObject r = new JsonObject();
                r.addProperty("maxReturnMoney", money(max));
                r.addProperty("returnDesc", "最多可退¥" + money(max) + (withFreight ? "，含运费¥" + money(new BigDecimal(str(order, "freight"))) : "，不含运费"));
                r.add("goodsList", goods);
                JsonArray types = new JsonArray();
                types.add(fee2("仅退款", "1"));
                types.add(fee2("退货退款", "2"));
                r.add("returnTypeList", types);
                return ok(req, r);
            });
        });
        s.post("order/returns/apply", req -> {
            return withOrder(s, req, req.param("orderId"), order -> {
                if (!AFTER_SALE.contains(order.get("status").getAsString())) {
                    return fail(req, "该订单暂不能申请售后");
                }
                String applyType = nz(req.param("applyType"));
                if (!Arrays.asList("1", "2", "3").contains(applyType)) {
                    return fail(req, "请选择售后类型");
                }
                List<JsonObject> lines = lines(s, order, req.param("goodsIds"), req.param("skuCfgs"));
                if (lines == null) {
                    return fail(req, "所选商品不可申请售后");
                }
                String reason = nz(req.param("reason")).trim();
                if (reason.isEmpty()) {
                    return fail(req, "请填写" + APPLY_NAMES[Integer.parseInt(applyType)] + "原因");
                }
                String imgs = nz(req.param("imgs"));
                if (!uploaded(s, imgs)) {
                    return fail(req, "凭证图片未上传");
                }
                String refund = "";
                String returnsType = "";
                if ("1".equals(applyType)) {
                    BigDecimal max = maxRefund(order, lines);
                    BigDecimal asked;
                    try {
                        asked = new BigDecimal(nz(req.param("realRefundMoney")).trim());
                    } catch (NumberFormatException e) {
                        return fail(req, "请输入退款金额");
                    }
                    if (asked.signum() <= 0) {
                        return fail(req, "请输入退款金额");
                    }
                    if (asked.compareTo(max) > 0) {
                        return fail(req, "退款金额不能大于可退金额¥" + money(max));
                    }
                    returnsType = nz(req.param("returnsType"));
                    if (!Arrays.asList("1", "2").contains(returnsType)) {
                        return fail(req, "请选择退款类型");
                    }
                    refund = money(asked);
                }
                JsonObject r = new JsonObject();
                r.addProperty("id", "r" + ShopServer.newId());
                r.addProperty("orderId", order.get("id").getAsString());
                r.addProperty("buyerStoreId", order.get("buyerStoreId").getAsString());
                r.addProperty("storeId", order.get("storeId").getAsString());
                r.addProperty("applyType", applyType);
                r.addProperty("returnsType", returnsType);
                JsonArray goods = new JsonArray();
                for (JsonObject g : lines) {
                    JsonObject b = new JsonObject();
                    for (String f : new String[]{"goodsId", "skuCfg", "name", "path", "price"}) {
                        b.addProperty(f, str(g, f));
                    }
                    b.addProperty("count", g.get("count").getAsInt());
                    goods.add(b);
                }
                r.add("goods", goods);
                r.addProperty("reason", reason);
                r.addProperty("imgs", imgs);
                r.addProperty("refundMoney", refund);
                r.addProperty("realRefundMoney", refund);
                r.addProperty("statusDesc", "待商家处理");
                r.addProperty("applyDate", now());
                JsonObject step = new JsonObject();
                String name = APPLY_NAMES[Integer.parseInt(applyType)];
                step.addProperty("operator", "买家");
                step.addProperty("ctime", String.valueOf(System.currentTimeMillis()));
                step.addProperty("statustext", "买家发起了" + name + "申请");
                step.addProperty("typetext", "售后类型：" + ("1".equals(applyType) ? ("1".equals(returnsType) ? "仅退款" : "退货退款") : name));
                step.addProperty("moneytext", refund.isEmpty() ? "" : "退款金额：¥" + refund);
                step.addProperty("reason", name + "原因：" + reason);
                step.addProperty("imgs", imgs);
                JsonArray history = new JsonArray();
                history.add(step);
                r.add("history", history);
                s.list("orderReturns").add(r);
                return done(req, "申请已提交", r.get("id").getAsString());
            });
        });
        s.get("order/returns/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            List<JsonObject> list = new ArrayList<>();
            String storeId = req.user().get("storeId").getAsString();
            for (JsonElement e : s.list("orderReturns")) {
                JsonObject r = e.getAsJsonObject();
                if (!storeId.equals(str(r, "buyerStoreId"))) {
                    continue;
                }
                JsonObject b = new JsonObject();
                b.addProperty("returnsId", str(r, "id"));
                b.addProperty("applyType", str(r, "applyType"));
                b.addProperty("sellStoreId", str(r, "storeId"));
                b.addProperty("sellStoreName", storeName(s, r));
                b.addProperty("statusDesc", str(r, "statusDesc"));
                b.addProperty("refundMoney", str(r, "refundMoney"));
                b.addProperty("applyDate", str(r, "applyDate"));
                b.add("goodsList", returnGoods(s, r, true));
                list.add(b);
            }
            list.sort((a, b) -> b.get("applyDate").getAsString().compareTo(a.get("applyDate").getAsString()));
            JsonObject page = new JsonObject();
            page(req, list, page);
            return ok(req, page);
        });
        s.get("order/returns/detail", req -> {
            JsonObject r = myReturn(s, req);
            if (r == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "售后单不存在");
            }
            JsonObject b = new JsonObject();
            b.addProperty("returnsId", str(r, "id"));
            b.addProperty("statusDesc", str(r, "statusDesc"));
            b.addProperty("applyDate", str(r, "applyDate"));
            b.addProperty("reason", str(r, "reason"));
            b.addProperty("refundMoney", str(r, "refundMoney"));
            b.add("goodsList", returnGoods(s, r, false));
            return ok(req, b);
        });
        s.get("order/returns/opt", req -> {
            JsonObject r = myReturn(s, req);
            if (r == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "售后单不存在");
            }
            List<JsonObject> steps = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("history")) {
                steps.add(e.getAsJsonObject());
            }
            steps.sort((a, b) -> Long.compare(Long.parseLong(b.get("ctime").getAsString()), Long.parseLong(a.get("ctime").getAsString())));
            return ok(req, steps);
        });

        // ---- logistics of an order ----
        s.get("order/messageList", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                JsonObject ship = new JsonObject();
                JsonArray traces = new JsonArray();
                for (String f : new String[]{"path", "name", "type", "number", "tel", "description", "mobile"}) {
                    ship.addProperty(f, "");
                }
                for (JsonObject o : group) {
                    JsonObject l = find(s.list("orderLogistics"), "orderId", o.get("id").getAsString());
                    if (l != null) {
                        for (String f : new String[]{"path", "name", "type", "number", "tel", "description", "mobile"}) {
                            ship.addProperty(f, str(l, f));
                        }
                        traces.addAll(l.getAsJsonArray("traces"));
                    }
                }
                JsonObject r = new JsonObject();
                r.add("messageOrderDtos", traces);
                r.add("goodsOrderShipDto", ship);
                return ok(req, r);
            });
        });

        // ---- scanning a delivery bill or an order ----
        s.get("scan/qcode", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String code = nz(req.param("orderId")).trim();
            JsonObject bill = bill(s, req, code);
            if (bill != null) {
                return ok(req, billBean(s, bill));
            }
            JsonObject order = scannedOrder(s, req, code);
            if (order == null) {
                return fail(req, "无法识别的二维码");
            }
            return ok(req, orderScanBean(s, order));
        });
        s.get("scan/receive", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String code = nz(req.param("content")).trim();
            List<JsonObject> toReceive = new ArrayList<>();
            JsonObject bill = bill(s, req, code);
            if (bill != null) {
                for (JsonElement e : bill.getAsJsonArray("orders")) {
                    JsonObject o = find(s.list("orders"), "id", e.getAsJsonObject().get("orderId").getAsString());
                    if (o != null && "44".equals(o.get("status").getAsString())) {
                        toReceive.add(o);
                    }
                }
                if (toReceive.isEmpty()) {
                    return fail(req, "该运单已签收");
                }
            } else {
                JsonObject order = scannedOrder(s, req, code);
                if (order == null) {
                    return fail(req, "无法识别的二维码");
                }
                if (!"44".equals(order.get("status").getAsString())) {
                    return fail(req, "该订单不是待收货状态");
                }
                toReceive.add(order);
            }
            for (JsonObject o : toReceive) {
                o.addProperty("status", next(o.get("status").getAsString()));
            }
            // the next step the bill (or the order scanned alone) names: 0 the mall, 1 the orders,
            // 2 the web page at data, 3 the coupon centre
            JsonObject received = bill != null ? bill : toReceive.get(0);
            JsonObject r = new JsonObject();
            r.addProperty("type", str(received, "receiveType"));
            r.addProperty("data", str(received, "receiveData"));
            return done(req, "收货成功", r);
        });
        s.get("scan/infoDetail", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject bill = bill(s, req, nz(req.param("billId")));
            if (bill == null) {
                return fail(req, "运单不存在");
            }
            JsonObject r = new JsonObject();
            for (String f : new String[]{"deliveryName", "deliveryCode", "remark", "imgs", "infoTime"}) {
                r.addProperty(f, str(bill, f));
            }
            return ok(req, r);
        });
        // the car-owner delivery QR (LogisticListActivity): one order by its code, and its receipt
        s.get("order/qrcode/detail", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject order = scannedOrder(s, req, nz(req.param("qrcode")).trim());
            if (order == null) {
                return fail(req, "无法识别的二维码");
            }
            JsonObject r = new JsonObject();
            r.addProperty("orderId", order.get("id").getAsString());
            r.addProperty("storeName", storeName(s, order));
            r.addProperty("totalCount", goodsCount(order));
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.addProperty("path", str(g, "path"));
                b.addProperty("name", str(g, "name"));
                b.addProperty("skuCfg", str(g, "skuCfg"));
                b.addProperty("count", g.get("count").getAsInt());
                goods.add(b);
            }
            r.add("goodsList", goods);
            return ok(req, r);
        });
        s.get("order/qrcode/receive", req -> {
            return withOrders(s, req, req.param("orderId"), group -> {
                for (JsonObject o : group) {
                    if (!"44".equals(o.get("status").getAsString())) {
                        return fail(req, "该订单不是待收货状态");
                    }
                }
                for (JsonObject o : group) {
                    o.addProperty("status", next(o.get("status").getAsString()));
                }
                JsonObject r = new JsonObject();
                r.addProperty("type", 1);
                r.addProperty("data", "");
                return done(req, "收货成功", r);
            });
        });

        // ---- SMS code and the password reset by code ----
        s.get("visitor/message/sendStore", req -> {
            String mobiles = nz(req.param("mobiles"));
            if (mobiles.isEmpty()) {
                return fail(req, "请输入手机号");
            }
            for (String phone : mobiles.split(",")) {
                if (!phone.matches("1\\d{10}")) {
                    return fail(req, "手机号格式不正确");
                }
                if ("200".equals(req.param("typecode")) && find(s.list("users"), "phone", phone) == null) {
                    return fail(req, "该手机号未注册");
                }
            }
            for (String phone : mobiles.split(",")) {
                JsonObject code = new JsonObject();
                code.addProperty("mobile", phone);
                code.addProperty("typecode", nz(req.param("typecode")));
                // The code is six random digits, zero-padded, and is only stored in smsCodes,
                // where forget/password later looks it up. This stub sends no text message. A real
                // SMS code service delivers the code to the phone, so the user can type it back.
                code.addProperty("code", String.format(Locale.US, "%06d", new Random().nextInt(1_000_000)));
                s.list("smsCodes").add(code);
            }
            return done(req, "验证码已发送", "");
        });
        s.post("visitor/forget/password", req -> {
            String name = nz(req.param("username"));
            JsonObject user = find(s.list("users"), "phone", name);
            if (user == null) {
                user = find(s.list("users"), "username", name);
            }
            if (user == null) {
                return fail(req, "该手机号未注册");
            }
            JsonObject sent = null;
            for (JsonElement e : s.list("smsCodes")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(user.get("phone").getAsString())) {
                    sent = e.getAsJsonObject();
                }
            }
            if (sent == null || !sent.get("code").getAsString().equals(nz(req.param("captcha")).trim())) {
                return fail(req, "验证码错误");
            }
            if (nz(req.param("password")).isEmpty()) {
                return fail(req, "请输入新密码");
            }
            s.list("smsCodes").remove(sent);
            user.addProperty("password", req.param("password"));
            return done(req, "密码修改成功", "");
        });
    }

    // ---- answers ----

    /** The answer for the shop's sub-orders an id names (see resolve), or the failure when it names none. */
    private static MockResponse withOrders(ShopServer s, Req req, String id, Function<List<JsonObject>, MockResponse> then) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        List<JsonObject> group = resolve(s, req, id);
        return group.isEmpty() ? fail(req, "订单不存在") : then.apply(group);
    }

    /** The answer for the one sub-order an id names, or the failure when it names none (or a payId's several). */
    private static MockResponse withOrder(ShopServer s, Req req, String id, Function<JsonObject, MockResponse> then) {
        return withOrders(s, req, id, group -> group.size() == 1 ? then.apply(group.get(0)) : fail(req, "订单不存在"));
    }

    /** A success with its own message (the toasts show msg). */
    private static MockResponse done(Req req, String msg, Object result) {
        return ShopServer.envelope(true, msg, "", req.user() != null, result);
    }

    private static MockResponse move(ShopServer s, Req req, String id, List<String> from, String refused, String done) {
        return withOrders(s, req, id, group -> {
            for (JsonObject o : group) {
                if (!from.contains(o.get("status").getAsString())) {
                    return fail(req, refused);
                }
            }
            for (JsonObject o : group) {
                o.addProperty("status", next(o.get("status").getAsString()));
            }
            return done(req, done, "");
        });
    }

    /** Where each move leads: cancel from "1" and "22", receive from "44". */
    private static String next(String status) {
        switch (status) {
            case "1":
                return "12";
            case "22":
                return "25";
            case "44":
                return "88";
            default:
                throw new IllegalStateException("no move from " + status);
        }
    }

    private static MockResponse remind(ShopServer s, Req req, List<String> from, String type, String refused, String done) {
        return withOrders(s, req, req.param("id"), group -> {
            for (JsonObject o : group) {
                if (!from.contains(o.get("status").getAsString())) {
                    return fail(req, refused);
                }
            }
            return reminded(s, req, group, type, done);
        });
    }

    private static MockResponse reminded(ShopServer s, Req req, List<JsonObject> group, String type, String done) {
        for (JsonObject o : group) {
            JsonObject r = new JsonObject();
            r.addProperty("orderId", o.get("id").getAsString());
            r.addProperty("storeId", o.get("storeId").getAsString());
            r.addProperty("type", type);
            r.addProperty("time", now());
            s.list("orderReminders").add(r);
        }
        return done(req, done, "");
    }

    // ---- orders ----

    /** The logged-in shop's orders, newest first. */
    private static List<JsonObject> mine(ShopServer s, Req req) {
        String storeId = req.user().get("storeId").getAsString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            if (storeId.equals(str(e.getAsJsonObject(), "buyerStoreId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return list;
    }

    /** The shop's sub-orders an id names: the one of that id, or all of that payId. */
    private static List<JsonObject> resolve(ShopServer s, Req req, String id) {
        List<JsonObject> group = new ArrayList<>();
        if (id == null || id.isEmpty()) {
            return group;
        }
        for (JsonObject o : mine(s, req)) {
            if (id.equals(str(o, "id"))) {
                group.add(o);
                return group;
            }
        }
        for (JsonObject o : mine(s, req)) {
            if (id.equals(str(o, "payId"))) {
                group.add(o);
            }
        }
        group.sort((a, b) -> str(a, "id").compareTo(str(b, "id")));
        return group;
    }

    /** The list's rows (BigOrderBean): a payId's sub-orders together while all are "1" or "22". */
    private static List<JsonObject> rows(ShopServer s, List<JsonObject> orders) {
        Map<String, List<JsonObject>> byPay = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            byPay.computeIfAbsent(str(o, "payId"), k -> new ArrayList<>()).add(o);
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> placed = new ArrayList<>();
        for (JsonObject o : orders) {
            if (placed.contains(o)) {
                continue;
            }
            List<JsonObject> group = str(o, "payId").isEmpty() ? Arrays.asList(o) : byPay.get(str(o, "payId"));
            boolean big = group.size() > 1 && Arrays.asList("1", "22").contains(str(o, "status"));
            for (JsonObject other : group) {
                big &= str(other, "status").equals(str(o, "status"));
            }
            List<JsonObject> members = big ? group : Arrays.asList(o);
            placed.addAll(members);
            JsonObject row = new JsonObject();
            JsonArray list = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (JsonObject m : members) {
                list.add(orderBean(s, m));
                total = total.add(payable(m));
                count += goodsCount(m);
            }
            String status = str(o, "status");
            row.addProperty("isBig", big);
            row.addProperty("orderId", big ? str(o, "payId") : str(o, "id"));
            row.add("orderList", list);
            row.addProperty("realPayMoney", money(total));
            row.addProperty("status", status);
            row.addProperty("statusName", STATUS_NAMES.getOrDefault(status, ""));
            row.addProperty("totalCount", String.valueOf(count));
            row.addProperty("isCheck", false);
            row.addProperty("urgentMoney", str(o, "urgentMoney"));
            rows.add(row);
        }
        return rows;
    }

    /** OrderBean: one sub-order with its supplier, goods and fees. */
    private static JsonObject orderBean(ShopServer s, JsonObject o) {
        JsonObject store = find(s.list("stores"), "id", str(o, "storeId"));
        String status = str(o, "status");
        JsonObject b = new JsonObject();
        b.addProperty("orderId", str(o, "id"));
        b.addProperty("ordercode", str(o, "ordercode"));
        b.addProperty("im", store == null ? "" : str(store, "im"));
        b.addProperty("buyMsg", str(o, "buyMsg"));
        b.addProperty("sellMsg", str(o, "sellMsg"));
        b.addProperty("path", store == null ? "" : str(store, "image"));
        b.addProperty("payType", payTypeName(str(o, "payType")));
        b.addProperty("sendType", sendTypeName(str(o, "sendType")));
        b.addProperty("status", status);
        b.addProperty("statusName", STATUS_NAMES.getOrDefault(status, ""));
        b.addProperty("storeId", str(o, "storeId"));
        b.addProperty("storeName", store == null ? "" : str(store, "name"));
        b.addProperty("totalcount", goodsCount(o));
        b.addProperty("totalfee", new BigDecimal(str(o, "freight")).floatValue());
        b.addProperty("totalmoney", money(payable(o)));
        b.addProperty("isCheck", false);
        b.addProperty("isCover", false);
        JsonArray fees = new JsonArray();
        fees.add(fee("商品金额", "3", "¥" + money(goodsMoney(o))));
        fees.add(fee("运费", "3", "¥" + money(new BigDecimal(str(o, "freight")))));
        b.add("orderFeeList", fees);
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("goodsId", str(g, "goodsId"));
            line.addProperty("name", str(g, "name"));
            line.addProperty("memo", "");
            line.addProperty("path", str(g, "path"));
            line.addProperty("skuCfg", str(g, "skuCfg"));
            line.addProperty("standardcfg", str(g, "skuCfg"));
            line.addProperty("feeTypeDesc", feeDesc(o));
            line.addProperty("price", str(g, "price"));
            line.addProperty("count", g.get("count").getAsInt());
            line.addProperty("fee", 0f);
            line.addProperty("isGoodsNew", isNew(s, str(g, "goodsId")));
            line.addProperty("storeType", "");
            JsonObject r = returnOf(s, o, g);
            String applyType = r == null ? "" : str(r, "applyType");
            line.addProperty("status", applyType);
            line.addProperty("statusDoc", r == null ? "" : APPLY_NAMES[Integer.parseInt(applyType)] + "中");
            line.addProperty("returnsId", r == null ? "" : str(r, "id"));
            goods.add(line);
        }
        b.add("goodsOrderGoodss", goods);
        return b;
    }

    private static boolean ofType(String status, String type) {
        switch (type) {
            case "1":
                return status.equals("1");
            case "22":
                return status.equals("22");
            case "33":
                return TO_SHIP.contains(status);
            case "44":
                return status.equals("44");
            case "88":
                return status.equals("88");
            default:
                return true;
        }
    }

    private static int count(List<JsonObject> rows, String type) {
        int n = 0;
        for (JsonObject row : rows) {
            if (ofType(row.get("status").getAsString(), type)) {
                n++;
            }
        }
        return n;
    }

    private static boolean hasGoodsNamed(JsonObject row, String word) {
        for (JsonElement o : row.getAsJsonArray("orderList")) {
            for (JsonElement g : o.getAsJsonObject().getAsJsonArray("goodsOrderGoodss")) {
                if (str(g.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One page (pageNum from 1, pageSize) of the list into r.list, with r.size the number of pages. */
    private static void page(Req req, List<JsonObject> list, JsonObject r) {
        int pageNum = Math.max(1, req.intParam("pageNum", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(list.size(), pageNum * pageSize); i++) {
            page.add(list.get(i));
        }
        r.addProperty("size", (list.size() + pageSize - 1) / pageSize);
        r.add("list", page);
    }

    private static BigDecimal lineMoney(JsonObject g) {
        return new BigDecimal(str(g, "price")).multiply(BigDecimal.valueOf(g.get("count").getAsInt()));
    }

    private static BigDecimal goodsMoney(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            sum = sum.add(lineMoney(e.getAsJsonObject()));
        }
        return sum;
    }

    /** What the buyer pays for a sub-order: its goods and freight less its coupons ("discount"). */
    private static BigDecimal payable(JsonObject o) {
        return goodsMoney(o).add(new BigDecimal(str(o, "freight"))).subtract(discount(o));
    }

    private static BigDecimal discount(JsonObject o) {
        return str(o, "discount").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, "discount"));
    }

    private static int goodsCount(JsonObject o) {
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            n += e.getAsJsonObject().get("count").getAsInt();
        }
        return n;
    }

    private static String feeDesc(JsonObject o) {
        BigDecimal freight = new BigDecimal(str(o, "freight"));
        return freight.signum() == 0 ? "包邮" : "¥" + money(freight);
    }

    private static String payTypeName(String code) {
        switch (code) {
            case "":
                return "未支付";
            case "balance":
                return "余额支付";
            case "alipay":
                return "支付宝";
            case "wxpay":
                return "微信支付";
            default:
                return code;
        }
    }

    /** The delivery as checkout names it ("1" 物流配送, "2" 到店自提). */
    private static String sendTypeName(String code) {
        return "1".equals(code) ? "物流配送" : "2".equals(code) ? "到店自提" : code;
    }

    private static boolean isNew(ShopServer s, String goodsId) {
        JsonObject goods = find(s.list("goods"), "id", goodsId);
        return goods != null && goods.has("isNew") && goods.get("isNew").getAsBoolean();
    }

    private static String storeName(ShopServer s, JsonObject withStoreId) {
        JsonObject store = find(s.list("stores"), "id", str(withStoreId, "storeId"));
        return store == null ? "" : str(store, "name");
    }

    private static JsonObject fee(String title, String type, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("title", title);
        f.addProperty("type", type);
        f.addProperty("valueDesc", value);
        return f;
    }

    private static JsonObject fee2(String name, String value) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("value", value);
        return f;
    }

    // ---- after-sale ----

    /** An order's goods line as the after-sale screens take it (the fields both goods beans have). */
    private static JsonObject goodsToReturn(ShopServer s, JsonObject g) {
        JsonObject b = new JsonObject();
        for (String f : new String[]{"goodsId", "name", "path", "skuCfg", "price"}) {
            b.addProperty(f, str(g, f));
        }
        b.addProperty("count", String.valueOf(g.get("count").getAsInt()));
        b.addProperty("fee", "0");
        b.addProperty("storeType", "");
        b.addProperty("isGoodsNew", isNew(s, str(g, "goodsId")));
        return b;
    }

    /** The goods line of an order with that goods and SKU text, or null. */
    private static JsonObject line(JsonObject order, String goodsId, String skuCfg) {
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "goodsId").equals(goodsId) && str(g, "skuCfg").equals(skuCfg)) {
                return g;
            }
        }
        return null;
    }

    /** The lines that parallel lists of goods ids and SKU texts name; null if one is not free. */
    private static List<JsonObject> lines(ShopServer s, JsonObject order, String goodsIds, String skuCfgs) {
        String[] ids = nz(goodsIds).split(",");
        String[] skus = nz(skuCfgs).split(",", -1);
        if (nz(goodsIds).isEmpty() || ids.length != skus.length) {
            return null;
        }
        List<JsonObject> lines = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            JsonObject g = line(order, ids[i].trim(), skus[i].trim());
            if (g == null || lines.contains(g) || returnOf(s, order, g) != null) {
                return null;
            }
            lines.add(g);
        }
        return lines;
    }

    /** What may be refunded for these lines: their goods, and the freight when they are all of the order. */
    private static BigDecimal maxRefund(JsonObject order, List<JsonObject> lines) {
        BigDecimal max = BigDecimal.ZERO;
        for (JsonObject g : lines) {
            max = max.add(lineMoney(g));
        }
        if (lines.size() == order.getAsJsonArray("goods").size()) {
            max = max.add(new BigDecimal(str(order, "freight"))).subtract(discount(order));
        }
        return max;
    }

    /** The after-sale application that covers this goods line of the order, or null. */
    private static JsonObject returnOf(ShopServer s, JsonObject order, JsonObject g) {
        for (JsonElement e : s.list("orderReturns")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "orderId").equals(str(order, "id"))) {
                continue;
            }
            for (JsonElement rg : r.getAsJsonArray("goods")) {
                if (str(rg.getAsJsonObject(), "goodsId").equals(str(g, "goodsId"))
                        && str(rg.getAsJsonObject(), "skuCfg").equals(str(g, "skuCfg"))) {
                    return r;
                }
            }
        }
        return null;
    }

    private static JsonObject myReturn(ShopServer s, Req req) {
        if (req.user() == null) {
            return null;
        }
        JsonObject r = find(s.list("orderReturns"), "id", nz(req.param("returnsId")));
        return r != null && str(r, "buyerStoreId").equals(req.user().get("storeId").getAsString()) ? r : null;
    }

    private static JsonArray returnGoods(ShopServer s, JsonObject r, boolean withFee) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("name", str(g, "name"));
            b.addProperty("pic", str(g, "path"));
            b.addProperty("skuName", str(g, "skuCfg"));
            b.addProperty("price", str(g, "price"));
            if (withFee) {
                b.addProperty("fee", "0.00");
            }
            b.addProperty("num", String.valueOf(g.get("count").getAsInt()));
            b.addProperty("storeType", "");
            b.addProperty("isGoodsNew", isNew(s, str(g, "goodsId")));
            list.add(b);
        }
        return list;
    }

    // ---- reviews and uploads ----

    private static boolean stars(String score) {
        try {
            int n = Integer.parseInt(score.trim());
            return n >= 1 && n <= 5;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether every object key of a comma-separated list was put into the OSS stand-in. */
    private static boolean uploaded(ShopServer s, String keys) {
        for (String key : nz(keys).split(",")) {
            if (!key.trim().isEmpty() && !s.obj("ossObjects").has(key.trim())) {
                return false;
            }
        }
        return true;
    }

    // ---- scanning ----

    /** The shop's delivery bill whose id or QR code that is, or null. */
    private static JsonObject bill(ShopServer s, Req req, String code) {
        String storeId = req.user().get("storeId").getAsString();
        for (JsonElement e : s.list("deliveryBills")) {
            JsonObject b = e.getAsJsonObject();
            if ((code.equals(str(b, "id")) || code.equals(str(b, "code"))) && storeId.equals(str(b, "buyerStoreId"))) {
                return b;
            }
        }
        return null;
    }

    /** The shop's order whose id or order code that is, or null. */
    private static JsonObject scannedOrder(ShopServer s, Req req, String code) {
        for (JsonObject o : mine(s, req)) {
            if (code.equals(str(o, "id")) || code.equals(str(o, "ordercode"))) {
                return o;
            }
        }
        return null;
    }

    /** ScanBean of a bill: status "1", its delivery and each order's receipt state (lackStatus). */
    private static JsonObject billBean(ShopServer s, JsonObject bill) {
        JsonObject b = new JsonObject();
        boolean open = false;
        int picked = 0;
        JsonArray orders = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("orders")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject o = find(s.list("orders"), "id", entry.get("orderId").getAsString());
            if (o == null) {
                continue;
            }
            JsonObject store = find(s.list("stores"), "id", str(o, "storeId"));
            boolean lack = false;
            for (JsonElement g : o.getAsJsonArray("goods")) {
                int pick = pick(entry, g.getAsJsonObject());
                picked += pick;
                lack |= pick < g.getAsJsonObject().get("count").getAsInt();
            }
            boolean received = !"44".equals(str(o, "status"));
            open |= !received;
            JsonObject row = new JsonObject();
            row.addProperty("orderId", str(o, "id"));
            row.addProperty("storeName", store == null ? "" : str(store, "name"));
            row.addProperty("storeImg", store == null ? "" : str(store, "image"));
            row.addProperty("lackStatus", !received ? "0" : lack ? "1" : "2");
            orders.add(row);
        }
        b.addProperty("status", "1");
        b.addProperty("statusDesc", open ? "运单待签收" : "运单已签收");
        for (String f : new String[]{"billCode:code", "billId:id", "billTime:billTime", "deliveryCode:deliveryCode",
                "deliveryType:deliveryType", "deliveryTime:deliveryTime", "info:info"}) {
            String[] pair = f.split(":");
            b.addProperty(pair[0], str(bill, pair[1]));
        }
        b.addProperty("goodsCount", String.valueOf(picked));
        b.add("orderList", orders);
        return b;
    }

    /** ScanBean of one order: its supplier and goods, with what the bill that carries it picked. */
    private static JsonObject orderScanBean(ShopServer s, JsonObject o) {
        JsonObject entry = null;
        for (JsonElement e : s.list("deliveryBills")) {
            for (JsonElement oe : e.getAsJsonObject().getAsJsonArray("orders")) {
                if (entry == null && oe.getAsJsonObject().get("orderId").getAsString().equals(str(o, "id"))) {
                    entry = oe.getAsJsonObject();
                }
            }
        }
        JsonObject store = find(s.list("stores"), "id", str(o, "storeId"));
        JsonObject b = new JsonObject();
        String status = str(o, "status");
        b.addProperty("status", "2");
        b.addProperty("statusDesc", STATUS_NAMES.getOrDefault(status, ""));
        b.addProperty("orderId", str(o, "id"));
        b.addProperty("goodsCount", String.valueOf(goodsCount(o)));
        b.addProperty("storeName", store == null ? "" : str(store, "name"));
        b.addProperty("storeImg", store == null ? "" : str(store, "image"));
        b.addProperty("storeOwner", store == null ? "" : str(store, "name"));
        b.addProperty("storeOwnerTel", store == null ? "" : str(store, "tel"));
        b.addProperty("storeAddr", store == null ? "" : str(store, "addr"));
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("goodsName", str(g, "name"));
            row.addProperty("skuName", str(g, "skuCfg"));
            row.addProperty("goodsNum", String.valueOf(g.get("count").getAsInt()));
            row.addProperty("pickNum", String.valueOf(entry == null ? g.get("count").getAsInt() : pick(entry, g)));
            goods.add(row);
        }
        b.add("goodsList", goods);
        return b;
    }

    private static int pick(JsonObject billEntry, JsonObject g) {
        JsonObject picks = billEntry.getAsJsonObject("picks");
        return picks.has(str(g, "skuId")) ? picks.get(str(g, "skuId")).getAsInt() : 0;
    }

    // ---- values ----

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
