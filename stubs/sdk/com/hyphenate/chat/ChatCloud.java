// Stand-in for the Easemob IM SDK (com.hyphenate.chat): its link to the chat cloud. The cloud here
// is the shop-server stand-in, at the address the tests give the app (system property
// "tticar.server"; none otherwise, and then the cloud cannot be reached). A message sent is
// posted to chat/messages; the messages sent to a user that it has not yet received are fetched
// from chat/messages?user= (the cloud then counts them delivered).
package com.hyphenate.chat;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ChatCloud {
    private ChatCloud() {
    }

    /** The cloud's address ending in "/", or null when there is none to reach. */
    static String address() {
        String base = System.getProperty("tticar.server");
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** Hands message to the cloud; an IOException when it did not take it. */
    static void send(String cloud, EMMessage message) throws IOException {
        try {
            JSONObject body = new JSONObject();
            body.put("from", message.getFrom());
            body.put("to", message.getTo());
            body.put("text", message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            body.put("ext", new JSONObject(message.attributes()));
            call("POST", cloud + "chat/messages", body.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The messages sent to user that it has not received yet, oldest first. */
    static List<EMMessage> receive(String cloud, String user) throws IOException {
        try {
            JSONArray result = (JSONArray) call("GET", cloud + "chat/messages?user=" + URLEncoder.encode(user, "UTF-8"), null);
            List<EMMessage> messages = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject o = result.getJSONObject(i);
                EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                message.setFrom(o.getString("from"));
                message.setTo(user);
                message.addBody(new EMTextMessageBody(o.getString("text")));
                message.setMsgTime(o.optLong("time", message.getMsgTime()));
                JSONObject ext = o.optJSONObject("ext");
                if (ext != null) {
                    for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        message.setAttribute(key, ext.getString(key));
                    }
                }
                messages.add(message);
            }
            return messages;
        } catch (JSONException | ClassCastException e) {
            throw new IOException(e);
        }
    }

    /** The result of the cloud's answer; an IOException when it failed. */
    private static Object call(String method, String url, String json) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("chat cloud answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            JSONObject answer = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            if (!answer.optBoolean("success")) {
                throw new IOException(answer.optString("msg"));
            }
            return answer.opt("result");
        } finally {
            connection.disconnect();
        }
    }
}
