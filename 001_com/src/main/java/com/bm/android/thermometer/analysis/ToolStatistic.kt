/*
 * Sends two analytics events through SensorsDataManager, each as an event name plus a JSONObject
 * of properties; errors are printed, never rethrown.
 */
package com.bm.android.thermometer.analysis

import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import org.json.JSONException
import org.json.JSONObject

object ToolStatistic {
   public fun clickHomeSpecialReminder(type: String?, isPrime: Boolean) {
        try {
            val properties = JSONObject()
            properties.put("isPrime", isPrime)
            // A null type leaves the key out, since JSONObject.put with a null value removes the
            // mapping.
            properties.put("type",type)
            SensorsDataManager.getInstance().track("ClickReminder", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

   public fun sensorSlideAnalysisChart2(charType: String, alignmentType: String, slideType: String) {
        try {
            val properties = JSONObject()
            properties.put("chartType", charType)
            properties.put("alignmentType", alignmentType)
            properties.put("slideType", slideType)
            SensorsDataManager.getInstance().track("SlideAnalysisChart2", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
