/*
 * Supplies ViewModel creation extras on each call: the caller's producer runs when given,
 * otherwise the activity's default extras are returned.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PeriodSleepActivityCreationExtrasProducer constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
