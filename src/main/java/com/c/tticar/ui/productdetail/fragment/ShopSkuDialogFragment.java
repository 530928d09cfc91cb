/*
 * Shows a bottom-sheet dialog that lists a product's specs through ProSkuAdapter and offers
 * add-to-cart, buy-now or a restock notice for the chosen SKU. The host ProductDetailsActivity2
 * holds the shared selection state: chosen spec names and SKU ids, quantity, price and tag. This
 * fragment reads and writes that state and keeps no copy of its own. newInstance must run before
 * the view is created, because onCreateView reads result, list and the presenter. Each
 * ShopSkuCountEvent rebuilds the SKU key and asks the presenter for that SKU's stock, price and
 * limits, which then reset the quantity picker and the visible buttons. Outcomes go out as
 * ShopSkuEvent codes on the default EventBus.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.SerializableMap;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.entity.event.ShopDataEvent;
import com.c.tticar.common.entity.event.ShopSkuCountEvent;
import com.c.tticar.common.entity.event.ShopSkuEvent;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.productdetail.adapter.ProSkuAdapter;
import com.c.tticar.ui.productdetail.view.AmountView;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.submit.activity.SubmitActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Needs newInstance to have been called first, because nearly every method reads result and
 * productDetailsActivity2 directly.
 */
public class ShopSkuDialogFragment extends BasePresenterBottomSheetDialogFragment implements IEventBus {

    @BindView(R.id.shop_sku_Image)
    ImageView shopSkuImage;
    @BindView(R.id.shopSkuStock)
    TextView shopSkuStock;
    @BindView(R.id.skuBuyMaxShop)
    TextView skuBuyMaxShop;
    @BindView(R.id.shop_sku_batch)
    TextView shopSkuBatch;
    @BindView(R.id.text_shop_skuPrice)
    TextView textShopSkuPrice;
    @BindView(R.id.money_Image)
    TextView moneyImage;
    @BindView(R.id.recycle_sku)
    RecyclerView recycleSku;
    /**
     * Quantity picker; BuyCount or BuyCountFictitious reset its bounds and listener each time a
     * selection is priced.
     */
    @BindView(R.id.etAmount_shop)
    AmountView etAmountShop;
    /**
     * Restock-notice button, shown only when stock is zero; its click calls BuyCat and closes the
     * dialog.
     */
    @BindView(R.id.text_cartD)
    TextView textCartD;
    @BindView(R.id.shopSkuCart)
    TextView shopSkuCart;
    @BindView(R.id.shopSkuBuy)
    TextView shopSkuBuy;
    @BindView(R.id.rel_dismiss)
    RelativeLayout relDismiss;
    /**
     * Single confirm button, used for tags 1 and 2; its click adds to cart for tag 1 and buys for
     * any other tag.
     */
    @BindView(R.id.text_cart_m)
    TextView textCartM;
    @BindView(R.id.btn_break)
    ImageView btnBreak;
    /**
     * Shown alone when the price is not above zero, replacing every purchase button.
     */
    @BindView(R.id.text_cartZ)
    LinearLayout textCartZ;
    /**
     * Container for the separate cart and buy buttons, used when the tag is neither 1 nor 2.
     */
    @BindView(R.id.shop_cat_m)
    LinearLayout shopCatM;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    private ProSkuAdapter proSkuAdapter;
    /**
     * Holds the ButterKnife bindings from onCreateView so onDestroyView can release them.
     */
    Unbinder unbinder;
    private String imagePath;
    private ProductDetailsActivity2 productDetailsActivity2;
    /**
     * Colon-joined SKU ids of the full selection, or empty while a spec is unset; the confirm
     * click and onEvent fill it.
     */
    public String skuName = "";
    ShopProductPresenter shopProductPresenter;
    /**
     * Stock ceiling for the picker; it starts as the product-wide inventory and is replaced by the
     * selected SKU's inventory in onEvent.
     */
    public Long MaxCount;
    /**
     * Formats with at least one integer digit and exactly two decimals, e.g. 12.5 gives "12.50"
     * and 0.456 gives "0.46"; the price spans below rely on the last two characters being the
     * decimals.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    ShopProDuctBean.ResultBean result;

    /**
     * Creates nothing despite its name: it stores the product, its spec list, default image path,
     * presenter and host on this existing fragment, and must run before the dialog is shown.
     */
    public void newInstance(ProductDetailsActivity2 productDetailsActivity2, ShopProDuctBean.ResultBean result, ShopProductPresenter shopProductPresenter) {
        this.result = result;
        list = result.getStandardcfg().getSpec();
        imagePath=result.getPath();
        this.shopProductPresenter = shopProductPresenter;
        this.productDetailsActivity2 = productDetailsActivity2;
    }

