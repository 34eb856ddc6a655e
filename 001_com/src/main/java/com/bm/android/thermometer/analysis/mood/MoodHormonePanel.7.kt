package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.myColorTheme

// State accessors for the hormone curve view, and the HormoneScale composable that draws a
// faded "CD" label with a row of numbered cells over it.

private fun readCdTextWidthOffset(state: MutableState<Int>): Int = state.value

private fun writeCdTextWidthOffset(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readRatios(state: MutableState<List<HormoneRatioInfo>>): List<HormoneRatioInfo> = state.value

private fun readCurveFloat(state: MutableState<Float>): Float = state.value

private fun writeCurveFloat(state: MutableState<Float>, value: Float) {
    state.value = value
}

@Composable
private fun HormoneScale(itemCount: Int, widgetWidthDp: Float) {
    // Survives recomposition; it is updated from the label's onSizeChanged callback, so it starts
    // at 0 until the first layout pass.
    val cdTextWidthOffset = remember { mutableStateOf(0) }
    // TopStart stacks both children at the top-left corner, so the faded label overlaps the start
    // of the number row.
    Box(contentAlignment = Alignment.TopStart) {
        Text(
            text = "CD",
            color = myColorTheme.textMain,
            fontSize = 10.sp,
            modifier = Modifier
                .alpha(0.5f)
                .onSizeChanged {
                    // Half of the label width, used to center the label
                    writeCdTextWidthOffset(cdTextWidthOffset, (it.width / 2f).toInt())
                },
            maxLines = 1,
            overflow = TextOverflow.Visible,
        )
        // Width comes from widgetWidthDp, not from the parent. Each cell gets an equal share: 280
        // dp over 28 items is 10 dp per cell.
        Row(
            modifier = Modifier.width(widgetWidthDp.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Labels are 1-based, so 3 items show 1, 2, 3. Zero or a negative count leaves the row
            // empty.
            for (index in 0 until itemCount) {
                Text(
                    text = "${(index + 1)}",
                    color = myColorTheme.textMain,
                    fontSize = 10.sp,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}
