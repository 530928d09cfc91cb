/*
 * Connects the eight views of one witness list row into a WitnessDataAdapter.ViewHolder, taking
 * them from the item view passed as source, and clears them on unbind. Every view is required with
 * a fixed widget type, so the row layout must contain all eight ids with matching classes or
 * binding fails. The ViewHolder constructor resizes imageWitness and attaches its click listener
 * to llItem straight after ButterKnife.bind, so it depends on these fields being set first.
 */
package com.c.tticar.ui.homepage.witness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class WitnessDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WitnessDataAdapter.ViewHolder target;

  @UiThread
  public WitnessDataAdapter$ViewHolder_ViewBinding(WitnessDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linWitnessTop = Utils.findRequiredViewAsType(source, R.id.lin_witness_top, "field 'linWitnessTop'", LinearLayout.class);
    target.tvWitnessNew = Utils.findRequiredViewAsType(source, R.id.tv_witness_new, "field 'tvWitnessNew'", TextView.class);
    target.imageWitnessNew = Utils.findRequiredViewAsType(source, R.id.image_witness_new, "field 'imageWitnessNew'", ImageView.class);
    target.linWitnessNew = Utils.findRequiredViewAsType(source, R.id.lin_witness_new, "field 'linWitnessNew'", LinearLayout.class);
    target.imageWitness = Utils.findRequiredViewAsType(source, R.id.image_witness, "field 'imageWitness'", ImageView.class);
    target.tvWitnessDjq = Utils.findRequiredViewAsType(source, R.id.tv_witness_djq, "field 'tvWitnessDjq'", TextView.class);
    target.tvWitnessContent = Utils.findRequiredViewAsType(source, R.id.tv_witness_content, "field 'tvWitnessContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WitnessDataAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linWitnessTop = null;
    target.tvWitnessNew = null;
    target.imageWitnessNew = null;
    target.linWitnessNew = null;
    target.imageWitness = null;
    target.tvWitnessDjq = null;
    target.tvWitnessContent = null;
    target.llItem = null;
  }
}
