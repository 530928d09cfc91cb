package com.c.tticar.common.entity.responses.subject;

import com.c.tticar.common.entity.responses.goods.GoodBean;

import java.util.List;

/**
 * One page of a subject's goods (store/subjects/goods): size is the page count, goods this page's
 * goods.
 */
public class SubjectGoodsResponse {

    private int size;
    private List<GoodBean> goods;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<GoodBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodBean> goods) {
        this.goods = goods;
    }
}
