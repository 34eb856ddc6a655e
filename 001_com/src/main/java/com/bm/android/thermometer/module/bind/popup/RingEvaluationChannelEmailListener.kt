/*
 * Writes each new email text into shared string state, replacing the previous value.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState

private class RingEvaluationChannelEmailListener(private val emailString: MutableState<String>) : Function1<String, Unit> {
	override fun invoke(it: String) {
		emailString.value = it
	}

}
