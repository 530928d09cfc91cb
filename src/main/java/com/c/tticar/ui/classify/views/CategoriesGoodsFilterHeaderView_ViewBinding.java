/*
 * Fills the @BindView fields of CategoriesGoodsFilterHeaderView, including the title bar views, by
 * looking up each id under a source view, and clears them in unbind. The one-argument constructor
 * uses the target view itself as the source. Each binding object supports a single unbind; a
 * second call throws.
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

public class CategoriesGoodsFilterHeaderView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Setting it to null there marks the binding as released.
   */
  private CategoriesGoodsFilterHeaderView target;

  @UiThread
  public CategoriesGoodsFilterHeaderView_ViewBinding(CategoriesGoodsFilterHeaderView target) {
    this(target, target);
  }

  @UiThread
  public CategoriesGoodsFilterHeaderView_ViewBinding(CategoriesGoodsFilterHeaderView target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type, so the layout must contain every listed id with a matching view class.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.llCategoryNameBar = Utils.findRequiredViewAsType(source, R.id.ll_category_name_bar, "field 'llCategoryNameBar'", LinearLayout.class);
    target.tvFilterCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_filter_category_name, "field 'tvFilterCategoryName'", TextView.class);
    target.llFilterCategory = Utils.findRequiredViewAsType(source, R.id.ll_filter_category, "field 'llFilterCategory'", LinearLayout.class);
    target.tvFilterSalesName = Utils.findRequiredViewAsType(source, R.id.tv_filter_sales_name, "field 'tvFilterSalesName'", TextView.class);
    target.llFilterSales = Utils.findRequiredViewAsType(source, R.id.ll_filter_sales, "field 'llFilterSales'", LinearLayout.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llExpandContentWrapper = Utils.findRequiredViewAsType(source, R.id.ll_expand_content_wrapper, "field 'llExpandContentWrapper'", LinearLayout.class);
    // llOutExpand is declared as a plain View, so its type is not checked.
    target.llOutExpand = Utils.findRequiredView(source, R.id.ll_out_expand, "field 'llOutExpand'");
    target.filterContentList = Utils.findRequiredViewAsType(source, R.id.filter_content_list, "field 'filterContentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesGoodsFilterHeaderView target = this.target;
    // Rejects a repeated unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the header view's bound fields are null, so its methods must not run until
    // it is bound again.
    target.tvCategoryName = null;
    target.llCategoryNameBar = null;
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
