/*
 * Draws MotionLayout debug overlays behind the content. Either overlay can be switched off on its
 * own: NaN turns off bounds drawing and a NONE flag turns off debug drawing.
 */
package com.bm.android.thermometer.widgets

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.constraintlayout.compose.MotionLayoutDebugFlags
import androidx.constraintlayout.compose.MotionMeasurer
import java.util.EnumSet

class UnlockViewDrawBehind(private val measurer: MotionMeasurer, private val forcedScaleFactor: Float, private val debug: EnumSet<MotionLayoutDebugFlags>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // NaN turns this off; any other value is passed as the scale.
        if (!forcedScaleFactor.isNaN()) {
            measurer.drawDebugBounds(
                scope,
                forcedScaleFactor
            )
        }
        if (!debug.contains(MotionLayoutDebugFlags.NONE)) {
            measurer.drawDebug(scope)
        }
    }
}
