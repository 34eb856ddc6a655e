/*
 * Shows nightly sleep as three stacked, stepped area series on a scrollable chart, with a strip
 * under it that holds each day's date, cycle day and period details. Sleep records are fetched in
 * 30-day batches, walking backward from tomorrow, turned into day-indexed entries and put in front
 * of displayEntrys. Period data for every day since the chart start fills periodDataList. Both
 * lists are Compose state, so replacing them recomposes the chart. A touch on the chart sets markX
 * through the marker listener, and the marker and bottom-axis drawers read markX to highlight that
 * day. The three display lists must exist before the first loadSleepData call.
 */
package com.bm.android.thermometer.vicochart.sleep

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.base.libs.R as BaseR
import com.base.strings.femometer.R as StringsR
import com.basic.util.CommonUtil
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.LocalThemeConfig
import com.bm.android.thermometer.analyzechart.R
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.vicochart.EmptyMarker
import com.drake.channel.receiveTag
import com.belvatix.android.tool.ToolSize
import com.orhanobut.logger.Logger
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisLineComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.bottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollState
import com.patrykandpatrick.vico.compose.component.shape.shader.fromBrush
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.context.getPixels
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.extension.getEnd
import com.patrykandpatrick.vico.core.extension.getStart
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment whose view is a ComposeView running SleepChart. It holds the paints, sizes and
 * selection state that the chart's drawing callbacks share, and it is injected by Hilt with the
 * repositories that the loaders read.
 */
@AndroidEntryPoint
class SleepCurveFragment : Hilt_SleepCurveFragment() {

    private val composeView by lazy {
        ComposeView(requireContext())
    }

    /**
     * Timestamp of the chart's first day, in TimeUtil's timestamp form; each sleep entry's x is
     * the number of days between this value and the record's timestamp.
     */
    val chartStartTime = mutableStateOf(0)

    // End width of the bottom axis, taken on its first draw
    val spacing = mutableStateOf(0f)

    /**
     * Fill for the date and cycle-day rows; guidelineOverrideOnDraw paints it under those two rows
     * across the chart width.
     */
    val backgroundPaint by lazy {
        Paint().also {
            it.color = requireContext().getColor(BaseR.color.background)
        }
    }
    /**
     * Main-colour text for date and cycle-day labels on plain cells. The size is 8dp truncated to
     * whole pixels, so at density 2.75 it is 22px rather than 22.0 exactly.
     */
    val bottomTextPaint1 by lazy {
        Paint().also {
            it.color = requireContext().getColor(BaseR.color.textMain)
            it.textSize = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            it.isAntiAlias = true
            it.textAlign = Paint.Align.CENTER
            it.typeface = Typeface.DEFAULT
        }
    }
    /**
     * Same text settings as bottomTextPaint1 but white, used on cells that have a coloured
     * background or are selected.
     */
    val bottomTextPaint2 by lazy {
        Paint().also {
            it.color = requireContext().getColor(BaseR.color.white)
            it.textSize = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            it.isAntiAlias = true
            it.textAlign = Paint.Align.CENTER
            it.typeface = Typeface.DEFAULT
        }
    }
    /**
     * Fill for the flow-volume bars. The alpha 80 * 255 / 100 works out to 204 in integer maths,
     * which keeps the base colour's RGB at 80% opacity.
     */
    val volumePaint by lazy {
        Paint().also {
            var color = requireContext().getColor(BaseR.color.background6)
            color = Color.argb(80 * 255 / 100, Color.red(color), Color.green(color), Color.blue(color))
            it.color = color
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
        }
    }
    /**
     * Tinted with the primary skin colour and given a 1dp stroke. It draws the selection line and
     * circles and the record icon; the marker code briefly lowers its alpha and then restores it.
     */
    val iconPaint1: Paint by lazy {
        Paint().also {
            SkinUtil.setTintPrimaryPaint(requireContext(), it)
            val scale = Resources.getSystem().displayMetrics.density
            it.strokeWidth = 1.0f * scale
        }
    }
    /**
     * Untinted paint for the per-day status icons, so each bitmap keeps its own colours.
     */
    val iconPaint2: Paint by lazy {
        Paint().also {
            val scale = Resources.getSystem().displayMetrics.density
            it.strokeWidth = 1.0f * scale
        }
    }
    /**
     * One shared paint for date backgrounds; drawDateBackground sets its colour on every call
     * before drawing.
     */
    val bgPaint: Paint by lazy {
        Paint().also {
            it.style = Paint.Style.FILL
        }
    }
    /**
     * Vertical layout of the strip in pixels: gap1 sits under the axis line, then come the date
     * row and the cycle-day row of unitHeight each, then gap2, then the period band.
     */
    val gap1 by lazy { ToolSize.dp2px(7.5f) }
    val gap2 by lazy { ToolSize.dp2px(7.5f) }
    val unitHeight by lazy { ToolSize.dp2px(25.5f) }
    /**
     * The period band is three units tall, so a volume from 1 to 3 can fill one, two or three
     * units from the bottom.
     */
    val periodHeight by lazy { unitHeight * 3 }

