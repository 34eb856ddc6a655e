/*
 * Appends new RingData records to the list returned by
 * RingDataSyncManager.getHistoryCacheRingData() and stores the combined list as Gson JSON under
 * RING_MEASURE_DAY_DATA. Before saving, it logs a summary of every day: its timestamp and, for
 * each temperature and gyroscope period, the start, end and item count.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.ring.RingData
import com.basic.util.GsonUtil
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger

fun appendRingDataToCache(newRecord: List<RingData>) {
    val historyCacheRingData = RingDataSyncManager.getHistoryCacheRingData()
    // Existing entries come first and new ones follow; duplicates are not removed, so appending
    // the same day twice stores it twice.
    val combineList = historyCacheRingData.toMutableList().apply {
        addAll(newRecord)
    }
    val specifyData = if (combineList.isNotEmpty()) {
        combineList.joinToString(prefix = "[", postfix = "]") {
            // A null period list prints as "null" in the summary, while a null inner list counts
            // as 0 items.
            val ringTemperaturePeriodData = it.temperaturePeriodDataList?.joinToString(
                prefix = "[",
                postfix = "]"
            ) { item ->
                "RingTemperaturePeriodData startTime:${item.startTime} endTime:${item.endTime} itemCount:${item.temperatureList?.size ?: 0}"
            }
            val ringGyroscopePeriodData = it.gyroscopePeriodDataList?.joinToString(
                prefix = "[",
                postfix = "]"
            ) { item ->
                "RingGyroscopePeriodData startTime:${item.startTime} endTime:${item.endTime} itemCount:${item.gyroscopeList?.size ?: 0}"
            }
            "dayInfo timestamp:${it.timestamp} temperaturePeriodDataList:$ringTemperaturePeriodData gyroscopePeriodDataList:$ringGyroscopePeriodData"
        }
    } else ""

    Logger.i(RingDataSyncManager.TAG + " addNewRingDataToCache serverDayList size:${newRecord.size} combineList size:${combineList.size} specifyData:$specifyData")
    ProviderHelper.getMarkManager().setExtraString(
        MarkEnum.RING_MEASURE_DAY_DATA,
        GsonUtil.customGson.toJson(combineList)
    )
}
