/*
 * Models the goods-detail reply as nested beans: ResultBean holds the page's values and owns the
 * smaller beans for pictures, specs, comments, the latest evaluation, store activities and buying
 * questions. ResultBean offers only getters, so code that reads it cannot change its values;
 * PicturesBean is the one bean here with a setter. A field never set keeps its Java default: null
 * for text, lists and beans, false for flags, 0 for numbers.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * 商品详情 (visitor/goods/detailNew). The request's reply is BaseResponse<ResultBean>, so the
 * outer class only groups the nested beans.
 */
public class ShopProDuctBean {

    /**
     * One goods as the detail page shows it: prices, second-kill data, store, specs, comments
     * and the VIP threshold of its store.
     */
    public static class ResultBean {

        private String goodsId;

        private String name;

        private String path;

        private String coverPic;

        /**
         * Null when never set, so check it before iterating; coverPic is a separate single path
         * and is not taken from this list.
         */
        private List<PicturesBean> pictures;

        private String picDetail;

        private String video;

        /**
         * Text, like the other counts and amounts here; a reader that needs a number must parse
         * it.
         */
        private String videoDuration;

        /**
         * price and priceValue are both text, and no numeric form is kept here, so any arithmetic
         * has to parse first, e.g. "12.50" becomes 12.5.
         */
        private String price;

        private String priceValue;

        /**
         * "0" no online trade, "1" wholesale, "2" activity, "3".."5" V1..V3 price.
         */
        private String priceType;

        /**
         * minBatch, inventory and viewCount are text too; a value that was never set is null, not
         * zero.
         */
        private String minBatch;

        private String inventory;

        private String viewCount;

        private String feeTypeDesc;

        private String feeUrl;

        private String preferential;

        /**
         * These three lists hold plain strings and are null when never set.
         */
        private List<String> valueNameTop;

        private List<String> goodsTagsTop;

        private List<String> couponList;

        /**
         * Each flag below defaults to false, so a value that was never set reads the same as an
         * explicit false.
         */
        private boolean login;

        private boolean audit;

        private boolean vip;

        private boolean notify;

        private boolean remind;

        private boolean isCollection;

        /**
         * 0 second kill not begun, 1 running, 3 none.
         */
        private int actType;

        private String actId;

        /**
         * Text, unlike actDisTime, which is a count of milliseconds.
         */
        private String actTime;

        /**
         * Milliseconds until the second kill begins or ends.
         */
        private long actDisTime;

        private String actPrice;

        /**
         * actReserveNum and actSalesNum are text and set separately; nothing in this class derives
         * actPercent from them.
         */
        private String actReserveNum;

        private String actSalesNum;

        /**
         * Share of the second-kill stock sold, 0..1.
         */
        private float actPercent;

        private String subjectId;

        private String subjectName;

        private String subjectMemo;

        /**
         * Text id of the store, kept beside storeName and storeImage with no nested store bean.
         */
        private String storeId;

        private String storeName;

        private String storeImage;

        private String im;

        private String goodsNum;

        private String goodsWeekNum;

        private String collectionNum;

        /**
         * Set apart from storeActivityList; nothing here makes the flag agree with whether that
         * list is empty or null.
         */
        private boolean storeActivityExist;

        private List<StoreActivityList> storeActivityList;

        private List<CommentsBean> comments;

        /**
         * Like storeActivityExist, this flag is independent of the comments list.
         */
        private boolean commentsExist;

        /**
         * Text set on its own, not computed from the size of comments.
         */
        private String commentsCount;

        private CommentsGoodsBean commentsGoods;

        /**
         * Options sit two levels down: getStandardcfg().getSpec() gives the specs, and each
         * SpecBean's getList() gives its options.
         */
        private StandardcfgBean standardcfg;

        private List<BuyHelp> buyHelp;

        private ShareBean share;

        /**
         * VIP threshold: "1" counts orders, "2" counts money; vipConfigVlaue is the amount.
         */
        private String vipConfigType;

        /**
         * Text, so a threshold such as "5000" must be parsed before it is compared with a number.
         */
        private String vipConfigVlaue;

        private String totalOrderNum;

        /**
         * totalOrderNum and totalOrderMoney are text as well; this class does not compare them
         * with vipConfigVlaue.
         */
        private String totalOrderMoney;