    /**
     * Day index of the selected entry; -1 means nothing is selected, and no entry or cell can
     * match it until the marker listener reports an entry.
     */
    private val markX = mutableStateOf(-1f)
    /**
     * Pixel position where the selection line and circles are drawn: the first selected-day point
     * reported after visibleEntryList was cleared. tempBottom is the lower end of the line.
     */
    private val tempX = mutableStateOf(0f)
    private val tempY = mutableStateOf(0f)
    private var tempBottom = 0f
    /**
     * Entry last reported by the marker listener, or null when the picked entry is not a
     * SleepEntry.
     */
    private val selectedValue = mutableStateOf<SleepEntry?>(null)
    /**
     * Maps the x pixel of each selected-day point drawn in the current pass to its y. The -2
     * marker call uses it to decide whether the selection is on screen.
     */
    private val visibleEntryList = HashMap<Float, Float>()

    /**
     * Mirrors whether the selected day's point is in the visible part of the chart; it is written
     * only when the value changes, which avoids needless state writes.
     */
    private val isSelectItemVisible = mutableStateOf(false)

    /**
     * Shared by all three line specs to draw step shapes. From (100, 50) to (140, 80) the path
     * goes to (120, 50), then (120, 80), then (140, 80).
     */
    private val pointConnector = object : LineChart.LineSpec.PointConnector {
        override fun connect(
            path: Path,
            prevX: Float,
            prevY: Float,
            x: Float,
            y: Float,
            horizontalDimensions: HorizontalDimensions,
            bounds: RectF,
        ) {
            // Step halfway between two days so each day reads as a flat block
            val middleX = (prevX + x) / 2
            path.lineTo(middleX, prevY)
            path.lineTo(middleX, y)
            path.lineTo(x, y)
        }
    }

    /**
     * Returns the lazily built ComposeView; its content is set in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView

    @Inject
    lateinit var analyzeRepository: IAnalysisRepository

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * requestDataTime is the earliest start-of-day asked for so far and begins at Long.MAX_VALUE
     * so the first request passes. loadedDataTime is the earliest time already covered, and
     * loading begins there. loadingSleepData stops a second loader from starting while one is
     * running.
     */
    var requestDataTime = AtomicLong(Long.MAX_VALUE)
    var loadingSleepData = AtomicBoolean(false)
    var loadedDataTime = AtomicLong(0L)
    /**
     * Three series in drawing order: the total of deep, light and awake time; deep plus light;
     * deep alone. Each entry's y is in hours and capped at 12.
     */
    val displayEntrys = mutableStateListOf<List<SleepEntry>>()
    /**
     * One entry per day from the chart start; its size sets the x range of the chart and which
     * bottom-axis positions are drawn.
     */
    val periodDataList = mutableStateListOf<PeriodData>()

    /**
     * Sets up the Compose content, seeds three empty series, then starts both loaders.
     * loadSleepData indexes displayEntrys[0..2], so the seeding has to happen before it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            FemometerComposeDialogTheme {
                SleepChart()
            }
        }

        displayEntrys.clear()
        repeat(3) {
            displayEntrys.add(ArrayList())
        }

        // Setting loadedDataTime to the start of tomorrow and requesting the start of today makes
        // the first batch the 30 days ending today.
        loadPeriodData()
        val timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        loadedDataTime.set(TimeUtil.addDays(timeInMillis, 1).timeInMillis)
        loadSleepData(timeInMillis)

        // Reloads period data whenever a "PeriodDetailInfo" tag is sent on the channel, for as
        // long as the view lifecycle is alive.
        viewLifecycleOwner.receiveTag("PeriodDetailInfo") {
            loadPeriodData()
        }
    }

    /**
     * Builds one PeriodData per day from the chart start up to now. The work runs on the IO
     * dispatcher, and periodDataList is replaced on the main thread so Compose sees a single
     * change.
     */
    private fun loadPeriodData() {
        // The chart starts at midnight on January 1 of this fixed year, and x = 0 is that day.
        val year = 2020
        val chartStart = Calendar.getInstance()
        chartStart.set(Calendar.YEAR, year)
        chartStart.set(Calendar.MONTH, Calendar.JANUARY)
        chartStart.set(Calendar.DAY_OF_MONTH, 1)
        chartStart.set(Calendar.HOUR_OF_DAY, 0)
        chartStart.set(Calendar.MINUTE, 0)
        chartStart.set(Calendar.SECOND, 0)

        chartStartTime.value = TimeUtil.getTimestamp(chartStart.timeInMillis)
        // days is the count passed to fillPeriodData, which fills the list that becomes
        // periodDataList.
        val days = TimeUtil.daysBetween(chartStart.timeInMillis, System.currentTimeMillis())

        viewLifecycleOwner.lifecycleScope.launch {
            val periodDetailEntityList = ArrayList<PeriodData>()

            withContext(Dispatchers.IO) {
                fillPeriodData(days, periodDetailEntityList, this@SleepCurveFragment)
            }

            // Clearing and refilling the list, instead of assigning a new one, keeps the same
            // state list that the chart reads.
            periodDataList.clear()
            periodDataList.addAll(periodDetailEntityList)
        }
    }

