/*
 * Wraps a list of category groups; with no setter, getGoods returns null unless the field is
 * filled reflectively.
 */
package com.c.tticar.common.entity;

import java.util.List;

public class ShopDetileGoodsTypeBean {
    private List<ShopDeltailGoodsBean> goods;

    public List<ShopDeltailGoodsBean> getGoods() {
        return goods;
    }
}
