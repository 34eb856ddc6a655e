/*
 * Completion handler that drops the key's entry from coroutineCommandMap when the awaiting job
 * ends, whatever the cause; the throwable is ignored.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class AsyncQueryRemoveOnCompletion(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:${key} from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
}
