/*
 * Factory lambda that makes a new mutable Compose state, starting false, on each call.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val ShowDialogState: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
