package com.c.tticar.common.machine.entity;

/**
 * 助手聊天列表的一条: from "you"(助手) 或 "me"(用户); type/dataId 是回复里的链接(商品、店铺...).
 */
public class MachineMessageEntity {
    public String message;
    public String from;
    public String type;
    public String dataId;
    public String code;
}
