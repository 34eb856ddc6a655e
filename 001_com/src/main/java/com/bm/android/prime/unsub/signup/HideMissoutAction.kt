/*
 * Clears the shared showPayLayoutDelegate flag to false, so composables reading that state
 * recompose.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

class HideMissoutAction(
      private val showPayLayoutDelegate: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    showPayLayoutDelegate.value = false
  }
}