    /**
     * Extends sleep data backward until requestTime is covered. A call for a time later than one
     * already requested does nothing. A call made while a load runs only lowers requestDataTime,
     * and the running loop sees the new value in its while check and keeps going.
     */
    internal fun loadSleepData(requestTime: Long) {
        if (requestDataTime.get() < requestTime) return
        requestDataTime.set(requestTime)
        if (loadingSleepData.get()) return
        loadingSleepData.set(true)
        // On failure, requestDataTime is reset to loadedDataTime, so any later request for an
        // earlier time passes the first check and retries. onFinally clears the loading flag
        // whatever the outcome.
        viewLifecycleOwner.lifecycleScope.launchWithCatch(onFinally = {
            loadingSleepData.set(false)
        }, onError = {
            requestDataTime.set(loadedDataTime.get())
        }) {
            // Each pass covers the 30 days before loadedDataTime and then moves loadedDataTime
            // back by 30 days. For a request of today with loaded tomorrow, one pass covers today
            // and the 29 days before it.
            while (requestDataTime.get() < loadedDataTime.get()) {
                val loadStartTime = Calendar.getInstance()
                loadStartTime.timeInMillis = loadedDataTime.get()
                var listDate = ArrayList<Int>()
                // Prepending each key keeps listDate in ascending date order. Keys below 20200001
                // are dropped, so near the start of the chart a batch can hold fewer than 30
                // dates.
                repeat(30) {
                    loadStartTime.add(Calendar.DAY_OF_YEAR, -1)
                    val date = SleepInfoCacheUtil.getKeyByCalendar(loadStartTime)
                    if (date >= 20200001) {
                        listDate.add(0, date)
                    }
                }

                Logger.i("sleep curve load ${listDate.firstOrNull()} to ${listDate.lastOrNull()}")
                val sleepList = SleepInfoCacheUtil.getSleepInfoByDate(
                    analyzeRepository,
                    userStorage.getUserId(),
                    listDate
                )

                // A batch with no records still moves the loaded boundary back; the loop then
                // checks the request again instead of building entries.
                if (sleepList.isEmpty()) {
                    loadedDataTime.set(loadStartTime.timeInMillis)

                    continue
                }

                // Each record adds one point to each series at its day index, and the y values
                // build up. For 2h deep, 4h light and 1h awake, the series get 2, 6 and 7.
                val deepSleepEntrys = ArrayList<SleepEntry>()
                val dayEntrys = ArrayList<SleepEntry>()
                val lightSleepEntrys = ArrayList<SleepEntry>()
                sleepList.forEach {
                    val intervalDays = TimeUtil.daysBetween(chartStartTime.value, it.timestamp)
                    val x = intervalDays.toFloat()
                    var y = it.mainSleepTime.deepSleepDuration / 3600f
                    deepSleepEntrys.add(
                        SleepEntry(
                            x,
                            if (y > 12) 12f else y,
                            it.mainSleepTime
                        )
                    )
                    y += it.mainSleepTime.lightSleepDuration / 3600f
                    dayEntrys.add(
                        SleepEntry(
                            x,
                            if (y > 12) 12f else y,
                            it.mainSleepTime
                        )
                    )
                    y += it.mainSleepTime.awakeDuration / 3600f
                    lightSleepEntrys.add(
                        SleepEntry(
                            x,
                            if (y > 12) 12f else y,
                            it.mainSleepTime
                        )
                    )

                    // The first record in a batch gets a zero entry one day earlier, so the
                    // stepped fill rises from the baseline instead of starting mid-air.
                    if (deepSleepEntrys.size == 1) {
                        deepSleepEntrys.add(0, SleepEntry(x - 1, 0f, null))
                        dayEntrys.add(0, SleepEntry(x - 1, 0f, null))
                        lightSleepEntrys.add(0, SleepEntry(x - 1, 0f, null))

                        return@forEach
                    }

                    // A gap of more than one day since the previous record gets a zero at x - 1 in
                    // front of the new entry. A wider gap also gets a zero at the previous day +
                    // 1. For days 10 and 14 this gives 10, 11(0), 13(0), 14, so the step drops to
                    // zero across the gap. For days 10 and 12 only 11(0) is added.
                    if (Math.rint((x - deepSleepEntrys[deepSleepEntrys.lastIndex - 1].x).toDouble()) > 1) {
                        deepSleepEntrys.add(deepSleepEntrys.lastIndex, SleepEntry(x - 1, 0f, null))
                        dayEntrys.add(dayEntrys.lastIndex, SleepEntry(x - 1, 0f, null))
                        lightSleepEntrys.add(lightSleepEntrys.lastIndex, SleepEntry(x - 1, 0f, null))

                        if (Math.rint((x - 1 - deepSleepEntrys[deepSleepEntrys.lastIndex - 2].x).toDouble()) > 1) {
                            deepSleepEntrys.add(deepSleepEntrys.lastIndex - 1, SleepEntry(deepSleepEntrys[deepSleepEntrys.lastIndex - 2].x + 1f, 0f, null))
                            dayEntrys.add(dayEntrys.lastIndex - 1, SleepEntry(dayEntrys[dayEntrys.lastIndex - 2].x + 1f, 0f, null))
                            lightSleepEntrys.add(lightSleepEntrys.lastIndex - 1, SleepEntry(lightSleepEntrys[lightSleepEntrys.lastIndex - 2].x + 1f, 0f, null))
                        }
                    }
                }

                // prevLastIndex marks where the new, older batch ends once the already-loaded,
                // newer entries are appended after it.
                val prevLastIndex = deepSleepEntrys.lastIndex

                lightSleepEntrys.addAll(displayEntrys[0])
                dayEntrys.addAll(displayEntrys[1])
                deepSleepEntrys.addAll(displayEntrys[2])

                // When newer data already exists: if its first entry falls on the same day as the
                // new batch's last entry, that newer first entry is dropped. Otherwise a zero is
                // inserted the day after the new batch ends. With no newer data, a trailing zero
                // closes the last step.
                if (prevLastIndex < deepSleepEntrys.lastIndex) {
                    if ((deepSleepEntrys[prevLastIndex + 1].x - deepSleepEntrys[prevLastIndex].x).roundToInt() == 0) {
                        lightSleepEntrys.removeAt(prevLastIndex + 1)
                        dayEntrys.removeAt(prevLastIndex + 1)
                        deepSleepEntrys.removeAt(prevLastIndex + 1)
                    } else {
                        lightSleepEntrys.add(prevLastIndex + 1, SleepEntry(lightSleepEntrys[prevLastIndex].x + 1f, 0f, null))
                        dayEntrys.add(prevLastIndex + 1, SleepEntry(dayEntrys[prevLastIndex].x + 1f, 0f, null))
                        deepSleepEntrys.add(prevLastIndex + 1, SleepEntry(deepSleepEntrys[prevLastIndex].x + 1f, 0f, null))
                    }
                } else {
                    lightSleepEntrys.add(SleepEntry(lightSleepEntrys[prevLastIndex].x + 1f, 0f, null))
                    dayEntrys.add(SleepEntry(dayEntrys[prevLastIndex].x + 1f, 0f, null))
                    deepSleepEntrys.add(SleepEntry(deepSleepEntrys[prevLastIndex].x + 1f, 0f, null))
                }

                // Assigning each slot of the state list is what triggers recomposition; the lists
                // built in this pass are not changed after this point.
                displayEntrys[0] = lightSleepEntrys
                displayEntrys[1] = dayEntrys
                displayEntrys[2] = deepSleepEntrys

                // The boundary moves to the earliest day built into this batch, 30 days before
                // where the pass started.
                loadedDataTime.set(loadStartTime.timeInMillis)
            }
        }
    }

