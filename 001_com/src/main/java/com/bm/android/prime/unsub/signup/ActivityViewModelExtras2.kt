/*
 * Yields ViewModel creation extras from the given producer if it is non-null, else the activity's
 * defaultViewModelCreationExtras, evaluated anew per invocation.
 */
package com.bm.android.prime.unsub.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras2 (private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras{
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
