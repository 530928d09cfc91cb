/*
 * Read-only tree of a confirm-order reply: an envelope with success, msg and result, then the
 * result's per-store orders, order-level fees and reductions, totals and address. Each store order
 * carries its goods, fee lines, reductions and the pay and send choices. Only a few fields have
 * setters: payType, sendType and remark on the store order, and subType and referId on fee lines
 * and reductions. Those setters are where a caller records the user's picks on the parsed tree;
 * every other field keeps the value the server sent.
 */
package com.c.tticar.common.entity;

import java.util.List;

/**
 * 确认订单 (order/confirm/new): the order split by supplier store with goods, fees, reductions,
 * pay and send choices, the receiving address and the totals. SubmitActivity parses it from the
 * raw JSON reply and writes the user's choices back into it before confirming again.
 */
public class GoodsConfirmOrderEntity {

    /**
     * Outcome flag of the reply; msg carries the accompanying message and result the data.
     */
    private boolean success;

    private String msg;

    /**
     * All order data sits under this one object; like every object field here, it stays null when
     * the reply omits it.
     */
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * One entry per supplier store; each holds that store's own goods, fees and choices.
         */
        private List<GoodsOrderDtosBean> goodsOrderDtos;

        /**
         * Order-level fee summary rows.
         */
        private List<FeeBean> feeList;

        /**
         * Order-level reductions (platform coupons, points).
         */
        private List<GoodsOrderDtosBean.ReductionListBean> reductionList;

        /**
         * Totals are kept as text; this class does no arithmetic on them, so any sum must be
         * parsed by the caller.
         */
        private String allFee;

        private String allMoney;

        private ReceiverAddrDtoBean receiverAddrDto;

        public List<GoodsOrderDtosBean> getGoodsOrderDtos() {
            return goodsOrderDtos;
        }

        public List<FeeBean> getFeeList() {
            return feeList;
        }

        public List<GoodsOrderDtosBean.ReductionListBean> getReductionList() {
            return reductionList;
        }

