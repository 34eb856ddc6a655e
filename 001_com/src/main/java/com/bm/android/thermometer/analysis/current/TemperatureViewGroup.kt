/*
 * Shows the last two weeks of temperature readings as a line chart inside a Compose view that this
 * Android view group hosts. It also draws period-phase labels, an optional cover line and a marker
 * on the newest reading. loadData fills the Compose state fields (window start, entry series,
 * cover line), and the content then recomposes. It shows the full chart once any series exists,
 * and otherwise an empty chart with a prompt. The x axis counts days from chartStartTime, which
 * the top-axis formatter turns back into month-day labels. The y bounds are fixed according to the
 * display unit.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.analysis.TemperatureAnalyzePoint
import com.bm.android.thermometer.analysis.overlay.TemperaturePointConnector
import com.bm.android.thermometer.analyzechart.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.vicochart.temperature.PeriodPhase
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry
import com.bm.android.thermometer.vicochart.temperature.loadTemperatureEntry
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.topAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.component.overlayingComponent
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.component.shape.dashedShape
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.createVerticalAxis
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.extension.copyColor
import com.patrykandpatrick.vico.core.marker.Marker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.base.libs.R as BasicR
import com.base.strings.femometer.R as CenterR

/**
 * The Hilt-generated superclass injects userStorage, and loadData reads its user and family ids.
 */
@AndroidEntryPoint
class TemperatureViewGroup : Hilt_TemperatureViewGroup {
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Window start as returned by TimeUtil, where 0 means nothing has been loaded. The full
     * chart's date axis adds day offsets to it.
     */
    val chartStartTime = mutableStateOf(0)
    /**
     * Each loadData call appends one more series instead of replacing the list. A non-empty list
     * switches the content to the full chart, and only the first series gets the persistent
     * marker.
     */
    val displayEntrys = mutableStateListOf<List<TemperatureEntry>>()

    /**
     * Cover-line temperature already converted to the display unit. A value of 0 keeps the
     * threshold decoration off.
     */
    val coverLine = mutableStateOf(0f)

