/*
 * Keeps one SecondKillModel per SecondKillItem in the Epoxy model list and lets the fragment
 * append a page, replace or drop a single row, or empty the list. Each model is built with the
 * adapter's type and listener, so every row renders the same way and reports remind taps to the
 * same place.
 */
package com.c.tticar.ui.homepage.secondkill

import com.c.tticar.common.entity.responses.logistic.SecondKillItem
import com.c.tticar.common.views.recyleview.adapter.BaseEpoxyAdapter

class SecondKillAdapter(val type: Int,val secondKillEventListener: SecondKillEventListener) : BaseEpoxyAdapter() {
    /**
     * Appends without notifying, so the caller must call notifyDataSetChanged afterwards.
     */
    fun addDto(secondKillList: List<SecondKillItem>){
        secondKillList.forEach {
            val subModel=SecondKillModel(it,type, secondKillEventListener)
            models.add(subModel)
        }
    }


    fun remove(dto: SecondKillItem) {
        // first() throws NoSuchElementException unless a shown model holds an item equal to dto,
        // so dto must be a row that is currently displayed.
        var index = models.filter {
            (it is SecondKillModel) && it.dataObject == dto
        }.first()
        if (models.contains(index)) {
            models.remove(index)
        }
        notifyDataSetChanged()
    }
    fun update(dto: SecondKillItem) {
        // Matches by actId rather than by equality, and the new model goes into the old slot, so
        // the row order is kept.
        var index = models.filter {
            (it is SecondKillModel) &&
                    it.dataObject.actId == dto.actId
        }.first()
        if (models.contains(index)) {
            var oldIndex=models.indexOf(index)
            val subModel=SecondKillModel(dto,type,secondKillEventListener)
            models[oldIndex]=subModel
        }
        notifyDataSetChanged()
    }

    fun clear() {
          models.clear()
          notifyDataSetChanged()
      }
}
