/*
 * Generated binding that fills the five annotated view fields of TyreCategoriesFilterItemView by
 * id and clears them on unbind. The one-argument constructor uses the view itself as the root to
 * search, matching ButterKnife.bind(this) in init.
 */
package com.c.tticar.ui.classify.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class TyreCategoriesFilterItemView_ViewBinding implements Unbinder {
    private TyreCategoriesFilterItemView target;

    @UiThread
    public TyreCategoriesFilterItemView_ViewBinding(TyreCategoriesFilterItemView target) {
        this(target, target);
    }

    @UiThread
    public TyreCategoriesFilterItemView_ViewBinding(TyreCategoriesFilterItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // uses the quoted field name in the message.
        target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
        target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
        target.ivBrandAll = Utils.findRequiredViewAsType(source, R.id.iv_brand_all, "field 'ivBrandAll'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rlShowMore = Utils.findRequiredViewAsType(source, R.id.rl_show_more, "field 'rlShowMore'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TyreCategoriesFilterItemView target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped before the fields are nulled, so the view can be
        // released even though this object stays alive.
        this.target = null;

        target.tvAttribute = null;
        target.tvWhole = null;
        target.ivBrandAll = null;
        target.recyclerView = null;
        target.rlShowMore = null;
    }
}
