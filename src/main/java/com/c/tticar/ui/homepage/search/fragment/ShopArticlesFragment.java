/*
 * Drives one shop tab of the search screen, which shows either a shop result list or an idle
 * panel. With a search term from the arguments or from a SearchEvents, it asks SearchPresenter for
 * related shops and fills the RecyclerView. With no term, it hides the results and shows the
 * hot-store grid and the saved search history instead. Tapping a hot keyword or a history row
 * saves that keyword through SearchSharedView and opens Search_StoreActivity with it. onCreateView
 * has to run first, because it binds the views and creates lList and searchSharedView, and
 * onResume's history reload and both click handlers use them.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.c.tticar.ui.homepage.search.activity.Search_StoreActivity;
import com.c.tticar.ui.homepage.search.adapter.SearchArticlesAdpater;
import com.c.tticar.ui.homepage.search.adapter.SearchGridAdapter;
import com.c.tticar.ui.homepage.search.adapter.SearchListAdapter;
import com.c.tticar.ui.homepage.search.event.SearchEvents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 耗材店铺
 */
public class ShopArticlesFragment extends BasePresenterFragment implements View.OnClickListener, IEventBus {

    @BindView(R.id.search_gridview)
    GridView searchGridview;
    @BindView(R.id.search_listView)
    MyListView searchListView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rel_search_clear)
    RelativeLayout relSearchClear;
    /**
     * Container for the no-query panel. Every branch in this class sets it and recyclerview to
     * opposite visibilities.
     */
    @BindView(R.id.shop_null)
    LinearLayout shopNull;
    /**
     * Hot keywords behind the grid. The grid click handler indexes into this list by position, so
     * it is always replaced together with gAdapter.
     */
    private List<SearchEntity.SearchHotBean> searchHotGoods;
    private SearchSharedView searchSharedView;
    private SearchListAdapter lAdapter;
    private SearchGridAdapter gAdapter;
    /**
     * History rows shown in searchListView. They are rebuilt from SearchSharedView on each resume,
     * and the list click handler reads them by position.
     */
    private List<SearchEntity.MySearchHotBean> lList;
    private SearchArticlesAdpater searchShopAdpater;
    Unbinder unbinder;
    SearchPresenter searchPresenter = new SearchPresenter(this);
    /**
     * A MyHandler holding this fragment only through a weak reference.
     */
    Handler handler = new MyHandler(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_articles, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These two are created before onResume calls getSharedPreferences, which dereferences
        // both.
        lList = new ArrayList<>();
        // History is kept under the SuppliesShop key, which is a different key from the PartsShop
        // one that ShopPartsFragment uses, so the two tabs keep separate histories.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.SuppliesShop);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchShopAdpater = new SearchArticlesAdpater(getActivity());
        recyclerview.setAdapter(searchShopAdpater);
        relSearchClear.setOnClickListener(this);
        searchGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The position matches an index in searchHotGoods because gAdapter was built from
                // that same list.
                String keyword = searchHotGoods.get(position).getKeyword();
                // Saving before launching means the keyword is already in history when onResume
                // reloads it on return.
                searchSharedView.putSharedPreferences(keyword);
                Intent intent = new Intent(getActivity(), Search_StoreActivity.class);
                intent.putExtra("searchStr", "" + keyword);
                getActivity().startActivity(intent);
            }
        });
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                String keyword = lList.get(position).getKeyword();
                searchSharedView.putSharedPreferences(keyword);
                Intent intent = new Intent(getActivity(), Search_StoreActivity.class);
                intent.putExtra("searchStr", "" + keyword);
                getActivity().startActivity(intent);
            }
        });
        // The arguments decide the first state. A non-empty "name" starts a shop search; otherwise
        // the hot stores in the serialized "key" fill the grid.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String name = bundle.getString("name");
            SearchEntitys key = (SearchEntitys) bundle.getSerializable("key");
            // TextUtils.isEmpty also returns true for null, so only a string with at least one
            // character starts a search.
            if (name != null && !TextUtils.isEmpty(name)) {
                recyclerview.setVisibility(View.VISIBLE);
                shopNull.setVisibility(View.GONE);
                // Passes "1" as the second argument, where ShopPartsFragment passes "3". On
                // success the adapter's list is replaced and redrawn. A failure is only logged, so
                // the list keeps whatever it showed before.
                searchPresenter.getSearchRelateShops(name, "1", request -> {
                    searchShopAdpater.setList(request.getResult().getOutCome());
                    searchShopAdpater.notifyDataSetChanged();
                }, throwable -> Log.d("TAG", "", throwable));
            } else {
                shopNull.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                // The grid adapter is set only when the arguments carry at least one hot store.
                // With an empty list the grid keeps no adapter, and searchHotGoods stays unset.
                if (key != null && key.getSearchHotStores().size() > 0) {
                    searchHotGoods = key.getSearchHotStores();
                    gAdapter = new SearchGridAdapter(getActivity(), searchHotGoods);
                    searchGridview.setAdapter(gAdapter);
                    handler.hasMessages(1);
                }
            }
        }
        return view;
    }

    /**
     * 保存记录
     */
    public void putSharedPreferences(String str) {
        // Skips calls made before onCreateView, while searchSharedView is still null, and skips
        // empty strings, so blanks never enter the history.
        if (searchSharedView != null && !TextUtils.isEmpty(str)) {
            searchSharedView.putSharedPreferences(str);
        }
    }

    /**
     * 获取记录
     */
    public void getSharedPreferences() {
        // Clearing first keeps repeated resumes from appending duplicates. For example, a stored
        // history of "a","b" gives two rows and shows the clear button, while an empty array only
        // hides the button.
        lList.clear();
        String[] hisStr = searchSharedView.getSharedPreferences();
        if (hisStr.length > 0) {
            relSearchClear.setVisibility(View.VISIBLE);
            for (int i = 0; i < hisStr.length; i++) {
                lList.add(new SearchEntity.MySearchHotBean(hisStr[i]));
            }
            // A fresh adapter is built over lList on every reload that finds history.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the five view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_search_clear:
                // Asks for confirmation before the history is wiped.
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
                                    // Wipes the stored history first, then the rows in memory,
                                    // then refreshes. lAdapter exists here because the clear
                                    // button is only visible after getSharedPreferences has found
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history each time the tab comes back, for example after a keyword tap saved
        // a new entry and opened another screen.
        getSharedPreferences();
    }

    @Subscribe
    public void onEvent(SearchEvents event) {
        // The EventBus calls this when a SearchEvents is posted. It follows the same split as the
        // arguments in onCreateView, but the hot stores come from event.getResult().
        String searchText = event.getText().toString();
        if (!TextUtils.isEmpty(searchText)) {
            recyclerview.setVisibility(View.VISIBLE);
            shopNull.setVisibility(View.GONE);
            searchPresenter.getSearchRelateShops(searchText, "1", request -> {
                searchShopAdpater.setList(request.getResult().getOutCome());
                searchShopAdpater.notifyDataSetChanged();
            }, throwable -> Log.d("TAG", "", throwable));
        } else {
            shopNull.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            if (event.getResult().getSearchHotStores().size() > 0) {
                searchHotGoods = event.getResult().getSearchHotStores();
                gAdapter = new SearchGridAdapter(getActivity(), searchHotGoods);
                searchGridview.setAdapter(gAdapter);
                handler.hasMessages(1);
            }
        }
    }

    /**
     * Handler callback. whatMessage is ignored, so any message simply redraws the grid adapter.
     */
    public void Message(int whatMessage) {
        gAdapter.notifyDataSetChanged();
    }

    /**
     * The class is static and keeps a WeakReference so that queued messages do not hold the
     * fragment in memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ShopArticlesFragment> mContext;

        public MyHandler(ShopArticlesFragment context) {
            super();
            mContext = new WeakReference<>(context);
        }

        public void handleMessage(Message msg) {
            ShopArticlesFragment brandActivity = mContext.get();
            // Once the fragment has been collected, get() returns null and the message is dropped.
            if (mContext != null && brandActivity != null) {
                brandActivity.Message(msg.what);
            }
        }
    }
}
