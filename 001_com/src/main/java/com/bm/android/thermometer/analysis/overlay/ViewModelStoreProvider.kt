/*
 * Hands out the activity's ViewModelStore on demand, reading it when called rather than when
 * constructed.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
