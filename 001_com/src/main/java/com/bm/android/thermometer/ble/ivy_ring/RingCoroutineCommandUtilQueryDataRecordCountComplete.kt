/*
 * Completion handler that removes its key from coroutineCommandMap when a job completes. The
 * Throwable is ignored, so the removal runs on success and on failure alike.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class RingCoroutineCommandUtilQueryDataRecordCountComplete constructor(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
}
