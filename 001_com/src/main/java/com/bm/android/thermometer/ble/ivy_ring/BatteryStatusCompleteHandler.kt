/*
 * Completion callback for the battery query path. It ignores the Throwable, so a normal finish, a
 * failure and a cancellation all just log and drop key from the map.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class BatteryStatusCompleteHandler(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
}
