/*
 * Drops key's pending continuation from coroutineCommandMap after cancellation; throwable is
 * received but unused.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

internal fun Ivy103CoroutineCommandUtil.removeAsyncQueryOnCancel(key :String , throwable: Throwable?) {
    Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job cancel")
    coroutineCommandMap.remove(key)
}
