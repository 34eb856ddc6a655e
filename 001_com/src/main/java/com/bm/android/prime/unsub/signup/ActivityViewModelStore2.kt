/*
 * Gives the activity's own viewModelStore each time it is called, as a store-producing function.
 */
package com.bm.android.prime.unsub.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore2 (private val activity: ComponentActivity): () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
