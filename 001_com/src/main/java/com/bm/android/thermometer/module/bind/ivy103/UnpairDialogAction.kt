/*
 * Returns a remembered action that passes false to the given callback. It is rebuilt only when the
 * callback object changes.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun UnpairDialogAction(callback: (Boolean) -> Unit): () -> Unit {
    return remember(callback) {
        {
            callback.invoke(false)
        }
    }
}
