/*
 * Android screen that confirms a multi-store order and then submits it. A JSON body is built from
 * the intent's order map, or from the last server preview once one exists, and posted under the
 * tag "confirm". The response is parsed into goodsOrdersEntity and rebuilds the address block,
 * totals and list adapters. Each user change (payment, delivery, urgency, logistics, coupons,
 * discount checkboxes, address) first edits goodsOrdersEntity in place and then calls refresh(),
 * so the next confirm body carries the choice back to the server. Saving posts the same body under
 * "save". Every server reply arrives in onDataSuccess and is dispatched by its tag.
 */
package com.c.tticar.ui.submit.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.ReductionListBean;
import com.c.tticar.common.entity.SerializableMap;
import com.c.tticar.common.entity.event.SubmitAddressEventBus;
import com.c.tticar.common.entity.event.TransportSearchEventBus;
import com.c.tticar.common.okhttp.formvc.MyCollectModel;
import com.c.tticar.common.okhttp.formvc.SubmitModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.LoadingDialog;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.ListenerScrollView;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.address.ChooseAddressActivity;
import com.c.tticar.ui.mine.address.ManageAddressActivity;
import com.c.tticar.ui.mine.coupon.activity.UserCouponActivity;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.submit.adapter.SubmitAdapter;
import com.c.tticar.ui.submit.adapter.SubmitDiscountAdapter;
import com.c.tticar.ui.submit.adapter.SubmitListener;
import com.c.tticar.ui.submit.adapter.SubmitPayAdapter;
import com.c.tticar.ui.submit.adapter.SubmitPupAdapter;
import com.c.tticar.ui.submit.adapter.SubmitUrgentLogisticAdapter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server results come back through the ViewInterFace callbacks, and per-store actions come from
 * the adapters through SubmitListener.onHandle. Address and transport picks arrive as event-bus
 * events, and layout changes of the root view are used to detect the soft keyboard.
 */
public class SubmitActivity extends BasePresenterActivity implements ViewInterFace, IEventBus, View.OnClickListener, View.OnLayoutChangeListener, SubmitListener {

    private TStatusView t_status_view;
    private RelativeLayout rl_save_order;
    private LinearLayout lin_submit_address;
    private LinearLayout submit_rel_address;
    private LinearLayout submit_rel_noaddress;
    private MyListView submit_listView;
    private MyListView pay_listView;
    private TextView tv_submit_name;
    private TextView tv_submit_phone;
    private TextView tv_submit_address;
    private TextView tv_submit_totalPrice_big;
    private TextView tv_submit_totalPrice_small;
    private SubmitAdapter adapter;
    /**
     * Latest parsed confirm response, and null until the first successful confirm. Pickers and
     * event handlers write their choices into it, and initRequestBody reads them back, so the
     * entity is the only place user edits live between requests.
     */
    private GoodsConfirmOrderEntity goodsOrdersEntity;
    private RelativeLayout top_back;
    /**
     * Content type for every request body built by initRequestBody.
     */
    private final MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by both picker methods: each call replaces it with a new dialog, and the item and
     * dismiss listeners close whatever dialog the field holds when they run.
     */
    private Dialog dialog;
    /**
     * Filled by showFkfsOrKdfs with the store's pay or send options. Its item listener reads it to
     * turn the clicked row into a type code.
     */
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.PayAndSendBean> lists = null;
    /**
     * Taken from the intent extra "orderinfo". Its "orderList" entry sets how many store entries
     * initRequestBody sends, and the whole map is sent unchanged before any preview has been
     * parsed.
     */
    private SerializableMap serializableMap;
    /**
     * True once a receiver address with a non-empty name and addr is known. onClick uses it to
     * choose between the choose-address and manage-address screens.
     */
    private boolean isTure = false;
    /**
     * Sent as receiverAddrId. The submit button refuses to save while it is empty, and it is
     * cleared whenever the confirm response or an address event carries no usable address.
     */
    private String addressId;

    /**
     * Comes from the intent extra "corderNo". It is copied into every store entry and into the top
     * level of each request body.
     */
    private String orderNo = "";
    /**
     * Full address text shown in the address block. The sticky tip under the title is shown only
     * when this is non-empty.
     */
    private String address;
    private MyListView narrive_listView;
    /**
     * Stored by onHandle before the statistics request and read when the "telephone" reply
     * arrives, so the chat opens with the id of the store that was tapped.
     */
    private String im;
    private ListenerScrollView submit_scrollview;
    /**
     * Built with this activity as the callback target. Every call passes a tag that comes back as
     * the first argument of onDataSuccess.
     */
    SubmitModel submitModel = new SubmitModel(this);
    private TextView showView;
    MyCollectModel myCollectModel = new MyCollectModel(this);

