/*
 * Adapts a boolean phase callback to a no-argument one that always passes false.
 */
package com.bm.android.thermometer.analysis.sleep

internal class PeriodSleepActivitySleepTitleInfoPhaseOffAction constructor(
    private val changePhaseAction: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        changePhaseAction(false)
    }

}
