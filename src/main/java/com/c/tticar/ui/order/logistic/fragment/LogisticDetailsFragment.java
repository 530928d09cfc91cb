/*
 * Shows the supplier and goods for one scanned order and lets the user confirm receipt with the
 * same scan-receive request and result handling as LogisticDeliverFragment. onCreateView takes a
 * ScanBean ("value") and a store id ("store_id") from the arguments, binds the views and builds
 * the presenter. onActivityCreated wires the bottom button, fills the goods list, store details
 * and order id, and adds an expand/collapse toggle when there are more than three goods. Tapping
 * the store image opens a full-screen image dialog through showFullScreenDialog. onDestroyView
 * releases the bindings.
 */
package com.c.tticar.ui.order.logistic.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.okhttp.formvp.presentaion.LogisticDeliverPersentertion;
import com.c.tticar.common.okhttp.formvp.presenter.LogisticDeliverPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.recyleview.FullyLinearLayoutManager;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.mine.coupon.activity.QueryCouponActivity;
import com.c.tticar.ui.order.logistic.adapter.StoreGoodAdapter;
import com.c.tticar.ui.order.logistic.bean.ScanBean;
import com.c.tticar.ui.order.logistic.event.ScanReceiveEvent;
import com.c.tticar.ui.order.myorder.activity.MyOrderActivity;
import com.c.tticar.ui.productdetail.fragment.DialogImageShopFragment;
import com.c.tticar.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import push.jerry.cn.scan.permisson.ToastUtil;

