/*
 * Pairs a recommendId with a list of Product_RecommendEntity.Result items. The setter keeps the
 * caller's list reference and the getter returns it, null included.
 */
package com.c.tticar.common.entity;

import java.util.List;

public class ShopRecommendBean {

    private List<Product_RecommendEntity.Result> list;

    private String recommendId;


    public List<Product_RecommendEntity.Result> getList() {
        return list;
    }

    public void setList(List<Product_RecommendEntity.Result> list) {
        this.list = list;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
}
