/*
 * Shows a searchable, paged list of accessory entries, each with an image, title, car models and
 * address, and opens the detail screen for the tapped row. Page requests go through
 * getAccessoriesLists. It is triggered by the initial load, pull to refresh, the keyboard search
 * action and load more. The search text, pageIndex, pageCount and hitid are shared among these
 * triggers. Each response either replaces dataList (page 1) or appends to it. The adapter is then
 * notified. Failures roll pageIndex back so the same page is requested again. The result and
 * no-result layouts are toggled by the response size.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.accessories.AccessoryEntity;
import com.c.tticar.common.okhttp.formvp.presentaion.AccessoriesPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.AccessoriesPresenter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Handles clicks for the search field, the no-result button, the clear button and the back button
 * in one switch, and receives pull-to-refresh through onRefresh.
 */
public class AccessoriesAreaActivity extends BasePresenterActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private LinearLayout access_result;
    private LinearLayout access_noresult;
    private Button btn_noserach_kf;
    private LinearLayout ll_delete_text;
    private EditText et_accessories_search;// 搜索框
    private SearchSharedView searchSharedView;// 搜索历史保存本地
    private PullRecyclerViewWithStatusView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    /**
     * Backing list read directly by DataAdapter. It is cleared only when page 1 arrives and
     * otherwise only appended to, so row order follows request order.
     */
    private ArrayList<AccessoryEntity> dataList = new ArrayList<>();
    /**
     * Value returned by the last successful response. It is sent back with the next request only
     * when flag is "1", and cleared when a new keyboard search starts.
     */
    private String hitid = "";
    /**
     * Taken from the launching intent's "flag" extra. It is forwarded with every request and
     * decides whether hitid is sent.
     */
    private String flag;
    private MessageMoreView messageMoreView;
    private AccessoriesPresentation.Presenter presenter = new AccessoriesPresenter(this);

    // 页码
    private int pageCount = 1;
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessoriesarea);

        WindowsUtil.setTitleCompat(this, "配件专区");

        // Search history for this screen is kept under the PartsShop preferences key, and a
        // keyword is added each time a keyboard search is accepted.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.PartsShop);
        initView();
        initEvent();

        // Prefills the field from the "searchStr" extra and moves the caret to the end, so the
        // first request below already uses that text and flag.
        try {
            et_accessories_search.setText(getIntent().getStringExtra("searchStr"));
            Editable etext = et_accessories_search.getText();
            Selection.setSelection(etext, etext.length());
            flag = getIntent().getStringExtra("flag");
        } catch (Exception e) {
            String message = e.getMessage();
        }

        getAccessoriesLists();

        // Clicking the field is what makes it focusable again, because onResume turns focus off.
        et_accessories_search.setOnClickListener(this);
    }

    private void initView() {
        WindowsUtil.setTopLeftClick(this);
        et_accessories_search = (EditText) this
                .findViewById(R.id.et_accessories_search);
        access_result = (LinearLayout) this.findViewById(R.id.access_result);
        access_noresult = (LinearLayout) this
                .findViewById(R.id.access_noresult);
        btn_noserach_kf = (Button) this.findViewById(R.id.btn_noserach_kf);
        ll_delete_text = (LinearLayout) this
                .findViewById(R.id.ll_delete_text);

        mRecyclerView = (PullRecyclerViewWithStatusView) findViewById(R.id.list);
        dataList = new ArrayList<AccessoryEntity>();
        mDataAdapter = new DataAdapter();
        // Pull-to-refresh is routed to onRefresh, which restarts at page 1 with the current text.
        mRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mDataAdapter);
        // Load more is ignored while a refresh is running, so a refresh and a next page never both
        // change pageIndex. With pageIndex 2 and pageCount 3, it requests page 3. At page 3 it
        // only stops the load-more spinner.
        mRecyclerView.setNextPageListener(view -> {
            if (!mRecyclerView.isSwipeLayoutRefreshing()) {
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getAccessoriesLists();
                } else {
                    mRecyclerView.finishLoadmore();
                }
            }
        });


        messageMoreView = (MessageMoreView) findViewById(R.id.message);
        messageMoreView.setVisibility(View.VISIBLE);
        // Opens the action menu with its share entry hidden, and a click stream error is logged
        // instead of crashing.
        RxView.clicks(messageMoreView).subscribe(o -> {
            ActionMenuDialogFragment fragment = new ActionMenuDialogFragment();
            fragment.hideMenu("share");
            fragment.show(AccessoriesAreaActivity.this);
        }, throwable -> Log.e(TAG, "error", throwable));
    }

    private void initEvent() {
        btn_noserach_kf.setOnClickListener(this);
        ll_delete_text.setOnClickListener(this);

        et_accessories_search
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the keyboard search action is consumed. The keyboard is hidden
                        // first, so it also closes when the text is empty and only a toast is
                        // shown.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            InputMethodManager m = (InputMethodManager) v
                                    .getContext().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);

                            if (m.isActive()) {
                                m.hideSoftInputFromWindow(v
                                        .getApplicationWindowToken(), 0);
                            }

                            if (StringUtil
                                    .isEmpty(et_accessories_search.getText()
                                            .toString().trim())) {
                                ToastUtil.show(AccessoriesAreaActivity.this, "请输入关键字！");
                            } else {
                                // A new keyword starts from page 1 with no hitid, so the response
                                // replaces the old rows instead of being appended to them.
                                pageIndex = 1;
                                hitid = "";
                                searchSharedView.putSharedPreferences(et_accessories_search.getText().toString().trim());
                                mRecyclerView.showLoading();
                                getAccessoriesLists();
                            }
                            return true;
                        }
                        return false;
                    }
                });

        et_accessories_search
                .addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count,
                            int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear button is shown only while the field holds any text, and it
                        // reacts on every edit, including setText from the intent or the clear
                        // button.
                        if ("".equals(s.toString())) {
                            ll_delete_text.setVisibility(View.GONE);
                        } else {
                            ll_delete_text.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getAccessoriesLists() {

        // hitid is sent only when flag is "1". Otherwise an empty value is sent.
        String hitId = "";
        if ("1".equals(flag)) {
            hitId = hitid;
        }

        presenter.getFixStores(pageIndex, et_accessories_search.getText().toString().trim(), hitId, flag, response -> {
            if (response.isSuccess()) {
                mRecyclerView.finishLoading();
                mRecyclerView.finishRefresh();
                // Page 1 replaces the list. Later pages append, so a repeated page would show
                // duplicate rows.
                if (pageIndex == 1) {
                    dataList.clear();
                }
                // pageCount comes from the result size and limits load more. The returned hitid is
                // kept for the next request.
                pageCount = response.getResult().getSize();
                hitid = response.getResult().getHitId();
                // A size of 0 shows the no-result layout, whose button contacts support.
                if (response.getResult().getSize() > 0) {
                    access_noresult.setVisibility(View.GONE);
                    access_result.setVisibility(View.VISIBLE);
                } else {
                    access_noresult.setVisibility(View.VISIBLE);
                    access_result.setVisibility(View.GONE);
                }
                dataList.addAll(response.getResult().getList());
                mDataAdapter.notifyDataSetChanged();
            } else {
                mRecyclerView.finishLoading();
                mRecyclerView.finishRefresh();
                // Rolls back the page that failed, so the next load more asks for it again. For
                // example, if page 3 fails, pageIndex drops to 2, and the next load more raises it
                // to 3 and retries.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.show(response.getMsg());
            }
        }, this::showError);

    }

    /**
     * Network errors switch to the no-result view, except on a later page, which is asked again on
     * the next load more while the rows already loaded stay shown. The list contents are left as
     * they were.
     */
    private void showError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
        if (pageIndex > 1) {
            pageIndex--;
            return;
        }
        access_noresult.setVisibility(View.VISIBLE);
        access_result.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing focus on each resume keeps the keyboard from opening by itself. The
        // search-field click restores focusability before showing the keyboard.
        et_accessories_search.clearFocus();
        et_accessories_search.setFocusable(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_accessories_search: {
                // Re-enables focus and touch focus before requestFocus, since an unfocusable view
                // cannot take focus and showSoftInput would then have no target.
                MobclickAgent.onEvent(this, "access_search");
                et_accessories_search.setFocusable(true);
                et_accessories_search.setFocusableInTouchMode(true);
                et_accessories_search.requestFocus();
                InputMethodManager immv = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                immv.showSoftInput(et_accessories_search, 0);
            }
            break;
            case R.id.btn_noserach_kf: {
                MobclickAgent.onEvent(this, "access_kf");
                // Support chat needs a logged-in user, so a guest is sent to login instead.
                if (FastData.isLogin()) {
                    WindowsUtil.loginEaseChat(AccessoriesAreaActivity.this, false, false, "support-agent-01", "");
                } else {
                    LoginDelegate.goToLogin(this);
                }
            }
            break;
            case R.id.ll_delete_text: {
                et_accessories_search.setText("");
            }
            break;
            case R.id.top_back: {
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                et_accessories_search.clearFocus();
                et_accessories_search.setFocusable(false);
                InputMethodManager immf = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                immf.hideSoftInputFromWindow(et_accessories_search.getWindowToken(), 0);
                finish();
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Refresh keeps the current search text and hitid, and only restarts paging.
        pageIndex = 1;
        getAccessoriesLists();
    }


    /**
     * 配件商列表适配器
     */
    private class DataAdapter extends RecyclerView.Adapter {
        private LayoutInflater mLayoutInflater;

        public DataAdapter() {
            mLayoutInflater = LayoutInflater.from(AccessoriesAreaActivity.this);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(
                    R.layout.item_accessoriesarea, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                     int position) {
            AccessoryEntity entity = dataList.get(position);
            final ViewHolder viewHolder = (ViewHolder) holder;

            // Only the first row hides lin_accessoriesarea, and every other row shows it. The
            // visibility is set both ways because recycled holders keep the state from their last
            // bind.
            if (position == 0) {
                viewHolder.lin_accessoriesarea.setVisibility(View.GONE);
            } else {
                viewHolder.lin_accessoriesarea.setVisibility(View.VISIBLE);
            }
            // The placeholder image is shown while the path loads or when it cannot be loaded.
            ImageUtil.displayImage(getCurrentActivity(), dataList.get(position).getPath(), viewHolder.image_area, R.mipmap.peijianzhuquliebiaotu);
            viewHolder.tv_area_name.setText(dataList.get(position).getTitle());
            viewHolder.tv_area_moder.setText("车型车系：" + dataList.get(position).getCartype());
            viewHolder.tv_area_address.setText("详细地址：" + dataList.get(position).getAddr());
            // The click captures the bind-time position. If the lookup fails or returns an empty
            // id, no screen is opened. The "ID" extra is the key AccessoriesInfoActivity reads.
            viewHolder.ll_item.setOnClickListener(o -> {
                String id = "";
                try {
                    id = dataList.get(position).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                MobclickAgent.onEvent(AccessoriesAreaActivity.this, "access_info");
                Intent intent = new Intent(AccessoriesAreaActivity.this, AccessoriesInfoActivity.class);
                intent.putExtra("ID", id);
                if (!TextUtils.isEmpty(id)) {
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_item;
            private ImageView image_area;
            private LinearLayout lin_accessoriesarea;
            private TextView tv_area_name;
            private TextView tv_area_moder;
            private TextView tv_area_address;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
                image_area = (ImageView) itemView.findViewById(R.id.image_area);
                lin_accessoriesarea = (LinearLayout) itemView.findViewById(R.id.lin_accessoriesarea);
                tv_area_name = (TextView) itemView
                        .findViewById(R.id.tv_area_name);
                tv_area_moder = (TextView) itemView
                        .findViewById(R.id.tv_area_moder);
                tv_area_address = (TextView) itemView
                        .findViewById(R.id.tv_area_address);
            }
        }
    }

}
