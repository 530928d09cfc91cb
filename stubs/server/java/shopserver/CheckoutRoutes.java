/*
 * Part of the shop-server stand-in (see ShopServer): the buying shop's cart, its receiving
 * addresses, confirming and saving an order (freight, urgent delivery, a named carrier, coupons),
 * and paying it from the shop's balance, by Alipay or by WeChat Pay. Alipay and WeChat only hand
 * out what the app passes to their SDKs: their payment is never completed here, so those orders
 * stay unpaid. The rules (freight, free-freight threshold, urgent fee per supplier; the carriers)
 * are in data/checkout.json.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.ShopServer.envelope;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.newId;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class CheckoutRoutes implements ShopServer.Routes {

    /**
     * Order statuses as the order screens read them: waiting for payment; paid and to be shipped,
     * with the urgent fee still open (the order screens then offer urgent delivery) or not; waiting
     * for the supplier to accept (cash on delivery).
     */
    static final String UNPAID = "22";
    static final String PAID_URGENT_OPEN = "90";
    static final String PAID = "33";
    static final String TO_ACCEPT = "1";

    private ShopServer s;
    private JsonArray regions;

    @Override
    public void register(ShopServer server) {
        s = server;
        cart();
        addresses();
        order();
        pay();
    }

    // ---------------------------------------------------------------- cart

    private void cart() {
        s.post("toBuy/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : s.list("cart")) {
                JsonObject line = e.getAsJsonObject();
                if (!buyer(req).equals(str(line, "storeId"))) {
                    continue;
                }
                JsonObject goods = find(s.list("goods"), "id", str(line, "goodsId"));
                String sellStore = goods == null ? "" : str(goods, "storeId");
                JsonObject group = groups.get(sellStore);
                if (group == null) {
                    group = new JsonObject();
                    JsonObject store = find(s.list("stores"), "id", sellStore);
                    group.addProperty("storeName", store == null ? "" : str(store, "name"));
                    group.addProperty("storeId", storeNumber(sellStore));
                    group.addProperty("couponShow", hasStoreCoupons(sellStore));
                    group.add("goodsToBuyDtos", new JsonArray());
                    groups.put(sellStore, group);
                }
                group.getAsJsonArray("goodsToBuyDtos").add(cartDto(line, goods));
            }
            JsonArray result = new JsonArray();
            for (JsonObject group : groups.values()) {
                boolean all = true;
                for (JsonElement d : group.getAsJsonArray("goodsToBuyDtos")) {
                    JsonObject dto = d.getAsJsonObject();
                    all &= dto.get("status").getAsInt() != 0 || dto.get("selected").getAsBoolean();
                }
                group.addProperty("selected", all);
                result.add(group);
            }
            return ok(req, result);
        });
        s.post("store/toBuy/select", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            boolean selected = "1".equals(req.param("selected"));
            List<String> ids = ids(req.param("toBuyIds"));
            for (JsonElement e : s.list("cart")) {
                JsonObject line = e.getAsJsonObject();
                if (buyer(req).equals(str(line, "storeId")) && (ids.isEmpty() || ids.contains(str(line, "id")))
                        && (!selected || status(line) == 0)) {
                    line.addProperty("checked", selected);
                }
            }
            return ok(req, "");
        });
        s.post("toBuy/updateNew", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject line = cartLine(req, req.param("id"));
            if (line == null) {
                return fail(req, "购物车中没有该商品");
            }
            int count;
            try {
                count = Integer.parseInt(req.param("count").trim());
            } catch (RuntimeException e) {
                return fail(req, "请输入正确的数量");
            }
            JsonObject goods = find(s.list("goods"), "id", str(line, "goodsId"));
            JsonObject sku = sku(goods, str(line, "skuId"));
            if (count < 1) {
                return fail(req, "数量不能小于1");
            }
            if (sku == null || count > sku.get("inventory").getAsInt()) {
                return fail(req, "库存不足，最多可购买" + (sku == null ? 0 : sku.get("inventory").getAsInt()) + "件");
            }
            line.addProperty("count", count);
            JsonObject bean = new JsonObject();
            bean.addProperty("isChange", false);
            bean.addProperty("price", price(buyer(req), goods, sku));
            bean.addProperty("limitDesc", limitDesc(goods, count));
            return ok(req, bean);
        });
        s.get("toBuy/delete", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            List<String> ids = ids(req.param("id"));
            int removed = 0;
            for (Iterator<JsonElement> it = s.list("cart").iterator(); it.hasNext(); ) {
                JsonObject line = it.next().getAsJsonObject();
                if (buyer(req).equals(str(line, "storeId")) && ids.contains(str(line, "id"))) {
                    it.remove();
                    removed++;
                }
            }
            return removed == 0 ? fail(req, "购物车中没有该商品") : envelope(true, "删除成功", "", true, null);
        });
    }

    /** GoodsToBuyDto: one cart line with its goods' name, picture, SKU, price and state. */
    private JsonObject cartDto(JsonObject line, JsonObject goods) {
        JsonObject sku = sku(goods, str(line, "skuId"));
        int status = status(line);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(line, "id"));
        d.addProperty("goodsId", str(line, "goodsId"));
        d.addProperty("standardCfg", str(line, "skuId"));
        d.addProperty("price", sku == null ? BigDecimal.ZERO : price(str(line, "storeId"), goods, sku));
        d.addProperty("count", line.get("count").getAsInt());
        d.addProperty("name", goods == null ? "" : str(goods, "name"));
        d.addProperty("path", goods == null ? "" : str(goods, "path"));
        d.addProperty("inventory", sku == null ? 0 : sku.get("inventory").getAsInt());
        d.addProperty("skuCfg", sku == null ? "" : str(sku, "name"));
        d.addProperty("status", status);
        d.addProperty("minBatch", goods == null ? "" : goods.get("minBatch").getAsString());
        d.addProperty("selected", status == 0 && line.has("checked") && line.get("checked").getAsBoolean());
        d.addProperty("isGoodsNew", goods != null && goods.has("isNew") && goods.get("isNew").getAsBoolean());
        d.addProperty("limitDesc", status == 0 ? limitDesc(goods, line.get("count").getAsInt()) : "");
        return d;
    }

    /** 0 while the goods and its SKU can be bought, 1 when off the shelf or out of stock. */
    private int status(JsonObject line) {
        JsonObject sku = sku(find(s.list("goods"), "id", str(line, "goodsId")), str(line, "skuId"));
        return sku != null && sku.get("inventory").getAsInt() > 0 ? 0 : 1;
    }

    private static String limitDesc(JsonObject goods, int count) {
        int min = goods == null ? 1 : goods.get("minBatch").getAsInt();
        return count < min ? "最低起批数：" + min : "";
    }

    private JsonObject cartLine(Req req, String id) {
        JsonObject line = find(s.list("cart"), "id", id);
        return line != null && buyer(req).equals(str(line, "storeId")) ? line : null;
    }

    /** Whether the supplier has coupons still to be had (the cart then offers "领券"). */
    private boolean hasStoreCoupons(String sellStore) {
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (sellStore.equals(str(c, "storeId")) && c.get("remain").getAsInt() > 0 && !expired(c)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- addresses

    private void addresses() {
        s.get("receiver/addr", req -> req.user() == null ? notLoggedIn() : ok(req, addressList(req, false)));
        s.post("receiver/addr", req -> req.user() == null ? notLoggedIn() : ok(req, addressList(req, true)));
        s.post("receiver/addr/detail", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject a = address(req, req.param("id"));
            return a == null ? fail(req, "地址不存在") : ok(req, addressView(a, true));
        });
        s.get("receiver/addr/default", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject a = address(req, req.param("id"));
            if (a == null) {
                return fail(req, "地址不存在");
            }
            makeDefault(req, a);
            return envelope(true, "设置成功", "", true, null);
        });
        s.get("receiver/addr/delete", this::deleteAddress);
        s.post("receiver/addr/delete", this::deleteAddress);
        s.post("receiver/addr/add", req -> saveAddress(req, null));
        s.post("receiver/addr/change", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject a = address(req, req.param("id"));
            return a == null ? fail(req, "地址不存在") : saveAddress(req, a);
        });
    }

    /** The shop's addresses, the default first: AllAddressEntity (GET) or AddressEntity (POST). */
    private JsonArray addressList(Req req, boolean full) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (buyer(req).equals(str(a, "storeId"))) {
                JsonObject v = addressView(a, full);
                if (a.get("isdefault").getAsBoolean()) {
                    JsonArray first = new JsonArray();
                    first.add(v);
                    first.addAll(r);
                    r = first;
                } else {
                    r.add(v);
                }
            }
        }
        return r;
    }

    private static JsonObject addressView(JsonObject a, boolean full) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(a, "id"));
        v.addProperty("name", str(a, "name"));
        v.addProperty("tel", str(a, "tel"));
        v.addProperty("provinceName", str(a, "province"));
        v.addProperty("cityName", str(a, "city"));
        v.addProperty("areaName", str(a, "area"));
        v.addProperty("addr", str(a, "addr"));
        v.addProperty("isdefault", a.get("isdefault").getAsBoolean() ? 1 : 0);
        if (full) {
            v.addProperty("storeid", str(a, "storeId"));
            v.addProperty("provinceid", str(a, "provinceId"));
            v.addProperty("cityid", str(a, "cityId"));
            v.addProperty("areaid", str(a, "areaId"));
            v.addProperty("postcode", "");
        }
        return v;
    }

    private JsonObject address(Req req, String id) {
        JsonObject a = find(s.list("addresses"), "id", id);
        return a != null && buyer(req).equals(str(a, "storeId")) ? a : null;
    }

    private void makeDefault(Req req, JsonObject chosen) {
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (buyer(req).equals(str(a, "storeId"))) {
                a.addProperty("isdefault", a == chosen);
            }
        }
    }

    private MockResponse deleteAddress(Req req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        JsonObject a = address(req, req.param("id"));
        if (a == null) {
            return fail(req, "地址不存在");
        }
        s.list("addresses").remove(a);
        return envelope(true, "删除成功", "", true, null);
    }

    /** Adds an address (existing == null) or changes one; the region's names come from its codes. */
    private MockResponse saveAddress(Req req, JsonObject existing) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        String name = req.param("name");
        String tel = req.param("tel");
        String addr = req.param("addr");
        String[] codes = {first(req.param("provinceid"), req.param("provinceId")),
                first(req.param("cityid"), req.param("cityId")), first(req.param("areaid"), req.param("areaId"))};
        if (blank(name) || blank(tel) || blank(addr) || blank(codes[0])) {
            return fail(req, "请填写完整的收货信息");
        }
        if (!tel.matches("1\\d{10}")) {
            return fail(req, "手机号码格式不正确");
        }
        String[] names = regionNames(codes);
        if (names == null) {
            return fail(req, "所在地区不存在");
        }
        JsonObject a = existing;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", newId());
            a.addProperty("storeId", buyer(req));
            a.addProperty("isdefault", false);
            s.list("addresses").add(a);
        }
        a.addProperty("name", name.trim());
        a.addProperty("tel", tel.trim());
        a.addProperty("provinceId", codes[0]);
        a.addProperty("province", names[0]);
        a.addProperty("cityId", blank(codes[1]) ? "" : codes[1]);
        a.addProperty("city", names[1]);
        a.addProperty("areaId", blank(codes[2]) ? "" : codes[2]);
        a.addProperty("area", names[2]);
        a.addProperty("addr", addr.trim());
        boolean onlyOne = addressList(req, false).size() == 1;
        if ("1".equals(req.param("isdefault")) || onlyOne) {
            makeDefault(req, a);
        }
        return envelope(true, existing == null ? "添加成功" : "修改成功", "", true, null);
    }

    /** The names of a province, city and district code, from the division list the app ships. */
    private String[] regionNames(String[] codes) {
        if (regions == null) {
            try (Reader in = new InputStreamReader(Files.newInputStream(new File("src/main/res/raw/regions.json").toPath()),
                    StandardCharsets.UTF_8)) {
                regions = new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("regions");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String[] names = {"", "", ""};
        JsonArray level = regions;
        for (int i = 0; i < 3 && !blank(codes[i]); i++) {
            JsonObject r = level == null ? null : find(level, "id", codes[i]);
            if (r == null) {
                return null;
            }
            names[i] = str(r, "name");
            level = r.getAsJsonArray("children");
        }
        return names;
    }

    // ---------------------------------------------------------------- confirm and save

    private void order() {
        s.post("order/confirm/new", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            try {
                return ok(req, confirm(req, req.jsonObject()));
            } catch (Refused e) {
                return fail(req, e.getMessage());
            }
        });
        s.post("order/save/new", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject c;
            try {
                c = confirm(req, req.jsonObject());
            } catch (Refused e) {
                return fail(req, e.getMessage());
            }
            if (c.get("receiverAddrDto").isJsonNull()) {
                return fail(req, "请选择收货地址");
            }
            return ok(req, save(req, c));
        });
        s.get("coupon/uselist/new", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            boolean usable = req.intParam("type", 0) == 0;
            List<String> stores = ids(req.param("sellStoreIds"));
            List<String> moneys = ids(req.param("sellStoreMoneys"));
            String chosen = req.param("couponId");
            JsonArray all = new JsonArray();
            int abled = 0;
            int disabled = 0;
            for (JsonObject mc : myCoupons(req)) {
                JsonObject c = find(s.list("coupons"), "id", str(mc, "couponId"));
                boolean ok = usable(c, stores, moneys);
                abled += ok ? 1 : 0;
                disabled += ok ? 0 : 1;
                if (ok == usable) {
                    JsonObject v = new JsonObject();
                    v.addProperty("couponUseId", useId(mc));
                    v.addProperty("couponStoreId", str(c, "storeId"));
                    v.addProperty("money", new BigDecimal(str(c, "money")));
                    v.addProperty("name", str(c, "name"));
                    v.addProperty("useCondition", "满" + str(c, "minMoney") + "元可用");
                    v.addProperty("grabTime", str(mc, "receiveTime"));
                    v.addProperty("statusDesc", ok ? "可用" : "不满足使用条件");
                    v.addProperty("isChoose", String.valueOf(useId(mc)).equals(chosen));
                    all.add(v);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("abledNum", String.valueOf(abled));
            r.addProperty("disabledNum", String.valueOf(disabled));
            r.add("pageList", page(req, all));
            return ok(req, r);
        });
        s.get("order/delivery/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String q = req.param("searchStr") == null ? "" : req.param("searchStr").trim();
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("logistics")) {
                if (str(e.getAsJsonObject(), "name").contains(q)) {
                    found.add(e);
                }
            }
            return ok(req, page(req, found));
        });
    }

    /** The page that pageNum and pageSize ask for: {size: the number of pages, list}. */
    private static JsonObject page(Req req, JsonArray all) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int page = Math.max(1, req.intParam("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", (all.size() + size - 1) / size);
        r.add("list", list);
        return r;
    }

    /** A request the stand-in refuses, with the message the app shows. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    /**
     * The confirm reply (GoodsConfirmOrderEntity.result) for the request: one order per supplier
     * with its goods, fees, coupon and choices, the order-wide coupon, totals and the address.
     */
    private JsonObject confirm(Req req, JsonObject body) {
        JsonArray orderList = body.has("orderList") ? body.getAsJsonArray("orderList") : new JsonArray();
        if (orderList.size() == 0) {
            throw new Refused("请选择要购买的商品");
        }
        JsonArray dtos = new JsonArray();
        BigDecimal goodsAll = BigDecimal.ZERO;
        BigDecimal feeAll = BigDecimal.ZERO;
        BigDecimal storeCouponsAll = BigDecimal.ZERO;
        List<String> storeIds = new ArrayList<>();
        List<String> storeMoneys = new ArrayList<>();
        List<String> goodsIds = new ArrayList<>();
        List<String> usedCoupons = new ArrayList<>();
        for (JsonElement oe : orderList) {
            JsonObject in = oe.getAsJsonObject();
            JsonObject dto = new JsonObject();
            JsonArray lines = new JsonArray();
            String sellStore = null;
            BigDecimal money = BigDecimal.ZERO;
            int count = 0;
            for (JsonElement ge : array(in, "orderGoodsList")) {
                JsonObject g = ge.getAsJsonObject();
                JsonObject goods = find(s.list("goods"), "id", str(g, "goodsId"));
                JsonObject sku = blank(str(g, "skuId")) ? skuNamed(goods, str(g, "skuName")) : sku(goods, str(g, "skuId"));
                if (goods == null || sku == null) {
                    throw new Refused("商品已下架");
                }
                int n = new BigDecimal(str(g, "count")).intValue();
                if (n > sku.get("inventory").getAsInt()) {
                    throw new Refused(str(goods, "name") + " 库存不足");
                }
                if (n < goods.get("minBatch").getAsInt()) {
                    throw new Refused(str(goods, "name") + " 最低起批数：" + goods.get("minBatch").getAsInt());
                }
                if (sellStore == null) {
                    sellStore = str(goods, "storeId");
                }
                BigDecimal price = price(buyer(req), goods, sku);
                money = money.add(price.multiply(BigDecimal.valueOf(n)));
                count += n;
                goodsIds.add(str(goods, "id"));
                JsonObject line = new JsonObject();
                line.addProperty("goodsId", str(goods, "id"));
                line.addProperty("toBuyId", str(g, "toBuyId"));
                line.addProperty("name", str(goods, "name"));
                line.addProperty("path", str(goods, "path"));
                line.addProperty("skuId", str(sku, "id"));
                line.addProperty("skuName", str(sku, "name"));
                line.addProperty("price", money(price));
                line.addProperty("cgoodsPrice", "");
                line.addProperty("count", String.valueOf(n));
                line.addProperty("feeTypeDesc", "");
                line.addProperty("storeType", "0");
                line.addProperty("isGoodsNew", goods.has("isNew") && goods.get("isNew").getAsBoolean());
                lines.add(line);
            }
            if (lines.size() == 0) {
                throw new Refused("请选择要购买的商品");
            }
            JsonObject store = find(s.list("stores"), "id", sellStore);
            JsonObject rule = find(s.list("freightRules"), "storeId", sellStore);
            String payType = "2".equals(str(in, "payType")) ? "2" : "1";
            String sendType = "2".equals(str(in, "sendType")) ? "2" : "1";

            // fees: freight (free over the supplier's threshold), urgent delivery, a named carrier
            JsonArray fees = new JsonArray();
            BigDecimal freight = BigDecimal.ZERO;
            BigDecimal urgent = BigDecimal.ZERO;
            if ("1".equals(sendType) && rule != null) {
                freight = money.compareTo(new BigDecimal(str(rule, "freeOver"))) >= 0 ? BigDecimal.ZERO : new BigDecimal(str(rule, "freight"));
                String urgentSub = "41".equals(feeSubType(in, "4")) ? "41" : "40";
                if ("41".equals(urgentSub)) {
                    urgent = new BigDecimal(str(rule, "urgentFee"));
                }
                String carrierSub = "51".equals(feeSubType(in, "5")) ? "51" : "50";
                JsonObject carrier = "51".equals(carrierSub) ? find(s.list("logistics"), "id", feeReferId(in, "5")) : null;
                fees.add(fee("1", null, "运费", freight, freight.signum() == 0 ? "包邮" : "¥" + money(freight), null, null));
                fees.add(fee("4", urgentSub, "是否加急", urgent, "41".equals(urgentSub) ? "加急 ¥" + money(urgent) : "不加急", null,
                        choices("name", "value", "不加急", "40", "加急(+¥" + money(new BigDecimal(str(rule, "urgentFee"))) + ")", "41")));
                fees.add(fee("5", carrier == null ? "50" : "51", "指定物流", BigDecimal.ZERO, carrier == null ? "不需要指定物流" : str(carrier, "name"),
                        carrier == null ? null : str(carrier, "id"), choices("name", "value", "不需要指定物流", "50", "指定物流公司", "51")));
            } else {
                fees.add(fee("1", null, "运费", BigDecimal.ZERO, "到店自提，无运费", null, null));
            }
            BigDecimal fee = freight.add(urgent);

            // the supplier's coupon, when the shop holds one of that supplier
            JsonArray reductions = new JsonArray();
            BigDecimal storeCoupon = BigDecimal.ZERO;
            JsonObject chosen = chosenCoupon(req, in.has("orderReductionList") ? in.getAsJsonArray("orderReductionList") : null,
                    Arrays.asList(sellStore), Arrays.asList(money(money)), usedCoupons);
            int holding = couponsHeld(req, sellStore);
            if (holding > 0) {
                if (chosen != null) {
                    storeCoupon = new BigDecimal(str(find(s.list("coupons"), "id", str(chosen, "couponId")), "money"));
                    usedCoupons.add(str(chosen, "id"));
                }
                reductions.add(couponLine("店铺优惠券", chosen, storeCoupon, holding, sellStore, money(money), String.join(",", goodsIdsOf(lines))));
            }
            storeCouponsAll = storeCouponsAll.add(storeCoupon);

            BigDecimal total = money.add(fee).subtract(storeCoupon).max(BigDecimal.ZERO);
            goodsAll = goodsAll.add(money);
            feeAll = feeAll.add(fee);
            storeIds.add(sellStore);
            storeMoneys.add(money(money.subtract(storeCoupon)));

            dto.addProperty("storeId", sellStore);
            dto.addProperty("corderNo", str(in, "corderNo"));
            dto.addProperty("storeName", store == null ? "" : str(store, "name"));
            dto.addProperty("storeIm", store == null ? "" : str(store, "im"));
            dto.add("goodsOrderGoodsList", lines);
            dto.add("orderFeeList", fees);
            dto.add("reductionList", reductions);
            dto.add("payList", choices("type", "typeName", "1", "在线支付", "2", "货到付款"));
            dto.add("sendList", choices("type", "typeName", "1", "物流配送", "2", "到店自提"));
            dto.addProperty("payType", payType);
            dto.addProperty("payName", "1".equals(payType) ? "在线支付" : "货到付款");
            dto.addProperty("sendType", sendType);
            dto.addProperty("sendName", "1".equals(sendType) ? "物流配送" : "到店自提");
            dto.addProperty("remark", str(in, "remark"));
            dto.addProperty("remarkDesc", "选填：给商家留言");
            dto.addProperty("totalCount", String.valueOf(count));
            dto.addProperty("totalFee", money(fee));
            dto.addProperty("totalMoney", money(total));
            dtos.add(dto);
        }

        // the platform's coupon over all the suppliers
        JsonArray reductions = new JsonArray();
        BigDecimal platform = BigDecimal.ZERO;
        int holding = couponsHeld(req, "");
        if (holding > 0) {
            JsonObject chosen = chosenCoupon(req, body.has("reductionList") ? body.getAsJsonArray("reductionList") : null,
                    storeIds, storeMoneys, usedCoupons);
            if (chosen != null) {
                platform = new BigDecimal(str(find(s.list("coupons"), "id", str(chosen, "couponId")), "money"));
            }
            reductions.add(couponLine("平台优惠券", chosen, platform, holding, String.join(",", storeIds),
                    String.join(",", storeMoneys), String.join(",", goodsIds)));
        }
        BigDecimal all = goodsAll.add(feeAll).subtract(storeCouponsAll).subtract(platform).max(BigDecimal.ZERO);

        JsonObject r = new JsonObject();
        r.add("goodsOrderDtos", dtos);
        JsonArray feeList = new JsonArray();
        feeList.add(summary("2", "商品金额", "¥" + money(goodsAll)));
        feeList.add(summary("2", "运费", "+¥" + money(feeAll)));
        feeList.add(summary("2", "优惠", "-¥" + money(storeCouponsAll.add(platform))));
        r.add("feeList", feeList);
        r.add("reductionList", reductions);
        r.addProperty("allFee", money(feeAll));
        r.addProperty("allMoney", money(all));
        JsonObject addr = receiver(req, str(body, "receiverAddrId"));
        if (addr != null) {
            JsonObject a = addressView(addr, false);
            a.add("addrId", a.remove("id"));
            r.add("receiverAddrDto", a);
        } else {
            r.add("receiverAddrDto", JsonNull.INSTANCE);
        }
        return r;
    }

    /**
     * Creates one order per supplier, empties those cart lines, uses the coupons: {payIds}, the one
     * pay id that the submission's orders paid online share ("" when all are cash on delivery).
     */
    private JsonObject save(Req req, JsonObject c) {
        String payId = newId();
        boolean toPay = false;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JsonArray dtos = c.getAsJsonArray("goodsOrderDtos");
        BigDecimal platform = couponValue(c.getAsJsonArray("reductionList"));
        for (int i = 0; i < dtos.size(); i++) {
            JsonObject dto = dtos.get(i).getAsJsonObject();
            boolean online = "1".equals(str(dto, "payType"));
            JsonObject o = new JsonObject();
            o.addProperty("id", newId());
            o.addProperty("payId", online ? payId : "");
            o.addProperty("ordercode", "TT" + day + String.format("%05d", s.list("orders").size() + 1));
            o.addProperty("buyerStoreId", buyer(req));
            o.addProperty("storeId", str(dto, "storeId"));
            o.addProperty("status", online ? UNPAID : TO_ACCEPT);
            o.addProperty("createTime", now);
            o.addProperty("payType", "");
            o.addProperty("sendType", str(dto, "sendType"));
            o.addProperty("buyMsg", str(dto, "remark"));
            o.addProperty("addressId", str(c.getAsJsonObject("receiverAddrDto"), "addrId"));
            o.addProperty("corderNo", str(dto, "corderNo"));
            JsonArray goods = new JsonArray();
            for (JsonElement le : dto.getAsJsonArray("goodsOrderGoodsList")) {
                JsonObject l = le.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.addProperty("goodsId", str(l, "goodsId"));
                g.addProperty("skuId", str(l, "skuId"));
                g.addProperty("name", str(l, "name"));
                g.addProperty("path", str(l, "path"));
                g.addProperty("skuCfg", str(l, "skuName"));
                g.addProperty("price", str(l, "price"));
                g.addProperty("count", Integer.parseInt(str(l, "count")));
                goods.add(g);
                removeCartLine(req, str(l, "toBuyId"));
            }
            o.add("goods", goods);
            JsonObject urgentFee = feeOf(dto, "4");
            boolean urgent = urgentFee != null && "41".equals(str(urgentFee, "subType"));
            BigDecimal freight = new BigDecimal(str(dto, "totalFee"));
            o.addProperty("freight", money(freight));
            JsonObject rule = find(s.list("freightRules"), "storeId", str(dto, "storeId"));
            o.addProperty("urgentMoney", urgent || rule == null || !"1".equals(str(dto, "sendType")) ? "0" : str(rule, "urgentFee"));
            o.addProperty("commented", false);
            o.addProperty("urgent", urgent);
            JsonObject carrier = feeOf(dto, "5");
            o.addProperty("deliveryId", carrier == null ? "" : str(carrier, "referId"));
            // the store coupon, and the platform coupon on the first order
            BigDecimal discount = couponValue(dto.getAsJsonArray("reductionList"));
            if (i == 0) {
                discount = discount.add(platform);
            }
            o.addProperty("discount", money(discount));
            s.list("orders").add(o);
            toPay |= online;
        }
        for (JsonElement re : c.getAsJsonArray("reductionList")) {
            markUsed(re.getAsJsonObject());
        }
        for (JsonElement de : dtos) {
            for (JsonElement re : de.getAsJsonObject().getAsJsonArray("reductionList")) {
                markUsed(re.getAsJsonObject());
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("payIds", toPay ? payId : "");
        return r;
    }

    private void removeCartLine(Req req, String toBuyId) {
        JsonObject line = blank(toBuyId) ? null : cartLine(req, toBuyId);
        if (line != null) {
            s.list("cart").remove(line);
        }
    }

    private void markUsed(JsonObject reduction) {
        if ("1".equals(str(reduction, "subType")) && reduction.has("referId") && !reduction.get("referId").isJsonNull()) {
            JsonObject mc = myCouponByUseId(reduction.get("referId").getAsLong());
            if (mc != null) {
                mc.addProperty("status", "1");
            }
        }
    }

    private static BigDecimal couponValue(JsonArray reductions) {
        BigDecimal v = BigDecimal.ZERO;
        for (JsonElement e : reductions) {
            JsonObject r = e.getAsJsonObject();
            if ("1".equals(str(r, "subType"))) {
                v = v.add(new BigDecimal(str(r, "value")));
            }
        }
        return v;
    }

    private static JsonObject feeOf(JsonObject dto, String type) {
        for (JsonElement e : dto.getAsJsonArray("orderFeeList")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String feeSubType(JsonObject in, String type) {
        for (JsonElement e : array(in, "orderFeeList")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                return str(e.getAsJsonObject(), "subType");
            }
        }
        return "";
    }

    private static String feeReferId(JsonObject in, String type) {
        for (JsonElement e : array(in, "orderFeeList")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                return str(e.getAsJsonObject(), "referId");
            }
        }
        return "";
    }

    private static JsonObject fee(String type, String subType, String title, BigDecimal value, String desc, String referId, JsonArray list) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("subType", subType);
        f.addProperty("title", title);
        f.addProperty("value", money(value));
        f.addProperty("valueDesc", desc);
        f.addProperty("referId", referId);
        if (list != null) {
            f.add("list", list);
        }
        return f;
    }

    /** Two choices, each {keyA: a, keyB: b}: a fee's options, or the pay and send types. */
    private static JsonArray choices(String keyA, String keyB, String a1, String b1, String a2, String b2) {
        JsonArray a = new JsonArray();
        for (String[] c : new String[][]{{a1, b1}, {a2, b2}}) {
            JsonObject o = new JsonObject();
            o.addProperty(keyA, c[0]);
            o.addProperty(keyB, c[1]);
            a.add(o);
        }
        return a;
    }

    private static JsonObject summary(String type, String title, String desc) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("title", title);
        f.addProperty("valueDesc", desc);
        return f;
    }

    /** A coupon line (type "0"): subType "1" with the coupon used, "0" when none is chosen. */
    private JsonObject couponLine(String title, JsonObject chosen, BigDecimal value, int holding, String stores, String moneys, String goodsIds) {
        JsonObject r = new JsonObject();
        r.addProperty("type", "0");
        r.addProperty("subType", chosen == null ? "0" : "1");
        r.addProperty("title", title);
        r.addProperty("text", chosen == null ? "" : "已选1张");
        r.addProperty("value", money(value));
        r.addProperty("valueDesc", chosen == null ? holding + "张可用" : "-¥" + money(value));
        r.addProperty("memo", "");
        if (chosen != null) {
            r.addProperty("referId", useId(chosen));
        }
        r.addProperty("sellStoreIds", stores);
        r.addProperty("sellStoreMoneys", moneys);
        r.addProperty("couponCheckGoodsIds", goodsIds);
        return r;
    }

    /**
     * The coupon the request names (subType "1", referId) if the shop holds it unused and it applies
     * to the money; otherwise none (a coupon that no longer applies is dropped, not refused).
     */
    private JsonObject chosenCoupon(Req req, JsonArray reductions, List<String> stores, List<String> moneys, List<String> used) {
        if (reductions == null) {
            return null;
        }
        for (JsonElement e : reductions) {
            JsonObject r = e.getAsJsonObject();
            if ("0".equals(str(r, "type")) && "1".equals(str(r, "subType")) && r.has("referId") && !r.get("referId").isJsonNull()) {
                JsonObject mc = myCouponByUseId(r.get("referId").getAsLong());
                boolean held = mc != null && buyer(req).equals(str(mc, "storeId")) && "0".equals(str(mc, "status")) && !used.contains(str(mc, "id"));
                return held && usable(find(s.list("coupons"), "id", str(mc, "couponId")), stores, moneys) ? mc : null;
            }
        }
        return null;
    }

    /** Unused coupons of the shop: of that supplier, or the platform's when sellStore is "". */
    private int couponsHeld(Req req, String sellStore) {
        int n = 0;
        for (JsonObject mc : myCoupons(req)) {
            JsonObject c = find(s.list("coupons"), "id", str(mc, "couponId"));
            if (c != null && sellStore.equals(str(c, "storeId"))) {
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> myCoupons(Req req) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : s.list("myCoupons")) {
            JsonObject mc = e.getAsJsonObject();
            if (buyer(req).equals(str(mc, "storeId")) && "0".equals(str(mc, "status"))) {
                r.add(mc);
            }
        }
        return r;
    }

    /**
     * A coupon applies, between its start and end days, to its supplier's money (all of it for the
     * platform's) from its minimum on.
     */
    private static boolean usable(JsonObject coupon, List<String> stores, List<String> moneys) {
        if (coupon == null || expired(coupon) || LocalDate.parse(str(coupon, "startTime")).isAfter(LocalDate.now())) {
            return false;
        }
        BigDecimal base = BigDecimal.ZERO;
        for (int i = 0; i < stores.size() && i < moneys.size(); i++) {
            if (str(coupon, "storeId").isEmpty() || str(coupon, "storeId").equals(stores.get(i))) {
                base = base.add(new BigDecimal(moneys.get(i)));
            }
        }
        return base.compareTo(new BigDecimal(str(coupon, "minMoney"))) >= 0 && base.signum() > 0;
    }

    private static boolean expired(JsonObject coupon) {
        return LocalDate.parse(str(coupon, "endTime")).isBefore(LocalDate.now());
    }

    /**
     * The number the app keeps for a held coupon (a Long): the record's "useNo", given on first
     * use as one more than the highest given so far.
     */
    private long useId(JsonObject myCoupon) {
        if (!myCoupon.has("useNo")) {
            long max = 0;
            for (JsonElement e : s.list("myCoupons")) {
                JsonObject mc = e.getAsJsonObject();
                max = Math.max(max, mc.has("useNo") ? mc.get("useNo").getAsLong() : 0);
            }
            myCoupon.addProperty("useNo", max + 1);
        }
        return myCoupon.get("useNo").getAsLong();
    }

    private JsonObject myCouponByUseId(long id) {
        return find(s.list("myCoupons"), "useNo", id);
    }

    /** The address the request names, else the shop's default, else its first; null if it has none. */
    private JsonObject receiver(Req req, String id) {
        JsonObject a = blank(id) ? null : address(req, id);
        if (a != null) {
            return a;
        }
        JsonObject firstOne = null;
        for (JsonElement e : s.list("addresses")) {
            JsonObject x = e.getAsJsonObject();
            if (buyer(req).equals(str(x, "storeId"))) {
                if (x.get("isdefault").getAsBoolean()) {
                    return x;
                }
                firstOne = firstOne == null ? x : firstOne;
            }
        }
        return firstOne;
    }

    private static List<String> goodsIdsOf(JsonArray lines) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : lines) {
            r.add(str(e.getAsJsonObject(), "goodsId"));
        }
        return r;
    }

    // ---------------------------------------------------------------- paying

    private void pay() {
        s.post("store/account/pay", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            boolean urgent = "1".equals(req.param("type"));
            List<JsonObject> orders;
            try {
                orders = payable(req, req.param("orderIds"), urgent);
            } catch (Refused e) {
                return fail(req, e.getMessage());
            }
            BigDecimal money = due(orders, urgent);
            BigDecimal balance = balance(req);
            JsonObject r = new JsonObject();
            r.addProperty("balance", balance);
            r.addProperty("enoughPay", balance.compareTo(money) >= 0);
            r.addProperty("orderIds", String.join(",", idsOf(orders)));
            r.addProperty("orderMoney", money);
            return ok(req, r);
        });
        s.post("order/pay/balance", req -> paying(req, false, orders -> payFromBalance(req, orders, false)));
        s.post("order/urgent/balance", req -> paying(req, true, orders -> payFromBalance(req, orders, true)));
        s.post("order/pay/alipay", req -> paying(req, false, orders -> alipay(req, orders, false, false)));
        s.get("order/urgent/alipay", req -> paying(req, true, orders -> alipay(req, orders, true, false)));
        s.post("order/pay/alipay/mix", req -> paying(req, false, orders -> alipay(req, orders, false, true)));
        s.post("order/urgent/alipay/mix", req -> paying(req, true, orders -> alipay(req, orders, true, true)));
        s.post("order/pay/weixin", req -> paying(req, false, orders -> weixin(req, orders, false, false)));
        s.get("order/urgent/weixin", req -> paying(req, true, orders -> weixin(req, orders, true, false)));
        s.post("order/pay/weixin/mix", req -> paying(req, false, orders -> weixin(req, orders, false, true)));
        s.post("order/urgent/weixin/mix", req -> paying(req, true, orders -> weixin(req, orders, true, true)));
    }

    /** A payment of the orders the request's orderId names, refused with its reason when it can't be. */
    private MockResponse paying(Req req, boolean urgent, java.util.function.Function<List<JsonObject>, MockResponse> payment) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        try {
            return payment.apply(payable(req, req.param("orderId"), urgent));
        } catch (Refused e) {
            return fail(req, e.getMessage());
        }
    }

    /**
     * The shop's orders that the ids (order ids, or pay ids: all the orders of one submission;
     * comma separated) name and that can be paid: unpaid ones, or for the urgent fee the paid ones
     * whose urgent fee is still open.
     */
    private List<JsonObject> payable(Req req, String ids, boolean urgent) {
        List<JsonObject> r = new ArrayList<>();
        for (String id : ids(ids)) {
            List<JsonObject> named = new ArrayList<>();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (id.equals(str(o, "id")) || id.equals(str(o, "payId"))) {
                    named.add(o);
                }
            }
            for (JsonObject o : named) {
                if (!buyer(req).equals(str(o, "buyerStoreId"))) {
                    throw new Refused("订单不存在");
                }
                if (!(urgent ? PAID_URGENT_OPEN : UNPAID).equals(str(o, "status"))) {
                    throw new Refused(urgent ? "该订单无需加急" : "订单已支付或已取消");
                }
                if (!r.contains(o)) {
                    r.add(o);
                }
            }
        }
        if (r.isEmpty()) {
            throw new Refused("订单不存在");
        }
        return r;
    }

    /** What the orders cost: goods, freight, less discounts; or their urgent fees. */
    static BigDecimal due(List<JsonObject> orders, boolean urgent) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (urgent) {
                sum = sum.add(new BigDecimal(str(o, "urgentMoney")));
                continue;
            }
            BigDecimal m = new BigDecimal(str(o, "freight"));
            for (JsonElement g : o.getAsJsonArray("goods")) {
                JsonObject line = g.getAsJsonObject();
                m = m.add(new BigDecimal(str(line, "price")).multiply(new BigDecimal(str(line, "count"))));
            }
            if (o.has("discount")) {
                m = m.subtract(new BigDecimal(str(o, "discount")));
            }
            sum = sum.add(m.max(BigDecimal.ZERO));
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private MockResponse payFromBalance(Req req, List<JsonObject> orders, boolean urgent) {
        BigDecimal money = due(orders, urgent);
        JsonObject account = account(req);
        BigDecimal balance = balance(req);
        if (account == null || balance.compareTo(money) < 0) {
            return fail(req, "余额不足");
        }
        account.addProperty("balance", money(balance.subtract(money)));
        for (JsonObject o : orders) {
            if (urgent) {
                o.addProperty("urgent", true);
                o.addProperty("freight", money(new BigDecimal(str(o, "freight")).add(new BigDecimal(str(o, "urgentMoney")))));
                o.addProperty("urgentMoney", "0");
                o.addProperty("status", PAID);
            } else {
                o.addProperty("payType", "balance");
                o.addProperty("status", new BigDecimal(str(o, "urgentMoney")).signum() > 0 ? PAID_URGENT_OPEN : PAID);
            }
        }
        return envelope(true, "支付成功", "", true, null);
    }

    /** The signed order string Alipay's PayTask takes; the payment itself never completes here. */
    private MockResponse alipay(Req req, List<JsonObject> orders, boolean urgent, boolean mixed) {
        BigDecimal money = outside(req, orders, urgent, mixed);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", String.join(",", idsOf(orders)));
        biz.addProperty("total_amount", money(money));
        biz.addProperty("subject", urgent ? "订单加急运费" : "订单支付");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // Alipay checks a real order string's sign as an RSA2 signature over its other fields,
        // made with the merchant's key. Here sign is only a fresh id from newId(), so the string
        // has the shape of a real one but no valid signature.
        String info = "app_id=2016000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
                + "&version=1.0&sign=" + newId();
        return ok(req, info);
    }

    /** The WeChat Pay prepay (WxPayEntity) the app turns into a PayReq; never completed here. */
    private MockResponse weixin(Req req, List<JsonObject> orders, boolean urgent, boolean mixed) {
        outside(req, orders, urgent, mixed);
        JsonObject r = new JsonObject();
        r.addProperty("appid", "YOUR_WECHAT_APP_ID");
        r.addProperty("partnerid", "1900000109");
        // WeChat Pay only takes a prepayid that its own server issued, and it checks sign as a
        // signature over the other PayReq fields made with the merchant key. Here prepayid,
        // noncestr and sign are all fresh ids from newId(), so only the reply's shape matches a
        // real prepay.
        r.addProperty("prepayid", "wx" + newId());
        r.addProperty("noncestr", newId());
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("package", "Sign=WXPay");
        r.addProperty("sign", newId());
        r.addProperty("payNo", String.join(",", idsOf(orders)));
        return ok(req, r);
    }

    /** The part paid outside the balance: all of it, or in a mixed payment what the balance lacks. */
    private BigDecimal outside(Req req, List<JsonObject> orders, boolean urgent, boolean mixed) {
        BigDecimal money = due(orders, urgent);
        if (mixed) {
            BigDecimal balance = balance(req);
            if (balance.signum() <= 0 || balance.compareTo(money) >= 0) {
                throw new Refused("余额支付即可，无需混合支付");
            }
            money = money.subtract(balance);
        }
        return money;
    }

    private JsonObject account(Req req) {
        return find(s.list("accounts"), "storeId", buyer(req));
    }

    private BigDecimal balance(Req req) {
        JsonObject a = account(req);
        return a == null ? new BigDecimal("0.00") : new BigDecimal(str(a, "balance"));
    }

    private static List<String> idsOf(List<JsonObject> orders) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : orders) {
            r.add(str(o, "id"));
        }
        return r;
    }

    // ---------------------------------------------------------------- helpers

    /** The logged-in shop, the buyer side of cart, addresses, orders and coupons. */
    private static String buyer(Req req) {
        return str(req.user(), "storeId");
    }

    /** The SKU of the goods that the key names: its id, or its spec value ids joined with ":". */
    static JsonObject sku(JsonObject goods, String key) {
        if (goods == null || key == null) {
            return null;
        }
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            List<String> values = new ArrayList<>();
            for (JsonElement v : k.getAsJsonArray("valueIds")) {
                values.add(v.getAsString());
            }
            if (key.equals(str(k, "id")) || key.equals(String.join(":", values))) {
                return k;
            }
        }
        return null;
    }

    /** The SKU of the goods that has that name (a car-owner order's goods carry no SKU id). */
    private static JsonObject skuNamed(JsonObject goods, String name) {
        return goods == null ? null : find(goods.getAsJsonArray("skus"), "name", name);
    }

    /** The SKU's price as the goods page shows it to the buyer (ProductRoutes.shopPrice: flash sale, activity, VIP). */
    private BigDecimal price(String buyer, JsonObject goods, JsonObject sku) {
        return ProductRoutes.shopPrice(s, buyer, goods, new BigDecimal(str(sku, "price")));
    }

    /** ShoppingCartResponse keeps a supplier's id as a number: the digits of "s2" are 2. */
    static int storeNumber(String storeId) {
        String digits = storeId == null ? "" : storeId.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The ids of a comma-separated list ("a,b," too), without empty ones. */
    static List<String> ids(String joined) {
        List<String> r = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    r.add(id.trim());
                }
            }
        }
        return r;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name) instanceof JsonNull) {
            return "";
        }
        return o.get(name).getAsString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
