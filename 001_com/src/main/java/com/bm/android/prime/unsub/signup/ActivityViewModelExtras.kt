/*
 * Produces ViewModel creation extras, calling the supplied producer when one exists and otherwise
 * falling back to the activity's defaults.
 */
package com.bm.android.prime.unsub.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras{
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
}
