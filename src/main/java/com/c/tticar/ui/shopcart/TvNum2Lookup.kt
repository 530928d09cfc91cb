/*
 * Looks up the row's tvNum2 TextView from the stored item view each time it is invoked.
 */
package com.c.tticar.ui.shopcart

import android.view.View
import android.widget.TextView

import com.c.tticar.R

internal class TvNum2Lookup(
        private val itemView: View?
) : () -> TextView {
    override fun invoke(): TextView {
        return itemView?.findViewById<View>(R.id.tvNum2) as TextView
    }
}
