/*
 * Wires each @BindView field of GoodItemView to the child view with the matching id and clears
 * those references again on unbind. The constructor looks up every id under the source view and
 * checks the view's type, so a missing or mistyped view fails when binding. unbind nulls the
 * fields once and rejects a second call.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GoodItemView_ViewBinding implements Unbinder {
  private GoodItemView target;

  @UiThread
  public GoodItemView_ViewBinding(GoodItemView target) {
    // GoodItemView inflates its layout into itself, so the view is both the object receiving
    // fields and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public GoodItemView_ViewBinding(GoodItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleHtml = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitleHtml'", HtmlTextView.class);
    target.tvVisitorCountHtml = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count_html, "field 'tvVisitorCountHtml'", HtmlTextView.class);
    target.text_visitor_count = Utils.findRequiredViewAsType(source, R.id.text_visitor_count, "field 'text_visitor_count'", TextView.class);
    target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.primary_price, "field 'primaryPrice'", MoneyText.class);
    target.tvLoginSeePrice = Utils.findRequiredViewAsType(source, R.id.tv_login_see_price, "field 'tvLoginSeePrice'", AppCompatTextView.class);
    target.tvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tvVisitorCount'", AppCompatTextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", AppCompatTextView.class);
    target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'ivNoGoods'", AppCompatImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_cover_new_right, "field 'ivRight'", AppCompatImageView.class);
    target.ivPtyre = Utils.findRequiredViewAsType(source, R.id.iv_ptype, "field 'ivPtyre'", AppCompatImageView.class);
    target.ivCoverTop = Utils.findRequiredViewAsType(source, R.id.iv_cover_top, "field 'ivCoverTop'", AppCompatImageView.class);
    target.imageHeight = Utils.findRequiredViewAsType(source, R.id.imageHeight, "field 'imageHeight'", FrameLayout.class);
    target.html_v_g = Utils.findRequiredViewAsType(source, R.id.html_v_g, "field 'html_v_g'", RelativeLayout.class);
    target.lin_store_gone = Utils.findRequiredViewAsType(source, R.id.lin_store_gone, "field 'lin_store_gone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodItemView target = this.target;
    // A second unbind, or an unbind after clearing, fails loudly instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding no longer holds the view. The field references are then cleared
    // below.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvTitleHtml = null;
    target.tvVisitorCountHtml = null;
    target.text_visitor_count = null;
    target.primaryPrice = null;
    target.tvLoginSeePrice = null;
    target.tvVisitorCount = null;
    target.tvStoreName = null;
    target.ivNoGoods = null;
    target.ivRight = null;
    target.ivPtyre = null;
    target.ivCoverTop = null;
    target.imageHeight = null;
    target.html_v_g = null;
    target.lin_store_gone = null;
  }
}
