/*
 * Records, per device type, the firmware version an update last started from, and sends analytics
 * events only when an update starts from a version not yet recorded. Records load from mark
 * storage on the first start and are saved as a JSON array after each change. Such a start also
 * becomes the current update, which the later two calls report on until the third clears it.
 */
package com.bm.android.thermometer.module.bind.upgrade

import cn.belvatix.be.model.DeviceType

import com.basic.util.GsonUtil
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper

object FirstOtaHelper {
    /**
     * Keyed by device type, so a new start replaces that type's earlier record.
     */
    private val deviceVersionMap = mutableMapOf<DeviceType, DeviceOtaRecord>()
    private var currentUpdateDevice: DeviceOtaRecord? = null

    /**
     * Set only in sensorStartUpdate, so storage is read once, before the first lookup.
     */
    private var initialied = false
    private fun loadFromLocal() {
        val json = ProviderHelper.getMarkManager().getExtraString(MarkEnum.OTA_RECORD)
        if (json.isEmpty()) {
            return
        }
        try {
            val records = GsonUtil.fromJsonArray(json, DeviceOtaRecord::class.java)
            records?.forEach { deviceVersionMap[DeviceType.fromValue(it.deviceType)] = it }
        } catch (e: Throwable) {
            // Unparseable stored data is wiped so the next load starts empty.
            ProviderHelper.getMarkManager().setExtraString(MarkEnum.OTA_RECORD, "")
        }
    }

    private fun saveToLocal() {
        val json = GsonUtil.getGson().toJson(deviceVersionMap.entries.map { it.value })
        ProviderHelper.getMarkManager().setExtraString(MarkEnum.OTA_RECORD, json)
    }

    fun sensorStartUpdate(deviceType: DeviceType, fromVersion: String, toVersion: String) {
        if (!initialied) {
            loadFromLocal()
            initialied = true
        }
        val lastVersion = deviceVersionMap[deviceType]
        // A repeat start from the same fromVersion does nothing and keeps any existing current
        // update.
        if (lastVersion?.fromVersion != fromVersion) {
            // Keeps only digits and dots, so "V1.2.3-beta" becomes "1.2.3".
            val cleanToVersion = toVersion.replace(Regex("[^0-9.]"), "")
            traceEvent(
                "FirstStartUpdateDevice",
                "deviceTypes" to deviceType.name,
                "fromVersion" to fromVersion,
                "toVersion" to cleanToVersion
            )
            currentUpdateDevice = DeviceOtaRecord(deviceType.value, fromVersion, cleanToVersion)
            deviceVersionMap[deviceType] = currentUpdateDevice!!
            saveToLocal()
        }
    }

    fun sensorStartUpdate2() {
        currentUpdateDevice?.let {
            traceEvent(
                "FirstStartUpdateDeviceVersion",
                "deviceTypes" to DeviceType.fromValue(it.deviceType).name,
                "fromVersion" to currentUpdateDevice!!.fromVersion,
                "toVersion" to currentUpdateDevice!!.toVersion
            )
        }
    }

    fun sensorStartUpdate3(success: Boolean) {
        if (success) {
            currentUpdateDevice?.let {
                traceEvent(
                    "FirstUpdateDeviceSuccess",
                    "deviceTypes" to DeviceType.fromValue(it.deviceType).name,
                    "fromVersion" to currentUpdateDevice!!.fromVersion,
                    "toVersion" to currentUpdateDevice!!.toVersion
                )
            }
        }
        // Cleared even on failure, so later calls report nothing until another new start.
        currentUpdateDevice = null
    }
}
