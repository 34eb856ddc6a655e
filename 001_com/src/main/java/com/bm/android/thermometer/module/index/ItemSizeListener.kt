/*
 * Size-change callback that copies a measured IntSize into two float states, so composables
 * reading them see the item's width and height in pixels.
 */
package com.bm.android.thermometer.module.index

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

private class ItemSizeListener(
    private val itemWidth: MutableFloatState,
    private val itemHeight: MutableFloatState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        itemWidth.floatValue = size.width.toFloat()
        itemHeight.floatValue = size.height.toFloat()
    }
}
