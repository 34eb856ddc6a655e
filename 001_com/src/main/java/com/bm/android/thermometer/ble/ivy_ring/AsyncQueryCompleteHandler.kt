/*
 * Completion callback attached to the query's Deferred. It runs on success, failure or
 * cancellation alike and removes key from util.coroutineCommandMap.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class AsyncQueryCompleteHandler(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
}
