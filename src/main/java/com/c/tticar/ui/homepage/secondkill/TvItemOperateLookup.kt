/*
 * Exposes the tvItemOperate TextView of the SecondKillView as a callable that finds it on demand.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvItemOperateLookup(private val secondKillView: SecondKillView) :
    () -> TextView {
    /**
     * If no view has this id, TypeCastException is thrown; a non-TextView fails the cast.
     */
    override fun invoke(): TextView =
        (secondKillView.findViewById<View>(R.id.tvItemOperate)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
