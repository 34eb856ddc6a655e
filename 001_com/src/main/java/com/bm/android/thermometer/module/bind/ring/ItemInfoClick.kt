/*
 * Wraps an optional click callback; invoking it does nothing when the callback is null.
 */
package com.bm.android.thermometer.module.bind.ring

class ItemInfoClick(private val click: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        click?.invoke()
    }

}
