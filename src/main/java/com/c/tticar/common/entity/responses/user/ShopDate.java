/*
 * Carries one store's profile as a plain data holder with no logic of its own. Every scalar is
 * kept as a String, including the coordinates, staff count and area, and the photos and licences
 * are lists of ImageBean, each holding one path. The name, owner and phone fields and both image
 * lists can only be read through methods. The region, address, coordinates, scope, description,
 * staff and area fields can also be set.
 */
package com.c.tticar.common.entity.responses.user;

import java.util.List;

/**
 * The store's profile (GET store/detail). The ids and coordinates stay text as the server sends them;
 * pictures and licences are the object keys of the store photos and business licences.
 */
public class ShopDate {
    /**
     * A field left out of the reply stays null, since none has a default value.
     */
    private String name; // 店铺名称
    private String username; // 店主
    private String tel;
    /**
     * The region ids and the matching names below are separate fields. Setting an id does not
     * change its name, so a caller that edits one must set the other too.
     */
    private String provinceid;
    private String cityid;
    private String areaid;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String addr; // 详细地址
    /**
     * Kept as text, so a caller that needs numbers must parse them and handle null or empty values
     * first.
     */
    private String latitude;
    private String longitude;
    private String mgrscope; // 经营范围
    private String memo; // 店铺描述
    private String personnum; // 人员规模
    private String size; // 营业面积
    private List<ImageBean> pictures; // 店铺照片
    private List<ImageBean> licences; // 营业执照

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMgrscope() {
        return mgrscope;
    }

    public void setMgrscope(String mgrscope) {
        this.mgrscope = mgrscope;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPersonnum() {
        return personnum;
    }

    public void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this profile.
     * It is null when the reply had no pictures.
     */
    public List<ImageBean> getPictures() {
        return pictures;
    }

    public List<ImageBean> getLicences() {
        return licences;
    }


    /**
     * One stored image: its object key or address.
     */
    public static class ImageBean {
        private String path;

        public String getPath() {
            return path;
        }

    }
}
