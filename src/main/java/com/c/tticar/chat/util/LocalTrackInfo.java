/*
 * Process-wide singleton carrying one product from the product page to the chat page. Callers fill
 * the fields and set `flag`. `ChatActivity` sends `toGoodsJson()` as a message and clears `flag`
 * when it is set. The fields are null until set, and `toGoodsJson` writes each null as "".
 */
package com.c.tticar.chat.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入客服聊天前记下的商品(轨迹)信息. flag 为 true 时, 聊天页打开后把它作为一条商品消息发出, 然后清掉 flag.
 */
public class LocalTrackInfo {

    private static LocalTrackInfo instance;

    /**
     * False by default, so nothing is sent until a caller sets it.
     */
    private boolean flag;
    private String id;
    private String title;
    private String price;
    private String vipPrice;
    private String imageUrl;
    private String itemUrl;

    private LocalTrackInfo() {
    }

    public static synchronized LocalTrackInfo getInstance() {
        if (instance == null) {
            instance = new LocalTrackInfo();
        }
        return instance;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    /**
     * 商品消息的 json, 键与 ChatRowPictureText 读取的一致(pic, price, title).
     */
    public String toGoodsJson() {
        try {
            // Every key is always present; e.g. with only the title "Tire" set the result is
            // `{"id":"","title":"Tire","price":"","vipPrice":"","pic":"","url":""}`.
            return new JSONObject()
                    .put("id", id == null ? "" : id)
                    .put("title", title == null ? "" : title)
                    .put("price", price == null ? "" : price)
                    .put("vipPrice", vipPrice == null ? "" : vipPrice)
                    .put("pic", imageUrl == null ? "" : imageUrl)
                    .put("url", itemUrl == null ? "" : itemUrl)
                    .toString();
        } catch (JSONException e) {
            // `put` with a literal key and a String value gives org.json no reason to throw; the
            // checked exception is rethrown unchecked so callers need no handler.
            throw new IllegalStateException(e);
        }
    }
}
