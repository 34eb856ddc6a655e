/*
 * Drops key's pending continuation from coroutineCommandMap once its awaiting job finishes;
 * throwable goes unused.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

internal fun Ivy103CoroutineCommandUtil.removeAsyncQueryOnComplete(key :String , throwable: Throwable?) {
    Logger.i("$TAG asyncQuery remove key:$key from coroutineCommandMap as job complete")
    coroutineCommandMap.remove(key)
}
