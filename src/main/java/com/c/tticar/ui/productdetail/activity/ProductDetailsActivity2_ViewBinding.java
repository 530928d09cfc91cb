/*
 * Fills the view fields of a ProductDetailsActivity2 from its layout and later clears them. The
 * one-argument constructor uses the activity's window decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each view id under the root, casts the view
 * to the field's type and stores it on the activity. unbind must be called once, when the views
 * are no longer needed. It drops the stored activity and sets back to null each field the
 * constructor assigned, in the same order. A second unbind call throws IllegalStateException.
 */
package com.c.tticar.ui.productdetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.GradationScrollView;
import com.c.tticar.common.views.HorizontalListView;
import com.c.tticar.common.views.UPMarqueeView;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.homepage.secondkill.CountDownTextView;
import com.c.tticar.ui.homepage.secondkill.SecondKillCenterContentProgressBar;
import com.c.tticar.ui.productdetail.viewpager.ShopViewPager;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Held as a ButterKnife Unbinder. Its only state is the target reference, which is non-null from
 * construction until the first unbind.
 */
public class ProductDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * unbind treats a null value here as the marker that the bindings are already cleared.
   */
  private ProductDetailsActivity2 target;

  @UiThread
  public ProductDetailsActivity2_ViewBinding(ProductDetailsActivity2 target) {
    // Uses the decor view, which holds whatever setContentView installed. If this runs before the
    // content view is set, the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity2_ViewBinding(ProductDetailsActivity2 target, View source) {
    // The target is stored before any lookup. If a lookup throws, the fields already assigned stay
    // set on the activity and the constructor never returns.
    this.target = target;

    // findRequiredViewAsType searches under source for the id and throws IllegalStateException if
    // the view is missing or is not of the given class. The quoted field text is used only in that
    // exception's message.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.shopScroll = Utils.findRequiredViewAsType(source, R.id.shop_scroll, "field 'shopScroll'", GradationScrollView.class);
    target.backShopProduct = Utils.findRequiredViewAsType(source, R.id.back_shop_product, "field 'backShopProduct'", ImageView.class);
    // This field is bound as an ImageView, so the view with this id in the layout must be an
    // ImageView or the lookup throws.
    target.shopProductImageViewPager = Utils.findRequiredViewAsType(source, R.id.shop_product_image_ViewPager, "field 'shopProductImageViewPager'", ImageView.class);
    target.shopCart = Utils.findRequiredViewAsType(source, R.id.shop_cart, "field 'shopCart'", ImageView.class);
    // MessageMoreView, like the other custom classes below, is checked by cast here, so changing
    // the layout's view class for this id must keep it compatible.
    target.shopMore = Utils.findRequiredViewAsType(source, R.id.shop_more, "field 'shopMore'", MessageMoreView.class);
    target.textShopProduct = Utils.findRequiredViewAsType(source, R.id.text_shop_product, "field 'textShopProduct'", TextView.class);
    target.textShopRecommend = Utils.findRequiredViewAsType(source, R.id.text_shop_recommend, "field 'textShopRecommend'", TextView.class);
    target.textShopHelp = Utils.findRequiredViewAsType(source, R.id.text_shop_help, "field 'textShopHelp'", TextView.class);
    target.shopTagLin = Utils.findRequiredViewAsType(source, R.id.shop_tag_lin, "field 'shopTagLin'", LinearLayout.class);
    target.linWebView = Utils.findRequiredViewAsType(source, R.id.lin_webview, "field 'linWebView'", RelativeLayout.class);
    // A ShopViewPager lookup. The same cast rule applies: the layout must declare this id with
    // that class or a subclass of it.
    target.shopViewPager = Utils.findRequiredViewAsType(source, R.id.shopViewPager, "field 'shopViewPager'", ShopViewPager.class);
    target.tvProductStoreQbsp = Utils.findRequiredViewAsType(source, R.id.tv_product_store_qbsp, "field 'tvProductStoreQbsp'", TextView.class);
    target.tvProductStoreBzsx = Utils.findRequiredViewAsType(source, R.id.tv_product_store_bzsx, "field 'tvProductStoreBzsx'", TextView.class);
    target.tvProductStoreGzrs = Utils.findRequiredViewAsType(source, R.id.tv_product_store_gzrs, "field 'tvProductStoreGzrs'", TextView.class);
    target.shopBabyHeader = Utils.findRequiredViewAsType(source, R.id.shop_baby_header, "field 'shopBabyHeader'", LinearLayout.class);
    // From here to countDownTextView2, the second-kill views are looked up one by one. Each id is
    // distinct, even where field names differ only by begin or price.
    target.linProductSecondKill = Utils.findRequiredViewAsType(source, R.id.lin_product_secondkill, "field 'linProductSecondKill'", LinearLayout.class);
    target.linProductBeginSecondKill = Utils.findRequiredViewAsType(source, R.id.lin_product_begin_secondkill, "field 'linProductBeginSecondKill'", LinearLayout.class);
    target.tv_price_product_secondkill = Utils.findRequiredViewAsType(source, R.id.tv_price_product_secondkill, "field 'tv_price_product_secondkill'", TextView.class);
    target.tv_number_product_secondkill = Utils.findRequiredViewAsType(source, R.id.tv_number_product_secondkill, "field 'tv_number_product_secondkill'", TextView.class);
    target.tv_price_product_begin_secondkill = Utils.findRequiredViewAsType(source, R.id.tv_price_product_begin_secondkill, "field 'tv_price_product_begin_secondkill'", TextView.class);
    target.tv_number_product_price = Utils.findRequiredViewAsType(source, R.id.tv_number_product_price, "field 'tv_number_product_price'", TextView.class);
    target.tv_number_product_begin_secondkill = Utils.findRequiredViewAsType(source, R.id.tv_number_product_begin_secondkill, "field 'tv_number_product_begin_secondkill'", TextView.class);
    target.tv_number_product_begin_price = Utils.findRequiredViewAsType(source, R.id.tv_number_product_begin_price, "field 'tv_number_product_begin_price'", TextView.class);
    target.text_name_huoDong_Time = Utils.findRequiredViewAsType(source, R.id.text_name_huoDong_Time, "field 'text_name_huoDong_Time'", TextView.class);
    target.secondKillCenterContentProgressBar = Utils.findRequiredViewAsType(source, R.id.secondKillCenterContentProgressBar, "field 'secondKillCenterContentProgressBar'", SecondKillCenterContentProgressBar.class);
    // countDownTextView and countDownTextView2 share a type but come from two separate ids, so
    // each must exist in the layout.
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.countDownTextView, "field 'countDownTextView'", CountDownTextView.class);
    target.countDownTextView2 = Utils.findRequiredViewAsType(source, R.id.countDownTextView2, "field 'countDownTextView2'", CountDownTextView.class);
    target.shopHeadTitle = Utils.findRequiredViewAsType(source, R.id.shop_head_title, "field 'shopHeadTitle'", LinearLayout.class);
    target.imageShopData = Utils.findRequiredViewAsType(source, R.id.image_shop_data, "field 'imageShopData'", ImageView.class);
    target.textShopData = Utils.findRequiredViewAsType(source, R.id.text_shop_data, "field 'textShopData'", TextView.class);
    // Bound as HtmlTextView from the htmltextview library. textNameTitle_v on the next line is a
    // separate plain TextView with its own id.
    target.textNameTitle = Utils.findRequiredViewAsType(source, R.id.text_name_title, "field 'textNameTitle'", HtmlTextView.class);
    target.textNameTitle_v = Utils.findRequiredViewAsType(source, R.id.text_name_title_v, "field 'textNameTitle_v'", TextView.class);
    target.textNameHuoDong = Utils.findRequiredViewAsType(source, R.id.text_name_huoDong, "field 'textNameHuoDong'", TextView.class);
    target.textShopVipTradePrice = Utils.findRequiredViewAsType(source, R.id.text_shop_vip_trade_price, "field 'textShopVipTradePrice'", TextView.class);
    target.imageShopVipTradePrice = Utils.findRequiredViewAsType(source, R.id.image_shop_vip_trade_price, "field 'imageShopVipTradePrice'", ImageView.class);
    target.linVipTradePrice = Utils.findRequiredViewAsType(source, R.id.lin_vip_trade_Price, "field 'linVipTradePrice'", LinearLayout.class);
    target.textShopFreight = Utils.findRequiredViewAsType(source, R.id.text_shop_freight, "field 'textShopFreight'", TextView.class);
    target.textShopBrowse = Utils.findRequiredViewAsType(source, R.id.text_shop_browse, "field 'textShopBrowse'", TextView.class);
    target.imageView22 = Utils.findRequiredViewAsType(source, R.id.imageView22, "field 'imageView22'", ImageView.class);
    // pdGridView is a HorizontalListView and relPdGridView below is a LinearLayout. They are two
    // ids, each required.
    target.pdGridView = Utils.findRequiredViewAsType(source, R.id.pd_gridView, "field 'pdGridView'", HorizontalListView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.rlIntoShop = Utils.findRequiredViewAsType(source, R.id.rl_into_shop, "field 'rlIntoShop'", RelativeLayout.class);
    target.imageProductSz = Utils.findRequiredViewAsType(source, R.id.image_product_sz, "field 'imageProductSz'", ImageView.class);
    // Generic ids such as textView8, textView14 and imageView11 are still required: removing them
    // from the layout makes construction throw.
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.rl_textView14 = Utils.findRequiredViewAsType(source, R.id.rl_textView14, "field 'rl_textView14'", RelativeLayout.class);
    target.relPdGridView = Utils.findRequiredViewAsType(source, R.id.rel_pd_gridView, "field 'relPdGridView'", LinearLayout.class);
    target.loginTextShop = Utils.findRequiredViewAsType(source, R.id.login_text_shop, "field 'loginTextShop'", TextView.class);
    target.shopDataLin = Utils.findRequiredViewAsType(source, R.id.shop_data_lin, "field 'shopDataLin'", LinearLayout.class);
    // relShopData (rel_shop_data) is a different view from relsShopData (rel_shopData) a few lines
    // below. The names differ by one letter, and the ids differ only in underscore and case.
    target.relShopData = Utils.findRequiredViewAsType(source, R.id.rel_shop_data, "field 'relShopData'", RelativeLayout.class);
    target.relShopCartM = Utils.findRequiredViewAsType(source, R.id.rel_shop_cart_m, "field 'relShopCartM'", RelativeLayout.class);
    target.testShopNotice = Utils.findRequiredViewAsType(source, R.id.test_shop_notice, "field 'testShopNotice'", TextView.class);
    target.shopMinNum = Utils.findRequiredViewAsType(source, R.id.shop_MinNum, "field 'shopMinNum'", TextView.class);
    target.shopSkuName = Utils.findRequiredViewAsType(source, R.id.shop_Sku_Name, "field 'shopSkuName'", TextView.class);
    target.linShopCartBuy = Utils.findRequiredViewAsType(source, R.id.lin_shop_cart_buy, "field 'linShopCartBuy'", LinearLayout.class);
    // TStatusView is a custom class, so the same cast rule applies to the view with this id.
    target.tStatusView = Utils.findRequiredViewAsType(source, R.id.t_status_view, "field 'tStatusView'", TStatusView.class);
    target.relsShopData = Utils.findRequiredViewAsType(source, R.id.rel_shopData, "field 'relsShopData'", RelativeLayout.class);
    target.relShopDataWork = Utils.findRequiredViewAsType(source, R.id.rel_shopData_work, "field 'relShopDataWork'", RelativeLayout.class);
    // Despite the field name, this view is bound and cast as a LinearLayout.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.myListView, "field 'myListView'", LinearLayout.class);
    target.text_ijk_play = Utils.findRequiredViewAsType(source, R.id.text_ijk_play, "field 'text_ijk_play'", TextView.class);
    target.text_ijk_play_rel = Utils.findRequiredViewAsType(source, R.id.text_ijk_play_rel, "field 'text_ijk_play_rel'", RelativeLayout.class);
    target.imageViewV22 = Utils.findRequiredViewAsType(source, R.id.imageViewV22, "field 'imageViewV22'", ImageView.class);
    target.shopEvaluateVG = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_v_g, "field 'shopEvaluateVG'", LinearLayout.class);
    target.linEvaluateShop = Utils.findRequiredViewAsType(source, R.id.lin_evaluate_shop, "field 'linEvaluateShop'", LinearLayout.class);
    target.textShopEvaluate = Utils.findRequiredViewAsType(source, R.id.text_shop_evaluate, "field 'textShopEvaluate'", TextView.class);
    target.text_shop_price = Utils.findRequiredViewAsType(source, R.id.text_shop_price, "field 'text_shop_price'", TextView.class);
    // product_evaluate is cast to FrameLayout, so the layout's view for this id must be a
    // FrameLayout or a subclass.
    target.product_evaluate = Utils.findRequiredViewAsType(source, R.id.product_evaluate, "field 'product_evaluate'", FrameLayout.class);
    target.linEvaluateSee = Utils.findRequiredViewAsType(source, R.id.lin_evaluate_see, "field 'linEvaluateSee'", LinearLayout.class);
    target.rel_shop_give = Utils.findRequiredViewAsType(source, R.id.rel_shop_give, "field 'rel_shop_give'", RelativeLayout.class);
    // The field name and the id are spelled differently, so renaming the field means changing this
    // line and its matching line in unbind together.
    target.relRransportDes = Utils.findRequiredViewAsType(source, R.id.rel_transport_des, "field 'relRransportDes'", RelativeLayout.class);
    target.pdCouponGridView = Utils.findRequiredViewAsType(source, R.id.pd_coupon_gridView, "field 'pdCouponGridView'", HorizontalListView.class);
    target.relCouponGridView = Utils.findRequiredViewAsType(source, R.id.rel_coupon_gridView, "field 'relCouponGridView'", LinearLayout.class);
    target.pd_coupon_gridView_i = Utils.findRequiredViewAsType(source, R.id.pd_coupon_gridView_i, "field 'pd_coupon_gridView_i'", ImageView.class);
    // The field's capitalisation differs from the id's. The lookup uses only the id, and the field
    // name matters only for the assignment and the message text.
    target.uPMarqueeView = Utils.findRequiredViewAsType(source, R.id.upMarqueeView, "field 'uPMarqueeView'", UPMarqueeView.class);
    target.shopEvaluateTv = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_tv, "field 'shopEvaluateTv'", TextView.class);
    target.shopEvaluateImageHead = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_image_head, "field 'shopEvaluateImageHead'", ImageView.class);
    target.shopEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_title, "field 'shopEvaluateTitle'", TextView.class);
    target.shopEvaluateTimer = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_timer, "field 'shopEvaluateTimer'", TextView.class);
    target.shopEvaluateValue = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_value, "field 'shopEvaluateValue'", TextView.class);
    // The last required lookup. Only after this line succeeds is every field on the activity set.
    target.shopEvaluateSkuValue = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_sku_value, "field 'shopEvaluateSkuValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the activity after this.target is null.
    ProductDetailsActivity2 target = this.target;
    // Only a second call reaches this throw, since the constructor always stores a non-null target
    // (calling target.getWindow() would already fail on null).
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any further unbind call throws at the check
    // above.
    this.target = null;

    // Each line below drops the activity's reference to a view, so the activity no longer holds
    // the old view tree through these fields.
    target.webview = null;
    target.shopScroll = null;
    target.backShopProduct = null;
    target.shopProductImageViewPager = null;
    target.shopCart = null;
    target.shopMore = null;
    target.textShopProduct = null;
    target.textShopRecommend = null;
    target.textShopHelp = null;
    target.shopTagLin = null;
    target.linWebView = null;
    target.shopViewPager = null;
    target.tvProductStoreQbsp = null;
    target.tvProductStoreBzsx = null;
    target.tvProductStoreGzrs = null;
    target.shopBabyHeader = null;
    target.linProductSecondKill = null;
    target.linProductBeginSecondKill = null;
    target.tv_price_product_secondkill = null;
    target.tv_number_product_secondkill = null;
    target.tv_price_product_begin_secondkill = null;
    target.tv_number_product_price = null;
    target.tv_number_product_begin_secondkill = null;
    target.tv_number_product_begin_price = null;
    target.text_name_huoDong_Time = null;
    target.secondKillCenterContentProgressBar = null;
    target.countDownTextView = null;
    target.countDownTextView2 = null;
    target.shopHeadTitle = null;
    target.imageShopData = null;
    target.textShopData = null;
    target.textNameTitle = null;
    target.textNameTitle_v = null;
    target.textNameHuoDong = null;
    target.textShopVipTradePrice = null;
    target.imageShopVipTradePrice = null;
    target.linVipTradePrice = null;
    target.textShopFreight = null;
    target.textShopBrowse = null;
    target.imageView22 = null;
    // pdGridView and the other list-like views are cleared here only as references. Their adapters
    // and listeners are not touched.
    target.pdGridView = null;
    target.imageView11 = null;
    target.imageView12 = null;
    target.rlIntoShop = null;
    target.imageProductSz = null;
    target.textView8 = null;
    target.textView14 = null;
    target.rl_textView14 = null;
    target.relPdGridView = null;
    target.loginTextShop = null;
    target.shopDataLin = null;
    target.relShopData = null;
    target.relShopCartM = null;
    target.testShopNotice = null;
    target.shopMinNum = null;
    target.shopSkuName = null;
    target.linShopCartBuy = null;
    // The fields are nulled in the same order as the constructor assigns them. A field added to
    // the constructor needs a matching line in this list.
    target.tStatusView = null;
    target.relsShopData = null;
    target.relShopDataWork = null;
    target.myListView = null;
    target.text_ijk_play = null;
    target.text_ijk_play_rel = null;
    target.imageViewV22 = null;
    target.shopEvaluateVG = null;
    target.linEvaluateShop = null;
    target.textShopEvaluate = null;
    target.text_shop_price = null;
    target.product_evaluate = null;
    target.linEvaluateSee = null;
    target.rel_shop_give = null;
    target.relRransportDes = null;
    target.pdCouponGridView = null;
    target.relCouponGridView = null;
    target.pd_coupon_gridView_i = null;
    target.uPMarqueeView = null;
    target.shopEvaluateTv = null;
    target.shopEvaluateImageHead = null;
    target.shopEvaluateTitle = null;
    target.shopEvaluateTimer = null;
    target.shopEvaluateValue = null;
    // The last field. After this, none of the fields the constructor assigned points at a view.
    target.shopEvaluateSkuValue = null;
  }
}
