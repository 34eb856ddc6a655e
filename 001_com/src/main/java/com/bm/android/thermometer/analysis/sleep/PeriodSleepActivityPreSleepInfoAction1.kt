/*
 * Supplies a no-argument callback whose invocation has no effect.
 */
package com.bm.android.thermometer.analysis.sleep

internal object PeriodSleepActivityPreSleepInfoAction1 : () -> Unit {

    override fun invoke() {
    }

}
