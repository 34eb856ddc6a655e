/*
 * Saves each reported layout height, divided by density to get dp, into shared float state.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

private class RingEvaluationIssueBodyHeight(private val density: Float, private val bodyCurrentHeight: MutableFloatState) : Function1<IntSize, Unit> {
	override fun invoke(size: IntSize) {
		// For example, 450 px at density 3.0 stores 150.
		bodyCurrentHeight.floatValue = (size.height / density)
	}

}
