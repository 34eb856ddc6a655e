package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

private class AutoScaleTextLayoutListener(
    private val minFontSize: TextUnit,
    private val textMaxWidth: MutableState<Int>,
    private val lastTimeTextExceedWidth: MutableState<Boolean>,
    private val displayFontSize: MutableState<TextUnit>,
    private val originalFontSize: MutableState<TextUnit>,
) :
    (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // A max width of zero or less means not yet measured, so it never counts as exceeding.
        val currentTextExceedWidth =
            (textLayoutResult.size.width >= textMaxWidth.value
                    && textMaxWidth.value > 0)
        if (currentTextExceedWidth) {
            lastTimeTextExceedWidth.value = true
            // Shrinks 10% per layout pass, e.g. 20sp to 18sp, clamped at minFontSize.
            val newFontSize = displayFontSize.value * 0.9
            displayFontSize.value = if (newFontSize.value >= minFontSize.value) {
                newFontSize
            } else { //不小于最小字号
                minFontSize
            }
        } else {
            // After a shrink, one pass that fits only clears the flag, so the size does not grow
            // straight back.
            if (lastTimeTextExceedWidth.value) {
                //上次超出宽度，本次只重置标记
                lastTimeTextExceedWidth.value = false
            } else { //说明在宽度内有多余空间，需要回弹
                if (displayFontSize.value.value < originalFontSize.value.value) {
                    // Grows by 1/0.9, e.g. 18sp back to 20sp, capped at originalFontSize.
                    val newFontSize = displayFontSize.value / 0.9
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
