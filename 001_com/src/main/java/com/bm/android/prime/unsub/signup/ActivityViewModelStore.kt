/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels obtained through it share that
 * activity's store.
 */
package com.bm.android.prime.unsub.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity): () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
