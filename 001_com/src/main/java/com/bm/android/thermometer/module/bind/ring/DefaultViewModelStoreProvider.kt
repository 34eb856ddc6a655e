/*
 * Exposes the activity's ViewModelStore as a no-argument function, read each time it is invoked.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
