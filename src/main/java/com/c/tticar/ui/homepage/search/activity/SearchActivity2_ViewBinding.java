/*
 * Connects SearchActivity2's view fields to views found by id under a root view, and later clears
 * them. The one-argument constructor uses the activity window's decor view as that root. Each
 * field is looked up through Utils.findRequiredViewAsType, which throws an exception naming the
 * field if the view is missing or has another type. unbind nulls every field and can succeed only
 * once per binding object.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SearchActivity2_ViewBinding implements Unbinder {
    private SearchActivity2 target;

    @UiThread
    public SearchActivity2_ViewBinding(SearchActivity2 target) {
        // The decor view contains the content set by setContentView, so binding must happen after
        // it, as onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity2_ViewBinding(SearchActivity2 target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imageView24 = Utils.findRequiredViewAsType(source, R.id.imageView24, "field 'imageView24'", ImageView.class);
        target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
        target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", TextView.class);
        target.shopArticles = Utils.findRequiredViewAsType(source, R.id.shop_articles, "field 'shopArticles'", TextView.class);
        target.shopParts = Utils.findRequiredViewAsType(source, R.id.shop_parts, "field 'shopParts'", TextView.class);
        target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
        target.shopArticlesImage = Utils.findRequiredViewAsType(source, R.id.shop_articles_image, "field 'shopArticlesImage'", ImageView.class);
        target.shopPartsImage = Utils.findRequiredViewAsType(source, R.id.shop_parts_image, "field 'shopPartsImage'", ImageView.class);
        target.ll_delete_text = Utils.findRequiredViewAsType(source, R.id.ll_delete_text, "field 'll_delete_text'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity2 target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.imageView24 = null;
        target.textView50 = null;
        target.shopText = null;
        target.shopArticles = null;
        target.shopParts = null;
        target.shopImage = null;
        target.shopArticlesImage = null;
        target.shopPartsImage = null;
        target.ll_delete_text = null;
    }
}
