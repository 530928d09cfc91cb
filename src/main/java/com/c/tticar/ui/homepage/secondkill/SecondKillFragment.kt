/*
 * Shows one paged list of SecondKillItem rows for the type passed in its arguments.
 * onActivityCreated reads the type, builds the adapter and wires the pull-to-refresh view, then
 * loadData asks SecondKillPresenter for pageNumber. A reply for page 1 replaces the rows and a
 * later page appends them. pageNumber and pageCount are shared by load-more, refresh and the error
 * path. Remind taps from rows come back through remind, which depends on the login flag that each
 * list reply stores in FastData.
 */
package com.c.tticar.ui.homepage.secondkill

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterFragment
import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.okhttp.formvp.presenter.SecondKillPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.persistence.FastData
import com.c.tticar.common.views.recyleview.OnListLoadNextPageListener
import com.c.tticar.common.views.swipe.PullRecyclerViewWithStatusView
import com.c.tticar.ui.registerlogin.LoginActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.functions.Consumer

class SecondKillFragment : BasePresenterFragment(), SecondKillEventListener {
    lateinit var secondKillAdapter: SecondKillAdapter

    /**
     * Built at construction with this fragment, and every request in this class goes through it.
     */
    var secondKillPresenter = SecondKillPresenter(this)
    var pageNumber = 1
    /**
     * Total pages reported by the last reply; load-more stops once pageNumber reaches it.
     */
    var pageCount = 1
    /**
     * Holds -1 until onActivityCreated reads the argument.
     */
    var type = -1

    /**
     * Creates a new fragment rather than configuring this one. onActivityCreated reads "type" with
     * !!, so a fragment made without these arguments fails there.
     */
    fun newInstance(type: Int): Fragment {
        val f = SecondKillFragment()
        val b = Bundle()
        b.putInt("type", type);
        f.arguments = b
        return f
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_second_kill, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        type = arguments!!.getInt("type")
        // The lateinit adapter must exist before initView hands it to the list view.
        secondKillAdapter = SecondKillAdapter(type, this)
        pageNumber = 1
        initView()
        loadData()
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .showLoading()
    }

    fun initView() {
        var layoutManager = LinearLayoutManager(currentActivity)
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .setLayoutManager(layoutManager)
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .setAdapter(secondKillAdapter)
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .setNextPageListener(object : OnListLoadNextPageListener {
                override fun onLoadNextPage(loadMoreView: View?) {
                    // Example: with pageCount 3, a load-more on page 2 requests page 3, while a
                    // load-more on page 3 only ends the load-more animation.
                    if (pageNumber < pageCount) {
                        pageNumber++
                        loadData()
                    } else {
                        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
                            .finishLoadmore()
                    }
                }
            })
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }
            })
    }

    fun loadData() {
        secondKillPresenter.loadSecondKill(pageNumber, type, Consumer {
            view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view).finishRefresh()
            // Stored on every reply, including failed ones, and read later by remind.
            FastData.setIsLogin(it.isLogin)
            if (it.isSuccess) {
                if (it.result.list != null) {
                    // The reply's size field becomes pageCount.
                    pageCount = Integer.valueOf(it.result.size)
                    // Only an empty first page shows the empty state; an empty later page falls to
                    // the else branch and adds nothing.
                    if (it.result.list.isEmpty() && pageNumber == 1) {
                        view!!.findViewById<View>(R.id.view_lin).visibility=View.GONE
                        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
                            .showEmpty("空空如也，请返回重试")
                    }else  {
                        view!!.findViewById<View>(R.id.view_lin).visibility=View.VISIBLE
                        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view).finishLoading()
                        // Page 1 clears first, so a refresh replaces the list instead of appending
                        // duplicates.
                        if (pageNumber == 1) {
                            secondKillAdapter.clear()
                        }
                        secondKillAdapter.addDto(it.result.list)
                        // Needed because addDto only changes the model list.
                        secondKillAdapter.notifyDataSetChanged()
                    }
                } else {
                    view!!.findViewById<View>(R.id.view_lin).visibility=View.GONE
                    view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
                        .showEmpty("空空如也，请返回重试")
                }
            } else {
                view!!.findViewById<View>(R.id.view_lin).visibility=View.GONE
                view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
                    .showEmpty(it.msg)
            }
        }, Consumer {
            // Undoes the increment made by load-more, so the next load-more retries the same page;
            // for example, a failed page 3 returns pageNumber to 2.
            if (pageNumber > 1) {
                pageNumber--
            }
            showError(it)
        })
    }

    private fun showError(throwable: Throwable) {
        view!!.findViewById<PullRecyclerViewWithStatusView>(R.id.swipe_recycler_view)
            .showError(throwable)
        Log.e(TAG, "error", throwable)
    }

    fun refresh() {
        pageNumber = 1
        loadData()
    }

    override fun remind(target: SecondKillItem) {
        // Without a stored login flag, the user is sent to login and no request is made.
        if (FastData.isLogin()) {
            secondKillPresenter.remindSecondKill(target.actId, Consumer {
                if (it.isSuccess) {
                    // The returned item replaces the row with the same actId, and its remind flag
                    // picks the toast, so the button state follows the server's reply.
                    secondKillAdapter.update(it.result)
                    if (it.result.remind) {
                        ToastUtil.showT("设置成功\n\n将在开抢3分钟前提醒您")
                    } else {
                        ToastUtil.showT("提醒已取消\n\n您可能会抢不到哦")
                    }
                } else {
                    ToastUtil.show(it.msg)
                }
            }, Consumer {
                Log.e(TAG, "error", it)
            })
        } else {
            LoginActivity.open(context);
        }
    }
}
