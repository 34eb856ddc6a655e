/*
 * Clears the shared showScanDelegate flag to false, causing its readers to recompose.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.runtime.MutableState

class HideScanAction(
  private val  showScanDelegate: MutableState<Boolean>
) : () -> Unit {

  override fun invoke() {
    showScanDelegate.value = false
  }
}
