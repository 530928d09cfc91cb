/*
 * Assigns the activity's four bound view fields from the layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup throws if the view is
 * missing or has another type, so the layout must contain all four ids.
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
import com.c.tticar.ui.classify.views.CategoriesGoodsFilterHeaderView;

public class CategoriesGoodsFilterActivity_ViewBinding implements Unbinder {
  private CategoriesGoodsFilterActivity target;

  /**
   * Used when binding the activity itself, as ButterKnife.bind(this) does in onCreate.
   */
  @UiThread
  public CategoriesGoodsFilterActivity_ViewBinding(CategoriesGoodsFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesGoodsFilterActivity_ViewBinding(CategoriesGoodsFilterActivity target,
      View source) {
    this.target = target;

    target.categoryHeaderView = Utils.findRequiredViewAsType(source, R.id.category_header_view, "field 'categoryHeaderView'", CategoriesGoodsFilterHeaderView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_chanage, "field 'llChange'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
  }

  /**
   * Clears the reference to the activity first, so a second call throws instead of clearing fields
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoriesGoodsFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHeaderView = null;
    target.swipeRecyclerView = null;
    target.llChange = null;
    target.ivChange = null;
  }
}
