/*
 * Loads the stored history temperature records from RingDataSyncManager.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal suspend fun fetchLocalRecordList(): List<RingMeasureRecord> {
    return RingDataSyncManager.getHistoryTempRecord()
}
