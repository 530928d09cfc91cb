/*
 * Shows a paged, pull-to-refresh list of sub-accounts fetched through UserPresenter, and swaps to
 * an inflated empty view with an add link when the first page comes back empty. The page number
 * lives in pageIndex: refresh sets it to 1, the next-page listener raises it while it is below the
 * presenter's page count, and a failed load steps it back. A SubAccount event carrying a list
 * position starts a confirm dialog, and confirming calls the presenter's delete. The toolbar menu
 * and the empty-view link both open the add screen.
 */
package com.c.tticar.ui.mine.account

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.base.eventbus.IEventBus
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.views.swipe.SwipeRecyclerViewWithStatusView

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.Subscribe

class SubAccountManageActivity : BasePresenterActivity(), IEventBus {
    val swipeRecyclerViewWithStatusView by lazy { findViewById(R.id.swipeRecyclerViewWithStatusView) as SwipeRecyclerViewWithStatusView }
    /**
     * A ViewStub can be inflated only once, so the lazy delegate calls inflate on first access and
     * every later access reuses the inflated view.
     */
    val emptyCateViewStub: View by lazy { (findViewById(R.id.empty_stub) as ViewStub).inflate() }
    val searchBar by lazy { findViewById(R.id.rl_search) as RelativeLayout }
    val titleView by lazy { findViewById(R.id.toolbar_title) as TextView }
    val toolbarView by lazy { findViewById(R.id.tool_bar) as Toolbar }
    /**
     * Reading this forces the empty stub to inflate, so any showEmptyCase call inflates it, even
     * one that hides it.
     */
    val btnAddAccount by lazy { emptyCateViewStub.findViewById(R.id.btn_add_sub_account) as AppCompatTextView }
    val adapter: SubAccountAdapter by lazy { SubAccountAdapter(this) }
    val presenter by lazy { UserPresenter(this) }

    /**
     * The 1-based number of the last requested page, shared by refresh, the next-page listener and
     * the error handler.
     */
    var pageIndex = 1

    /**
     * Event payload whose position indexes adapter.list.
     */
    class SubAccount( var position: Int)

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, SubAccountManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_account_manage)
        searchBar.visibility = View.GONE
        titleView.text = "子账号管理"
        toolbarView.setNavigationOnClickListener {
            finish()
        }
        initViews()
        // onResume runs right after onCreate and calls refresh, which requests page 1 again.
        loadData(pageIndex)
        swipeRecyclerViewWithStatusView.showLoading()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun initViews(){
        swipeRecyclerViewWithStatusView.layoutManager = LinearLayoutManager(this)
        swipeRecyclerViewWithStatusView.adapter = adapter
        swipeRecyclerViewWithStatusView.setOnRefreshListener {
            refresh()
        }
        swipeRecyclerViewWithStatusView.setNextPageListener {
            // With a page count of 3 and pageIndex at 3, scrolling further sends no request.
            if (pageIndex<presenter.subAccountPageCount){
                pageIndex +=1
                loadData(pageIndex)
            }
        }
        initMenu()
    }

    fun refresh(){
        pageIndex = 1
        loadData(pageIndex)
    }

    fun loadData(pageNum: Int){
        presenter.loadAllSubAccount(pageNum, Consumer<BaseResponse <List<SubAccountDto>>> {
            swipeRecyclerViewWithStatusView.finishLoading()
            swipeRecyclerViewWithStatusView.finishRefresh()
            // Only an empty first page shows the empty view; an empty later page appends nothing
            // and keeps the list.
            if (it.result.isEmpty() && pageNum == 1){
                showEmptyCase(true)
            }else {
                // The adapter is cleared only when the page 1 reply arrives, so the old rows stay
                // visible while a refresh is loading.
                if (pageNum==1) adapter.clear()
                showEmptyCase(false)
                adapter.addDto(it.result as ArrayList<SubAccountDto>)
                adapter.notifyDataSetChanged()
            }
        }, Consumer<Throwable> {
            // Rolls back the increment so the next scroll asks for the same page again, e.g. a
            // failed page 3 leaves pageIndex at 2; it checks pageIndex rather than pageNum.
            if (pageIndex > 1) {
                pageIndex -= 1
            }
            swipeRecyclerViewWithStatusView.showError(it)
            Log.e(TAG,"error",it)
        })
    }

    fun showEmptyCase(enable: Boolean) {
        var paint: TextPaint = btnAddAccount.paint
        // ORing in the underline flag leaves it unchanged on repeated calls.
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        if (enable) {
            swipeRecyclerViewWithStatusView.visibility = View.GONE
            emptyCateViewStub.visibility = View.VISIBLE
            btnAddAccount.visibility = View.VISIBLE
            btnAddAccount.setOnClickListener { createSubAccount() }
        } else {
            swipeRecyclerViewWithStatusView.visibility = View.VISIBLE
            emptyCateViewStub.visibility = View.GONE
            btnAddAccount.visibility = View.GONE
        }
    }

    fun initMenu() {
        toolbarView.inflateMenu(R.menu.add)
        toolbarView.setOnMenuItemClickListener { createSubAccount() }
    }

    /**
     * Returns true so it can serve directly as the menu item click listener's result.
     */
    fun createSubAccount() = true.also {
        SubAccountAddActivity.open(currentActivity)
    }

    @Subscribe
    fun onEvent(event: SubAccount) {
        deleteEvent(event.position)
    }

    fun deleteEvent(position: Int) {
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定删除<${adapter.list[position].name}>的账号吗？")
                .setNegativeButton("取消", { dialog, _ ->
                    dialog.dismiss()
                })
                .setPositiveButton("确定", { dialog, _ ->
                    dialog.dismiss()
                    // The position is read again when confirmed, so it must still index the same
                    // row as when the dialog was built.
                    presenter.deleteSubAccount(adapter.list[position], Consumer {
                        if (it.isSuccess) {
                            // Removes the row, then hands a copy of the remaining rows to addDtos.
                            adapter.list.removeAt(position)
                            val list = ArrayList<SubAccountDto>()
                            list.addAll(adapter.list)
                            adapter.addDtos(list)
                            adapter.notifyDataSetChanged()
                            // Removing the last row switches to the empty view with the add link.
                            if (adapter.list.size>0){
                                showEmptyCase(false)
                            }else{
                                showEmptyCase(true)
                            }
                        } else {
                            // On a failed delete the row stays, and the server message is shown.
                            ToastUtil.show("${it.msg}")
                        }
                    })
                })
                .create()
                .show()
    }

}
