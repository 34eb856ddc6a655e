/*
 * Hands out the activity's default ViewModel factory, reading it fresh on each call rather than
 * when the provider is built.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
