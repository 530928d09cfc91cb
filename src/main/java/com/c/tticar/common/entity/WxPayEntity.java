package com.c.tticar.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果: the fields of a WeChat PayReq, plus the app's own pay number.
 */
public class WxPayEntity {

    private String appid;

    private String partnerid;

    private String prepayid;

    private String noncestr;

    private String timestamp;

    /**
     * The JSON key is "package", a Java keyword.
     */
    @SerializedName("package")
    private String packageX;

    private String sign;

    private String payNo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getPayNo() {
        return payNo;
    }
}
