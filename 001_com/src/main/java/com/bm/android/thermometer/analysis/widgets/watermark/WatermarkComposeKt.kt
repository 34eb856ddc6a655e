/*
 * Draws a repeated, tilted text watermark over its whole area that moves with a given ScrollState.
 * On each composition it sets up the paint, the text and the spacing. A coroutine copies the
 * scroll offset into remembered state. The Canvas then draws staggered rows of the string,
 * starting from a top position shifted up by that offset.
 */
@file:JvmName("WatermarkComposeKt")

package com.bm.android.thermometer.analysis.widgets.watermark

import android.graphics.Paint
import android.graphics.Typeface

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.isDarkMode

@Composable
fun Watermark(
    state: ScrollState
) {
    // Horizontal gap between copies in a row and vertical distance between rows, converted from dp
    // to pixels.
    val diff = CommonUtil.dpToPx(70f).toFloat()
    val diffH = CommonUtil.dpToPx(105f).toFloat()
    val paint = Paint()
    paint.isAntiAlias = true
    paint.textSize =
        CommonUtil.sp2px(LocalContext.current, 20f).toFloat()
    paint.typeface = Typeface.DEFAULT_BOLD
    // These are ARGB colors with a low alpha byte: light text in dark mode, dark text otherwise.
    paint.color = if (isDarkMode()) {
        0x40ffffff
    } else {
        0x29000000
    }
    val text = stringResource(R.string.tab_analyze_demo_sample_data)
    val txtLeft = paint.measureText(text)

    val scrollValue = remember {
        mutableStateOf(0)
    }
    // Keyed on state, so passing a different ScrollState restarts collection. Each scroll offset
    // it emits is written to scrollValue, which the draw lambda reads, so the watermark redraws
    // when the content scrolls.
    LaunchedEffect(state) {
        snapshotFlow {
            state.value
        }.collect {
            scrollValue.value = it
        }
    }
    // Rows start 50dp down minus the scroll offset and step down by 105dp. They stop once top
    // passes the height plus two row heights, all drawn under a -10 degree rotation about the
    // top-left corner.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val w = size.width
        val h = size.height

        var left = -CommonUtil.dpToPx(20f) - txtLeft
        var top = CommonUtil.dpToPx(50f).toFloat() - scrollValue.value

        val canvas = drawContext.canvas
        val center = Offset(x = 0f, y = 0f)
        val size = drawContext.size

        //执行旋转
        canvas.save()
        drawContext.transform.rotate(-10f, center)
        var i = 0
        while (top < h + diffH * 2) {
            // each row is shifted by a third of the pattern
            var start = i % 3 * txtLeft / 2 + left + left
            // Example with a 200px text width and 20dp equal to 20px: left is -220, so rows 0, 1
            // and 2 start at -440, -340 and -240, and row 3 repeats -440. Copies advance by 70dp
            // plus the text width until they reach the width.
            while (start < w) {
                canvas.nativeCanvas.drawText(text, start, top, paint)
                start += diff + txtLeft
            }
            top += diffH
            i++
        }
        canvas.restore()
        drawContext.size = size
    })
}
