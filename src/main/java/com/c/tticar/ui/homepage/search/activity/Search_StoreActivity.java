/*
 * Searches shops by keyword and shows the results in a paged, pull-to-refresh list, or a no-result
 * panel when nothing comes back. The keyword comes in as the "searchStr" intent extra, or is typed
 * and submitted with the keyboard's search action. In either case getSearchStore builds the
 * request from the search box text, the current pageIndex and the hitid from the previous
 * response. Search_StoreModel then reports through the ViewInterFace callbacks onDataSuccess,
 * onFailture and onErrorStatus. onDataSuccess replaces dataList on page 1, appends later pages,
 * and stores hitid and pageCount for the next request; tapping a row opens the shop detail.
 */
package com.c.tticar.ui.homepage.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.SearchStoreEntity;
import com.c.tticar.common.okhttp.formvc.Search_StoreModel;
import com.c.tticar.common.okhttp.formvc.ViewInterFace;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.StringUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.registerlogin.LoginActivity;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class Search_StoreActivity extends BasePresenterActivity implements ViewInterFace, View.OnClickListener {
    private RelativeLayout top_back;// 返回键
    private EditText et_search_store;// 搜索框
    private LinearLayout ll_delete_text;// 删除搜索框内容键
    private LinearLayout ss_noresult;//empty

    private Button btn_noserach_kf;//联系一下

    /**
     * Holds result.hitId from the last successful response. It is sent back as "hitId" with the
     * next request and passed to the shop detail screen, and is cleared when a new keyword is
     * submitted from the keyboard.
     */
    private String hitid = "";

    private PullRecyclerViewWithStatusView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    /**
     * Shops shown by DataAdapter, in response order. The list is cleared only when a page 1
     * response succeeds, so a failed first page leaves earlier results in place.
     */
    private ArrayList<SearchStoreEntity.Result.list> dataList = new ArrayList<SearchStoreEntity.Result.list>();
    /**
     * The 1-based page to request. Load more increments it, refresh and a new search reset it to
     * 1, and onFailture steps it back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Set from result.size on each success. Load more requests another page only while pageIndex
     * is below it: with pageIndex 3 and pageCount 3, it ends loading instead of asking for page 4.
     */
    private int pageCount = 1;
    /**
     * This activity is passed both as the context and as the ViewInterFace that receives the
     * response callbacks.
     */
    Search_StoreModel search_storeModel = new Search_StoreModel(this, this);
    private SearchStoreEntity searchStoreEntity;
    private SearchSharedView searchSharedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchstore);
        // Keyword history kept under the SuppliesShop key; the incoming keyword and each keyword
        // submitted from the keyboard are recorded in it.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.SuppliesShop);
        initView();

        // initView has already filled the box from the same extra. Any exception here is
        // swallowed, so the first search below still runs.
        try {
            et_search_store.setText(getIntent().getStringExtra("searchStr"));
            searchSharedView.putSharedPreferences(getIntent().getStringExtra("searchStr"));
            Editable etext = et_search_store.getText();
            Selection.setSelection(etext, etext.length());
        } catch (Exception e) {
            e.getMessage();
        }

        // The first page is requested at once with whatever the box holds, without the
        // empty-keyword check that the keyboard action applies.
        getSearchStore();//搜索列表

        //软键盘回车搜索
        et_search_store.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for other actions lets
                // the EditText keep its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    if (StringUtil.isEmpty(et_search_store.getText().toString().trim())) {
                        ToastUtil.show(Search_StoreActivity.this, "请输入关键字！");
                    } else {
                        searchSharedView.putSharedPreferences(et_search_store.getText().toString().trim());
                        // Resetting the page and hitid makes onDataSuccess treat the reply as page
                        // 1 and clear the old results.
                        pageIndex = 1;
                        hitid = "";
                        mRecyclerView.showLoading();
                        getSearchStore();

                    }
                    return true;
                }
                return false;
            }
        });
        et_search_store.setOnClickListener(this);//点击EditText
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is dropped on every resume so the keyboard does not open by itself; onClick for
        // the box makes it focusable again.
        et_search_store.clearFocus();
        et_search_store.setFocusable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        top_back = (RelativeLayout) findViewById(R.id.top_back);
        et_search_store = (EditText) findViewById(R.id.et_search_store);
        ll_delete_text = (LinearLayout) findViewById(R.id.ll_delete_text);

        et_search_store.setText(getIntent().getStringExtra("searchStr"));
        Editable etext = et_search_store.getText();
        Selection.setSelection(etext, etext.length());

        ss_noresult = (LinearLayout) findViewById(R.id.ss_noresult);
        btn_noserach_kf = (Button) findViewById(R.id.btn_noserach_kf);

        mRecyclerView = (PullRecyclerViewWithStatusView) findViewById(R.id.list);
        mDataAdapter = new DataAdapter();
        // Pull to refresh reloads page 1 with the keyword currently in the box.
        mRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mDataAdapter);
        mRecyclerView.setNextPageListener(view -> {
            // A load more that fires during a refresh is ignored, so the page counter does not
            // advance while page 1 is still loading.
            if (!mRecyclerView.isSwipeLayoutRefreshing()) {
                if (pageIndex < pageCount) {
                    pageIndex++;
                    getSearchStore();
                } else {
                    mRecyclerView.finishLoadmore();
                }
            }
        });
        top_back.setOnClickListener(this);
        btn_noserach_kf.setOnClickListener(this);//联系客服
        ll_delete_text.setOnClickListener(this);//删除搜索条件
        et_search_store.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button shows whenever the box holds any text, even only spaces.
                if ("".equals(s.toString())) {
                    ll_delete_text.setVisibility(View.GONE);
                } else {
                    ll_delete_text.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void getSearchStore() {
        HashMap<String, String> params = new HashMap<>();
        // Asks for ten shops per page. pageNum is the 1-based pageIndex, and equCode is the value
        // returned by ConnecStatusUtils.getAndroidId.
        params.put("pageSize", "10" + "");
        params.put("pageNum", pageIndex + "");
        params.put("searchStr", et_search_store.getText().toString().trim());
        params.put("equCode", ConnecStatusUtils.getAndroidId(this));
        params.put("hitId", hitid + "");
        search_storeModel.search_storehttps(params);
    }

    @Override
    public void onDataSuccess(String tag, Object data) {

        JSONObject object = ((JSONObject) data);
        try {

            // The loading and refresh indicators are stopped on every outcome, including the
            // exceptions caught below.
            if (object.getBoolean("success")) {
                mRecyclerView.finishLoading();
                mRecyclerView.finishRefresh();
                // Page 1 replaces the list and later pages append to it; the clear happens only
                // after the server reports success.
                if (pageIndex == 1) {
                    dataList.clear();
                }

                Gson gson = new Gson();
                // Gson maps the whole JSON text onto SearchStoreEntity. If result or list is
                // missing, the code throws into the catch and the list stays unchanged.
                searchStoreEntity = gson.fromJson(data.toString(), SearchStoreEntity.class);
                hitid = searchStoreEntity.result.hitId;
                pageCount = searchStoreEntity.result.size;
                // The list and the no-result view are switched on this page and any shops already loaded.
                if (searchStoreEntity.result.list.size() > 0 || !dataList.isEmpty()) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    ss_noresult.setVisibility(View.GONE);
                } else {
                    ss_noresult.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

                // New shops are appended after the visibility switch, and then the whole list is
                // redrawn.
                for (int i = 0; i < searchStoreEntity.result.list.size(); i++) {
                    dataList.add(searchStoreEntity.result.list.get(i));
                }
                mDataAdapter.notifyDataSetChanged();

            } else {
                mRecyclerView.finishLoading();
                mRecyclerView.finishRefresh();
                // An unsuccessful reply keeps the current list and page and shows the server's msg
                // text, or an empty toast when msg is absent.
                ToastUtil.show(Search_StoreActivity.this, object.optString("msg"));
            }
        } catch (Exception e) {
            mRecyclerView.finishLoading();
            mRecyclerView.finishRefresh();
        }
    }

    @Override
    public void onFailture(Throwable e) {
        // Network failure and error status both hide the list and show the no-result view. A
        // failed later page keeps the shops loaded and is asked again on the next load more.
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
        if (pageIndex > 1) {
            pageIndex--;
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        ss_noresult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorStatus(boolean status) {
        // Unlike onFailture, this leaves pageIndex unchanged and hides the list even when earlier
        // pages are loaded.
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
        mRecyclerView.setVisibility(View.GONE);
        ss_noresult.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search_store:
                // Tapping the box undoes the non-focusable state set in onResume and opens the
                // keyboard.
                et_search_store.setFocusable(true);
                et_search_store.setFocusableInTouchMode(true);
                et_search_store.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_search_store, 0);

                break;
            case R.id.top_back:
                et_search_store.clearFocus();
                et_search_store.setFocusable(false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search_store.getWindowToken(), 0);
                finish();
                break;
            case R.id.btn_noserach_kf:
                // Customer chat needs a logged-in user. Otherwise the login screen opens with a
                // plain startActivity, and nothing here starts the chat afterwards.
                if (FastData.isLogin()) {
                    MobclickAgent.onEvent(this, "search_chat");
                    WindowsUtil.loginEaseChat(this, false, false, "support_agent", "");
                } else {
                    Intent Intent = new Intent(Search_StoreActivity.this, LoginActivity.class);
                    startActivity(Intent);
                }
                break;
            case R.id.ll_delete_text:
                // Clearing the text also hides this button through the TextWatcher, but it does
                // not start a new search.
                et_search_store.setText("");
                break;
            default:
                break;
        }

    }

    public void onRefresh() {
        // hitid is not reset here, so the refresh request carries the hitId from the last
        // response.
        pageIndex = 1;
        getSearchStore();
    }

    private class DataAdapter extends RecyclerView.Adapter {
        private LayoutInflater mLayoutInflater = null;

        public DataAdapter() {
            mLayoutInflater = LayoutInflater.from(Search_StoreActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates the item_accessoriesarea layout.
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_accessoriesarea, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            SearchStoreEntity.Result.list list = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            ImageUtil.displayImage(dataList.get(position).path, viewHolder.image_area);
            viewHolder.tv_area_name.setText(dataList.get(position).name);
            // A null mgrscope shows as an empty scope rather than the text "null".
            String str = dataList.get(position).mgrscope == null ? "" : dataList.get(position).mgrscope;
            viewHolder.tv_area_moder.setText("经营范围：" + str);
            // The address joins province, city, area and street with no separators.
            viewHolder.tv_area_address.setText("详细地址：" + dataList.get(position).provinceName + "" + dataList.get(position).cityName + "" + dataList.get(position).areaName + "" + dataList.get(position).addr);
            viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(Search_StoreActivity.this, "search_detail_v");
                    Intent Intent = new Intent(Search_StoreActivity.this, ShopDetailActivity.class);
                    Intent.putExtra("storeId", dataList.get(position).id);
                    // The detail screen gets the hitid current at click time, which may come from
                    // a page loaded after this row.
                    Intent.putExtra("hitId", hitid + "");
                    startActivity(Intent);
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
                ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);//item
                image_area = (ImageView) itemView.findViewById(R.id.image_area);//图标
                lin_accessoriesarea = (LinearLayout) itemView.findViewById(R.id.lin_accessoriesarea);
                tv_area_name = (TextView) itemView.findViewById(R.id.tv_area_name);
                tv_area_moder = (TextView) itemView.findViewById(R.id.tv_area_moder);
                tv_area_address = (TextView) itemView.findViewById(R.id.tv_area_address);
            }
        }

    }

}
