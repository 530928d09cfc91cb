package com.c.tticar.common.entity;

import java.util.List;

/**
 * One page of the points history (POST store/scoreList). size is the number of pages, as text.
 */
public class IntegralSubjectItem {
    private String size; // 总页数
    private List<ListBean> list;

    public String getSize() {
        return size;
    }

    public List<ListBean> getList() {
        return list;
    }


    /**
     * One points record: what it was for, the points gained or spent (signed, as text) and when.
     */
    public static class ListBean {
        private String memo; // 说明
        private String score; // 积分变化
        private String createTime; // 时间

        public String getMemo() {
            return memo;
        }

        public String getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }

    }
}
