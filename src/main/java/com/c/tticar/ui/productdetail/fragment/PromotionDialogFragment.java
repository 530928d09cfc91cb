/*
 * Shows a list of store promotion activities in a bottom sheet dialog with a title and a close
 * button. newInstance stores the list in a static field that the inner adapter reads for its row
 * count and texts, so the list must be set before the view is created and is shared by every
 * instance. onCreateView binds the views and sets up the list and the close click.
 * onActivityCreated then finds the dialog's bottom sheet container, clears its background and sets
 * the peek height. onDestroyView releases the bindings.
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
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class PromotionDialogFragment extends BasePresenterBottomSheetDialogFragment {

    /**
     * Shared by all instances and overwritten by each newInstance call; a null value gives an
     * empty list, because getItemCount checks for null.
     */
    static List<ShopProDuctBean.ResultBean.StoreActivityList> list;
    static String id;
    @BindView(R.id.recy_shop_Specifications)
    RecyclerView recyShopSpecifications;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.lin_shopHeight)
    RelativeLayout linShopHeight;
    @BindView(R.id.image_close)
    ImageView image_close;
    @BindView(R.id.text_name_id)
    TextView textNameId;

    // 创建新实例
    public static PromotionDialogFragment newInstance(List<ShopProDuctBean.ResultBean.StoreActivityList> comments) {
        PromotionDialogFragment fragment = new PromotionDialogFragment();
        // The list goes into the static field, not into the fragment's arguments, so any instance
        // shows whichever list was passed here most recently.
        list = comments;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the layout's root are not resolved
        // against a container here.
        View view = inflater.inflate(R.layout.promotion_shop, null);
        unbinder = ButterKnife.bind(this, view);
        textNameId.setText("促销");
        recyShopSpecifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyShopSpecifications.setAdapter(new ShopHelpAdpater());
        // Each click on the close image dismisses the dialog.
        RxView.clicks(image_close)

                .subscribe(o -> {
                    dismiss();
                }, throwable -> {

                });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after super.onActivityCreated, which puts this fragment's view into the dialog;
        // only then does the dialog hold the bottom sheet frame with this design library id.
        View parent = (View) getDialog().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        if (behavior != null) {
            // In the collapsed state the sheet shows 350 dp of content, converted to pixels by
            // dpToPx.
            behavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(),350));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the binding keeps its target for one unbind only.
        unbinder.unbind();
    }

    /**
     * The row count equals the size of the static list, or zero when the list is not set.
     */
    class ShopHelpAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the next line gives the row explicit parameters: full
            // list width and a height that wraps its content.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_promotion, null);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This cast always succeeds, because the adapter has one view type and every holder
            // comes from onCreateViewHolder.
            ShopHelpAdpater.MyViewHolder myViewHolder = (ShopHelpAdpater.MyViewHolder) holder;
            // Reads the static list at this position. The activity's content goes into the name
            // view and its type description into the other TextView.
            myViewHolder.tvPdserviceName.setText(list.get(position).getContent());
            myViewHolder.imagePdservice.setText(list.get(position).getTypeDesc());


        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_pdservice)
            TextView imagePdservice;
            @BindView(R.id.tv_pdservice_name)
            TextView tvPdserviceName;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
