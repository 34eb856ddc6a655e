/*
 * Navigates from the activity to the period sleep route, with no extras.
 */
package com.bm.android.thermometer.module.bind.ring

import com.basic.arouter.go

internal class OpenPeriodSleep(
    private val activity: RingSettingActivity
) : () -> Unit {
    override fun invoke() {
        go(activity, "/Analysis/PeriodSleep")
    }
}
