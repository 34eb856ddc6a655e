/*
 * Wraps the activity's default ViewModel factory as a no-argument function, reading it again on
 * each call.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
