/*
 * Lists a product's reviews page by page, ten per request, and opens a full-screen picture viewer
 * when a review picture event arrives. onCreate takes the product id from the arguments,
 * onActivityCreated builds the list with a footer-capable adapter and loads page 1, and the scroll
 * listener asks for further pages until the page count reported by the server is reached. Each
 * reply adds to one shared list, which is cleared whenever page 1 loads, and a failure switches
 * the footer to a retry state. Showing the fragment again resets it to page 1, and onDestroyView
 * drops pending requests and view bindings.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.Api;
import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterFragment;
import com.c.tticar.common.base.eventbus.IEventBus;
import com.c.tticar.common.entity.EvealuateBean;
import com.c.tticar.common.entity.GoodsEvaluateCommentsBean;
import com.c.tticar.common.utils.DataStatisticsUtil;
import com.c.tticar.common.views.recyleview.EndlessRecyclerOnScrollListener;
import com.c.tticar.common.views.recyleview.HeaderAndFooterRecyclerViewAdapter;
import com.c.tticar.common.views.recyleview.LoadingFooter;
import com.c.tticar.common.views.recyleview.RecyclerViewStateUtils;
import com.c.tticar.common.views.swipe.TStatusView;
import com.c.tticar.ui.productdetail.adapter.EvaluateAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品评论
 */
public class EvaluateFragment extends BasePresenterFragment implements IEventBus {

    /**
     * Inner adapter, wrapped by headerAndFooterRecyclerViewAdapter; the wrapper is the one set on
     * the list and the one notified of changes.
     */
    private EvaluateAdapter evaluateAdapter;
    /**
     * Page to request next, starting at 1; the scroll listener raises it, and showing the fragment
     * again resets it.
     */
    private int pageIndex = 1;
    private String goodsId;
    /**
     * Holds every page loaded so far; the adapter is always handed this same list.
     */
    private List<GoodsEvaluateCommentsBean.ListBean> list = new ArrayList<>();
    /**
     * Page count from the last reply, kept as text and parsed when the scroll listener decides
     * whether another page exists.
     */
    private String size;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    /**
     * Collects every request so onDestroyView can drop them before the views are unbound.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tStatusView)
    TStatusView tStatusView;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (tStatusView != null) {
            // The loading view stays until the first reply arrives; a tap on it after an error
            // calls setDate again.
            tStatusView.showLoading();
            tStatusView.setOnRefreshListener(this::setDate);
        }
        evaluateAdapter = new EvaluateAdapter(getActivity());
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(evaluateAdapter);
        recyclerview.setAdapter(headerAndFooterRecyclerViewAdapter);
        setDate();
        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerview);
                // A request is already running, so scrolling to the end again must not start
                // another page.
                if (state == LoadingFooter.State.Loading) {
                    Log.d("@Cundong", "the state is Loading, just wait..");
                    return;
                }
                pageIndex++;
                // For example, with size "3" and pageIndex at 3, the increment gives 4, which is
                // more than 3, so pageIndex goes back to 3 and the footer shows the end instead of
                // loading.
                if (pageIndex > Integer.valueOf(size)) {
                    pageIndex--;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerview, 10, LoadingFooter.State.TheEnd, null);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerview, 10, LoadingFooter.State.Loading, null);
                    setDate();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again records a statistics entry and reloads from page 1, emptying
        // the list first so old rows are not on screen during the load.
        if (!hidden) {
            DataStatisticsUtil.saveData(this.getClass().getName(), "");
            pageIndex = 1;
            list.clear();
            evaluateAdapter.setDate(list);
            headerAndFooterRecyclerViewAdapter.notifyDataSetChanged();
            if (tStatusView != null) {
                tStatusView.showLoading();
            }
            setDate();
        }
    }

    public void setDate() {
        // Requests page pageIndex with a page size of "10" and handles the reply on the main
        // thread.
        compositeDisposable.add(Api.getApiServiceInstance().goodsComments(goodsId, pageIndex + "", "10")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    // A reply that is not a success changes nothing, so the status view and footer
                    // keep their current state.
                    if (request.isSuccess()) {
                        if (tStatusView != null) {
                            tStatusView.finish();
                        }
                        // Page 1 replaces the list and later pages append; for example, page 2
                        // adds its rows after the ten of page 1.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        list.addAll(request.getResult().getList());
                        // Refreshed on each reply, so the next page check uses the newest total.
                        size = request.getResult().getSize();
                        evaluateAdapter.setDate(list);
                        headerAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                        RecyclerViewStateUtils.setFooterViewState(recyclerview, LoadingFooter.State.Normal);
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                    // The first page has no footer to tap, so the status view shows the error
                    // and a tap on it loads again.
                    if (tStatusView != null && pageIndex == 1) {
                        tStatusView.showError(throwable);
                    }
                    // The footer's retry asks again for the same pageIndex, because the raised
                    // index was not rolled back when the request failed.
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerview, 10, LoadingFooter.State.NetWorkError, v -> {
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerview, 10, LoadingFooter.State.Loading, null);
                        setDate();
                    });
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests but leaves the container usable, so a recreated view can
        // add new ones.
        compositeDisposable.clear();
        unbinder.unbind();
    }

    /**
     * Called on the main thread when an EvealuateBean event is posted; it opens the viewer at the
     * event's position with the event's picture list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ononMoonStickyEvent(EvealuateBean messageEvent) {
        showFullScreenDialog(messageEvent.getPosition(), messageEvent.getList());
    }

    private void showFullScreenDialog(int po, List<String> array) {
        try {
            // The start page travels in the arguments, while the picture list is set on the
            // instance and reaches saved state only through the dialog's own onSaveInstanceState.
            DialogImageEvaluateFragment bottomDialog = new DialogImageEvaluateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", po);
            bottomDialog.setArguments(bundle);
            bottomDialog.getImageShop(array);
            bottomDialog.show(getActivity().getFragmentManager(), "show");
        } catch (Exception e) {
            Log.d("TAG", "", e);
        }

    }
}
