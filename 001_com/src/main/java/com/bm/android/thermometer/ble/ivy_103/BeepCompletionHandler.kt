/*
 * Removes key from coroutineCommandMap once a beep wait finishes; throwable is not used.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

internal fun Ivy103CoroutineCommandUtil.removeBeepQueryOnComplete(key :String , throwable: Throwable?) {
    Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job complete")
    coroutineCommandMap.remove(key)
}
