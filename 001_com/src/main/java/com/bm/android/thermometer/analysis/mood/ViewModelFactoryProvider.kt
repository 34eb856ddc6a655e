/*
 * A function object that returns the activity's defaultViewModelProviderFactory, reading it at
 * each call rather than at construction.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val owner: ComponentActivity,
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
