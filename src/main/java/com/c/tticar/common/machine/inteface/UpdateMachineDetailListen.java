/*
 * Carries no data, so the receiver reads the changes elsewhere.
 */
package com.c.tticar.common.machine.inteface;

/**
 * 助手资料修改后通知详情页重新拉取.
 */
public interface UpdateMachineDetailListen {
    void update();
}
