/*
 * Suspending callback that asks the view model to load the plan list; the passed scope is ignored.
 */
package com.bm.android.prime.unsub.signup

import kotlinx.coroutines.CoroutineScope

class LoadPlanListAction (
  private val signUpViewModel: PrimeSignUpCompleteViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    signUpViewModel.loadPlanList()
  }
}
