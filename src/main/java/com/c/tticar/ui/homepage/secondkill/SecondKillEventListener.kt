/*
 * Callback a row uses to hand its item back when its remind button is tapped.
 */
package com.c.tticar.ui.homepage.secondkill

import com.c.tticar.common.entity.responses.logistic.SecondKillItem

interface SecondKillEventListener {
    fun remind(target: SecondKillItem)
}
