/*
 * Part of the shop-server stand-in (see ShopServer): the shop's balance and its transactions, the
 * withdrawal account (a bank card with ID photos, reviewed before it can be used), withdrawing
 * cash, and the withdrawal safety settings (the withdraw password, the face and fingerprint
 * switches).
 *
 * The balance is the shop's "accounts" record (paying an order from it lowers it too). The
 * transactions are the shop's orders paid from the balance (type "1") and its "trades" (wallet.json):
 * withdrawals (type "2", each with its "withdrawals" record) and income from car owners' orders
 * (type "5", of "carOwnerOrders"). "walletSettings" holds the withdraw password ("" until the shop
 * sets one: the login password serves until then) and the two switches. A face check is the face
 * SDK's on the phone: the server hands out its token ("faceTokens") and takes one check per token.
 * SMS codes are those of "smsCodes" (typecode 1300 setting the withdraw password, 1400 resetting it).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.CouponRoutes.TIME;
import static shopserver.CouponRoutes.page;
import static shopserver.CouponRoutes.storeOf;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class WalletRoutes implements ShopServer.Routes {

    private static final String PASSWORD = "[0-9A-Za-z]{6,12}";

    @Override
    public void register(ShopServer s) {
        // StoreAccount: the balance and the withdrawal account's review ("3": none yet)
        s.get("store/account", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            JsonObject r = new JsonObject();
            r.addProperty("storeId", storeOf(req));
            r.addProperty("money", balance(s, storeOf(req)).toPlainString());
            r.addProperty("checkStatus", card == null ? "3" : card.get("checkStatus").getAsString());
            return ok(req, r);
        });
        s.get("store/account/list", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonArray rows = new JsonArray();
            for (JsonObject t : transactions(s, storeOf(req))) {
                rows.add(t);
            }
            return ok(req, page(req, rows, "pageNum", "pageSize"));
        });
        s.get("store/account/trade/detail", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject o = find(s.list("orders"), "id", req.param("detailId"));
            if (o == null || !o.get("buyerStoreId").getAsString().equals(storeOf(req)) || !paidFromBalance(o)) {
                return fail(req, "交易不存在");
            }
            return ok(req, orderTrade(s, o));
        });
        s.get("store/account/shop/detail", req -> {
            JsonObject t = trade(s, req, "5");
            if (t == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "交易不存在");
            }
            JsonObject o = find(s.list("carOwnerOrders"), "orderNo", t.get("orderNo").getAsString());
            JsonObject r = new JsonObject();
            r.addProperty("shopName", o.get("receiver").getAsString());
            r.addProperty("shopImg", "");
            r.addProperty("orderTime", o.get("orderTime").getAsString());
            r.addProperty("accountTime", t.get("date").getAsString());
            r.addProperty("addMoney", "+" + t.get("money").getAsString());
            r.addProperty("carNo", "");
            addGoods(r, o.getAsJsonArray("goodsList"), "goodsName", "goodsPic", "goodsSku", "goodsPrice", "goodsCount");
            return ok(req, r);
        });
        s.get("store/account/withdrawDetail", req -> {
            JsonObject t = trade(s, req, "2");
            if (t == null) {
                return req.user() == null ? notLoggedIn() : fail(req, "提现记录不存在");
            }
            JsonObject w = find(s.list("withdrawals"), "id", t.get("withdrawalId").getAsString());
            JsonObject card = find(s.list("bankCards"), "id", w.get("cardId").getAsString());
            String[] states = {"提现申请已提交，等待审核", "银行处理中", "已到账", "审核不通过"};
            JsonObject r = new JsonObject();
            r.addProperty("bank", card.get("bank").getAsString());
            r.addProperty("name", card.get("name").getAsString());
            r.addProperty("cardno", card.get("cardno").getAsString());
            r.addProperty("withDrawMoney", w.get("money").getAsString());
            r.addProperty("applyTime", w.get("applyTime").getAsString());
            r.addProperty("acceptTime", w.get("acceptTime").getAsString());
            r.addProperty("successTime", w.get("successTime").getAsString());
            r.addProperty("statusDesc", states[w.get("status").getAsInt()]);
            return ok(req, r);
        });

        // ---- withdrawing ----
        // WithdrawCash: the card the money goes to
        s.post("store/account/index", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            if (card == null || !"1".equals(card.get("checkStatus").getAsString())) {
                return fail(req, "请先设置收款账号");
            }
            JsonObject r = new JsonObject();
            r.addProperty("cardid", card.get("id").getAsString());
            r.addProperty("bank", card.get("bank").getAsString());
            r.addProperty("cardno", tail(card));
            return ok(req, r);
        });
        s.post("store/account/cashValid", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            if (card == null) {
                return fail(req, "请先设置收款账号");
            }
            if (!"1".equals(card.get("checkStatus").getAsString())) {
                return fail(req, "提现账号未通过审核，暂不能提现");
            }
            return ok(req, null);
        });
        s.post("store/account/cash", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String shop = storeOf(req);
            JsonObject card = card(s, shop);
            if (card == null || !card.get("id").getAsString().equals(req.param("id")) || !"1".equals(card.get("checkStatus").getAsString())) {
                return fail(req, "收款账号不可用");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(req.param("money")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (RuntimeException e) {
                return fail(req, "请输入提现金额");
            }
            if (money.signum() <= 0) {
                return fail(req, "提现金额不能为零");
            }
            BigDecimal balance = balance(s, shop);
            if (money.compareTo(balance) > 0) {
                return fail(req, "余额不足，本次最多可提现" + balance.toPlainString() + "元");
            }
            JsonObject settings = settings(s, shop);
            if ("1".equals(req.param("faceUsed"))) {
                if (settings.get("faceRecognition").getAsInt() == 0 || !faceChecked(s, shop)) {
                    return fail(req, "刷脸验证未通过");
                }
            } else if ("1".equals(req.param("fingerprint"))) {
                if (settings.get("fingerprint").getAsInt() == 0) {
                    return fail(req, "未开启指纹提现");
                }
            } else if (!password(s, req).equals(req.param("pwd"))) {
                return fail(req, "提现密码错误");
            }
            JsonObject account = find(s.list("accounts"), "storeId", shop);
            account.addProperty("balance", balance.subtract(money).toPlainString());
            String now = LocalDateTime.now().format(TIME);
            JsonObject w = new JsonObject();
            w.addProperty("id", ShopServer.newId());
            w.addProperty("storeId", shop);
            w.addProperty("cardId", card.get("id").getAsString());
            w.addProperty("money", money.toPlainString());
            w.addProperty("applyTime", now);
            w.addProperty("acceptTime", "");
            w.addProperty("successTime", "");
            w.addProperty("status", "0");
            s.list("withdrawals").add(w);
            JsonObject t = new JsonObject();
            t.addProperty("id", ShopServer.newId());
            t.addProperty("storeId", shop);
            t.addProperty("type", "2");
            t.addProperty("withdrawalId", w.get("id").getAsString());
            t.addProperty("money", money.negate().toPlainString());
            t.addProperty("date", now);
            s.list("trades").add(t);
            return ShopServer.envelope(true, "提现申请已提交", "", true, w.get("id").getAsString());
        });
        // the face SDK's verify token ({token}), for one check
        s.get("rl/token", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject t = new JsonObject();
            t.addProperty("storeId", storeOf(req));
            t.addProperty("token", "rp" + ShopServer.newId());
            s.list("faceTokens").add(t);
            JsonObject r = new JsonObject();
            r.addProperty("token", t.get("token").getAsString());
            return ok(req, r);
        });

        // ---- the withdrawal account ----
        s.post("visitor/dict/bank", req -> ok(req, s.list("banks")));
        // AccountNumber: the account on file (a blank company account while there is none)
        s.post("store/account/card", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            JsonObject r = new JsonObject();
            for (String f : new String[]{"bank", "bankBranch", "cardno", "name", "payee", "payeeNo", "legalPerson",
                    "legalNo", "userCardPath", "handCardPath", "reason"}) {
                r.addProperty(f, card == null ? "" : card.get(f).getAsString());
            }
            r.addProperty("type", card == null ? "0" : card.get("type").getAsString());
            r.addProperty("storeName", req.user().get("name").getAsString());
            JsonObject share = new JsonObject();
            share.addProperty("url", s.url() + "h5/storecashAuthor");
            share.addProperty("title", "委托收款授权书");
            share.addProperty("memo", req.user().get("name").getAsString() + "的委托收款授权书");
            share.addProperty("path", "");
            r.add("share", share);
            return ok(req, r);
        });
        s.post("store/account/card/save", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String type = req.param("type");
            for (String f : "1".equals(type) ? new String[]{"bank", "bankBranch", "cardno", "name", "legalPerson", "legalNo", "payee", "payeeNo"}
                    : new String[]{"bank", "bankBranch", "cardno", "name", "legalPerson", "legalNo"}) {
                if (req.param(f) == null || req.param(f).trim().isEmpty()) {
                    return fail(req, "请填写完整的收款账号信息");
                }
            }
            if (!req.param("cardno").matches("\\d{15,19}")) {
                return fail(req, "请输入正确银行账号");
            }
            if (find(s.list("banks"), "valuename", req.param("bank")) == null) {
                return fail(req, "不支持该银行");
            }
            String[] photos = (req.param("userCardPath") == null ? "" : req.param("userCardPath")).split(",");
            if (photos.length != 2 || !uploaded(s, photos[0]) || !uploaded(s, photos[1]) || !uploaded(s, req.param("handCardPath"))) {
                return fail(req, "请上传身份证照片");
            }
            String shop = storeOf(req);
            JsonObject card = card(s, shop);
            if (card != null && "1".equals(card.get("checkStatus").getAsString())) {
                return fail(req, "收款账号已通过审核，请修改账号");
            }
            if (card == null) {
                card = new JsonObject();
                card.addProperty("id", ShopServer.newId());
                card.addProperty("storeId", shop);
                s.list("bankCards").add(card);
            }
            for (String f : new String[]{"type", "bank", "bankBranch", "cardno", "name", "payee", "payeeNo", "legalPerson",
                    "legalNo", "userCardPath", "handCardPath"}) {
                card.addProperty(f, req.param(f) == null ? "" : req.param(f));
            }
            card.addProperty("checkStatus", "0");
            card.addProperty("reason", "");
            return ShopServer.envelope(true, "提交成功，等待审核", "", true, card.get("id").getAsString());
        });
        // CardInfo: the approved card
        s.get("store/account/card/info", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            if (card == null) {
                return fail(req, "请先设置收款账号");
            }
            JsonObject r = new JsonObject();
            for (String f : new String[]{"bank", "bankBranch", "cardno", "name"}) {
                r.addProperty(f, card.get(f).getAsString());
            }
            return ok(req, r);
        });
        // another card for the approved account: reviewed again
        s.get("store/account/card/replace", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject card = card(s, storeOf(req));
            if (card == null || !"1".equals(card.get("checkStatus").getAsString())) {
                return fail(req, "收款账号审核通过后才能修改");
            }
            if (req.param("cardno") == null || !req.param("cardno").matches("\\d{15,19}")) {
                return fail(req, "请输入正确银行账号");
            }
            if (find(s.list("banks"), "valuename", req.param("bank")) == null) {
                return fail(req, "不支持该银行");
            }
            for (String f : new String[]{"bank", "bankBranch", "cardno", "name"}) {
                card.addProperty(f, req.param(f));
            }
            card.addProperty("checkStatus", "0");
            return ShopServer.envelope(true, "修改成功，等待审核", "", true, null);
        });

        // ---- safety settings ----
        // AccountSafeBean; setPassword "1": no withdraw password of its own yet
        s.get("store/setting/setup", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject settings = settings(s, storeOf(req));
            JsonObject r = new JsonObject();
            r.addProperty("isFaceRecognition", settings.get("faceRecognition").getAsInt());
            r.addProperty("isIdentification", settings.get("fingerprint").getAsInt());
            r.addProperty("setPassword", settings.get("withdrawPwd").getAsString().isEmpty() ? "1" : "0");
            return ok(req, r);
        });
        s.get("store/setting/setup/update", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject settings = settings(s, storeOf(req));
            settings.addProperty("faceRecognition", "1".equals(req.param("isFaceRecognition")) ? 1 : 0);
            settings.addProperty("fingerprint", "1".equals(req.param("isIdentification")) ? 1 : 0);
            return ShopServer.envelope(true, "设置成功", "", true, null);
        });
        // type "1": set the first one by SMS code; "0": change it by the old one, an SMS code or a face check
        s.post("store/setting/setOrUpdateWithdrawPwd", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String shop = storeOf(req);
            JsonObject settings = settings(s, shop);
            String pwd = req.param("newwithdrawpwd");
            if (pwd == null || !pwd.matches(PASSWORD)) {
                return fail(req, "取款密码为6~12位字母或数字");
            }
            String old = req.param("oldwithdrawpwd");
            String captcha = req.param("captcha");
            if ("1".equals(req.param("type"))) {
                if (!settings.get("withdrawPwd").getAsString().isEmpty()) {
                    return fail(req, "已设置取款密码");
                }
                if (!smsCode(s, req, "1300", captcha)) {
                    return fail(req, "验证码错误");
                }
            } else if (old != null && !old.isEmpty()) {
                if (!password(s, req).equals(old)) {
                    return fail(req, "原取款密码错误");
                }
            } else if (captcha != null && !captcha.isEmpty()) {
                if (!smsCode(s, req, "1400", captcha)) {
                    return fail(req, "验证码错误");
                }
            } else if (!"1".equals(req.param("faceType")) || !faceChecked(s, shop)) {
                return fail(req, "请先完成身份验证");
            }
            settings.addProperty("withdrawPwd", pwd);
            return ShopServer.envelope(true, "设置成功", "", true, null);
        });
        s.get("store/setting/checkCaptcha", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String phone = req.user().get("phone").getAsString();
            JsonObject sent = null;
            for (JsonElement e : s.list("smsCodes")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(phone)) {
                    sent = e.getAsJsonObject();
                }
            }
            return sent != null && sent.get("code").getAsString().equals(req.param("captcha"))
                    ? ok(req, null) : fail(req, "验证码错误");
        });
    }

    // ---- the state ----

    private static BigDecimal balance(ShopServer s, String shop) {
        JsonObject account = find(s.list("accounts"), "storeId", shop);
        return account == null ? new BigDecimal("0.00") : new BigDecimal(account.get("balance").getAsString());
    }

    private static JsonObject card(ShopServer s, String shop) {
        return find(s.list("bankCards"), "storeId", shop);
    }

    /** The shop's settings, made (nothing set, switches off) on first use. */
    private static JsonObject settings(ShopServer s, String shop) {
        JsonObject settings = find(s.list("walletSettings"), "storeId", shop);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("storeId", shop);
            settings.addProperty("withdrawPwd", "");
            settings.addProperty("faceRecognition", 0);
            settings.addProperty("fingerprint", 0);
            s.list("walletSettings").add(settings);
        }
        return settings;
    }

    /** What a withdrawal needs: the withdraw password, or the login password while none is set. */
    private static String password(ShopServer s, Req req) {
        String own = settings(s, storeOf(req)).get("withdrawPwd").getAsString();
        return own.isEmpty() ? req.user().get("password").getAsString() : own;
    }

    /** Takes the shop's face token: true when one was handed out for the check just made. */
    private static boolean faceChecked(ShopServer s, String shop) {
        JsonObject token = find(s.list("faceTokens"), "storeId", shop);
        return token != null && s.list("faceTokens").remove(token);
    }

    /** Takes the code last sent to the user's phone for that purpose, when it is the one given. */
    private static boolean smsCode(ShopServer s, Req req, String typecode, String captcha) {
        String phone = req.user().get("phone").getAsString();
        JsonObject sent = null;
        for (JsonElement e : s.list("smsCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("mobile").getAsString().equals(phone) && typecode.equals(c.get("typecode").getAsString())) {
                sent = c;
            }
        }
        if (sent == null || !sent.get("code").getAsString().equals(captcha)) {
            return false;
        }
        s.list("smsCodes").remove(sent);
        return true;
    }

    private static boolean uploaded(ShopServer s, String key) {
        return key != null && !key.isEmpty() && s.obj("ossObjects").has(key);
    }

    private static String tail(JsonObject card) {
        String no = card.get("cardno").getAsString();
        return "尾号" + no.substring(Math.max(0, no.length() - 4));
    }

    private static boolean paidFromBalance(JsonObject order) {
        return "balance".equals(order.get("payType").getAsString());
    }

    /** A trade of the logged-in shop of that type, by the request's detailId; null if none. */
    private static JsonObject trade(ShopServer s, Req req, String type) {
        JsonObject t = find(s.list("trades"), "id", req.param("detailId"));
        return req.user() == null || t == null || !t.get("storeId").getAsString().equals(storeOf(req))
                || !t.get("type").getAsString().equals(type) ? null : t;
    }

    /** TradeCashResponse.ListBean of the shop, the newest first. */
    private static List<JsonObject> transactions(ShopServer s, String shop) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("buyerStoreId").getAsString().equals(shop) && paidFromBalance(o)) {
                JsonObject store = find(s.list("stores"), "id", o.get("storeId").getAsString());
                rows.add(row(o.get("id").getAsString(), "1", store == null ? "" : store.get("name").getAsString(),
                        o.get("createTime").getAsString(), "-" + orderMoney(o).toPlainString()));
            }
        }
        for (JsonElement e : s.list("trades")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("storeId").getAsString().equals(shop)) {
                continue;
            }
            String money = t.get("money").getAsString();
            if ("2".equals(t.get("type").getAsString())) {
                JsonObject w = find(s.list("withdrawals"), "id", t.get("withdrawalId").getAsString());
                JsonObject card = find(s.list("bankCards"), "id", w.get("cardId").getAsString());
                rows.add(row(t.get("id").getAsString(), "2", "提现到" + card.get("bank").getAsString() + "(" + tail(card) + ")",
                        t.get("date").getAsString(), money));
            } else {
                JsonObject o = find(s.list("carOwnerOrders"), "orderNo", t.get("orderNo").getAsString());
                rows.add(row(t.get("id").getAsString(), "5", "车主订单 " + o.get("receiver").getAsString(),
                        t.get("date").getAsString(), "+" + money));
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());
        return rows;
    }

    private static JsonObject row(String detailId, String type, String desc, String date, String moneyDesc) {
        JsonObject r = new JsonObject();
        r.addProperty("detailId", detailId);
        r.addProperty("type", type);
        r.addProperty("desc", desc);
        r.addProperty("date", date);
        r.addProperty("moneyDesc", moneyDesc);
        return r;
    }

    /** What the order cost: its goods and freight. */
    private static BigDecimal orderMoney(JsonObject o) {
        BigDecimal sum = new BigDecimal(o.get("freight").getAsString());
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            sum = sum.add(new BigDecimal(g.get("price").getAsString()).multiply(new BigDecimal(g.get("count").getAsString())));
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** TradeCashDetailResponse of an order paid from the balance. */
    private static JsonObject orderTrade(ShopServer s, JsonObject o) {
        JsonObject store = find(s.list("stores"), "id", o.get("storeId").getAsString());
        JsonObject address = find(s.list("addresses"), "id", o.get("addressId").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.get("id").getAsString());
        r.addProperty("orderTime", o.get("createTime").getAsString());
        r.addProperty("payOrigin", "余额支付");
        r.addProperty("addMoney", "-" + orderMoney(o).toPlainString());
        r.addProperty("recAddr", address == null ? "" : address.get("province").getAsString() + address.get("city").getAsString()
                + address.get("area").getAsString() + address.get("addr").getAsString());
        r.addProperty("sendTypeName", "1".equals(o.get("sendType").getAsString()) ? "物流配送" : "");
        r.addProperty("shipName", o.has("shipName") ? o.get("shipName").getAsString() : "");
        r.addProperty("statusDesc", "支付成功");
        r.addProperty("sellStoreName", store == null ? "" : store.get("name").getAsString());
        r.addProperty("sellStoreImg", store == null ? "" : store.get("image").getAsString());
        addGoods(r, o.getAsJsonArray("goods"), "name", "path", "skuCfg", "price", "count");
        r.addProperty("totalMoney", orderMoney(o).toPlainString());
        return r;
    }

    /** goodsOrderGoods of a detail from the order's lines (named as that order names them), with the totals. */
    private static void addGoods(JsonObject r, JsonArray lines, String name, String image, String sku, String price, String count) {
        JsonArray goods = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        int pieces = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", line.get(name).getAsString());
            g.addProperty("imgPath", line.get(image).getAsString());
            g.addProperty("standardName", line.get(sku).getAsString());
            g.addProperty("price", line.get(price).getAsString());
            g.addProperty("count", line.get(count).getAsString());
            goods.add(g);
            all = all.add(new BigDecimal(line.get(price).getAsString()).multiply(new BigDecimal(line.get(count).getAsString())));
            pieces += line.get(count).getAsInt();
        }
        r.add("goodsOrderGoods", goods);
        r.addProperty("allAmount", all.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        r.addProperty("totalCount", String.valueOf(pieces));
        r.addProperty("totalMoney", all.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }
}