    /**
     * Builds the chart: three stepped area series with a fixed 0–12 hour range, an hour axis at
     * the end, and a bottom axis whose callbacks draw the date and period strip. The selection
     * highlight is drawn through persistentMarkers.
     */
    @Composable
    fun SleepChart() {
        val chartScrollState = rememberChartScrollState()
        val lineSpecList = ArrayList<LineChart.LineSpec>()
        // The first two specs, for the total and the deep-plus-light series, draw SleepPoint
        // points; the third, the deep series, draws only its filled area. All three hide their
        // line and use the shared step connector.
        lineSpecList.add(
            lineSpec(
                lineColor = ComposeColor.Transparent,
                lineThickness = 0.dp,
                lineBackgroundShader = DynamicShaders.fromBrush(
                    Brush.verticalGradient(
                        colors = if (LocalThemeConfig.current.isDarkTheme) {
                            listOf(
                                ComposeColor(0x99FF816D),
                                ComposeColor(0x99FF816D),
                                ComposeColor(0x00FF816D)
                            )
                        } else {
                            listOf(
                                ComposeColor(0x99FF816D),
                                ComposeColor(0x99FF816D),
                                ComposeColor(0x00FF816D)
                            )
                        }
                    )
                ),
                point = SleepPoint(),
                pointSize = 8.dp,
                pointConnector = pointConnector,
            ),
        )
        lineSpecList.add(
            lineSpec(
                lineColor = ComposeColor.Transparent,
                lineThickness = 0.dp,
                lineBackgroundShader = DynamicShaders.fromBrush(
                    Brush.verticalGradient(
                        colors = if (LocalThemeConfig.current.isDarkTheme) {
                            listOf(
                                ComposeColor(0xB38CA6FF),
                                ComposeColor(0xB38CA6FF),
                                ComposeColor(0xB3AEC0FF)
                            )
                        } else {
                            listOf(
                                ComposeColor(0x9A8AA5FF),
                                ComposeColor(0x9A8AA5FF),
                                ComposeColor(0x9ADBE4FF)
                            )
                        }
                    )
                ),
                point = SleepPoint(),
                pointSize = 8.dp,
                pointConnector = pointConnector,
            ),
        )
        lineSpecList.add(
            lineSpec(
                lineColor = ComposeColor.Transparent,
                lineThickness = 0.dp,
                lineBackgroundShader = DynamicShaders.fromBrush(
                    Brush.verticalGradient(
                        colors = if (LocalThemeConfig.current.isDarkTheme) {
                            listOf(
                                ComposeColor(0xB14D268F),
                                ComposeColor(0xB14D268F),
                                ComposeColor(0xB17059C0)
                            )
                        } else {
                            listOf(
                                ComposeColor(0x805D29B5),
                                ComposeColor(0x805D29B5),
                                ComposeColor(0x80947AFF)
                            )
                        }
                    )
                ),
                pointSize = 8.dp,
                pointConnector = pointConnector,
            ),
        )

        // Point spacing divides the screen width, minus the end width of the bottom axis, into 13
        // columns and takes 8dp off. On a 390dp screen with a 39dp end width this gives 350 / 13 -
        // 8 = 19dp. spacing.value is 0 until the bottom axis first draws, and the state change
        // then recomposes with the corrected value.
        val chart = lineChart(
            lines = lineSpecList.toList(),
            spacing = ((LocalConfiguration.current.screenWidthDp - ToolSize.px2dp(spacing.value)) / 13f - 8).dp,
            axisValuesOverrider = AxisValuesOverrider.fixed(0f, periodDataList.size.toFloat() - 1, 0f, 12f),
            persistentMarkers = { context, index, entry, x, unitRange, steps ->
                if (entry?.x == markX.value) {
                    // Only the first selected-day point after a clear sets the highlight position;
                    // later series at the same day just add their x to the map.
                    if (visibleEntryList.isEmpty()) {
                        tempX.value = x
                        tempY.value = unitRange
                        tempBottom = steps
                    }

                    visibleEntryList[x] = unitRange
                } else if (entry == null) {
                    // -1 clears the visible entries, -2 draws the selection only while its entry is visible
                    if (index == -1) {
                        visibleEntryList.clear()
                        return@lineChart
                    } else if (index == -2) {
                        val containKey = visibleEntryList.containsKey(tempX.value)
                        if (containKey != isSelectItemVisible.value) {
                            isSelectItemVisible.value = containKey
                        }
                        if (!containKey) {
                            return@lineChart
                        }
                    }

                    // A vertical line from the point down to the recorded bottom, a solid 4dp dot,
                    // and a 10%-alpha 8dp halo mark the selected day.
                    context.canvas.drawLine(
                        tempX.value,
                        tempY.value,
                        tempX.value,
                        tempBottom,
                        iconPaint1
                    )
                    context.canvas.drawCircle(
                        tempX.value,
                        tempY.value,
                        4.0f * Resources.getSystem().displayMetrics.density,
                        iconPaint1
                    )

                    iconPaint1.alpha = 255 * 10 / 100
                    context.canvas.drawCircle(
                        tempX.value,
                        tempY.value,
                        8.0f * Resources.getSystem().displayMetrics.density,
                        iconPaint1
                    )
                    // Restores full alpha because the record icon in guideLineDrawer draws with
                    // this same paint.
                    iconPaint1.alpha = 255
                }
            },
        )

        // Serves the state list directly as entries. x runs from 0 to the last period day, y from
        // 0 to 12, and xGcd 1 places one entry per whole day.
        val sleepEntryModel = object : ChartEntryModel {
            override val entries: List<List<ChartEntry>> = displayEntrys
            override val minX: Float
                get() = 0f
            override val maxX: Float = periodDataList.size.toFloat() - 1
            override val minY: Float
                get() = 0f
            override val maxY: Float
                get() = 12f
            override val stackedPositiveY: Float
                get() = 0f
            override val stackedNegativeY: Float
                get() = 0f
            override val xGcd: Float
                get() = 1f
        }

        // Hour axis at the end side. There are 25 labels over 0–12, one every half hour. A value
        // of 0 shows "0", 12 shows the ≥12.0 label that matches the cap on y, and 7.5 shows "7.5".
        val endAxis = run {
            val builder = VerticalAxis.Builder<AxisPosition.Vertical>()
            builder.label = axisLabelComponent(
                color = colorResource(id = BaseR.color.textMain),
                textSize = 8.sp,
                horizontalMargin = 1.dp,
                typeface = Typeface.DEFAULT,
            )
            builder.axis = axisGuidelineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
                shape = Shapes.rectShape,
            )
            builder.tickLengthDp = 0f
            builder.guideline = axisGuidelineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
                shape = Shapes.rectShape,
            )
            // The axis width is measured from the hour unit text joined with the widest label, so
            // both the unit text and "≥12.0" fit.
            builder.sizeConstraint = Axis.SizeConstraint.TextWidth(stringResource(id = StringsR.string.sleep_cycle_hour) + "\n\u226512.0")
            builder.labelCount = 25
            builder.valueFormatter = AxisValueFormatter { value, _ ->
                when (value) {
                    12f -> {
                        "\u226512.0"
                    }
                    0f -> {
                        "0"
                    }
                    else -> {
                        DecimalFormat("0.0").format(value)
                    }
                }
            }
            builder.unitHeightDp = 20f
            builder.unitText = stringResource(id = StringsR.string.sleep_cycle_hour)
            builder.unitComponent = axisLabelComponent(
                color = colorResource(id = BaseR.color.textMain),
                textSize = 8.sp,
                horizontalMargin = 1.dp,
                typeface = Typeface.DEFAULT,
            )

