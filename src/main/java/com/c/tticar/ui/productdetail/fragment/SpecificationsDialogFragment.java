/*
 * Shows one product's specifications as a bottom sheet of label and value rows. newInstance
 * records the product id and a presenter. onCreateView binds the views and asks the presenter for
 * the specification record. When the record arrives, each non-blank field becomes a ShopData row
 * with a fixed Chinese label, and the rows go to a ShopHelpAdpater on the RecyclerView.
 * onActivityCreated then clears the sheet container's background and sets its peek height, the
 * close button dismisses the sheet, and onDestroyView releases the view bindings.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.okhttp.formvp.presenter.ShopProductPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品规格
 */

public class SpecificationsDialogFragment extends BasePresenterBottomSheetDialogFragment {
    /**
     * Holds the bindings made in onCreateView; onDestroyView unbinds them, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.recy_shop_Specifications)
    RecyclerView recyShopSpecifications;
    @BindView(R.id.lin_shopHeight)
    RelativeLayout linShopHeight;
    @BindView(R.id.btn_break)
    TextView btnBreak;
    /**
     * Shared by all instances, not per fragment: whichever newInstance call ran last decides which
     * product every instance shows. The presenter is each instance's own.
     */
    static String id;
    ShopProductPresenter shopProductPresenter;
    /**
     * Rows shown in the list, in the order the response fields are checked below.
     */
    List<ShopData> list;

    /**
     * The fields must be set before onCreateView runs, since it reads them directly; the id is
     * also kept in the arguments for a restored instance.
     */
    public static SpecificationsDialogFragment newInstance(String id1, ShopProductPresenter shopProductPresenter1) {
        id = id1;
        SpecificationsDialogFragment fragment = new SpecificationsDialogFragment();
        fragment.shopProductPresenter = shopProductPresenter1;
        Bundle args = new Bundle();
        args.putString("id", id1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent passed, the root element's layout_ attributes are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.specifcation_shop, null);
        unbinder = ButterKnife.bind(this, view);
        // A new list for every created view, so rows from an earlier view of this fragment are not
        // carried over.
        list = new ArrayList<>();
        if (list.size() > 0) {
            list.clear();
        }
        recyShopSpecifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Restored by the system (the screen recreated, or the app's process restarted), this
        // instance has no presenter: it takes its own, and the id from its arguments.
        if (shopProductPresenter == null) {
            shopProductPresenter = new ShopProductPresenter(this);
            id = getArguments().getString("id");
        }
        // The first callback receives the response and the second any failure. A failure only
        // logs, and because the adapter is set only on success, the sheet then shows no rows.
        shopProductPresenter.getShopSpecifications(id,
                specificationsBeanBaseResponse -> {
                    // Each field becomes a row only when it is non-null and holds something
                    // besides whitespace; the stored value is the untrimmed text. For example, a
                    // name of "  " is skipped, while " A1 " is shown as " A1 " under its label.
                    if (specificationsBeanBaseResponse.getResult().getName() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getName().trim())) {
                        list.add(new ShopData("产品名称", specificationsBeanBaseResponse.getResult().getName()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getCategoryName() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getCategoryName().trim())) {
                        list.add(new ShopData("产品类别", specificationsBeanBaseResponse.getResult().getCategoryName()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getGoodNo() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getGoodNo().trim())) {
                        list.add(new ShopData("商品编号", specificationsBeanBaseResponse.getResult().getGoodNo()));
                    }

                    if (specificationsBeanBaseResponse.getResult().getUptime() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getUptime().trim())) {
                        list.add(new ShopData("上架时间", specificationsBeanBaseResponse.getResult().getUptime()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getInventory() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getInventory().trim())) {
                        list.add(new ShopData("库存", specificationsBeanBaseResponse.getResult().getInventory()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getPlaceOrigin() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getPlaceOrigin().trim())) {
                        list.add(new ShopData("产地", specificationsBeanBaseResponse.getResult().getPlaceOrigin()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getStoreName() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getStoreName().trim())) {
                        list.add(new ShopData("经销商名称", specificationsBeanBaseResponse.getResult().getStoreName()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getStoreTel() != null && !TextUtils.isEmpty(specificationsBeanBaseResponse.getResult().getStoreTel().trim())) {
                        list.add(new ShopData("经销商电话", specificationsBeanBaseResponse.getResult().getStoreTel()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getStoreAddr() != null && !TextUtils.isEmpty("" + specificationsBeanBaseResponse.getResult().getStoreAddr().trim())) {
                        list.add(new ShopData("经销商地址", specificationsBeanBaseResponse.getResult().getStoreAddr()));
                    }
                    if (specificationsBeanBaseResponse.getResult().getBrandName() != null && !TextUtils.isEmpty("" + specificationsBeanBaseResponse.getResult().getBrandName().trim())) {
                        list.add(new ShopData("品牌名称", specificationsBeanBaseResponse.getResult().getBrandName()));
                    }
                    // The adapter is built only after every field has been checked, so it sees the
                    // complete list; it keeps this same list object.
                    ShopHelpAdpater shopHelpAdpater = new ShopHelpAdpater(list);
                    recyShopSpecifications.setAdapter(shopHelpAdpater);

                }
                , throwable -> {
                    Log.d("TAG", "", throwable);
                }
        );
        // Each click on the close button dismisses the sheet; the empty error handler stops an
        // error in the click stream from reaching RxJava's global error handler.
        RxView.clicks(btnBreak).subscribe(o -> dismiss(), throwable -> {
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // design_bottom_sheet is the container the support library's bottom sheet dialog places
        // the content in; clearing its background leaves only the inflated layout's own background
        // drawn.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        // Peek height is the collapsed height the sheet opens at; here it is set from 600 passed
        // through dpToPx with this fragment's resources.
        if (bottomSheetBehavior != null) {
            //默认高度
            bottomSheetBehavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 600));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the view is gone; from here on the bound view fields are null, and
        // unbinding again without a new onCreateView would throw.
        unbinder.unbind();
    }


    /**
     * Shows one row per ShopData, with the label in textShopName and the value in
     * textShopNameValue.
     */
    class ShopHelpAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<ShopData> lists;

        public ShopHelpAdpater(List<ShopData> list) {
            this.lists = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_specifications, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    //设置recyclerview_item接口根据换行自适应高度
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ShopHelpAdpater.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MyViewHolder and the
            // adapter uses a single view type.
            final ShopHelpAdpater.MyViewHolder viewHolder = (ShopHelpAdpater.MyViewHolder) holder;
            viewHolder.textShopName.setText(lists.get(position).getName());
            viewHolder.textShopNameValue.setText(lists.get(position).getNameValue());
        }

        @Override
        public int getItemCount() {
            // Zero when the response had no non-blank fields, which leaves the sheet empty.
            return lists.size();

        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_shop_name)
            TextView textShopName;
            @BindView(R.id.text_shop_nameValue)
            TextView textShopNameValue;

            public MyViewHolder(View view) {
                super(view);
                // Binding here looks up both text views once per holder, so onBindViewHolder only
                // sets text on a recycled view.
                ButterKnife.bind(this, view);

            }

        }
    }

    /**
     * An immutable label and value pair: name is the fixed label and nameValue is the field text
     * from the response.
     */
    class ShopData {
        private String name;
        private String nameValue;

        public ShopData(String name, String nameValue) {
            this.name = name;
            this.nameValue = nameValue;
        }

        public String getName() {
            return name;
        }

        public String getNameValue() {
            return nameValue;
        }
    }
}
