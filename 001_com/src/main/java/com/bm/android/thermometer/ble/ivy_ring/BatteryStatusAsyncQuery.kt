/*
 * Runs the battery query as an async child with BatteryStatusCompleteHandler attached, then
 * BatteryStatusWriteJob in a launched child, and returns the query's BatteryInfo once the write
 * job has finished.
 */
package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.batteryStatusAsyncQuery(util: RingCoroutineCommandUtil, key: String, coroutineCommandUtil: RingCoroutineCommandUtil): BatteryInfo {
    val asyncQuery = async {
        BatteryStatusQueryJob(util, key).run()
    }
    asyncQuery.invokeOnCompletion(BatteryStatusCompleteHandler(util, key))

    val launch = launch {
        BatteryStatusWriteJob(coroutineCommandUtil).run()
    }

    // join内部的语句后，才接着执行await
    launch.join()
    return asyncQuery.await()
}
