/*
 * Function object that records a SyncFingerTemp statistics event after a finger temperature sync.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.bm.android.thermometer.statistics.traceEvent

internal object SyncFingerTempTrace : (Int, Int) -> Unit {
    override fun invoke(dataCount: Int, deviceId: Int) {
        // Syncs that bring no data are not traced.
        if (dataCount > 0) {
            traceEvent("SyncFingerTemp")
        }
    }
}
