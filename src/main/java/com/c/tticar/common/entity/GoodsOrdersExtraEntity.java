/*
 * Holds an order response in which goods are grouped by store, together with the receiver address,
 * totals, fee text, store id and amount strings, score settings and coupon data. GoodsOrders mixes
 * server fields with client-side fields that start with defaults, such as payment and delivery
 * choices, a note, coupon and discount amounts. Every nested class is non-static, so each instance
 * needs its enclosing object, and each class prints its public fields through the same reflective
 * toString, so printing the entity walks down into stores, goods lines and the address.
 */
package com.c.tticar.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单商家额外实体类
 */

public class GoodsOrdersExtraEntity implements Serializable {

    /**
     * success : true
     * msg :
     * login : false
     * result : {"goodsOrders":[...],"receiverAddr":{...},"allMoney":0,"feeDesc":"<font color='#FF0000'>配送费每家1元</font>","sellStoreIds":"71","sellStoreMoneys":"127.0","scoreRate":0.01,"score":0,"scoreMinLimit":0,"scoreUrl":"","discountMemo":"","couponStoreId":"","couponUseId":0,"couponMoney":0}
     */

    public Boolean success;
    public String msg;
    public boolean login;
    /**
     * Boxed Double fields inside Result may be null, unlike the primitive ones, which default to
     * 0.
     */
    public Result result;

    /**
     * The result entry expands through Result.toString and from there through every nested class.
     */
    @Override
    public String toString() {
        Field[] fields = getClass().getFields();
        String result = "";
        for (Field field : getClass().getFields()) {
            try {
                result += field.getName() + "=" + field.get(this) + "\n,";
            } catch (Exception e) {
            }
        }
        return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
    }

    public class Result implements Serializable {


        /**
         * goodsOrders : [...]
         * receiverAddr : {...}
         * allMoney : 0
         * feeDesc : <font color='#FF0000'>配送费每家1元</font>
         * sellStoreIds : 71
         * sellStoreMoneys : 127.0
         * scoreRate : 0.01
         * score : 0
         * scoreMinLimit : 0
         * scoreUrl :
         * discountMemo :
         * couponStoreId :
         * couponUseId : 0
         * couponMoney : 0
         */

        public List<GoodsOrders> goodsOrders;
        public ReceiverAddr receiverAddr;
        /**
         * Double rather than double, so it can be null, and unboxing a null value throws
         * NullPointerException.
         */
        public Double allMoney;
        /**
         * The sample value is an HTML font fragment rather than plain text.
         */
        public String feeDesc;
        /**
         * In the sample it holds the single id "71", with sellStoreMoneys the matching amount
         * "127.0"; both stay strings here.
         */
        public String sellStoreIds;
        public String sellStoreMoneys;
        public double scoreRate;
        /**
         * score, scoreMinLimit and couponUseId are longs and read 0 when unset.
         */
        public long score;
        public long scoreMinLimit;
        public String scoreUrl;
        public String discountMemo;
        public String couponStoreId;
        public long couponUseId;
        /**
         * Boxed like allMoney, so it can be null.
         */
        public Double couponMoney;

        @Override
        public String toString() {
            Field[] fields = getClass().getFields();
            String result = "";
            for (Field field : getClass().getFields()) {
                try {
                    result += field.getName() + "=" + field.get(this) + "\n,";
                } catch (Exception e) {
                }
            }
            return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
        }

        /**
         * One entry per store, holding its goods lines plus the choices made for that store.
         */
        public class GoodsOrders implements Serializable {
            /**
             * storeId : 87
             * storeName :
             * goodsOrderGoodss : [...]
             * totalcount : 1
             * totalmoney : 18
             * totalfee : 0
             * path : firm_87.jpg
             */

            public String storeId;
            public String storeName;
            /**
             * totalcount is a string, totalmoney a boxed Double and totalfee a primitive double,
             * so only totalmoney can be null among the three.
             */
            public String totalcount;
            public Double totalmoney;
            public double totalfee;
            public String path;

            public String corderNo;
            /**
             * Payment and delivery start as text labels while their ids start empty until set.
             */
            public String fkfs = "在线支付";//支付方式
            public String psfs = "快递";//配送方式
            public String fkfsid = "";
            public String psfsid = "";

            public String msg = "";//留言

            public List<GoodsOrderGoodss> goodsOrderGoodss;
            public String couponStoreId = "";//优惠券店铺
            public long couponUseId = 0;//优惠券编号
            public Double couponMoney = 0.0;//优惠券接受金额
            public double discount = 0.0;//减免费用
            /**
             * Starts at 0 when the object is built by its constructor.
             */
            public int countList = 0;//子集

