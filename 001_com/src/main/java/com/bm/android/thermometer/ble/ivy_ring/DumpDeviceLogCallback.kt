/*
 * Completion handler for a log dump: it clears RingDataSyncManager.dumpLogJob whatever the result,
 * then logs and prints any failure.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

internal val DumpDeviceLogCallback = { result: Result<Any?> ->
    RingDataSyncManager.dumpLogJob = null
    result.onFailure { throwable ->
        Logger.i(RingDataSyncManager.TAG + " dumpDeviceLog: >>>>>>> exception:" + throwable.message)
        throwable.printStackTrace()
    }
}
