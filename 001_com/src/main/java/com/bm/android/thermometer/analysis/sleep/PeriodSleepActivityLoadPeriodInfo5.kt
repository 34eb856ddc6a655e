/*
 * Supplies a callback that does nothing when invoked and takes no arguments.
 */
package com.bm.android.thermometer.analysis.sleep

internal object PeriodSleepActivityLoadPeriodInfo5 : () -> Unit {

    override fun invoke() {
    }

}
