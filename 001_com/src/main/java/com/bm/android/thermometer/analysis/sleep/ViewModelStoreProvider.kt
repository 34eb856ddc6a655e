/*
 * Returns the activity's view-model store, reading it on each call and not when constructed.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
