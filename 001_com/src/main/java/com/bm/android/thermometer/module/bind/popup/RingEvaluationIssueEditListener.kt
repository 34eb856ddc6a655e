/*
 * Stores each edited issue text in shared string state, overwriting the earlier value.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState

private class RingEvaluationIssueEditListener(private val editContent: MutableState<String>) : Function1<String, Unit> {
	override fun invoke(content: String) {
		editContent.value = content
	}

}
