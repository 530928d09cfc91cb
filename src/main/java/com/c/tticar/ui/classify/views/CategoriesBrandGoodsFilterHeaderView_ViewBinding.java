/*
 * Fills the @BindView fields of CategoriesBrandGoodsFilterHeaderView by looking up each id under a
 * source view, and clears them again in unbind. The one-argument constructor uses the target view
 * itself as the source. A binding object serves one bind/unbind cycle, after which it refuses
 * further use.
 */
package com.c.tticar.ui.classify.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class CategoriesBrandGoodsFilterHeaderView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null so that a second unbind can be detected.
   */
  private CategoriesBrandGoodsFilterHeaderView target;

  @UiThread
  public CategoriesBrandGoodsFilterHeaderView_ViewBinding(
      CategoriesBrandGoodsFilterHeaderView target) {
    this(target, target);
  }

  @UiThread
  public CategoriesBrandGoodsFilterHeaderView_ViewBinding(
      CategoriesBrandGoodsFilterHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // source or the view has a different type. The layout ids and the field types must therefore
    // stay in step.
    target.tvFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_name, "field 'tvFilterCategoryName'", TextView.class);
    target.llFilterCategory = Utils.findRequiredViewAsType(source, R.id.ll_filter_category, "field 'llFilterCategory'", LinearLayout.class);
    target.tvFilterSalesName = Utils.findRequiredViewAsType(source, R.id.tv_filter_sales_name, "field 'tvFilterSalesName'", TextView.class);
    target.llFilterSales = Utils.findRequiredViewAsType(source, R.id.ll_filter_sales, "field 'llFilterSales'", LinearLayout.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llExpandContentWrapper = Utils.findRequiredViewAsType(source, R.id.ll_expand_content_wrapper, "field 'llExpandContentWrapper'", LinearLayout.class);
    // llOutExpand is declared as a plain View, so only its presence is checked, not its type.
    target.llOutExpand = Utils.findRequiredView(source, R.id.ll_out_expand, "field 'llOutExpand'");
    target.filterContentList = Utils.findRequiredViewAsType(source, R.id.filter_content_list, "field 'filterContentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesBrandGoodsFilterHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the child views. The header view must not touch
    // these fields after unbind.
    target.tvFilterCategoryName = null;
    target.llFilterCategory = null;
    target.tvFilterSalesName = null;
    target.llFilterSales = null;
    target.tvFilterName = null;
    target.llFilter = null;
    target.llExpandContentWrapper = null;
    target.llOutExpand = null;
    target.filterContentList = null;
  }
}
