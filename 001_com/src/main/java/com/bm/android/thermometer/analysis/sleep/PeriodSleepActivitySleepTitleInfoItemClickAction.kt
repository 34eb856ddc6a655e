/*
 * Forwards each invocation unchanged to the wrapped item-click callback.
 */
package com.bm.android.thermometer.analysis.sleep

internal class PeriodSleepActivitySleepTitleInfoItemClickAction constructor(
    private val onItemClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onItemClick.invoke()
    }

}
