/*
 * Paints the hormone curve card as a draw lambda: a full-width bottom phase mark, three pre-built
 * paths stroked in fixed colors, and a grey vertical ovulation marker. Paths are drawn as given,
 * so callers must build them in canvas coordinates; stroke widths and the marker position come
 * from state read at each draw.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density

/**
 * HormoneCurveView 的绘制行为委托，实现底部分割线、三条曲线、排卵线的绘制。
 * 排卵日位置为 [0,1] 的比例值，按画布宽度换算。
 */
internal class HormoneCurveViewDrawBehind(
    private val color: Color,
    private val density: Density,
    private val progesteronePath: Path,
    private val testosteronePath: Path,
    private val estrogenPath: Path,
    private val bottomLineStrokeWidth: MutableState<Float>,
    private val curveStrokeWidth: MutableState<Float>,
    private val ovulationDayPosition: MutableState<Float>,
) : (DrawScope) -> Unit {

    /**
     * Steps run in order, so the ovulation marker, drawn last, sits over the curves; its x is the
     * position fraction times the width, e.g. 0.5 × 300 = 150, stroked 1 dp wide.
     */
    override fun invoke(drawScope: DrawScope) {
        // Stops the marker at the bottom stroke's centre: height 200 with stroke 4 gives 198.
        val bottomTop = drawScope.size.height - bottomLineStrokeWidth.value / 2

        //绘制底部阶段分割线
        drawScope.drawPhaseBottomRange(
            color, bottomLineStrokeWidth.value,
            density.density * 4, 0f, 1f
        )

        //绘制3根曲线
        drawScope.drawPath(
            path = progesteronePath,
            color = Color(0xFF74C9FF),
            style = Stroke(curveStrokeWidth.value)
        )
        drawScope.drawPath(
            path = testosteronePath,
            color = Color(0xFFFAC06D),
            style = Stroke(curveStrokeWidth.value)
        )
        drawScope.drawPath(
            path = estrogenPath,
            color = Color(0xFFFC69AD),
            style = Stroke(curveStrokeWidth.value)
        )

        //绘制排卵日标示线
        drawScope.drawLine(
            Color(0xFF8C8D92),
            Offset(ovulationDayPosition.value * drawScope.size.width, 0f),
            Offset(ovulationDayPosition.value * drawScope.size.width, bottomTop),
            density.density)
    }
}
