package com.c.tticar.common.entity.responses.category;

import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.entity.responses.share.ShareBean;

import java.util.List;

/**
 * One page of goods of a category (store/category/goods, store/category/tyreGoods and
 * tyreGoodsNew). size is the number of pages, which the list screens compare with their page
 * number; categoryName names the category the goods belong to; share is the share block of the
 * list.
 */
public class CategoryGoodsResponse {

    private List<GoodBean> list;
    private int size;
    private String categoryName;
    private ShareBean share;

    public List<GoodBean> getList() {
        return list;
    }

    public void setList(List<GoodBean> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }
}
