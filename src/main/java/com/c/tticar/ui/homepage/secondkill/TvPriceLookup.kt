/*
 * Exposes the TextView with id tv_login_price_tip in the SecondKillView as a callable that finds
 * it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvPriceLookup(private val secondKillView: SecondKillView) : () -> TextView {
    /**
     * A missing id throws TypeCastException; nothing is cached between calls.
     */
    override fun invoke(): TextView = (secondKillView.findViewById<View>(R.id.tv_login_price_tip)
        ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
