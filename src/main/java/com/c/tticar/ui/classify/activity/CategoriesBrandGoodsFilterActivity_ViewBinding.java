/*
 * Connects the four annotated view fields of CategoriesBrandGoodsFilterActivity to their views and
 * releases them again. The constructor looks up each view by id under a root view, which defaults
 * to the window's decor view. Each lookup fails if the view is missing or of the wrong type.
 * unbind nulls the fields and refuses to run twice.
 */
package com.c.tticar.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.classify.views.CategoriesBrandGoodsFilterHeaderView;

public class CategoriesBrandGoodsFilterActivity_ViewBinding implements Unbinder {
  private CategoriesBrandGoodsFilterActivity target;

  @UiThread
  public CategoriesBrandGoodsFilterActivity_ViewBinding(CategoriesBrandGoodsFilterActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesBrandGoodsFilterActivity_ViewBinding(CategoriesBrandGoodsFilterActivity target,
      View source) {
    this.target = target;

    target.categoryHeaderView = Utils.findRequiredViewAsType(source, R.id.category_header_view, "field 'categoryHeaderView'", CategoriesBrandGoodsFilterHeaderView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_chanage, "field 'llChange'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesBrandGoodsFilterActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHeaderView = null;
    target.swipeRecyclerView = null;
    target.llChange = null;
    target.ivChange = null;
  }
}
