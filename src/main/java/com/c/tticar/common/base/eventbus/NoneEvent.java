package com.c.tticar.common.base.eventbus;

/**
 * 空事件
 */
public class NoneEvent{
}
