/*
 * Renders orders as three nested levels of RecyclerView: each outer row holds one BigOrderBean,
 * and its inner MainItemAdapter makes one row per sub-order. Each sub-order row holds either a
 * horizontal thumbnail strip (ImageItemAdapter) or a vertical list of full goods rows
 * (GoodItemAdapter). The outer row's status string picks which action buttons show, and their
 * clicks reach ManageOrderListener, some only after a confirmation dialog; selection checkboxes
 * report to CheckBoxListener. The isDetail flag, read at every level, switches between list and
 * detail layouts.
 */
package com.c.tticar.ui.order.myorder.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.order.BigOrderBean;
import com.c.tticar.common.entity.responses.order.OrderBean;
import com.c.tticar.common.entity.responses.order.OrderBeanGoods;
import com.c.tticar.common.utils.AlertDialogUtil;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.CenteredImageSpan;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.ui.order.aftersale.ReplacementDetailsActivity;
import com.c.tticar.ui.order.listen.CheckBoxListener;
import com.c.tticar.ui.order.listen.ManageOrderListener;
import com.c.tticar.ui.order.myorder.OrderDetailActivity;
import com.c.tticar.ui.order.myorder.activity.LookCommentActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.shopcart.interfaces.WaitReceiverInterface;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and each
 * bind method casts them to the holder class its own onCreateViewHolder built.
 */
public class BaseOrderAdapter extends RecyclerView.Adapter {

    /**
     * One entry per outer row. setOrderList replaces this reference without copying or notifying,
     * so callers must trigger a refresh themselves; a null list counts as empty in getItemCount.
     */
    private List<BigOrderBean> mListGoods = new ArrayList<>();
    /**
     * type turns on the selection checkboxes in sub-order rows only when it is 3 or 5. flag is set
     * to 1 by the delete handler and to 2 by the close handler, then read twice: by showDeletePop
     * to choose the dialog layout and by the dialog's confirm handler when tapped, so the action
     * follows the value at tap time.
     */
    private int type, flag;
    /**
     * true on the detail screen. There it hides the action bar, shows payment info and the fee
     * list, and drops the big-order header. It also shows every goods item as a full row, colours
     * prices differently and sends goods taps to the product page.
     */
    private boolean isDetail;
    private Context mContext;
    /**
     * Receives every order action; it must be set through its setter before rows can be tapped,
     * since the button handlers call it directly.
     */
    private ManageOrderListener manageOrderListener;
    /**
     * Called with the outer row position and the requested check state whenever a selection
     * checkbox is tapped.
     */
    private CheckBoxListener checkBoxListener;
    /**
     * Content of the dialog most recently built by showUrgentPop or showDeletePop; each dialog
     * wires its buttons to the layout inflated in the same call.
     */
    private LinearLayout layout;

    /**
     * flag starts at 0 and both listeners at null until their setters run.
     */
    public BaseOrderAdapter(Context context, int type, boolean isDetail) {
        mContext = context;
        this.type = type;
        this.isDetail = isDetail;
    }

    public void setManageOrderListener(ManageOrderListener manageOrderListener) {
        this.manageOrderListener = manageOrderListener;
    }

