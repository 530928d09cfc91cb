/*
 * Part of the shop-server stand-in (see ShopServer): the AI assistant of a shop ("pets": its name,
 * sex, avatar, life and birthday, adopted or edited through store/pet/save) and its replies, under
 * machine/ as the app asks for them. A reply is computed from what was said: a greeting or a
 * question about the assistant answers with its name; a supplier named opens that shop (type 3);
 * a brand or category named finds the catalogue's goods: one opens its page (type 6, "storeId,id"),
 * several a goods search for the word (type 5); anything else is not understood.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.notLoggedIn;
import static shopserver.ShopServer.ok;

public class AssistantRoutes implements ShopServer.Routes {

    /** The code of a text reply, the only one the chat shows. */
    private static final String TEXT = "100000";

    @Override
    public void register(ShopServer s) {
        // the assistant's state: "1" adopted, "0" not yet
        s.get("store/pet/valid", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            return ok(req, pet(s, req) == null ? "0" : "1");
        });
        // adopts the assistant, or changes its name, sex and avatar
        s.post("store/pet/save", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String name = req.param("name") == null ? "" : req.param("name").trim();
            String sex = req.param("sex");
            if (name.isEmpty()) {
                return fail(req, "请给助手起个名字");
            }
            if (!"0".equals(sex) && !"1".equals(sex)) {
                return fail(req, "请选择助手的性别");
            }
            JsonObject pet = pet(s, req);
            boolean adopted = pet == null;
            if (adopted) {
                pet = new JsonObject();
                pet.addProperty("storeId", req.user().get("storeId").getAsString());
                pet.addProperty("life", "100");
                pet.addProperty("birthady", LocalDate.now().toString());
                s.list("pets").add(pet);
            }
            pet.addProperty("name", name);
            pet.addProperty("sex", sex);
            pet.addProperty("avatar", req.param("avatar") == null ? "" : req.param("avatar"));
            return ShopServer.envelope(true, adopted ? "领养成功" : "修改成功", "", true, null);
        });
        s.get("store/pet/detail", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            JsonObject pet = pet(s, req);
            if (pet == null) {
                return fail(req, "您还没有领养助手");
            }
            JsonObject r = pet.deepCopy();
            r.remove("storeId");
            return ok(req, r);
        });
        // MachineChatEntity: result.data {code, text, type, dataId}
        s.get("machine/statistic/chat/replyNew", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String content = req.param("content") == null ? "" : req.param("content").trim();
            if (content.isEmpty()) {
                return fail(req, "请说点什么");
            }
            JsonObject pet = pet(s, req);
            String me = pet == null ? "助手" : pet.get("name").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("code", TEXT);
            data.addProperty("type", "");
            data.addProperty("dataId", "");
            if (content.contains("你好") || content.contains("您好")) {
                data.addProperty("text", "主人你好，我是" + me + "，想买什么尽管问我");
            } else if (content.contains("你是谁") || content.contains("名字")) {
                data.addProperty("text", "我是您的私人助理" + me);
            } else {
                reply(s, req, content, data);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return ok(req, result);
        });
    }

    /** A supplier, or goods of a brand or category, named in what was said. */
    private static void reply(ShopServer s, Req req, String content, JsonObject data) {
        for (JsonElement e : s.list("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (content.contains(store.get("name").getAsString())) {
                data.addProperty("text", "为您找到店铺：" + store.get("name").getAsString() + "，点击进店看看");
                data.addProperty("type", "3");
                data.addProperty("dataId", store.get("id").getAsString());
                return;
            }
        }
        String word = "";
        for (String list : new String[]{"brands", "categories"}) {
            for (JsonElement e : s.list(list)) {
                String name = e.getAsJsonObject().get("name").getAsString();
                if (content.contains(name) && name.length() > word.length()) {
                    word = name;
                }
            }
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            if (!word.isEmpty() && Catalog.matches(s, e.getAsJsonObject(), word)) {
                goods.add(e.getAsJsonObject());
            }
        }
        if (goods.size() == 1) {
            JsonObject g = goods.get(0);
            data.addProperty("text", "为您找到商品：" + g.get("name").getAsString() + "，点击查看");
            data.addProperty("type", "6");
            data.addProperty("dataId", g.get("storeId").getAsString() + "," + g.get("id").getAsString());
        } else if (goods.size() > 1) {
            data.addProperty("text", "为您找到" + goods.size() + "件" + word + "商品，点击查看");
            data.addProperty("type", "5");
            data.addProperty("dataId", word);
        } else {
            data.addProperty("text", "主人，我还不明白“" + content + "”，您可以问我商品或店铺");
        }
    }

    private static JsonObject pet(ShopServer s, Req req) {
        return find(s.list("pets"), "storeId", req.user().get("storeId").getAsString());
    }
}
