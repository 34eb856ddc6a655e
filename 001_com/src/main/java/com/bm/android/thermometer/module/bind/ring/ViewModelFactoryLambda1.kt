/*
 * Returns the activity's default ViewModel factory on each call, reading it when invoked rather
 * than at construction.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
