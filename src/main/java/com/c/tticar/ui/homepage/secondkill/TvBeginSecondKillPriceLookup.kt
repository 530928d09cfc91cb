/*
 * Exposes the tvBeginSecondKillPrice TextView of the SecondKillView as a callable that looks it up
 * each time it is invoked.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvBeginSecondKillPriceLookup(private val secondKillView: SecondKillView) :
    () -> TextView {
    /**
     * Nothing is cached, so each call searches again; if no view has that id, TypeCastException is
     * thrown.
     */
    override fun invoke(): TextView =
        (secondKillView.findViewById<View>(R.id.tvBeginSecondKillPrice)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
