/*
 * Cancellation handler that logs the removal and drops key from ringUtil.coroutineCommandMap, so a
 * cancelled wait leaves no stored continuation behind.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.orhanobut.logger.Logger

internal class RingCoroutineCommandUtilSetWorkModeCancelHandler(
    private val ringUtil: RingCoroutineCommandUtil,
    private val key: String
) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        Logger.i("${ringUtil.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
        ringUtil.coroutineCommandMap.remove(key)
    }

}
