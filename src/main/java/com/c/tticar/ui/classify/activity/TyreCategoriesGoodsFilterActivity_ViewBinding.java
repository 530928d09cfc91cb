/*
 * Connects each annotated view field of the activity to the view with the matching id under a root
 * view, and clears them again on unbind. Each lookup fails at bind time if the id is missing or
 * the view has the wrong type.
 */
package com.c.tticar.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class TyreCategoriesGoodsFilterActivity_ViewBinding implements Unbinder {
  private TyreCategoriesGoodsFilterActivity target;

  @UiThread
  public TyreCategoriesGoodsFilterActivity_ViewBinding(TyreCategoriesGoodsFilterActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyreCategoriesGoodsFilterActivity_ViewBinding(TyreCategoriesGoodsFilterActivity target,
      View source) {
    this.target = target;

    // The field label is the text used in the error message when this view is missing or has the
    // wrong type.
    target.tvFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_name, "field 'tvFilterCategoryName'", TextView.class);
    target.llFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.ll_filter_category, "field 'llFilterCategoryName'", LinearLayout.class);
    target.llFilterSales = Utils.findRequiredViewAsType(source, R.id.ll_filter_sales, "field 'llFilterSales'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_chanage, "field 'llChange'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recyclerview, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
    // Bound as a plain View, so no type check applies to it.
    target.right_category_filter_fragment = Utils.findRequiredView(source, R.id.right_category_filter_fragment, "field 'right_category_filter_fragment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreCategoriesGoodsFilterActivity target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail before it touches the fields.
    this.target = null;

    target.tvFilterCategoryName = null;
    target.llFilterCategoryName = null;
    target.llFilterSales = null;
    target.llFilter = null;
    target.drawerLayout = null;
    target.llChange = null;
    target.ivChange = null;
    target.swipeRecyclerView = null;
    target.right_category_filter_fragment = null;
  }
}
