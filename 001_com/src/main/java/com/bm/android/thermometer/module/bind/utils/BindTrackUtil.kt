/*
 * Builds device bind and unbind analytics events and sends them through SensorsDataManager, and
 * maps device types to the labels used for tracking. Each tracking method builds a JSONObject
 * whose "deviceTypes" entry is the enum name from DeviceType.fromValue(deviceType.value). Any
 * exception while building or sending an event is printed, not thrown, so the calling bind flow
 * continues.
 */
package com.bm.android.thermometer.module.bind.utils

import cn.belvatix.be.model.DeviceType

import com.basic.application.ActivityStackManager
import com.basic.arouter.getActivityByARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import org.json.JSONObject

object BindTrackUtil {

    /**
     * Several enum values share one label: VINCA2 and VINCA2_DFU both give "Vinca2", and IVY and
     * IVY1_5 both give "Ivy". IVY104 returns its own enum name, and null or unlisted types give
     * "Unknown".
     */
    fun getSensorDeviceName(deviceType: DeviceType?): String {
        return when (deviceType) {
            DeviceType.VINCA2,
            DeviceType.VINCA2_DFU,
            -> "Vinca2"

            DeviceType.IVY,
            DeviceType.IVY1_5,
            -> "Ivy"

            DeviceType.IVY2 -> "Ivy102"
            DeviceType.IVY103 -> "Ivy103"
            DeviceType.IVY104 -> deviceType.name
            DeviceType.BUTTERFLY -> "Butterfly"
            DeviceType.LILAC -> "Lilac"
            DeviceType.BASAL_THERMOMETER -> "Vinca"
            DeviceType.FM_IRS_101 -> "FM_IRS_101";
            else -> "Unknown"
        }
    }

    fun sensorUnBindDevice(deviceType: DeviceType) {
        try {
            val dataJson = JSONObject()
            dataJson.put("deviceTypes", DeviceType.fromValue(deviceType.value).name) //设备类型:String 枚举
            SensorsDataManager.getInstance().track("UnBindDevice", dataJson)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * pairTimeSecs is endTime minus startTime, so startTime must be in the unit
     * TimeUtil.getTimestamp returns. For example, a start of 1000 and an end of 1042 report 42.
     */
    fun sensorBindDevice(deviceType: DeviceType, startTime: Int, success: Boolean){
        try {
            // inApp is true only when the "/app/main" route resolves to an activity and
            // ActivityStackManager finds it on the stack. Otherwise it is false, and the event's
            // source becomes "SignUp".
            val inApp = getActivityByARouter("/app/main")?.let {
                ActivityStackManager.containAssignActivity(
                    it
                )
            }?:false
            val endTime = TimeUtil.getTimestamp(System.currentTimeMillis())

            val dataJson = JSONObject()
            dataJson.put("deviceTypes", DeviceType.fromValue(deviceType.value).name) //设备类型:String 枚举
            dataJson.put("pairSuccess", success) //配对成功:布尔类型
            dataJson.put("pairTimeSecs", endTime - startTime) //配对耗时:秒

            val param = if (inApp) {
                "InApp"
            } else {
                "SignUp"
            }
            dataJson.put("source", param)
            SensorsDataManager.getInstance().track("BindDevice", dataJson)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
