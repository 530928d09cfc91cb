/*
 * Describes a home-page row of icons or banners: background color and image, type, an integer
 * direction and its items parsed into BannerBean objects. Unlike HomePageBean, direct is an int
 * and values is a typed list; only getters exist.
 */
package com.c.tticar.common.entity;

import com.c.tticar.common.entity.responses.index.bean.BannerBean;

import java.util.List;

public class HomePageIconBean {


    /**
     * bgColor : #F12F2F
     * bgImage :
     * type : bannerline
     * direct : 6
     * values : [{"id":"487","mainpic":"","type":"5","event":"1","refid":"36","memo":"夜来香","desc":"","detail":"","h5url":"","share":false,"shareDto":{"path":"","title":"","memo":"","url":""}}]
     */

    private String bgColor;
    private String bgImage;
    private String type;
    private int direct;
    private List<BannerBean> values;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public int getDirect() {
        return direct;
    }

    public String getType() {
        return type;
    }

    public List<BannerBean> getValues() {
        return values;
    }
}
