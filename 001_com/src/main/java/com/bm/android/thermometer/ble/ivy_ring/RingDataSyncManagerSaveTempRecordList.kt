/*
 * Persists the ring's temporary measurement records as a JSON string under the
 * RING_TEMP_MEASURE_DATA mark, or clears that mark.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun saveTempRecordListToMark(list: List<RingMeasureRecord>?) {
    val markManager = ProviderHelper.getMarkManager()
    // Null and empty lists both store an empty string rather than an encoded empty array.
    if (!list.isNullOrEmpty())
        markManager.setExtraString(MarkEnum.RING_TEMP_MEASURE_DATA, Json.encodeToString(list))
    else
        markManager.setExtraString(MarkEnum.RING_TEMP_MEASURE_DATA, "")
}
