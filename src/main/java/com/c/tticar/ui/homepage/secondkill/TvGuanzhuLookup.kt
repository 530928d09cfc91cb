/*
 * Exposes the tv_guanzhu TextView of the SecondKillView as a callable that finds it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvGuanzhuLookup(private val secondKillView: SecondKillView) : () -> TextView {
    /**
     * It never returns null: a missing view throws TypeCastException instead.
     */
    override fun invoke(): TextView = (secondKillView.findViewById<View>(R.id.tv_guanzhu)
        ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
