/*
 * Wraps each goods bean in a GoodsItemModel and appends it to the inherited models list. Each
 * model gets the adapter's current scene id and login-to-see-price listener at the moment it is
 * created.
 */
package com.c.tticar.ui.classify.adapters;

import android.view.View;

import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter;
import com.c.tticar.ui.homepage.subject.model.GoodsItemModel;

import java.util.List;

public class CategoriesFilterAdapter extends BaseEpoxyAdapter {

    private View.OnClickListener loginSeePriceEventListener;
    /**
     * This value is copied into each model when addGoods builds it, so set it before adding goods.
     * Changing it later leaves rows already added with the old value.
     */
    public String  sceneId="";

    public void clear() {
        models.clear();
    }

    public void addGoods(List<GoodBean> goods) {
        for (GoodBean response : goods) {
            GoodsItemModel itemModel = new GoodsItemModel(response);
            itemModel.sceneId=sceneId;
            itemModel.setLoginSeePriceEventListener(loginSeePriceEventListener);
            models.add(itemModel);
        }
    }


    /**
     * Like sceneId, the listener is read only inside addGoods, so it must be set before the goods
     * are added.
     */
    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }

}
