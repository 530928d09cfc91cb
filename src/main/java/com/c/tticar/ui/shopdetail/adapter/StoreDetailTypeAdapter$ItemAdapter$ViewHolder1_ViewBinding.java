/*
 * Connects a ViewHolder1 to the views of one inflated goods item, then releases them again. The
 * constructor looks up sixteen views by resource id in the given source view. It stores each one,
 * cast to its declared widget type, in the matching holder field, and unbind clears those same
 * sixteen fields. ViewHolder1's constructor runs this binding before it reads any of the fields,
 * so all sixteen views must exist in the item layout.
 */
package com.c.tticar.ui.shopdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class StoreDetailTypeAdapter$ItemAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private StoreDetailTypeAdapter.ItemAdapter.ViewHolder1 target;

  @UiThread
  public StoreDetailTypeAdapter$ItemAdapter$ViewHolder1_ViewBinding(
      StoreDetailTypeAdapter.ItemAdapter.ViewHolder1 target, View source) {
    // The holder is kept so unbind can clear it later. A null target then marks the bindings as
    // already released.
    this.target = target;

    // Each lookup throws if source has no view with this id, or if the view is not of the
    // requested class. The quoted field name is used in that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'ivNoGoods'", AppCompatImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitleHtml = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitleHtml'", HtmlTextView.class);
    target.tvVisitorCountHtml = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count_html, "field 'tvVisitorCountHtml'", HtmlTextView.class);
    target.text_visitor_count = Utils.findRequiredViewAsType(source, R.id.text_visitor_count, "field 'text_visitor_count'", TextView.class);
    target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.primary_price, "field 'primaryPrice'", MoneyText.class);
    target.tvLoginSeePrice = Utils.findRequiredViewAsType(source, R.id.tv_login_see_price, "field 'tvLoginSeePrice'", AppCompatTextView.class);
    target.tvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tvVisitorCount'", AppCompatTextView.class);
    // The ivRight field is bound to the iv_cover_new_right id and ivPtyre to iv_ptype, so field
    // and id names differ on these lines.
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
    StoreDetailTypeAdapter.ItemAdapter.ViewHolder1 target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // holder from this point on.
    this.target = null;

    target.ivCover = null;
    target.ivNoGoods = null;
    target.tvStoreName = null;
    target.tvTitle = null;
    target.tvTitleHtml = null;
    target.tvVisitorCountHtml = null;
    target.text_visitor_count = null;
    target.primaryPrice = null;
    target.tvLoginSeePrice = null;
    target.tvVisitorCount = null;
    target.ivRight = null;
    target.ivPtyre = null;
    target.ivCoverTop = null;
    target.imageHeight = null;
    target.html_v_g = null;
    target.lin_store_gone = null;
  }
}
