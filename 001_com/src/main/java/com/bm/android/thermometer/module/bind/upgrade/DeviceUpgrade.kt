/*
 * Turns an update state into one overall progress fraction, placing download progress below 0.2
 * and DFU progress from 0.2 to 1.
 */
package com.bm.android.thermometer.module.bind.upgrade

import com.bm.android.thermometer.module.bind.dfu.DfuUpdateState

//升级进度分配：下载固件最多占据20%，升级固件占据20-100%，失败返回-1
fun getProgressFromState(updateState: DeviceOtaState, hasDataSync: Boolean): Float {
    return when (updateState) {
        DeviceOtaState.Idle -> 0f
        DeviceOtaState.SyncingFromDevice -> 0.01f
        DeviceOtaState.SyncFromDeviceFailed -> -1f
        is DeviceOtaState.DownloadingFirmware -> if (hasDataSync) {
            // After a data sync, the download fills 0.1 to 0.2, so progress 0.5 gives 0.15.
            0.1f + updateState.progress * 0.1f
        } else {
            (0.2f * updateState.progress).coerceAtLeast(0.01f)
        }

        DeviceOtaState.DownloadFirmwareFailed -> -1f
        is DeviceOtaState.DfuProgress -> {
            when (val dfu = updateState.dfu) {
                DfuUpdateState.Idle -> 0.2f
                is DfuUpdateState.DfuProgress -> {
                    // DFU progress 0.5 gives 0.2 + 0.4 = 0.6.
                    0.2f + dfu.progress * 0.8f
                }

                DfuUpdateState.Aborted, is DfuUpdateState.Failed -> {
                    -1f
                }

                DfuUpdateState.Complete -> 1f
            }
        }
    }
}
