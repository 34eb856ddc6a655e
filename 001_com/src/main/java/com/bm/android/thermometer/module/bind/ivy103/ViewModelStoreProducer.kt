/*
 * Returns the activity's own ViewModelStore, so ViewModels created through it live and are cleared
 * with that activity.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
