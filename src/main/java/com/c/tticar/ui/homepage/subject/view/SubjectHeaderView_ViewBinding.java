/*
 * Fills a SubjectHeaderView's cover and title fields by looking them up by id in a source view,
 * and nulls them on unbind. The one-argument constructor uses the header itself as the source. A
 * second unbind throws IllegalStateException.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.ExpandableTextView;

public class SubjectHeaderView_ViewBinding implements Unbinder {
    private SubjectHeaderView target;

    @UiThread
    public SubjectHeaderView_ViewBinding(SubjectHeaderView target) {
        this(target, target);
    }

    @UiThread
    public SubjectHeaderView_ViewBinding(SubjectHeaderView target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti, "field 'ivCover'", ImageView.class);
        target.tvExpandTitle = Utils.findRequiredViewAsType(source, R.id.tv_expand_title, "field 'tvExpandTitle'", ExpandableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvExpandTitle = null;
    }
}
