/*
 * Epoxy model for GoodItemWholeView that binds one GoodBean to it. It attaches the bean as a tag
 * and wires the login-see-price click only when the good's price-show type matches.
 */
package com.c.tticar.ui.homepage.subject.model;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.ui.homepage.subject.view.GoodItemWholeView;

public class GoodsWholeItemModel extends EpoxyModelWithView<GoodItemWholeView> {

    private GoodBean item;
    private View.OnClickListener loginSeePriceEventListener;

    public GoodsWholeItemModel(GoodBean item) {
        this.item = item;
    }

    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }

    @Override
    protected GoodItemWholeView buildView(ViewGroup parent) {
        GoodItemWholeView itemView = new GoodItemWholeView(parent.getContext());
        // sceneId is read only here, at creation time. Set it on the model before Epoxy builds the
        // view.
        itemView.sceneId = sceneId;
        return itemView;
    }

    public String sceneId = "";

    @Override
    public void bind(GoodItemWholeView view) {
        view.setGoodBean(item);
        // The GoodBean is tagged on the label and on the root, so handlers read it through
        // R.string.tag_obj.
        view.tvLoginSeePrice.setTag(R.string.tag_obj, item);
        if ("5".equals(item.getPriceShowTypeNew())) {
            view.tvLoginSeePrice.setOnClickListener(loginSeePriceEventListener);
        } else {
            // A reused view could still carry a listener from another good, so the non-matching
            // case sets it to null.
            view.tvLoginSeePrice.setOnClickListener(null);
        }
        view.setTag(R.string.tag_obj, item);
    }
}
