/*
 * Flips the expand state: when isExpand is true, it calls toggle(false).
 */
package com.bm.android.thermometer.module.home.extend.widgets

internal class ToggleClickLambda(
    private val toggle: (Boolean) -> Unit,
    private val isExpand: Boolean,
) : () -> Unit {
    override fun invoke() {
        toggle(!isExpand)
    }
}
