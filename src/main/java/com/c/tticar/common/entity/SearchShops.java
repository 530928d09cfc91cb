package com.c.tticar.common.entity;

import java.util.List;

/**
 * Suggestions of visitor/search/keyword/relateCategory for what the user is typing: each outcome
 * is a keyword, with the category it was found in when the server names one (goods search) and
 * without it for the shop and parts searches.
 */
public class SearchShops {

    private List<OutComeBean> outCome;

    public List<OutComeBean> getOutCome() {
        return outCome;
    }

    public static class OutComeBean {
        private String keyword;
        private String categoryId;
        private String categoryName;

        public String getKeyword() {
            return keyword;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
