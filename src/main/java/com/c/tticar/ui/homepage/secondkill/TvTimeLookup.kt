/*
 * Exposes the tv_time TextView of the SecondKillView as a callable that finds it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvTimeLookup(private val secondKillView: SecondKillView) : () -> TextView {
    /**
     * The view is searched for again on every call; a missing id throws TypeCastException.
     */
    override fun invoke(): TextView = (secondKillView.findViewById<View>(R.id.tv_time)
        ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
