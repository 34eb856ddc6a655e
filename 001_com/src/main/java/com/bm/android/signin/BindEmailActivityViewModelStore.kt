/*
 * Returns the activity's view model store, read on each invocation rather than captured at
 * construction.
 */
package com.bm.android.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BindEmailActivityViewModelStore(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
