/*
 * Dumps the ring's stored device log and sends log data to the server, but only when the firmware
 * version is 1.1.8 or newer. The upload runs once before the dump and once after it. During the
 * dump, each batch passed to saveTempRecord is saved locally under RING_LOG_MEASURE_DATA.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.basic.VersionManager
import com.basic.application.BaseApplication
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

suspend fun dumpDeviceLogAndUpload() {
    val ringDeviceManager = RingDeviceManager.getInstance(BaseApplication.instance)
    // Characters other than digits and dots are stripped, so "V1.2.0" becomes "1.2.0"; an empty
    // result stops the function.
    val deviceVersion = ringDeviceManager.getFirmwareVersionCombineLocalInfo().replace("[^0-9.]".toRegex(), "")
    if (deviceVersion.isEmpty()) {
        Logger.i("${RingDataSyncManager.TAG} dumpDeviceLog: >>>>>>> deviceVersion is null")
        return
    }
    if (VersionManager.compareVersionBySegment(deviceVersion, "1.1.8") < 0) {
        Logger.i("${RingDataSyncManager.TAG} dumpDeviceLog: >>>>>>> deviceVersion:$deviceVersion less than 1.1.8")
        return
    }

    Logger.i(RingDataSyncManager.TAG + " dumpDeviceLog start upload history log info")
    RingDataSyncManager.uploadLogDataToServer(deviceVersion)

    // Each call overwrites the stored value with the hex content of every item in nextDataList,
    // comma-joined; the record argument is ignored.
    val saveTempRecord: suspend (record: RingLogRecord, nextDataList: List<RingLogRecord>) -> Unit = { _, nextDataList ->
        val markManager = ProviderHelper.getMarkManager()
        Logger.i(RingDataSyncManager.TAG + " dumpDeviceLog saveTempRecord size:${nextDataList.size}")
        val logItemStringList =
            nextDataList.flatMap { it.itemList }.map { it.contentHexString }.joinToString(",")
        markManager.setExtraString(MarkEnum.RING_LOG_MEASURE_DATA, logItemStringList)
    }

    val dumpLogResult = ringDeviceManager.dumpDeviceLog(firmwareVersionWithoutV = deviceVersion, startSyncCallback = { }, saveTempRecord = saveTempRecord)

    //将dump出来的log上传到服务器
    Logger.i(RingDataSyncManager.TAG + " dumpDeviceLog start upload new log info total count:${dumpLogResult.size}")
    RingDataSyncManager.uploadLogDataToServer(deviceVersion)
}
