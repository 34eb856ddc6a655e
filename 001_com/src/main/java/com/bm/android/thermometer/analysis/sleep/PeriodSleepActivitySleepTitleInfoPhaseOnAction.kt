/*
 * Adapts a boolean phase callback to a no-argument one that always passes true.
 */
package com.bm.android.thermometer.analysis.sleep

internal class PeriodSleepActivitySleepTitleInfoPhaseOnAction constructor(
    private val changePhaseAction: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        changePhaseAction(true)
    }

}
