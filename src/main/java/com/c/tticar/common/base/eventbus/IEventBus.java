/*
 * Contract for an event-bus participant to hand back the activity it currently belongs to.
 */
package com.c.tticar.common.base.eventbus;

import android.support.v7.app.AppCompatActivity;

/**
 * 支持EventBus
 */

public interface IEventBus {

    AppCompatActivity getCurrentActivity();
}
