/*
 * Goods bean whose isRecommend() always returns true, overriding GoodBean.
 */
package com.c.tticar.common.entity.responses.index.bean;

import com.c.tticar.common.entity.responses.goods.GoodBean;

public class RecommendGoodBean extends GoodBean {
    @Override
    public boolean isRecommend() {
        return true;
    }

}
