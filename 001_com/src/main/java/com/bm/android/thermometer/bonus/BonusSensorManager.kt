/*
 * Reports bonus analytics events through SensorsDataManager. The public method wraps its type in a
 * one-entry map and tracks it under the "ClickDailyBonus" event.
 */
package com.bm.android.thermometer.bonus

import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import org.json.JSONException
import org.json.JSONObject

object BonusSensorManager {

    /**
     * Sensor data collect
     */
    private fun sensorsEventTracking(eventName: String, propertiesMap: Map<String, String>? = null) {
        // With a map, the event is tracked once with the map as JSON; with no map, it is tracked
        // once with null properties. A JSONException is printed and dropped.
        try {
            var properties: JSONObject? = null
            if (propertiesMap != null) {
                properties = JSONObject(propertiesMap as Map<*, *>)
                SensorsDataManager.getInstance().track(eventName, properties)
            }
            if (properties == null) {
                SensorsDataManager.getInstance().track(eventName, null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sensorClickDailyBonus(type: String) {
        val propertiesMap: MutableMap<String, String> = HashMap()
        propertiesMap["type"] = type
        sensorsEventTracking("ClickDailyBonus", propertiesMap)
    }
}
