/*
 * Binds the sub-order holder used by MainItemAdapter to its row layout. The views include the
 * store and big-order header, two selection checkboxes, the two nested lists for images or goods,
 * the payment block with its fee list, five top views and a separator. Typed views are cast to the
 * holder's declared class, including the project's MyListView; the five top views and the
 * separator are taken as plain View. A missing or wrongly typed id makes holder creation throw
 * with the quoted field name, and unbind releases every field once and throws on a second call.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.MyListView;

public class BaseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseOrderAdapter.ViewHolder target;

  @UiThread
  public BaseOrderAdapter$ViewHolder_ViewBinding(BaseOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field name differs from the id: the store name comes from the view with id
    // tvShopNameGroup, so renaming that id needs the same change here and in the holder's
    // @BindView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvShopNameGroup, "field 'tvStoreName'", TextView.class);
    target.tv_statu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tv_statu'", TextView.class);
    target.llStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
    // ivSelect is cast to CheckBox, so the layout view under this id must be a CheckBox or a
    // subclass even though the name suggests an image.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", CheckBox.class);
    target.llBigOrder = Utils.findRequiredViewAsType(source, R.id.ll_big_order, "field 'llBigOrder'", LinearLayout.class);
    target.tvBigOrderId = Utils.findRequiredViewAsType(source, R.id.tv_big_order_id, "field 'tvBigOrderId'", TextView.class);
    target.tvBigOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_big_order_statu, "field 'tvBigOrderStatu'", TextView.class);
    target.flOrderTopSeparator = Utils.findRequiredViewAsType(source, R.id.fl_order_top_separator, "field 'flOrderTopSeparator'", FrameLayout.class);
    target.ivBigOrderSelect = Utils.findRequiredViewAsType(source, R.id.ivBigOrderSelect, "field 'ivBigOrderSelect'", CheckBox.class);
    target.llImageChildItemGridView = Utils.findRequiredViewAsType(source, R.id.ll_image_child_item_gridView, "field 'llImageChildItemGridView'", RecyclerView.class);
    target.llGoodChildItemGridView = Utils.findRequiredViewAsType(source, R.id.ll_good_child_item_gridView, "field 'llGoodChildItemGridView'", RecyclerView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvTranWay = Utils.findRequiredViewAsType(source, R.id.tv_tran_way, "field 'tvTranWay'", TextView.class);
    // tvCustomWay is bound to the tv_custom_message id, which MainItemAdapter fills with the buyer
    // message in detail mode.
    target.tvCustomWay = Utils.findRequiredViewAsType(source, R.id.tv_custom_message, "field 'tvCustomWay'", TextView.class);
    target.llPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_layout, "field 'llPayLayout'", LinearLayout.class);
    // The cast is checked here, so the layout must declare this id as MyListView or a subclass; in
    // detail mode the adapter puts the fee list on it.
    target.transportFeeListView = Utils.findRequiredViewAsType(source, R.id.transport_fee_listView, "field 'transportFeeListView'", MyListView.class);
    target.llTopView1 = Utils.findRequiredView(source, R.id.ll_top_view1, "field 'llTopView1'");
    target.llTopView2 = Utils.findRequiredView(source, R.id.ll_top_view2, "field 'llTopView2'");
    target.llTopView3 = Utils.findRequiredView(source, R.id.ll_top_view3, "field 'llTopView3'");
    target.llTopView4 = Utils.findRequiredView(source, R.id.ll_top_view4, "field 'llTopView4'");
    target.llTopView5 = Utils.findRequiredView(source, R.id.ll_top_view5, "field 'llTopView5'");
    target.rlImageChildItem = Utils.findRequiredViewAsType(source, R.id.rl_image_child_item, "field 'rlImageChildItem'", RelativeLayout.class);
    target.rlGoodChildItem = Utils.findRequiredViewAsType(source, R.id.rl_good_child_item, "field 'rlGoodChildItem'", RelativeLayout.class);
    // The id is spelled view_seperator while the field is viewSeparator; MainItemAdapter replaces
    // this view's layout params to change its height.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_seperator, "field 'viewSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above instead of running
    // again.
    this.target = null;

    target.tvStoreName = null;
    target.tv_statu = null;
    target.llStoreName = null;
    target.ivSelect = null;
    target.llBigOrder = null;
    target.tvBigOrderId = null;
    target.tvBigOrderStatu = null;
    target.flOrderTopSeparator = null;
    target.ivBigOrderSelect = null;
    target.llImageChildItemGridView = null;
    target.llGoodChildItemGridView = null;
    target.tvPayWay = null;
    target.tvTranWay = null;
    target.tvCustomWay = null;
    target.llPayLayout = null;
    target.transportFeeListView = null;
    target.llTopView1 = null;
    target.llTopView2 = null;
    target.llTopView3 = null;
    target.llTopView4 = null;
    target.llTopView5 = null;
    target.rlImageChildItem = null;
    target.rlGoodChildItem = null;
    target.viewSeparator = null;
  }
}
