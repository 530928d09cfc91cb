package com.c.tticar.ui.mine.setting.bean;

/**
 * Reply of store/setting/examine (验证是否设置过提现账号): whether the store has set up its
 * withdrawal account.
 */
public class CheckAccreditBean {
    private boolean accredit;

    public boolean isAccredit() {
        return accredit;
    }

    public void setAccredit(boolean accredit) {
        this.accredit = accredit;
    }
}