            public boolean couponUsed = false;//优惠券是否使用

            public double submitPrice = 0.0;

            /**
             * Same name as the String field in Result, but here a double starting at 0.0.
             */
            public double sellStoreMoneys = 0.0;

            public double discount_coupon = 0.0;

            public String im;
            /**
             * pays and sends each list PayAndSend options with memo, value and valuename strings.
             */
            public List<PayAndSend> pays;
            public List<PayAndSend> sends;

            public String couponCheckGoodsIds;//可用优惠券的商品iE多个用逗号隔开
            /**
             * Boxed, so it can be null.
             */
            public Double couponCheckMoney;

            /**
             * Getters exist for only four fields; the rest are read as public fields.
             */
            public String getCouponStoreId() {
                return couponStoreId;
            }

            public int getCountList() {
                return countList;
            }

            public long getCouponUseId() {
                return couponUseId;
            }

            /**
             * Unboxes couponMoney, so a null value throws NullPointerException here.
             */
            public double getCouponMoney() {
                return couponMoney;
            }

            /**
             * Prints pays, sends and goodsOrderGoodss through their own toString, so the output
             * nests every goods line of the store.
             */
            @Override
            public String toString() {
                Field[] fields = getClass().getFields();
                String result = "";
                for (Field field : getClass().getFields()) {
                    try {
                        result += field.getName() + "=" + field.get(this) + "\n,";
                    } catch (Exception e) {
                    }
                }
                return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
            }

            /**
             * One payment or delivery option; all three values are strings.
             */
            public class PayAndSend implements Serializable {
                public String memo;
                public String value;
                public String valuename;

                @Override
                public String toString() {
                    Field[] fields = getClass().getFields();
                    String result = "";
                    for (Field field : getClass().getFields()) {
                        try {
                            result += field.getName() + "=" + field.get(this) + "\n,";
                        } catch (Exception e) {
                        }
                    }
                    return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
                }
            }

            /**
             * One goods line within a store order.
             */
            public class GoodsOrderGoodss implements Serializable {
                /**
                 * goodsId : 3061
                 * name :
                 * memo :
                 * cgoodsPrice : 18
                 * count : 1
                 * price : 18
                 */

                public String goodsId;
                public String name;
                public String memo;
                public String cgoodsPrice;// 价格, cgoodsPrice还有price
                public String count;// 数量， showCnt还有count
                /**
                 * Prices, count and fee are all strings, so callers parse them before arithmetic.
                 */
                public String price;
                public String fee;// 运费（每种情况不一样）
                public String standardcfg;//  标准 规格
                public String skuCfg;//  expand_attrs  扩展属性
                public String path;
                /**
                 * Both tag lists start empty rather than null when the object is built by its
                 * constructor.
                 */
                public List<String> goodsTagsTop = new ArrayList<>();
                public List<String> goodsTagsBottom = new ArrayList<>();

                public String storeType;//  0 自营   1 和商家
                public boolean isPartFavo;// 是否部分商品优惠
                public boolean isGoodsNew;// 是不是新品
                public String feeTypeDesc;
                public String toBuyId;

                @Override
                public String toString() {
                    Field[] fields = getClass().getFields();
                    String result = "";
                    for (Field field : getClass().getFields()) {
                        try {
                            result += field.getName() + "=" + field.get(this) + "\n,";
                        } catch (Exception e) {
                        }
                    }
                    return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
                }
            }
        }

        /**
         * Receiver address; every field is a string, including isdefault ("0" in the sample) and
         * the province, city and area ids such as "440000".
         */
        public class ReceiverAddr implements Serializable {
            /**
             * id : 29
             * addr :
             * name :
             * tel :
             * isdefault : 0
             * cityName :
             * provinceName :
             * areaName :
             * provinceid : 440000
             * cityid : 441300
             * areaid : 441302
             */

            public String id;
            public String addr;
            public String name;
            public String tel;
            public String isdefault;
            public String cityName;
            public String provinceName;
            public String areaName;
            public String provinceid;
            public String cityid;
            public String areaid;

            @Override
            public String toString() {
                Field[] fields = getClass().getFields();
                String result = "";
                for (Field field : getClass().getFields()) {
                    try {
                        result += field.getName() + "=" + field.get(this) + "\n,";
                    } catch (Exception e) {
                    }
                }
                return getClass().getSimpleName() + "[" + (fields.length == 0 ? result : result.substring(0, result.length() - 1)) + "]";
            }
        }
    }

}
