/*
 * Builds a tyre filter panel with a price range, two mutually exclusive price-type toggles, a
 * brand grid and one row per attribute, all loaded for the subcategory id held in FastData.
 * onCreateView binds the views, wires every listener and calls loadData, which fills the brand
 * adapter and creates a TyreCategoriesFilterItemView for each attribute. Choices are kept in the
 * string fields and in params, keyed by attribute. The listeners only collect state; the filter
 * button turns it into a TyreFilterEvent posted on the default EventBus, and the reset button
 * clears it without posting anything.
 */
package com.c.tticar.ui.classify.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.event.TyreFilterEvent;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.views.recyleview.FullyGridLayoutManager;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.classify.adapters.TyreCategoriesBrandItemFilterAdapter;
import com.c.tticar.ui.classify.views.TyreCategoriesFilterItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 属性筛选
 */

public class TyreCategoriesFilterFragment extends BasePresenterFragment {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_low_price)
    EditText etLowPrice;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.iv_brand_all)
    ImageView ivBrandAll;
    @BindView(R.id.rl_show_more)
    RelativeLayout rlShowMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_tyre_category)
    LinearLayout llTyreCategory;
    @BindView(R.id.tv_action_price)
    TextView tvActionPrice;
    @BindView(R.id.tv_not_action_price)
    TextView tvNotActionPrice;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.status_view)
    TStatusView statusView;
    @BindView(R.id.rl_tyre)
    RelativeLayout rlTyre;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_action)
    LinearLayout llAction;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    Unbinder unbinder;

    private CategoriesPresentation.Presenter presenter;

    /**
     * Filter state read when the event is built; an empty string means no choice was made for that
     * part.
     */
    private String brandType = "";
    private String actionType = "";
    private String lowPrice = "";
    private String highPrice = "";
    private String nameIds = "";
    private String valueIds = "";

    TyreCategoryBean tyreCategoryBean;

    TyreCategoriesBrandItemFilterAdapter adapter;

    /**
     * Maps attribute key to selected value, filled by the attribute row listeners; entries with
     * empty values are skipped when the event is built.
     */
    HashMap<String, String> params = new HashMap<>();

    /**
     * Attribute row views created by loadData, kept so that reset can clear each one.
     */
    private List<TyreCategoriesFilterItemView> viewsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tyre_categories_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        rlTyre.setPadding(0, WindowsUtil.getWindowStateHeight(getCurrentActivity()), 0, 0);

        presenter = new CategoriesPresenter(this);

        adapter = new TyreCategoriesBrandItemFilterAdapter();
        // The brand choice starts from the brand id stored in FastData, so a preset brand is sent
        // even if the user never touches the grid.
        brandType = FastData.getTyreSubBrandId();
        // Four columns with vertical scrolling turned off, so the brand grid does not scroll on
        // its own.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);


        rlShowMore.setOnClickListener((o) -> {
            clickShowMore();
        });

        // Setting a listener makes the root clickable, so taps on its empty areas are consumed
        // here instead of reaching views behind the panel.
        rlTyre.setOnClickListener((o) -> {

        });

        etLowPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This only updates on an editor action; the filter button reads both fields
                // again, so text typed without pressing the action key is still used.
                lowPrice = etLowPrice.getText().toString();
                return false;
            }
        });

        etHighPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                highPrice = etHighPrice.getText().toString();
                return false;
            }
        });


        // The two price-type toggles exclude each other: selecting this one sets actionType to "1"
        // and clears the other, and tapping it again while selected leaves actionType empty.
        tvActionPrice.setOnClickListener((o -> {
            actionType = "";

            if (tvActionPrice.isSelected()) {
                tvActionPrice.setSelected(false);
            } else {
                tvActionPrice.setSelected(true);
                actionType = "1";
            }
            tvNotActionPrice.setSelected(false);

        }));


        // Mirrors the toggle above with actionType "2"; after either click at most one of the two
        // is selected.
        tvNotActionPrice.setOnClickListener((o -> {
            actionType = "";

            if (tvNotActionPrice.isSelected()) {
                tvNotActionPrice.setSelected(false);
            } else {
                tvNotActionPrice.setSelected(true);
                actionType = "2";
            }
            tvActionPrice.setSelected(false);


        }));

        // Clears the price fields, the price-type toggles, the brand choice, the selection shown
        // in the brand grid and in every attribute row, and params.
        tvReset.setOnClickListener((o -> {
            etLowPrice.setText("");
            etHighPrice.setText("");
            lowPrice = "";
            highPrice = "";
            actionType = "";
            brandType = "";
            tvActionPrice.setSelected(false);
            tvNotActionPrice.setSelected(false);
            adapter.resetSelect();

            for(int i = 0; i < viewsList.size(); i++) {
                viewsList.get(i).resetSelect();
            }
            params.clear();
        }));


        tvFilter.setOnClickListener((o -> {
            highPrice = etHighPrice.getText().toString();
            lowPrice = etLowPrice.getText().toString();

            String keyValues = "";
            String idValues = "";

            // Builds both strings in one pass so keys and values stay in the same order: {a=1, b=,
            // c=3} gives "a,c," and "1*3*", trimmed below to "a,c" and "1*3". HashMap iteration
            // order is unspecified, so the order across attributes may differ between runs.
            for (String s : params.keySet()) {
                Log.d(TAG, s + ":" + params.get(s) + "\n");

                if(!TextUtils.isEmpty(params.get(s))) {
                    keyValues = keyValues + s + ",";
                    idValues = idValues + params.get(s) + "*";
                }
            }

            // Drops the trailing separator; with no selections both strings stay empty.
            if(keyValues.length() > 1) {
                keyValues = keyValues.substring(0, keyValues.length() -1);
            }

            if(idValues.length() > 1) {
                idValues = idValues.substring(0, idValues.length() -1);
            }

            Log.d(TAG, "keyValues : " + keyValues);
            Log.d(TAG, "idValues : " + idValues);
            nameIds =keyValues;
            valueIds = idValues;

            TyreFilterEvent event = new TyreFilterEvent(actionType, highPrice, lowPrice, nameIds, valueIds, brandType);
            EventBus.getDefault().post(event);
        }));


        // A pick in the brand grid overrides the preset brandType.
        adapter.setOnSelecListener((attribute, select) -> {
            brandType = select;
        });


        statusView.showLoading();
        loadData();
        return view;
    }

    /**
     * Switches the brand adapter between its show-all and collapsed states, swapping the label
     * text and the arrow icon to match.
     */
    private void clickShowMore() {
        if (adapter.isShowAll()) {
            adapter.setShowAll(false);
            tvWhole.setText("全部");
            ivBrandAll.setImageResource(R.mipmap.more_down);
        } else {
            adapter.setShowAll(true);
            tvWhole.setText("收起");
            ivBrandAll.setImageResource(R.mipmap.more_up);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadData() {
        // Requests filter data for the tyre subcategory id from FastData; any response finishes
        // the loading state, and a failed flag or a thrown error shows an error instead.
        presenter.loadTyreCategoryBeanList(FastData.getTyreSubCategoryId(), response -> {

            statusView.finish();

            if(response.isSuccess()) {
                tyreCategoryBean = response.getResult();

                // With at most four brands, which fit in one row of the four-column grid, the
                // show-more control is hidden; with no brands or no result the whole brand section
                // is hidden.
                if (tyreCategoryBean != null && tyreCategoryBean.getBrandList().size() > 0) {
                    adapter.getList().clear();
                    adapter.setList(tyreCategoryBean.getBrandList());
                    if (adapter.getList().size() <= 4) {
                        rlShowMore.setVisibility(View.GONE);
                    } else {
                        rlShowMore.setVisibility(View.VISIBLE);

                    }
                } else {
                    llBrand.setVisibility(View.GONE);
                }


                // One TyreCategoriesFilterItemView is created per attribute and appended to
                // llTyreCategory; each reports its choice into params under the attribute key,
                // replacing any earlier value for that key.
                if (tyreCategoryBean != null && tyreCategoryBean.getList().size() > 0) {

                    viewsList.clear();
                    for(int i = 0; i < tyreCategoryBean.getList().size(); i++) {
                        TyreCategoriesFilterItemView itemView = new TyreCategoriesFilterItemView(getContext());
                        itemView.setTyreCatergoryAttributeBean(tyreCategoryBean.getList().get(i));
                        itemView.setOnSelectListener((attribute, select)->{
                            String s = params.put(attribute, select);
                        });

                        viewsList.add(itemView);


                        llTyreCategory.addView(itemView);
                    }
                }

                // The price-type and price-range sections appear only when the response enables
                // them, and stay hidden when the result is null.
                if (tyreCategoryBean != null && tyreCategoryBean.isIsActivityOpen()) {
                    llAction.setVisibility(View.VISIBLE);

                } else {
                    llAction.setVisibility(View.GONE);
                }

                if (tyreCategoryBean != null && tyreCategoryBean.isIsPriceOpen()) {
                    llPrice.setVisibility(View.VISIBLE);
                } else {
                    llPrice.setVisibility(View.GONE);
                }

            } else {

                statusView.showError(new Throwable(response.getMsg()));
            }

        }, throwable -> {
            statusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }
}
