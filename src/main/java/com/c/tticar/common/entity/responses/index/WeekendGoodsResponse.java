package com.c.tticar.common.entity.responses.index;

import com.c.tticar.common.entity.responses.index.bean.WeekendGoodsItem;

import java.util.List;

/**
 * One page of the weekend strip's goods. size is the page count the strip cycles through; goods
 * holds this page's products.
 */
public class WeekendGoodsResponse {

    private int size;
    private List<WeekendGoodsItem> goods;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<WeekendGoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<WeekendGoodsItem> goods) {
        this.goods = goods;
    }
}
