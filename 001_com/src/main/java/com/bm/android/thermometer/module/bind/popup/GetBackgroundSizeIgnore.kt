/*
 * Size-change callback that ignores both the initial and the target size.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.ui.unit.IntSize

object GetBackgroundSizeIgnore : (IntSize, IntSize) -> Unit {
    override fun invoke(initialSize: IntSize, targetSize: IntSize) {
    }
}
