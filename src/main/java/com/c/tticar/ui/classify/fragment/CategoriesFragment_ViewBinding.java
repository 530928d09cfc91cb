/*
 * Connects CategoriesFragment to its layout: the constructor fills the category list, the
 * right-hand content list, a constraint container, the tool bar and the status view by id from
 * source, and unbind nulls those same fields so the fragment no longer holds its views.
 */
package com.c.tticar.ui.classify.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.TStatusView;

/**
 * ButterKnife binding for the five @BindView fields of CategoriesFragment, written as ButterKnife's
 * processor writes them; ButterKnife.bind(this, view) finds it by name.
 */
public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  @UiThread
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing or its view is
    // of another class, so layout and field types must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", SwipeRecyclerViewWithStatusView.class);
    target.fragment_container_lins = Utils.findRequiredViewAsType(source, R.id.fragment_container_lins, "field 'fragment_container_lins'", ConstraintLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", FrameLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // target is cleared just below, so a second unbind is reported here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightContent = null;
    target.fragment_container_lins = null;
    target.toolBar = null;
    target.statusView = null;
  }
}
