/*
 * Public fields mirror the reply's nesting, so the answer text is read as result.data.text. Any
 * missing level is null and must be checked before reading deeper.
 */
package com.c.tticar.common.machine.entity;

/**
 * 助手回复(statistic/chat/replyNew): {"success":true,"msg":"","result":{"data":{"code":"100000","text":"",
 * "type":"","dataId":""}}}; code 100000 是文字回复.
 */
public class MachineChatEntity {
    public boolean success;
    public String msg;
    public ResultBean result;

    public static class ResultBean {
        public DataBean data;
    }

    public static class DataBean {
        public String code;
        public String text;
        public String type;
        public String dataId;
    }
}
