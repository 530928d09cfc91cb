/*
 * String keys for the chat layer, layered on the EaseUI constants so one class supplies both sets:
 * names of the fixed list items (new friends, groups, chat room, robots), broadcast and
 * change-action names, message attribute names, and extra keys used when handling goods photos.
 */
package com.c.tticar.chat;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    //account removed broadcast
    public static final String ACCOUNT_REMOVED = "account_removed";
    //account conflict broadcast
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String CHAT_ROBOT = "item_robots";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    /***
     * 是否发送商品图片到云端的标识
     */
    public static final String UPDATEINNETWORK = "updateIn4g";
    /***
     * 接收已发送商品图片路径集合（和后台接口传过来的商品照片路劲不同，是换了尺寸的）
     */
    public static final String DELIMAGELIST = "delimagelist";
    /***
     * 接收后台传过来的商品照片路劲
     */
    public static final String OLDGOODSPHOTO = "oldgoodsphoto";

    /**
     * ChatRowPictureText reads this same "goodsJsonString" attribute by its literal name rather
     * than through this constant, so changing the value here does not change what that row reads.
     */
    public  static  final  String MESSAGE_ATTR_GOODJSONSTRING="goodsJsonString";
}
