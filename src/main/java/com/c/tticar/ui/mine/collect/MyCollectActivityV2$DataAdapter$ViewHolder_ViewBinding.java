/*
 * Attaches the views of one goods row of the collection list to
 * MyCollectActivityV2.DataAdapter.ViewHolder, and detaches them. The constructor resolves nineteen
 * ids under the row view, each with its expected class, and a missing or mistyped view makes that
 * lookup throw. unbind nulls the same nineteen fields and throws if the binding was already
 * cleared, so it must run once per binding.
 */
package com.c.tticar.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MyCollectActivityV2$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectActivityV2.DataAdapter.ViewHolder target;

  @UiThread
  public MyCollectActivityV2$DataAdapter$ViewHolder_ViewBinding(MyCollectActivityV2.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tv_visitor_tag = Utils.findRequiredViewAsType(source, R.id.tv_visitor_tag, "field 'tv_visitor_tag'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // Field tvPriceSmall comes from id primary_price and must be a MoneyText, or the type check in
    // the lookup fails.
    target.tvPriceSmall = Utils.findRequiredViewAsType(source, R.id.primary_price, "field 'tvPriceSmall'", MoneyText.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", AppCompatTextView.class);
    // Plain and HTML forms of the title and of the visitor count are bound side by side. Since
    // every lookup is required, the layout must hold all four views.
    target.tvTitleHtml = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitleHtml'", HtmlTextView.class);
    target.tvLoginToSeePrice = Utils.findRequiredViewAsType(source, R.id.tv_login_to_see_price, "field 'tvLoginToSeePrice'", AppCompatTextView.class);
    target.tvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tvVisitorCount'", AppCompatTextView.class);
    target.tv_visitor_count_html = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count_html, "field 'tv_visitor_count_html'", HtmlTextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // Field ivPtyre takes id iv_ptype; the spellings differ, so search by id when following this
    // view.
    target.ivPtyre = Utils.findRequiredViewAsType(source, R.id.iv_ptype, "field 'ivPtyre'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.lineGood = Utils.findRequiredViewAsType(source, R.id.lin_good, "field 'lineGood'", LinearLayout.class);
    target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_no_good, "field 'ivNoGood'", ImageView.class);
    target.ivGuoqi = Utils.findRequiredViewAsType(source, R.id.iv_guoqi, "field 'ivGuoqi'", ImageView.class);
    target.ivNoGoodGray = Utils.findRequiredViewAsType(source, R.id.iv_no_good_gray, "field 'ivNoGoodGray'", ImageView.class);
    // This content is the row layout's own id from the app's R, not the platform's
    // android.R.id.content.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    // lin_tag_coupon must stay a RelativeLayout in the layout; changing its type there fails the
    // class check here.
    target.lin_tag_coupon = Utils.findRequiredViewAsType(source, R.id.lin_tag_coupon, "field 'lin_tag_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivityV2.DataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here instead of clearing the fields again.
    this.target = null;

    target.ivGood = null;
    target.tv_visitor_tag = null;
    target.tvTitle = null;
    target.tvPriceSmall = null;
    target.tv_store_name = null;
    target.tvTitleHtml = null;
    target.tvLoginToSeePrice = null;
    target.tvVisitorCount = null;
    target.tv_visitor_count_html = null;
    target.btnDelete = null;
    target.ivPtyre = null;
    target.ivRight = null;
    target.lineGood = null;
    target.ivNoGood = null;
    target.ivGuoqi = null;
    target.ivNoGoodGray = null;
    target.content = null;
    target.ivVip = null;
    target.lin_tag_coupon = null;
  }
}
