/*
 * Hands runnables to the main thread's message queue through one shared Handler; ArgsRunnable lets
 * a posted task carry arguments fixed at construction and receive them in its own run(Object...).
 */
package com.c.tticar.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务交给主线程执行.
 */
public class HandlerUtil {

    /**
     * Bound to the main looper, so posts made from any thread run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    /**
     * 在主线程执行runnable(排在主线程消息队列的末尾).
     */
    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * 带参数的Runnable: 构造时记下参数, 执行时交给run(Object...).
     */
    public static abstract class ArgsRunnable implements Runnable {

        private final Object[] args;

        public ArgsRunnable(Object... args) {
            this.args = args;
        }

        @Override
        public final void run() {
            run(args);
        }

        public abstract void run(Object... args);
    }
}
