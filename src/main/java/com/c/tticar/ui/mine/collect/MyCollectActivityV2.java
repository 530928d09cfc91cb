/*
 * Shows the user's saved items in one paged list that switches between two tabs, goods and stores.
 * The integer `click` (1 or 2) picks the list, the presenter call and the row layout. `pageIndex`
 * is reset to 1 on create, restart, refresh and tab switch, and load-more raises it while it is
 * below `pageCount`. Each reply is dropped if the tab changed meanwhile; page 1 replaces the list
 * and later pages append to it. Deleting a row stores its position in `delPosition`, asks for
 * confirmation, calls the presenter and removes that row from the active list on success. The
 * adapter reads `click` on every call, so a tab switch must clear the target list and notify the
 * adapter before the new fetch.
 */
package com.c.tticar.ui.mine.collect;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.entity.responses.collect.GoodBean;
import com.c.tticar.common.entity.responses.collect.StoreBean;
import com.c.tticar.common.okhttp.formvp.presentaion.CollectPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.CollectPresenter;
import com.c.tticar.common.photo.HtmlHttpImageGetter;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.utils.ToastUtil;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.IconTextSpan;
import com.c.tticar.common.views.money.MoneyText;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.c.tticar.ui.registerlogin.LoginDelegate;
import com.c.tticar.ui.shopdetail.activity.ShopDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements the refresh listener so that the pull-to-refresh lambda in initView can delegate to
 * onRefresh.
 */
