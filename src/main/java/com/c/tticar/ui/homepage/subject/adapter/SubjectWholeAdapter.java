/*
 * Same flow as the plain subject adapter, but each good becomes a GoodsWholeItemModel. The
 * time-limited model stays in the list, headers are put in front, and goods are appended. The
 * login-see-price listener must already be set when addGoods runs, because each model keeps its
 * own copy.
 */
package com.c.tticar.ui.homepage.subject.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.c.tticar.common.entity.responses.goods.GoodBean;
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter;
import com.c.tticar.ui.homepage.subject.model.GoodsWholeItemModel;
import com.c.tticar.ui.homepage.subject.model.TimeLessModel;

import java.util.List;

public class SubjectWholeAdapter extends BaseEpoxyAdapter {

    private View.OnClickListener loginSeePriceEventListener;
    private View.OnClickListener showDetailEventListener;

    public SubjectWholeAdapter() {
        // timeLessModel is assigned by its field initializer before this body runs, so it is not
        // null here.
        models.add(timeLessModel);
        timeLessModel.setText("这里要显示倒计时。");
    }

    public void addHeader(EpoxyModel<?> header) {
        // Inserting at 0 puts the newest header first, ahead of the time-limited model.
        models.add(0, header);
    }

    public void clear() {
        models.clear();
        // Everything is removed, including headers. The time-limited model is then put back so it
        // stays first.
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
            GoodsWholeItemModel itemModel = new GoodsWholeItemModel(item);
            itemModel.sceneId = "20204";
            // The listener is captured per model at this point. Setting a new one afterwards
            // leaves the existing rows unchanged.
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
