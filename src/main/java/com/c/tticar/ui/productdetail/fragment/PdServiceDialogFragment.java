/*
 * Shows the product's service entries as a bottom sheet list, each row with a picture, a name and
 * a description. newInstance stores the entries in a static field that the inner adapter reads
 * directly, so the list must be set before the sheet's view is built. onCreateView binds the
 * views, sets the title and adapter and wires the close button. onActivityCreated then makes the
 * sheet's background transparent and sets how far the sheet opens at first.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.entity.ShopProDuctBean;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ImageUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class PdServiceDialogFragment extends BasePresenterBottomSheetDialogFragment {
    Unbinder unbinder;


    /**
     * The list goes into a static field, not the arguments. Every instance shows the list from the
     * latest newInstance call, and the adapter shows no rows while it is null.
     */
    public static PdServiceDialogFragment newInstance(List<ShopProDuctBean.ResultBean.CommentsBean> lists) {
        list = lists;
        PdServiceDialogFragment bottomSheetDialog = new PdServiceDialogFragment();
        return bottomSheetDialog;
    }

    @BindView(R.id.recy_shop_Specifications)
    RecyclerView recyShopSpecifications;
    @BindView(R.id.lin_shopHeight)
    RelativeLayout linShopHeight;
    @BindView(R.id.btn_break)
    TextView btnBreak;
    @BindView(R.id.text_name_id)
    TextView textNameId;
    static ShopProductPresenter shopProductPresenter;
    static List<ShopProDuctBean.ResultBean.CommentsBean> list;
    static String id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the inflater does not apply the layout parameters of the
        // layout's root.
        View view = inflater.inflate(R.layout.specifcation_shop, null);
        unbinder = ButterKnife.bind(this, view);
        textNameId.setText("商品服务");
        recyShopSpecifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyShopSpecifications.setAdapter(new ShopHelpAdpater());
        // The close button only dismisses the sheet; click errors are dropped without logging.
        RxView.clicks(btnBreak).subscribe(o -> {
            dismiss();
        }, throwable -> {
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sheet container belongs to the dialog's own layout, which exists by the time
        // onActivityCreated runs.
        View dialogView = getDialog().findViewById(R.id.design_bottom_sheet);
        // Transparent so the look comes from the inflated layout rather than the sheet's default
        // background.
        dialogView.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialogView);
        if (behavior != null) {
            //默认展示的高
            behavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 600));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    /**
     * Reads the static list directly, so the rows always match whatever newInstance stored last.
     */
    class ShopHelpAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with no parent, so the inflater does not apply the row root's
            // layout parameters.
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_pdservice, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Each row shows memo as the description, valuename as the name and path as the
            // picture.
            holder1.tvPdserviceInfo.setText(list.get(position).getMemo());
            holder1.tvPdserviceName.setText(list.get(position).getValuename());
            ImageUtil.displayImage(list.get(position).getPath(), holder1.imagePdservice);

        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_pdservice)
            ImageView imagePdservice;
            @BindView(R.id.tv_pdservice_name)
            TextView tvPdserviceName;
            @BindView(R.id.tv_pdservice_info)
            TextView tvPdserviceInfo;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the three row fields through the matching binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
