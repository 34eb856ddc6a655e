/*
 * Supplies view-model creation extras, using the caller's producer when one is given and otherwise
 * the activity's default extras.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
