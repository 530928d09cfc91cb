package com.c.tticar.common.entity.responses.index;

import com.c.tticar.common.entity.responses.index.bean.RecommendGoodBean;

import java.util.List;

/**
 * One page of the home page's recommended goods (POST visitor/goods). size is the page count the
 * home list loads up to; recommends holds this page's goods.
 */
public class RecommendResponse {

    private int size;
    private List<RecommendGoodBean> recommends;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<RecommendGoodBean> getRecommends() {
        return recommends;
    }
}