    /**
     * Shared by every drawPeriod call, which overwrites its color before drawing each label.
     */
    private val periodPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = CommonUtil.dpToPx(15f).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * The Compose content reads the state fields, so changes made by loadData recompose it without
     * any explicit invalidation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val composeView = ComposeView(context)
        composeView.setContent {

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                if (displayEntrys.size > 0) {
                    TwoWeekTemperatureChart()
                } else {
                    EmptyChat()
                }
            }
        }
        addView(composeView)
    }

    fun loadData(isDemo: Boolean) {
        // Starts the window 14 days before today. Demo mode uses the demo data's today timestamp
        // and passes 0 to TimeUtil when no demo data exists.
        val firstTimestamp = if (isDemo) {
            TimeUtil.addDaysTimestamp(DemoDataUtil.localAnalysisDemo?.todayTimestamp ?: 0, -14)
        } else {
            TimeUtil.addDaysTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()), -14)
        }
        // A zero start leaves all state untouched, so the empty chart stays on screen.
        if (firstTimestamp == 0) return
        chartStartTime.value = firstTimestamp
        displayEntrys.add(
            loadTemperatureEntry(
                context,
                isDemo,
                if (Utils.isUnitCentigrade(context)) {
                    TemperatureUnit.CELSIUS.value
                } else TemperatureUnit.FAHRENHEIT.value,
                userStorage.informationUserId,
                userStorage.informationFamilyId,
                firstTimestamp,
                14
            )
        )

        // nfpCoverLine is a Celsius value scaled by 100. For example, 3650 becomes 36.5f, which is
        // then shown in the display unit. A missing period or meta info gives 0.
        val nfpCoverLineTemperature = if (isDemo) {
            DemoDataUtil.getDemoCurrentPeriod()?.metaInfo?.nfpCoverLine ?: 0
        } else PeriodInfoManager.getInstance().currentPeriod?.metaInfo?.nfpCoverLine ?: 0
        // A non-positive value leaves coverLine at whatever it held before.
        if (nfpCoverLineTemperature > 0) {
            val coverLineStr = Utils.showTemperatureByUnit(
                nfpCoverLineTemperature * 0.01f, TemperatureUnit.CELSIUS.value, 2, true,
                if (Utils.isUnitCentigrade(context)) {
                    TemperatureUnit.CELSIUS.value
                } else TemperatureUnit.FAHRENHEIT.value
            )
            coverLine.value = coverLineStr
        }
    }

    @Composable
    private fun TwoWeekTemperatureChart() {
        val thresholdLine = rememberCoverLine()

        val marker = rememberMarker()

        // The path effect's interval has a dash of length 0 and a gap of 12. The points and
        // connector come from TemperatureAnalyzePoint and TemperaturePointConnector.
        val pointLineSpec = lineSpec(
            lineColor = Color(0xFFFF80A2), lineThickness = 2.5.dp,
            pointConnector = TemperaturePointConnector(), point = TemperatureAnalyzePoint(resources), pointSize = 8.dp,
            pathEffect = DashPathEffect(floatArrayOf(0f, 12f), 0f)
        )
        val chartScrollSpacing: Dp = 0.dp
        // The y range is fixed at 35.5–37.5 in Celsius or 95.8–99.8 in Fahrenheit, so readings
        // never widen it.
        val axisValuesOverrider =
            AxisValuesOverrider.fixed(
                minX = 0f, maxX = 15f,
                minY = if (Utils.isUnitCentigrade(context)) 35.5f else 95.8f,
                maxY = if (Utils.isUnitCentigrade(context)) 37.5f else 99.8f
            )

        val chart = lineChart(
            lines = listOf(pointLineSpec),
            chartScrollSpacing = chartScrollSpacing,
            decorations = remember(coverLine.value) {
                if (coverLine.value > 0) listOf(thresholdLine) else null
            },
            persistentMarkers = remember(marker, displayEntrys) {
                val lastEntry = displayEntrys.firstOrNull()?.lastOrNull()
                mapOf((lastEntry?.x ?: 0f) to marker)
            },
            axisValuesOverrider = axisValuesOverrider,
            onDrawSurface = object : (DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit {
                val menstruationStr =
                    context.getString(CenterR.string.curve_text_period)
                val fertileStr = context.getString(CenterR.string.curve_text_fertile)
                // startX is the x of the first entry in the current run. lastX, lastColor and
                // lastPhase describe the previous entry.
                var phaseStart = 0
                var startX = 0f
                var lastX = 0f
                var lastColor = 0
                var lastPhase = PeriodPhase.Unknown
                var phase = PeriodPhase.Unknown
                override fun invoke(
                    drawContext: DrawContext,
                    i: Int,
                    chartEntry: ChartEntry?,
                    x: Float,
                    top: Float,
                    bottom: Float
                ) {
                    // Closes the final run from startX to the last entry's x. Only Menstruation
                    // and Fertile runs get a label.
                    if (chartEntry == null) { //绘制结束
                        when {
                            lastPhase == PeriodPhase.Menstruation -> drawPeriod(
                                drawContext.canvas,
                                menstruationStr,
                                startX,
                                lastX
                            )

                            lastPhase == PeriodPhase.Fertile -> {
                                drawPeriod(
                                    drawContext.canvas,
                                    fertileStr,
                                    startX,
                                    lastX
                                )
                            }
                        }
                        // Resets the run so the next pass starts fresh; index 0 also resets it.
                        phaseStart = 0
                        phase = PeriodPhase.Unknown
                        return
                    }

                    // Throws ClassCastException if the series holds any other entry type.
                    chartEntry as TemperatureEntry
                    val entryPhase = chartEntry.period

                    if (i == 0) {
                        phaseStart = 0
                        phase = entryPhase
                        startX = x
                    } else {
                        // A phase change closes the previous run, spanning it up to this entry's
                        // x. Example: Menstruation at x = 40, 80 and 120, then Fertile at 160,
                        // gives a label centred at 100, drawn only if the text is narrower than
                        // 120.
                        if (phase != entryPhase) {
                            when (phase) {
                                PeriodPhase.Menstruation -> {
                                    drawPeriod(drawContext.canvas, menstruationStr, startX, x)
                                }

                                PeriodPhase.Fertile -> {
                                    drawPeriod(drawContext.canvas, fertileStr, startX, x)
                                }

                                else -> {}
                            }
                            // The new run begins at this entry.
                            startX = x
                            phaseStart = i
                            phase = entryPhase
                        }
                    }

                    lastX = x
                    lastPhase = chartEntry.period
                    // Updated after any drawPeriod in this call, so a closed run is labelled in
                    // the color of its own last entry. lineColor must be non-null, or the !!
                    // throws.
                    lastColor = chartEntry.lineColor!!
                }

                // Skips the label when the text is at least as wide as the span. The baseline sits
                // half the text size above the bottom of the canvas clip.
                private fun drawPeriod(canvas: Canvas, text: String, startX: Float, lastX: Float) {
                    if (periodPaint.measureText(text) < lastX - startX) {
                        periodPaint.color = lastColor
                        canvas.drawText(
                            text,
                            (startX + lastX) / 2,
                            canvas.clipBounds.bottom - periodPaint.textSize / 2,
                            periodPaint
                        )
                    }
                }
            },
        )
        // The bounds repeat the axis overrider values. entries refers to the state list, so
        // appended series reach the chart.
        val chartEntrys = object : ChartEntryModel {
            override val entries = displayEntrys
            override val minX = 0f
            override val maxX = 15f
            override val minY = if (Utils.isUnitCentigrade(context)) 35.5f else 95.8f
            override val maxY = if (Utils.isUnitCentigrade(context)) 37.5f else 99.8f
            override val stackedPositiveY = 0f
            override val stackedNegativeY = 0f
            override val xGcd = 1f
        }

        // Five labels formatted by TemperatureTwoWeekYFormatter, with the unit sign chosen by the
        // same Celsius check.
        val endAxis = createVerticalAxis<AxisPosition.Vertical.End> {
            label = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp
            )
            tickLengthDp = 0f
            guideline = axisGuidelineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
                shape = Shapes.rectShape
            )
            sizeConstraint = Axis.SizeConstraint.Exact(38f)
            labelCount = 5
            valueFormatter = TemperatureTwoWeekYFormatter(context)
            unitHeightDp = 20f
            unitText = if (Utils.isUnitCentigrade(context)) "\u2103" else "\u2109"
            unitComponent = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
        }

        // Labels treat each x value as a day offset from chartStartTime. For example, value 3 is
        // three days after the start, which is 11 days before today.
        val dateAxis = topAxis(
            label = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp,
                verticalPadding = 3.dp,
                typeface = Typeface.DEFAULT
            ),
            axis = axisLineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
            ),
            tick = null,
            tickLength = 0.dp,
            tickPosition = HorizontalAxis.TickPosition.Center(2),
            guideline = null,
            valueFormatter = { value, _ ->
                val entryTimestamp =
                    TimeUtil.addDays(TimeUtil.getTimeInMillis(chartStartTime.value), value.toInt()).timeInMillis
                TimeUtil.showMonthDayFormat(context, entryTimestamp)
            },
        )
        // Fixed 140dp height with zoom disabled.
        Chart(
            chart = chart,
            model = chartEntrys,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(start = 10.dp),
            topAxis = dateAxis,
            endAxis = endAxis,
            isZoomEnabled = false
        )
    }

    /**
     * Uses the same axes and bounds as the full chart but has no entries. Its date labels count
     * back from now: value 14 is today and 0 is 14 days ago, matching the loadData start.
     */
    @Composable
    private fun EmptyChat() {
        val pointLineSpec = lineSpec(
            lineColor = Color(0xFFFF80A2)
        )
        val chartScrollSpacing: Dp = 0.dp
        val axisValuesOverrider =
            AxisValuesOverrider.fixed(
                minX = 0f, maxX = 15f,
                minY = if (Utils.isUnitCentigrade(context)) 35.5f else 95.8f,
                maxY = if (Utils.isUnitCentigrade(context)) 37.5f else 99.8f
            )

        val chart = lineChart(
            lines = listOf(pointLineSpec),
            chartScrollSpacing = chartScrollSpacing,
            axisValuesOverrider = axisValuesOverrider
        )
        val chartEntrys = object : ChartEntryModel {
            override val entries = emptyList<List<ChartEntry>>()
            override val minX = 0f
            override val maxX = 15f
            override val minY = if (Utils.isUnitCentigrade(context)) 35.5f else 95.8f
            override val maxY = if (Utils.isUnitCentigrade(context)) 37.5f else 99.8f
            override val stackedPositiveY = 0f
            override val stackedNegativeY = 0f
            override val xGcd = 1f
        }
        val endAxis = createVerticalAxis<AxisPosition.Vertical.End> {
            label = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp
            )
            tickLengthDp = 0f
            guideline = axisGuidelineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
                shape = Shapes.rectShape
            )
            sizeConstraint = Axis.SizeConstraint.Exact(38f)
            labelCount = 5
            valueFormatter = TemperatureTwoWeekYFormatter(context)
            unitHeightDp = 20f
            unitText = if (Utils.isUnitCentigrade(context)) "\u2103" else "\u2109"
            unitComponent = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp,
                typeface = Typeface.DEFAULT
            )
        }

        val dateAxis = topAxis(
            label = axisLabelComponent(
                color = colorResource(id = BasicR.color.colorContent),
                textSize = 9.sp,
                verticalPadding = 3.dp,
                typeface = Typeface.DEFAULT
            ),
            axis = axisLineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
            ),
            tick = null,
            tickLength = 0.dp,
            tickPosition = HorizontalAxis.TickPosition.Center(2),
            guideline = null,
            valueFormatter = { value, _ ->
                val entryTimestamp =
                    TimeUtil.addDays(System.currentTimeMillis(), value.toInt() - 14).timeInMillis
                TimeUtil.showMonthDayFormat(context, entryTimestamp)
            },
        )
        Chart(
            chart = chart,
            model = chartEntrys,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(start = 10.dp),
            topAxis = dateAxis,
            endAxis = endAxis,
            isZoomEnabled = false
        )

        // The caller's Box stacks its children, so this prompt is centred on top of the chart
        // rather than placed below it.
        Text(
            text = stringResource(id = CenterR.string.home_interactivewindow_text_keepmeasuring),
            modifier = Modifier.padding(horizontal = 40.dp),
            fontSize = 12.sp,
            color = colorResource(id = BasicR.color.textSub),
            textAlign = TextAlign.Center, lineHeight = 15.sp,
        )
    }

    /**
     * Draws a dashed line with 4dp dashes and 2dp gaps, labelled at the end. The threshold reads
     * coverLine.value when the remembered object is built, and that object is rebuilt only when
     * line or label change.
     */
    @Composable
    private fun rememberCoverLine(): ThresholdLine {
        val dashedShape = Shapes.dashedShape(Shapes.rectShape, 4.dp, 2.dp)
        val line =
            shapeComponent(shape = dashedShape, color = ThemeColor, strokeWidth = 0.5.dp)
        val label = textComponent(
            color = ThemeColor,
            textSize = 10.sp
        )
        val thresholdLineLabel = stringResource(id = CenterR.string.landscapecurve_coverline)
        return remember(line, label) {
            ThresholdLine(
                thresholdValue = coverLine.value,
                thresholdLabel = thresholdLineLabel,
                lineComponent = line,
                labelComponent = label,
                labelHorizontalPosition = ThresholdLine.LabelHorizontalPosition.End
            )
        }
    }

    /**
     * The pill indicator wraps an inner pill with 4dp padding, forming a ring. onApplyEntryColor
     * paints the outer pill as a translucent copy (alpha 50) of the entry color and the inner pill
     * in the full color. The transparent 0sp label and null guideline leave only the ring visible.
     */
    @Composable
    private fun rememberMarker(): Marker {
        val indicator = shapeComponent(shape = Shapes.pillShape, color = Color.White)
        val masker = shapeComponent(shape = Shapes.pillShape, color = Color.White)
        val indicatorFrontComponent = overlayingComponent(
            outer = indicator,
            inner = masker,
            innerPaddingAll = 4.dp
        )
        val markerLabel = textComponent(color = Color.Transparent, textSize = 0.sp)
        return remember(indicatorFrontComponent) {
            object : MarkerComponent(
                label = markerLabel,
                indicator = indicatorFrontComponent,
                guideline = null
            ) {
                init {
                    indicatorSizeDp = 13f
                    onApplyEntryColor = { entryColor ->
                        indicator.color = entryColor.copyColor(alpha = 50)
                        masker.color = entryColor
                    }
                }
            }
        }
    }
}
