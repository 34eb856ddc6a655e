/*
 * Firmware update states: idle, syncing from the device, downloading firmware with progress, and a
 * DFU step wrapping its own state, plus failure states.
 */
package com.bm.android.thermometer.module.bind.upgrade

import com.bm.android.thermometer.module.bind.dfu.DfuUpdateState

sealed interface DeviceOtaState {
    data object Idle : DeviceOtaState
    data object SyncingFromDevice : DeviceOtaState
    data object SyncFromDeviceFailed : DeviceOtaState
    data class DownloadingFirmware(val progress: Float) : DeviceOtaState
    data object DownloadFirmwareFailed : DeviceOtaState
    data class DfuProgress(val dfu: DfuUpdateState) : DeviceOtaState
}
