package com.bm.android.thermometer.module.bind.dfu.data

/**
 * State of the DFU upload that DFURepository.data reports: Idle until the service reports
 * progress, then InProgress with the last status from DFUProgressManager.
 */
sealed interface DfuState {
    data object Idle : DfuState

    data class InProgress(val status: DfuProgressStatus) : DfuState
}

/**
 * One step of a running upload, set from the DFU library's progress callbacks.
 */
sealed interface DfuProgressStatus

data object Starting : DfuProgressStatus

data object InitializingDFU : DfuProgressStatus

/**
 * progress is the percentage from 0 to 100 that the DFU library reports.
 */
data class Uploading(val progress: Int) : DfuProgressStatus

data object Completed : DfuProgressStatus

data object Aborted : DfuProgressStatus

data class Error(val message: String?) : DfuProgressStatus
