/*
 * Looks up the view_child_xi view in the stored item view each time it is invoked.
 */
package com.c.tticar.ui.shopcart

import android.view.View

import com.c.tticar.R

internal class ViewChildXiLookup(
        private val itemView: View?
) : () -> View {
    override fun invoke(): View {
        return itemView?.findViewById<View>(R.id.view_child_xi) as View;
    }
}
