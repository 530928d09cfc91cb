/*
 * Part of the shop-server stand-in (see ShopServer): the chat cloud that the Easemob stand-in
 * (stubs/sdk/com/hyphenate/chat/ChatCloud) talks to. "chatMessages" holds the messages between chat
 * users (a shop's phone, the platform's service, a supplier "store_<id>"): a message posted is kept
 * for its addressee, who receives it at its next chat login (then it counts delivered).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.ok;

public class ChatRoutes implements ShopServer.Routes {

    @Override
    public void register(ShopServer s) {
        s.post("chat/messages", req -> {
            JsonObject m = req.jsonObject();
            JsonObject kept = new JsonObject();
            kept.addProperty("id", ShopServer.newId());
            kept.addProperty("from", Catalog.str(m, "from"));
            kept.addProperty("to", Catalog.str(m, "to"));
            kept.addProperty("text", Catalog.str(m, "text"));
            kept.add("ext", m.has("ext") ? m.get("ext") : new JsonObject());
            kept.addProperty("time", System.currentTimeMillis());
            kept.addProperty("delivered", false);
            s.list("chatMessages").add(kept);
            return ok(req, kept.get("id").getAsString());
        });
        s.get("chat/messages", req -> {
            String user = req.param("user");
            JsonArray arrived = new JsonArray();
            for (JsonElement e : s.list("chatMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("to").getAsString().equals(user) && !m.get("delivered").getAsBoolean()) {
                    m.addProperty("delivered", true);
                    arrived.add(m);
                }
            }
            return ok(req, arrived);
        });
    }
}
