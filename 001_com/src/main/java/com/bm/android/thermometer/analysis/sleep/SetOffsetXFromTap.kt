/*
 * Tap handler that stores the tap's x position, truncated to Int, in the shared offset.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class SetOffsetXFromTap(private val offsetX: MutableState<Int>) : (Offset) -> Unit {
    override fun invoke(tap: Offset) {
        offsetX.value = tap.x.toInt()
    }
}
