/*
 * Collects Boolean flow values and runs the stored action with the stored scope only when a value
 * is true; false values are ignored.
 */
package com.bm.android.prime.unsub.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PricePlanFlowCollector(
   private val action: suspend (CoroutineScope) -> Unit,
  private val scope: CoroutineScope
) : FlowCollector<Boolean>{
  override suspend fun emit(value: Boolean) {
    if (value) {
      action(scope)
    }
  }
}
