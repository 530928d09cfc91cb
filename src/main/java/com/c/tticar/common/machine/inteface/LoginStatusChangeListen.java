/*
 * Immutable: the state is fixed when the event is made and only read afterwards.
 */
package com.c.tticar.common.machine.inteface;

/**
 * EventBus 事件: 登录状态变了(登录后检查助手, 退出后收起悬浮球).
 */
public class LoginStatusChangeListen {
    private final boolean login;

    public LoginStatusChangeListen(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
