/*
 * Attaches ShopSearchFragment's five @BindView fields by finding each id in the inflated layout,
 * and nulls them again on unbind. ButterKnife.bind in onCreateView runs the constructor, and
 * onDestroyView calls unbind. The two calls must pair up once per view.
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

public class ShopSearchFragment_ViewBinding implements Unbinder {
  private ShopSearchFragment target;

  @UiThread
  public ShopSearchFragment_ViewBinding(ShopSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.searchGridview = Utils.findRequiredViewAsType(source, R.id.search_gridview, "field 'searchGridview'", GridView.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MyListView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.relSearchClear = Utils.findRequiredViewAsType(source, R.id.rel_search_clear, "field 'relSearchClear'", RelativeLayout.class);
    target.shopNull = Utils.findRequiredViewAsType(source, R.id.shop_null, "field 'shopNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchGridview = null;
    target.searchListView = null;
    target.recyclerview = null;
    target.relSearchClear = null;
    target.shopNull = null;
  }
}
