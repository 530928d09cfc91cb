/*
 * Finds the row's primary_price view as a MoneyText each time it is invoked, using the stored item
 * view.
 */
package com.c.tticar.ui.shopcart

import android.view.View

import com.c.tticar.R
import com.c.tticar.common.views.money.MoneyText

internal class TvPriceNewLookup(
        private val itemView: View?
) : () -> MoneyText {
    override fun invoke(): MoneyText {
        return itemView?.findViewById<View>(R.id.primary_price) as MoneyText
    }
}
