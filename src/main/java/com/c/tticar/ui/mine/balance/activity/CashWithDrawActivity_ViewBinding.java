/*
 * Copies view references into CashWithDrawActivity's @BindView fields from a view hierarchy and
 * clears them again, as an Unbinder. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id and casts it, and findRequiredViewAsType
 * throws, naming the quoted field, when a view is missing or has the wrong type. unbind nulls the
 * stored target and each bound field.
 */
package com.c.tticar.ui.mine.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyEditText;

public class CashWithDrawActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CashWithDrawActivity target;

  @UiThread
  public CashWithDrawActivity_ViewBinding(CashWithDrawActivity target) {
    // The decor view makes every lookup search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithDrawActivity_ViewBinding(CashWithDrawActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.topRelRight = Utils.findRequiredViewAsType(source, R.id.top_rel_right, "field 'topRelRight'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    target.withdrawTotal = Utils.findRequiredViewAsType(source, R.id.withdraw_total, "field 'withdrawTotal'", TextView.class);
    target.tixianIconRight = Utils.findRequiredViewAsType(source, R.id.tixian_icon_right, "field 'tixianIconRight'", ImageView.class);
    target.tixianZhanghao = Utils.findRequiredViewAsType(source, R.id.tixian_zhanghao, "field 'tixianZhanghao'", TextView.class);
    target.llTixianZhanghao = Utils.findRequiredViewAsType(source, R.id.ll_tixian_zhanghao, "field 'llTixianZhanghao'", RelativeLayout.class);
    target.withDrawButton = Utils.findRequiredViewAsType(source, R.id.with_draw_button, "field 'withDrawButton'", Button.class);
    target.withDrawAll = Utils.findRequiredViewAsType(source, R.id.with_draw_all, "field 'withDrawAll'", TextView.class);
    target.inputWithDrawNum = Utils.findRequiredViewAsType(source, R.id.input_with_draw_num, "field 'inputWithDrawNum'", MoneyEditText.class);
    target.tvGoSetting = Utils.findRequiredViewAsType(source, R.id.tv_go_setting, "field 'tvGoSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithDrawActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.topRelRight = null;
    target.imageView = null;
    target.topBack = null;
    target.withdrawTotal = null;
    target.tixianIconRight = null;
    target.tixianZhanghao = null;
    target.llTixianZhanghao = null;
    target.withDrawButton = null;
    target.withDrawAll = null;
    target.inputWithDrawNum = null;
    target.tvGoSetting = null;
  }
}
