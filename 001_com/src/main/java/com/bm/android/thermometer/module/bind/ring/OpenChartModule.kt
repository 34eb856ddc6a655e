/*
 * Navigates from the activity to the chart module route, passing 9 under the "type" key.
 */
package com.bm.android.thermometer.module.bind.ring

import com.basic.arouter.go

internal class OpenChartModule(
    private val activity: RingSettingActivity
) : () -> Unit {
    override fun invoke() {
        go(activity, "/app/ChartModule") {
            putInt("type", 9)
        }
    }
}
