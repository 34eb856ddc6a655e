/*
 * Supplies the activity's default ViewModel factory on each call, read from the activity at
 * invocation time rather than at construction.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PeriodSleepActivityViewModelProviderFactoryProducer constructor(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