    private LinearLayout ll_tip_address;
    private TextView tv_tip_address;
    private FrameLayout fl_whole;
    /**
     * Maintained by onLayoutChange, where a shrinking root view counts as the keyboard being
     * shown. The scroll listener reads it to keep the address tip hidden while typing.
     */
    private boolean isKeyboardShow = false;
    /**
     * Lets the first successful confirm scroll the page to the top. Later refreshes keep the
     * user's scroll position.
     */
    private boolean isFirstIn = true;
    private LinearLayout ll_bottom_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit);
        WindowsUtil.setTitleCompat(this, "确认订单");
        // The launching intent must carry extras with a SerializableMap under "orderinfo".
        // initRequestBody dereferences this map on every request.
        serializableMap = (SerializableMap) getIntent().getExtras().get("orderinfo");
        orderNo = getIntent().getStringExtra("corderNo");
        isFirstIn = true;

        // Views must be bound before refresh(), because refresh() calls
        // t_status_view.showLoading() straight away.
        initView();
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //付款方式、快递方式选择弹框
    private void showFkfsOrKdfs(final int index, List<Object> objects, final int flag) {
        // Opens a bottom picker for one store's payment (flag 1) or delivery (flag 2) option. The
        // first element of objects must be the TextView showing the current choice; the listener
        // overwrites it with the picked name.
        showView = (TextView) objects.get(0);
        RelativeLayout mDialogView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_sub_psfs, null);
        mDialogView.setGravity(Gravity.BOTTOM);
        dialog = new Dialog(this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(mDialogView);
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Setting the window width to the display width makes the bottom-gravity sheet span the
        // whole screen.
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);

        View dismiss = mDialogView.findViewById(R.id.dialog_dismiss);
        dismiss.setOnClickListener(o -> dialog.dismiss());
        ListView listView1 = (ListView) mDialogView.findViewById(R.id.sub_listview_psfs);
        TextView tv_sub_choose_psfs = mDialogView.findViewById(R.id.tv_sub_choose_psfs);
        // Only flags 1 and 2 set lists. Any other flag would leave the options from the previous
        // picker in place.
        if (flag == 1) {  //支付方式
            tv_sub_choose_psfs.setText("请选择付款方式");
            lists = goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index).getPayList();
        } else if (flag == 2) {   //快递方式
            tv_sub_choose_psfs.setText("请选择快递方式");
            lists = goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index).getSendList();
        }
        listView1.setAdapter(new SubmitPupAdapter(this, lists));
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The label changes at once, before the guard below, so the row shows the pick
                // even while the new confirm request is still running.
                showView.setText(lists.get(arg2).getTypeName() + "");
                dialog.dismiss();
                // The guard makes sure the store at index still exists in the entity. The chosen
                // type is then written to payType or sendType, and refresh() re-confirms so the
                // fees and totals are recalculated on the server.
                if (goodsOrdersEntity != null && goodsOrdersEntity.getResult() != null && goodsOrdersEntity.getResult().getGoodsOrderDtos() != null && goodsOrdersEntity.getResult().getGoodsOrderDtos().size() > 0 && goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index) != null) {
                    if (flag == 1) {  //支付方式
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index).setPayType(lists.get(arg2).getType());
                    } else if (flag == 2) {   //快递方式
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index).setSendType(lists.get(arg2).getType());
                    }
                    refresh();
                }
            }
        });
        dialog.show();
    }
    /**
     * Opens a picker for one order-fee entry of one store: type "4" asks whether to expedite and
     * type "5" asks whether to name a logistics company. The options come from that fee entry's
     * own list.
     */
    private void showUrgentOrLogistic(int mainPosition, int subPosition, TextView textView, String type) {
        RelativeLayout mDialogView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_sub_psfs, null);
        mDialogView.setGravity(Gravity.BOTTOM);
        dialog = new Dialog(this, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(mDialogView);
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);

        View dismiss = mDialogView.findViewById(R.id.dialog_dismiss);
        dismiss.setOnClickListener(o -> dialog.dismiss());
        ListView listView1 = (ListView) mDialogView.findViewById(R.id.sub_listview_psfs);
        TextView tv_sub_choose_psfs = mDialogView.findViewById(R.id.tv_sub_choose_psfs);
        if ("4".equals(type)) {
            tv_sub_choose_psfs.setText("请选择是否加急");
        } else if ("5".equals(type)) {
            tv_sub_choose_psfs.setText("请选择是否指定物流");
        }
        // mainPosition selects the store and subPosition selects the fee entry inside it; both
        // must be valid for the current entity.
        List<GoodsOrderDtosBean.OrderFeeBean.ListBean> listBean = goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getOrderFeeList().get(subPosition).getList();
        listView1.setAdapter(new SubmitUrgentLogisticAdapter(this, listBean));
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                dialog.dismiss();
                // For the urgency picker the chosen value goes straight into the fee entry's
                // subType, followed by a re-confirm.
                if ("4".equals(type)) {
                    textView.setText(listBean.get(arg2).getName() + "");
                    if (listBean != null && listBean.size() > 0) {
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getOrderFeeList().get(subPosition).setSubType(listBean.get(arg2).getValue());
                        refresh();
                    }
                } else if ("5".equals(type)) {
                    // Only this option is applied here. Any other value opens
                    // MyTransportSearchActivity with the store id, both positions, the row index
                    // and the value. The final choice returns through the TransportSearchEventBus
                    // handler, which sets referId and subType and refreshes.
                    if ("50".equals(listBean.get(arg2).getValue())) { // 不需要指定物流
                        textView.setText(listBean.get(arg2).getName() + "");
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getOrderFeeList().get(subPosition).setSubType(listBean.get(arg2).getValue());
                        refresh();
                    } else {
                        MyTransportSearchActivity.open(getCurrentActivity(),goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getStoreId(), mainPosition, subPosition, arg2, listBean.get(arg2).getValue());
                    }
                }
            }
        });
        dialog.show();
    }



    /**
     * Binds the views and wires the back button, address block, keyboard detection, throttled
     * submit button and sticky address tip. It must run before any response is handled, because
     * onDataSuccess writes into these fields.
     */
    private void initView() {
        submit_scrollview = (ListenerScrollView) findViewById(R.id.submit_scrollview);
        t_status_view = (TStatusView) findViewById(R.id.t_status_view);
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        rl_save_order = (RelativeLayout) findViewById(R.id.rl_save_order);
        submit_listView = (MyListView) findViewById(R.id.submit_listView);
        pay_listView = (MyListView) findViewById(R.id.pay_listView);
        lin_submit_address = (LinearLayout) findViewById(R.id.lin_submit_address);
        tv_submit_name = (TextView) findViewById(R.id.tv_submit_name);
        tv_submit_phone = (TextView) findViewById(R.id.tv_submit_phone);
        tv_submit_address = (TextView) findViewById(R.id.tv_submit_address);
        tv_submit_totalPrice_big = (TextView) findViewById(R.id.tv_submit_totalPrice_big);
        tv_submit_totalPrice_small = (TextView) findViewById(R.id.tv_submit_totalPrice_small);
        submit_rel_address = (LinearLayout) findViewById(R.id.submit_rel_address);
        submit_rel_noaddress = (LinearLayout) findViewById(R.id.submit_rel_noaddress);
        ll_tip_address = findViewById(R.id.ll_tip_address);
        tv_tip_address = findViewById(R.id.tv_tip_address);
        narrive_listView = (MyListView) findViewById(R.id.narrive_listView);
        fl_whole = findViewById(R.id.fl_whole);
        ll_bottom_layout = findViewById(R.id.ll_bottom_layout);

        top_back.setOnClickListener(this);
        lin_submit_address.setOnClickListener(this);
        // Root layout changes feed onLayoutChange, which is the only place isKeyboardShow is
        // updated.
        fl_whole.addOnLayoutChangeListener(this);
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // sends one save request. The empty error handler keeps the subscription from crashing on
        // an error.
        RxView.clicks(rl_save_order)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        o -> {
                            MobclickAgent.onEvent(this,"sb_click_submit");
                            // Saving needs an address id. With none, only a toast is shown and no
                            // request is sent.
                            if (StringUtil.isEmpty(addressId)) {
                                ToastUtil.show(SubmitActivity.this, "请选择收获地址");
                            } else {
                                saveOrder();
                            }
                        },
                        throwable -> {
                        }
                );

        //越过收获地址view的时候，显示到title下面
        submit_scrollview.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Past the dp_110 offset the address block has scrolled under the title, so the tip
            // shows the address instead. It stays hidden while the keyboard is up or no address is
            // known, and hides again when scrolled back above the offset.
            if (y > getResources().getDimension(R.dimen.dp_110)) {
                if (isKeyboardShow) {
                    ll_tip_address.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(address)) {
                        ll_tip_address.setVisibility(View.GONE);
                    } else {
                        ll_tip_address.setVisibility(View.VISIBLE);
                        tv_tip_address.setText(address);
                    }

                }
            } else {
                ll_tip_address.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Builds the JSON body shared by confirm and save. Before any preview exists,
     * goodsOrdersEntity is null and the intent map is sent as is. After that, for each index i of
     * the intent's orderList, the i-th store of the entity becomes one entry with goods, fee list,
     * reductions, pay/send types, remark and totals. Example: an orderList of 2 and an entity with
     * 2 stores gives orderList:[store0, store1] plus allFee, allMoney, receiverAddrId and any
     * order-level reductions. The entity's store list must be at least as long as orderList.
     */
    private RequestBody initRequestBody() {
        Gson g = new Gson();
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> orderGoodListMap = (HashMap<String, Object>) serializableMap.getMap();
        List orderList = (List) orderGoodListMap.get("orderList");
        if (goodsOrdersEntity != null && goodsOrdersEntity.getResult() != null) {
            // An empty or missing orderList leaves param as an empty map, so the body is just
            // "{}".
            if (orderList == null || orderList.size() <= 0) {//不处理
            } else {
                List orderTotalList = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    GoodsOrderDtosBean goodsOrderDtosBean = null;
                    // If the entity has no store list, every index is skipped and orderList is
                    // sent empty.
                    if (goodsOrdersEntity.getResult().getGoodsOrderDtos() != null && goodsOrdersEntity.getResult().getGoodsOrderDtos().size() > 0) {
                        goodsOrderDtosBean = goodsOrdersEntity.getResult().getGoodsOrderDtos().get(i);
                    } else {
                        continue;
                    }
                    if (goodsOrderDtosBean == null) {
                        continue;
                    }
                    // One map per store. Keys are only added for lists that have content, so an
                    // empty goods, fee or reduction list leaves its key out rather than sending an
                    // empty array.
                    HashMap<String, Object> orderListMap = new HashMap<>();
                    if (goodsOrderDtosBean.getGoodsOrderGoodsList() == null || goodsOrderDtosBean.getGoodsOrderGoodsList().size() <= 0) {//不处理
                    } else {
                        List<Map<String, Object>> lists = new ArrayList<>();
                        for (int k = 0; k < goodsOrderDtosBean.getGoodsOrderGoodsList().size(); k++) {
                            // Each goods line carries ids, prices, count and SKU data unchanged
                            // from the last preview, so the server can recalculate from the same
                            // lines.
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("goodsId", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getGoodsId());
                            map2.put("price", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getPrice());
                            map2.put("count", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getCount());
                            map2.put("skuId", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getSkuId());
                            map2.put("cgoodsPrice", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getCgoodsPrice());
                            map2.put("toBuyId", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getToBuyId());
                            map2.put("skuName", goodsOrderDtosBean.getGoodsOrderGoodsList().get(k).getSkuName());
                            lists.add(map2);
                        }
                        orderListMap.put("orderGoodsList", lists);
                    }

                    List<Map<String,Object>> orderFeeList = new ArrayList<>();
                    if (goodsOrderDtosBean.getOrderFeeList() == null || goodsOrderDtosBean.getOrderFeeList().size() <= 0) {//不处理
                    } else {
                        for (int j = 0; j < goodsOrderDtosBean.getOrderFeeList().size(); j++) {
                            GoodsOrderDtosBean.OrderFeeBean orderFeeBean = goodsOrderDtosBean.getOrderFeeList().get(j);
                            // Null fee entries are skipped. subType and referId carry the urgency
                            // and logistics choices made in the pickers and the transport event.
                            if (orderFeeBean != null) {
                                Map<String,Object> orderFeeMap = new HashMap<>();
                                orderFeeMap.put("subType", orderFeeBean.getSubType());
                                orderFeeMap.put("type", orderFeeBean.getType());
                                orderFeeMap.put("value", orderFeeBean.getValue());
                                orderFeeMap.put("referId", orderFeeBean.getReferId());
                                orderFeeList.add(orderFeeMap);
                            }
                        }
                        orderListMap.put("orderFeeList", orderFeeList);
                    }
                    List<Map<String, Object>> orderReductionList = new ArrayList<>();
                    if (goodsOrderDtosBean.getReductionList() == null || goodsOrderDtosBean.getReductionList().size() <= 0) {//不处理
                    } else {
                        for (int j = 0; j < goodsOrderDtosBean.getReductionList().size(); j++) {
                            GoodsOrderDtosBean.ReductionListBean reductionListBean = goodsOrderDtosBean.getReductionList().get(j);
                            // Store-level reductions carry the coupon choices: referId is the
                            // coupon id from UserCouponActivity, and subType is whatever the
                            // checkbox or coupon-result code last set.
                            if (reductionListBean != null) {
                                Map<String, Object> reductionMap = new HashMap<>();
                                reductionMap.put("subType", reductionListBean.getSubType());
                                reductionMap.put("type", reductionListBean.getType());
                                reductionMap.put("value", reductionListBean.getValue());
                                reductionMap.put("referId", reductionListBean.getReferId());
                                reductionMap.put("memo", reductionListBean.getMemo());
                                orderReductionList.add(reductionMap);
                            }
                        }
                        orderListMap.put("orderReductionList", orderReductionList);
                    }
                    orderListMap.put("payType", goodsOrderDtosBean.getPayType());
                    orderListMap.put("sendType", goodsOrderDtosBean.getSendType());
                    orderListMap.put("remark", goodsOrderDtosBean.getRemark());
                    orderListMap.put("totalFee", goodsOrderDtosBean.getTotalFee());
                    orderListMap.put("totalCount", goodsOrderDtosBean.getTotalCount());
                    orderListMap.put("totalMoney", goodsOrderDtosBean.getTotalMoney());
                    orderListMap.put("sellStoreId", goodsOrderDtosBean.getStoreId());
                    // The same order number is attached to each store entry as well as to the top
                    // level below.
                    orderListMap.put("corderNo", orderNo);
                    orderTotalList.add(orderListMap);
                }
                param.put("corderNo", orderNo);
                param.put("orderList", orderTotalList);
                param.put("allFee", goodsOrdersEntity.getResult().getAllFee());
                param.put("allMoney", goodsOrdersEntity.getResult().getAllMoney());
                // addressId is null or empty until an address is known. In that case
                // receiverAddrId goes out as null or an empty string.
                param.put("receiverAddrId", addressId);
                // Order-level reductions use the same five fields as store-level ones and hold the
                // choices made through the discount list and type "2" coupon results.
                if (goodsOrdersEntity.getResult().getReductionList() == null || goodsOrdersEntity.getResult().getReductionList().size() <= 0) {//不处理
                } else {
                    List reductionXList = new ArrayList<>();
                    List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.ReductionListBean> reductionListBeanXList = goodsOrdersEntity.getResult().getReductionList();
                    for (int i = 0; i < reductionListBeanXList.size(); i++) {
                        Map<String, Object> reductinXMap = new HashMap<>();
                        reductinXMap.put("subType", reductionListBeanXList.get(i).getSubType());
                        reductinXMap.put("type", reductionListBeanXList.get(i).getType());
                        reductinXMap.put("value", reductionListBeanXList.get(i).getValue());
                        reductinXMap.put("referId", reductionListBeanXList.get(i).getReferId());
                        reductinXMap.put("memo", reductionListBeanXList.get(i).getMemo());
                        reductionXList.add(reductinXMap);
                    }
                    param.put("reductionList", reductionXList);
                }
            }
        } else {
            // Until the first confirm has been parsed, the original request map from the intent is
            // serialized directly.
            param = orderGoodListMap;
        }

        RequestBody body = null;
        String s = "";
        try {
            s = g.toJson(param);
        } catch (Exception e) {
            // If Gson cannot serialize the map, null is returned and the model call receives a
            // null body.
            return body;
        }
        body = RequestBody.create(JSONS, s);
        return body;
    }

    /**
     * 订单确认
     */
    private void getOrderConfim() {
        // Sends the current choices under tag "confirm". The reply rebuilds the screen in
        // onDataSuccess.
        RequestBody requestBody = initRequestBody();
        submitModel.getOrderConfim("confirm", requestBody, this);
    }

    /**
     * 保存订单
     */
    private void saveOrder() {
        // Uses the same body as confirm, so the saved order matches the last preview plus any
        // remarks typed since then. The reply is handled under tag "save".
        RequestBody requestBody = initRequestBody();
        submitModel.getOrderSave("save", requestBody, this);
    }

    //接口解析，需要处理一下，收获地址为null的情况
    private GoodsConfirmOrderEntity parse(Object data) {
        // org.json's get throws JSONException when a key is absent, so a response without "result"
        // or "receiverAddrDto" makes this method return null. An address value that is null or
        // empty text is removed before Gson maps the response, so the entity then has no address
        // object at all.
        GoodsConfirmOrderEntity goodsOrdersEntity = null;
        if (data != null) {
            JSONObject dataObj = (JSONObject) data;
            try {
                JSONObject result = (JSONObject) dataObj.get("result");
                Object receiverAddrJson = result.get("receiverAddrDto");
                if (receiverAddrJson == null || StringUtil.isEmpty(receiverAddrJson.toString())) {
                    result.remove("receiverAddrDto");
                }
                Gson gson = new Gson();
                goodsOrdersEntity = gson.fromJson(dataObj.toString(), GoodsConfirmOrderEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return goodsOrdersEntity;
    }

    //电话统计
    private void telephoneStatistics(String storeId) {
        // The request is tagged "telephone", and its reply opens the chat with the im stored by
        // onHandle. The device id from ConnecStatusUtils identifies the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("tostoreid", storeId);
        params.put("equcode", ConnecStatusUtils.getAndroidId(this));
        params.put("ctype", "2"); // 2 代表chat
        params.put("callnum", "");
        myCollectModel.telephoneStatistics("telephone", this, params);


    }

    /**
     * Single entry point for every server reply, dispatched by tag. Loading is hidden and the
     * content shown before parsing. Any exception, such as a missing JSON key in a save reply,
     * lands in the catch below, which shows the reply's msg in a dialog.
     */
    @Override
    public void onDataSuccess(String tag, Object data) {
        LoadingDialog.hide();
        submit_scrollview.setVisibility(View.VISIBLE);
        try {
            switch (tag) {
                case "confirm":
                    if (data != null) {
                        // Parsing may yield null. A toast is shown and the screen keeps its
                        // previous entity and views.
                        GoodsConfirmOrderEntity parsedEntity = parse(data);
                        if (parsedEntity == null) {
                            ToastUtil.show(this, "数据为空或者解析失败。");
                            return;
                        }
                        goodsOrdersEntity = parsedEntity;
                        if (goodsOrdersEntity.isSuccess()) {
                            //先判断地址是否为null ,如果真的没有给用户一个判断
                            if (goodsOrdersEntity.getResult().getReceiverAddrDto() != null && !TextUtils.isEmpty(goodsOrdersEntity.getResult().getReceiverAddrDto().getName()) && !TextUtils.isEmpty(goodsOrdersEntity.getResult().getReceiverAddrDto().getAddr())) {
                                isTure = true;
                                submit_rel_address.setVisibility(View.VISIBLE);
                                submit_rel_noaddress.setVisibility(View.GONE);
                                addressId = goodsOrdersEntity.getResult().getReceiverAddrDto().getAddrId();
                                tv_submit_name.setText("姓名：" + goodsOrdersEntity.getResult().getReceiverAddrDto().getName());
                                tv_submit_phone.setText(goodsOrdersEntity.getResult().getReceiverAddrDto().getTel());
                                // The tip text joins province, city, area and street without
                                // separators, prefixed with the label.
                                address = "收货地址：" + goodsOrdersEntity.getResult().getReceiverAddrDto().getProvinceName() + goodsOrdersEntity.getResult().getReceiverAddrDto().getCityName() + goodsOrdersEntity.getResult().getReceiverAddrDto().getAreaName() + goodsOrdersEntity.getResult().getReceiverAddrDto().getAddr();
                                tv_submit_address.setText(address);
                                // With an address the bottom area gets a dp_70 margin, and with
                                // none only dp_10. The parameters are rebuilt on every confirm, so
                                // the margin always matches the current address state.
                                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_70);
                                ll_bottom_layout.setLayoutParams(layoutParams);
                            } else {
                                isTure = false;
                                addressId = "";
                                address = "";
                                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_10);
                                ll_bottom_layout.setLayoutParams(layoutParams);
                                submit_rel_noaddress.setVisibility(View.VISIBLE);
                                submit_rel_address.setVisibility(View.GONE);
                            }

                            // Fee summary rows come straight from the result's feeList. A new
                            // adapter is built on every confirm.
                            SubmitPayAdapter payAdapter = new SubmitPayAdapter(this, goodsOrdersEntity.getResult().getFeeList());
                            pay_listView.setAdapter(payAdapter);
                            if (!TextUtils.isEmpty(goodsOrdersEntity.getResult().getAllMoney())) {
                                // The total is split at the decimal point for two text sizes.
                                // Example: "128.50" shows "128" big and ".50" small, while "128"
                                // has no dot and shows "128" with ".00".
                                String a[] = goodsOrdersEntity.getResult().getAllMoney().split("\\.");
                                if (a.length > 1) {
                                    tv_submit_totalPrice_big.setText(a[0]);
                                    tv_submit_totalPrice_small.setText("." + a[1]);
                                } else {
                                    tv_submit_totalPrice_big.setText(goodsOrdersEntity.getResult().getAllMoney());
                                    tv_submit_totalPrice_small.setText(".00");
                                }
                            }

                            // A fresh adapter is bound to the new store list on each confirm. The
                            // positions it reports index into the goodsOrdersEntity that is
                            // current when a callback fires.
                            adapter = new SubmitAdapter(this, this);
                            adapter.setData(goodsOrdersEntity.getResult().getGoodsOrderDtos());
                            submit_listView.setAdapter(adapter);
                            adapter.onCouponItemClick(new SubmitAdapter.OnCouponItemClick() {
                                @Override
                                public void itemPosition(int mainPosition, int subPosition) {
                                    // Store coupon rows open the coupon picker with type "1". The
                                    // positions are echoed back in the result so onActivityResult
                                    // can write to the same reduction.
                                    ReductionListBean reductionListBean = goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition);
                                    openUserCouponActivity(reductionListBean.getReferId(), reductionListBean.getSellStoreIds(), reductionListBean.getCouponCheckGoodsIds(), reductionListBean.getSellStoreMoneys(), mainPosition, subPosition, "1");
                                }

                                @Override
                                public void checkChange(int mainPosition, int subPosition, boolean checked) {
                                    // A checked box sets subType "32" and an unchecked box sets
                                    // "31". refresh() runs only when the value actually changes,
                                    // so the rebound list reporting its current state does not
                                    // start another confirm and loop.
                                    if (checked){
                                        if (!"32".equals(goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).getSubType())){
                                            goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("32");
                                            refresh();
                                        }else {
                                            goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("32");
                                        }
                                    }else {
                                        if (!"31".equals(goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).getSubType())){
                                            goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("31");
                                            refresh();
                                        }else {
                                            goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("31");
                                        }
                                    }

                                }
                            });
                            //加急、选择物流加监
                            adapter.setOnUrgentLogisticClick(new SubmitAdapter.OnUrgentLogisticClick() {
                                @Override
                                public void itemPosition(int mainPosition, int subPosition, TextView textView, String type) {
                                    // Fee rows of type "4" or "5" open the shared option picker
                                    // for that store and fee entry.
                                    showUrgentOrLogistic(mainPosition, subPosition, textView, type);
                                }
                            });
                            // Order-level discounts use the same callback interface. Lookups
                            // ignore mainPosition and index only the result's own reduction list,
                            // and the coupon picker is opened with type "2".
                            SubmitDiscountAdapter submitDiscountAdapter = new SubmitDiscountAdapter(this, 0, goodsOrdersEntity.getResult().getReductionList(), new SubmitAdapter.OnCouponItemClick() {
                                @Override
                                public void itemPosition(int mainPosition, int subPosition) {
                                    ReductionListBean reductionListBean = goodsOrdersEntity.getResult().getReductionList().get(subPosition);
                                    openUserCouponActivity(reductionListBean.getReferId(), reductionListBean.getSellStoreIds(), reductionListBean.getCouponCheckGoodsIds(), reductionListBean.getSellStoreMoneys(), mainPosition, subPosition, "2");
                                }

                                @Override
                                public void checkChange(int mainPosition, int subPosition, boolean checked) {
                                    // Same checkbox rule as for store reductions: "32" when
                                    // checked, "31" when unchecked, and a re-confirm only on a
                                    // real change.
                                    if (checked){
                                        if (!"32".equals(goodsOrdersEntity.getResult().getReductionList().get(subPosition).getSubType())){
                                            goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("32");
                                            refresh();
                                        }else {
                                            goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("32");
                                        }
                                    }else {
                                        if (!"31".equals(goodsOrdersEntity.getResult().getReductionList().get(subPosition).getSubType())){
                                            goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("31");
                                            refresh();
                                        }else {
                                            goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("31");
                                        }
                                    }
                                }
                            });
                            narrive_listView.setAdapter(submitDiscountAdapter);
                            // Ends the loading state started by refresh().
                            if (t_status_view != null) {
                                t_status_view.finish();
                            }
                            if (isFirstIn){
                                submit_scrollview.smoothScrollTo(0, 0);
                                isFirstIn = false;
                            }
                            // A successful confirm ends here. Without this return, control would
                            // fall into the save branch.
                            return;
                        } else {
                            ToastUtil.show(this, goodsOrdersEntity.getMsg());
                        }
                    }
                    // 未成功的确认结果继续按保存结果处理
                case "save":
                    // A save reply must be a JSONObject with a boolean "success". getString throws
                    // when "payIds" is missing, which is handled by the outer catch.
                    JSONObject object = (JSONObject) data;
                    //根据返回值success 判断
                    boolean success = object.getBoolean("success");
                    if (success) {
                        JSONObject result = object.getJSONObject("result");
                        String payIds = result.getString("payIds");
                        Log.d("TAG", payIds);
                        // An empty, null or "null" payIds means nothing is left to pay, so a
                        // completion dialog is shown instead of the payment screen. Otherwise
                        // PaymentActivity gets the pay ids, and onActivityResult handles its
                        // result.
                        if (result.getString("payIds") == null || TextUtils.isEmpty(result.getString("payIds")) || "null".equals(result.getString("payIds"))) {
                            //表明是不需要支付，但是弹出框
                            //下支付订单成功后显示的布局
                            LayoutInflater inflaterDl = LayoutInflater.from(SubmitActivity.this);
                            LinearLayout layout = (LinearLayout) inflaterDl.inflate(R.layout.submit_dialog_ok, null);
                            layout.setGravity(Gravity.CENTER);
                            // show() comes before setContentView on the window because AlertDialog
                            // installs its own layout when first shown, which would replace a view
                            // set earlier.
                            final Dialog dialog = new AlertDialog.Builder(SubmitActivity.this).create();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                            dialog.getWindow().setContentView(layout);
                            Button submit_btn_ok = (Button) layout.findViewById(R.id.submit_btn_ok);
                            submit_btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming the dialog opens the order list on "tab0" and
                                    // closes this screen.
                                    Intent intent = new Intent(SubmitActivity.this, MyOrderActivity.class);
                                    intent.putExtra("tab", "tab0");
                                    startActivity(intent);
                                    SubmitActivity.this.finish();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            //跳转支付
                            startActivityForResult(new Intent(SubmitActivity.this, PaymentActivity.class).putExtra("orderId", result.getString("payIds")), 100);
                        }
                    } else {
                        ToastUtil.show(SubmitActivity.this, object.optString("msg"));
                    }
                    break;

                case "telephone":
                    // Reached after the statistics request succeeds. The chat opens with the im
                    // saved by onHandle.
                    MobclickAgent.onEvent(this,"sb_into_chat");
                    WindowsUtil.loginEaseChat(this, false, false, im, "");

                    break;

            }

        } catch (Exception e) {
            // data is expected to be the server JSON here. Its msg is shown in a dialog, and a
            // second failure, for example on a non-JSON reply, is only printed.
            LoadingDialog.hide();
            JSONObject o = (JSONObject) data;
            try {
                String arrString =  o.optString("msg");
                AlertDialogUtil.SubmitShow(this,arrString);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.getMessage();
        }
    }

    //type作用，  1 商家优惠券，2 订单优惠券
    private void openUserCouponActivity(Long couponId,String sellStoreIds, String couponCheckGoodsIds, String sellStoreMoneys, int mainPosition, int subPosition, String type) {
        // Opens the coupon picker with request code 10086. mainPosition, subPosition and type are
        // passed so the result can be written back to the exact reduction entry they came from.
        MobclickAgent.onEvent(this,"sb_user_coupon");
        Intent intent = new Intent(this, UserCouponActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("sellStoreIds", sellStoreIds);
        intent.putExtra("couponCheckGoodsIds", couponCheckGoodsIds);
        intent.putExtra("sellStoreMoneys", sellStoreMoneys);
        intent.putExtra("mainPosition", mainPosition);
        intent.putExtra("subPosition", subPosition);
        intent.putExtra("type", type);
        startActivityForResult(intent, 10086);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.lin_submit_address:
                // Static flags on MainActivity are set before the address screen starts: isZero is
                // true only when no address is known yet, in which case the manage screen opens
                // instead of the chooser.
                MainActivity.isAddress = true;
                if (isTure) {
                    MainActivity.isZero = false;
                    intent = new Intent(this, ChooseAddressActivity.class);
                } else {
                    MainActivity.isZero = true;
                    intent = new Intent(SubmitActivity.this, ManageAddressActivity.class);
                }
                // The address chosen there comes back through the SubmitAddressEventBus handler,
                // not through the result intent.
                startActivityForResult(intent, 6);
                break;
            case R.id.top_back:
                SubmitActivity.this.finish();
                break;

        }
    }

    @Override
    public void onFailture(Throwable e) {
        // Network failures switch the status view to its error state, and the loading dialog is
        // closed.
        t_status_view.showError(e);
        LoadingDialog.hide();
    }

    @Override
    public void onErrorStatus(boolean status) {
        LoadingDialog.hide();
    }

    @Subscribe
    public void onEvent(SubmitAddressEventBus event) {
        // An event with a non-empty name selects that address id. Anything else clears the
        // address. Either way the screen re-confirms, and the server returns the address block for
        // receiverAddrId.
        if (event.getName() != null && !TextUtils.isEmpty(event.getName())) {
            isTure = true;
            addressId = event.getAddressId();
        } else {
            isTure = false;
            addressId = "";
        }
        refresh();
    }

    @Subscribe
    public void onEvent(TransportSearchEventBus event) {
        // The event's positions must match the store and fee entry that opened
        // MyTransportSearchActivity in the current entity. referId holds the chosen carrier and
        // subType the returned code, and both are sent on the next confirm.
        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(event.getMainPositon()).getOrderFeeList().get(event.getSubPosition()).setReferId(event.getSelectValue());
        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(event.getMainPositon()).getOrderFeeList().get(event.getSubPosition()).setSubType(event.getSubType());
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 from any child screen opens the order list and closes this screen.
        // This check runs before and apart from the coupon handling below.
        if (resultCode == 100) {
            MyOrderActivity.open(this, "tab0");
            finish();
        }

        if (requestCode == 10086 && data != null) {
            //获取携带回来的 优惠卡 主键
            long couponId = data.getLongExtra("couponId",0 );
            int mainPosition = data.getIntExtra("mainPosition", 0);
            int subPosition = data.getIntExtra("subPosition", 0);
            String type = data.getStringExtra("type");
            if (!TextUtils.isEmpty(type)) {
                // Type "1" writes to the reduction at mainPosition/subPosition of a store, and
                // type "2" writes to the order-level list at subPosition. Example: couponId 0
                // gives subType "2", and any other id gives "1" with referId set to that id.
                if ("1".equals(type)) {
                    goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setReferId(couponId);
                    // 表示不使用优惠券
                    if (couponId == 0){
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("2");
                    }else {
                        goodsOrdersEntity.getResult().getGoodsOrderDtos().get(mainPosition).getReductionList().get(subPosition).setSubType("1");
                    }
                } else if ("2".equals(type)) {
                    goodsOrdersEntity.getResult().getReductionList().get(subPosition).setReferId(couponId);
                    if (couponId == 0){//表示不使用使用优惠券
                        goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("2");
                    }else {
                        goodsOrdersEntity.getResult().getReductionList().get(subPosition).setSubType("1");
                    }
                }
            }
            // Runs whenever a coupon result carries data, even without a type, so the preview is
            // recalculated on return.
            refresh();
        }
    }

    private void refresh() {
        // Every user change goes through here: show loading, then post confirm with the edited
        // entity. The reply rebuilds all lists.
        t_status_view.showLoading();
        getOrderConfim();
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Log.d("TAG", "bottom : " + bottom + " , oldBottom : " + oldBottom);
        // The root view's bottom edge shrinking, for example from 1900 to 1200, is taken as the
        // keyboard opening, and the tip is hidden at once. Any other change, including growth
        // back, marks the keyboard as closed.
        if (bottom < oldBottom) {
            isKeyboardShow = true;
            ll_tip_address.setVisibility(View.GONE);
        } else {
            isKeyboardShow = false;
        }
    }

    /**
     * @param flag 1 付款方式、2 快递方式、3 备注、4 点击chat
     * @param im   chat用的im
     */
    @Override
    public void onHandle(int flag, List<Object> objects, int index, String remark, String im, String storeId) {
        // Flags 1 and 2 open the pay or delivery picker for store index. Flag 3 stores the remark
        // in the entity without refreshing, so it is sent with the next confirm or save. Flag 4
        // stores im and sends the call statistics, and the chat opens when that reply arrives.
        if (flag == 1) {
            showFkfsOrKdfs(index, objects, 1);
        } else if (flag == 2) {
            showFkfsOrKdfs(index, objects, 2);
        } else if (flag == 3) {
            if (goodsOrdersEntity != null && goodsOrdersEntity.getResult() != null && goodsOrdersEntity.getResult().getGoodsOrderDtos() != null && goodsOrdersEntity.getResult().getGoodsOrderDtos().size() > 0 && goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index) != null) {
                goodsOrdersEntity.getResult().getGoodsOrderDtos().get(index).setRemark(remark);
            }
        } else if (flag == 4) {
            this.im = im;
            telephoneStatistics(storeId);
        }
    }
}
