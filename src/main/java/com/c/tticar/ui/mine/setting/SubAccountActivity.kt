/*
 * Shows a sub-account screen whose switch button asks the server to change identity with status 0
 * and whose second button closes the screen. On a successful reply it sets the default C-store
 * index flag and opens CMainActivity. Otherwise it shows the server's message or a fixed failure
 * toast. Other screens start it through open.
 */
package com.c.tticar.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.c.tticar.Api
import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity
import com.c.tticar.common.utils.ToastUtil
import com.c.tticar.common.utils.WindowsUtil
import com.c.tticar.common.utils.persistence.FastData
import com.c.tticarc.activity.CMainActivity

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 子账号
 */

class SubAccountActivity:BasePresenterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subaccount)

        WindowsUtil.setTitleCompat(this,"天天爱车")
        // With the top back bar hidden, the screen is left through tv_break or the system back
        // key.
        findViewById<RelativeLayout>(R.id.top_back).visibility = View.GONE
        findViewById<TextView>(R.id.tv_switch).setOnClickListener {
            identitySwitch(0)
        }
        findViewById<TextView>(R.id.tv_break).setOnClickListener {
            finish()
        }
    }

    private fun identitySwitch(status: Int) {
        // Results are observed on the main thread because both callbacks show toasts or start an
        // activity.
        Api.getApiServiceInstance().IdentitySwitch(status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it!!.isSuccess){
                        // The flag is written before CMainActivity.open is called.
                        FastData.setUserDefaultCStoreIndex(true)
                        CMainActivity.open(this, true)
                    }else{
                        ToastUtil.show(it.msg)
                    }
                }, {
                    // Request failures are logged and a toast is shown to the user.
                    Log.d("TAG", "", it)
                    // Every request error gets this same fixed message, whatever its cause; the
                    // detail goes only to the log.
                    ToastUtil.show("切换失败，请稍后重试")
                })
    }

    companion object {
        @JvmStatic
        fun open(context: Context){
            val intent = Intent(context,SubAccountActivity::class.java)
            context.startActivity(intent)
        }
    }
}
