/*
 * Binds a list of SubAccountDto rows to RecyclerView items that show name, mobile and password,
 * with controls that change per-row settings. The receive-message checkbox and the two toggle
 * buttons each call the Api service and handle the response on the main thread. If the call fails,
 * the control's checked state is flipped back. The eye icon only flips the row's seePassword flag
 * and redraws every row, and binding then masks or shows the password from that flag. Delete posts
 * the row position over EventBus, and addDto and addDtos, unlike clear, do not notify the adapter
 * themselves.
 */
package com.c.tticar.ui.mine.account

import android.content.Context
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.c.tticar.Api
import com.c.tticar.R
import com.c.tticar.common.entity.responses.BaseResponse
import com.c.tticar.common.utils.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

class SubAccountAdapter(var context: Context) : RecyclerView.Adapter<SubAccountAdapter.MyViewHolder>() {


    var list = ArrayList<SubAccountDto>()
    /**
     * Appends to the current list without notifying, so the new rows appear only after the caller
     * calls a notify method.
     */
    fun addDto(subAccount: ArrayList<SubAccountDto>) {
        this.list.addAll(subAccount)
    }

    /**
     * Replaces the list reference with the caller's own list, so a later clear here also empties
     * that caller's list.
     */
    fun addDtos(subAccount: ArrayList<SubAccountDto>) {
        this.list = subAccount
    }

    fun clear() {
        this.list.clear()
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        holder!!.userName.text = list[position].name
        holder.mobile.text = list[position].mobile
        holder.password.text = list[position].password

        // Setting isChecked in code does not fire the click listener attached below, so binding
        // never sends a request.
        holder.receiveMessage.isChecked = list[position].receiveMessage

        // A click inverts this row's flag, then redraws all rows so the masking step below runs
        // again with the new value.
        RxView.clicks(holder.seePassword).subscribe({
            if (list[position].seePassword) {
                list[position].seePassword = false
            } else {
                list[position].seePassword = true
            }
            notifyDataSetChanged()
        }, { t -> Log.e("SubAccountView", "error", t) })

        // This overrides the text set above, so with seePassword false the row shows six bullets
        // instead of the stored password.
        if (list[position].seePassword) {
            holder.password.text = list[position].password
        } else {
            holder.password.text = "••••••"
        }

        holder.seePassword.setImageResource(if (list[position].seePassword) R.drawable.ic_eye_open else R.drawable.ic_eye_close)

        // A shopStatus of 0 shows the toggle as checked, and any other value shows it unchecked.
        // The success handler below writes back only 0 or 1.
        if (list[position].shopStatus == 0) {
            holder.tb_manager.isChecked = true
        } else {
            holder.tb_manager.isChecked = false
        }

        if (list[position].tticarstatus == 0) {
            holder.tb_manager_tt.isChecked = true
        } else {
            holder.tb_manager_tt.isChecked = false
        }

        // The DTO takes the checkbox's new state before the request is sent, and the request
        // carries only the row id. On a failed response or an error, both the field and the
        // checkbox are inverted back. For example, checking the box sets receiveMessage to true,
        // and a failure sets it to false and unchecks the box again.
        holder.receiveMessage.setOnClickListener {
            list[position].receiveMessage = holder!!.receiveMessage.isChecked
            Api.getApiServiceInstance()
                    .changeSubAccountNotifyConfig(list[position].id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ request: BaseResponse<String> ->
                        if (!request.isSuccess()) {
                            list[position].receiveMessage = !list[position].receiveMessage
                            holder!!.receiveMessage.isChecked = list[position].receiveMessage
                            ToastUtil.show(request.msg)
                        }
                    }, { t: Throwable ->
                        Log.d("TAG", "", t)
                        list[position].receiveMessage = !list[position].receiveMessage
                        holder!!.receiveMessage.isChecked = list[position].receiveMessage
                    })
        }

        // A ToggleButton flips its own checked state before this listener runs, so the handler
        // reads the state the user just chose. shopStatus changes only on success. On a failed
        // response or an error, the button is flipped back and shopStatus stays as it was.
        holder.tb_manager.setOnClickListener {
            Api.getApiServiceInstance()
                    .storeEmployShopSet(list[position].id, "cstore")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ request: BaseResponse<Any> ->
                        if (request.isSuccess()) {
                            if (holder!!.tb_manager.isChecked) {
                                list[position].shopStatus = 0
                            } else {
                                list[position].shopStatus = 1
                            }
                            ToastUtil.show(request.msg)
                        } else {
                            // Revert the toggle when the server rejects the change
                            holder!!.tb_manager.isChecked = !holder!!.tb_manager.isChecked
                            ToastUtil.show(request.msg)
                        }
                    }, { t: Throwable ->
                        Log.d("TAG", "", t)
                        holder!!.tb_manager.isChecked = !holder!!.tb_manager.isChecked
                    })
        }

        // Same flow as the shop toggle above, but it sends "tticar" and keeps tticarstatus in step
        // instead of shopStatus.
        holder.tb_manager_tt.setOnClickListener {
            Api.getApiServiceInstance()
                    .storeEmployShopSet(list[position].id, "tticar")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ request: BaseResponse<Any> ->
                        if (request.isSuccess()) {
                            if (holder!!.tb_manager_tt.isChecked) {
                                list[position].tticarstatus = 0
                            } else {
                                list[position].tticarstatus = 1
                            }
                            ToastUtil.show(request.msg)
                        } else {
                            // Revert the toggle when the server rejects the change
                            holder!!.tb_manager_tt.isChecked = !holder!!.tb_manager_tt.isChecked
                            ToastUtil.show(request.msg)
                        }
                    }, { t: Throwable ->
                        Log.d("TAG", "", t)
                        holder!!.tb_manager_tt.isChecked = !holder!!.tb_manager_tt.isChecked
                    })
        }
        // The event carries the position captured when this row was bound.
        holder.deleteView.setOnClickListener {
            EventBus.getDefault().post(SubAccountManageActivity.SubAccount(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Inflating with a null parent drops the root layout params from the XML, so the next line
        // sets match-parent width and wrap-content height explicitly.
        val view = LayoutInflater.from(context).inflate(R.layout.view_sub_account_view, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each child view is looked up by id on its first access and then cached by lazy.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView by lazy { itemView.findViewById(R.id.tv_name) as TextView }
        val mobile: TextView by lazy { itemView.findViewById(R.id.tv_mobile) as TextView }
        val password: TextView by lazy { itemView.findViewById(R.id.tv_password) as TextView }
        val deleteView: LinearLayout by lazy { itemView.findViewById(R.id.ll_delete) as LinearLayout }
        val receiveMessage: AppCompatCheckBox by lazy { itemView.findViewById(R.id.cb_receive_message) as AppCompatCheckBox }
        val seePassword: ImageView by lazy { itemView.findViewById(R.id.iv_see_pwd) as ImageView }
        val tb_manager: ToggleButton by lazy { itemView.findViewById(R.id.tb_manager) as ToggleButton }
        val tb_manager_tt: ToggleButton by lazy { itemView.findViewById(R.id.tb_manager_tt) as ToggleButton }
    }
}
