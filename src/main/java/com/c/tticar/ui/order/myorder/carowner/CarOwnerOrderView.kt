/*
 * A FrameLayout that inflates the car owner order layout into itself when built and exposes its
 * child views for a caller to fill in. Each constructor calls init, so the layout is inflated
 * before any lazy view property below can be read.
 */
package com.c.tticar.ui.order.myorder.carowner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.c.tticar.R

/**
 *@描述 车主订单View
 */
class CarOwnerOrderView : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Match-parent width and wrap-content height are set on the view itself; a parent that
        // adds it with its own layout params replaces them.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Passing this as the root attaches the inflated views as children of this frame.
        inflate(context, R.layout.view_car_owner_order_view, this)
    }

    /**
     * Each lazy lookup runs once, on first access, and keeps the view; the cast throws if the id
     * is missing or names another view type.
     */
    val orderTime by lazy { findViewById(R.id.car_owner_order_time) as TextView }

    val receiverName by lazy { findViewById(R.id.car_owner_receiver_name) as TextView }

    val telephone by lazy { findViewById(R.id.car_owner_telephone) as TextView }

    val stateText by lazy { findViewById(R.id.car_owner_state) as TextView }

    val orderLayout by lazy { findViewById(R.id.car_owner_order_layout) as LinearLayout }

    val operateBtn by lazy { findViewById(R.id.car_owner_operate_btn) as Button }

    val notifyBtn by lazy { findViewById(R.id.car_owner_notify_btn) as Button }

    val bottomBtnLayout by lazy { findViewById(R.id.bottom_btn_layout) as RelativeLayout }

    val totalCount by lazy { findViewById(R.id.car_owner_order_total_count) as TextView }

    val totalFee by lazy { findViewById(R.id.car_owner_order_total_fee) as TextView }

}
