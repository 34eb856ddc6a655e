/*
 * Draws a mood wheel: a ring cut into equal-angle segments, one per list entry, each filled with
 * its color, clickable, and labelled with text laid along its arc. MoodRouletteView works out the
 * shared sweep angle, a ring thickness for each entry from where its value sits between the list's
 * minimum and maximum, one text paint and the measured text lines, then places one
 * EmotionalArcView per entry at consecutive start angles. Each segment animates its rotation the
 * shorter way round, its thickness after a delay and its alpha. drawText then stacks the lines
 * about the ring's middle radius on arcs from buildTextPath, running the arc backwards on the
 * lower half so the text reads upright.
 */
package com.bm.android.thermometer.analysis.mood

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas as ComposeCanvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.bm.android.base.compose.common_ui.ComposeArcShape
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.TextMainLight
import kotlin.math.abs

private const val defaultMinArcWidth = 0.33f       //弧宽最小（百分比占半径），上下限根据比例
private const val defaultMaxArcWidth = 0.5f       //弧宽最大（百分比占半径），上下限根据比例
private const val defaultInnerArc = 0.5f          //离半径远近（百分比占半径）

/**
 * Wheel geometry as shares of the radius; a textLineSpace of -1 means the default 5 dp between
 * text lines.
 */
data class ArcConfig(
    val minArcWidth: Float = defaultMinArcWidth,
    val maxArcWidth: Float = defaultMaxArcWidth,
    val innerArcRatio: Float = defaultInnerArc,
    val textLineSpace: Float = -1f
)

/**
 * One wheel segment: its color, its text (lines split by "\n") and the value that sets its width.
 */
data class ArcDataInfo(val color: Color, val text: String, val value: Int)

/**
 * itemClick receives the index of the tapped entry in modeList.
 */
@Composable
fun MoodRouletteView(
    config: ArcConfig = ArcConfig(),
    modifier: Modifier = Modifier,
    modeList: List<ArcDataInfo>,
    itemClick: (Int) -> Unit
) {
    /**
     * Stops an empty list before maxBy and minBy, which would throw on it.
     */
    if (modeList.isEmpty()) {
        return
    }
    /**
     * Every segment gets the same sweep, e.g. 4 entries give 90°; when the entry count changes,
     * the sweep animates to the new share over 500 ms.
     */
    val angle by animateFloatAsState(
        targetValue = 360f / modeList.size,
        animationSpec = tween(durationMillis = 500)
    )

    /**
     * Maps each value linearly from [min, max] onto [minArcWidth, maxArcWidth]; with min 0, max 10
     * and default limits, value 5 gives 0.5 × 0.17 + 0.33 = 0.415. The min branch also covers
     * lists where all values are equal, where max - min would be zero.
     */
    val arcWidths by remember(modeList) {
        val max = modeList.maxBy { it.value }.value
        val min = modeList.minBy { it.value }.value
        mutableStateOf(modeList.map {
            if (it.value == min) {
                config.minArcWidth
            } else {
                ((it.value - min).toFloat() / (max - min) * (config.maxArcWidth - config.minArcWidth) + config.minArcWidth)
            }
        })
    }

    val currentIsDarkMode = isDarkMode()
    val density = LocalDensity.current
    /**
     * Rebuilt only when dark mode flips; textSize turns 14 sp into pixels using font scale and
     * screen density.
     */
    val paint by remember(currentIsDarkMode) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = if (currentIsDarkMode) TextMainLight.toArgb() else Color.White.toArgb()
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = (14 * density.fontScale * density.density)
        mutableStateOf(paint)
    }

    /**
     * Each entry becomes its non-empty lines with measured bounds, so text made only of line
     * breaks yields an empty list and drawText draws nothing for it.
     */
    val textInfos by remember(modeList, paint) {
        mutableStateOf(modeList.map {
            it.text
        }.map {
            it.split("\n").filter { it.isNotEmpty() }
        }.map { strs ->
            if (strs.isEmpty()) {
                listOf<TextBoundsInfo>()
            } else {
                strs.map {
                    TextBoundsInfo(it, getTextBounds(paint, it))
                }
            }
        })
    }

    /**
     * Stays zero until the first layout pass, so every segment starts with a zero radius.
     */
    var widgetSize by remember {
        mutableStateOf(Size.Zero)
    }
    Box(
        modifier = modifier.onSizeChanged {
            widgetSize = Size(it.width.toFloat(), it.height.toFloat())
        },
    ) {
        // Folds any angle into [0, 360), e.g. -135 becomes 225.
        val toCircleAngle: (Float) -> Float = { origin: Float ->
            (origin % 360f + 360f) % 360f
        }

        //1、第一个产品需要从 -90-angle/2 开始
        //2、新加入 position个产品，需要首个产品从 -90-angle/2-position*angle 开始，其他产品不动
        var position by remember {
            mutableStateOf(0)
        }
        // With 4 entries: -90 - 45 = -135, normalized to 225, so the first segment spans 225°–315°
        // and is centered straight up at 270°.
        val startAngle = toCircleAngle(-90f - angle / 2f - position * angle)
        val widgetRadius = widgetSize.minDimension / 2f
        modeList.forEachIndexed { index, arcInfo ->
            val startAngle = startAngle + index * angle
            // Keying by color lets a segment's remembered animation state follow its entry when
            // the list is reordered.
            key(arcInfo.color) {
                EmotionalArcView(
                    config = config,
                    arcInfo = arcInfo,
                    textInfo = textInfos[index],
                    arcTextPaint = paint,
                    startAngle = startAngle,
                    sweepAngle = angle,
                    arcWidthRatio = arcWidths[index],
                    widgetRadius = widgetRadius,
                    clickCallback = {
                        itemClick(index)
                    }
                )
            }
        }
    }
}

