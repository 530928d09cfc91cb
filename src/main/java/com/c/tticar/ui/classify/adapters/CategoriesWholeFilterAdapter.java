/*
 * Wraps each goods bean in a GoodsWholeItemModel and appends it to the inherited models list. Each
 * model gets the adapter's current scene id and login-to-see-price listener when it is created.
 */
package com.c.tticar.ui.classify.adapters;

import android.view.View;

import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter;
import com.c.tticar.ui.homepage.subject.model.GoodsWholeItemModel;

import java.util.List;

public class CategoriesWholeFilterAdapter extends BaseEpoxyAdapter {

    private View.OnClickListener loginSeePriceEventListener;
    /**
     * This value is copied into each model when addGoods runs, so assign it before adding goods. A
     * later change does not reach rows that were already built.
     */
    public String  sceneId="";
    
    public void clear() {
        models.clear();
    }

    public void addGoods(List<GoodBean> goods) {
        for (GoodBean response : goods) {
            GoodsWholeItemModel itemModel = new GoodsWholeItemModel(response);
            itemModel.sceneId=sceneId;
            itemModel.setLoginSeePriceEventListener(loginSeePriceEventListener);
            models.add(itemModel);
        }
    }

    /**
     * The listener is only read inside addGoods, so rows added before this call keep the previous
     * listener.
     */
    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }
}
