/*
 * Supplies ViewModel creation extras: it uses the optional producer when one is given and
 * otherwise falls back to the activity's default extras.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
