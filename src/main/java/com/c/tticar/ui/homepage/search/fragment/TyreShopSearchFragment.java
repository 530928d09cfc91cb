/*
 * Tyre shop search tab driven by TyreSearchEvents. Non-empty text shows a loading state, then asks
 * tyreSearchPresenter for related tyre shops. A non-empty result goes into the adapter together
 * with the event's category id and name. A null or empty result, a request failure and empty text
 * all fall back to the same empty state with the "search" tag. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.c.tticar.ui.homepage.search.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.SearchEntity;
import com.c.tticar.common.okhttp.formvp.presenter.TyreSearchPresenter;
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.search.adapter.SearchTyreShopAdpater;
import com.c.tticar.ui.homepage.search.event.TyreSearchEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TyreShopSearchFragment extends BasePresenterFragment implements IEventBus {

    @BindView(R.id.recyclerview)
    SwipeRecyclerViewWithStatusView recyclerview;

    Unbinder unbinder;
    private SearchTyreShopAdpater searchTyreShopAdpater;
    private List<SearchEntity.MySearchHotBean> lList;
    TyreSearchPresenter tyreSearchPresenter = new TyreSearchPresenter(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tyre_shop_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        lList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchTyreShopAdpater = new SearchTyreShopAdpater(getActivity());
        recyclerview.setAdapter(searchTyreShopAdpater);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Subscribe
    public void onEvent(TyreSearchEvents event) {
        String evStr = event.getText().toString();
        if (!TextUtils.isEmpty(evStr)) {//有输入
            // Loading is shown before the request; finishLoading or showEmpty ends it in every
            // callback path.
            recyclerview.showLoading();
            tyreSearchPresenter.searchTyreRelate(evStr, BaseResponse -> {

                        // A null result and an empty list both count as no matches.
                        if (BaseResponse.getResult() != null && BaseResponse.getResult().size() > 0) {
                            recyclerview.finishLoading();
                            // The category id and name come from the event, so the adapter gets
                            // the category that was searched along with the shops.
                            searchTyreShopAdpater.setList(BaseResponse.getResult(),event.getCategoryId(),event.getCategoryName());
                            searchTyreShopAdpater.notifyDataSetChanged();
                        } else {
                            recyclerview.showEmpty("空空如也，请重新搜索", "search");
                        }
                    }
                    , throwable -> {
                        // A failure looks to the user like an empty search and is also logged.
                        recyclerview.showEmpty("空空如也，请重新搜索", "search");
                        Log.d("TAG", "", throwable);
                    });
        } else {//没输入
            // Empty text sends no request and shows the empty state at once.
            recyclerview.showEmpty("空空如也，请重新搜索", "search");
        }
    }
}
