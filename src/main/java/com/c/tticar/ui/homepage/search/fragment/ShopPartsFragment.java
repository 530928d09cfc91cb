/*
 * Drives the parts shop tab of search. It mirrors ShopArticlesFragment but passes "3" to the shop
 * query, uses the PartsShop history key and the hot-parts list, and opens AccessoriesAreaActivity.
 * A search term from the arguments or from a SearchEvents fills the RecyclerView with shops from
 * SearchPresenter. Without a term, the hot-keyword grid and the stored history are shown instead.
 * onCreateView must run before onResume, because the history reload uses lList and
 * searchSharedView, which are created there.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.entity.SearchEntitys;
import com.c.tticar.common.okhttp.formvp.presenter.SearchPresenter;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.homepage.search.activity.AccessoriesAreaActivity;
import com.c.tticar.ui.homepage.search.adapter.SearchGridAdapter;
import com.c.tticar.ui.homepage.search.adapter.SearchListAdapter;
import com.c.tticar.ui.homepage.search.adapter.SearchPartsAdpater;
import com.c.tticar.ui.homepage.search.event.SearchEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 配件店铺
 */
public class ShopPartsFragment extends BasePresenterFragment implements View.OnClickListener, IEventBus {

    @BindView(R.id.search_gridview)
    GridView searchGridview;
    @BindView(R.id.search_listView)
    MyListView searchListView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rel_search_clear)
    RelativeLayout relSearchClear;
    /**
     * Container for the no-query panel. It and recyclerview are always set to opposite
     * visibilities.
     */
    @BindView(R.id.shop_null)
    LinearLayout shopNull;
    /**
     * Hot-parts keywords behind the grid. The grid click handler reads this list by position, so
     * it changes together with gAdapter.
     */
    private List<SearchEntity.SearchHotBean> searchHotGoods;
    private SearchSharedView searchSharedView;
    private SearchListAdapter lAdapter;
    private SearchGridAdapter gAdapter;
    /**
     * History rows shown in searchListView, rebuilt from storage on each resume.
     */
    private List<SearchEntity.MySearchHotBean> lList;
    private SearchPartsAdpater searchShopAdpater;
    Unbinder unbinder;
    SearchPresenter searchPresenter = new SearchPresenter(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_parts, container, false);
        unbinder = ButterKnife.bind(this, view);
        lList = new ArrayList<>();
        // The PartsShop key keeps this tab's history apart from the SuppliesShop history in
        // ShopArticlesFragment.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.PartsShop);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchShopAdpater = new SearchPartsAdpater(getActivity());
        recyclerview.setAdapter(searchShopAdpater);
        relSearchClear.setOnClickListener(this);
        searchGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Indexing is valid because gAdapter was built from searchHotGoods itself.
                String keyword = searchHotGoods.get(position).getKeyword();
                // The keyword is stored before launching, so it appears in history when onResume
                // reloads it on return.
                searchSharedView.putSharedPreferences(keyword);
                Intent intent = new Intent(getActivity(), AccessoriesAreaActivity.class);
                intent.putExtra("searchStr", keyword);
                // Unlike ShopArticlesFragment, both launches here also set the extra "flag" to
                // "1".
                intent.putExtra("flag", "1");
                getActivity().startActivity(intent);
            }
        });
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                String keyword = lList.get(position).getKeyword();
                searchSharedView.putSharedPreferences(keyword);
                Intent intent = new Intent(getActivity(), AccessoriesAreaActivity.class);
                intent.putExtra("searchStr", keyword);
                intent.putExtra("flag", "1");
                getActivity().startActivity(intent);
            }
        });

        // A non-empty "name" argument starts a shop search; otherwise the hot parts in the
        // serialized "key" fill the grid.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String name = bundle.getString("name");
            SearchEntitys key = (SearchEntitys) bundle.getSerializable("key");
            if (name != null && !TextUtils.isEmpty(name)) {
                recyclerview.setVisibility(View.VISIBLE);
                shopNull.setVisibility(View.GONE);
                // On success the adapter's list is replaced and redrawn. A failure is only logged
                // and leaves the previous results on screen.
                searchPresenter.getSearchRelateShops(name, "3", request -> {
                    searchShopAdpater.setList(request.getResult().getOutCome());
                    searchShopAdpater.notifyDataSetChanged();
                }, throwable -> Log.d("TAG", "", throwable));
            } else {
                shopNull.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                // The grid is set only when "key" is present with at least one hot part. An empty
                // list leaves the grid without an adapter.
                if (key != null && key.getSearchHotParts().size() > 0) {
                    searchHotGoods = key.getSearchHotParts();
                    gAdapter = new SearchGridAdapter(getActivity(), searchHotGoods);
                    searchGridview.setAdapter(gAdapter);
                }
            }
        }
        return view;
    }

    /**
     * 保存记录
     */
    public void putSharedPreferences(String str) {
        // Ignores calls made before onCreateView and ignores empty strings, so nothing blank is
        // saved.
        if (searchSharedView != null && !TextUtils.isEmpty(str)) {
            searchSharedView.putSharedPreferences(str);
        }

    }

    /**
     * 获取记录
     */
    public void getSharedPreferences() {
        // Clearing first keeps repeated resumes from duplicating rows. Three stored entries give
        // three rows and a visible clear button; none hides the button.
        lList.clear();
        String[] hisStr = searchSharedView.getSharedPreferences();
        if (hisStr.length > 0) {
            relSearchClear.setVisibility(View.VISIBLE);
            for (int i = 0; i < hisStr.length; i++) {
                lList.add(new SearchEntity.MySearchHotBean(hisStr[i]));
            }
            lAdapter = new SearchListAdapter(getActivity(), lList);
            searchListView.setAdapter(lAdapter);
        } else {
            relSearchClear.setVisibility(View.GONE);
        }
    }

    /**
     * 清空历史搜索
     */
    public void cleanSharedPreferences() {
        searchSharedView.cleanSharedPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the history on every return to this tab, including after a keyword tap saved a
        // new entry.
        getSharedPreferences();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which sets the bound view fields to null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_search_clear:
                new AlertDialog.Builder(getActivity())
                        .setTitle("确定删除?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Removes the stored history, then the rows in memory, then
                                    // redraws. lAdapter is set by now because the clear button
                                    // only becomes visible once getSharedPreferences has found
                                    // history and built it.
                                    cleanSharedPreferences();
                                    lList.clear();
                                    lAdapter.notifyDataSetChanged();
                                    relSearchClear.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }).create().show();
                break;
        }
    }

    @Subscribe
    public void onEvent(SearchEvents event) {
        // The EventBus calls this for each posted SearchEvents. An empty text falls back to the
        // hot parts in event.getResult().
        String searchText = event.getText().toString();
        if (!TextUtils.isEmpty(searchText)) {
            recyclerview.setVisibility(View.VISIBLE);
            shopNull.setVisibility(View.GONE);
            searchPresenter.getSearchRelateShops(searchText, "3", request -> {
                searchShopAdpater.setList(request.getResult().getOutCome());
                searchShopAdpater.notifyDataSetChanged();
            }, throwable -> Log.d("TAG", "", throwable));
        } else {
            shopNull.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            if (event.getResult().getSearchHotParts().size() > 0) {
                searchHotGoods = event.getResult().getSearchHotParts();
                // The grid adapter takes the same list just stored in searchHotGoods, so click
                // positions line up with it.
                gAdapter = new SearchGridAdapter(getActivity(), event.getResult().getSearchHotParts());
                searchGridview.setAdapter(gAdapter);
            }
        }
    }

}
