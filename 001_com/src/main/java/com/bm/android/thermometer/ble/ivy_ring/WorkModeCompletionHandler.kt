/*
 * A completion handler that can be passed to invokeOnCompletion; it logs, then removes key from
 * util.coroutineCommandMap and ignores the cause.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class WorkModeCompletionHandler(private val util: RingCoroutineCommandUtil, private val key: String): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
}
