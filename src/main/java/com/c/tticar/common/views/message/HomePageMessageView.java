package com.c.tticar.common.views.message;

/**
 * Holds MessageCountEvent, the event of the home page's message count (MainActivity posts one
 * every 30 seconds, logout and a changed password post 0; MessageMoreView shows it).
 */
public class HomePageMessageView {

    /**
     * The number of unread messages (server messages and chat), posted on the EventBus.
     */
    public static class MessageCountEvent {
        private final int count;

        public MessageCountEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
