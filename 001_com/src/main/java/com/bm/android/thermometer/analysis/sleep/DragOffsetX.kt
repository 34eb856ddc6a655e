/*
 * Drag handler that consumes each pointer change and adds its horizontal drag to the shared
 * offset, clamped to 0..blockWidth; e.g. offset 95, drag 10, width 100 gives 100.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.max
import kotlin.math.min

internal class DragOffsetX(
    private val offsetX: MutableState<Int>,
    private val blockWidth: MutableState<Int>
) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        val int = (offsetX.value + dragAmount).toInt()
        // Keep the marker within the chart width
        offsetX.value = max(0, min(blockWidth.value, int))
    }
}
