/*
 * Connects the five view fields of ShopPartsFragment to the views with matching ids in the
 * inflated layout, and sets them back to null on unbind. ButterKnife.bind in the fragment's
 * onCreateView creates it, and onDestroyView calls the returned Unbinder.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyListView;

public class ShopPartsFragment_ViewBinding implements Unbinder {
  private ShopPartsFragment target;

  @UiThread
  public ShopPartsFragment_ViewBinding(ShopPartsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout without one of these views fails as soon as the fragment binds.
    target.searchGridview = Utils.findRequiredViewAsType(source, R.id.search_gridview, "field 'searchGridview'", GridView.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MyListView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.relSearchClear = Utils.findRequiredViewAsType(source, R.id.rel_search_clear, "field 'relSearchClear'", RelativeLayout.class);
    target.shopNull = Utils.findRequiredViewAsType(source, R.id.shop_null, "field 'shopNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPartsFragment target = this.target;
    // Setting target to null first means a second unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGridview = null;
    target.searchListView = null;
    target.recyclerview = null;
    target.relSearchClear = null;
    target.shopNull = null;
  }
}
