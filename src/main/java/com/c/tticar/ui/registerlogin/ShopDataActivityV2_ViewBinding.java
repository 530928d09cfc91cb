/*
 * Connects ShopDataActivityV2's view fields and its click handling to the inflated layout, and
 * later disconnects them. Construction looks up each required view by id and casts it into the
 * matching field on the activity. For nine of those views it also installs a debounced click
 * listener that forwards to the activity's single onClick. Those nine views are kept here as well,
 * so unbind can detach their listeners after the activity's fields have been nulled. Unbind may
 * run only once.
 */
package com.c.tticar.ui.registerlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c.tticar.R;

public class ShopDataActivityV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private ShopDataActivityV2 target;

  /**
   * Each of these View fields keeps a view that was given a click listener, so unbind can reset
   * that listener to null even though the matching activity field is cleared by then.
   */
  private View topBackView;

  private View llShopPhotoView;

  private View llShopAddressView;

  private View llShopManageScopeView;

  private View llShopLicenseView;

  private View llShopDescribeView;

  private View tvShopPersonNumberView;

  private View tvShopSizeView;

  private View btUpdateShopDataView;

  @UiThread
  public ShopDataActivityV2_ViewBinding(ShopDataActivityV2 target) {
    // Uses the window's decor view as the search root, so each id below must exist somewhere in
    // the activity's content. This constructor is only useful after setContentView, otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDataActivityV2_ViewBinding(final ShopDataActivityV2 target, View source) {
    // Stored before any lookup so that unbind can later reach the activity's fields.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a layout change of this view's
    // type breaks binding at construction.
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", RelativeLayout.class);
    topBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same target.onClick, which must tell the views apart
        // by their ids.
        target.onClick(p0);
      }
    });
    // Display-only fields are looked up and cast in one call and get no listener, so no extra View
    // reference is kept for them here.
    target.tvShopMobile = Utils.findRequiredViewAsType(source, R.id.tv_shop_mobile, "field 'tvShopMobile'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // This one is bound as an EditText, so the activity's field must be declared with a type that
    // accepts EditText.
    target.tvShopUserName = Utils.findRequiredViewAsType(source, R.id.tv_shop_user_name, "field 'tvShopUserName'", EditText.class);
    target.tvPicTwo = Utils.findRequiredViewAsType(source, R.id.tv_pic_two, "field 'tvPicTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_photo, "field 'llShopPhoto' and method 'onClick'");
    target.llShopPhoto = Utils.castView(view, R.id.ll_shop_photo, "field 'llShopPhoto'", LinearLayout.class);
    llShopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_address, "field 'llShopAddress' and method 'onClick'");
    target.llShopAddress = Utils.castView(view, R.id.ll_shop_address, "field 'llShopAddress'", LinearLayout.class);
    llShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopManageScope = Utils.findRequiredViewAsType(source, R.id.tv_shop_manage_scope, "field 'tvShopManageScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_manage_scope, "field 'llShopManageScope' and method 'onClick'");
    target.llShopManageScope = Utils.castView(view, R.id.ll_shop_manage_scope, "field 'llShopManageScope'", LinearLayout.class);
    llShopManageScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPicThree = Utils.findRequiredViewAsType(source, R.id.tv_pic_three, "field 'tvPicThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_license, "field 'llShopLicense' and method 'onClick'");
    target.llShopLicense = Utils.castView(view, R.id.ll_shop_license, "field 'llShopLicense'", LinearLayout.class);
    llShopLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopDescribe = Utils.findRequiredViewAsType(source, R.id.tv_shop_describe, "field 'tvShopDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_describe, "field 'llShopDescribe' and method 'onClick'");
    target.llShopDescribe = Utils.castView(view, R.id.ll_shop_describe, "field 'llShopDescribe'", LinearLayout.class);
    llShopDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern applied to a TextView: it is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_shop_person_number, "field 'tvShopPersonNumber' and method 'onClick'");
    target.tvShopPersonNumber = Utils.castView(view, R.id.tv_shop_person_number, "field 'tvShopPersonNumber'", TextView.class);
    tvShopPersonNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_size, "field 'tvShopSize' and method 'onClick'");
    target.tvShopSize = Utils.castView(view, R.id.tv_shop_size, "field 'tvShopSize'", TextView.class);
    tvShopSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update_shop_data, "field 'btUpdateShopData' and method 'onClick'");
    target.btUpdateShopData = Utils.castView(view, R.id.bt_update_shop_data, "field 'btUpdateShopData'", Button.class);
    btUpdateShopDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDataActivityV2 target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    // Nulls every activity field set in the constructor, the clickable ones included, so the
    // activity stops holding views from this layout.
    target.topBack = null;
    target.tvShopMobile = null;
    target.etShopName = null;
    target.tvShopUserName = null;
    target.tvPicTwo = null;
    target.llShopPhoto = null;
    target.tvShopAddress = null;
    target.llShopAddress = null;
    target.tvShopManageScope = null;
    target.llShopManageScope = null;
    target.tvPicThree = null;
    target.llShopLicense = null;
    target.tvShopDescribe = null;
    target.llShopDescribe = null;
    target.tvShopPersonNumber = null;
    target.tvShopSize = null;
    target.btUpdateShopData = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity; the kept view reference is then dropped too.
    topBackView.setOnClickListener(null);
    topBackView = null;
    llShopPhotoView.setOnClickListener(null);
    llShopPhotoView = null;
    llShopAddressView.setOnClickListener(null);
    llShopAddressView = null;
    llShopManageScopeView.setOnClickListener(null);
    llShopManageScopeView = null;
    llShopLicenseView.setOnClickListener(null);
    llShopLicenseView = null;
    llShopDescribeView.setOnClickListener(null);
    llShopDescribeView = null;
    tvShopPersonNumberView.setOnClickListener(null);
    tvShopPersonNumberView = null;
    tvShopSizeView.setOnClickListener(null);
    tvShopSizeView = null;
    btUpdateShopDataView.setOnClickListener(null);
    btUpdateShopDataView = null;
  }
}
