/*
 * Reports how many cached ring history records exist, on the main thread, then uploads them.
 */
package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadHistoryCacheCount(cacheCountCallback: ((Int) -> Unit)): Int {
    val data = RingDataSyncManager.getHistoryCacheRingData()
    val count = data.size
    withContext(Dispatchers.Main) {
        cacheCountCallback(count)
    }
    // An empty cache skips the upload, but the callback still receives zero.
    if (data.isNotEmpty()) {
        RingDataSyncManager.handleUploadData(data)
    }
    return count
}
