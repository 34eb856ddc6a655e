/*
 * Removes key from coroutineCommandMap when a beep wait is cancelled; throwable is not used.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

internal fun Ivy103CoroutineCommandUtil.removeBeepQueryOnCancel(key :String , throwable: Throwable?) {
    Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job cancel")
    coroutineCommandMap.remove(key)
}
