/*
 * Named Function1 form of the cancellation handler: logs and removes key from the util's
 * coroutineCommandMap, whatever cause is passed, including null.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

class RemoveKeyOnCancel(
    private val util: Ivy103CoroutineCommandUtil,
    private val key: String
) : Function1<Throwable?, Unit> {
    override operator fun invoke(cause: Throwable?) {
        Logger.i("${util.TAG} asyncQuery remove key:$key from coroutineCommandMap as job cancel")
        util.coroutineCommandMap.remove(key)
    }
}
