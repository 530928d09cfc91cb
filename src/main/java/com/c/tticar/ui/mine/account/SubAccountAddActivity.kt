/*
 * Screen for creating a sub-account: it collects a name, mobile number and password plus three
 * switches, and sends them through UserPresenter.saveSubAccount when the toolbar's save item is
 * tapped. Views are looked up lazily, so setContentView must run before any is touched. Input
 * filters limit the name and password fields, and click listeners keep the two tb_receive switches
 * consistent with FastData.getWhetherSubaccount().
 */
package com.c.tticar.ui.mine.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.okhttp.formvp.presenter.UserPresenter
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.persistence.FastData

import io.reactivex.functions.Consumer

class SubAccountAddActivity : BasePresenterActivity() {


    companion object {
        /**
         * Lets Java callers use open(context) as a static method; the Intent carries no extras.
         */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, SubAccountAddActivity::class.java))
        }
    }


    /**
     * Each view is found on first access and then cached; reading one before setContentView would
     * find null and the cast would throw.
     */
    val rlSearch by lazy { findViewById<View>(R.id.rl_search) as RelativeLayout }
    val toolbar by lazy { findViewById<View>(R.id.tool_bar) as Toolbar }
    val toolbarTitle by lazy { findViewById<View>(R.id.toolbar_title) as TextView }
    val username by lazy { findViewById<View>(R.id.tv_name) as EditText }
    val mobile by lazy { findViewById<View>(R.id.tv_mobile) as EditText }
    val password by lazy { findViewById<View>(R.id.tv_password) as EditText }
    val toggleReceiveMessage by lazy { findViewById<View>(R.id.tb_receive_message) as ToggleButton }
    val tb_receive_employ by lazy { findViewById<View>(R.id.tb_receive_employ) as ToggleButton }
    val tb_receive_employ_tt by lazy { findViewById<View>(R.id.tb_receive_employ_tt) as ToggleButton }
    val userPresenter by lazy { UserPresenter(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sub_account_add)

        rlSearch.visibility = View.GONE

        toolbar.setNavigationOnClickListener { finish() }
        toolbar.inflateMenu(R.menu.save)
        toolbar.setOnMenuItemClickListener { save() }
        toolbarTitle.text = "添加子账号"

        /**
         * 对用户名的处理
         */
        username.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (username.text.length > 8) {
                // The check reads the text already in the field: past 8 characters, trimming with
                // an always-true predicate empties every insertion.
                source.trim { true }
            } else {
                // Otherwise only spaces and control characters at the ends of the inserted text
                // are dropped; a space inside pasted text stays.
                source.trim { it <= ' ' }
            }
        })

        /**
         * 是否是好店长
         */
        if (FastData.getWhetherSubaccount()) {
            // With the flag both switches start on; without it only tb_receive_employ_tt does.
            tb_receive_employ.isChecked = true
            tb_receive_employ_tt.isChecked = true
        } else {
            tb_receive_employ.isChecked = false
            tb_receive_employ_tt.isChecked = true
        }
        /**
         * 对密码的处理
         */
        password.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (password.text.length > 12) {
                source.trim { true }
            } else {
                // Strips from the ends of the insertion any character not strictly between ' ' and
                // '~', so those two are dropped there as well.
                source.trim { !(it > ' ' && it < '~') }
            }
        })


        // Turning this on is undone without the flag; turning it off forces tb_receive_employ_tt
        // on, so one of the two stays checked.
        tb_receive_employ.setOnClickListener {
            if (tb_receive_employ.isChecked) {
                if (!FastData.getWhetherSubaccount()) {
                    tb_receive_employ.isChecked = false
                    ToastUtil.show("您没有相应的权限请联系客服人员开启")
                    tb_receive_employ_tt.isChecked = true
                }
            }else{
                if (!tb_receive_employ_tt.isChecked){
                    tb_receive_employ_tt.isChecked = true
                }
            }
        }

        tb_receive_employ_tt.setOnClickListener {
            // Turning this off is reverted without the flag; with it, tb_receive_employ is
            // switched on instead.
            if (!tb_receive_employ_tt.isChecked) {
                if (!FastData.getWhetherSubaccount()) {
                    tb_receive_employ.isChecked = false
                    ToastUtil.show("您没有好店长权限,天天爱车暂时不能关闭...")
                    tb_receive_employ_tt.isChecked = true
                }else{
                    if (!tb_receive_employ.isChecked){
                        tb_receive_employ.isChecked = true
                    }
                }
            }
        }
    }

    fun save(): Boolean {

        // The response message is always shown, and the screen closes only on success.
        userPresenter.saveSubAccount(username.text.toString(), mobile.text.toString(), password.text.toString(), toggleReceiveMessage.isChecked, tb_receive_employ.isChecked,tb_receive_employ_tt.isChecked, Consumer<BaseResponse<String>> {
            ToastUtil.show(it.msg)
            if (it.isSuccess) {
                finish()
            }
        })

        // False reports the menu click as not handled.
        return false
    }
}
