/*
 * Shows a category title bar above a three-tab filter bar (category, sales, filter) that shares
 * one drop-down list, and forwards tab and row clicks to a single OnFilterChange listener. init
 * inflates and binds the layout, then wires throttled click streams. Tab clicks go through
 * setStatus, which marks one tab selected, stores currentTabIndex and passes the list to the
 * listener to fill. The category and filter tabs toggle, so tapping the active tab while the list
 * is open closes it. Only the sales and filter tabs require login; the category tab does not.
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
public class CategoriesGoodsFilterHeaderView extends FrameLayout {
    /**
     * Log tag used by the error handlers of all four click streams.
     */
    private static final String TAG = "FilterHeaderView";
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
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
    @BindView(R.id.ll_category_name_bar)
    LinearLayout llCategoryNameBar;
    @BindView(R.id.ll_expand_content_wrapper)
    LinearLayout llExpandContentWrapper;
    @BindView(R.id.ll_out_expand)
    View llOutExpand;
    @BindView(R.id.filter_content_list)
    ListView filterContentList;

    /**
     * Active tab: 1 category, 2 sales, 3 filter. It is 0 before the first tab click. It decides
     * whether a repeat tap closes the list and is sent with each row click.
     */
    private int currentTabIndex = 0;

    /**
     * May be null. The tab and login paths check it, but the row-click path does not.
     */
    private OnFilterChange onFilterChange;

    /**
     * Every constructor ends in init, so the bindings and click streams exist whichever
     * constructor is used.
     */
    public CategoriesGoodsFilterHeaderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CategoriesGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoriesGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Requires API 21 because the four-argument FrameLayout constructor exists only from Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CategoriesGoodsFilterHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    protected void init(Context context) {
        // The layout must be inflated into this view before ButterKnife.bind runs, because binding
        // searches the inflated children for the ids.
        inflate(context, R.layout.view_categories_filter_goods_tool, this);
        ButterKnife.bind(this);
        // throttleFirst keeps the first click and drops others within 500 ms, so a double tap
        // cannot open and close the list at once.
        RxView.clicks(llFilterCategory)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            MobclickAgent.onEvent(context, "f_product_click_3");
                            // Example: list open with currentTabIndex 1 closes the list. List
                            // closed, or open under tab 3, calls setStatus(1).
                            if (isExpandListOpen() && currentTabIndex == 1) {
                                closeExpandContent();
                            } else {
                                setStatus(1);
                            }
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });
        RxView.clicks(llFilterSales)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            MobclickAgent.onEvent(context, "f_product_click_sr");
                            // When logged out, the sales tab only asks for login and leaves the
                            // tab state unchanged. When logged in, it selects tab 2 and closes the
                            // drop-down, so the list never stays open on this tab.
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
                                // Same toggle rule as the category tab, keyed on tab 3. A repeat
                                // tap with the list open closes it; any other case selects tab 3.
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

        // A tap outside the list closes it and leaves the selected tab as it is.
        RxView.clicks(llOutExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                            closeExpandContent();
                        },
                        (error) -> {
                            Log.e(TAG, "error", error);
                        });
        // The row is reported with the active tab index so one list can serve every tab.
        // onFilterChange must be set before any row is clicked, because it is called here without
        // a check.
        filterContentList.setOnItemClickListener((parent, view, position, id) -> {
            onFilterChange.onSelectedSubItem(currentTabIndex, view, position);
        });
        // Initial state: the category tab is shown as selected and the drop-down is hidden, while
        // currentTabIndex is still 0.
        llFilterCategory.setSelected(true);
        llExpandContentWrapper.setVisibility(GONE);
    }

    /**
     * 设置回调
     *
     * @param onFilterChange
     */
    public void setOnFilterChange(OnFilterChange onFilterChange) {
        this.onFilterChange = onFilterChange;
    }

    /**
     * 设置顶部导航栏分类名
     *
     * @param categoryName
     */
    public void setCategoryName(String categoryName) {
        // Writes to the title bar, not to the category tab. The tab label is changed through
        // setSubCategoryName or setTabText(1, …).
        tvCategoryName.setText(categoryName);
    }

    /**
     * 设置筛选栏分类名
     *
     * @param subCategoryName
     */
    public void setSubCategoryName(String subCategoryName) {
        // Writes to the same view as setTabText(1, …).
        tvFilterCategoryName.setText(subCategoryName);
    }

    /**
     * Only VISIBLE counts as open. INVISIBLE and GONE both count as closed.
     */
    public boolean isExpandListOpen() {
        return llExpandContentWrapper.getVisibility() == VISIBLE;
    }

    /**
     * setStatus never opens the list, so after a tab click the list stays hidden until the owner
     * calls this method or toggleExpandContent.
     */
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
     * 设置筛选栏目文字
     *
     * @param tabIndex
     * @param text
     */
    public void setTabText(int tabIndex,
                           CharSequence text) {
        // Indexes follow currentTabIndex. Any index other than 1, 2 or 3 is ignored.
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
     * For a status from 1 to 3, exactly one tab ends up selected. Any other status deselects all
     * three tabs and skips the listener. All three cases make the same call, passing the shared
     * list so the listener can fill it for the chosen tab.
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
     * In layout preview mode it forces the drop-down visible. The null check lets this run before
     * init has bound the field.
     */
    @Override
    public boolean isInEditMode() {
        boolean editMode = super.isInEditMode();
        if (editMode && llExpandContentWrapper != null) {
            llExpandContentWrapper.setVisibility(VISIBLE);
        }
        return editMode;
    }


    public interface OnFilterChange {
        /**
         * 顶部筛选栏点击事件
         *
         * @param tabIndex
         * @param listView
         */
        void onTabClicked(int tabIndex, ListView listView);

        /**
         * 顶部筛选规则子项点击事件，通过tabIndex来区分 item点击时应该修改的筛选规则的值
         *
         * @param tabIndex
         * @param itemView
         * @param dataPosition
         */
        void onSelectedSubItem(int tabIndex, View itemView, int dataPosition);

        /**
         * Called instead of changing tabs when the sales or filter tab is tapped while logged out.
         */
        void showLogin();
    }
}
