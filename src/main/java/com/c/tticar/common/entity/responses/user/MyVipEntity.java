package com.c.tticar.common.entity.responses.user;

import java.util.List;

/**
 * 我的VIP申请 (store/vip/applyList, failedList, passedList): one page of supplier stores.
 */
public class MyVipEntity {

    /**
     * Number of pages, as the server sends it.
     */
    private String size;

    private List<ListBean> list;

    public String getSize() {
        return size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String storeId;

        private String name;

        private String path;

        private String mgrscope;

        private String addr;

        /**
         * 1 shows the status mark on the row.
         */
        private int status;

        /**
         * Why the application failed.
         */
        private String reason;

        public String getStoreId() {
            return storeId;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getMgrscope() {
            return mgrscope;
        }

        public String getAddr() {
            return addr;
        }

        public int getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }
    }
}
