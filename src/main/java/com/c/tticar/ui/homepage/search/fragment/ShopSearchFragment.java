/*
 * Shop search tab. When the search text is non-empty it shows live shop suggestions; when the text
 * is empty it shows hot keywords and this screen's stored search history. Text arrives as
 * SearchEvents through the @Subscribe method. Non-empty text asks searchPresenter for matching
 * shops and fills the recycler. Empty text shows the shopNull panel and fills the grid from the
 * event's hot keywords. History lives in a SearchSharedView and is reloaded into the list on every
 * onResume; tapping a grid or list item records that keyword and opens Search_ProductActivity. The
 * views and searchSharedView are only set in onCreateView, so that must run before events or
 * onResume use them.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.c.tticar.common.okhttp.formvp.presenter.SearchPresenter;
import com.c.tticar.common.utils.persistence.SharedPreferencesCommon;
import com.c.tticar.common.views.MyListView;
import com.c.tticar.common.views.SearchSharedView;
import com.c.tticar.ui.homepage.search.activity.Search_ProductActivity;
import com.c.tticar.ui.homepage.search.adapter.SearchGridAdapter;
import com.c.tticar.ui.homepage.search.adapter.SearchListAdapter;
import com.c.tticar.ui.homepage.search.adapter.SearchShopAdpater;
import com.c.tticar.ui.homepage.search.event.SearchEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopSearchFragment extends BasePresenterFragment implements View.OnClickListener, IEventBus {
    @BindView(R.id.search_gridview)
    GridView searchGridview;
    @BindView(R.id.search_listView)
    MyListView searchListView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rel_search_clear)
    RelativeLayout relSearchClear;
    @BindView(R.id.shop_null)
    LinearLayout shopNull;

    Unbinder unbinder;

    /**
     * Persists history under the SEARCHSHOP key. It is null until onCreateView runs, which
     * putSharedPreferences checks for.
     */
    private SearchSharedView searchSharedView;
    private SearchShopAdpater searchShopAdpater;
    private SearchListAdapter lAdapter;
    private SearchGridAdapter gAdapter;
    /**
     * Rebuilt from storage by getSharedPreferences; list-item clicks index into it by position.
     */
    private List<SearchEntity.MySearchHotBean> lList;//本地热门
    /**
     * Only assigned when an empty-text event carries a non-empty hot list, and it is the same list
     * the grid adapter is built from, so grid positions line up with it.
     */
    private List<SearchEntity.SearchHotBean> searchHotGoods;//网络热门
    SearchPresenter searchPresenter = new SearchPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        lList = new ArrayList<>();
        // The SEARCHSHOP key keeps this tab's history under its own storage key.
        searchSharedView = new SearchSharedView(SharedPreferencesCommon.SEARCHSHOP);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchShopAdpater = new SearchShopAdpater(getActivity());
        recyclerview.setAdapter(searchShopAdpater);
        relSearchClear.setOnClickListener(this);


        searchGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position maps straight into searchHotGoods because gAdapter was built from
                // that exact list in onEvent.
                String s = searchHotGoods.get(position).getKeyword();
                // The keyword is stored before the results screen opens, so the onResume reload on
                // return already lists it.
                searchSharedView.putSharedPreferences(s);
                Search_ProductActivity.open(getActivity(), "", "", s, "1", "", "");
            }
        });
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String s = lList.get(position).getKeyword();
                searchSharedView.putSharedPreferences(s);
                Search_ProductActivity.open(getActivity(), "", "", s, "1", "", "");
            }
        });

        return view;
    }

    /**
     * Safe to call before onCreateView: a null searchSharedView is skipped. Null or empty text is
     * ignored, so blank entries never reach history.
     */
    public void putSharedPreferences(String text) {
        if (searchSharedView != null) {
            if (!TextUtils.isEmpty(text)) {
                searchSharedView.putSharedPreferences(text);
            }
        }
    }

    /**
     * Clears lList first so repeated onResume calls do not stack duplicates. For example, stored
     * ["a","b"] gives two beans, the clear button is shown and a fresh adapter is set; an empty
     * array only hides the clear button.
     */
    public void getSharedPreferences() {
        lList.clear();
        String[] arrays = searchSharedView.getSharedPreferences();
        if (arrays.length > 0) {
            relSearchClear.setVisibility(View.VISIBLE);
            for (int i = 0; i < arrays.length; i++) {
                SearchEntity.MySearchHotBean mySearchHotBean = new SearchEntity.MySearchHotBean(arrays[i]);
                lList.add(mySearchHotBean);
            }
            // A new adapter is built on each reload rather than notifying the old one. This is
            // also the only place lAdapter is assigned.
            lAdapter = new SearchListAdapter(getActivity(), lList);
            searchListView.setAdapter(lAdapter);
        } else {
            relSearchClear.setVisibility(View.GONE);
        }
    }

    public void cleanSharedPreferences() {
        searchSharedView.cleanSharedPreferences();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up keywords saved while Search_ProductActivity was in front.
        getSharedPreferences();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null.
        unbinder.unbind();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search_clear:
                // Clearing needs confirmation: the negative button only dismisses the dialog; the
                // positive button wipes storage, then the in-memory list, then the adapter and the
                // button.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("确定删除?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The clear button is visible only after a non-empty history load,
                                // which is also when lAdapter gets created. Any exception from
                                // these steps is caught and the remaining steps are skipped.
                                try {
                                    cleanSharedPreferences();
                                    lList.clear();
                                    lAdapter.notifyDataSetChanged();
                                    relSearchClear.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        })
                        .create();
                alertDialog.show();
                break;
        }
    }

    @Subscribe
    public void onEvent(SearchEvents event) {
        // Converted with toString(), so an empty text takes the hot-keyword branch.
        String evStr = event.getText().toString();

        if (!TextUtils.isEmpty(evStr)) {//有输入
            recyclerview.setVisibility(View.VISIBLE);
            shopNull.setVisibility(View.GONE);
            // Passes "2" along with the text; on success the adapter's list is replaced by the
            // response's outcome, and on failure only a log entry is written, leaving the previous
            // suggestions shown.
            searchPresenter.getSearchRelateShops(evStr, "2", BaseResponse -> {
                        searchShopAdpater.setList(BaseResponse.getResult().getOutCome());
                        searchShopAdpater.notifyDataSetChanged();
                    }
                    , throwable -> Log.d("TAG", "", throwable));
        } else {//没输入
            shopNull.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            // An empty hot list leaves the previous grid and searchHotGoods in place.
            if (event.getResult().getSearchHotGoods().size() > 0) {
                searchHotGoods = event.getResult().getSearchHotGoods();
                gAdapter = new SearchGridAdapter(getActivity(), event.getResult().getSearchHotGoods());
                searchGridview.setAdapter(gAdapter);
            }
        }
    }
}
