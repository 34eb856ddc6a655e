/*
 * Ring record state: no data at all, or today's state together with whether any history records
 * exist.
 */
package com.bm.android.thermometer.module.home.banner

sealed interface IvyRingRecordState {
    data object EmptyData : IvyRingRecordState

    data class DataRecord(
        val todayRecordState: IvyRingToadyRecordState,
        val hasHistoryRecord: Boolean
    ) : IvyRingRecordState
}
