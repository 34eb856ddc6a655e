/*
 * Opens the temperature history route with "type" set to Ring. Unlike the other openers, it takes
 * no activity and navigates through the ARouter singleton.
 */
package com.bm.android.thermometer.module.bind.ring

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.temperature.controller.TemperatureConst

internal object OpenTemperatureHistory : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/temperature/history")
            .withSerializable(
                "type",
                TemperatureConst.TemperatureType.Ring
            )
            .navigation()
    }
}
