/*
 * Shows one store's discount and reduction entries inside an order row, choosing a layout by each
 * entry's type. Types "1" and "2" are plain title and value rows, and "0" is a coupon row whose
 * tap reports the store row and entry index. "3" is a points row with a rules link and a toggle
 * whose changes are reported through checkChange. Callbacks go to the OnCouponItemClick given at
 * construction, tagged with the store row position the adapter was built for.
 */
package com.c.tticar.ui.submit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.c.tticar.R;
import com.c.tticar.StatisticUtil;
import com.c.tticar.common.entity.GoodsConfirmOrderEntity;
import com.c.tticar.ui.webview.WebViewActivity;

import java.util.List;

/**
 * 商品折扣信息
 */
public class SubmitDiscountAdapter extends BaseAdapter {

    private Context mContext;
    private List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.ReductionListBean> listData;
    private SubmitAdapter.OnCouponItemClick onCouponItemClick;
    /**
     * The position of the owning row in SubmitAdapter. Every callback sends it first, with the
     * entry index second.
     */
    private int mMainPosition;

    public SubmitDiscountAdapter(Context context,int mainPosition, List<GoodsConfirmOrderEntity.ResultBean.GoodsOrderDtosBean.ReductionListBean> listData, SubmitAdapter.OnCouponItemClick onCouponItemClick) {
        // In a constructor the field is always still null, so the passed list is always stored.
        if (this.listData == null) {
            this.listData = listData;
        }
        this.onCouponItemClick = onCouponItemClick;
        this.mMainPosition=mainPosition;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return listData.size();
    }


    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a new view and ignores the recycled one. An entry with any other
        // type returns the incoming view as it was passed.
        if (listData.get(i).getType().equals("1")||listData.get(i).getType().equals("2")) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_discount, null);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView reduction = (TextView) view.findViewById(R.id.reduction);
            tv_title.setText(listData.get(i).getTitle());
            reduction.setText(listData.get(i).getValueDesc());
        } else if (listData.get(i).getType().equals("0")) {//优惠券
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sure_coupon, null);
            RelativeLayout coupon_btn_user = (RelativeLayout) view.findViewById(R.id.coupon_btn_user);
            coupon_btn_user.setOnClickListener(v -> {
                // The captured i is this entry's index in listData.
                onCouponItemClick.itemPosition(mMainPosition,i);
            });
            TextView tv_title = (TextView) view.findViewById(R.id.coupon_text);
            TextView count_clock = (TextView) view.findViewById(R.id.count_clock);
            TextView count_money = (TextView) view.findViewById(R.id.count_money);
            tv_title.setText(listData.get(i).getTitle());//优惠名称
            count_money.setText(listData.get(i).getValueDesc());//金额
            // The countdown text shows only for subType "1" and uses getText. Empty, "0" and any
            // other subType hide it.
            if (!TextUtils.isEmpty(listData.get(i).getSubType())) {
                if ("0".equals(listData.get(i).getSubType())) {
                    count_clock.setVisibility(View.GONE);
                } else if ("1".equals(listData.get(i).getSubType())) {
                    count_clock.setText(listData.get(i).getText());
                    count_clock.setVisibility(View.VISIBLE);
                } else {//默认
                    count_clock.setVisibility(View.GONE);
                }
            } else {
                count_clock.setVisibility(View.GONE);
            }

        } else if (listData.get(i).getType().equals("3")) {//积分

            view = LayoutInflater.from(mContext).inflate(R.layout.item_narrive, null);
            TextView tv_title_n = (TextView) view.findViewById(R.id.tv_title_n);
            TextView tv_title_y = (TextView) view.findViewById(R.id.tv_title_y);
            LinearLayout lin_arrived_y = (LinearLayout) view.findViewById(R.id.lin_arrived_y);
            LinearLayout lin_arrived_n = (LinearLayout) view.findViewById(R.id.lin_arrived_n);
            ToggleButton tb_receive_employ = (ToggleButton) view.findViewById(R.id.tb_receive_employ);
            TextView tv_arrived_y = (TextView) view.findViewById(R.id.tv_arrived_y);
            TextView tv_arrived_n = (TextView) view.findViewById(R.id.tv_arrived_n);
            // The rules link logs a statistics event, then opens the entry's getReferUrl page in a
            // web view.
            lin_arrived_n.setOnClickListener(v -> {
                StatisticUtil.logScence("2130007");//积分-规则入口
                WebViewActivity.open(mContext, "", "积分规则", listData.get(i).getReferUrl(), false,"","","","");
            });
            tv_title_n.setText(listData.get(i).getTitle());
            tv_title_y.setText(listData.get(i).getTitle());
            // The listener is attached before the setChecked calls below. If one of them changes
            // the toggle's state, checkChange fires during binding as well as on a user tap.
            tb_receive_employ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onCouponItemClick.checkChange(mMainPosition,i,isChecked);
                }
            });
            if (!TextUtils.isEmpty(listData.get(i).getSubType())) {
                // "30" shows only the unmet-condition panel with its description. "31" and "32"
                // both show the met panel and the toggle, unchecked for "31" and checked for "32".
                if ("30".equals(listData.get(i).getSubType())) {//不满足，显示领取条件
                    lin_arrived_n.setVisibility(View.VISIBLE);
                    lin_arrived_y.setVisibility(View.GONE);
                    tb_receive_employ.setVisibility(View.GONE);
                    tv_arrived_n.setText(listData.get(i).getValueDesc());
                } else if ("31".equals(listData.get(i).getSubType())) {//满足,显示积分
                    lin_arrived_n.setVisibility(View.GONE);
                    lin_arrived_y.setVisibility(View.VISIBLE);
                    tb_receive_employ.setVisibility(View.VISIBLE);
                    tb_receive_employ.setChecked(false);
                    tv_arrived_y.setText(listData.get(i).getValueDesc());
                }
                if ("32".equals(listData.get(i).getSubType())){//满足,已选中
                    lin_arrived_n.setVisibility(View.GONE);
                    lin_arrived_y.setVisibility(View.VISIBLE);
                    tb_receive_employ.setVisibility(View.VISIBLE);
                    tb_receive_employ.setChecked(true);
                    tv_arrived_y.setText(listData.get(i).getValueDesc());
                }
            } else {
                // With an empty subType both panels are hidden. The toggle is left at its layout
                // visibility.
                lin_arrived_n.setVisibility(View.GONE);
                lin_arrived_y.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
