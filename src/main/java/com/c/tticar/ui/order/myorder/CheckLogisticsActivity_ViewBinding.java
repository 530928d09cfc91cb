/*
 * ButterKnife binding: the constructor looks each view up by id under source and stores it in the
 * activity's field, and unbind clears them again. The activity creates it once its layout is set
 * and calls unbind once when it is torn down.
 */
package com.c.tticar.ui.order.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.photoView.PhotoView;

/**
 * Binds the views CheckLogisticsActivity uses: the trace list, the carrier rows and the waybill
 * photo. Each one is required to be in the layout with the expected class.
 */
public class CheckLogisticsActivity_ViewBinding implements Unbinder {
  private CheckLogisticsActivity target;

  @UiThread
  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted field name appears in that message.
    target.lvLogistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lvLogistics'", MyListView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.llItemOne = Utils.findRequiredViewAsType(source, R.id.ll_item_one, "field 'llItemOne'", LinearLayout.class);
    target.llItemTwo = Utils.findRequiredViewAsType(source, R.id.ll_item_two, "field 'llItemTwo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    target.ivTelephone = Utils.findRequiredViewAsType(source, R.id.iv_telephone, "field 'ivTelephone'", ImageView.class);
    // Field and id names differ here, so renaming either one means changing this line.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvOrderNum'", TextView.class);
  }

  /**
   * Throws if called twice. It nulls the fields so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;

    target.lvLogistics = null;
    target.topBack = null;
    target.llItemOne = null;
    target.llItemTwo = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvType = null;
    target.img = null;
    target.photoview = null;
    target.ivTelephone = null;
    target.tvOrderNum = null;
  }
}
