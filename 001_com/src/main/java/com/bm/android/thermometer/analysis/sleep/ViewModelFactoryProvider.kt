/*
 * Returns the activity's default view-model factory, reading it on each call and not when
 * constructed.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
