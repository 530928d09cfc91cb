/*
 * Feeds car-owner order rows into an Epoxy-based list. Each CarOwnerOrderItemResponse becomes a
 * CarOwnerOrderModel that carries the one shared click listener.
 */
package com.c.tticar.ui.order.myorder.carowner

import com.c.tticar.common.entity.responses.logistic.CarOwnerOrderItemResponse
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter

class CarOwnerOrderAdapter : BaseEpoxyAdapter() {


    /**
     * Must be set through the setter before addDto runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carOwnerOrderOnClickLisenter: CarOwnerOrderOnClickLisenter

    fun setcarOwnerOrderOnClickLisenter(carOwnerOrderOnClickLisenter: CarOwnerOrderOnClickLisenter) {
        this.carOwnerOrderOnClickLisenter = carOwnerOrderOnClickLisenter
    }

    interface CarOwnerOrderOnClickLisenter {
        fun addCarOwnerOrderOnClickLisenter(orderNo:String)
    }


    /**
     * Appends one model per item, in list order, and does not refresh the view itself.
     */
    fun addDto(carOwnerOrderList: List<CarOwnerOrderItemResponse>) {
        carOwnerOrderList.forEach { item ->
                val subModel = CarOwnerOrderModel(item,carOwnerOrderOnClickLisenter)
                models.add(subModel)
            }

    }

    /**
     * Removes only the first model whose dataObject equals dto, and refreshes the list even when
     * nothing matched.
     */
    fun remove(dto: CarOwnerOrderItemResponse) {
        val index = models.filter {
            it is CarOwnerOrderModel && it.dataObject == dto
        }.firstOrNull()
        if (index != null && models.contains(index)) {
            models.remove(index)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        models.clear()
        notifyDataSetChanged()
    }
}
