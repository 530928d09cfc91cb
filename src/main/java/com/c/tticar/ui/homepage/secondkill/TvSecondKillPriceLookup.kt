/*
 * Exposes the tvSecondKillPrice TextView of the SecondKillView as a callable that finds it on
 * demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvSecondKillPriceLookup(private val secondKillView: SecondKillView) :
    () -> TextView {
    /**
     * It never yields null: a missing id throws TypeCastException, and a view of another type
     * fails the cast.
     */
    override fun invoke(): TextView =
        (secondKillView.findViewById<View>(R.id.tvSecondKillPrice)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
