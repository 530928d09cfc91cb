/*
 * Assigns the activity's ten view fields by looking up each id in a source view, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType requires each view to exist with the stated class and uses the quoted
 * field name in its error message. unbind works once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.c.tticar.ui.classify.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;

public class SearchTyreCategoriesGoodsFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SearchTyreCategoriesGoodsFilterActivity target;

  @UiThread
  public SearchTyreCategoriesGoodsFilterActivity_ViewBinding(SearchTyreCategoriesGoodsFilterActivity target) {
    // Uses the decor view, so it only finds the views once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTyreCategoriesGoodsFilterActivity_ViewBinding(
          SearchTyreCategoriesGoodsFilterActivity target, View source) {
    this.target = target;

    target.tvFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_name, "field 'tvFilterCategoryName'", TextView.class);
    target.llFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.ll_filter_category, "field 'llFilterCategoryName'", LinearLayout.class);
    target.llFilterSales = Utils.findRequiredViewAsType(source, R.id.ll_filter_sales, "field 'llFilterSales'", LinearLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_chanage, "field 'llChange'", LinearLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.etSearchProduct = Utils.findRequiredViewAsType(source, R.id.et_search_product, "field 'etSearchProduct'", EditText.class);
    target.ll_delete_text = Utils.findRequiredViewAsType(source, R.id.ll_delete_text, "field 'll_delete_text'", LinearLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", PullRecyclerViewWithStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTyreCategoriesGoodsFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tvFilterCategoryName = null;
    target.llFilterCategoryName = null;
    target.llFilterSales = null;
    target.llFilter = null;
    target.drawerLayout = null;
    target.llChange = null;
    target.ivChange = null;
    target.etSearchProduct = null;
    target.ll_delete_text = null;
    target.swipeRecyclerView = null;
  }
}
