/*
 * Public fields mirror the reply. A missing result leaves result null, and each profile value is
 * read as result.name and the like.
 */
package com.c.tticar.common.machine.entity;

/**
 * 助手详情(store/pet/detail): {"success":true,"msg":"","result":{"name":"","sex":"0","avatar":"","life":"",
 * "birthady":""}}; sex "0" 男, 其他 女.
 */
public class MachineDetailEntity {
    public boolean success;
    public String msg;
    public ResultBean result;

    public static class ResultBean {
        public String name;
        public String sex;
        public String avatar;
        public String life;
        public String birthady;
    }
}
