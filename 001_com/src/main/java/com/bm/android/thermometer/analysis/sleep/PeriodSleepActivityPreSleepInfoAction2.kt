/*
 * Supplies a callback that accepts a click flag and ignores it.
 */
package com.bm.android.thermometer.analysis.sleep

internal object PeriodSleepActivityPreSleepInfoAction2 : (Boolean) -> Unit {

    override fun invoke(click: Boolean) {
    }

}
