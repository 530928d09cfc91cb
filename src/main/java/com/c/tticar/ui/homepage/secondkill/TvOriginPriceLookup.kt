/*
 * Exposes the tvOriginPrice TextView of the SecondKillView as a callable that finds it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvOriginPriceLookup(private val secondKillView: SecondKillView) :
    () -> TextView {
    /**
     * Each call searches again, and a missing view throws TypeCastException rather than returning
     * null.
     */
    override fun invoke(): TextView =
        (secondKillView.findViewById<View>(R.id.tvOriginPrice)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
