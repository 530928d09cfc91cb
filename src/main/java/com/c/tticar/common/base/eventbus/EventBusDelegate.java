/*
 * Static helpers that guard register and unregister on the default EventBus with an isRegistered
 * check.
 */
package com.c.tticar.common.base.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus注册/反注册的统一入口, 重复注册和未注册时的反注册都不会抛异常.
 */
public class EventBusDelegate {

    /**
     * Private constructor: only the static methods are used.
     */
    private EventBusDelegate() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