        public String getAllFee() {
            return allFee;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public ReceiverAddrDtoBean getReceiverAddrDto() {
            return receiverAddrDto;
        }

        /**
         * One summary row; type picks its style: "1" bold, "2" flat, "3" half bold, "4" a line.
         */
        public static class FeeBean {

            private String type;

            private String title;

            private String valueDesc;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getValueDesc() {
                return valueDesc;
            }
        }

        /**
         * addrId identifies the stored address; the other fields are the parts shown to the user:
         * name, phone, then province, city, area and street line.
         */
        public static class ReceiverAddrDtoBean {

            private String addrId;

            private String name;

            private String tel;

            private String provinceName;

            private String cityName;

            private String areaName;

            private String addr;

            public String getAddrId() {
                return addrId;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getAddr() {
                return addr;
            }
        }

        /**
         * The order of one supplier store.
         */
        public static class GoodsOrderDtosBean {

            private String storeId;

            private String storeName;

            private String storeIm;

            private List<GoodsOrderGoodsListBean> goodsOrderGoodsList;

            private List<OrderFeeBean> orderFeeList;

            private List<ReductionListBean> reductionList;

            /**
             * payList and sendList hold the offered choices, while payType and sendType hold the
             * current choice and can be changed through their setters.
             */
            private List<PayAndSendBean> payList;

            private List<PayAndSendBean> sendList;

            private String payType;

            /**
             * payName and sendName have no setters, so after setPayType or setSendType they still
             * hold the names the server sent until the reply is parsed again.
             */
            private String payName;

            private String sendType;

            private String sendName;

            /**
             * remark is writable through its setter; remarkDesc has none and stays the text the
             * server sent.
             */
            private String remark;

            private String remarkDesc;

            /**
             * Store totals, all as text: item count, fees and money.
             */
            private String totalCount;

            private String totalFee;

            private String totalMoney;

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getStoreIm() {
                return storeIm;
            }

            public List<GoodsOrderGoodsListBean> getGoodsOrderGoodsList() {
                return goodsOrderGoodsList;
            }

            public List<OrderFeeBean> getOrderFeeList() {
                return orderFeeList;
            }

            public List<ReductionListBean> getReductionList() {
                return reductionList;
            }

            public List<PayAndSendBean> getPayList() {
                return payList;
            }

            public List<PayAndSendBean> getSendList() {
                return sendList;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayName() {
                return payName;
            }

            public String getSendType() {
                return sendType;
            }

            public void setSendType(String sendType) {
                this.sendType = sendType;
            }

            public String getSendName() {
                return sendName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemarkDesc() {
                return remarkDesc;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public static class GoodsOrderGoodsListBean {

                private String goodsId;

                private String toBuyId;

                private String name;

                private String path;

                private String skuId;

                private String skuName;

                /**
                 * price and cgoodsPrice are two separate price texts; neither is derived from the
                 * other here.
                 */
                private String price;

                private String cgoodsPrice;

                private String count;

                private String feeTypeDesc;

                /**
                 * "1" marks goods of a store that is still being set up.
                 */
                private String storeType;

                private boolean isGoodsNew;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getToBuyId() {
                    return toBuyId;
                }

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getSkuName() {
                    return skuName;
                }

                public String getPrice() {
                    return price;
                }

                public String getCgoodsPrice() {
                    return cgoodsPrice;
                }

                public String getCount() {
                    return count;
                }

                public String getFeeTypeDesc() {
                    return feeTypeDesc;
                }

                public String getStoreType() {
                    return storeType;
                }

                /**
                 * The getter carries a doubled prefix, isIsGoodsNew, unlike the isGoodsNew getters
                 * of the other goods beans, so callers must use this exact name.
                 */
                public boolean isIsGoodsNew() {
                    return isGoodsNew;
                }
            }

            /**
             * A fee line; type "4" is urgent delivery and "5" a named carrier, whose list holds the
             * choices.
             */
            public static class OrderFeeBean {

                private String type;

                /**
                 * subType and referId are the only writable fields of a fee line, so a caller can
                 * overwrite them after parsing while type, title, value and valueDesc stay as
                 * sent.
                 */
                private String subType;

                private String title;

                private String value;

                private String valueDesc;

                private String referId;

                /**
                 * Choices of the fee line as name and value pairs; null when the server sends
                 * none.
                 */
                private List<ListBean> list;

                public String getType() {
                    return type;
                }

                public String getSubType() {
                    return subType;
                }

                public void setSubType(String subType) {
                    this.subType = subType;
                }

                public String getTitle() {
                    return title;
                }

                public String getValue() {
                    return value;
                }

                public String getValueDesc() {
                    return valueDesc;
                }

                public String getReferId() {
                    return referId;
                }

                public void setReferId(String referId) {
                    this.referId = referId;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * One choice of a fee line: a name and a value, both text.
                 */
                public static class ListBean {

                    private String name;

                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }

            /**
             * A pay or send choice.
             */
            public static class PayAndSendBean {

                /**
                 * A code and its display name, both text.
                 */
                private String type;

                private String typeName;

                public String getType() {
                    return type;
                }

                public String getTypeName() {
                    return typeName;
                }
            }

            /**
             * A reduction; type "0" is a coupon (referId is the coupon id), "1"/"2" discounts, "3"
             * points (subType "30" not reached, "31" reachable, "32" used).
             */
            public static class ReductionListBean {

                private String type;

                private String subType;

                private String title;

                private String text;

                private String value;

                private String valueDesc;

                private String memo;

                /**
                 * A boxed Long rather than text like the other ids: it stays null when absent, and
                 * unboxing that null to long throws NullPointerException.
                 */
                private Long referId;

                private String referUrl;

                /**
                 * sellStoreIds and sellStoreMoneys are single strings, not lists; this class does
                 * not split them into per-store values.
                 */
                private String sellStoreIds;

                private String sellStoreMoneys;

                private String couponCheckGoodsIds;

                public String getType() {
                    return type;
                }

                public String getSubType() {
                    return subType;
                }

                /**
                 * Only subType and referId are writable here, so switching the points state from
                 * "31" to "32", or swapping the coupon, means setting these two; title, value and
                 * the texts keep what the server sent.
                 */
                public void setSubType(String subType) {
                    this.subType = subType;
                }

                public String getTitle() {
                    return title;
                }

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }

                public String getValueDesc() {
                    return valueDesc;
                }

                public String getMemo() {
                    return memo;
                }

                public Long getReferId() {
                    return referId;
                }

                public void setReferId(Long referId) {
                    this.referId = referId;
                }

                public String getReferUrl() {
                    return referUrl;
                }

                public String getSellStoreIds() {
                    return sellStoreIds;
                }

                public String getSellStoreMoneys() {
                    return sellStoreMoneys;
                }

                public String getCouponCheckGoodsIds() {
                    return couponCheckGoodsIds;
                }
            }
        }
    }
}