public class MyCollectActivityV2 extends BasePresenterActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Not bound by ButterKnife; it stays null until initView looks it up, so nothing may touch it
     * before initView runs.
     */
    PullRecyclerViewWithStatusView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    /**
     * Read only while click is 1. dataListTwo is read only while click is 2. Switching to a tab
     * clears that tab's list before fetching it.
     */
    private ArrayList<GoodBean> dataList = new ArrayList<>();//我的收藏——商品
    private ArrayList<StoreBean> dataListTwo = new ArrayList<>();//我的收藏——店铺

    /**
     * Starts at 1 and is reset to 1 before every first-page fetch. It is lowered again when a
     * later page fails, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;//当前页数
    /**
     * Overwritten by every successful reply. Starting at 1 blocks load-more until the first reply
     * has arrived.
     */
    private int pageCount = 1;//总页数
    private Unbinder bind;
    /**
     * Also filters success replies: a goods reply is ignored unless this is 1, and a stores reply
     * is ignored unless it is 2.
     */
    private int click = 1;//1商品2店铺;
    /**
     * Set by a row's delete button before the dialog opens. The cancel callbacks remove this index
     * from the active list.
     */
    private int delPosition; //当前删除项的位置
    /**
     * Created in onCreate before initView, because initView starts the first goods fetch.
     */
    private CollectPresentation.Presenter presenter;

    // 跳转到我的收藏页面
    public static void open(Context context) {
        // Starts the screen from any Context with a plain explicit intent and no extras.
        Intent intent = new Intent(context, MyCollectActivityV2.class);
        context.startActivity(intent);
    }

    @BindView(R.id.top_back)
    RelativeLayout topBack;

    @BindView(R.id.line1)
    View line1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be inflated before binding, and binding must happen
        // before initView uses topBack, tvGood, tvShop, line1 and line2.
        setContentView(R.layout.activity_my_collect);
        bind = ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "我的收藏");
        presenter = new CollectPresenter(this);
        initView();
        // The list shows its loading state while the goods request that initView started is still
        // pending.
        mRecyclerView.showLoading();
    }

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.tv_shop)
    TextView tvShop;

    @BindView(R.id.tv_good)
    TextView tvGood;

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen, page 1 of the active tab is reloaded without clearing first; a
        // successful page-1 reply clears and replaces the rows.
        if (click == 1) {
            pageIndex = 1;
            getCollectGood();//我的收藏——商品

        } else if (click == 2) {
            pageIndex = 1;
            getCollectShop();//我的收藏——店铺

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        bind.unbind();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        topBack.setOnClickListener(v -> finish());
        // The list is looked up by hand here instead of through @BindView.
        mRecyclerView = (PullRecyclerViewWithStatusView) this.findViewById(R.id.list);
        mDataAdapter = new DataAdapter();
        // A pull-to-refresh goes through onRefresh, which resets to page 1 for the active tab.
        mRecyclerView.setOnRefreshListener(refreshlayout -> onRefresh());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mDataAdapter);
        mRecyclerView.setNextPageListener(view -> {
            // Load-more is ignored while a pull-to-refresh is running, so both cannot move
            // pageIndex at once. Example: pageIndex 2 of pageCount 3 asks for page 3; at 3 of 3
            // the footer is just closed.
            if (!mRecyclerView.isSwipeLayoutRefreshing()) {
                if (pageIndex < pageCount) {
                    pageIndex++;
                    if (click == 1) {
                        getCollectGood(); //我的收藏——商品
                    } else if (click == 2) {
                        getCollectShop();//我的收藏——店铺
                    }
                } else {
                    mRecyclerView.finishLoadmore();
                }
            }
        });
        // throttleFirst drops further taps within one second of the first. Tapping the tab that is
        // already active does nothing.
        RxView.clicks(findViewById(R.id.tv_good)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (click != 1) {
                        click = 1;
                        tvGood.setTextColor(getResources().getColor(R.color.BackgroudRed));
                        tvShop.setTextColor(getResources().getColor(R.color.main_color_light));
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);
                        pageIndex = 1;
                        // The target list is cleared and the adapter notified before the fetch,
                        // because the adapter now counts and binds by the new click value.
                        dataList.clear();
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.showLoading();
                        getCollectGood(); //我的收藏——商品

                    }
                });
        RxView.clicks(findViewById(R.id.tv_shop)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (click != 2) {
                        click = 2;
                        tvGood.setTextColor(getResources().getColor(R.color.main_color_light));
                        tvShop.setTextColor(getResources().getColor(R.color.BackgroudRed));
                        line1.setVisibility(View.INVISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        pageIndex = 1;
                        dataListTwo.clear();
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.showLoading();
                        getCollectShop();//我的收藏——店铺
                    }
                });
        // The first fetch is for goods because click starts at 1.
        getCollectGood(); //我的收藏——商品

    }

    //统一错误处理
    private void showError(Throwable t) {
        // Shared by network failures: it ends the loading and refresh states but leaves the
        // current rows and shows no message.
        Log.e(TAG, "error", t);
        mRecyclerView.finishLoading();
        mRecyclerView.finishRefresh();
    }

    //我的收藏——商品
    public void getCollectGood() {
        // Asks the presenter for page pageIndex of saved goods. The success handler is checked
        // against click; the error handler below has no such check.
        presenter.loadGoods(pageIndex, response -> {
            // A goods reply that arrives after the user has moved to the stores tab is discarded,
            // so it cannot fill the wrong list.
            if (click == 1) {
                if (response.isSuccess()) {
                    mRecyclerView.finishRefresh();
                    // Page 1 replaces the rows; any later page is appended to what is already
                    // shown.
                    if (pageIndex == 1) {
                        dataList.clear();
                    }
                    // The result's size is taken as the total page count that limits load-more in
                    // initView.
                    pageCount = response.getResult().getSize();
                    // Rows are added and the adapter notified only when the page has at least one
                    // row; an empty page switches to the empty view instead.
                    if (response.getResult().getList().size() > 0) {
                        mRecyclerView.finishLoading();
                        dataList.addAll(response.getResult().getList());
                        mDataAdapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.showEmpty("喜欢就藏起来啊，别客气～", "collect");

                    }
                } else {
                    // A failed response keeps the current rows and shows the server message. A
                    // failed later page is asked again by the next load-more.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mRecyclerView.finishLoading();
                    mRecyclerView.finishRefresh();
                    ToastUtil.show(response.getMsg());
                }
            }
        }, throwable -> {
            // Undoes the load-more increment so the failed page is requested again. Example:
            // load-more to page 3 fails, pageIndex drops back to 2, and the next load-more asks
            // for 3 again. Page 1 stays at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            showError(throwable);
        });
    }
    //我的收藏——店铺

    public void getCollectShop() {
        // Same flow as getCollectGood for the stores tab: click must be 2, and the reply fills
        // dataListTwo.
        presenter.loadStores(pageIndex, response -> {
            if (click == 2) {
                if (response.isSuccess()) {
                    mRecyclerView.finishRefresh();
                    if (pageIndex == 1) {
                        dataListTwo.clear();
                    }
                    pageCount = response.getResult().getSize();
                    if (response.getResult().getList().size() > 0) {
                        mRecyclerView.finishLoading();
                        dataListTwo.addAll(response.getResult().getList());
                        mDataAdapter.notifyDataSetChanged();
                    } else {
                        mRecyclerView.showEmpty("喜欢就藏起来啊，别客气～", "collect");

                    }
                } else {
                    // As for goods, a failed later page lowers pageIndex so the next load-more
                    // retries it.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mRecyclerView.finishLoading();
                    mRecyclerView.finishRefresh();
                    ToastUtil.show(response.getMsg());
                }
            }
        }, throwable -> {
            if (pageIndex > 1) {
                pageIndex--;
            }
            showError(throwable);
        });
    }

    /**
     * @param collectId 收藏的商品id
     */
    public void cancelCollectGood(String collectId) {
        // An empty id sends no request and changes no row.
        if (!TextUtils.isEmpty(collectId)) {
            presenter.cancelGoods(collectId,
                    response -> {
                        // The server message is shown for both success and failure, and only
                        // success changes the list.
                        ToastUtil.show(response.getMsg());
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Removes the row whose index the delete button stored, not one found by
                        // id. When the last row goes, the empty view replaces the list instead of
                        // a notify.
                        dataList.remove(delPosition);
                        if (dataList.size() <= 0) {
                            mRecyclerView.showEmpty("喜欢就藏起来啊，别客气～", "collect");
                        } else {
                            mDataAdapter.notifyDataSetChanged();
                        }
                    },
                    this::showError);
        }
    }

    /**
     * Store version of cancelCollectGood: same message, success check and removal, applied to
     * dataListTwo.
     */
    private void cancelCollectShop(String collectId) {
        if (!TextUtils.isEmpty(collectId)) {
            presenter.cancelStore(collectId,
                    response -> {
                        ToastUtil.show(response.getMsg());
                        if (!response.isSuccess()) {
                            return;
                        }
                        dataListTwo.remove(delPosition);
                        if (dataListTwo.size() <= 0) {
                            mRecyclerView.showEmpty("喜欢就藏起来啊，别客气～", "collect");
                        } else {
                            mDataAdapter.notifyDataSetChanged();
                        }
                    },
                    this::showError);
        }
    }

    @Override
    public void onRefresh() {
        // Only the page index is reset here; the rows stay until the page-1 reply replaces them.
        pageIndex = 1;
        if (click == 1) {
            getCollectGood();
        } else if (click == 2) {
            getCollectShop();
        }
    }

    /**
     * One adapter serves both tabs. Each call reads click to choose the list, the view type, the
     * layout and the binding branch.
     */
    public class DataAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stores use item_my_collect with ViewHolder2, and goods use item_my_collect1 with
            // ViewHolder.
            return click == 2 ? new DataAdapter.ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect, parent, false)) : new DataAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect1, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // The view type follows click, so RecyclerView keeps holders of one tab out of the
            // other tab's rows after a switch.
            return click == 1 ? 1 : 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (click == 1) {
                final GoodBean item = dataList.get(position);
                ViewHolder holder1 = (ViewHolder) holder;
                ImageUtil.displayImageWithHolder(dataList.get(position).getPath(), holder1.ivGood, R.mipmap.aaaaa_r);
                // The pType string picks the price display. "1" to "5" show the price from pValue;
                // "1" hides the badge, and "2" to "5" each show their own badge image. "6" and "7"
                // hide the price and badge and show a text prompt instead. Any other value leaves
                // these views as they were.
                switch (dataList.get(position).getPType()) {
                    case "1":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setImageDrawable(holder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_pfj));
                        (holder1.ivPtyre).setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setPrice(dataList.get(position).getPValue());

                        break;
                    case "2":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setImageDrawable(holder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_hdj));
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setPrice(dataList.get(position).getPValue());

                        break;
                    case "3":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setImageDrawable(holder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v1));
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setPrice(dataList.get(position).getPValue());

                        break;
                    case "4":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setImageDrawable(holder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v2));
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setPrice(dataList.get(position).getPValue());

                        break;
                    case "5":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.GONE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setImageDrawable(holder1.ivPtyre.getResources().getDrawable(R.mipmap.bt_v3));
                        ((DataAdapter.ViewHolder) holder).ivPtyre.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setPrice(dataList.get(position).getPValue());

                        break;
                    case "6":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setText("登录后查看价格");
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.GONE);
                        (holder1.ivPtyre).setVisibility(View.GONE);
                        (holder1.tvLoginToSeePrice).setOnClickListener(v -> LoginDelegate.goToLogin(MyCollectActivityV2.this));

                        break;
                    case "7":
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setVisibility(View.VISIBLE);
                        ((DataAdapter.ViewHolder) holder).tvLoginToSeePrice.setText("通过审核后查看价格");
                        ((DataAdapter.ViewHolder) holder).tvPriceSmall.setVisibility(View.GONE);
                        (holder1.ivPtyre).setVisibility(View.GONE);
                        break;

                }
                // An expired item shows the expired mark and the grey overlay and hides the
                // out-of-stock mark. Otherwise stock decides: inventory above 0 hides both
                // out-of-stock views, and 0 or less shows them.
                if (item.getExpired()) {
                    (holder1.ivGuoqi).setVisibility(View.VISIBLE);
                    (holder1.ivNoGoodGray).setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).ivNoGood.setVisibility(View.GONE);
                } else {
                    //判断是否有货
                    if (item.getInventory() > 0) {
                        ((ViewHolder) holder).ivNoGood.setVisibility(View.GONE);
                        ((ViewHolder) holder).ivNoGoodGray.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder) holder).ivNoGood.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).ivNoGoodGray.setVisibility(View.VISIBLE);
                    }
                    (holder1.ivGuoqi).setVisibility(View.GONE);
                    (holder1.ivNoGoodGray).setVisibility(item.getInventory() > 0 ? View.GONE : View.VISIBLE);

                }
                (holder1.tvVisitorCount).setText(String.format(Locale.CHINA, "%s次浏览量", String.valueOf(dataList.get(position).getViewCount())));
                if (dataList.get(position).isGoodsNew()) {
                    ((ViewHolder) holder).ivRight.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).ivRight.setVisibility(View.GONE);
                }

                // A decorated title is built only when both valueNameTop and goodsTagsTop are
                // non-empty; otherwise the plain name is shown.
                boolean hasULabel = dataList.get(position).getValueNameTop().size() > 0;
                boolean hasTag = dataList.get(position).getGoodsTagsTop().size() > 0;
                if (hasULabel & hasTag) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    int icount = 0;
                    // Only entries containing "@" are counted and parsed. The text before the
                    // first "@" becomes the label, and the part after it is split on "_". Example:
                    // "Sale@x_y_z" appends " Sale " and passes "y", "z", "x" to IconTextSpan. An
                    // entry that throws while parsing is skipped after it has been counted.
                    for (String s : dataList.get(position).getValueNameTop()) {
                        if (s.contains("@")) {
                            icount = icount + 1;
                            try {
                                String[] split = s.split("@");
                                String[] split2 = split[1].split("_");
                                String d = " " + split[0] + " ";
                                sb.append(d);
                                IconTextSpan iconTextSpan = new IconTextSpan(MyCollectActivityV2.this, split2[1], split2[2], split2[0], split[0], 10);
                                sb.setSpan(iconTextSpan, sb.length() - (d).length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sb.append(" ");
                            } catch (Exception ignored) {
                            }
                        }

                    }

                    sb.append(dataList.get(position).getName());

                    // If every top entry contained "@", the spanned labels plus the name go into
                    // the plain TextView; otherwise the HTML view shows the tag images instead.
                    if (dataList.get(position).getValueNameTop().size() == icount) {
                        ((ViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvTitleHtml.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvTitle.setText(sb);
                    } else {
                        // Builds one "<img src='…'/> " per tag URL and appends the name after the
                        // last tag. The images are fetched by HtmlHttpImageGetter at the text_12
                        // size.
                        StringBuilder url = new StringBuilder();
                        int icount2 = 0;

                        for (String s : dataList.get(position).getGoodsTagsTop()) {
                            icount2 = icount2 + 1;
                            url.append("<img src='").append(ImageUtil.url(s)).append("'/> ");
                            if (icount2 == dataList.get(position).getGoodsTagsTop().size()) {
                                url.append(dataList.get(position).getName());
                            }
                        }
                        ((ViewHolder) holder).tvTitle.setVisibility(View.GONE);
                        ((ViewHolder) holder).tvTitleHtml.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tvTitleHtml.setHtml(url.toString(), new HtmlHttpImageGetter(((ViewHolder) holder).tvTitleHtml, ((int) getResources().getDimension(R.dimen.text_12)), MyCollectActivityV2.this));
                    }
                } else {
                    ((ViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tvTitleHtml.setVisibility(View.GONE);
                    ((ViewHolder) holder).tvTitle.setText(dataList.get(position).getName());
                }
                ((ViewHolder) holder).tv_store_name.getPaint().setFlags(((ViewHolder) holder).tv_store_name.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                ((ViewHolder) holder).tv_store_name.setText(dataList.get(position).getStoreName());
                ((ViewHolder) holder).tv_store_name.setOnClickListener(v -> ShopDetailActivity.open(getCurrentActivity(), dataList.get(position).getStoreId(), "", "", ""));

                // Bottom labels are parsed the same way, without the name appended. When either
                // list is empty, the row is made INVISIBLE, so it still takes up its space.
                boolean hasLabel = dataList.get(position).getValueNameBottom().size() > 0;
                boolean hasTag1 = dataList.get(position).getGoodsTagsBottom().size() > 0;
                if (hasLabel & hasTag1) {
                    ((ViewHolder) holder).lin_tag_coupon.setVisibility(View.VISIBLE);
                    SpannableStringBuilder sb1 = new SpannableStringBuilder();
                    int icount = 0;
                    for (String s1 : dataList.get(position).getValueNameBottom()) {
                        if (s1.contains("@")) {
                            icount = icount + 1;
                            try {
                                String[] split = s1.split("@");
                                String[] split2 = split[1].split("_");
                                String d = " " + split[0] + " ";
                                sb1.append(d);
                                IconTextSpan iconTextSpan = new IconTextSpan(MyCollectActivityV2.this, split2[1], split2[2], split2[0], split[0], 10);
                                sb1.setSpan(iconTextSpan, sb1.length() - (d).length(), sb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                sb1.append(" ");
                            } catch (Exception ignored) {
                            }


                        }


                    }
                    // If every bottom entry contained "@", the spanned labels are shown; otherwise
                    // only the bottom tag images are shown, through HTML.
                    if (dataList.get(position).getValueNameBottom().size() == icount) {
                        ((ViewHolder) holder).tv_visitor_tag.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tv_visitor_count_html.setVisibility(View.GONE);
                        (holder1.tv_visitor_tag).setText(sb1);
                    } else {
                        StringBuilder url = new StringBuilder();

                        for (String s : dataList.get(position).getGoodsTagsBottom()) {
                            url.append("<img src='").append(ImageUtil.url(s)).append("'/> ");
                        }
                        ((ViewHolder) holder).tv_visitor_tag.setVisibility(View.GONE);
                        ((ViewHolder) holder).tv_visitor_count_html.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).tv_visitor_count_html.setHtml(url.toString(), new HtmlHttpImageGetter(((ViewHolder) holder).tv_visitor_count_html, ((int) getResources().getDimension(R.dimen.text_12)), MyCollectActivityV2.this));
                    }
                } else {
                    ((ViewHolder) holder).lin_tag_coupon.setVisibility(View.INVISIBLE);

                }
                (holder1.tvLoginToSeePrice).setOnClickListener(v -> {
                    if (dataList.get(position).getPriceShowTypeNew() == 5) {
                        LoginDelegate.goToLogin(getCurrentActivity());
                    }

                });
                (holder1.content).setOnClickListener(v -> {

                    // Logs an analytics event, then opens the product detail with the id as a
                    // string and the fixed value "20308".
                    MobclickAgent.onEvent(getCurrentActivity(), "my_collect_jump_goods_detail");
                    ProductDetailsActivity2.open(getCurrentActivity(), "", String.valueOf(dataList.get(position).getId()), "", "20308");
                });

                (holder1.btnDelete).setOnClickListener(v -> {
                    // The position is stored for the cancel callback, and also passed to showPop
                    // to look up the id to cancel.
                    delPosition = position;
                    showPop(position);

                });

            } else if (click == 2) {
                // Store rows show image, name, business scope and address, each text with its own
                // label prefix.
                DataAdapter.ViewHolder2 holder1 = (ViewHolder2) holder;
                ImageUtil.displayImage(dataListTwo.get(position).getPath(), holder1.ivShop);
                holder1.tvShopName.setText(WindowsUtil.concatString("商家：", dataListTwo.get(position).getName()));
                holder1.tvManageScope.setText(WindowsUtil.concatString("经营范围：", dataListTwo.get(position).getMgrScope()));
                holder1.tvAddressCollect.setText(WindowsUtil.concatString("详细地址：", dataListTwo.get(position).getAddr()));
                holder1.lineShop.setOnClickListener(v -> {
                    MobclickAgent.onEvent(getCurrentActivity(), "my_collect_jump_shop_detail");
                    // The store detail is opened with an explicit Intent and a "storeId" extra
                    // that holds the store's id as a string.
                    Intent intent = new Intent(MyCollectActivityV2.this, com.c.tticar.ui.shopdetail.activity.ShopDetailActivity.class);
                    intent.putExtra("storeId", dataListTwo.get(position).getId() + "");
                    startActivity(intent);
                });
                ((ViewHolder2) holder).btnDelete.setOnClickListener(v -> {
                    delPosition = position;
                    showPop(position);
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the list of the active tab, which is why a tab switch has to
            // notify the adapter.
            return click == 1 ? dataList.size() : dataListTwo.size();
        }

        /**
         * Holder for a goods row. Its views are bound from item_my_collect1, and the price view's
         * colour and sizes are set once here.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_good)
            ImageView ivGood;
            @BindView(R.id.tv_visitor_tag)
            AppCompatTextView tv_visitor_tag;
            @BindView(R.id.tv_title)
            AppCompatTextView tvTitle;

            @BindView(R.id.primary_price)
            MoneyText tvPriceSmall;

            @BindView(R.id.tv_store_name)
            AppCompatTextView tv_store_name;


            @BindView(R.id.tv_title_html)
            HtmlTextView tvTitleHtml;


            @BindView(R.id.tv_login_to_see_price)
            AppCompatTextView tvLoginToSeePrice;

            @BindView(R.id.tv_visitor_count)
            AppCompatTextView tvVisitorCount;

            @BindView(R.id.tv_visitor_count_html)
            HtmlTextView tv_visitor_count_html;

            @BindView(R.id.btnDelete)
            Button btnDelete;

            @BindView(R.id.iv_ptype)
            ImageView ivPtyre;


            @BindView(R.id.ivRight)
            ImageView ivRight;
            @BindView(R.id.lin_good)
            LinearLayout lineGood;

            @BindView(R.id.iv_no_good)
            ImageView ivNoGood;
            @BindView(R.id.iv_guoqi)
            ImageView ivGuoqi;
            @BindView(R.id.iv_no_good_gray)
            ImageView ivNoGoodGray;

            @BindView(R.id.content)
            LinearLayout content;


            @BindView(R.id.iv_vip)
            ImageView ivVip;

            @BindView(R.id.lin_tag_coupon)
            RelativeLayout lin_tag_coupon;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                tvPriceSmall.setAllTextColor(R.color.BackgroudRed);
                tvPriceSmall.setTextSize(10, 17, 10);
            }
        }

        /**
         * Holder for a store row. Its views are bound from item_my_collect.
         */
        public class ViewHolder2 extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_shop_name)
            TextView tvShopName;

            @BindView(R.id.iv_shop)
            AppCompatImageView ivShop;
            @BindView(R.id.tv_manage_scope)
            TextView tvManageScope;

            @BindView(R.id.btnDelete)
            Button btnDelete;

            @BindView(R.id.tv_address_collect)
            TextView tvAddressCollect;


            @BindView(R.id.lin_shop)
            LinearLayout lineShop;

            public ViewHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Opens a confirm dialog for deleting the row at position in the active list.
     */
    public void showPop(int position) {
        LinearLayout ll = (LinearLayout) LayoutInflater.from(getCurrentActivity()).inflate(R.layout.dialog_delete_address, null);
        ll.setGravity(Gravity.CENTER);
        final AlertDialog alertDialog = new AlertDialog.Builder(getCurrentActivity()).create();
        alertDialog.show();
        // The custom layout is set after show(), because the AlertDialog installs its own content
        // when it is first shown and would otherwise replace this layout.
        alertDialog.getWindow().setContentView(ll);
        LinearLayout llYes = ll.findViewById(R.id.ll_yes);//确定删除
        LinearLayout llNo = ll.findViewById(R.id.ll_no);//取消删除点击事件


        llYes.setOnClickListener(v -> {
            if (click == 1) {
                // The id is read from the active list when the user confirms. The dialog closes at
                // once without waiting for the reply, and the reply removes the row at
                // delPosition.
                cancelCollectGood(dataList.get(position).getId() + "");
            } else if (click == 2) {
                cancelCollectShop(dataListTwo.get(position).getId() + "");
            }

            alertDialog.dismiss();
        });
        // Cancelling only closes the dialog and sends no request.
        llNo.setOnClickListener(v -> alertDialog.dismiss());

    }
}