    public void setCheckBoxListener(CheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public void setOrderList(List<BigOrderBean> goodsList) {
        mListGoods = goodsList;
    }

    /**
     * Returns the same list object the adapter displays, so changes made through it alter what the
     * next bind shows.
     */
    public List<BigOrderBean> getOrderList() {

        return mListGoods;
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size; a list of 4 orders gives 4 outer
        // rows.
        return mListGoods != null && mListGoods.size() > 0 ? mListGoods.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_ attributes, so explicit params
        // give the row full width and content height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_order_main_recycler, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        MainViewHolder holder = new MainViewHolder(view);
        return holder;
    }

    /**
     * Runs on every bind and rebind. It builds a new inner adapter and layout manager. It then
     * resets the spacer, tags, labels, button visibility, click listeners and action bar, because
     * a recycled holder still carries what the previous order set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainViewHolder viewHolder = (MainViewHolder) holder;

        //订单
        MainItemAdapter itemAdapter = new MainItemAdapter(mContext, mListGoods.get(position), position);
        // The inner adapter gets this order and its outer position; that position is what checkbox
        // taps report to checkBoxListener.
        viewHolder.swipeRecyclerLayout.setAdapter(itemAdapter);
        // This manager refuses vertical scrolling, so the inner list lays out all its sub-order
        // rows at full height and only the outer list scrolls.
        LinearLayoutManager ms = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewHolder.swipeRecyclerLayout.setLayoutManager(ms);
        // A fresh pool per bind keeps the inner list from sharing recycled sub-order holders with
        // other outer rows.
        viewHolder.swipeRecyclerLayout.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // The top spacer is hidden for the first row only: rows 0, 1 and 2 get gone, visible and
        // visible.
        if (position == 0) {
            viewHolder.view_parent_head.setVisibility(View.GONE);
        } else {
            viewHolder.view_parent_head.setVisibility(View.VISIBLE);
        }
        // Any exception while binding is caught below. One example is a null status string, since
        // a switch on a null String throws NullPointerException. The error is logged and the
        // action bar is hidden for that row.
        try {
            // Every action button is tagged with the order id as text; the click handlers below
            // capture the id directly rather than reading the tag.
            String id = String.valueOf(mListGoods.get(position).getOrderId());
            viewHolder.btClose.setTag(id);
            viewHolder.btTxJiedan.setTag(id);
            viewHolder.btDelete.setTag(id);
            viewHolder.btnBuyAgain.setTag(id);
            viewHolder.btnEvaluate.setTag(id);
            viewHolder.btnLookComments.setTag(id);
            viewHolder.btTxFahuo.setTag(id);
            viewHolder.btCheckTransport.setTag(id);
            viewHolder.btOkShouhuo.setTag(id);
            viewHolder.btDaifukuan.setTag(id);
            BigOrderBean bigOrderBean = mListGoods.get(position);

            // The count label is built from a literal prefix, the total count and a suffix ending
            // in the currency sign. The paid amount, converted with String.valueOf, goes into its
            // own view beside it.
            viewHolder.tvGoodCount.setText(WindowsUtil.concatString("共", String.valueOf(bigOrderBean.getTotalCount()), "件商品 合计：¥"));
            viewHolder.tvGoodPrice.setText(String.valueOf(bigOrderBean.getRealPayMoney()));
            // Each case sets all eleven buttons, hiding the ones it does not want and showing the
            // rest, so a recycled holder never keeps a button from an earlier order. A status not
            // listed changes no button, leaving whatever the layout or the previously bound order
            // set.
            switch (bigOrderBean.getStatus()) {
                // Status 22: only btClose and btDaifukuan are shown.
                case "22":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);

                    viewHolder.btClose.setVisibility(View.VISIBLE);
                    viewHolder.btDaifukuan.setVisibility(View.VISIBLE);
                    break;
                // Status 1: only btTxJiedan and btClose are shown.
                case "1":
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);

                    viewHolder.btTxJiedan.setVisibility(View.VISIBLE);
                    viewHolder.btClose.setVisibility(View.VISIBLE);

                    break;
                // Statuses 33 and 32: only btTxFahuo is shown.
                case "33":
                case "32":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.VISIBLE);
                    break;
                // Status 90: btTxFahuo plus the urgent button.
                case "90":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);

                    //提醒发货按钮
                    viewHolder.btTxFahuo.setVisibility(View.VISIBLE);
                    //加急按钮
                    viewHolder.btnOrderUrgent.setVisibility(View.VISIBLE);
                    break;
                // Status 44: btCheckTransport and btOkShouhuo.
                case "44":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.VISIBLE);
                    viewHolder.btOkShouhuo.setVisibility(View.VISIBLE);
                    break;
                // Statuses 12, 15, 25 and 77: btDelete only.
                case "12":
                case "15":
                case "25":
                case "77":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btDelete.setVisibility(View.VISIBLE);
                    break;
                // Statuses 66 and 55: evaluate, buy again and delete.
                case "66":
                case "55":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.VISIBLE);
                    viewHolder.btnBuyAgain.setVisibility(View.VISIBLE);
                    viewHolder.btDelete.setVisibility(View.VISIBLE);
                    break;
                // Status 88 shows the same three buttons as 66 and 55.
                case "88":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnLookComments.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.VISIBLE);
                    viewHolder.btnEvaluate.setVisibility(View.VISIBLE);
                    viewHolder.btDelete.setVisibility(View.VISIBLE);
                    break;
                // Status 89: buy again, view comments and delete, with evaluate hidden.
                case "89":
                    viewHolder.btTxJiedan.setVisibility(View.GONE);
                    viewHolder.btDaifukuan.setVisibility(View.GONE);
                    viewHolder.btClose.setVisibility(View.GONE);
                    viewHolder.btTxFahuo.setVisibility(View.GONE);
                    viewHolder.btCheckTransport.setVisibility(View.GONE);
                    viewHolder.btOkShouhuo.setVisibility(View.GONE);
                    viewHolder.btnEvaluate.setVisibility(View.GONE);
                    viewHolder.btnOrderUrgent.setVisibility(View.GONE);
                    viewHolder.btnBuyAgain.setVisibility(View.VISIBLE);
                    viewHolder.btnLookComments.setVisibility(View.VISIBLE);
                    viewHolder.btDelete.setVisibility(View.VISIBLE);
                    break;
            }
            // Captured in a local so each lambda below acts on this order. The listeners are
            // replaced on every bind, so a recycled holder never acts on an older order.
            String gId = bigOrderBean.getOrderId();
            viewHolder.btTxJiedan.setOnClickListener(v ->
                    // 提醒接单
                    manageOrderListener.onRemindAcceptOrder(gId)
            );


            viewHolder.btnBuyAgain.setOnClickListener(v -> {
                manageOrderListener.onBuyAgain(gId);
            });

            // Uses only the first sub-order's store name, goods, id and store id, whatever the
            // number of sub-orders; the list is read when tapped, not at bind time.
            viewHolder.btnEvaluate.setOnClickListener(o -> {
                //评价
                manageOrderListener.onClickEvaluate(bigOrderBean.getOrderList().get(0).getStoreName(),
                        bigOrderBean.getOrderList().get(0).getGoodsOrderGoodss(),
                        bigOrderBean.getOrderList().get(0).getOrderId(),
                        bigOrderBean.getOrderList().get(0).getStoreId());
            });

            // flag must be set before showDeletePop, which picks the delete layout from it; the
            // close handler below sets 2 to get the cancel layout instead.
            viewHolder.btDelete.setOnClickListener(v -> {
                //删除订单
                flag = 1;
                showDeletePop(v, gId);
            });

            // Opens the comments screen directly instead of going through manageOrderListener.
            viewHolder.btnLookComments.setOnClickListener(o -> {
                //查看评论
                LookCommentActivity.open(mContext, gId);
            });

            // The urgent fee is read from the order when tapped and shown in a confirmation
            // dialog; the pay call happens only if the user confirms.
            viewHolder.btnOrderUrgent.setOnClickListener(v -> {
                //加急订单
                showUrgentPop(gId, bigOrderBean.getUrgentMoney());
            });

            viewHolder.btTxFahuo.setOnClickListener(v -> {
                //提醒发货
                manageOrderListener.onRemindSend(gId);
            });

            viewHolder.btCheckTransport.setOnClickListener(v -> {
                //查看物流
                manageOrderListener.onCheckLogistics(gId);
            });

            // Receipt goes through a dialog; the first sub-order's store, goods and ids reach
            // onOKReceive only when that dialog reports receipt.
            viewHolder.btOkShouhuo.setOnClickListener(v -> {
                //确认收货
                showReceivePop(bigOrderBean.getOrderList().get(0).getStoreName(),
                        bigOrderBean.getOrderList().get(0).getGoodsOrderGoodss(),
                        bigOrderBean.getOrderList().get(0).getOrderId(),
                        bigOrderBean.getOrderList().get(0).getStoreId());
            });
            // Pays directly with arguments 0 and false; the urgent dialog makes the same call with
            // 1 and true.
            viewHolder.btDaifukuan.setOnClickListener(v -> {
                manageOrderListener.onGoPay(gId, 0, false);
            });
            viewHolder.btClose.setOnClickListener(v -> {
                //取消订单
                flag = 2;
                showDeletePop(v, gId);
            });
            // In detail mode the whole action bar is hidden whatever the status.
            if (isDetail) {
                viewHolder.llFunctionChildItem.setVisibility(View.GONE);
            } else {
                viewHolder.llFunctionChildItem.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // The row keeps whatever was bound before the exception, but its action bar is hidden
            // so no button can act on a half-bound order.
            Log.e("BaseOrderAdapter", "bind order failed", e);
            viewHolder.llFunctionChildItem.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A single view type; onCreateViewHolder ignores viewType and always builds a
        // MainViewHolder.
        return 1;
    }

    /**
     * 加急订单弹窗
     */
    private void showUrgentPop(String id, String urgentMoney) {
        // Builds a confirmation dialog whose text states the extra urgent fee; urgentMoney must
        // not be null, because "null" would go into the text and length() below would then throw.
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_urgent_order, null);
        layout.setGravity(Gravity.CENTER);
        TextView tv_tel = (TextView) layout.findViewById(R.id.tv_tel);
        String feeDes = "此订单加急将会产生￥" + urgentMoney + "的额外运费，确定此订单需要加急？";
        SpannableString styledText = new SpannableString(feeDes);
        // Offsets count chars of feeDes. With urgentMoney "5" the text has 27 chars: text_style
        // covers 0 to 8, money_style covers 9 to 11 (the currency sign and the 5), and text_style
        // covers 11 to 27. The char at index 8 falls in no span and keeps the default style.
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.text_style), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.money_style), 9, urgentMoney.length() + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.text_style), urgentMoney.length() + 10, feeDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tel.setText(styledText, TextView.BufferType.SPANNABLE);
        // The dialog is shown first and its window content replaced afterwards, so the custom
        // layout takes the place of the standard alert content.
        final Dialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);

        LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
        LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);
        // Confirming pays with arguments 1 and true and then closes the dialog; cancelling only
        // closes it.
        ll_yes.setOnClickListener(v -> {
            manageOrderListener.onGoPay(id, 1, true);
            dialog.dismiss();
        });
        ll_no.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 删除\关闭订单弹窗
     */
    private void showDeletePop(View v, String id) {
        // flag 1 selects the delete layout and 2 the close layout; both shown callers set flag
        // first. With any other value, layout keeps the previous dialog's view, or stays null if
        // no dialog was built yet.
        LayoutInflater inflaterDl = LayoutInflater.from(mContext);
        if (flag == 1) {
            layout = (LinearLayout) inflaterDl.inflate(R.layout.dialog_delete_order, null);
        } else if (flag == 2) {
            layout = (LinearLayout) inflaterDl.inflate(R.layout.dialog_close_order, null);
        }
        layout.setGravity(Gravity.CENTER);
        final Dialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);

        LinearLayout ll_yes = (LinearLayout) layout.findViewById(R.id.ll_yes);
        LinearLayout ll_no = (LinearLayout) layout.findViewById(R.id.ll_no);
        // flag is read again at tap time: 1 calls onClickDeleteOrder and 2 calls
        // onClickCancelOrder, each followed by dismiss; any other value leaves the dialog open.
        ll_yes.setOnClickListener(v1 -> {
            if (flag == 1) {
                //删除订单
                manageOrderListener.onClickDeleteOrder(id);
                dialog.dismiss();

            } else if (flag == 2) {
                //取消订单
                manageOrderListener.onClickCancelOrder(id);
                dialog.dismiss();
            }
        });
        ll_no.setOnClickListener(v1 -> dialog.dismiss());
    }

    /**
     * 等待收货弹窗
     */
    private void showReceivePop(String storeName, List<OrderBeanGoods> goodsOrderGoodss, String orderId, String storeId) {
        // Delegates the dialog to AlertDialogUtil with an empty title argument. When
        // alreadyReceive fires, the string it passes is ignored and onOKReceive gets the four
        // values captured from the tapped order.
        AlertDialogUtil.showWaitReceiverDialog(
                mContext,
                "",
                new WaitReceiverInterface() {
                    @Override
                    public void alreadyReceive(String strCount) {
                        manageOrderListener.onOKReceive(storeName, goodsOrderGoodss, orderId, storeId);
                    }
                });
    }

    /**
     * Holder for one outer order row. ButterKnife.bind fills the annotated fields through the
     * generated binder, which assigns them directly, so they stay package-private and non-final.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe_recycler_layout)
        RecyclerView swipeRecyclerLayout;
        @BindView(R.id.view_parent_head)
        View view_parent_head;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.btnOrderUrgent)
        TextView btnOrderUrgent;
        @BindView(R.id.bt_tx_jiedan)
        TextView btTxJiedan;
        @BindView(R.id.btnBuyAgain)
        TextView btnBuyAgain;
        @BindView(R.id.btnEvaluate)
        TextView btnEvaluate;
        @BindView(R.id.btnLookComments)
        TextView btnLookComments;
        @BindView(R.id.bt_delete)
        TextView btDelete;
        @BindView(R.id.bt_close)
        TextView btClose;
        @BindView(R.id.bt_daifukuan)
        TextView btDaifukuan;
        @BindView(R.id.bt_tx_fahuo)
        TextView btTxFahuo;
        @BindView(R.id.bt_check_transport)
        TextView btCheckTransport;
        @BindView(R.id.bt_ok_shouhuo)
        TextView btOkShouhuo;
        @BindView(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @BindView(R.id.ll_function_child_item)
        LinearLayout llFunctionChildItem;

        public MainViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before the first onBindViewHolder; a
            // missing id throws here, at holder creation.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 订单
     */
    class MainItemAdapter extends RecyclerView.Adapter {

        /**
         * Inner, non-static class that reads the enclosing adapter's isDetail, type and
         * checkBoxListener. It shows one row per sub-order of bigOrderBean, and mainPosition is
         * the outer row index reported on checkbox taps.
         */
        private final Context mContext;
        private final BigOrderBean bigOrderBean;
        private final int mainPosition;

        public MainItemAdapter(Context mContext, BigOrderBean bigOrderBean, int mainPosition) {
            this.mContext = mContext;
            this.bigOrderBean = bigOrderBean;
            this.mainPosition = mainPosition;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same null-parent inflation as the outer rows, hence the explicit full-width,
            // wrap-height params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_order_group, null, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            try {
                // Visibility is restored first because the catch below hides the row when an
                // earlier bind on this holder failed.
                viewHolder.itemView.setVisibility(View.VISIBLE);
                //去掉顶部隔断线
                if (position == 0) {
                    // First sub-order: no separator above it and the big-order header shown,
                    // though the checks below may hide it again.
                    viewHolder.flOrderTopSeparator.setVisibility(View.GONE);
                    viewHolder.llBigOrder.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.flOrderTopSeparator.setVisibility(View.VISIBLE);
                    viewHolder.llBigOrder.setVisibility(View.GONE);
                }

                //如果是详情去掉单独的订单号
                if (isDetail) {
                    // Detail mode hides both the separator and the header whatever the position.
                    viewHolder.flOrderTopSeparator.setVisibility(View.GONE);
                    viewHolder.llBigOrder.setVisibility(View.GONE);
                }

                // This check runs last, so a non-big order never shows the header. For example, a
                // big order in list mode shows the header on row 0 and a top separator on rows 1
                // and up, while a non-big order shows neither on row 0.
                if (!bigOrderBean.isBig()) {
                    viewHolder.llBigOrder.setVisibility(View.GONE);
                }


                if (isDetail) {
                    // getDimension returns pixels as a float and the cast truncates; detail uses
                    // the dp_10 dimension and the list uses dp_5.
                    viewHolder.viewSeparator.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_10)));
                } else {
                    viewHolder.viewSeparator.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp_5)));
                }

                // position stays in range because getItemCount returns the size of this same list.
                // The sub-order's own status name goes to tv_statu, while the header shows the big
                // order's id and status name.
                viewHolder.tv_statu.setText(bigOrderBean.getOrderList().get(position).getStatusName());
                viewHolder.tvBigOrderId.setText("订单编号：" + bigOrderBean.getOrderId());
                viewHolder.tvBigOrderStatu.setText(bigOrderBean.getStatusName());

                viewHolder.llStoreName.setTag(position);
                viewHolder.tvStoreName.setText(bigOrderBean.getOrderList().get(position).getStoreName());

                // The tap reads the sub-order at the position captured at bind time and passes its
                // store id to the shop screen as text.
                viewHolder.llStoreName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "my_order_jump_shop_detail");
                        Intent intent = new Intent(mContext, ShopDetailActivity.class);
                        intent.putExtra("storeId", bigOrderBean.getOrderList().get(position).getStoreId() + "");
                        mContext.startActivity(intent);
                    }
                });

                // Checkboxes appear only for type 3 or 5. A big order uses ivBigOrderSelect and
                // other orders use ivSelect, with the other box hidden; both take their state from
                // bigOrderBean.isCheck(). For any other type both are hidden.
                if (type == 3 || type == 5) {
                    if (bigOrderBean.isBig()) {
                        viewHolder.ivBigOrderSelect.setVisibility(View.VISIBLE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        if (bigOrderBean.isCheck()) {
                            viewHolder.ivBigOrderSelect.setChecked(true);
                        } else {
                            viewHolder.ivBigOrderSelect.setChecked(false);
                        }

                    } else {
                        viewHolder.ivBigOrderSelect.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.VISIBLE);
                        if (bigOrderBean.isCheck()) {
                            viewHolder.ivSelect.setChecked(true);
                        } else {
                            viewHolder.ivSelect.setChecked(false);
                        }
                    }
                } else {
                    viewHolder.ivBigOrderSelect.setVisibility(View.GONE);
                    viewHolder.ivSelect.setVisibility(View.GONE);
                }


                // The tap does not read the CheckBox. It sends checkBoxListener the inverse of the
                // bean's stored state for the outer row, so an unchecked bean sends true, and
                // after a rebind the box shows the bean's state, not its own toggle.
                viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bigOrderBean.isCheck()) {
                            checkBoxListener.checkOne(mainPosition, false);
                        } else {
                            checkBoxListener.checkOne(mainPosition, true);
                        }
                    }
                });
                viewHolder.ivBigOrderSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bigOrderBean.isCheck()) {
                            checkBoxListener.checkOne(mainPosition, false);
                        } else {
                            checkBoxListener.checkOne(mainPosition, true);
                        }
                    }
                });


                // Tapping the header opens the detail screen of the whole big order.
                viewHolder.llBigOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "my_jump_order_detail");
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("orderId", bigOrderBean.getOrderId());
                        mContext.startActivity(intent);
                    }
                });

                // More than one goods item in list mode gives a horizontal thumbnail strip;
                // otherwise a vertical list of full rows. So 3 items in list mode give 3
                // thumbnails, a single item gives one full row, and detail mode always gives full
                // rows.
                if (bigOrderBean.getOrderList().get(position).getGoodsOrderGoodss().size() > 1 && !isDetail) {
                    viewHolder.rlImageChildItem.setVisibility(View.VISIBLE);
                    viewHolder.rlGoodChildItem.setVisibility(View.GONE);
                    ImageItemAdapter itemAdapter = new ImageItemAdapter(mContext, bigOrderBean.getOrderList().get(position), bigOrderBean.getOrderId());
                    // Horizontal orientation with vertical scrolling refused; the strip can still
                    // scroll sideways.
                    LinearLayoutManager ms = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // Wrap-content params let the strip take only the width of its thumbnails.
                    viewHolder.llImageChildItemGridView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    viewHolder.llImageChildItemGridView.setLayoutManager(ms);
                    viewHolder.llImageChildItemGridView.setAdapter(itemAdapter);

                    // Tapping the area around the strip also opens the big order's detail.
                    viewHolder.rlImageChildItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(mContext, "my_jump_order_detail");
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("orderId", bigOrderBean.getOrderId());
                            mContext.startActivity(intent);
                        }
                    });

                } else {
                    viewHolder.rlImageChildItem.setVisibility(View.GONE);
                    viewHolder.rlGoodChildItem.setVisibility(View.VISIBLE);
                    // Vertical and non-scrolling, so all goods rows are laid out inside the
                    // sub-order row.
                    LinearLayoutManager ms = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    ms.setOrientation(LinearLayoutManager.VERTICAL);
                    viewHolder.llGoodChildItemGridView.setLayoutManager(ms);
                    GoodItemAdapter itemAdapter2 = new GoodItemAdapter(mContext, bigOrderBean.getOrderList().get(position), bigOrderBean.getOrderId());
                    viewHolder.llGoodChildItemGridView.setAdapter(itemAdapter2);
                }

                // Detail mode shows payment type, send type, buyer message and a fee list from
                // OrderUrgentLogisticAdapter; list mode hides the whole block.
                if (isDetail) {
                    viewHolder.llPayLayout.setVisibility(View.VISIBLE);
                    viewHolder.tvPayWay.setText(bigOrderBean.getOrderList().get(position).getPayType());
                    viewHolder.tvTranWay.setText(bigOrderBean.getOrderList().get(position).getSendType());
                    viewHolder.tvCustomWay.setText(bigOrderBean.getOrderList().get(position).getBuyMsg());
                    OrderUrgentLogisticAdapter adapter = new OrderUrgentLogisticAdapter(mContext, bigOrderBean.getOrderList().get(position).getOrderFeeList());
                    viewHolder.transportFeeListView.setAdapter(adapter);
                } else {
                    viewHolder.llPayLayout.setVisibility(View.GONE);
                }

                // The five top views show only in detail mode and only when the sub-order's
                // isCover() is true.
                if (isDetail && bigOrderBean.getOrderList().get(position).isCover()) {
                    viewHolder.llTopView1.setVisibility(View.VISIBLE);
                    viewHolder.llTopView2.setVisibility(View.VISIBLE);
                    viewHolder.llTopView3.setVisibility(View.VISIBLE);
                    viewHolder.llTopView4.setVisibility(View.VISIBLE);
                    viewHolder.llTopView5.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llTopView1.setVisibility(View.GONE);
                    viewHolder.llTopView2.setVisibility(View.GONE);
                    viewHolder.llTopView3.setVisibility(View.GONE);
                    viewHolder.llTopView4.setVisibility(View.GONE);
                    viewHolder.llTopView5.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failing sub-order is logged and its row hidden; the visibility reset at the
                // start of the next bind brings the row back.
                Log.e("BaseOrderAdapter", "bind sub-order failed", e);
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // bigOrderBean and its order list must be non-null, since this count is read with no
            // null check.
            return bigOrderBean.getOrderList().size();
        }


    }

    /**
     * Thumbnail strip for one sub-order with several goods items; every thumbnail opens the detail
     * screen of the big order whose id it was given, not that of the sub-order.
     */
    class ImageItemAdapter extends RecyclerView.Adapter {

        private final Context mContext;
        private final OrderBean orderBean;
        private final String bigOrderId;

        public ImageItemAdapter(Context mContext, OrderBean orderBean, String bigOrderId) {
            this.mContext = mContext;
            this.orderBean = orderBean;
            this.bigOrderId = bigOrderId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_order_image, null, false);
            ViewHolder1 holder = new ViewHolder1(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // position stays below getItemCount, which counts this same goods list.
            OrderBeanGoods itemBean = orderBean.getGoodsOrderGoodss().get(position);
            // Loads the goods image with R.mipmap.aaaaa_r as the placeholder.
            ImageUtil.displayImageWithHolder(
                    itemBean.getPath(),
                    viewHolder1.ivGoods,
                    R.mipmap.aaaaa_r

            );
            // ivRight shows only for items flagged by isGoodsNew() and is hidden otherwise, so a
            // recycled thumbnail drops an earlier flag.
            if (itemBean.isGoodsNew()) {
                viewHolder1.ivRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.ivRight.setVisibility(View.GONE);
            }

            viewHolder1.flGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "my_jump_order_detail");
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderId", bigOrderId);
                    mContext.startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // 0 when the sub-order or its goods list is null or empty, otherwise the goods count.
            return orderBean != null && orderBean.getGoodsOrderGoodss() != null && orderBean.getGoodsOrderGoodss().size() > 0 ? orderBean.getGoodsOrderGoodss().size() : 0;
        }

        class ViewHolder1 extends RecyclerView.ViewHolder {
            @BindView(R.id.ivGoods)
            ImageView ivGoods;
            @BindView(R.id.ivRight)
            ImageView ivRight;
            @BindView(R.id.flGoods)
            FrameLayout flGoods;

            ViewHolder1(View view) {
                super(view);
                // itemView is the field that super(view) just set, so this binds the same view
                // that was passed in.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Full goods rows for one sub-order: name, spec, split price, fee text, count, image, new
     * flag, a store-type badge, and a label that opens the matching after-sale screen.
     */
    class GoodItemAdapter extends RecyclerView.Adapter {

        private final Context mContext;
        private final OrderBean orderBean;
        private final String bigOrderId;

        public GoodItemAdapter(Context context, OrderBean orderBean, String bigOrderId) {
            this.mContext = context;
            this.orderBean = orderBean;
            this.bigOrderId = bigOrderId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_order_good_child, null, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            OrderBeanGoods itemBean = orderBean.getGoodsOrderGoodss().get(position);
            viewHolder.tvGoodsParam.setText(itemBean.getSkuCfg());
            // The price is split on dots and only the first two parts are used. "12.5" shows "12"
            // and ".5", "12" shows "12" and ".00", and "1.2.3" shows "1" and ".2". An empty or
            // null price leaves both views untouched, so a recycled row keeps the previous item's
            // price.
            String price = itemBean.getPrice();
            if (!TextUtils.isEmpty(price)) {
                String[] priceSplit = price.split("\\.");
                if (priceSplit.length > 1) {
                    viewHolder.tvSubmitTotalPriceBig.setText(priceSplit[0]);
                    viewHolder.tvSubmitTotalPriceSmall.setText("." + priceSplit[1]);
                } else {
                    viewHolder.tvSubmitTotalPriceBig.setText(price);
                    viewHolder.tvSubmitTotalPriceSmall.setText(".00");
                }
            }
            // Detail mode colours all three price views BackgroudRed and the list uses main_color;
            // all three are set in both branches so recycled rows never mix colours.
            if (isDetail) {
                viewHolder.tvSubmitTotalPrice.setTextColor(mContext.getResources().getColor(R.color.BackgroudRed));
                viewHolder.tvSubmitTotalPriceBig.setTextColor(mContext.getResources().getColor(R.color.BackgroudRed));
                viewHolder.tvSubmitTotalPriceSmall.setTextColor(mContext.getResources().getColor(R.color.BackgroudRed));
            } else {
                viewHolder.tvSubmitTotalPrice.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvSubmitTotalPriceBig.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvSubmitTotalPriceSmall.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
            viewHolder.tvTransportPrice.setText(WindowsUtil.concatString("运费：", String.valueOf(itemBean.getFeeTypeDesc())));
            viewHolder.tvNum.setText(WindowsUtil.concatString("X ", String.valueOf(itemBean.getCount())));
            ImageUtil.displayImageWithHolder(
                    itemBean.getPath(),
                    viewHolder.ivGoods,
                    R.mipmap.aaaaa_r

            );
            if (itemBean.isGoodsNew()) {
                viewHolder.ivRight.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivRight.setVisibility(View.GONE);
            }

            // Store type "1" prefixes two spaces and replaces the first with an image badge sized
            // 34 by 13 dp, centred by CenteredImageSpan; the second space separates the badge from
            // the name. The null check comes first, so a missing store type just shows the plain
            // name.
            if (itemBean.getStoreType() != null && itemBean.getStoreType().equals("1")) {
                SpannableString text_name = new SpannableString("  " + itemBean.getName());

                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.bt_wait_operate);
                drawable.setBounds(0, 0, DensityUtil.dip2px(mContext, 34), DensityUtil.dip2px(mContext, 13));
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                text_name.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewHolder.tvItemChild.setText(text_name);
            } else {
                viewHolder.tvItemChild.setText(itemBean.getName());
            }


            // A row tap opens the product page in detail mode and the big order's detail screen in
            // list mode; the item is looked up by the position captured at bind time.
            viewHolder.llItem.setOnClickListener(v -> {
                MobclickAgent.onEvent(mContext, "my_jump_order_detail");
                if (isDetail) {
                    ProductDetailsActivity2.open(mContext, "", orderBean.getGoodsOrderGoodss().get(position).getGoodsId(), "", "21107");

                } else {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderId", bigOrderId);
                    mContext.startActivity(intent);
                }
            });
            // The label shows getStatusDoc() as its text only when that is non-empty; otherwise it
            // is hidden, so a recycled row loses an earlier label.
            if (!TextUtils.isEmpty(orderBean.getGoodsOrderGoodss().get(position).getStatusDoc())) {
                viewHolder.refund.setText(orderBean.getGoodsOrderGoodss().get(position).getStatusDoc());
                viewHolder.refund.setVisibility(View.VISIBLE);
            } else {
                viewHolder.refund.setVisibility(View.GONE);
            }
            viewHolder.refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item statuses 1, 2 and 3 each log their own analytics event and then open
                    // ReplacementDetailsActivity with that status and the returns id; any other
                    // status does nothing on tap.
                    if (orderBean.getGoodsOrderGoodss().get(position).getStatus().equals("1")) {
                        MobclickAgent.onEvent(mContext, "my_order_detail_click_refund");
                        ReplacementDetailsActivity.open(mContext, orderBean.getGoodsOrderGoodss().get(position).getStatus(), orderBean.getGoodsOrderGoodss().get(position).getReturnsId());
                    } else if (orderBean.getGoodsOrderGoodss().get(position).getStatus().equals("2")) {
                        MobclickAgent.onEvent(mContext, "my_order_detail_click_exchange_goods");
                        ReplacementDetailsActivity.open(mContext, orderBean.getGoodsOrderGoodss().get(position).getStatus(), orderBean.getGoodsOrderGoodss().get(position).getReturnsId());
                    } else if (orderBean.getGoodsOrderGoodss().get(position).getStatus().equals("3")) {
                        MobclickAgent.onEvent(mContext, "my_order_detail_click_repair");
                        ReplacementDetailsActivity.open(mContext, orderBean.getGoodsOrderGoodss().get(position).getStatus(), orderBean.getGoodsOrderGoodss().get(position).getReturnsId());

                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Same null-safe count as the thumbnail adapter: 0 for a missing or empty goods list,
            // otherwise its size.
            return orderBean != null && orderBean.getGoodsOrderGoodss() != null && orderBean.getGoodsOrderGoodss().size() > 0 ? orderBean.getGoodsOrderGoodss().size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivGoods)
            ImageView ivGoods;
            @BindView(R.id.ivRight)
            ImageView ivRight;
            @BindView(R.id.flGoods)
            FrameLayout flGoods;
            @BindView(R.id.tvItemChild)
            TextView tvItemChild;
            @BindView(R.id.tvGoodsParam)
            TextView tvGoodsParam;

            @BindView(R.id.tv_transport_price)
            TextView tvTransportPrice;

            @BindView(R.id.tvNum)
            TextView tvNum;

            @BindView(R.id.llGoodInfo)
            RelativeLayout llGoodInfo;

            @BindView(R.id.ll_item)
            LinearLayout llItem;

            @BindView(R.id.refund)
            TextView refund;

            @BindView(R.id.tv_submit_totalPrice)
            TextView tvSubmitTotalPrice;
            @BindView(R.id.tv_submit_totalPrice_big)
            TextView tvSubmitTotalPriceBig;
            @BindView(R.id.tv_submit_totalPrice_small)
            TextView tvSubmitTotalPriceSmall;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Holder for one sub-order row, created by MainItemAdapter; its constructor fills the
     * annotated fields through the generated binder, so a missing id throws at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShopNameGroup)
        TextView tvStoreName;

        @BindView(R.id.tv_statu)
        TextView tv_statu;

        @BindView(R.id.ll_store_name)
        LinearLayout llStoreName;
        @BindView(R.id.ivSelect)
        CheckBox ivSelect;


        @BindView(R.id.ll_big_order)
        LinearLayout llBigOrder;
        @BindView(R.id.tv_big_order_id)
        TextView tvBigOrderId;
        @BindView(R.id.tv_big_order_statu)
        TextView tvBigOrderStatu;
        //单独的订单列表顶部隔断线
        @BindView(R.id.fl_order_top_separator)
        FrameLayout flOrderTopSeparator;


        @BindView(R.id.ivBigOrderSelect)
        CheckBox ivBigOrderSelect;
        @BindView(R.id.ll_image_child_item_gridView)
        RecyclerView llImageChildItemGridView;
        @BindView(R.id.ll_good_child_item_gridView)
        RecyclerView llGoodChildItemGridView;

        //支付方式

        @BindView(R.id.tv_pay_way)
        TextView tvPayWay;
        @BindView(R.id.tv_tran_way)
        TextView tvTranWay;
        @BindView(R.id.tv_custom_message)
        TextView tvCustomWay;
        @BindView(R.id.ll_pay_layout)
        LinearLayout llPayLayout;
        @BindView(R.id.transport_fee_listView)
        MyListView transportFeeListView;


        @BindView(R.id.ll_top_view1)
        View llTopView1;
        @BindView(R.id.ll_top_view2)
        View llTopView2;
        @BindView(R.id.ll_top_view3)
        View llTopView3;
        @BindView(R.id.ll_top_view4)
        View llTopView4;
        @BindView(R.id.ll_top_view5)
        View llTopView5;

        @BindView(R.id.rl_image_child_item)
        RelativeLayout rlImageChildItem;
        @BindView(R.id.rl_good_child_item)
        RelativeLayout rlGoodChildItem;

        @BindView(R.id.view_seperator)
        View viewSeparator;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
