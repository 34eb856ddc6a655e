/*
 * Toggles one issue index by flipping its selected flag, adding or removing the index in the
 * shared set, and refreshing the any-selected flag.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableState

import java.util.HashSet

private class RingEvaluationIssueToggleAction(
	private val selectIssueSet: HashSet<Int>,
	private val index: Int,
	private val selected: MutableState<Boolean>,
	private val hasSelectIssue: MutableState<Boolean>,
) : Function0<Unit> {
	override fun invoke() {
		selected.value = (!selected.value)
		if (selectIssueSet.contains(index)) {
			selectIssueSet.remove(index)
		} else {
			selectIssueSet.add(index)
		}
		// Derived from the set, not the flag, so it reflects every index.
		hasSelectIssue.value = (selectIssueSet.isNotEmpty())
	}

}
