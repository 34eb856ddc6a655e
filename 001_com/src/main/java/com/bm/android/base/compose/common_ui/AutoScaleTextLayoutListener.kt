/*
 * Adjusts the font size of one-line text by feedback from its own layout. AutoSizeText keeps the
 * available width, a flag, the shown size and the starting size in remembered state, and hands
 * them to the listener. On each layout pass the listener multiplies the shown size by 0.9 while
 * the text fills the width, or divides by 0.9 back toward the starting size when there is room.
 * Each size write recomposes the Text and lays it out again, so the size settles over several
 * passes.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One-line text that starts at [maxFontSize] sp and shrinks while it is wider than its space, down
 * to [fontSize] sp at the smallest (see [AutoScaleTextLayoutListener]).
 */
@Composable
fun AutoSizeText(
    str: String,
    fontSize: Float,
    maxFontSize: Float,
    color: Color,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    modifier: Modifier = Modifier,
) {
    val textMaxWidth = remember { mutableStateOf(0) }
    val lastTimeTextExceedWidth = remember { mutableStateOf(false) }
    val displayFontSize = remember(maxFontSize) { mutableStateOf(maxFontSize.sp) }
    val originalFontSize = remember(maxFontSize) { mutableStateOf(maxFontSize.sp) }
    BoxWithConstraints(modifier = modifier) {
        // Refreshed on every measure of the box, so the listener always compares against the
        // current width; it stays 0 until the first measure.
        textMaxWidth.value = constraints.maxWidth
        Text(
            text = str,
            color = color,
            fontSize = displayFontSize.value,
            fontWeight = fontWeight,
            textAlign = textAlign,
            maxLines = 1,
            softWrap = false,
            onTextLayout = remember(fontSize, maxFontSize) {
                // Remembered so the same listener instance survives recompositions; it reads the
                // shared state objects rather than copies, so it sees the latest width and size.
                AutoScaleTextLayoutListener(fontSize.sp, textMaxWidth, lastTimeTextExceedWidth, displayFontSize, originalFontSize)
            }
        )
    }
}

private class AutoScaleTextLayoutListener(
    private val minFontSize: TextUnit,
    private val textMaxWidth: MutableState<Int>,
    private val lastTimeTextExceedWidth: MutableState<Boolean>,
    private val displayFontSize: MutableState<TextUnit>,
    private val originalFontSize: MutableState<TextUnit>,
) :
    (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Width equal to the limit counts as too wide, and a limit of 0 never triggers shrinking.
        val currentTextExceedWidth =
            (textLayoutResult.size.width >= textMaxWidth.value
                    && textMaxWidth.value > 0)
        if (currentTextExceedWidth) {
            lastTimeTextExceedWidth.value = true
            // Example: 20sp becomes 18sp, then 16.2sp; with a 17sp minimum, the second step is
            // clamped to 17sp.
            val newFontSize = displayFontSize.value * 0.9
            displayFontSize.value = if (newFontSize.value >= minFontSize.value) {
                newFontSize
            } else { //不小于最小字号
                minFontSize
            }
        } else {
            // The pass right after a shrink only clears the flag, so text that has just fitted is
            // not grown straight back.
            if (lastTimeTextExceedWidth.value) {
                //上次超出宽度，本次只重置标记
                lastTimeTextExceedWidth.value = false
            } else { //说明在宽度内有多余空间，需要回弹
                if (displayFontSize.value.value < originalFontSize.value.value) {
                    val newFontSize = displayFontSize.value / 0.9
                    // Example: 18sp / 0.9 = 20sp reaches a 20sp start, so the stored starting size
                    // is set exactly rather than the computed value.
                    displayFontSize.value = if (newFontSize.value >= originalFontSize.value.value) {
                        originalFontSize.value
                    } else {
                        newFontSize
                    }
                }
            }
        }
    }
}
