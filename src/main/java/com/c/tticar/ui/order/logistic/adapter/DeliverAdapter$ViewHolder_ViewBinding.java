/*
 * Fills DeliverAdapter.ViewHolder's five view fields by looking each id up under the row view, and
 * nulls them again on unbind. A missing id or a wrong view type makes the lookup fail, naming the
 * field in the quoted description.
 */
package com.c.tticar.ui.order.logistic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class DeliverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverAdapter.ViewHolder target;

  @UiThread
  public DeliverAdapter$ViewHolder_ViewBinding(DeliverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is scoped to source, which is the inflated row, so rows never pick up each
    // other's views.
    target.deliverImage = Utils.findRequiredViewAsType(source, R.id.deliver_image, "field 'deliverImage'", ImageView.class);
    target.deliverTypeName = Utils.findRequiredViewAsType(source, R.id.deliver_typeName, "field 'deliverTypeName'", TextView.class);
    target.deliverType = Utils.findRequiredViewAsType(source, R.id.deliver_type, "field 'deliverType'", TextView.class);
    target.deliverName = Utils.findRequiredViewAsType(source, R.id.deliver_name, "field 'deliverName'", TextView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliverImage = null;
    target.deliverTypeName = null;
    target.deliverType = null;
    target.deliverName = null;
    target.linBtn = null;
  }
}
