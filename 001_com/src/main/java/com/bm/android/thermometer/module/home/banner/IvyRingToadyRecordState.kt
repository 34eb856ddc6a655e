/*
 * Today's ring record states; DataAnalyzeComplete is the only one that carries values.
 */
package com.bm.android.thermometer.module.home.banner

sealed interface IvyRingToadyRecordState {
    data object SyncedToServerNoData : IvyRingToadyRecordState

    /**
     * Not a data class, so two instances compare by identity, not by temp and syncComplete.
     */
    class DataAnalyzeComplete(val temp: Int, val syncComplete: Boolean) : IvyRingToadyRecordState

    data object SyncingData : IvyRingToadyRecordState

    data object EmptyData : IvyRingToadyRecordState
}
