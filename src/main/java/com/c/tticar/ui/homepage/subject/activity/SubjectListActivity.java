/*
 * Shows the activity-zone subject list as a paged pull-to-refresh list with a share button in the
 * title bar. onCreate binds the views, builds the adapter and presenter, and requests page 1. The
 * refresh and next-page listeners change pageNumber and call loadData. The loadData callback
 * updates pageCount, replaces or appends adapter items, and keeps the share data from the latest
 * non-empty page. shareClicked reads that share data, so it does nothing until a non-empty page
 * has loaded.
 */
package com.c.tticar.ui.homepage.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;
import com.c.tticar.common.base.bottomsheet.ShareDialogFragment;
import com.c.tticar.common.entity.responses.share.ShareBean;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;
import com.c.tticar.common.okhttp.formvp.presentaion.SubjectPresentation;
import com.c.tticar.common.okhttp.formvp.presenter.SubjectPresenter;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.utils.WindowsUtil;
import com.c.tticar.common.views.divider.ItemSpaceDecoration;
import com.c.tticar.common.views.menu.ActionMenuDialogFragment;
import com.c.tticar.common.views.message.MessageMoreView;
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView;
import com.c.tticar.ui.homepage.subject.adapter.SubjectListAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 类描述：专题列表
 */
public class SubjectListActivity extends BasePresenterActivity {

    /**
     * Starts the list with no extras, so every launch begins at page 1 with default state.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SubjectListActivity.class);
        context.startActivity(intent);

    }

    @BindView(R.id.swipe_recycle_view)
    PullRecyclerViewWithStatusView swipeRecyclerView;
    @BindView(R.id.message)
    MessageMoreView messageMoreView;
    private SubjectListAdapter adapter;
    private SubjectPresentation.Presenter presenter;
    /**
     * pageNumber is the page last requested, counted from 1. pageCount caps next-page loading and
     * starts at 1, so pulling up before the first response only ends the load-more animation.
     */
    private int pageNumber = 1, pageSize = 10, pageCount = 1;

    private ActionMenuDialogFragment dialogFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_content_with_recycler);
        ButterKnife.bind(this);
        WindowsUtil.setTitleCompat(this, "活动专区");
        WindowsUtil.setTopLeftClick(this);
        setRightImg(R.drawable.share_wing_icon);
        TextView tv_top_right= findViewById(R.id.top_right);
        // LayoutParams sizes are in pixels, so these values do not scale with screen density.
        tv_top_right.getLayoutParams().width=52;
        tv_top_right.getLayoutParams().height=48;
        messageMoreView.setVisibility(View.GONE);
        adapter = new SubjectListAdapter();
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRecyclerView.setAdapter(this.adapter);
        swipeRecyclerView.getRecyclerView().setBackgroundResource(R.color.Background);
        // Adds a 5dp gap, converted to pixels, below each item.
        swipeRecyclerView.getRecyclerView().addItemDecoration(
                new ItemSpaceDecoration(
                        new Rect(0, 0, 0, ConnecStatusUtils.dpToPx(getResources(), 5))));

        presenter = new SubjectPresenter(this);
        loadData();
        swipeRecyclerView.showLoading();
        // Resetting to page 1 makes the loadData callback clear the adapter before it adds the
        // fresh items.
        swipeRecyclerView.setOnRefreshListener(refreshLayout -> {
            this.pageNumber = 1;
            loadData();

        });
        swipeRecyclerView.setNextPageListener(view -> {
            // With pageCount 3, the next two pulls load pages 2 and 3; a pull at page 3 only stops
            // the load-more indicator.
            if (pageNumber < pageCount) {
                this.pageNumber++;
                loadData();
            } else {
                swipeRecyclerView.finishLoadmore();
            }
        });
        adapter.setOnClickListener(v -> {
            MobclickAgent.onEvent(this, "subject_click_list");/** 友盟+ 专题列表点击*/
            // The subject is read from the clicked view's tag under R.string.tag_obj; a view
            // without that tag opens nothing.
            SubjectResponse subject = (SubjectResponse) v.getTag(R.string.tag_obj);
            if (subject != null) {
                SubjectInfoActivity.open(this, subject.getMemo(), subject.getSubjectId());
            }
        });

        // Clicks on the title-bar right view go straight to shareClicked; stream errors are only
        // logged.
        RxView.clicks(this.right).subscribe(o -> shareClicked(),
                throwable -> Log.e(TAG, "error", throwable));
    }

    //弹出操作菜单
    private void showActionMenu() {
        // Builds a menu with its share entry hidden, and routes that menu's share action to
        // shareClicked.
        this.dialogFragment = ActionMenuDialogFragment.newInstance();
        this.dialogFragment.hideMenu("share");
        this.dialogFragment.setShareAction(v -> this.shareClicked());
        this.dialogFragment.show(this);
    }

    /**
     * Replaced by each successful non-empty page, so it holds the share data of the latest such
     * page.
     */
    private ShareBean shareBean = null;
    /**
     * 当前的分享
     */
    public void shareClicked() {
        MobclickAgent.onEvent(this, "subject_click_share");/** 友盟+ 专题列表分享*/
            // While no page has loaded yet, the click is only counted and no dialog opens.
            if (shareBean != null) {
                ShareAction shareAction = new ShareAction(this);
                shareAction.withText(this.shareBean.getMemo());

                // The shared link uses the bean's url, title and path (as the thumbnail); memo
                // serves as both the share text and the link description.
                UMWeb web = new UMWeb(this.shareBean.getUrl());
                UMImage image = new UMImage(this, this.shareBean.getPath());
                web.setThumb(image);
                web.setTitle(this.shareBean.getTitle());
                web.setDescription(this.shareBean.getMemo());
                shareAction.withMedia(web);
                ShareDialogFragment dialogFrag =ShareDialogFragment.newInstance();
                dialogFrag.setShareAction(shareAction);
                dialogFrag.show(getSupportFragmentManager(),"shareDialog");

            }
    }

    private void loadData() {
        presenter.loadSubjectList(pageNumber, pageSize, baseResponse -> {
            swipeRecyclerView.finishRefresh();
            if (baseResponse.isSuccess()) {
                // The total page count comes from the result's getSize and bounds the next-page
                // listener.
                this.pageCount = baseResponse.getResult().getSize();
                // A first page with no subjects switches to the empty state; a later one keeps the
                // items already in the adapter shown.
                if (baseResponse.getResult().getSubjects().size() < 1) {
                    // A later page that comes back empty keeps the items already shown and only
                    // stops the refresh.
                    if (pageNumber == 1) {
                        swipeRecyclerView.showEmpty("");
                    }
                } else {
                    if (pageNumber == 1) {
                        adapter.clear();
                    }
                    adapter.addData(baseResponse.getResult().getSubjects());
                    shareBean=baseResponse.getResult().getShare();
                    swipeRecyclerView.finishLoading();

                }
            } else {
                // Stepping back lets the next pull retry the same page. For example, a failed
                // request for page 3 leaves pageNumber at 2, and the next pull asks for page 3
                // again. Page 1 is never reduced.
                if (pageNumber > 1) {
                    this.pageNumber--;
                }
                swipeRecyclerView.showError(new Exception(baseResponse.getMsg()));
            }
        }, throwable -> {
            if (pageNumber > 1) {
                this.pageNumber--;
            }
            swipeRecyclerView.showError(throwable);
            Log.e(TAG,"error",throwable);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share library so share flows that returned through another
        // activity can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
