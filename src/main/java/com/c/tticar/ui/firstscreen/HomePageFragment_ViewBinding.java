/*
 * Fills the home page fragment's view fields from an inflated layout, and clears them again when
 * unbound. The constructor looks up each view by resource id inside source and casts it to the
 * field's type. Utils.findRequiredViewAsType throws if a view is missing or has another type, and
 * the quoted field description goes into that message. After construction, unbind may run only
 * once: it drops the target and nulls every bound field, so the fragment no longer holds the old
 * view tree.
 */
package com.c.tticar.ui.firstscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.c.tticar.R;
import com.c.tticar.common.views.swipe.DeliveryHeader;
import com.c.tticar.common.views.swipe.TStatusView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null means the bindings were already cleared.
   */
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    // Stored before any lookup, so unbind can later reach the same fragment.
    this.target = target;

    // Each lookup runs in source, the root view passed in, so all these ids must exist in that
    // layout or binding fails at the first missing one.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", EpoxyRecyclerView.class);
    target.home_page_con = Utils.findRequiredViewAsType(source, R.id.home_page_con, "field 'home_page_con'", ConstraintLayout.class);
    target.homepageGoodShopImage = Utils.findRequiredViewAsType(source, R.id.homepage_good_shop_image, "field 'homepageGoodShopImage'", ImageView.class);
    target.homepageGoodShop = Utils.findRequiredViewAsType(source, R.id.homepage_good_shop, "field 'homepageGoodShop'", RelativeLayout.class);
    target.homeNewImage = Utils.findRequiredViewAsType(source, R.id.home_new_image, "field 'homeNewImage'", ImageView.class);
    target.homeNewRel = Utils.findRequiredViewAsType(source, R.id.home_new_rel, "field 'homeNewRel'", RelativeLayout.class);
    target.homepageScanv = Utils.findRequiredViewAsType(source, R.id.homepage_scanv, "field 'homepageScanv'", ImageView.class);
    target.homepageScanvRel = Utils.findRequiredViewAsType(source, R.id.homepage_scanv_rel, "field 'homepageScanvRel'", RelativeLayout.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", ImageView.class);
    target.homeCardView = Utils.findRequiredViewAsType(source, R.id.home_card_view, "field 'homeCardView'", CardView.class);
    target.home_search_text = Utils.findRequiredViewAsType(source, R.id.home_search_text, "field 'home_search_text'", TextView.class);
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.view_lin_transparent = Utils.findRequiredViewAsType(source, R.id.view_lin_transparent, "field 'view_lin_transparent'", ImageView.class);
    target.t_status_view = Utils.findRequiredViewAsType(source, R.id.t_status_view, "field 't_status_view'", TStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.home_top = Utils.findRequiredViewAsType(source, R.id.home_top, "field 'home_top'", AppCompatImageView.class);
    target.deliver_header = Utils.findRequiredViewAsType(source, R.id.deliver_header, "field 'deliver_header'", DeliveryHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each view reference lets the old views be garbage-collected even if the fragment
    // object is kept.
    target.swipeRecyclerView = null;
    target.home_page_con = null;
    target.homepageGoodShopImage = null;
    target.homepageGoodShop = null;
    target.homeNewImage = null;
    target.homeNewRel = null;
    target.homepageScanv = null;
    target.homepageScanvRel = null;
    target.homeSearch = null;
    target.homeCardView = null;
    target.home_search_text = null;
    target.tv_message_count = null;
    target.view_lin_transparent = null;
    target.t_status_view = null;
    target.refreshLayout = null;
    target.home_top = null;
    target.deliver_header = null;
  }
}
