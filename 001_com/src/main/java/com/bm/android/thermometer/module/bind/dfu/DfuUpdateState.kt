/*
 * Sealed set of update states that observers can match exhaustively: idle, progress value,
 * complete, aborted, or failed with its cause.
 */
package com.bm.android.thermometer.module.bind.dfu

sealed interface DfuUpdateState {
    data class DfuProgress(
        val progress: Float
    ) : DfuUpdateState

    data class Failed(
        val reason: Throwable
    ) : DfuUpdateState

    data object Complete : DfuUpdateState

    data object Idle : DfuUpdateState

    data object Aborted : DfuUpdateState
}
