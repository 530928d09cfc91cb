/*
 * ButterKnife view binding for SubjectInfoActivity. The constructor looks up each annotated view
 * id under a root view and assigns it to the matching activity field. unbind clears those fields
 * and detaches this binding from the activity. ButterKnife.bind(activity) in onCreate creates this
 * class, so binding happens after setContentView.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.BannerView;
import com.c.tticar.common.views.ExpandableTextView;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.subject.view.SubjectHeaderView;
import com.c.tticar.ui.homepage.subject.view.SubjectToolbarView;

public class SubjectInfoActivity_ViewBinding implements Unbinder {
  private SubjectInfoActivity target;

  /**
   * Uses the window decor view as the root, so the content view must already be set or every
   * lookup fails.
   */
  @UiThread
  public SubjectInfoActivity_ViewBinding(SubjectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectInfoActivity_ViewBinding(SubjectInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the field
    // description string names the field in that error.
    target.swipeRefreshStatusView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_status_view, "field 'swipeRefreshStatusView'", PullRecyclerViewWithStatusView.class);
    target.subjectHeaderView = Utils.findRequiredViewAsType(source, R.id.subject_header_view, "field 'subjectHeaderView'", SubjectHeaderView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", LinearLayout.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.textview_expand_title, "field 'expandableTextView'", ExpandableTextView.class);
    target.subjectBannerView = Utils.findRequiredViewAsType(source, R.id.subject_header_banner_view, "field 'subjectBannerView'", BannerView.class);
    target.subjectToolBar = Utils.findRequiredViewAsType(source, R.id.subject_tool_bar, "field 'subjectToolBar'", SubjectToolbarView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MessageMoreView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.editTextWithDel = Utils.findRequiredViewAsType(source, R.id.et_search_product, "field 'editTextWithDel'", EditText.class);
    target.rel_search = Utils.findRequiredViewAsType(source, R.id.rel_search, "field 'rel_search'", RelativeLayout.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_chanage, "field 'llChange'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.ll_delete_text = Utils.findRequiredViewAsType(source, R.id.ll_delete_text, "field 'll_delete_text'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectInfoActivity target = this.target;
    // A second unbind call throws instead of silently passing; target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field of the activity is null, so any later listener or
    // callback that touches one of them throws a NullPointerException.
    target.swipeRefreshStatusView = null;
    target.subjectHeaderView = null;
    target.bannerLayout = null;
    target.expandableTextView = null;
    target.subjectBannerView = null;
    target.subjectToolBar = null;
    target.message = null;
    target.collapsingToolbar = null;
    target.appbarLayout = null;
    target.editTextWithDel = null;
    target.rel_search = null;
    target.llChange = null;
    target.ivChange = null;
    target.ll_delete_text = null;
  }
}
