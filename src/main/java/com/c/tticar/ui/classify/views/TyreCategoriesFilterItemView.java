/*
 * Shows one tyre-category attribute as a titled filter row: the layout is inflated, its child
 * views bound, and the attribute's values shown in a three-column grid through
 * TyreCategoriesItemFilterAdapter. A caller passes the attribute bean to
 * setTyreCatergoryAttributeBean, which loads the value list and key id into the adapter, refreshes
 * it, then calls updateView to set the title and show the expand toggle only when there are more
 * than three values. Tapping the toggle flips the adapter's show-all flag and swaps the toggle's
 * label and arrow. Selection callbacks and reset are passed straight to the adapter.
 */
package com.c.tticar.ui.classify.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.TyreCategoryBean;
import com.c.tticar.common.views.recyleview.FullyGridLayoutManager;
import com.c.tticar.ui.classify.adapters.TyreCategoriesItemFilterAdapter;

public class TyreCategoriesFilterItemView extends LinearLayout {
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_whole)
    TextView tvWhole;
    @BindView(R.id.iv_brand_all)
    ImageView ivBrandAll;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_show_more)
    RelativeLayout rlShowMore;

    /**
     * Last bean passed in; updateView reads its key name, so updateView needs
     * setTyreCatergoryAttributeBean to have run first.
     */
    TyreCategoryBean.ListBean attributeBean;

    /**
     * Holds the list, the key id and the show-all and selection state; every constructor builds it
     * through init.
     */
    TyreCategoriesItemFilterAdapter adapter;

    public TyreCategoriesFilterItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TyreCategoriesFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TyreCategoriesFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TyreCategoriesFilterItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    protected void init(Context context) {
        // Inflation must come before binding, because ButterKnife.bind looks up the required ids
        // among the children just added.
        inflate(context, R.layout.view_tyre_categories_filter, this);
        ButterKnife.bind(this);
        adapter = new TyreCategoriesItemFilterAdapter();
        // The grid has three columns, and turning off vertical scrolling keeps the grid from
        // scrolling inside the row.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        rlShowMore.setOnClickListener(v -> {
            clickShowMore();
        });
    }

    private void clickShowMore() {
        // The expanded state lives only in the adapter, so the label and icon are set from its
        // flag rather than from a field here.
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

    public void setTyreCatergoryAttributeBean(TyreCategoryBean.ListBean attributeBean) {
        this.attributeBean = attributeBean;
        // List and key id are set before the refresh, and updateView then reads the size of this
        // same list.
        adapter.setList(attributeBean.getValueList());
        adapter.setAttribute(attributeBean.getKeyId());
        adapter.notifyDataSetChanged();
        updateView();
    }

    public void updateView() {
        tvAttribute.setText(attributeBean.getKeyName());
        // The limit matches the three grid columns: 3 values fill one row and hide the toggle,
        // while 4 values show it.
        if (adapter.getList().size() <= 3) {
            rlShowMore.setVisibility(GONE);
        } else {
            rlShowMore.setVisibility(VISIBLE);
        }
    }

    public void setOnSelectListener(TyreCategoriesItemFilterAdapter.OnSelectListener onSelectListener) {
        adapter.setOnSelectListener(onSelectListener);
    }

    public void resetSelect() {
        adapter.resetSelect();
    }
}
