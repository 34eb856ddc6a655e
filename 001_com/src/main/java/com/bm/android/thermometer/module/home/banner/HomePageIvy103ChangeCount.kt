/*
 * Adds one to a Compose MutableState counter, so any composable reading its value recomposes.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun incrementChangeCount(changeCount: MutableState<Int>, scope: CoroutineScope, tag: String) {
    changeCount.value++
}
