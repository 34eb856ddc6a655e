/*
 * Supplies the activity's defaultViewModelProviderFactory as a function, looking it up again on
 * each call.
 */
package com.bm.android.prime.unsub.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory2 (private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
