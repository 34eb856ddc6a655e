/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can be passed
 * wherever a lambda that produces a factory is expected.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
