/*
 * Part of the shop-server stand-in (see ShopServer): the category tree and its goods lists, the
 * tyre zone, the searches (goods, shops, repair-parts outlets) with their suggestions and hot
 * words, and the call records. Hot words are the words searched most ("searchWords" of
 * search.json, counted up by every search); the outlets are "fixStores".
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static shopserver.Catalog.str;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.ok;

public class SearchRoutes implements ShopServer.Routes {

    /** A tyre size in a spec value: width/ratio R rim, "205/55R16". */
    private static final Pattern TYRE_SIZE = Pattern.compile("(\\d{3})/(\\d{2})R(\\d{2})");
    private static final List<String> KEYS = Arrays.asList("width", "ratio", "rim");
    private static final String[] KEY_NAMES = {"断面宽度", "扁平比", "轮辋直径"};

    @Override
    public void register(ShopServer s) {
        s.get("visitor/category", req -> ok(req, children(s, "")));
        s.get("visitor/category/child", req -> {
            JsonObject parent = find(s.list("categories"), "id", req.param("categoryId"));
            if (parent == null) {
                return fail(req, "分类不存在");
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : children(s, str(parent, "id"))) {
                result.add(subCategories(s, e.getAsJsonObject()));
            }
            return ok(req, result);
        });
        s.get("store/category/goods", req -> {
            JsonObject cat = find(s.list("categories"), "id", req.param("categoryId"));
            if (cat == null) {
                return fail(req, "分类不存在");
            }
            List<JsonObject> goods = goods(s, g -> Catalog.inCategory(s, g, str(cat, "id"))
                    && (!"1".equals(req.param("filter")) || Catalog.inActivity(g)));
            return ok(req, goodsPage(s, req, goods, cat));
        });
        s.get("store/category/tyreGoods", req -> tyreGoods(s, req));
        s.get("store/category/tyreGoodsNew", req -> tyreGoods(s, req));
        s.get("visitor/category/searchCondition", req -> {
            JsonObject cat = find(s.list("categories"), "id", req.param("categoryId"));
            if (cat == null) {
                return fail(req, "分类不存在");
            }
            return ok(req, searchCondition(s, goods(s, g -> Catalog.inCategory(s, g, str(cat, "id")))));
        });
        s.get("visitor/tyre/brands", req -> {
            JsonObject tyres = null;
            for (JsonElement e : s.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (tyres == null && str(c, "parentId").isEmpty() && c.get("cateType").getAsInt() == 1) {
                    tyres = c;
                }
            }
            if (tyres == null) {
                return ok(req, null);
            }
            String id = str(tyres, "id");
            JsonObject zone = new JsonObject();
            zone.addProperty("categoryId", id);
            zone.addProperty("categoryName", str(tyres, "name"));
            zone.add("brands", Catalog.brandsOf(s, goods(s, g -> Catalog.inCategory(s, g, id))));
            return ok(req, zone);
        });

        s.get("visitor/search/keyword/relate", req -> {
            JsonArray result = new JsonArray();
            for (String word : related(s, req.param("keyword"))) {
                JsonObject o = new JsonObject();
                o.addProperty("keyword", word);
                result.add(o);
            }
            return ok(req, result);
        });
        s.get("visitor/search/keyword/relateCategory", req -> ok(req, relateCategory(s, req.param("keyword"), req.param("type"))));
        s.get("visitor/search/index", req -> {
            JsonObject hot = new JsonObject();
            hot.add("searchHotGoods", hotWords(s, "goods"));
            hot.add("searchHotStores", hotWords(s, "stores"));
            hot.add("searchHotParts", hotWords(s, "parts"));
            return ok(req, hot);
        });
        s.get("visitor/search/list/goods/es", req -> {
            count(s, "goods", req);
            return ok(req, searchGoods(s, req, g -> true));
        });
        s.get("store/supplier/goods", req -> {
            if (find(s.list("stores"), "id", s.storeId(req.param("storeId"))) == null) {
                return fail(req, "店铺不存在");
            }
            return ok(req, searchGoods(s, req, g -> str(g, "storeId").equals(s.storeId(req.param("storeId")))));
        });
        s.get("store/notify/search", req -> {
            if (req.user() == null) {
                return ShopServer.notLoggedIn();
            }
            String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
            if (keyword.isEmpty()) {
                return fail(req, "请输入关键字");
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", ShopServer.newId());
            n.addProperty("storeId", str(req.user(), "storeId"));
            n.addProperty("keyword", keyword);
            n.addProperty("time", now());
            s.list("goodsNotify").add(n);
            return ShopServer.envelope(true, "到货后将通知您", "", true, null);
        });
        s.get("visitor/search/list/store/es", req -> {
            count(s, "stores", req);
            String k = lower(req.param("searchStr"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                if ((str(st, "name") + " " + str(st, "memo") + " " + str(st, "mgrscope")).toLowerCase().contains(k)) {
                    found.add(st);
                }
            }
            return ok(req, listPage(req, found, 10));
        });
        s.get("visitor/fix", req -> ok(req, listPage(req, fixStores(s, req.param("searchStr")), 10)));
        s.get("visitor/search/list/fixstore/es", req -> {
            count(s, "parts", req);
            return ok(req, listPage(req, fixStores(s, req.param("searchStr")), 10));
        });
        s.get("visitor/fix/detail", req -> {
            JsonObject fix = find(s.list("fixStores"), "id", req.param("id"));
            if (fix == null) {
                return fail(req, "配件商不存在");
            }
            JsonObject info = fix.deepCopy();
            info.add("share", share(str(fix, "path"), str(fix, "title"), "", "fix?id=" + str(fix, "id")));
            return ok(req, info);
        });
        s.post("store/store/call", req -> {
            String to = req.param("tostoreid");
            if (to == null || to.isEmpty()) {
                return fail(req, "参数错误");
            }
            JsonObject call = new JsonObject();
            call.addProperty("id", ShopServer.newId());
            call.addProperty("storeId", req.user() == null ? "" : str(req.user(), "storeId"));
            call.addProperty("toStoreId", to);
            call.addProperty("equCode", req.param("equcode"));
            call.addProperty("ctype", req.param("ctype"));
            call.addProperty("callnum", req.param("callnum"));
            call.addProperty("time", now());
            s.list("storeCalls").add(call);
            return ok(req, "");
        });
    }

    // ---- categories ----

    /** CategoryBean of each category under the parent ("" for the top level), in catalogue order. */
    private static JsonArray children(ShopServer s, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "parentId").equals(parentId)) {
                JsonObject b = new JsonObject();
                b.addProperty("id", str(c, "id"));
                b.addProperty("name", str(c, "name"));
                list.add(b);
            }
        }
        return list;
    }

    /**
     * SubCategoriesResponse of a second-level category: its sub-categories and the brands of its
     * goods; newType 1 shows a tyre category's brand logos, 2 names with a brand row, 0 names only.
     */
    private static JsonObject subCategories(ShopServer s, JsonObject bean) {
        String id = str(bean, "id");
        int cateType = find(s.list("categories"), "id", id).get("cateType").getAsInt();
        JsonArray brands = Catalog.brandsOf(s, goods(s, g -> Catalog.inCategory(s, g, id)));
        JsonObject r = new JsonObject();
        r.add("category", bean);
        r.add("subCategories", children(s, id));
        r.add("brandList", brands);
        r.addProperty("type", cateType);
        r.addProperty("cateType", cateType);
        r.addProperty("newType", cateType == 1 ? 1 : brands.size() > 0 ? 2 : 0);
        return r;
    }

    /** The catalogue's goods that pass the test, in catalogue order. */
    private static List<JsonObject> goods(ShopServer s, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** CategoryGoodsResponse: one page of the goods (sorted), the page count, the share. */
    private static JsonObject goodsPage(ShopServer s, Req req, List<JsonObject> goods, JsonObject cat) {
        Catalog.sort(goods, req.intParam("sort", 0));
        int pageSize = req.intParam("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonElement g : Catalog.page(goods, req.intParam("pageNum", 1), pageSize)) {
            list.add(Catalog.goodBean(s, req, g.getAsJsonObject()));
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("size", Catalog.pages(goods.size(), pageSize));
        r.addProperty("categoryName", str(cat, "name"));
        r.add("share", share(str(cat, "path"), str(cat, "name"), "", "category?cid=" + str(cat, "id")));
        return r;
    }

    /**
     * The goods of a category filtered by brands (ids joined by commas), activity (1 in one,
     * 2 in none), price range, tyre sizes (valueIds "width-205,width-215*rim-16": one of the values
     * of each part) and keyword (searchStr).
     */
    private static MockResponse tyreGoods(ShopServer s, Req req) {
        JsonObject cat = find(s.list("categories"), "id", req.param("categoryId"));
        if (cat == null) {
            return fail(req, "分类不存在");
        }
        List<String> brands = ids(req.param("brandId"), ",");
        String active = req.param("activeType") == null ? "" : req.param("activeType");
        BigDecimal min;
        BigDecimal max;
        try {
            min = money(req.param("minPrice"));
            max = money(req.param("maxPrice"));
        } catch (NumberFormatException e) {
            return fail(req, "价格格式不正确");
        }
        Map<Integer, List<String>> wanted = new LinkedHashMap<>();
        for (String valueId : ids(req.param("valueIds"), "[*,]")) {
            int dash = valueId.indexOf('-');
            int k = dash < 0 ? -1 : KEYS.indexOf(valueId.substring(0, dash));
            if (k < 0) {
                return fail(req, "筛选条件不存在");
            }
            wanted.computeIfAbsent(k, key -> new ArrayList<>()).add(valueId.substring(dash + 1));
        }
        List<JsonObject> goods = goods(s, g -> Catalog.inCategory(s, g, str(cat, "id"))
                && (brands.isEmpty() || brands.contains(str(g, "brandId")))
                && (!"1".equals(active) || Catalog.inActivity(g))
                && (!"2".equals(active) || !Catalog.inActivity(g))
                && (min == null || Catalog.price(g).compareTo(min) >= 0)
                && (max == null || Catalog.price(g).compareTo(max) <= 0)
                && fitsSize(g, wanted)
                && Catalog.matches(s, g, req.param("searchStr")));
        return ok(req, goodsPage(s, req, goods, cat));
    }

    /** Whether one of the goods' tyre sizes has, for every asked part, one of the asked values. */
    private static boolean fitsSize(JsonObject goods, Map<Integer, List<String>> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String v : Catalog.specValues(goods)) {
            Matcher m = TYRE_SIZE.matcher(v);
            boolean fits = m.find();
            for (Map.Entry<Integer, List<String>> w : wanted.entrySet()) {
                fits = fits && w.getValue().contains(m.group(w.getKey() + 1));
            }
            if (fits) {
                return true;
            }
        }
        return false;
    }

    /** TyreCategoryBean: the brands of the goods and the tyre sizes found in their specs. */
    private static JsonObject searchCondition(ShopServer s, List<JsonObject> goods) {
        JsonArray keys = new JsonArray();
        for (int k = 0; k < KEYS.size(); k++) {
            List<String> values = new ArrayList<>();
            for (JsonObject g : goods) {
                for (String v : Catalog.specValues(g)) {
                    Matcher m = TYRE_SIZE.matcher(v);
                    if (m.find() && !values.contains(m.group(k + 1))) {
                        values.add(m.group(k + 1));
                    }
                }
            }
            values.sort(null);
            JsonArray valueList = new JsonArray();
            for (String v : values) {
                JsonObject o = new JsonObject();
                o.addProperty("valueId", KEYS.get(k) + "-" + v);
                o.addProperty("valueName", v);
                valueList.add(o);
            }
            if (valueList.size() > 0) {
                JsonObject key = new JsonObject();
                key.addProperty("keyId", KEYS.get(k));
                key.addProperty("keyName", KEY_NAMES[k]);
                key.add("valueList", valueList);
                keys.add(key);
            }
        }
        JsonObject r = new JsonObject();
        r.add("brandList", Catalog.brandsOf(s, goods));
        r.add("list", keys);
        r.addProperty("isActivityOpen", goods.stream().anyMatch(Catalog::inActivity));
        r.addProperty("isPriceOpen", !goods.isEmpty());
        return r;
    }

    // ---- searches ----

    /** Words to suggest for a keyword: the names of matching goods, brands and categories. */
    private static List<String> related(ShopServer s, String keyword) {
        List<String> words = new ArrayList<>();
        String k = lower(keyword);
        if (k.isEmpty()) {
            return words;
        }
        for (String collection : new String[]{"brands", "categories", "goods"}) {
            for (JsonElement e : s.list(collection)) {
                String name = str(e.getAsJsonObject(), "name");
                boolean hit = collection.equals("goods") ? Catalog.matches(s, e.getAsJsonObject(), k) : name.toLowerCase().contains(k);
                if (hit && !words.contains(name) && words.size() < 10) {
                    words.add(name);
                }
            }
        }
        return words;
    }

    /**
     * SearchShops: for goods (type 2) the keyword in each category holding matching goods, then
     * the related words; for shops (1) and outlets (3) the names that hold the keyword.
     */
    private static JsonObject relateCategory(ShopServer s, String keyword, String type) {
        JsonArray out = new JsonArray();
        String k = lower(keyword);
        if ("2".equals(type)) {
            List<String> cats = new ArrayList<>();
            for (JsonObject g : goods(s, g -> !k.isEmpty() && Catalog.matches(s, g, k))) {
                if (!cats.contains(str(g, "categoryId"))) {
                    cats.add(str(g, "categoryId"));
                    JsonObject o = new JsonObject();
                    o.addProperty("keyword", keyword.trim());
                    o.addProperty("categoryId", str(g, "categoryId"));
                    o.addProperty("categoryName", str(find(s.list("categories"), "id", str(g, "categoryId")), "name"));
                    out.add(o);
                }
            }
            for (String word : related(s, keyword)) {
                out.add(outCome(word));
            }
        } else {
            List<JsonObject> found = new ArrayList<>();
            if ("1".equals(type)) {
                for (JsonElement e : s.list("stores")) {
                    found.add(e.getAsJsonObject());
                }
            } else {
                found = fixStores(s, "");
            }
            for (JsonObject o : found) {
                String name = str(o, "1".equals(type) ? "name" : "title");
                if (!k.isEmpty() && name.toLowerCase().contains(k)) {
                    out.add(outCome(name));
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("outCome", out);
        return r;
    }

    private static JsonObject outCome(String word) {
        JsonObject o = new JsonObject();
        o.addProperty("keyword", word);
        return o;
    }

    /** The most searched words of a kind, most first (SearchHotBean). */
    private static JsonArray hotWords(ShopServer s, String type) {
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement e : s.list("searchWords")) {
            if (str(e.getAsJsonObject(), "type").equals(type)) {
                words.add(e.getAsJsonObject());
            }
        }
        words.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < words.size() && i < 8; i++) {
            hot.add(outCome(str(words.get(i), "keyword")));
        }
        return hot;
    }

    /** A search of the first page counts its keyword once for the hot words of its kind. */
    private static void count(ShopServer s, String type, Req req) {
        String keyword = req.param("searchStr") == null ? "" : req.param("searchStr").trim();
        if (keyword.isEmpty() || req.intParam("pageNum", 1) != 1) {
            return;
        }
        for (JsonElement e : s.list("searchWords")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "type").equals(type) && str(w, "keyword").equals(keyword)) {
                w.addProperty("count", w.get("count").getAsInt() + 1);
                return;
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("type", type);
        w.addProperty("keyword", keyword);
        w.addProperty("count", 1);
        s.list("searchWords").add(w);
    }

    /**
     * The goods search result (ClassGoodEntity.result): the goods that match the keyword, of the
     * category asked for, sorted and paged, with the categories the keyword hits ("cats", the
     * first for all of them) and the search's hit id.
     */
    private static JsonObject searchGoods(ShopServer s, Req req, Predicate<JsonObject> scope) {
        String categoryId = req.param("categoryId") == null ? "" : req.param("categoryId");
        List<JsonObject> hits = goods(s, g -> scope.test(g) && Catalog.matches(s, g, req.param("searchStr")));
        JsonArray cats = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("text", "全部");
        cats.add(all);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : hits) {
            JsonObject cat = find(s.list("categories"), "id", str(g, "categoryId"));
            if (find(cats, "cid", str(cat, "id")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("cid", str(cat, "id"));
                c.addProperty("text", str(cat, "name"));
                cats.add(c);
            }
            if (categoryId.isEmpty() || Catalog.inCategory(s, g, categoryId)) {
                goods.add(g);
            }
        }
        JsonObject r = goodsPage(s, req, goods, new JsonObject());
        r.remove("categoryName");
        r.add("cats", cats);
        r.addProperty("hitId", hitId(req));
        return r;
    }

    /** The hit id of a search: the one the paging request brings back, or a new one. */
    private static String hitId(Req req) {
        String hit = req.param("hitId");
        return hit == null || hit.isEmpty() ? ShopServer.newId() : hit;
    }

    /** The repair-parts outlets whose name, spelling, car makes, business or address hold the word. */
    private static List<JsonObject> fixStores(ShopServer s, String searchStr) {
        String k = lower(searchStr);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("fixStores")) {
            JsonObject f = e.getAsJsonObject();
            String text = str(f, "title") + " " + str(f, "titlespell") + " " + str(f, "cartype") + " "
                    + str(f, "mgrbus") + " " + str(f, "addr");
            if (text.toLowerCase().contains(k)) {
                found.add(f);
            }
        }
        return found;
    }

    /** One page of records with the page count and the hit id ({list, size, hitId}). */
    private static JsonObject listPage(Req req, List<JsonObject> items, int defaultSize) {
        int pageSize = req.intParam("pageSize", defaultSize);
        JsonObject r = new JsonObject();
        r.add("list", Catalog.page(items, req.intParam("pageNum", 1), pageSize));
        r.addProperty("size", Catalog.pages(items.size(), pageSize));
        r.addProperty("hitId", hitId(req));
        return r;
    }

    private static JsonObject share(String path, String title, String memo, String page) {
        JsonObject share = new JsonObject();
        share.addProperty("path", path);
        share.addProperty("title", title);
        share.addProperty("memo", memo);
        share.addProperty("url", "https://app.shop.example/web/" + page);
        return share;
    }

    private static List<String> ids(String joined, String separator) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(separator)) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    private static BigDecimal money(String value) {
        return value == null || value.trim().isEmpty() ? null : new BigDecimal(value.trim());
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
