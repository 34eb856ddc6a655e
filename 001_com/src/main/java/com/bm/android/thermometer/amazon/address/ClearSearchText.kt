/*
 * Returns a handler that empties textState each time it is invoked.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.runtime.MutableState

internal fun clearSearchText(textState: MutableState<String>): () -> Unit {
    return { textState.value = "" }
}
