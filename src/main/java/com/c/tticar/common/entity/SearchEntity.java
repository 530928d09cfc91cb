package com.c.tticar.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Hot keywords of visitor/search: searchHot are the keywords searched most by everyone,
 * mySearchHot this device's own recent keywords. The search screens also build MySearchHotBean
 * rows from the history kept on the device.
 */
public class SearchEntity implements Serializable {

    private List<SearchHotBean> searchHot;
    private List<MySearchHotBean> mySearchHot;

    public List<SearchHotBean> getSearchHot() {
        return searchHot;
    }

    public List<MySearchHotBean> getMySearchHot() {
        return mySearchHot;
    }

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