public class LogisticDetailsFragment extends BasePresenterFragment {
    Unbinder unbinder;
    @BindView(R.id.recy_item)
    RecyclerView recyItem;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.ic_header)
    ImageView icHeader;
    @BindView(R.id.ic_name)
    TextView icName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.ic_expand)
    ImageView icExpand;
    @BindView(R.id.ll_less_more)
    LinearLayout llLessMore;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bottom_btn_layout)
    Button btBottomLayout;
    @BindView(R.id.iv_order)
    TextView ivOrder;
    /**
     * Read without null checks in onActivityCreated and in the header click handler, so it and its
     * goods list must be present.
     */
    ScanBean resultBean;
    /**
     * Kept as a field because the expand/collapse listener reads and flips its isMore flag after
     * setup.
     */
    private StoreGoodAdapter storeGoodAdapter;
    private String storeId;
    /**
     * Bound to this fragment in onCreateView; used only by the bottom button.
     */
    private LogisticDeliverPersentertion.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deliver_details, container, false);
        Bundle bundle = getArguments();
        // Without arguments both resultBean and storeId stay null.
        if (bundle != null) {
            resultBean = (ScanBean) bundle.getSerializable("value");
            storeId = bundle.getString("store_id");
        }
        unbinder = ButterKnife.bind(this, view);
        presenter = new LogisticDeliverPresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On success the result type picks a screen ("0" main, "1" orders on "tab0", "2"
                // web view with getData(), "3" coupons), then the toast and ScanReceiveEvent
                // follow for any type. A failed response shows only its message, and a thrown
                // error is shown and logged.
                presenter.getScanReceive(storeId, response -> {
                    if (response.isSuccess()) {
                        // A String switch throws NullPointerException on a null type, so a
                        // successful result needs one.
                        switch (response.getResult().getType()) {
                            case "0":
                                MainActivity.openSingleTop(getContext());

                                break;
                            case "1":
                                MyOrderActivity.open(getContext(), "tab0");

                                break;
                            case "2":
                                WebViewActivity.open(getCurrentActivity(), "", "资讯", response.getResult().getData(), false, "", "", "", "");

                                break;
                            case "3":
                                QueryCouponActivity.open(getCurrentActivity());

                                break;
                        }
                        ToastUtil.show(getContext(), "操作成功");
                        EventBus.getDefault().post(new ScanReceiveEvent());
                    } else {
                        ToastUtil.show(getCurrentActivity(), response.getMsg());
                    }
                }, throwable -> {
                    ToastUtil.show(getCurrentActivity(), throwable.getMessage());
                    Log.e(TAG, "error", throwable);
                });

            }
        });

        // Vertical scrolling of this list is turned off.
        recyItem.setLayoutManager(new FullyLinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        storeGoodAdapter = new StoreGoodAdapter(getContext());
        recyItem.setAdapter(storeGoodAdapter);
        storeGoodAdapter.setListData(resultBean.getGoodsList());
        // The flag is set to true before the first notify, so the adapter starts in that state and
        // the label check below reads true.
        storeGoodAdapter.setMore(true);
        storeGoodAdapter.notifyDataSetChanged();

        tvGoodsNum.setText(resultBean.getGoodsCount());

        // The toggle row shows only above three goods: with 4 goods it is visible, and with 3 it
        // is hidden and the list keeps its initial flag.
        if (resultBean.getGoodsList().size() > 3) {
            llLessMore.setVisibility(View.VISIBLE);

            // Right after setMore(true) this takes the first branch, so the row starts with the
            // "展开" label and the expand_more icon.
            if (storeGoodAdapter.isMore()) {
                tvMessage.setText("展开");
                icExpand.setImageResource(R.mipmap.icon_expand_more);
            } else {
                tvMessage.setText("收起");
                icExpand.setImageResource(R.mipmap.icon_expand_less);
            }

            // Each tap flips the adapter flag and swaps the label and icon together, so the text
            // always matches the flag. notifyDataSetChanged then redraws the list with the new
            // value.
            llLessMore.setOnClickListener(view -> {
                //展开 / 收起
                if (storeGoodAdapter.isMore()) {
                    storeGoodAdapter.setMore(false);
                    tvMessage.setText("收起");
                    icExpand.setImageResource(R.mipmap.icon_expand_less);
                } else {
                    storeGoodAdapter.setMore(true);
                    tvMessage.setText("展开");
                    icExpand.setImageResource(R.mipmap.icon_expand_more);
                }
                storeGoodAdapter.notifyDataSetChanged();
            });
        } else {
            llLessMore.setVisibility(View.GONE);
        }

        // The same store image path is reused by the header click handler below.
        ImageUtil.displayImage(getContext(), resultBean.getStoreImg(), icHeader);
        icName.setText(resultBean.getStoreName());
        storeName.setText("供应商:" + resultBean.getStoreOwner() + " " + resultBean.getStoreOwnerTel());
        storeAddress.setText("地址:" + resultBean.getStoreAddr());
        ivOrder.setText("订单号：" + resultBean.getOrderId());

        //商铺店头
        icHeader.setOnClickListener(o -> {
            // Builds a one-element picture list from the store image path, so the dialog always
            // gets exactly one picture.
            List<ShopProDuctBean.ResultBean.PicturesBean> pictures = new ArrayList<>();
            ShopProDuctBean.ResultBean.PicturesBean picturesBean = new ShopProDuctBean.ResultBean.PicturesBean();
            picturesBean.setPath(resultBean.getStoreImg());
            pictures.add(picturesBean);

            // Index 1 is passed as it stands into the dialog's "index" argument.
            showFullScreenDialog(1, pictures);
        });
    }

    /**
     * The index goes into the dialog's arguments and the pictures are handed over through
     * getImageShop before show. The dialog is shown with the activity's framework
     * getFragmentManager(). Any exception during this is logged at debug level and swallowed, so a
     * failed dialog does not crash the screen.
     */
    private void showFullScreenDialog(int index, List<ShopProDuctBean.ResultBean.PicturesBean> pictures) {
        try {
            DialogImageShopFragment bottomDialog = new DialogImageShopFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            bottomDialog.setArguments(bundle);
            bottomDialog.getImageShop(pictures);
            bottomDialog.show(getCurrentActivity().getFragmentManager(), "show");
        } catch (Exception e) {
            Log.d("TAG", "", e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second call throws IllegalStateException from the binding.
        unbinder.unbind();
    }

}
