/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * three-column grid of the selected category's subcategories on the right. onCreateView inflates
 * and binds the layout, then initViews wires both adapters and loadCategories fetches the top
 * level through the presenter. When that request succeeds, loadSubCategories(0) marks the first
 * entry selected and loadSubCategoriesData fetches its children into the grid. Later left-list
 * clicks go through loadSubCategories again, which uses the shared lastSelectedPosition to move
 * the highlight and to decide whether to fetch again.
 */
package com.c.tticar.ui.classify.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.entity.responses.category.CategoryBean;
import com.c.tticar.common.entity.responses.category.SubCategoriesResponse;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CategoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CategoriesPresenter;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.classify.activity.CategoriesGoodsFilterActivity;
import com.c.tticar.ui.classify.activity.SubCategoriesActivity;
import com.c.tticar.ui.classify.adapters.CategoryAdapter;
import com.c.tticar.ui.classify.adapters.SubCategoriesAdapter;
import com.c.tticar.ui.homepage.search.activity.SearchActivity2;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

public class CategoriesFragment extends BasePresenterFragment {

    private View view;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.right_content)
    SwipeRecyclerViewWithStatusView rightContent;
    @BindView(R.id.fragment_container_lins)
    ConstraintLayout fragment_container_lins;
    @BindView(R.id.tool_bar)
    FrameLayout toolBar;
    @BindView(R.id.status_view)
    TStatusView statusView;

    Unbinder unbinder;

    private CategoryAdapter adapter;

    private SubCategoriesAdapter rightAdapter;

    private CategoriesPresentation.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built here, before onCreateView calls loadCategories, so it exists when
        // the first request is made.
        presenter = new CategoriesPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.view = inflater.inflate(R.layout.fragment_categories, container, false);
        this.unbinder = ButterKnife.bind(this, view);

        // Pads the root's top by the height from WindowsUtil.getWindowStateHeight, pushing all
        // content down by that amount.
        fragment_container_lins.setPadding(0, WindowsUtil.getWindowStateHeight(getCurrentActivity()), 0, 0);

        initViews();
        loadCategories();


        // A search click records an analytics event and opens SearchActivity2; an error in the
        // click stream is only logged, and it also ends this subscription.
        RxView.clicks(view.findViewById(R.id.main_search)).subscribe(o -> {

            MobclickAgent.onEvent(getActivity(), "f_click_search");
            Log.i(TAG, "open search");

            SearchActivity2.open(getActivity(), "1");
        }, throwable -> {

            Log.i(TAG, "clicked search");
            Log.e(TAG, "error", throwable);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the ButterKnife.bind made in onCreateView once the view hierarchy is gone.
        this.unbinder.unbind();
    }

    /**
     * Index of the highlighted top-level category; it starts at 0, so the first entry counts as
     * selected before any click.
     */
    private int lastSelectedPosition = 0;


    private void initViews() {
        // 左边选择
        adapter = new CategoryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 点击一级分类
        adapter.setOnClickListener(v -> {

            MobclickAgent.onEvent(getActivity(), "f_click_1");

            try {
                // Reads the row position stored on the clicked view under tag_index; a missing tag
                // makes the int unboxing throw, and the catch below only logs it.
                int index = (int) v.getTag(R.string.tag_index);

                loadSubCategories(index);

            } catch (Exception e) {
                Log.e(TAG, "error", e);
            }
        });

        rightAdapter = new SubCategoriesAdapter();
        rightAdapter.setCategoryOnClickListener(v -> {

            MobclickAgent.onEvent(getActivity(), "f_click_2");

            // The clicked subcategory and its parent response are read from the view's tags; the
            // filter screen opens only when both are present, otherwise the click does nothing.
            SubCategoryBean data = (SubCategoryBean) v.getTag(R.string.tag_obj);

            SubCategoriesResponse secondLevelCategory = (SubCategoriesResponse) v.getTag(R.string.tag_ex);

            if (data != null && secondLevelCategory != null)
                CategoriesGoodsFilterActivity.open(getCurrentActivity(), data, secondLevelCategory, "20503");
        });
        rightAdapter.setHeaderClickListener(v -> {

            MobclickAgent.onEvent(getActivity(), "f_cick_2");

            // The header click reads a CategoryBean from the view's tag and opens
            // SubCategoriesActivity with its id and name.
            CategoryBean data = (CategoryBean) v.getTag(R.string.tag_obj);

            if (data != null) {
                SubCategoriesActivity.open(getCurrentActivity(), data.getId(), data.getName());
            }
        });

        // 右边列表
        rightContent.getRecyclerView().setHasFixedSize(true);
        // The adapter and the grid use the same span count of 3, and the adapter's SpanSizeLookup
        // decides how many of those columns each item takes.
        rightAdapter.setSpanCount(3);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(rightAdapter.getSpanSizeLookup());

        rightContent.setLayoutManager(gridLayoutManager);
        rightContent.setAdapter(rightAdapter);
        rightContent.getRecyclerView().setBackgroundResource(R.color.White);

        // The loading state stays until the category request answers; a refresh from the status
        // view runs loadCategories again.
        statusView.showLoading();
        statusView.setOnRefreshListener(() -> {
            loadCategories();
        });
    }

    private void loadCategories() {

        // On success the returned categories are appended to the left list and the first entry is
        // selected, which starts the first subcategory load; if isSuccess is false the status view
        // is still finished and nothing else changes, and a thrown error shows the error state
        // instead.
        presenter.loadCategories(response -> {

            statusView.finishWithAnimation();

            if(response.isSuccess()) {
                adapter.getList().addAll(response.getResult());
                adapter.notifyDataSetChanged();

                loadSubCategories(0);
            }
        }, throwable -> {

            statusView.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }

    private void loadSubCategories(int selectedIndex) {

        // 判断是否重复
        if (adapter.getList().size() > lastSelectedPosition) {

            if (adapter.getList().size() > selectedIndex) {

                // The flags are moved even when the same row is clicked again, so the clicked row
                // ends up highlighted and the previous one cleared.
                adapter.getList().get(lastSelectedPosition).setSelected(false);
                adapter.getList().get(selectedIndex).setSelected(true);
                adapter.notifyDataSetChanged();

                // A fetch happens when the selection changes or the previous index is 0: with
                // lastSelectedPosition at 2, clicking row 2 again fetches nothing, but with it at
                // 0, clicking row 0 fetches again, which is what lets the initial
                // loadSubCategories(0) load data.
                if (lastSelectedPosition != selectedIndex || lastSelectedPosition == 0) {

                    lastSelectedPosition = selectedIndex;
                    // 加载右边列表
                    CategoryBean cBean = adapter.getList().get(lastSelectedPosition);
                    loadSubCategoriesData(cBean.getId());

                    // The newly selected category is handed to the grid as its header.
                    rightAdapter.setHeader(cBean);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 上报
        if (!hidden) {

            DataStatisticsUtil.saveData(getClass().getName(), "");
        }
    }

    private void loadSubCategoriesData(String cId) {
        // Shows loading over the grid; a successful response replaces every grid item, while a
        // failed flag or a thrown error shows an error in the grid's status view.
        rightContent.showLoading();

        presenter.loadSubCategories(cId, response -> {
            rightContent.finishLoading();

            if(response.isSuccess()) {
                rightAdapter.clear();
                rightAdapter.add(response.getResult());
                rightAdapter.notifyDataSetChanged();
            } else {
                rightContent.showError(new Exception(response.getMsg()));
            }
        }, throwable -> {

            rightContent.showError(throwable);
            Log.e(TAG, "error", throwable);
        });
    }

}
