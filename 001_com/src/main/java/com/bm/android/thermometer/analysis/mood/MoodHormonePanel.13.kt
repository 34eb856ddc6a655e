package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cn.belvatix.be.model.bodystatus.Emotions
import kotlin.Pair
import kotlin.ranges.IntRange

// Small helpers that write or read Compose state for the hormone and mood panels.
private fun hormonyMoodDialogSetList(target: MutableState<List<Pair<Emotions.MoodType, Int>>>,value: List<Pair<Emotions.MoodType, Int>>) {
    // Replaces the whole list, so readers of this state see the new list on their next
    // recomposition.
    target.value = value
}

private fun hormoneVerticalPanelSetList(target: MutableState<List<String>>,value: List<String>) {
    target.value = value
}

private fun hormoneChartPanelSetRanges(state: MutableState<List<IntRange>>, ranges: List<IntRange>) {
    state.value = ranges
}

internal fun handleScrollStateIsScrollInProgress(isScrollInProgress: State<Boolean>): Boolean {
    // Reading value during composition subscribes the caller, so it recomposes whenever this flag
    // changes.
    return isScrollInProgress.value
}
