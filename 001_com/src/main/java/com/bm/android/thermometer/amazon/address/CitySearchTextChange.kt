/*
 * Returns a handler that stores new text in textState, then passes the stored value to
 * changeCallback.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.runtime.MutableState

internal fun citySearchTextChange(
    changeCallback: (String) -> Unit,
    textState: MutableState<String>
): (String) -> Unit {
    return { it ->
        textState.value = it
        changeCallback(textState.value)
    }
}
