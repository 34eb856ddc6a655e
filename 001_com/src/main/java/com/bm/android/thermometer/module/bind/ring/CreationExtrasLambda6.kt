/*
 * Yields ViewModel creation extras from the optional producer if one was given, otherwise from the
 * activity.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * The producer is called again on every invocation; its result is not cached.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
