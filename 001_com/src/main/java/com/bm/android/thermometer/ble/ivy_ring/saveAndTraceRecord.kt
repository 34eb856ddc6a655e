/*
 * Saves the whole local record list first, then traces collection info for one record with the
 * device version.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal suspend fun saveAndTraceRecord(record: RingMeasureRecord, localRecordList: List<RingMeasureRecord>, deviceVersion: String) {
    RingDataSyncManager.saveTempRecordList(localRecordList)
    RingDataSyncManager.traceCollectionInfo(record, deviceVersion)
}
