/*
 * Connects the views of a HeadLineModel to its eight annotated fields. The constructor looks up
 * each id under source, checks its type and assigns it; unbind nulls the same fields.
 * ButterKnife.bind(view) in HeadLineModel.init reaches this class and passes the model both as
 * target and as the view to search.
 */
package com.c.tticar.ui.firstscreen.model;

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
import com.c.tticar.common.views.UPMarqueeView;

public class HeadLineModel_ViewBinding implements Unbinder {
  private HeadLineModel target;

  @UiThread
  public HeadLineModel_ViewBinding(HeadLineModel target) {
    this(target, target);
  }

  @UiThread
  public HeadLineModel_ViewBinding(HeadLineModel target, View source) {
    this.target = target;

    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.upMarqueeView, "field 'upMarqueeView'", UPMarqueeView.class);
    target.tt_news = Utils.findRequiredViewAsType(source, R.id.tt_news, "field 'tt_news'", ImageView.class);
    target.head_lin_image = Utils.findRequiredViewAsType(source, R.id.head_lin_image, "field 'head_lin_image'", ImageView.class);
    target.text_head_lines_view = Utils.findRequiredViewAsType(source, R.id.text_head_lines_view, "field 'text_head_lines_view'", TextView.class);
    target.lin_message_2 = Utils.findRequiredViewAsType(source, R.id.lin_message_2, "field 'lin_message_2'", LinearLayout.class);
    target.rl_have_data = Utils.findRequiredViewAsType(source, R.id.rl_have_data, "field 'rl_have_data'", LinearLayout.class);
    target.tt_message = Utils.findRequiredViewAsType(source, R.id.tt_message, "field 'tt_message'", LinearLayout.class);
    target.lin_head_lins = Utils.findRequiredViewAsType(source, R.id.lin_head_lins, "field 'lin_head_lins'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineModel target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws rather than
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the model.
    this.target = null;

    target.upMarqueeView = null;
    target.tt_news = null;
    target.head_lin_image = null;
    target.text_head_lines_view = null;
    target.lin_message_2 = null;
    target.rl_have_data = null;
    target.tt_message = null;
    target.lin_head_lins = null;
  }
}
