/*
 * Cancellation handler that logs and then removes its key from coroutineCommandMap, so a cancelled
 * query leaves no continuation for a later reply to resume.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

class RingCoroutineCommandUtilQueryDataRecordCountCancel constructor(
    private val util: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
        util.coroutineCommandMap.remove(key)
    }
}
