/*
 * Binds the views of a SystemNewsAdapter row holder to its fields and later clears them. The
 * constructor looks up each of the seven views by id in the inflated row and casts it to the
 * field's type. unbind() then nulls the same fields and releases the holder. A second unbind()
 * throws, so it can run only once per binding.
 */
package com.c.tticar.ui.homepage.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class SystemNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemNewsAdapter.ViewHolder target;

  @UiThread
  public SystemNewsAdapter$ViewHolder_ViewBinding(SystemNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in quotes if the row has no view with
    // that id or the view is of another type, so the layout must contain every id listed here.
    target.btnNewsSysTime = Utils.findRequiredViewAsType(source, R.id.btn_newsys_time, "field 'btnNewsSysTime'", TextView.class);
    target.tvNewsSysName = Utils.findRequiredViewAsType(source, R.id.tv_newsys_name, "field 'tvNewsSysName'", TextView.class);
    target.tvNewSysDate = Utils.findRequiredViewAsType(source, R.id.tv_newsys_date, "field 'tvNewSysDate'", TextView.class);
    target.imageNewsSysPic = Utils.findRequiredViewAsType(source, R.id.image_newsys_pic, "field 'imageNewsSysPic'", ImageView.class);
    target.tvNewsSysInfo = Utils.findRequiredViewAsType(source, R.id.tv_newsys_info, "field 'tvNewsSysInfo'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The "see all" field is bound to the id textView30, whose name does not follow the field
    // name, so renaming that id in the layout must be mirrored here.
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'tvSeeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a repeated call is refused instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNewsSysTime = null;
    target.tvNewsSysName = null;
    target.tvNewSysDate = null;
    target.imageNewsSysPic = null;
    target.tvNewsSysInfo = null;
    target.llItem = null;
    target.tvSeeAll = null;
  }
}
