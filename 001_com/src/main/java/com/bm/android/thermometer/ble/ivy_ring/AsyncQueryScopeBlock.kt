/*
 * Runs one query as two child coroutines in the given scope: one parks a continuation under the
 * key in owner, the other sends the bytes through util.
 */
package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AsyncQueryScopeBlock(
    private val owner: RingCoroutineCommandUtil,
    private val key: String,
    private val util: RingCoroutineCommandUtil,
    private val data: ByteArray
) {
    // Registers the awaiting query first, then writes the command and waits for the reply.
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val deferred = scope.async { AsyncQueryAwaitBlock(owner, key).invoke() }
        deferred.invokeOnCompletion(AsyncQueryRemoveOnCompletion(owner, key))
        val job = scope.launch { AsyncQueryWriteBlock(util, data).invoke() }
        // The join waits only for the write; the returned Boolean comes from the awaiting block.
        job.join()
        return deferred.await()
    }

}
