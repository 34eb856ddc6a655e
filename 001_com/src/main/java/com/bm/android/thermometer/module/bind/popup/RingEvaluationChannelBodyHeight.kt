/*
 * Stores each reported layout height, converted to dp, in shared float state.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

private class RingEvaluationChannelBodyHeight(private val density: Float, private val bodyCurrentHeight: MutableFloatState) : Function1<IntSize, Unit> {
	override fun invoke(size: IntSize) {
		// Integer pixels divided by float density: 300 / 2.0 gives 150.
		bodyCurrentHeight.floatValue = (size.height / density)
	}

}
