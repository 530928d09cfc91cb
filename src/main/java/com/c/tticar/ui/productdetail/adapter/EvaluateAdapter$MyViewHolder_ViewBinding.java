/*
 * Connects each view field of an evaluation row holder to its view in the inflated row. Each view
 * is looked up by id, and the lookup fails at once if a view is missing or has the wrong type. The
 * constructor fills all nine fields on the UI thread. unbind reverses this by nulling every field
 * and dropping the holder reference.
 */
package com.c.tticar.ui.productdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.CircleImageView;

public class EvaluateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EvaluateAdapter.MyViewHolder target;

  @UiThread
  public EvaluateAdapter$MyViewHolder_ViewBinding(EvaluateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws, quoting the field name, when the id is absent from the row layout,
    // so the layout must keep every id listed here.
    target.itemViews = Utils.findRequiredView(source, R.id.item_views, "field 'itemViews'");
    target.cirImage = Utils.findRequiredViewAsType(source, R.id.cir_image, "field 'cirImage'", CircleImageView.class);
    target.evaluateHead = Utils.findRequiredViewAsType(source, R.id.evaluate_head, "field 'evaluateHead'", TextView.class);
    target.evaluateTimer = Utils.findRequiredViewAsType(source, R.id.evaluate_timer, "field 'evaluateTimer'", TextView.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", TextView.class);
    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", RecyclerView.class);
    target.evaluateSku = Utils.findRequiredViewAsType(source, R.id.evaluate_sku, "field 'evaluateSku'", TextView.class);
    target.tvEvaluateBusiness = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_business, "field 'tvEvaluateBusiness'", TextView.class);
    target.linEvaluateBusiness = Utils.findRequiredViewAsType(source, R.id.lin_evaluate_business, "field 'linEvaluateBusiness'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemViews = null;
    target.cirImage = null;
    target.evaluateHead = null;
    target.evaluateTimer = null;
    target.evaluateContent = null;
    target.itemRecyclerview = null;
    target.evaluateSku = null;
    target.tvEvaluateBusiness = null;
    target.linEvaluateBusiness = null;
  }
}