            builder.build<AxisPosition.Vertical.End>()
        }
        // The bottom axis has no labels or ticks of its own; its three callbacks draw the whole
        // strip. overrideOnDraw puts the row titles in the end area, guidelineOverrideOnDraw
        // paints the row background and the band edges, and guideLineDrawer fills each day's cell.
        val bottomAxis = bottomAxis(
            label = null,
            axis = axisLineComponent(color = colorResource(id = R.color.curve_normal_line), thickness = 0.5.dp),
            tick = null,
            tickPosition = HorizontalAxis.TickPosition.Edge,
            guideline = axisGuidelineComponent(
                color = colorResource(id = R.color.curve_normal_line),
                thickness = 0.5.dp,
                shape = Shapes.rectShape,
            ),
            sizeConstraint = Axis.SizeConstraint.Exact(93f),
            overrideOnDraw = { context, axis ->
                if (spacing.value == 0f) {
                    // Kept from the first draw only; every later draw leaves spacing unchanged, so
                    // the point spacing is computed once from this width.
                    spacing.value = axis.axisEndWidth
                }

                val saveCount = context.canvas.save()
                val prevBottom = context.getPixels(axis.axisLine?.thicknessDp ?: 0f)
                val textHeight = bottomTextPaint1.fontMetrics.run { top + bottom } / 2

                val dateText = getString(StringsR.string.date)
                val dateWidth = bottomTextPaint1.measureText(dateText)
                context.canvas.drawText(
                    dateText,
                    axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth + (5 * Resources.getSystem().displayMetrics.density).toInt() + dateWidth / 2,
                    axis.bounds.top + prevBottom + gap1 + unitHeight / 2 - textHeight,
                    bottomTextPaint1,
                )

                val cdText = getString(StringsR.string.curve_text_cd)
                val cdWidth = bottomTextPaint1.measureText(cdText)
                context.canvas.drawText(
                    cdText,
                    axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth + (5 * Resources.getSystem().displayMetrics.density).toInt() + cdWidth / 2,
                    axis.bounds.top + prevBottom + gap1 + unitHeight * 3 / 2 - textHeight,
                    bottomTextPaint1,
                )

                val periodText = getString(StringsR.string.curve_text_period)
                val periodWidth = bottomTextPaint1.measureText(periodText)
                context.canvas.drawText(
                    periodText,
                    if ((5 * Resources.getSystem().displayMetrics.density).toInt() + periodWidth > axis.axisEndWidth) {
                        // If the period title plus the 5dp inset is wider than the end area, it is
                        // centred so that its right edge meets the axis end. Otherwise it starts
                        // 5dp into the end area. The paint centres text, so x is the middle of the
                        // text.
                        axis.bounds.getEnd(context.isLtr) - periodWidth / 2
                    } else {
                        axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth + periodWidth / 2 + (5 * Resources.getSystem().displayMetrics.density).toInt()
                    },
                    axis.bounds.top + prevBottom + gap1 + unitHeight * 2 + gap2 + periodHeight / 2 - textHeight,
                    bottomTextPaint1,
                )
                if (saveCount >= 0) {
                    context.canvas.restoreToCount(saveCount)
                }
            },
            guidelineOverrideOnDraw = { context, axis ->
                val saveCount = context.canvas.save()
                val prevBottom = context.getPixels(axis.axisLine?.thicknessDp ?: 0f) + gap1
                context.canvas.drawRect(
                    axis.bounds.getStart(context.isLtr),
                    axis.bounds.top + prevBottom,
                    axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth,
                    axis.bounds.top + prevBottom + unitHeight * 2,
                    backgroundPaint
                )
                var y = axis.bounds.top + prevBottom + unitHeight * 2 + gap2
                repeat(2) {
                    // Draws the top and bottom edges of the period band: first at its top, then
                    // one periodHeight lower.
                    axis.guideline?.drawHorizontal(
                        context as DrawContext,
                        axis.bounds.getStart(context.isLtr),
                        axis.bounds.getEnd(context.isLtr) - axis.axisEndWidth,
                        y
                    )
                    y += periodHeight
                }
                if (saveCount >= 0) {
                    context.canvas.restoreToCount(saveCount)
                }
            },
            guideLineDrawer = { context, axis, position, centerX, lineX, cellWidth ->
                if (position >= periodDataList.size || position < 0) {
                    return@bottomAxis
                }
                val index = position.toInt()
                val prevBottom = context.getPixels(axis.axisLine?.thicknessDp ?: 0f)
                val textHeight = bottomTextPaint1.fontMetrics.run { top + bottom } / 2
                var y = axis.bounds.top + prevBottom + gap1
                run {
                    // Background priority is: selected day, which is a rectangle over both rows;
                    // then pregnancy; then menstruation; then the fertile window. Each state's
                    // range position picks the cap shape.
                    if (index == markX.value.toInt()) {
                        drawDateBackground(
                            context.canvas,
                            RangeState.MIDDLE,
                            requireContext().getColor(BaseR.color.colorContent),
                            centerX - cellWidth / 2,
                            y,
                            centerX + cellWidth / 2,
                            y + unitHeight * 2
                        )
                    } else if (periodDataList[index].pregnantState != null) {
                        drawDateBackground(
                            context.canvas,
                            periodDataList[index].pregnantState!!,
                            SkinUtil.getColor(requireContext(), BaseR.color.colorPregnantAlpha),
                            centerX - cellWidth / 2,
                            y,
                            centerX + cellWidth / 2,
                            y + unitHeight
                        )
                    } else if (periodDataList[index].menstruationState != null) {
                        drawDateBackground(
                            context.canvas,
                            periodDataList[index].menstruationState!!,
                            SkinUtil.getColor(requireContext(), BaseR.color.colorPeriod),
                            centerX - cellWidth / 2,
                            y,
                            centerX + cellWidth / 2,
                            y + unitHeight
                        )
                    } else if (periodDataList[index].fertileState != null) {
                        drawDateBackground(
                            context.canvas,
                            periodDataList[index].fertileState!!,
                            SkinUtil.getColor(requireContext(), BaseR.color.colorPregnancy),
                            centerX - cellWidth / 2,
                            y,
                            centerX + cellWidth / 2,
                            y + unitHeight
                        )
                    }
                    // Baseline = row centre - (top + bottom) / 2 of the font metrics. With top -10
                    // and bottom 3 the offset is -3.5, so the baseline sits 3.5px below the centre
                    // and the text is centred vertically. White text is used whenever a background
                    // was drawn.
                    context.canvas.drawText(
                        TimeUtil.showMonthDayFormat(requireContext(), TimeUtil.getTimeInMillis(periodDataList[index].timestamp)),
                        centerX,
                        y + unitHeight / 2 - textHeight,
                        if (periodDataList[index].menstruationState == null
                            && periodDataList[index].fertileState == null
                            && periodDataList[index].pregnantState == null
                            && index != markX.value.toInt()
                        ) {
                            bottomTextPaint1
                        } else {
                            bottomTextPaint2
                        }
                    )

                    y += unitHeight
                }
                periodDataList[index].cd?.let {
                    // The cycle day sits in the second row and turns white only on the selected
                    // day, whose background covers this row too.
                    context.canvas.drawText(
                        it.toString(),
                        centerX,
                        y + unitHeight / 2 - textHeight,
                        if (index != markX.value.toInt()) {
                            bottomTextPaint1
                        } else {
                            bottomTextPaint2
                        }
                    )
                }

                y += unitHeight + gap2
                run {
                    // A volume bar's top is y + (3 - volume) * unitHeight, so volume 1 fills the
                    // bottom third of the band and volume 3 fills all of it; zero or null draws
                    // nothing.
                    val bottom = y + periodHeight
                    val centerY = (y + bottom) / 2
                    periodDataList[index].volume?.takeIf { it > 0 }?.let {
                        context.canvas.drawRect(
                            centerX - cellWidth / 2,
                            y + (3 - it) * unitHeight,
                            centerX + cellWidth / 2,
                            bottom,
                            volumePaint
                        )
                    }
                    // renderIcon is a drawable resource id drawn centred in the band. The record
                    // icon is drawn afterwards at the same centre, tinted by iconPaint1.
                    periodDataList[index].renderIcon?.takeIf { it > 0 }?.let {
                        val bitmap = scaleBodyStatusIcon(requireContext(), cellWidth, it)
                        context.canvas.drawBitmap(
                            bitmap,
                            centerX - bitmap.width / 2,
                            centerY - bitmap.height / 2,
                            iconPaint2
                        )
                    }
                    if (periodDataList[index].hasRecord == true) {
                        val bitmap = scaleBodyStatusIcon(requireContext(), cellWidth, R.drawable.icon_curve_record)
                        context.canvas.drawBitmap(
                            bitmap,
                            centerX - bitmap.width / 2,
                            centerY - bitmap.height / 2,
                            iconPaint1
                        )
                    }
                    // A vertical guideline runs through the period band at this position.
                    axis.guideline?.drawVertical(
                        context as DrawContext,
                        y,
                        bottom,
                        lineX
                    )
                }
            }
        )

        val marker = EmptyMarker()
        // Both callbacks copy the first picked entry's x into markX and keep the entry. Because
        // those fields are Compose state, the chart redraws its highlight for the new day.
        val listener = object : MarkerVisibilityChangeListener {
            override fun onMarkerShown(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                markerEntryModels.getOrNull(0)?.entry?.let {
                    markX.value = it.x
                    selectedValue.value = it as? SleepEntry
                }
            }

            override fun onMarkerMoved(marker: Marker, markerEntryModels: List<Marker.EntryModel>) {
                markerEntryModels.getOrNull(0)?.entry?.let {
                    markX.value = it.x
                    selectedValue.value = it as? SleepEntry
                }
            }
        }

        Chart(
            modifier = Modifier.fillMaxSize(),
            chart = chart,
            model = sleepEntryModel,
            endAxis = endAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            markerVisibilityChangeListener = listener,
            chartScrollState = chartScrollState
        )

        val coroutineScope = rememberCoroutineScope()
        // Screen width converted from dp to pixels for SleepChartEffect, which runs once per
        // composition lifetime because its key is Unit.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat() * LocalDensity.current.density
        LaunchedEffect(Unit) {
            SleepChartEffect(
                chartScrollState,
                coroutineScope,
                screenWidth,
                this@SleepCurveFragment
            )
        }
    }

    /**
     * Scaled icons keyed by resource id only. A bitmap made for the first cell width is reused for
     * later calls with any other width.
     */
    private val bodyStatusIconCache: MutableMap<Int, Bitmap> = HashMap()

    /**
     * Scales an icon to fit within 90% of 15dp in height and 90% of the cell width, keeping its
     * aspect ratio. With a 60×60px source, density 3 (a 40.5px height limit) and a 50px cell (a
     * 45px width limit), the scale is min(0.675, 0.75) = 0.675, giving about 40×40px.
     */
    private fun scaleBodyStatusIcon(context: Context, gridWidth: Float, resId: Int): Bitmap {
        var bitmap = bodyStatusIconCache[resId]
        if (bitmap == null) {
            val sourceBitmap = BitmapFactory.decodeResource(context.resources, resId)
            val maxHeight = CommonUtil.dpToPx(15f) * 0.9
            val maxWidth = gridWidth * 0.9
            val matrix = Matrix()
            val scale = min((maxHeight / sourceBitmap.height).toFloat(), (maxWidth / sourceBitmap.width).toFloat())
            matrix.postScale(scale, scale)
            bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)
            bodyStatusIconCache[resId] = bitmap
        }
        return bitmap
    }

    /**
     * Paints a cell's range background. ONEDAY is an oval, FIRST has a rounded left end, MIDDLE is
     * a plain rectangle and LAST has a rounded right end, so consecutive cells join into one pill.
     * Any other state draws nothing.
     */
    private fun drawDateBackground(canvas: Canvas, rangeState: RangeState, color: Int, startX: Float, startY: Float, endX: Float, endY: Float) {
        bgPaint.color = color
        if (rangeState == RangeState.ONEDAY) {
            canvas.drawOval(startX, startY, endX, endY, bgPaint)
        } else if (rangeState == RangeState.FIRST) {
            // In a cell wider than it is tall, the cap is a half circle as wide as the cell is
            // high. For a 40×25 cell the arc box is startX to startX + 25, and the rectangle runs
            // from startX + 12.5 to endX. In a narrower cell the half ellipse spans the full cell
            // width.
            if (endX - startX >= endY - startY) {
                canvas.drawArc(
                    startX,
                    startY,
                    startX + endY - startY,
                    endY,
                    90f,
                    180f,
                    true,
                    bgPaint
                )
                canvas.drawRect(
                    startX + (endY - startY) / 2,
                    startY,
                    endX,
                    endY,
                    bgPaint
                )
            } else {
                canvas.drawArc(
                    startX,
                    startY,
                    endX,
                    endY,
                    90f,
                    180f,
                    true,
                    bgPaint
                )
                canvas.drawRect(
                    startX + (endX - startX) / 2,
                    startY,
                    endX,
                    endY,
                    bgPaint
                )
            }
        } else if (rangeState == RangeState.MIDDLE) {
            canvas.drawRect(
                startX,
                startY,
                endX,
                endY,
                bgPaint
            )
        } else if (rangeState == RangeState.LAST) {
            // Mirror of FIRST: the start angle -90 draws the right half, and the rectangle stops
            // at the cap's centre.
            if (endX - startX >= endY - startY) {
                canvas.drawArc(
                    endX - (endY - startY),
                    startY,
                    endX,
                    endY,
                    -90f,
                    180f,
                    true,
                    bgPaint
                )
                canvas.drawRect(
                    startX,
                    startY,
                    endX - (endY - startY) / 2,
                    endY,
                    bgPaint
                )
            } else {
                canvas.drawArc(
                    startX,
                    startY,
                    endX,
                    endY,
                    -90f,
                    180f,
                    true,
                    bgPaint
                )
                canvas.drawRect(
                    startX,
                    startY,
                    endX - (endX - startX) / 2,
                    endY,
                    bgPaint
                )
            }
        }
    }
}
