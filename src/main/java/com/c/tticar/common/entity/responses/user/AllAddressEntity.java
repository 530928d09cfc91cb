package com.c.tticar.common.entity.responses.user;

/**
 * One receiving address as GET receiver/addr lists it. isdefault is 1 for the default address, 0
 * otherwise.
 */
public class AllAddressEntity {
    private String id;
    private String name; // 收货人
    private String tel;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String addr; // 详细地址
    private int isdefault; // 是/否默认地址，0 否 1 是

    public String getId() {
        return id;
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

    public int getIsdefault() {
        return isdefault;
    }

}
