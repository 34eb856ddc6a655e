/*
 * Cancellation callback for a pending battery query: it logs and removes key from
 * util.coroutineCommandMap, the same cleanup the asyncQuery handlers do.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class BatteryStatusCancelHandler(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
        util.coroutineCommandMap.remove(key)
    }
}
