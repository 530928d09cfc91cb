/*
 * Runs a search screen with three tabs, each shown by its own fragment in the fragment_search
 * container, and sends the typed query to a result screen chosen by the selected tab. onCreate
 * reuses fragments the fragment manager restored, or adds the first tab's fragment, then hides all
 * and shows that one. onClick swaps the visible fragment when a tab is pressed. The shared state
 * is tagType, editables and result; each tab switch, text change and successful fetch posts a
 * SearchEvents carrying that state on the default EventBus.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.okhttp.formvp.presenter.SearchPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.analytics.AnalyticsFactory;
import com.c.tticar.ui.homepage.search.event.SearchEvents;
import com.c.tticar.ui.homepage.search.fragment.ShopArticlesFragment;
import com.c.tticar.ui.homepage.search.fragment.ShopPartsFragment;
import com.c.tticar.ui.homepage.search.fragment.ShopSearchFragment;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索
 */

public class SearchActivity2 extends BasePresenterActivity implements View.OnClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imageView24)
    ImageView imageView24;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.shop_text)
    TextView shopText;
    @BindView(R.id.shop_articles)
    TextView shopArticles;
    @BindView(R.id.shop_parts)
    TextView shopParts;
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.shop_articles_image)
    ImageView shopArticlesImage;
    @BindView(R.id.shop_parts_image)
    ImageView shopPartsImage;

    @BindView(R.id.ll_delete_text)
    LinearLayout ll_delete_text;
    /**
     * Replaced by a new transaction at the start of onCreate and of onClick; hide() writes into
     * whichever transaction is current, so it must run after that reset and before the commit.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Selected tab, which is read by the keyboard search action and posted with every
     * SearchEvents: "1" is the shop_text tab, "2" is shop_articles and "3" is shop_parts.
     */
    public String tagType = "1";
    private ShopSearchFragment shopSearchFragment;
    private ShopArticlesFragment shopArticlesFragment;
    private ShopPartsFragment shopPartsFragment;
    /**
     * Set only by a successful https response whose getSearchHotGoods list is non-empty; until
     * then it is null, and it is passed as null in events and fragment arguments.
     */
    private SearchEntitys result;
    /**
     * Mirrors the search box text from afterTextChanged, so that tab switches and newly created
     * fragments get the latest query.
     */
    private String editables = "";


    SearchPresenter searchPresenter = new SearchPresenter(this);


    /**
     * Puts the given string under the "which" extra and records a search-bar click through the
     * analytics factory after starting the activity.
     */
    public static void open(Context context, String s) {
        Intent intent = new Intent(context, SearchActivity2.class);
        intent.putExtra("which", s);
        context.startActivity(intent);
        AnalyticsFactory.createUmengAnalytics().searchBarClicked(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search2);

        ButterKnife.bind(this);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        shopParts.setOnClickListener(this);
        shopArticles.setOnClickListener(this);
        shopText.setOnClickListener(this);
        textView50.setOnClickListener(this);
        ll_delete_text.setOnClickListener(this);
        shopText.setSelected(true);
        shopImage.setSelected(true);
        // After recreation the fragment manager has already re-added the old fragments, so they
        // are picked up by type instead of a second copy being added to the container.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ShopSearchFragment) {
                    shopSearchFragment = (ShopSearchFragment) fragment;
                } else if (fragment instanceof ShopArticlesFragment) {
                    shopArticlesFragment = (ShopArticlesFragment) fragment;
                } else if (fragment instanceof ShopPartsFragment) {
                    shopPartsFragment = (ShopPartsFragment) fragment;
                }
            }
        }
        // On a fresh start only the first tab's fragment is created; the other two are created on
        // their first tab click.
        if (shopSearchFragment == null) {
            shopSearchFragment = new ShopSearchFragment();
            fragmentTransaction.add(R.id.fragment_search, shopSearchFragment);
        }
        // hide queues a hide for every known fragment and show then re-shows the first one in the
        // same transaction, so after a restore the first tab is visible whichever tab was last
        // shown.
        hide();
        fragmentTransaction.show(shopSearchFragment);
        // The commit goes ahead even if state has already been saved, at the cost of possibly
        // losing this change.
        fragmentTransaction.commitAllowingStateLoss();

        initView();
    }


    @Override
    public void onClick(View v) {
        // A committed transaction cannot be reused, so each click begins a new one; the delete and
        // back cases begin it but never commit it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.ll_delete_text:
                // Clearing the text fires afterTextChanged, which hides this button and posts an
                // event with an empty query.
                etSearch.setText("");
                break;
            case R.id.textView50:
                finish();
                break;
            case R.id.shop_text:
                // Each tab case runs the same order: log the click, select only this tab's label
                // and image, set tagType, create and add the fragment on first use, hide all, show
                // this one, commit, then post the current text, tagType and result.
                MobclickAgent.onEvent(this, "search_shop_text");
                shopText.setSelected(true);
                shopArticles.setSelected(false);
                shopParts.setSelected(false);
                shopImage.setSelected(true);
                shopArticlesImage.setSelected(false);
                shopPartsImage.setSelected(false);
                tagType = "1";
                if (shopSearchFragment == null) {
                    shopSearchFragment = new ShopSearchFragment();
                    fragmentTransaction.add(R.id.fragment_search, shopSearchFragment);

                }
                hide();

                fragmentTransaction.show(shopSearchFragment);
                fragmentTransaction.commitAllowingStateLoss();

                // Posted after the commit, so listeners get the current state for the tab just
                // shown.
                EventBus.getDefault().post(new SearchEvents(editables, tagType, result));

                break;
            case R.id.shop_articles:
                MobclickAgent.onEvent(this, "search_shop_articles");
                shopText.setSelected(false);
                shopArticles.setSelected(true);
                shopParts.setSelected(false);
                shopImage.setSelected(false);
                shopArticlesImage.setSelected(true);
                shopPartsImage.setSelected(false);
                tagType = "2";
                // A new fragment receives result under "key" and the current text under "name" as
                // arguments, so it starts with the state from before it existed; a fragment
                // created earlier gets updates only through the posted event.
                if (shopArticlesFragment == null) {

                    shopArticlesFragment = new ShopArticlesFragment();
                    fragmentTransaction.add(R.id.fragment_search, shopArticlesFragment);
                    Bundle bundles = new Bundle();
                    bundles.putSerializable("key", result);
                    bundles.putString("name", editables);
                    shopArticlesFragment.setArguments(bundles);


                }
                hide();

                fragmentTransaction.show(shopArticlesFragment);
                fragmentTransaction.commitAllowingStateLoss();

                EventBus.getDefault().post(new SearchEvents(editables, tagType, result));

                break;
            case R.id.shop_parts:
                MobclickAgent.onEvent(this, "search_shop_parts");
                shopText.setSelected(false);
                shopArticles.setSelected(false);
                shopParts.setSelected(true);
                shopImage.setSelected(false);
                shopArticlesImage.setSelected(false);
                shopPartsImage.setSelected(true);


                tagType = "3";

                //第一次显示fragment，do create一个


                if (shopPartsFragment == null) {
                    shopPartsFragment = new ShopPartsFragment();
                    fragmentTransaction.add(R.id.fragment_search, shopPartsFragment);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key", result);
                    bundle.putString("name", editables);
                    shopPartsFragment.setArguments(bundle);

                }

                hide();
                fragmentTransaction.show(shopPartsFragment);
                fragmentTransaction.commitAllowingStateLoss();

                EventBus.getDefault().post(new SearchEvents(editables, tagType, result));
                break;
            default:

                break;
        }
    }


    /**
     * Queues a hide on fragmentTransaction for each fragment created so far, skipping null ones,
     * and does not commit; the caller shows one fragment and commits.
     */
    public void hide() {

        if (shopArticlesFragment != null) {
            fragmentTransaction.hide(shopArticlesFragment);
        }
        if (shopPartsFragment != null) {
            fragmentTransaction.hide(shopPartsFragment);
        }
        if (shopSearchFragment != null) {
            fragmentTransaction.hide(shopSearchFragment);

        }
    }


    public void initView() {
        // Starts the fetch with typeid "2" before the listeners are attached; the response arrives
        // later through the presenter callback.
        https("2");
        /**
         * 点击搜索框中的软键盘搜索
         */
        etSearch.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard search action is consumed by returning true; any other action
            // returns false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // trim turns whitespace-only input into an empty string, which shows a toast
                // instead of opening a result screen.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.show("请输入数据...");

                } else {
                    // Each branch stores the trimmed query through the selected tab's fragment
                    // putSharedPreferences, then opens that tab's screen: Search_ProductActivity
                    // with "1", Search_StoreActivity with searchStr, or AccessoriesAreaActivity
                    // with searchStr and flag "1".
                    if (tagType == "1") {

                        shopSearchFragment.putSharedPreferences(etSearch.getText().toString().trim());
                        Search_ProductActivity.open(SearchActivity2.this, etSearch.getText().toString().trim(), "1");

                    } else if (tagType == "2") {

                        shopArticlesFragment.putSharedPreferences(etSearch.getText().toString().trim());
                        Intent intent = new Intent(SearchActivity2.this, Search_StoreActivity.class);
                        intent.putExtra("searchStr", "" + etSearch.getText().toString().trim());
                        startActivity(intent);

                    } else {
                        shopPartsFragment.putSharedPreferences(etSearch.getText().toString().trim());
                        Intent intent = new Intent(SearchActivity2.this, AccessoriesAreaActivity.class);
                        intent.putExtra("searchStr", etSearch.getText().toString().trim());
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                    }
                }
                return true;
            }
            return false;
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is visible only while the box holds text.
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);

                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);

                }

                // Every edit, including clearing the box, updates editables and posts the new text
                // with the current tagType and result.
                editables = s.toString();
                EventBus.getDefault().post(new SearchEvents(s.toString(), tagType, result));
            }
        });

    }
    /**
     * Requests data from the presenter with the device's Android ID and the given typeid. A
     * response with a non-empty hot-goods list is stored in result and posted with an empty query.
     * An empty list leaves result unchanged and posts nothing, and an error is only logged under
     * "TAG".
     */
    public void https(String typeid) {
        searchPresenter.getSearchRelateShop(ConnecStatusUtils.getAndroidId(this),typeid, request -> {
            if (request.getResult().getSearchHotGoods().size() > 0) {
                result = request.getResult();

                EventBus.getDefault().post(new SearchEvents("", tagType, request.getResult()));
            }
        }, throwable -> {
            Log.d("TAG", "", throwable);
        });
    }
}
