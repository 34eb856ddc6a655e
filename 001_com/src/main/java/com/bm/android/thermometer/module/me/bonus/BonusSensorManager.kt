/*
 * Sends analytics events through SensorsDataManager, turning optional string properties into a
 * JSONObject first.
 */
package com.bm.android.thermometer.module.me.bonus

import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import org.json.JSONException
import org.json.JSONObject

object BonusSensorManager {
    /**
     * A null map sends the event with null properties; a JSONException is printed, and the event
     * is then not sent.
     */
    private fun sensorsEventTracking(type: String, propertiesMap: Map<String, String>? = null) {
        try {
            if (propertiesMap == null) {
                SensorsDataManager.getInstance().track(type, null)
            } else {
                val jsonObject: JSONObject = JSONObject(propertiesMap)
                SensorsDataManager.getInstance().track(type, jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, "x" is sent as event "ClickDailyBonus" with properties {"type":"x"}.
     */
    fun sensorClickDailyBonus(type: String) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap["type"] = type
        sensorsEventTracking("ClickDailyBonus", propertiesMap)
    }
}
