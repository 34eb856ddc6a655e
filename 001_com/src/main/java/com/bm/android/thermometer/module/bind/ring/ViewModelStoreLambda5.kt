/*
 * Returns the activity's ViewModelStore on demand, looking it up anew at every call.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda5(private val activity: ComponentActivity) : () -> ViewModelStore {

    override operator fun invoke() = activity.viewModelStore
}
