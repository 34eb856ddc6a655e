/*
 * Forwards to the sign-up complete activity's onBackPressed whenever invoked as a callback.
 */
package com.bm.android.prime.unsub.signup

class BackPressAction (
  private val activity: PrimeSignUpCompleteActivity
) : () -> Unit {

  override fun invoke() {
    return activity.onBackPressed()
  }
}
