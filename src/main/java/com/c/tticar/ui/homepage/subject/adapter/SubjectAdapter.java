/*
 * Builds the list for a subject goods page: one time-limited model always stays in the list,
 * headers go in front of it, and addGoods appends a GoodsItemModel for each GoodBean. Set the
 * login-see-price listener before calling addGoods.
 */
package com.c.tticar.ui.homepage.subject.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter;
import com.c.tticar.ui.homepage.subject.model.GoodsItemModel;
import com.c.tticar.ui.homepage.subject.model.TimeLessModel;

import java.util.List;

public class SubjectAdapter extends BaseEpoxyAdapter {
    private View.OnClickListener loginSeePriceEventListener;
    private View.OnClickListener showDetailEventListener;

    public SubjectAdapter() {
        // Field initializers run before the constructor body, so timeLessModel already exists here
        // even though it is declared lower down.
        models.add(timeLessModel);
        timeLessModel.setText("这里要显示倒计时。");
    }

    public void addHeader(EpoxyModel<?> header) {
        // Each header goes to index 0, ahead of the time-limited model and of earlier headers, so
        // the last header added shows first.
        models.add(0, header);
    }

    public void clear() {
        // Headers are dropped too, and only the time-limited model is put back.
        models.clear();
        models.add(timeLessModel);
    }

    private TimeLessModel timeLessModel = new TimeLessModel();

    public void setTimeLessVisible(boolean visible) {
        if (visible) {
            timeLessModel.show();
        } else {
            timeLessModel.hide();
        }
    }

    public void setTimeLessTitle(String title) {
        timeLessModel.setText(title);
    }

    public void addGoods(List<GoodBean> goods) {
        for (GoodBean item : goods) {
            GoodsItemModel itemModel = new GoodsItemModel(item);
            itemModel.sceneId = "20204";
            // The listener is copied into the model now, so changing it later does not reach goods
            // that were already added.
            itemModel.setLoginSeePriceEventListener(loginSeePriceEventListener);
            models.add(itemModel);
        }
    }

    public void setLoginSeePriceEventListener(View.OnClickListener loginSeePriceEventListener) {
        this.loginSeePriceEventListener = loginSeePriceEventListener;
    }

    public void setShowDetailEventListener(View.OnClickListener showDetailEventListener) {
        this.showDetailEventListener = showDetailEventListener;
    }

}
