/*
 * Looks up the eight child views of a WeekendProductItemView by resource id and stores them in its
 * fields, then clears them again on unbind. The one-argument constructor searches the item view
 * itself, and the two-argument one searches a given source view. Each lookup throws, naming the
 * field, if the id is absent or the view has the wrong type. unbind may run once per binding: it
 * drops the stored target before clearing the fields, so a second call throws.
 */
package com.c.tticar.ui.firstscreen.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WeekendProductItemView_ViewBinding implements Unbinder {
  private WeekendProductItemView target;

  @UiThread
  public WeekendProductItemView_ViewBinding(WeekendProductItemView target) {
    // Passes the target as its own view root, so the ids are searched within the target's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public WeekendProductItemView_ViewBinding(WeekendProductItemView target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when a lookup fails.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleHtml = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitleHtml'", HtmlTextView.class);
    target.tvLoginSeePrice = Utils.findRequiredViewAsType(source, R.id.tv_login_see_price, "field 'tvLoginSeePrice'", TextView.class);
    target.tvSmallPrice = Utils.findRequiredViewAsType(source, R.id.tv_small_price, "field 'tvSmallPrice'", AppCompatTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_cover_new_right, "field 'ivRight'", ImageView.class);
    target.ivPtyre = Utils.findRequiredViewAsType(source, R.id.iv_ptype, "field 'ivPtyre'", AppCompatImageView.class);
    target.ivCoverTop = Utils.findRequiredViewAsType(source, R.id.iv_cover_top, "field 'ivCoverTop'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekendProductItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvTitle = null;
    target.tvTitleHtml = null;
    target.tvLoginSeePrice = null;
    target.tvSmallPrice = null;
    target.ivRight = null;
    target.ivPtyre = null;
    target.ivCoverTop = null;
  }
}
