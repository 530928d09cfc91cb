/*
 * Connects the @BindView fields of TyreCategoriesFilterFragment to views in its inflated layout
 * and releases them again. The constructor looks up each id in the source view and assigns it to
 * the matching field on the target; unbind, reached through the Unbinder the fragment keeps,
 * clears them. The ids and field types used here must match both the fragment's annotations and
 * the layout.
 */
package com.c.tticar.ui.classify.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.swipe.TStatusView;

public class TyreCategoriesFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the binding as released.
   */
  private TyreCategoriesFilterFragment target;

  @UiThread
  public TyreCategoriesFilterFragment_ViewBinding(TyreCategoriesFilterFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so a layout change that drops one of these ids fails here, at
    // bind time.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etLowPrice = Utils.findRequiredViewAsType(source, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    target.ivBrandAll = Utils.findRequiredViewAsType(source, R.id.iv_brand_all, "field 'ivBrandAll'", ImageView.class);
    target.rlShowMore = Utils.findRequiredViewAsType(source, R.id.rl_show_more, "field 'rlShowMore'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTyreCategory = Utils.findRequiredViewAsType(source, R.id.ll_tyre_category, "field 'llTyreCategory'", LinearLayout.class);
    target.tvActionPrice = Utils.findRequiredViewAsType(source, R.id.tv_action_price, "field 'tvActionPrice'", TextView.class);
    target.tvNotActionPrice = Utils.findRequiredViewAsType(source, R.id.tv_not_action_price, "field 'tvNotActionPrice'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", TStatusView.class);
    target.rlTyre = Utils.findRequiredViewAsType(source, R.id.rl_tyre, "field 'rlTyre'", RelativeLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyreCategoriesFilterFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are set to null so the fragment keeps no references to the
    // destroyed views.
    target.tvPrice = null;
    target.etLowPrice = null;
    target.etHighPrice = null;
    target.tvWhole = null;
    target.ivBrandAll = null;
    target.rlShowMore = null;
    target.recyclerView = null;
    target.llTyreCategory = null;
    target.tvActionPrice = null;
    target.tvNotActionPrice = null;
    target.tvReset = null;
    target.tvFilter = null;
    target.statusView = null;
    target.rlTyre = null;
    target.llPrice = null;
    target.llAction = null;
    target.llBrand = null;
  }
}
