/*
 * Supplies the CreationExtras for a ViewModel lookup. The activity's default extras are used only
 * when no extrasProducer was passed, because the producer's own result cannot be null.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
