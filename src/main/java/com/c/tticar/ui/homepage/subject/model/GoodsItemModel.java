/*
 * Epoxy model that builds a GoodItemView in code and binds one GoodBean to it. The bean is stored
 * as a tag so click handlers can read it back. sceneId must be set before the view is built,
 * because buildView copies it only once.
 */
package com.c.tticar.ui.homepage.subject.model;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.ui.homepage.subject.view.GoodItemView;

public class GoodsItemModel extends EpoxyModelWithView<GoodItemView> {

    private GoodBean item;
    private View.OnClickListener loginSeePriceEventListener;

    public GoodsItemModel(GoodBean item) {
        this.item = item;
    }

    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }

    @Override
    protected GoodItemView buildView(ViewGroup parent) {
        GoodItemView itemView = new GoodItemView(parent.getContext());
        // The value is copied when the view is created, so changing sceneId after that does not
        // reach this view.
        itemView.sceneId = sceneId;
        return itemView;
    }

    public String sceneId = "";

    @Override
    public void bind(GoodItemView view) {
        view.setGoodBean(item);
        // Tagging both the price label and the root view lets any click listener get the GoodBean
        // back through R.string.tag_obj.
        view.tvLoginSeePrice.setTag(R.string.tag_obj, item);
        if ("5".equals(item.getPriceShowTypeNew())) {
            view.tvLoginSeePrice.setOnClickListener(loginSeePriceEventListener);
        } else {
            // Views are reused across models, so the listener is cleared here to stop a label
            // keeping the previous good's listener.
            view.tvLoginSeePrice.setOnClickListener(null);
        }
        view.setTag(R.string.tag_obj, item);
    }
}
