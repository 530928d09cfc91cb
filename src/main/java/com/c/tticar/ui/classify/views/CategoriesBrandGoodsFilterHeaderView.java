/*
 * Shows a three-tab filter bar (category, sales, filter) with one drop-down list beneath it, and
 * reports tab clicks, list-row clicks and login requests to a single OnFilterChange listener. init
 * inflates the layout, binds the fields, and wires throttled click streams on the three tabs and
 * on the area outside the list. Each tab path ends in setStatus, which marks one tab selected,
 * records currentTabIndex and hands the shared ListView to the listener to fill. Row clicks are
 * reported together with currentTabIndex, so the same list serves every tab. The sales and filter
 * tabs first check the login state and, when logged out, ask the listener to show login instead.
 */
package com.c.tticar.ui.classify.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

/**
 * 分类页商品筛选头
 */
public class CategoriesBrandGoodsFilterHeaderView extends FrameLayout {
    /**
     * Log tag used by the error handlers of all four click streams.
     */
    private static final String TAG = "FilterHeaderView";
    @BindView(R.id.tv_filter_category_name)
    TextView tvFilterCategoryName;
    @BindView(R.id.ll_filter_category)
    LinearLayout llFilterCategory;
    @BindView(R.id.tv_filter_sales_name)
    TextView tvFilterSalesName;
    @BindView(R.id.ll_filter_sales)
    LinearLayout llFilterSales;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_expand_content_wrapper)
    LinearLayout llExpandContentWrapper;
    @BindView(R.id.ll_out_expand)
    View llOutExpand;
    @BindView(R.id.filter_content_list)
    ListView filterContentList;

    /**
     * Tab last chosen through setStatus, where 1 is category, 2 is sales and 3 is filter. It stays
     * 0 until the first tab click, even though the category tab starts out selected. It is sent
     * with every row click so the listener knows which rule the row belongs to.
     */
    private int currentTabIndex = 0;

    /**
     * Receives tab, row and login callbacks. The tab paths check it for null before calling it.
     */
    private OnFilterChange onFilterChange;

    /**
     * Every constructor ends in init, so the bound fields and click wiring exist whichever
     * constructor is used.
     */
    public CategoriesBrandGoodsFilterHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CategoriesBrandGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoriesBrandGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Requires API 21 because the four-argument FrameLayout constructor exists only from Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CategoriesBrandGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind runs, because binding
     * looks the ids up among the inflated children.
     */
    protected void init(Context context) {
        inflate(context, R.layout.view_brand_categories_filter_goods_tool, this);
        ButterKnife.bind(this);
        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // double tap calls setStatus only once. Unlike the filter tab, this tab never closes the
        // list, so tapping it again just notifies the listener again.
        RxView.clicks(llFilterCategory)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    MobclickAgent.onEvent(context, "f_product_click_3");
                            setStatus(1);
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });
        // When logged out, the sales tab only asks for login and leaves the tab state unchanged.
        // When logged in, it selects tab 2 and then closes the drop-down, so the list never stays
        // open on this tab.
        RxView.clicks(llFilterSales)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            MobclickAgent.onEvent(context, "f_product_click_sr");
                            if(!FastData.isLogin()){
                                if(null != onFilterChange) onFilterChange.showLogin();
                            } else {
                                setStatus(2);
                                closeExpandContent();
                            }
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });
        RxView.clicks(llFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            MobclickAgent.onEvent(context, "f_product_click_sx");
                            if(!FastData.isLogin()){
                                if(null != onFilterChange) onFilterChange.showLogin();
                            } else {
                                // Tapping the filter tab while its own list is open closes the
                                // list. Otherwise it selects tab 3. Example: list open with
                                // currentTabIndex 3 closes the list; list open with
                                // currentTabIndex 1 calls setStatus(3).
                                if (isExpandListOpen() && currentTabIndex == 3) {
                                    closeExpandContent();
                                } else {
                                    setStatus(3);
                                }
                            }
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });

        // A tap outside the list closes it without changing the selected tab.
        RxView.clicks(llOutExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            closeExpandContent();
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });
        // Reports the tapped row with the active tab index. onFilterChange is called here without
        // a null check, so it must be set before any row can be clicked.
        filterContentList.setOnItemClickListener((parent, view, position, id) -> {
            onFilterChange.onSelectedSubItem(currentTabIndex, view, position);
        });
        // Initial state: the category tab is shown as selected and the drop-down is hidden, while
        // currentTabIndex is still 0.
        llFilterCategory.setSelected(true);
        llExpandContentWrapper.setVisibility(GONE);
    }

    public void setOnFilterChange(OnFilterChange onFilterChange) {
        this.onFilterChange = onFilterChange;
    }

    /**
     * Writes to the category tab's label, the same view that setTabText(1, …) changes.
     */
    public void setCategoryName(String categoryName) {
        tvFilterCategoryName.setText(categoryName);
    }

    /**
     * Only VISIBLE counts as open. INVISIBLE and GONE both count as closed, although this class
     * only ever sets GONE.
     */
    public boolean isExpandListOpen() {
        return llExpandContentWrapper.getVisibility() == VISIBLE;
    }

    public void setExpandListStatus(boolean isVisible) {
        if (isVisible) {
            openExpandContent();
        } else {
            closeExpandContent();
        }
    }

    public void toggleExpandContent() {
        if (llExpandContentWrapper.getVisibility() == VISIBLE) {
            closeExpandContent();
        } else {
            openExpandContent();
        }
    }

    /**
     * Indexes match currentTabIndex (1 category, 2 sales, 3 filter). Any other index changes
     * nothing.
     */
    public void setTabText(int tabIndex,
                           CharSequence text) {
        switch (tabIndex) {
            case 1:
                tvFilterCategoryName.setText(text);
                break;
            case 2:
                tvFilterSalesName.setText(text);
                break;
            case 3:
                tvFilterName.setText(text);
                break;
        }
    }


    private void openExpandContent() {
        llExpandContentWrapper.setVisibility(VISIBLE);
    }

    private void closeExpandContent() {
        llExpandContentWrapper.setVisibility(GONE);
    }

    /**
     * Afterwards exactly one tab is selected for a status from 1 to 3. Any other status deselects
     * all three tabs and skips the listener. All three cases pass the shared list so the listener
     * can fill it for the chosen tab. This method never changes the list's visibility.
     */
    private void setStatus(int status) {
        llFilterCategory.setSelected(status == 1);
        llFilterSales.setSelected(status == 2);
        llFilter.setSelected(status == 3);
        currentTabIndex = status;
        if (onFilterChange != null) {
            switch (status) {
                case 1:
                    onFilterChange.onTabClicked(status, filterContentList);
                    break;
                case 2:
                    onFilterChange.onTabClicked(status, filterContentList);
                    break;
                case 3:
                    onFilterChange.onTabClicked(status, filterContentList);
                    break;
            }
        }

    }


    /**
     * In layout preview mode it forces the drop-down visible so the list can be seen in the
     * editor. At run time it returns false and changes nothing.
     */
    @Override
    public boolean isInEditMode() {
        boolean editMode = super.isInEditMode();
        if (editMode) {
            llExpandContentWrapper.setVisibility(VISIBLE);
        }
        return editMode;
    }


    public interface OnFilterChange {
        void onTabClicked(int tabIndex, ListView listView);

        void onSelectedSubItem(int tabIndex, View itemView, int dataPosition);

        void showLogin();
    }
}
