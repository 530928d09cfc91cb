/*
 * Lazy singleton that classifies chat messages as product messages for the chat rows and forwards
 * logout to the chat SDK. `isPictureTxtMessage` tests the goods attribute, and `isJsonTxtMessage`
 * excludes those messages first, so no message is both kinds.
 */
package com.c.tticar.chat.dao;

import android.text.TextUtils;

import com.c.tticar.chat.Constant;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 环信聊天的帮助类: 识别自定义的商品消息, 退出登录.
 */
public class DemoHelper {

    private static DemoHelper instance;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 图片商品消息: 商品信息(json)放在消息属性 goodsJsonString 里.
     */
    public boolean isPictureTxtMessage(EMMessage message) {
        // The default null stands for a missing attribute; both a missing and an empty attribute
        // give false.
        return !TextUtils.isEmpty(message.getStringAttribute(Constant.MESSAGE_ATTR_GOODJSONSTRING, null));
    }

    /**
     * 文字商品消息: 不带 goodsJsonString 属性, 文字内容本身就是商品的json对象.
     */
    public boolean isJsonTxtMessage(EMMessage message) {
        if (isPictureTxtMessage(message) || !(message.getBody() instanceof EMTextMessageBody)) {
            return false;
        }
        String text = ((EMTextMessageBody) message.getBody()).getMessage();
        // A cheap prefix check before the full parse; leading spaces are allowed. E.g. `{"id":1}`
        // gives true, `{broken` fails parsing and gives false, and `[1]` is rejected here.
        if (text == null || !text.trim().startsWith("{")) {
            return false;
        }
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 退出环信登录
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
