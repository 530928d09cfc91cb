/*
 * Exposes the tv_buying TextView of the SecondKillView as a callable that finds it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvBuyingLookup(private val secondKillView: SecondKillView) : () -> TextView {
    /**
     * A missing id throws TypeCastException; a view of another type fails the cast with
     * ClassCastException.
     */
    override fun invoke(): TextView = (secondKillView.findViewById<View>(R.id.tv_buying)
        ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
