/*
 * Connects SearchTyreActivity's four view fields to views found by id under a root view, by
 * default the window's decor view, and clears them in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the view is
 * missing or has another type. The tv_sarch id is bound to the field tvSearch.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SearchTyreActivity_ViewBinding implements Unbinder {
    private SearchTyreActivity target;

    @UiThread
    public SearchTyreActivity_ViewBinding(SearchTyreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTyreActivity_ViewBinding(SearchTyreActivity target, View source) {
        this.target = target;

        target.et_search_product = Utils.findRequiredViewAsType(source, R.id.et_search_product, "field 'et_search_product'", EditText.class);
        target.top_back = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'top_back'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_sarch, "field 'tvSearch'", TextView.class);
        target.ll_delete_text = Utils.findRequiredViewAsType(source, R.id.ll_delete_text, "field 'll_delete_text'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTyreActivity target = this.target;
        // Clearing target first means a second unbind throws IllegalStateException rather than
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_product = null;
        target.top_back = null;
        target.tvSearch = null;
        target.ll_delete_text = null;
    }
}
