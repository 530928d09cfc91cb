/*
 * Part of the shop-server stand-in (see ShopServer): reading the supplier catalogue (catalog.json)
 * the way the goods lists show it, for the routes of every part of the app.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Catalog {

    private Catalog() {
    }

    /** The price a buyer pays: the activity price when the goods has one. */
    public static BigDecimal price(JsonObject goods) {
        return new BigDecimal(str(goods, goods.has("activityPrice") ? "activityPrice" : "price"));
    }

    public static boolean inActivity(JsonObject goods) {
        return goods.has("activityPrice");
    }

    /**
     * GoodBean of the goods (PromoRoutes.goodBean), priced at its activity price when it has one,
     * with the (empty) tag lists that the shop page's goods cards read.
     */
    public static JsonObject goodBean(ShopServer s, Req req, JsonObject goods) {
        JsonObject b = PromoRoutes.goodBean(s, req, goods, inActivity(goods) ? str(goods, "activityPrice") : null);
        for (String tags : new String[]{"goodsTagsTop", "goodsTagsBottom", "valueNameTop", "valueNameBottom"}) {
            b.add(tags, new JsonArray());
        }
        return b;
    }

    /** Whether the goods lies in the category or below it. */
    public static boolean inCategory(ShopServer s, JsonObject goods, String categoryId) {
        String c = str(goods, "categoryId");
        while (c != null && !c.isEmpty()) {
            if (c.equals(categoryId)) {
                return true;
            }
            JsonObject cat = ShopServer.find(s.list("categories"), "id", c);
            c = cat == null ? null : str(cat, "parentId");
        }
        return false;
    }

    /** Whether the keyword is in the goods' name, brand, category or spec values. */
    public static boolean matches(ShopServer s, JsonObject goods, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase();
        StringBuilder text = new StringBuilder(str(goods, "name"));
        JsonObject brand = ShopServer.find(s.list("brands"), "id", str(goods, "brandId"));
        JsonObject cat = ShopServer.find(s.list("categories"), "id", str(goods, "categoryId"));
        text.append(' ').append(brand == null ? "" : str(brand, "name"));
        text.append(' ').append(cat == null ? "" : str(cat, "name"));
        for (String v : specValues(goods)) {
            text.append(' ').append(v);
        }
        return text.toString().toLowerCase().contains(k);
    }

    /** The names of the values of all the goods' specs ("4L", "205/55R16"). */
    public static List<String> specValues(JsonObject goods) {
        List<String> values = new ArrayList<>();
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            for (JsonElement v : spec.getAsJsonObject().getAsJsonArray("list")) {
                values.add(str(v.getAsJsonObject(), "name"));
            }
        }
        return values;
    }

    /** BrandListBean of a brand of the "brands" collection. */
    public static JsonObject brandBean(JsonObject brand) {
        JsonObject b = new JsonObject();
        b.addProperty("brandId", str(brand, "id"));
        b.addProperty("brandName", str(brand, "name"));
        b.addProperty("brandPath", str(brand, "path"));
        return b;
    }

    /** The brands of the goods, each once, in the order of the "brands" collection. */
    public static JsonArray brandsOf(ShopServer s, List<JsonObject> goods) {
        JsonArray brands = new JsonArray();
        for (JsonElement e : s.list("brands")) {
            for (JsonObject g : goods) {
                if (str(g, "brandId").equals(str(e.getAsJsonObject(), "id"))) {
                    brands.add(brandBean(e.getAsJsonObject()));
                    break;
                }
            }
        }
        return brands;
    }

    /**
     * Sorts goods as the lists ask: 3 price rising, 4 price falling, 5 most sold, 7 most viewed;
     * any other value keeps the catalogue's order.
     */
    public static void sort(List<JsonObject> goods, int sort) {
        Comparator<JsonObject> by;
        switch (sort) {
            case 3: by = Comparator.comparing(Catalog::price); break;
            case 4: by = Comparator.comparing(Catalog::price).reversed(); break;
            case 5: by = Comparator.comparing((JsonObject g) -> g.get("salesNum").getAsInt()).reversed(); break;
            case 7: by = Comparator.comparing((JsonObject g) -> g.get("viewCount").getAsInt()).reversed(); break;
            default: return;
        }
        goods.sort(by);
    }

    /** The page (from 1) of the items as a JSON array; pages(...) tells how many there are. */
    public static JsonArray page(List<JsonObject> items, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(items.size(), pageNum * pageSize); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    public static int pages(int count, int pageSize) {
        return (count + pageSize - 1) / pageSize;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
