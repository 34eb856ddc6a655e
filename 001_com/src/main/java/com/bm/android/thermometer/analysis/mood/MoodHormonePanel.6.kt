package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.getMyColorTheme

/**
 * Draws the progesterone, testosterone and estrogen curves across one cycle of moodInfo.phaseCount
 * days, with the ovulation label above and a today marker below. offsetHeight receives the
 * measured height of the ovulation label in pixels each time its size changes.
 */
@Composable
fun HormoneCurveView(
    modifier: Modifier,
    widgetWidthDp: Float,
    todayOffset: Int,
    moodInfo: PhaseDayMoodInfo,
    offsetHeight: (height: Int) -> Unit
) {
    // Curve points are (fraction of cycle width, ratio), keyed on moodInfo so they are recomputed
    // only when it changes. With phaseCount 28, menstruation 5, follicular 9 and luteal2 7: m =
    // 11/28 ≈ 0.39 and n = 21/28 = 0.75. These are float divisions, so a phaseCount of 0 gives
    // non-finite positions, not an exception.
    val progesteroneCurve by remember(moodInfo) {
        val m = ((moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 3).toFloat()) / moodInfo.phaseCount
        val n = (moodInfo.phaseCount - moodInfo.luteal2PhaseCount).toFloat() / moodInfo.phaseCount
        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.1328f),
                HormoneRatioInfo(m, 0.1452f),
                HormoneRatioInfo(n, 0.8f),
                HormoneRatioInfo(1f, 0.1369f),
            )
        )
    }
    val testosteroneCurve by remember(moodInfo) {
        val m = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 2).toFloat() / moodInfo.phaseCount
        // luteal1PhaseCount * 0.4f makes this float arithmetic. With luteal1 7 and the counts
        // above: (14 + 2.8) / 28 = 0.6.
        val n = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount + moodInfo.luteal1PhaseCount * 0.4f) / moodInfo.phaseCount
        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.1328f),
                HormoneRatioInfo(m, 0.2158f),
                HormoneRatioInfo(n, 0.1452f),
                HormoneRatioInfo(1f, 0.2075f),
            )
        )
    }
    val estrogenCurve by remember(moodInfo) {
        val m = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount - 2).toFloat() / moodInfo.phaseCount
        val n = (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount + moodInfo.luteal1PhaseCount * 0.4f) / moodInfo.phaseCount
        val s = (moodInfo.phaseCount - moodInfo.luteal2PhaseCount).toFloat() / moodInfo.phaseCount
        val e = 1f

        // The estrogen peak of 1f sits at m, two days before the ovulation position.
        mutableStateOf(
            listOf(
                HormoneRatioInfo(0f, 0.2697f),
                HormoneRatioInfo(m, 1f),
                HormoneRatioInfo(n, 0.3859f),
                HormoneRatioInfo(s, 0.5809f),
                HormoneRatioInfo(e, 0.2351f),
            )
        )
    }
    // Fraction of the width where ovulation starts, for example 14/28 = 0.5.
    val ovulationDayPosition by remember(moodInfo) {
        mutableStateOf(
            (moodInfo.menstruationPhaseCount + moodInfo.follicularPhaseCount).toFloat() / moodInfo.phaseCount
        )
    }
    val density = LocalDensity.current
    // Keeps the curve stroke at 2 dp, converted to pixels with the current density.
    val curveStrokeWidth by remember {
        mutableStateOf(2 * density.density)
    }
    val bottomLineStrokeWidth by remember {
        mutableStateOf(density.density * 0.5f)
    }

    // Horizontal offset of today's marker from the centre of the widget, in dp
    val todayOffsetDp by remember(todayOffset, moodInfo.phaseCount, widgetWidthDp) {
        // With a 280 dp widget and 28 days, dayWidth is 10. todayOffset 3 gives 30 + 5 - 140 =
        // -105 dp, which is the centre of day 3 relative to the Box's BottomCenter alignment.
        val dayWidth = widgetWidthDp / moodInfo.phaseCount
        mutableStateOf(todayOffset * dayWidth + dayWidth / 2 - widgetWidthDp / 2)
    }
    Column(
        modifier = modifier
    ) {
        // Starts at 0, so the label is left-aligned at the ovulation point until its first
        // measurement arrives.
        var ovulationTextWidth by remember {
            mutableStateOf(0f)
        }
        Text(
            text = stringResource(id = com.base.strings.femometer.R.string.mood_analysis_current_ovulation),
            fontSize = 10.sp,
            color = getMyColorTheme().textMain,
            modifier = Modifier.offset {
                // The offset lambda reads state during placement. A width update moves the label
                // without recomposing it. Subtracting half the width centres the label on the
                // ovulation position.
                IntOffset(
                    (ovulationDayPosition * widgetWidthDp * density.density - ovulationTextWidth / 2).toInt(), 0
                )
            }.onSizeChanged {
                ovulationTextWidth = it.width.toFloat()
                offsetHeight(it.height)
            },
            maxLines = 1
        )
        val dividerColor = getMyColorTheme().dividerColor
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .drawWithCache {
                    // Paths are cached until the size or the curve state read here changes.
                    val progesteroneCurvePath = covertToPath(size, progesteroneCurve)
                    val testosteroneCurvePath = covertToPath(size, testosteroneCurve)
                    val estrogenCurvePath = covertToPath(size, estrogenCurve)
                    onDrawBehind {
                        drawLine(
                            color = dividerColor,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = bottomLineStrokeWidth
                        )
                        drawPath(
                            path = progesteroneCurvePath,
                            color = Color(0xFFFF8631),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        drawPath(
                            path = testosteroneCurvePath,
                            color = Color(0xFF009EBD),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        drawPath(
                            path = estrogenCurvePath,
                            color = Color(0xFFFB8FB3),
                            style = Stroke(width = curveStrokeWidth),
                        )
                        // The outlines are stroked before the estrogen path is closed to the
                        // bottom edge, so the side and bottom lines are only filled, never
                        // stroked.
                        drawIntoCanvas {
                            val fillBrush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFFB8FB3).copy(alpha = 0.3f), Color(0xFFFFFACC).copy(alpha = 0.3f)
                                )
                            )
                            estrogenCurvePath.lineTo(size.width, size.height)
                            estrogenCurvePath.lineTo(0f, size.height)
                            estrogenCurvePath.close()
                            it.drawPath(
                                path = estrogenCurvePath,
                                paint = Paint().apply {
                                    style = PaintingStyle.Fill
                                    // Brush.verticalGradient returns a ShaderBrush, so this cast
                                    // holds. The gradient spans the full Box height.
                                    shader = (fillBrush as ShaderBrush).createShader(Size(size.width, size.height))
                                })
                        }
                    }
                }, contentAlignment = Alignment.BottomCenter
        ) {
            // The marker is shown only when today falls inside the cycle, 0 until phaseCount.
            if (todayOffset >= 0 && todayOffset < moodInfo.phaseCount) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.offset {
                        IntOffset(
                            (todayOffsetDp * density.density).toInt(), 0
                        )
                    }) {
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.analysis_today), color = Color(
                        0xFF9A79D2
                    ), fontSize = 10.sp, fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .shadow(5.dp, RoundedCornerShape(50))
                            .background(
                                color = getMyColorTheme().whiteBg, shape = RoundedCornerShape(50)
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp)
                    )
                    HeightSpace(height = 3.dp)
                    Image(
                        modifier = Modifier.size(10.dp),
                        painter = painterResource(id = com.bm.android.thermometer.analysis.R.drawable.analysis_mood_icon_location),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
