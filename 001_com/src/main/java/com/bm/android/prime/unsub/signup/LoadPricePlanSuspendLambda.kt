/*
 * Wraps a suspending action and runs it with whatever coroutine scope is supplied.
 */
package com.bm.android.prime.unsub.signup

import kotlinx.coroutines.CoroutineScope

class LoadPricePlanSuspendLambda(
   private val action:  suspend (CoroutineScope) -> Unit
) {

  suspend fun invoke(scope: CoroutineScope) {
    action(scope)
  }
}
