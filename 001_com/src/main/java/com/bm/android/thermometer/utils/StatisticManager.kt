/*
 * Sends a Sensors Data $AppStart event with the launch source and the number of days since the
 * previous start. It then stores the current time for the bound user as the new previous start.
 */
package com.bm.android.thermometer.utils

import com.basic.event.AppStartEvent
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object StatisticManager {
    fun appStart(from: AppStartEvent.AppStartFrom) {
        val lastStartTime = SharePrefsBindUserUtil.getInstance().getLong(
            "AppStartTime",
            0L
        )
        // With no stored start time, the interval reported is 0 days.
        val intervalSinceLastLogin =
            if (lastStartTime == 0L) 0 else TimeUtil.daysBetween(
                lastStartTime,
                System.currentTimeMillis()
            )
        val properties =
            JSONObject()
        properties.put("intervalSinceLastLogin", intervalSinceLastLogin)
        properties.put("source", from.name)
        SensorsDataAPI.sharedInstance().track(
            "\$AppStart",
            properties
        )
        // Saved after tracking, so the event measures the gap back to the earlier start.
        SharePrefsBindUserUtil.getInstance().setLong(
            "AppStartTime",
            System.currentTimeMillis()
        )
    }
}
