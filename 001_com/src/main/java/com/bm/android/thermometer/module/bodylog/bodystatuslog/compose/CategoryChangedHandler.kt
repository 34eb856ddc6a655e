/*
 * Raises a shared counter by one on every category event, whatever the category string holds.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class CategoryChangedHandler(private val categoryChanged: MutableIntState) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, category: String) {
        // The category value is never read.
        categoryChanged.intValue = categoryChanged.intValue + 1
    }
}