        /**
         * 0 may apply, 1 applying, 3 may apply again, 4 cooling down.
         */
        private String vipStatus;

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public String getPicDetail() {
            return picDetail;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceValue() {
            return priceValue;
        }

        /**
         * Text, so a check for wholesale is "1".equals(getPriceType()); that form gives false, not
         * an exception, when the value is null.
         */
        public String getPriceType() {
            return priceType;
        }

        public String getMinBatch() {
            return minBatch;
        }

        public String getInventory() {
            return inventory;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getFeeTypeDesc() {
            return feeTypeDesc;
        }

        public String getFeeUrl() {
            return feeUrl;
        }

        public String getPreferential() {
            return preferential;
        }

        public List<String> getValueNameTop() {
            return valueNameTop;
        }

        public List<String> getGoodsTagsTop() {
            return goodsTagsTop;
        }

        public List<String> getCouponList() {
            return couponList;
        }

        public boolean isLogin() {
            return login;
        }

        public boolean isAudit() {
            return audit;
        }

        public boolean isVip() {
            return vip;
        }

        public boolean isNotify() {
            return notify;
        }

        public boolean isRemind() {
            return remind;
        }

        /**
         * Named isIsCollection because the field itself already starts with is.
         */
        public boolean isIsCollection() {
            return isCollection;
        }

        /**
         * Returns 0 when actType was never set, which the comment on actType reads as not begun
         * rather than 3, none.
         */
        public int getActType() {
            return actType;
        }

        public String getActId() {
            return actId;
        }

        public String getActTime() {
            return actTime;
        }

        /**
         * A long count of milliseconds; e.g. 90000 is 90 seconds, a countdown of 1:30.
         */
        public long getActDisTime() {
            return actDisTime;
        }

        public String getActPrice() {
            return actPrice;
        }

        public String getActReserveNum() {
            return actReserveNum;
        }

        public String getActSalesNum() {
            return actSalesNum;
        }

        /**
         * A fraction, not a percent: 0.25 means a quarter of the second-kill stock is sold, which
         * is 25 when multiplied by 100.
         */
        public float getActPercent() {
            return actPercent;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectMemo() {
            return subjectMemo;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public String getIm() {
            return im;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsWeekNum() {
            return goodsWeekNum;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public boolean isStoreActivityExist() {
            return storeActivityExist;
        }

        public List<StoreActivityList> getStoreActivityList() {
            return storeActivityList;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public boolean isCommentsExist() {
            return commentsExist;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public CommentsGoodsBean getCommentsGoods() {
            return commentsGoods;
        }

        public StandardcfgBean getStandardcfg() {
            return standardcfg;
        }

        public List<BuyHelp> getBuyHelp() {
            return buyHelp;
        }

        /**
         * Null when never set.
         */
        public ShareBean getShare() {
            return share;
        }

        public String getVipConfigType() {
            return vipConfigType;
        }

        public String getVipConfigVlaue() {
            return vipConfigVlaue;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getTotalOrderMoney() {
            return totalOrderMoney;
        }

        /**
         * Text like priceType; null when never set, which matches none of the status codes.
         */
        public String getVipStatus() {
            return vipStatus;
        }

        /**
         * One picture of the goods; its setter lets code replace the path after the reply is read.
         */
        public static class PicturesBean {

            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        public static class StandardcfgBean {

            private List<SpecBean> spec;

            public List<SpecBean> getSpec() {
                return spec;
            }

            /**
             * One specification (colour, size, ...) with its options.
             */
            public static class SpecBean {

                private String name;

                private List<ListBean> list;

                public String getName() {
                    return name;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * One option of a spec. It is a different type from the ListBean classes of
                 * IntegralSubjectItem and SearchTransport, so it has to be named through
                 * ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean.ListBean.
                 */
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
        }

        /**
         * One entry of the comments list, with all three values as text; separate from
         * CommentsGoodsBean, which holds the single latest evaluation.
         */
        public static class CommentsBean {

            private String valuename;

            private String memo;

            private String path;

            public String getValuename() {
                return valuename;
            }

            public String getMemo() {
                return memo;
            }

            public String getPath() {
                return path;
            }
        }

        /**
         * The latest evaluation shown on the page.
         */
        public static class CommentsGoodsBean {

            /**
             * All five values are text, including the creation time, which is kept as given and
             * not parsed.
             */
            private String commentsStoreImg;

            private String commentsStoreName;

            private String commentsCreateTime;

            private String commentsContent;

            private String commentsSkuName;

            public String getCommentsStoreImg() {
                return commentsStoreImg;
            }

            public String getCommentsStoreName() {
                return commentsStoreName;
            }

            public String getCommentsCreateTime() {
                return commentsCreateTime;
            }

            public String getCommentsContent() {
                return commentsContent;
            }

            public String getCommentsSkuName() {
                return commentsSkuName;
            }
        }

        /**
         * One entry of storeActivityList: a type description and its content, both text.
         */
        public static class StoreActivityList {

            private String typeDesc;

            private String content;

            public String getTypeDesc() {
                return typeDesc;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * One question and answer pair of buyHelp; either may be null when never set.
         */
        public static class BuyHelp {

            private String ask;

            private String answer;

            public String getAsk() {
                return ask;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
