/*
 * Looks up the five @BindView fields of PublishEvaluationActivity by view id and nulls them again
 * on unbind.
 */
package com.c.tticar.ui.order.myorder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.CustomRatingBar;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {
    private PublishEvaluationActivity target;

    @UiThread
    public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
        // Without an explicit root, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target, View source) {
        this.target = target;

        // A view missing from the layout, or of another type, throws; the quoted field name goes
        // into that error message.
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", RecyclerView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
        target.comment_rating_bar = Utils.findRequiredViewAsType(source, R.id.comment_rating_bar, "field 'comment_rating_bar'", CustomRatingBar.class);
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishEvaluationActivity target = this.target;
        // Target is cleared first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecyclerView = null;
        target.tvShopName = null;
        target.topRight = null;
        target.comment_rating_bar = null;
        target.topBack = null;
    }
}
