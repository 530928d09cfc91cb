/*
 * Exposes the tvItemIntroduction TextView of the SecondKillView as a callable that looks it up
 * each time it is invoked.
 */
package com.c.tticar.ui.homepage.secondkill

import android.view.View
import android.widget.TextView
import com.c.tticar.R

internal class TvItemIntroductionLookup(private val secondKillView: SecondKillView) :
    () -> TextView {
    /**
     * The lookup is repeated on every call, and a missing id throws TypeCastException.
     */
    override fun invoke(): TextView =
        (secondKillView.findViewById<View>(R.id.tvItemIntroduction)
            ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")) as TextView
}
