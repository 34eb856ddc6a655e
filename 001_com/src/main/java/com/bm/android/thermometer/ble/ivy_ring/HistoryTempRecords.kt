/*
 * Reads the temperature measurement records cached locally as a JSON string and decodes them with
 * kotlinx.serialization. A missing or empty string gives an empty list. A string that fails to
 * decode is logged, the stored value is reset to an empty string, and an empty list is returned.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.orhanobut.logger.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal fun readHistoryTempRecords(): List<RingMeasureRecord> {
    val markManager = ProviderHelper.getMarkManager()
    val historyRecordJsonStr = markManager.getExtraString(MarkEnum.RING_TEMP_MEASURE_DATA)

    //获取历史记录
    return if (historyRecordJsonStr.isNullOrEmpty().not()) {
        try {
            // The !! holds because this branch runs only when the string is neither null nor
            // empty.
            Json.decodeFromString<List<RingMeasureRecord>>(historyRecordJsonStr!!).apply {
                Logger.i(RingDataSyncManager.TAG + "getHistoryTempRecord() called history record size:$size")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.i("${RingDataSyncManager.TAG} getHistoryTempRecord() called exception:${e.message}")
            //将本地缓存的数据也清空掉
            markManager.setExtraString(MarkEnum.RING_TEMP_MEASURE_DATA, "")
            emptyList()
        }
    } else {
        Logger.i(RingDataSyncManager.TAG + "getHistoryTempRecord() called history record content is empty")
        emptyList()
    }
}