/**
 * Draws one segment: an animated arc-clipped colored box and its text drawn on a full-size canvas.
 */
@Composable
private fun EmotionalArcView(
    config: ArcConfig = ArcConfig(),
    modifier: Modifier = Modifier,
    arcInfo: ArcDataInfo,
    textInfo: List<TextBoundsInfo>,
    arcTextPaint: Paint,
    startAngle: Float,    //起始角度
    sweepAngle: Float,    //弧角
    arcWidthRatio: Float, //弧宽
    widgetRadius: Float,
    clickCallback: () -> Unit
) {
    // Entries with a value of zero or less are shown at half opacity.
    val alpha by animateFloatAsState(
        targetValue = if (arcInfo.value > 0) {
            1f
        } else {
            0.5f
        }, animationSpec = tween(durationMillis = 500)
    )

    // Holds an unbounded running angle that is not folded into 0–360, so rotations can keep
    // accumulating in either direction.
    var animStart by remember {
        mutableStateOf(startAngle)
    }

    // Turns each new target into the shortest step: animStart 350 and startAngle 10 give delta
    // -340; that exceeds 180 and startAngle is smaller, so 360 is added and the arc moves forward
    // 20° to 370.
    val delta = (startAngle - animStart) % 360f
    if (delta != 0f) {
        val newDelta = if (abs(delta) > 180f) {
            if (startAngle > animStart) {
                delta - 360f
            } else {
                delta + 360f
            }
        } else if (abs(delta) == 180f) {
            // An exact half-turn always goes in the positive direction.
            180f
        } else {
            delta
        }
        animStart += newDelta
    }

    val startAnimAngle by animateFloatAsState(
        targetValue = animStart,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing)
    )

    // The 500 ms delay lets the thickness change start once the 500 ms rotation has finished.
    val arcRatio by animateFloatAsState(
        targetValue = arcWidthRatio,
        animationSpec = tween(durationMillis = 500, delayMillis = 500)
    )
    // Middle of the ring band, where the text is centered: inner ratio 0.5 and thickness 0.4 give
    // 0.7 × radius.
    val drawRadius = (config.innerArcRatio + arcRatio / 2) * widgetRadius

    // Rebuilt on every frame of the angle or thickness animations, since the animated values are
    // keys.
    val arcShape by remember(startAnimAngle, sweepAngle, config, arcRatio) {
        mutableStateOf(
            ComposeArcShape(
                startAnimAngle, sweepAngle, config.innerArcRatio, config.innerArcRatio + arcRatio,
            )
        )
    }
    // The clip comes before the background so the color fills only the arc shape.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(arcShape)
            .background(arcInfo.color.copy(alpha = alpha))
            .clickable {
                clickCallback()
            },
    ) {
        val density = LocalDensity.current

        val textLineSpace = config.textLineSpace
        // -1 selects the default of 5 dp converted to pixels; any other value is used as pixels
        // directly.
        val textLineSpaceInPx by remember(textLineSpace) {
            mutableStateOf((if (config.textLineSpace == -1f) {
                5 * density.density
            } else {
                config.textLineSpace
            }))
        }

        // The canvas spans the whole widget so the text arcs share the ring's center.
        ComposeCanvas(
            modifier = modifier.fillMaxSize(),
            onDraw = {
                drawText(
                    startAngle = startAnimAngle,
                    sweepAngle = sweepAngle,
                    ringRadius = drawRadius,
                    widgetSize = size,
                    lineSpace = textLineSpaceInPx,
                    textList = textInfo,
                    arcTextPaint = arcTextPaint,
                    canvas = drawContext.canvas.nativeCanvas
                )
            },
        )
    }
}

