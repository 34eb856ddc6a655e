/*
 * Returns the activity's default view model factory, read anew on each invocation rather than
 * captured at construction.
 */
package com.bm.android.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BindEmailActivityDefaultViewModelFactory(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
