package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.batteryStatusAsyncQuery(util: RingCoroutineCommandUtil, key: String, coroutineCommandUtil: RingCoroutineCommandUtil): BatteryInfo {
    val asyncQuery = async {
        batteryInfoQuery(util, key)
    }
    // Runs however the query ends: with a result, a failure or cancellation. Cleanup does not
    // depend on await being reached.
    asyncQuery.invokeOnCompletion(batteryCompletionHandler(util, key))

    val launch = launch {
        batteryLaunchBody(coroutineCommandUtil)
    }

    // join内部的语句后，才接着执行await
    launch.join()
    return asyncQuery.await()
}
