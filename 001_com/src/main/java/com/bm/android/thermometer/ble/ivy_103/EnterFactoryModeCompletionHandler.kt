package com.bm.android.thermometer.ble.ivy_103

import com.orhanobut.logger.Logger

/**
 * Builds a handler with the completion-handler shape that logs and removes key from util's
 * coroutineCommandMap, whatever Throwable it receives.
 */
fun enterFactoryModeCompletionHandler(
    util: Ivy103CoroutineCommandUtil,
    key: String
): (Throwable?) -> Unit =
    {
        Logger.i(util.TAG + " asyncQuery remove key:" + key + " from coroutineCommandMap as job complete")
        util.coroutineCommandMap.remove(key)
    }
