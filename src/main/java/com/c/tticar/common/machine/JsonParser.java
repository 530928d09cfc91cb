/*
 * Turns one speech dictation result into plain text with a single static method that keeps no
 * state between calls.
 */
package com.c.tticar.common.machine;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 讯飞听写结果的解析: {"sn":1,"ls":true,"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]}
 */
public class JsonParser {

    /**
     * 取每个词(ws)的第一个候选(cw[0].w)拼成一句; 解析不了时返回已拼出的部分.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(new JSONTokener(json));
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // An empty cw array makes this throw, which ends the loop early. For example,
                // three words where the second has no candidates return only the first word.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
