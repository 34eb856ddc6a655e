/*
 * Stores a continuation under key, runs block, then suspends until another caller resumes that
 * continuation with the result.
 */
package com.bm.android.thermometer.ble.ivy_103

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun Ivy103CoroutineCommandUtil.asyncQuery(key :String, block : suspend () -> Unit): Any? = coroutineScope {
    //等待结果
    val asyncQuery = async {
        awaitAsyncQueryResult<Any>(key)
    }
    //任务完成回调
    asyncQuery.invokeOnCompletion { throwable ->
        removeAsyncQueryOnComplete(key, throwable)
    }
    //启动协程，等待完成之后在获取结果
    val launch = launch {
        runAsyncQueryBlock(block)
    }
    launch.join()
    // The key's map entry is dropped when the awaiting job ends, whether by result or by
    // cancellation.
    return@coroutineScope asyncQuery.await()
}