    /**
     * Spec groups handed to ProSkuAdapter, taken from the product's standardcfg at newInstance
     * time.
     */
    List<ShopProDuctBean.ResultBean.StandardcfgBean.SpecBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shopskudialog, null);

        unbinder = ButterKnife.bind(this, view);
        // Parses the product-wide inventory string; a non-numeric value throws
        // NumberFormatException here, before any view setup.
        MaxCount = Long.valueOf(result.getInventory());
        etAmountShop.setmContext(productDetailsActivity2);
        // Starts the picker with 0 for both limits, which BuyCount treats as none, and with the
        // product's main image.
        BuyCount( MaxCount,0,0,imagePath);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recycleSku.setLayoutManager(linearLayoutManager);
        proSkuAdapter = new ProSkuAdapter(productDetailsActivity2, list);
        recycleSku.setAdapter(proSkuAdapter);
        // The batch and limit labels stay hidden until onEvent prices a full SKU selection.
        shopSkuBatch.setVisibility(View.GONE);
        skuBuyMaxShop.setVisibility(View.GONE);
        shopSkuStock.setText("库存" + result.getInventory() + "件");
        SwitchMoney();
        RxView.clicks(shopSkuCart).subscribe(click ->
        {
            // Submits only when every spec has a chosen value, counted by comparing the spec list
            // size with the host's selected names.
            if (result.getStandardcfg().getSpec().size() == productDetailsActivity2.getSelectProName().size()) {
                String skuKey = "";
                // Joins the chosen SKU id of each spec in spec-list order with colons, e.g. ids 11
                // and 42 give "11:" then "11:42:", and the trailing colon is cut below.
                for (int i = 0; i < result.getStandardcfg().getSpec().size(); i++) {
                    String skuId = productDetailsActivity2.getSelectSkuId().get(result.getStandardcfg().getSpec().get(i).getName());
                    skuKey = skuKey + skuId + ":";
                }
                // Guards the trim for a product with no specs, where the key stays empty.
                if (skuKey.length() > 0) {
                    skuKey = skuKey.substring(0, skuKey.length() - 1);
                }

                // Price and quantity come from the host, which SwitchMoney, onEvent and the picker
                // listener keep current.
                shopProductPresenter.loadGoodsAddCar(productDetailsActivity2.getShopPrice(), productDetailsActivity2.getShopNum() + "", result.getGoodsId(), skuKey, o -> {
                    if (o.isSuccess()) {
                        dismiss();
                        // On success, or on a refused add carrying the server message, the dialog
                        // closes and posts code 1 or 2; a transport error only logs and toasts and
                        // leaves the dialog open.
                        EventBus.getDefault().post(new ShopSkuEvent("1"));
                    } else {
                        dismiss();
                        EventBus.getDefault().post(new ShopSkuEvent("2", o.getMsg()));

                    }

                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    ToastUtil.show("加入购物车失败，请稍后重试");
                });

            } else {
                // With specs still unset, an unaudited account gets code 6 and the dialog closes;
                // otherwise code 0 is posted and the dialog stays open.
                if (result.isAudit() == false) {
                    EventBus.getDefault().post(new ShopSkuEvent("6"));
                    dismiss();
                } else {
                    EventBus.getDefault().post(new ShopSkuEvent("0"));
                }
            }

        });


        //立即购买
        RxView.clicks(shopSkuBuy).subscribe(click ->
        {
            // Buy-now needs a full selection first; an unaudited account gets code 6 and a closed
            // dialog instead of the order screen.
            if (result.getStandardcfg().getSpec().size() == productDetailsActivity2.getSelectProName().size()) {
                if (result.isAudit() == false) {

                    EventBus.getDefault().post(new ShopSkuEvent("6"));
                    dismiss();
                } else {
                    BuyShop();
                }
            } else {
                EventBus.getDefault().post(new ShopSkuEvent("0"));
            }


        });
        //确定：tag为"1"时加入购物车，否则立即购买
        RxView.clicks(textCartM).subscribe(click ->
        {
            //友盟统计加入购物车
            MobclickAgent.onEvent(getActivity(), "p_click_add_shopcar");

            // The tag is read on each click, so the host's current tag decides between the cart
            // path and the buy path.
            if (productDetailsActivity2.tag.equals("1")) {
                if (result.getStandardcfg().getSpec().size() == productDetailsActivity2.getSelectProName().size()) {
                    String skuKey = "";
                    for (int i = 0; i < result.getStandardcfg().getSpec().size(); i++) {
                        String skuId = productDetailsActivity2.getSelectSkuId().get(result.getStandardcfg().getSpec().get(i).getName());
                        skuKey = skuKey + skuId + ":";
                    }
                    // skuName is also filled in onEvent once every spec is selected. BuyCat sends
                    // it as-is.
                    if (skuKey.length() > 0) {
                        skuKey = skuKey.substring(0, skuKey.length() - 1);
                    }
                    skuName = skuKey;

                    shopProductPresenter.loadGoodsAddCar(productDetailsActivity2.getShopPrice(), productDetailsActivity2.getShopNum() + "", result.getGoodsId(), skuKey, o -> {
                        if (o.isSuccess()) {
                            EventBus.getDefault().post(new ShopSkuEvent("1"));
                            dismiss();
                        } else {
                            dismiss();
                            EventBus.getDefault().post(new ShopSkuEvent("2", o.getMsg()));
                        }

                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                        ToastUtil.show("加入购物车失败，请稍后重试");
                    });

                } else {
                    EventBus.getDefault().post(new ShopSkuEvent("0"));
                }

            } else {
                if (result.getStandardcfg().getSpec().size() == productDetailsActivity2.getSelectProName().size()) {
                    //起批数大于购买数量或库存时不能购买
                    if (result.getMinBatch()!=null&&Long.valueOf(result.getMinBatch()) > productDetailsActivity2.getShopNum() && Long.valueOf(result.getMinBatch()) >= 1) {
                        EventBus.getDefault().post(new ShopSkuEvent("5", "最低起批数：" + result.getMinBatch()));
                    }else if (result.getMinBatch()!=null&&Long.valueOf(result.getMinBatch()) >MaxCount&& Long.valueOf(result.getMinBatch()) >= 1) {
                        EventBus.getDefault().post(new ShopSkuEvent("5", "当前库存不足，无法购买" ));

                    }else {

                        BuyShop();
                    }
                } else {
                    EventBus.getDefault().post(new ShopSkuEvent("0"));
                }
            }
        });

        // Tags 1 and 2 show the single confirm button, and any other tag shows the cart-and-buy
        // pair; the stock and price checks below may override this.
        if (productDetailsActivity2.tag.equals("1")) {
            textCartM.setVisibility(View.VISIBLE);
            shopCatM.setVisibility(View.GONE);
        } else if (productDetailsActivity2.tag.equals("2")) {
            shopCatM.setVisibility(View.GONE);
            textCartM.setVisibility(View.VISIBLE);
        } else {
            shopCatM.setVisibility(View.VISIBLE);
            textCartM.setVisibility(View.GONE);
        }

        // Zero stock hides both purchase button sets and shows the restock button.
        if (Long.valueOf(result.getInventory()) == 0) {
            textCartD.setVisibility(View.VISIBLE);
            textCartM.setVisibility(View.GONE);
            shopCatM.setVisibility(View.GONE);
        }

        // A price that parses to zero, a negative number or NaN fails the greater-than-zero test,
        // so every action is hidden and textCartZ shows; this check runs last, so it overrides the
        // zero-stock case. A null price skips it.
        if (result.getPrice()!=null&&!(Double.parseDouble(result.getPrice())>0)) {
            textCartD.setVisibility(View.GONE);
            textCartM.setVisibility(View.GONE);
            shopCatM.setVisibility(View.GONE);
            textCartZ.setVisibility(View.VISIBLE);
        }


        // An exception from BuyCat goes to this empty error handler instead of RxJava's default
        // handler, which also ends this click subscription.
        RxView.clicks(textCartD).subscribe(click ->
        {
            BuyCat();
            dismiss();
        }, throwable -> {

        });


        // Both the close icon and the dismiss area only close the dialog.
        RxView.clicks(btnBreak).subscribe(click -> dismiss());
        RxView.clicks(relDismiss).subscribe(click -> dismiss());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reaches the container that the support library's bottom sheet dialog wraps the content
        // in, and clears its background so the layout's own background shows.
        View dialogView = getDialog().findViewById(R.id.design_bottom_sheet);
        dialogView.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialogView);
