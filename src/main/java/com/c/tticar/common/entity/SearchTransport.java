package com.c.tticar.common.entity;

import java.util.List;

/**
 * 物流公司搜索结果 (order/delivery/list): one page of logistics companies and the page count.
 */
public class SearchTransport {

    private int size;

    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
