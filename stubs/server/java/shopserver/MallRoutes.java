/*
 * Part of the shop-server stand-in (see ShopServer): the mall's home page (its configured sections,
 * the new goods strip, the recommended goods) and the choice of the default home (mall or
 * workbench).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;

public class MallRoutes implements ShopServer.Routes {

    /** Goods per page of the new goods strip (the app sends only the page number). */
    static final int NEW_GOODS_PAGE = 4;

    @Override
    public void register(ShopServer s) {
        // HomePageBean list: each section's values go out as a JSON string, as the bean holds it;
        // the new goods section (type 60) shows the first page of the catalog's new goods.
        s.get("store/index/new", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("homeSections")) {
                JsonObject section = e.getAsJsonObject().deepCopy();
                JsonElement values = "60".equals(section.get("type").getAsString())
                        ? newGoods(s, req, 1).get("goods") : section.get("values");
                section.addProperty("values", values.toString());
                out.add(section);
            }
            return ok(req, out);
        });
        // WeekendGoodsResponse: a page of the new goods and the page count
        s.get("store/index/goodsnew", req -> {
            int page = req.intParam("pageNum", 1);
            if (page < 1) {
                return fail(req, "参数错误");
            }
            return ok(req, newGoods(s, req, page));
        });
        // RecommendResponse: the recommended goods, most sold first, a page of them and the page count
        s.post("visitor/goods", req -> {
            int page = req.intParam("pageNum", 1);
            int size = req.intParam("pageSize", 20);
            if (page < 1 || size < 1) {
                return fail(req, "参数错误");
            }
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : s.list("goods")) {
                if (e.getAsJsonObject().get("recommend").getAsBoolean()) {
                    goods.add(e.getAsJsonObject());
                }
            }
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("salesNum").getAsInt()).reversed());
            JsonArray cards = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(goods.size(), page * size); i++) {
                cards.add(Catalog.goodBean(s, req, goods.get(i)));
            }
            JsonObject r = new JsonObject();
            r.addProperty("size", (goods.size() + size - 1) / size);
            r.add("recommends", cards);
            return ok(req, r);
        });
        // the account's default home: status 0 the workbench (for a shop that has it), 1 the mall;
        // the next login reads it back
        s.post("user/defIndex", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.notLoggedIn();
            }
            String status = req.param("status");
            if (!"0".equals(status) && !"1".equals(status)) {
                return fail(req, "参数错误");
            }
            if ("0".equals(status) && !WorkbenchRoutes.entitled(s, user.get("storeId").getAsString())) {
                return fail(req, "您还未开通工作台权限");
            }
            user.addProperty("defaultCStoreIndex", "0".equals(status));
            return ok(req, null);
        });
    }

    /** WeekendGoodsResponse: a page of the catalog's new goods and the number of pages. */
    static JsonObject newGoods(ShopServer s, Req req, int page) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            if (e.getAsJsonObject().get("isNew").getAsBoolean()) {
                goods.add(e.getAsJsonObject());
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * NEW_GOODS_PAGE; i < Math.min(goods.size(), page * NEW_GOODS_PAGE); i++) {
            JsonObject g = goods.get(i);
            JsonObject card = Catalog.goodBean(s, req, g);
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", g.get("id").getAsString());
            item.addProperty("goodsName", g.get("name").getAsString());
            item.add("path", g.get("path"));
            item.addProperty("coverPic", "");
            item.add("pType", card.get("pType"));
            item.add("pValue", card.get("pValue"));
            item.addProperty("isGoodsNew", true);
            items.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", (goods.size() + NEW_GOODS_PAGE - 1) / NEW_GOODS_PAGE);
        r.add("goods", items);
        return r;
    }
}
