/*
 * Runs the subscription query and the in-app purchase query at the same time in one coroutine
 * scope, then returns both result lists merged with subscriptions first; if either query fails,
 * the other is cancelled.
 */
package com.bm.android.thermometer.googleplaybilling

import com.bm.android.thermometer.basic.sub.SubscribeProduct
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SubscribeManagerImpl.getActiveSubscribeList(): List<SubscribeProduct> {
    return coroutineScope {
        val subsDeferred = async { querySubscribePurchase() }
        val inAppDeferred = async { queryConsumePurchase() }
        val ans = subsDeferred.await().toMutableList()
        ans.addAll(inAppDeferred.await())
        ans
    }
}
