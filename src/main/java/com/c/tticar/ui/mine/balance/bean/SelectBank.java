package com.c.tticar.ui.mine.balance.bean;

/**
 * One bank of the dictionary (POST visitor/dict/bank): its name and the path of its logo.
 */
public class SelectBank {
    private String valuename; // 银行名称
    private String path; // 图标路径

    public String getValuename() {
        return valuename;
    }

    public String getPath() {
        return path;
    }

}
