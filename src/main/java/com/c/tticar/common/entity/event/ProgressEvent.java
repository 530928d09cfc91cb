/*
 * Holds a count, a current position and a message, and turns the first two into a percentage text.
 */
package com.c.tticar.common.entity.event;

public class ProgressEvent {

    public int count;
    public int current;
    public String message;

    public ProgressEvent(int count, int current, String message) {
        this.count = count;
        this.current = current;
        this.message = message;
    }

    /**
     * Count 0, or current at or past count, gives "100%"; otherwise current 1 of count 4 gives
     * "25.0".
     */
    public String getProgress() {
        if (count == 0) {
            return "100%";
        }
        if (current < count) {
            float f1 = (float) current / count;
            return String.valueOf(f1 * 100);
        } else {
            return "100%";
        }

    }
}
