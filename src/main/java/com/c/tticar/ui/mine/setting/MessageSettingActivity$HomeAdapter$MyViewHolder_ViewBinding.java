/*
 * Binds one row view of the message-setting list to the four fields of MyViewHolder, and releases
 * them again on unbind. The holder's constructor calls the ButterKnife binder with the row view as
 * source, so lookups search only that row. A missing or mistyped id makes construction fail.
 * unbind works only once, because it clears its stored target before nulling the fields.
 */
package com.c.tticar.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class MessageSettingActivity$HomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MessageSettingActivity.HomeAdapter.MyViewHolder target;

  @UiThread
  public MessageSettingActivity$HomeAdapter$MyViewHolder_ViewBinding(MessageSettingActivity.HomeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textFive = Utils.findRequiredViewAsType(source, R.id.text_five, "field 'textFive'", TextView.class);
    target.tbFive = Utils.findRequiredViewAsType(source, R.id.tb_five, "field 'tbFive'", ToggleButton.class);
    // textFangView is looked up as a plain View without a type check, matching its View field
    // type.
    target.textFangView = Utils.findRequiredView(source, R.id.text_fang_view, "field 'textFangView'");
    target.textFang = Utils.findRequiredViewAsType(source, R.id.text_fang, "field 'textFang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingActivity.HomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind throw above.
    this.target = null;

    target.textFive = null;
    target.tbFive = null;
    target.textFangView = null;
    target.textFang = null;
  }
}
