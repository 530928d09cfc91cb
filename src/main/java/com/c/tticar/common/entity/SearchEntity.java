package com.c.tticar.common.entity;

import java.io.Serializable;

/**
 * The rows of the search screens: SearchHotBean a keyword searched most by everyone,
 * MySearchHotBean one of this device's own recent keywords (built from the history kept on the
 * device).
 */
public class SearchEntity implements Serializable {

    /**
     * A hot keyword. Serializable because SearchEntitys, which holds lists of them, goes into
     * fragment arguments.
     */
    public static class SearchHotBean implements Serializable {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }

    /**
     * A keyword the user searched before.
     */
    public static class MySearchHotBean implements Serializable {
        private String keyword;

        public MySearchHotBean(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
