/*
 * Shows a tyre search box above a single TyreShopSearchFragment and opens
 * SearchTyreCategoriesGoodsFilterActivity with the trimmed query plus the category id and name
 * passed in through open. Both the tv_sarch click and the keyboard search action store the
 * category id and an empty brand id in FastData before opening the filter screen, but only the
 * keyboard path rejects empty input. Each text change posts a TyreSearchEvents with the text and
 * the category on the default EventBus.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.classify.activity.SearchTyreCategoriesGoodsFilterActivity;
import com.c.tticar.ui.homepage.search.event.TyreSearchEvents;
import com.c.tticar.ui.homepage.search.fragment.TyreShopSearchFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索
 */

public class SearchTyreActivity extends BasePresenterActivity implements View.OnClickListener {

    @BindView(R.id.top_back)
    RelativeLayout top_back;
    @BindView(R.id.et_search_product)
    EditText et_search_product;
    @BindView(R.id.tv_sarch)
    TextView tvSearch;

    @BindView(R.id.ll_delete_text)
    LinearLayout ll_delete_text;

    private FragmentTransaction fragmentTransaction;
    private TyreShopSearchFragment tyreShopSearchFragment;
    /**
     * Read from the intent extras in onCreate; it is null if the caller omitted the extra, and it
     * is passed on unchanged to FastData, events and the filter screen.
     */
    private String categoryId;
    private String categoryName;
    private String editables = "";

    /**
     * Passes the category id and name as extras and records a search-bar click through the
     * analytics factory.
     */
    public static void open(Context context, String categoryId,String categoryName) {
        Intent intent = new Intent(context, SearchTyreActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        context.startActivity(intent);
        AnalyticsFactory.createUmengAnalytics().searchBarClicked(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tyre_search);

        ButterKnife.bind(this);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        top_back.setOnClickListener(this);
        ll_delete_text.setOnClickListener(this);
        // A new fragment is added and shown on every onCreate; savedInstanceState is not
        // consulted.
        tyreShopSearchFragment = new TyreShopSearchFragment();
        fragmentTransaction.add(R.id.fragment_search, tyreShopSearchFragment);
        fragmentTransaction.show(tyreShopSearchFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // The extras are read before initView because the text watcher installed there posts
        // categoryId and categoryName.
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("categoryId");
        categoryName = intent.getStringExtra("categoryName");
        initView();
        tvSearch.setOnClickListener(this);
        SpannableString text_name =new SpannableString("请输入要查找的轮胎品牌/规格");
        et_search_product.setHint(text_name);
    }


    @Override
    public void onClick(View v) {
        // Each click begins a new transaction, though none of these cases commits it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.ll_delete_text:
                et_search_product.setText("");
                break;
            // Unlike the keyboard path, this button opens the filter screen even when the trimmed
            // text is empty.
            case R.id.tv_sarch:
                MobclickAgent.onEvent(this, "search_shop_text");
                FastData.setTyreSubCategoryId(categoryId);
                FastData.setTyreSubBrandId("");
                SearchTyreCategoriesGoodsFilterActivity.open(SearchTyreActivity.this, "20503", "", categoryId, categoryName,et_search_product.getText().toString().trim());
                break;

        }
    }


    /**
     * Queues a hide of the fragment on the current fragmentTransaction without committing it.
     */
    public void hide() {

        if (tyreShopSearchFragment != null) {
            fragmentTransaction.hide(tyreShopSearchFragment);

        }
    }


    public void initView() {

        /**
         * 点击搜索框中的软键盘搜索
         */
        et_search_product.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard search action is consumed; other actions return false for default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Whitespace-only input trims to empty, so a toast is shown instead of the filter
                // screen.
                if (TextUtils.isEmpty(et_search_product.getText().toString().trim())) {
                    ToastUtil.show("请输入数据...");

                } else {
                    FastData.setTyreSubCategoryId(categoryId);
                    FastData.setTyreSubBrandId("");
                    SearchTyreCategoriesGoodsFilterActivity.open(SearchTyreActivity.this, "20503", "", categoryId, categoryName,et_search_product.getText().toString().trim());
                }

                return true;
            }
            return false;
        });


        et_search_product.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is shown only while the box holds text.
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
                // Every change, including clearing, posts the current text together with the
                // category from the intent.
                editables = s.toString();
                EventBus.getDefault().post(new TyreSearchEvents(editables, categoryId, categoryName));

            }
        });
        // Each click on the field makes it focusable again, requests focus and asks the input
        // method to show the soft keyboard for it.
        RxView.clicks(et_search_product).subscribe(obj -> {
            et_search_product.setFocusable(true);
            et_search_product.setFocusableInTouchMode(true);
            et_search_product.requestFocus();
            InputMethodManager immv = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            immv.showSoftInput(et_search_product,
                    0);
        });

    }

}