//这里居中对齐
private fun drawText(
    startAngle: Float,
    sweepAngle: Float,
    ringRadius: Float,
    widgetSize: Size,
    lineSpace: Float,
    textList: List<TextBoundsInfo>,
    arcTextPaint: Paint,
    canvas: Canvas
) {
    // Entries without text lines draw nothing.
    if (textList.isEmpty()) {
        return
    }

    val toCircleDegree: (Float) -> Float = { value ->
        (value % 360f + 360f) % 360f
    }
    val beginAngle = toCircleDegree(startAngle)
    val centerAngle = toCircleDegree(beginAngle + sweepAngle / 2)
    // A segment centered between 0° and 180° lies on the lower half; its text path is reversed so
    // glyphs stay upright, which also flips which radial side their tops face, hence
    // rotateDirection.
    val needRotate = 0 <= centerAngle && centerAngle <= 180f
    val rotateDirection = if (needRotate) -1f else 1f
    val drawSingle: (String, Float) -> Unit = { text, radiusOffset ->
        val textPath = if (needRotate) {
            // Starts at the segment's far end and sweeps back by the same angle.
            buildTextPath(
                centerAngle + sweepAngle / 2,
                -sweepAngle,
                ringRadius + radiusOffset,
                widgetSize
            )
        } else {
            buildTextPath(startAngle, sweepAngle, ringRadius + radiusOffset, widgetSize)
        }
        canvas.drawTextOnPath(text, textPath, 0f, 0f, arcTextPaint)
    }
    val textCount = textList.size
    // Middle line index, e.g. 3 lines give 1 and 4 lines give 1.
    val center = (textCount - 1) / 2 //向下取整
    //偶数行：起始偏移为半个行距；奇数行：起始偏移为中间行高度的一半
    var startOffset = if (textList.size % 2 == 0) {
        lineSpace * rotateDirection / 2
    } else {
        -textList[center].bound.height / 2 * rotateDirection
    }

    var preOffset = startOffset

    //绘制锚点向上
    for (i in center downTo 0) {
        drawSingle(textList[i].text, preOffset)
        preOffset += ((textList[i].bound.height + lineSpace) * rotateDirection)
    }

    //绘制锚点向下
    for (i in (center + 1)..<textCount) {
        startOffset -= ((textList[i].bound.height + lineSpace) * rotateDirection)
        drawSingle(textList[i].text, startOffset)
    }
}

private fun buildTextPath(
    startAngle: Float, //是逆时针顺时针取决于正负弧角，负逆正顺
    sweepAngle: Float,
    ringRadius: Float,
    parentSize: Size,
): Path {
    val textPath = Path()
    textPath.reset()

    val center = parentSize / 2f
    // The oval is centered on the widget; angles are in degrees clockwise from 3 o'clock, and a
    // negative sweep runs counterclockwise.
    textPath.addArc(
        RectF(
            center.width - ringRadius,
            center.height - ringRadius,
            center.width + ringRadius,
            center.height + ringRadius
        ),
        startAngle, sweepAngle
    )
    return textPath
}

/**
 * Returns the tight ink bounds of the text, so lines with different glyphs can have different
 * heights.
 */
private fun getTextBounds(paint: Paint, text: String): Size {
    if (text.isEmpty()) {
        return Size.Zero
    }
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    return Size(bounds.width().toFloat(), bounds.height().toFloat())
}

const val TAG = "RouletteView"