//        设置全展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
//        设置默认展开高度：
        if (behavior != null) {
            // 550dp, converted to pixels for this screen, becomes the height the sheet shows when
            // collapsed.
            behavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 550));
        }
    }

    @Override
    public void onDestroyView() {
        // Posts a ShopDataEvent with an empty string each time the dialog's view is torn down,
        // before the bindings are released.
        EventBus.getDefault().post(new ShopDataEvent(""));
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();

    }

    /**
     * Shows the product-wide price only to a logged-in, audited user, and also stores it on the
     * host for the cart and order calls. A logged-in unaudited user sees the review notice without
     * the currency mark. For a logged-out user the label is left as it is.
     */
    public void SwitchMoney() {
        if (result.isLogin()) {
            if (result.isAudit() == false) {
                textShopSkuPrice.setText("审核后查看价格");
                textShopSkuPrice.setTextSize(14);
                moneyImage.setVisibility(View.GONE);
            } else {

                String format = df.format(Double.valueOf(result.getPriceValue()));
                Spannable WordtoSpanPrice = new SpannableString(format);
                // Shrinks the last two characters, the cents, to the text_14 size, e.g. "128.00"
                // gets the span on "00"; onEvent and BuyCountFictitious use the same step.
                WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.text_14))), format.length() - 2, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textShopSkuPrice.setText(WordtoSpanPrice);
                productDetailsActivity2.setShopPrice(result.getPriceValue());
            }
        }


    }

    /**
     * Packs the current selection into one order and opens SubmitActivity with it; the payload has
     * the shape {orderList:[{orderGoodsList:[{goodsId, count, skuId, price}]}]}, with the count
     * and price read from the host.
     */
    public void BuyShop() {


        MobclickAgent.onEvent(getActivity(), "p_click_jump_buy");
        int i;
        String skuKey = "";
        for (i = 0; i < result.getStandardcfg().getSpec().size(); i++) {
            String skuId = productDetailsActivity2.getSelectSkuId().get(result.getStandardcfg().getSpec().get(i).getName());
            skuKey = skuKey + skuId + ":";
        }
        if (skuKey.length() > 0) {
            skuKey = skuKey.substring(0, skuKey.length() - 1);
        }

        HashMap<String, Object> param = new HashMap<>();
        List orderList = new ArrayList();
        // Both loops run exactly once, so the payload holds one order with one goods line.
        for (i = 0; i < 1; i++) {
            HashMap<String, Object> map1 = new HashMap<>();
            List Lists = new ArrayList();
            for (int k = 0; k < 1; k++) {
                Map map = new HashMap();
                map.put("goodsId", result.getGoodsId());
                map.put("count", productDetailsActivity2.getShopNum());
                map.put("skuId", skuKey);
                map.put("price", productDetailsActivity2.getShopPrice());
                Lists.add(map);
            }
            map1.put("orderGoodsList", Lists);
            orderList.add(map1);
            param.put("orderList", orderList);
        }


        Intent intent = new Intent(productDetailsActivity2, SubmitActivity.class);
        // The HashMap is wrapped in SerializableMap so it can travel in the Bundle under the key
        // "orderinfo".
        SerializableMap tmpmap = new SerializableMap();
        tmpmap.setMap(param);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderinfo", tmpmap);
        intent.putExtras(bundle);
        dismiss();
        startActivity(intent);


    }

    /**
     * Asks for a restock notice on this goods and skuName when logged in, and otherwise opens the
     * login flow. Success posts code 3, a refused request toasts the server message, and an error
     * is only logged.
     */
    public void BuyCat() {
        if (result.isLogin()) {
            shopProductPresenter.loadGoodsNotify(result.getGoodsId(), skuName, o -> {
                if (o.isSuccess()) {
                    EventBus.getDefault().post(new ShopSkuEvent("3"));
                } else {
                    ToastUtil.show(o.getMsg());
                }
            }, throwable -> {
                Log.d("TAG", "", throwable);
            });


        } else {
            LoginDelegate.goToLogin(getCurrentActivity());
        }
    }


    /**
     * Runs for each ShopSkuCountEvent. With all specs chosen, it fetches that SKU's stock, price
     * and limits and reapplies them; otherwise it restores the product-wide values and clears
     * skuName.
     */
    @Subscribe
    public void onEvent(ShopSkuCountEvent shopSkuCountEvent) {
        if (result.getStandardcfg().getSpec().size() == productDetailsActivity2.getSelectProName().size()) {
            String skuKey = "";
            for (int i = 0; i < result.getStandardcfg().getSpec().size(); i++) {
                String skuId = productDetailsActivity2.getSelectSkuId().get(result.getStandardcfg().getSpec().get(i).getName());
                skuKey = skuKey + skuId + ":";
            }

            if (skuKey.length() > 0) {
                skuKey = skuKey.substring(0, skuKey.length() - 1);
            }
            skuName = skuKey;
            shopProductPresenter.loadSkuCount(result.getGoodsId(), skuKey, o -> {
                if (o.isSuccess()) {
                    shopSkuStock.setText("库存" + o.getResult().getInventory() + "件");

                    if (result.isAudit() == false) {
                        textShopSkuPrice.setText("审核后查看价格");
                        moneyImage.setVisibility(View.GONE);
                    } else {
                        String format = df.format(Double.valueOf(o.getResult().getPrice()));
                        Spannable WordtoSpanPrice = new SpannableString(format);
                        WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.text_14))), format.length() - 2, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textShopSkuPrice.setText( WordtoSpanPrice);
                    }
                    // The host price is set from the SKU price even for an unaudited user, whose
                    // label still shows the review notice.
                    productDetailsActivity2.setShopPrice(String.valueOf(o.getResult().getPrice()));
                    // Rechecks the action buttons against this SKU's own stock and price, e.g.
                    // stock 0 leaves only the restock button.
                    OnClicksPrice(String.valueOf(o.getResult().getInventory()), String.valueOf(o.getResult().getPrice()));
                    // Limit labels appear only for values above 1; a limit of 1, or none at all,
                    // hides them.
                    if (o.getResult().getMaxLimit()!=null&&Long.valueOf(o.getResult().getMaxLimit()) > 1) {
                        skuBuyMaxShop.setVisibility(View.VISIBLE);
                        skuBuyMaxShop.setText("限购(" + o.getResult().getMaxLimit() + ")件");
                    } else {
                        skuBuyMaxShop.setVisibility(View.GONE);

                    }
                    if (o.getResult().getMinLimit()!=null&&Long.valueOf(o.getResult().getMinLimit()) > 1) {
                        shopSkuBatch.setVisibility(View.VISIBLE);
                        shopSkuBatch.setText(o.getResult().getMinLimit() + "件起批");
                    } else {
                        shopSkuBatch.setVisibility(View.GONE);
                    }


                    // MaxCount must be refreshed before BuyCount or BuyCountFictitious runs,
                    // because both bound the picker with it.
                    MaxCount = Long.valueOf(o.getResult().getInventory());


                    // When getIsAct is false, the regular limits drive the picker. Otherwise the
                    // ex limits replace the labels, and BuyCountFictitious also switches the price
                    // as the quantity changes.
                    if (o.getResult().getIsAct() == false) {

                        // An absent limit becomes 0, which BuyCount treats as no limit.
                        BuyCount(MaxCount, o.getResult().getMaxLimit() != null ? Long.valueOf(o.getResult().getMaxLimit()) : 0L, o.getResult().getMinLimit() != null ? Long.valueOf(o.getResult().getMinLimit()) : 0L,o.getResult().getSkuPic());
                    } else {
                        if (o.getResult().getExMaxLimit()!=null&&Long.valueOf(o.getResult().getExMaxLimit()) > 1) {
                            skuBuyMaxShop.setVisibility(View.VISIBLE);
                            skuBuyMaxShop.setText("限购(" + o.getResult().getExMaxLimit() + ")件");
                        } else {
                            skuBuyMaxShop.setVisibility(View.GONE);
                        }
                        if (o.getResult().getExMinLimit()!=null&&Long.valueOf(o.getResult().getExMinLimit()) > 1) {
                            shopSkuBatch.setVisibility(View.VISIBLE);
                            shopSkuBatch.setText(o.getResult().getExMinLimit() + "件起批");
                        } else {
                            shopSkuBatch.setVisibility(View.GONE);
                        }
                        // tv_purchase is shown only when limitDesc has text; its text is set
                        // either way.
                        if (o.getResult().getLimitDesc()!=null&&!TextUtils.isEmpty(o.getResult().getLimitDesc())) {
                            if (o.getResult().getIsAct()){
                                tv_purchase.setVisibility(View.VISIBLE);
                            }else{
                                tv_purchase.setVisibility(View.GONE);
                            }

                        }else{
                            tv_purchase.setVisibility(View.GONE);
                        }
                        tv_purchase.setText(o.getResult().getLimitDesc());
                        // The argument order crosses over: the ex max and ex min fill the
                        // maxAmount and minAmount slots, while the regular min and max fill
                        // exMinLimit and exMaxLimit. Inside BuyCountFictitious the parameter names
                        // therefore refer to the other set of limits.
                        BuyCountFictitious(MaxCount, o.getResult().getExMaxLimit() != null ? Long.valueOf(o.getResult().getExMaxLimit()) : 0L, o.getResult().getExMinLimit() != null ? Long.valueOf(o.getResult().getExMinLimit()) : 0L,o.getResult().getMinLimit() != null ? Long.valueOf(o.getResult().getMinLimit()) : 0L,o.getResult().getMaxLimit() != null ? Long.valueOf(o.getResult().getMaxLimit()) : 0L,o.getResult().getSkuPic(),o.getResult().getPrice(),o.getResult().getExPrice());

                    }

                }

            }, throwable -> {
                Log.d("TAG", "", throwable);
            });

        } else {
            // Incomplete selection: reset to product-level stock, price, image and no limits, so a
            // partly chosen SKU shows nothing SKU-specific.
            skuName = "";
            shopSkuStock.setText("库存" + result.getInventory() + "件");
            skuBuyMaxShop.setVisibility(View.GONE);
            shopSkuBatch.setVisibility(View.GONE);
            SwitchMoney();
            MaxCount = Long.valueOf(result.getInventory());
            BuyCount( MaxCount,0,0,imagePath);
            OnClicksPrice(result.getInventory(), result.getPriceValue());
        }


    }


    /**
     * Picks the button set from the price first, then the stock, then the tag, and unlike the
     * checks in onCreateView it also hides every set not picked. Example: price "0" shows only
     * textCartZ even with stock; price "9.9" with inventory "0" shows only textCartD.
     */
    public void OnClicksPrice(String inventory, String price) {
        if (price!=null&&!(Double.parseDouble(price)>0)) {
            textCartD.setVisibility(View.GONE);
            textCartM.setVisibility(View.GONE);
            shopCatM.setVisibility(View.GONE);
            textCartZ.setVisibility(View.VISIBLE);
        } else if (Long.valueOf(inventory) == 0) {
            textCartD.setVisibility(View.VISIBLE);
            textCartM.setVisibility(View.GONE);
            shopCatM.setVisibility(View.GONE);
            textCartZ.setVisibility(View.GONE);
        } else {
            if (productDetailsActivity2.tag.equals("1")) {
                textCartM.setVisibility(View.VISIBLE);
                shopCatM.setVisibility(View.GONE);
                textCartD.setVisibility(View.GONE);
                textCartZ.setVisibility(View.GONE);
            } else if (productDetailsActivity2.tag.equals("2")) {
                shopCatM.setVisibility(View.GONE);
                textCartM.setVisibility(View.VISIBLE);
                textCartD.setVisibility(View.GONE);
                textCartZ.setVisibility(View.GONE);
            } else {
                shopCatM.setVisibility(View.VISIBLE);
                textCartM.setVisibility(View.GONE);
                textCartD.setVisibility(View.GONE);
                textCartZ.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Sets up the amount picker: image, stock ceiling, minimum and maximum. It then links quantity
     * changes to the host and pushes the host's current quantity back into the picker.
     */
    public void BuyCount(long MaxCount,long maxAmount,long minAmount,String imagePath) {

        // Uses the SKU image when one is given and falls back to the product image, with a corner
        // argument of 5.
        if (imagePath!=null&&!TextUtils.isEmpty(imagePath)) {
            ImageUtil.displayImageRectF(imagePath, shopSkuImage, 5);
        } else {
            ImageUtil.displayImageRectF(result.getPath(), shopSkuImage, 5);
        }
        etAmountShop.setMaxGoodsStorage(MaxCount);
        // A minimum above 1 is applied only for tag 2. With MaxCount 50, minAmount 10 raises a
        // quantity of 3 to 10 and sets the minimum to 10. With MaxCount 5, the quantity and
        // minimum both become 5. When minAmount equals MaxCount, neither is changed here.
        if (productDetailsActivity2.tag.equals("2")&&minAmount>1) {
            if (minAmount<MaxCount){
                if (productDetailsActivity2.getShopNum() <= minAmount){
                    productDetailsActivity2.setShopNum(minAmount);
                }
                etAmountShop.setMinAmount(minAmount);
            }else{
                if(minAmount>MaxCount){
                    productDetailsActivity2.setShopNum(MaxCount);
                    etAmountShop.setMinAmount(MaxCount);
                }
            }
        } else {

            etAmountShop.setMinAmount(1L);
        }



        // maxAmount caps the picker only when it is above 1 and below stock, e.g. max 5 with stock
        // 100 sets 5, while max 200 with stock 100 sets 0, leaving the cap to setMaxGoodsStorage.
        if (maxAmount > 1) {
            if (MaxCount > maxAmount) {
                etAmountShop.setMaxAmount(maxAmount);
            } else {
                etAmountShop.setMaxAmount(0L);
            }


        } else {
            etAmountShop.setMaxAmount(0L);
        }


        // Each picker change writes the quantity to the host, which the cart and order calls read
        // through getShopNum.
        etAmountShop.setOnAmountChangeListener(buyAmount -> {
            productDetailsActivity2.setShopNum(buyAmount);
        });
        // Applies the host's quantity, possibly raised by the minimum step above, to the picker.
        etAmountShop.setBuyAmount(productDetailsActivity2.getShopNum());
    }
    /**
     * Sets up the picker the same way as BuyCount, but each quantity change also switches the
     * shown and stored price between price and exPrice.
     */
    public void BuyCountFictitious(long MaxCount,long maxAmount,long minAmount,long exMinLimit,long exMaxLimit,String imagePath,double price, double exPrice) {

        if (imagePath!=null&&!TextUtils.isEmpty(imagePath)) {
            ImageUtil.displayImageRectF(imagePath, shopSkuImage, 5);
        } else {
            ImageUtil.displayImageRectF(result.getPath(), shopSkuImage, 5);
        }
        etAmountShop.setMaxGoodsStorage(MaxCount);

        if (productDetailsActivity2.tag.equals("2")&&minAmount>1) {
            if (minAmount<MaxCount){
                if (productDetailsActivity2.getShopNum() <= minAmount){
                    // When the quantity needs raising, a positive exMinLimit (the regular minLimit
                    // from onEvent) takes priority over minAmount.
                    if (exMinLimit>0){
                        productDetailsActivity2.setShopNum(exMinLimit);
                    }else{
                        productDetailsActivity2.setShopNum(minAmount);
                    }
                }
                etAmountShop.setMinAmount(minAmount);
            }else{
                if(minAmount>MaxCount){
                    productDetailsActivity2.setShopNum(MaxCount);
                    etAmountShop.setMinAmount(MaxCount);
                }
            }
        } else {

            etAmountShop.setMinAmount(1L);
        }


        if (maxAmount > 1) {
            if (MaxCount > maxAmount) {
                etAmountShop.setMaxAmount(maxAmount);
            } else {
                etAmountShop.setMaxAmount(0L);
            }


        } else {
            etAmountShop.setMaxAmount(0L);
        }
        etAmountShop.setOnAmountChangeListener(buyAmount -> {
            productDetailsActivity2.setShopNum(buyAmount);

            // Example with exMaxLimit 10 and exMinLimit 2: quantity 12 or 1 uses exPrice, and
            // quantity 5 uses price. The host stores the df-formatted string, e.g. "8.00".
            if (exMaxLimit>0&&exMaxLimit<buyAmount){
                productDetailsActivity2.setShopPrice(df.format(Double.valueOf(exPrice)));
                String format = df.format(Double.valueOf(exPrice));
                Spannable WordtoSpanPrice = new SpannableString(format);
                WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.text_14))), format.length() - 2, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textShopSkuPrice.setText(WordtoSpanPrice);
            }else if (exMinLimit>0&&exMinLimit>buyAmount){
                productDetailsActivity2.setShopPrice(df.format(Double.valueOf(exPrice)));
                String format = df.format(Double.valueOf(exPrice));
                Spannable WordtoSpanPrice = new SpannableString(format);
                WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.text_14))), format.length() - 2, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textShopSkuPrice.setText(WordtoSpanPrice);
            }else{
                productDetailsActivity2.setShopPrice(df.format(Double.valueOf(price)));
                String format = df.format(Double.valueOf(price));
                Spannable WordtoSpanPrice = new SpannableString(format);
                WordtoSpanPrice.setSpan(new AbsoluteSizeSpan((int) (getResources().getDimension(R.dimen.text_14))), format.length() - 2, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textShopSkuPrice.setText(WordtoSpanPrice);
            }
        });
        // Applies the host's quantity after the listener is attached, with the same bounds as
        // BuyCount.
        etAmountShop.setBuyAmount(productDetailsActivity2.getShopNum());
    }


}
