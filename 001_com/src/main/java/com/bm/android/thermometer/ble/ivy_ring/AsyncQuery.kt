/*
 * Suspends until a result arrives for key. An async child stores its continuation in
 * util.coroutineCommandMap, and a second child runs block. The handler drops the key once the wait
 * ends.
 */
package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AsyncQuery(
    private val util: RingCoroutineCommandUtil,
    private val key: String,
    private val block: suspend () -> Unit
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val deferred = scope.async {
            AsyncQueryJob(util, key).run()
        }
        deferred.invokeOnCompletion(AsyncQueryCompleteHandler(util, key))
        val job = scope.launch {
            AsyncQueryBlockJob(block).run()
        }
        job.join()
        return deferred.await()
    }
}
