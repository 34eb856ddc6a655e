/*
 * Renders the sleep detail cards for one night: a stage chart with a draggable time marker, a list
 * of in-bed time and stage durations with percentages, and a skin temperature curve with a Y-axis
 * scale. The stage chart derives light sleep from the gaps left by the deep sleep and awake
 * segments, then draws the three stages as horizontal thirds scaled by bed time duration. The
 * temperature card picks an empty view, a single-point view or a curve view from the readings,
 * converting to Fahrenheit first when the Celsius unit is off. Background grid lines, curve canvas
 * and Y labels share one vertical step size, so all three are built from the same min, max and
 * step values. Temperatures are handled as integers in hundredths of a degree throughout.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.ring.RingMainSleepTime
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.bm.android.thermometer.bmtools.helper.getTimeString
import kotlin.math.roundToInt
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.res.stringResource
import com.bm.android.base.compose.theme.MyColorTheme
import com.base.strings.femometer.R as BaseStringR
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.font.FontWeight
import cn.belvatix.be.model.ring.RingAwakeTime
import cn.belvatix.be.model.ring.RingDeepSleepTime
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.bm.android.base.compose.common_ui.WidthSpace
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalConfiguration
import cn.belvatix.be.model.ring.RingTemperatureData
import com.basic.util.TimeUtil
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.temperature.Utils
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import java.text.DecimalFormat
import kotlin.ranges.IntRange

// Shows the sleep status chart of the period sleep day detail. It shows the chart
// for a present sleep record, or an empty placeholder when there is none, with horizontal
// drag and tap handling that moves the tips marker.
@Composable
internal fun SleepStatusChart(time: RingMainSleepTime?) {
    // A null record takes the placeholder path, sized with the same padding and 144dp height as
    // the real chart so the card keeps its layout.
    if (time == null) {
        SleepStatusChartEmptyView(
            modifier = Modifier
                .padding(top = 25.dp, bottom = 5.dp)
                .fillMaxWidth()
                .height(144.dp)
        )
    } else {
        // Keyed on the record instance, so a different RingMainSleepTime object replaces this
        // state, while recompositions with the same object keep it.
        val ringMainSleepTime: MutableState<RingMainSleepTime> = remember(time) {
            mutableStateOf(time)
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // Horizontal pixel position of the marker inside the chart; -1 means no marker is
            // shown. It is set by taps and drags and read lazily by SleepStatusTips.
            var offsetX by remember {
                mutableStateOf(-1)
            }
            // A new record hides the tips marker again
            LaunchedEffect(key1 = time) {
                offsetX = -1
            }
            // Measured pixel width of the chart box, -1 until the first measurement. It is the
            // upper clamp for dragging and the divisor when the marker position is turned into a
            // time.
            var blockWidth by remember {
                mutableStateOf(-1)
            }

            Box(
                modifier = Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(144.dp)
                    .clipToBounds()
                    .onSizeChanged {
                        // Uses the width after padding, so marker positions and the drawn segments
                        // share the same pixel range.
                        blockWidth = it.width
                    }
            ) {
                SleepStatusBlockView(state = ringMainSleepTime)
                // Transparent overlay covering the block view that captures gestures on top of the
                // drawing.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Drag start jumps the marker to the touch point; each drag step then adds
                        // the truncated delta and clamps to 0..blockWidth. For example, with
                        // blockWidth 1000, offsetX 990 and a delta of 25.7, the sum 1015 is
                        // clamped to 1000. maxOf keeps the upper bound at 0 or more while the
                        // width is still -1.
                        detectHorizontalDragGestures(onDragStart = {
                            offsetX = it.x.toInt()
                        }, onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            offsetX = (offsetX + dragAmount.toInt()).coerceIn(0, maxOf(blockWidth, 0))
                        })
                    }
                    .pointerInput(Unit) {
                        // A tap places the marker directly at the touch x without clamping, which
                        // is fine since a tap always lands inside the overlay.
                        detectTapGestures(onTap = {
                            offsetX = it.x.toInt()
                        })
                    }
                )
            }
            // The tips are placed in the outer Box, not the padded chart box, so their vertical
            // line starts at the top of the 25dp padding.
            if (offsetX >= 0) {
                // The offset is passed as a lambda so that reading the state happens inside
                // SleepStatusTips.
                SleepStatusTips(blockWidth, ringMainSleepTime.value, { offsetX })
            }
        }
    }
}

/**
 * Holds a highlighted start index and a drag range as Compose snapshot state, so composables
 * reading the getters recompose when they change. An index of -1 means nothing is highlighted and
 * is the default. Both setters are private, so changes go only through setIndex, reset and
 * snapshotSlideRange.
 */
internal class SleepStatusChartState(initialIndex: Int = -1, initialRange: IntRange = IntRange.EMPTY) {

    /**
     * Backing state for the public getter; writes go through setIndex so that outside code cannot
     * assign the property directly.
     */
    private val _highLightStartTimeIndex: MutableState<Int> = mutableStateOf(initialIndex)

    var highLightStartTimeIndex: Int
        get() = _highLightStartTimeIndex.value
        private set(value) {
            _highLightStartTimeIndex.value = value
        }

    /**
     * Backing state for dragSlideRange, starting as IntRange.EMPTY unless a range is given.
     */
    private val _dragSlideRange: MutableState<IntRange> =
        mutableStateOf(initialRange)

    var dragSlideRange: IntRange
        get() = _dragSlideRange.value
        private set(value) {
            _dragSlideRange.value = value
        }

    /**
     * Replaces the stored range as a whole; a new IntRange is stored, not merged with the old one.
     */
    fun snapshotSlideRange(range: IntRange) {
        dragSlideRange = range
    }


    internal fun setIndex(startIndex: Int) {
        highLightStartTimeIndex = startIndex
    }


    /**
     * Returns the highlight to the -1 "none" value without touching the drag range.
     */
    fun reset() {
        setIndex(-1)
    }
}

/**
 * Draws the marker: a thin vertical line at the offset plus a time label card centred on it but
 * kept inside the chart width. The time shown is interpolated linearly between the record's start
 * time and bedTimeDuration by the ratio of the offset to the chart width.
 */
@Composable
private fun SleepStatusTips(blockWidth: Int, mainSleepInfo: RingMainSleepTime, offsetProvider: () -> Int) {
    // Pixels per dp; 1dp of line width equals this many pixels, so subtracting density/2 centres
    // the 1dp line on the offset.
    val density = LocalDensity.current.density
    val offset = offsetProvider()
    // The 174dp height equals the chart's 25dp top padding, 144dp height and 5dp bottom padding,
    // so the line spans the whole padded chart area.
    Box(
        modifier = Modifier
            .size(height = 174.dp, width = 1.dp)
            .offset {
                IntOffset(x = (offset - density / 2).toInt(), y = 0)
            }
            .background(
                color = colorResource(id = com.base.libs.R.color.colorContent),
                shape = RoundedCornerShape(50)
            )
    )


    // Measured card width in pixels. It is -1 until the first layout pass, which keeps the card at
    // offset 0 and invisible via alpha during that pass.
    val cardWidth = remember {
        mutableStateOf(-1f)
    }
    // Allowed left edge range for the card, recomputed on each layout from the chart width and the
    // card width.
    val cardOffsetRange = remember {
        mutableStateOf(IntRange(0, 0))
    }
    Box(modifier = Modifier
        .onGloballyPositioned {
            cardWidth.value = it.size.width.toFloat()

            // Keep the tip card inside the block horizontally
            val structRange = IntRange(
                start = 0,
                endInclusive = (blockWidth - cardWidth.value).toInt(),
            )
            cardOffsetRange.value = structRange

        }
        .offset {
            // Before the card has been measured, its centre cannot be computed, so it stays at the
            // origin; alpha hides it meanwhile.
            if (cardWidth.value <= 0f) {
                IntOffset(0, 0)
            } else IntOffset(x = (offset - cardWidth.value / 2).toInt(), y = 0).let {
                val range = cardOffsetRange.value
                when {
                    it.x < range.first -> IntOffset(x = range.first, y = 0)
                    it.x > range.last -> IntOffset(x = range.last, y = 0)
                    else -> it
                }
            }

        }
    ) {
        // Guards the division below; with zero width or zero duration no label is composed, so
        // only the line shows.
        if (blockWidth > 0 && mainSleepInfo.bedTimeDuration > 0) {
            // Linear interpolation: with blockWidth 1000, bedTimeDuration 28800 and offset 250,
            // 250 * 28800 / 1000 = 7200 is added to startTime. The result is in the same units as
            // startTime, rounded to the nearest whole unit.
            val time = mainSleepInfo.startTime + (offset * mainSleepInfo.bedTimeDuration.toFloat() / blockWidth).roundToInt()
            val timeStr = getTimeString(LocalContext.current, time)
            Text(
                text = timeStr,
                modifier = Modifier
                    .alpha(if (cardWidth.value <= 0f) 0f else 1f)
                    .background(
                        color = colorResource(id = com.base.libs.R.color.colorContent),
                        shape = RoundedCornerShape(1.5.dp)
                    )
                    .height(20.dp)
                    .padding(horizontal = 6.5.dp),
                color = colorResource(id = com.base.libs.R.color.white_force),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }


    }
}

// Draws the awake, light and deep sleep segments as three stacked bands with a bottom line.
@Composable
private fun SleepStatusBlockView(state: MutableState<RingMainSleepTime>) {
    // Reads the current record from the shared state, so the canvas redraws when that state is
    // replaced.
    val sleepRecord = state.value
    val awakeColor = colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_awake)
    val lightColor = colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_light)
    val deepColor = colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_deep)
    val dividerColor = MyColorTheme.dividerColor
    val density = LocalDensity.current.density

    // Bed time duration is the full width of the chart; every segment is placed and sized as a
    // fraction of it.
    val totalDuration = sleepRecord.bedTimeDuration
    // A zero or negative duration returns before any drawing and before the light split is
    // computed, which also prevents a division by zero in pxPerSecond.
    if (totalDuration <= 0) return
    // Light segments are recomputed only when the record object changes, not on every draw.
    val lightSegments = remember(sleepRecord) {
        generateLightSplit(
            sleepRecord.startTime,
            sleepRecord.endTime,
            sleepRecord.deepSleepTimeList,
            sleepRecord.awakeTimeList
        )
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        val canvasContext = drawContext.canvas
        val baseTime = sleepRecord.startTime
        // Horizontal scale: 28800 units of duration on a 1000px canvas gives about 0.0347px per
        // unit.
        val pxPerSecond = size.width / totalDuration
        // One Paint is reused for all three bands; only its colour is changed between the loops.
        val paint = Paint().apply {
            isAntiAlias = true
            style = PaintingStyle.Fill
        }
        paint.color = awakeColor
        // Awake segments fill the top third; their width comes from the record's duration field,
        // while the light and deep bands use endTime minus startTime.
        sleepRecord.awakeTimeList?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = it.duration * pxPerSecond
            canvasContext.drawRect(
                left,
                0f,
                left + width,
                size.height * 1 / 3,
                paint
            )
        }
        paint.color = lightColor
        // Light sleep is the middle third; segment times are offset from the record start so that
        // a segment at startTime begins at x 0.
        lightSegments?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = (it.endTime - it.startTime) * pxPerSecond
            canvasContext.drawRect(
                left,
                size.height / 3,
                left + width,
                size.height * 2 / 3,
                paint
            )
        }
        paint.color = deepColor
        // Deep sleep is the bottom third, giving a top-to-bottom order of awake, light and deep.
        sleepRecord.deepSleepTimeList?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = (it.endTime - it.startTime) * pxPerSecond
            canvasContext.drawRect(
                left,
                size.height * 2 / 3,
                left + width,
                size.height,
                paint
            )
        }
        // Baseline under the bands, with a stroke width of density pixels, which is 1dp.
        drawLine(
            dividerColor,
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = density
        )
    }
}

/**
 * Placeholder for a missing sleep record: a centred "no data" message filling the given height,
 * followed by a thin baseline like the one the real chart draws.
 */
@Composable
private fun SleepStatusChartEmptyView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes the message box take all the height the Column has left above the
        // divider.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f), contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = BaseStringR.string.sleep_cycle_nodata_prompt),
                color = MyColorTheme.subButtonText,
                fontSize = 15.sp
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MyColorTheme.dividerColor,
            thickness = 0.5.dp
        )
    }
}

// Light sleep is whatever lies between start and end outside the deep sleep and awake segments.
private fun generateLightSplit(
    startTime: Int,
    endTime: Int,
    deepSleepTimeList: List<RingDeepSleepTime>?,
    awakeTimeList: List<RingAwakeTime>?,
): List<SleepSegmentInfo> {
    // Collects deep sleep and awake intervals into one list of excluded intervals.
    val negativeSplitTimeList = mutableListOf<SleepSegmentInfo>()
    deepSleepTimeList?.takeIf { it.isNotEmpty() }?.let {
        it.forEach { deepTime ->
            negativeSplitTimeList.add(SleepSegmentInfo(deepTime.startTime, deepTime.endTime))
        }
    }
    awakeTimeList?.takeIf { it.isNotEmpty() }?.let {
        it.forEach { awakeTime ->
            negativeSplitTimeList.add(SleepSegmentInfo(awakeTime.startTime, awakeTime.endTime))
        }
    }
    // Sorting by start time lets the sweep below walk the night from left to right; with one or
    // zero entries the list is already ordered.
    if (negativeSplitTimeList.size > 1) {
        negativeSplitTimeList.sortBy { it.startTime }
    }
    val resultSplitTimeList = mutableListOf<SleepSegmentInfo>()
    // Sweep cursor: every gap between the cursor and the next excluded interval becomes a light
    // segment. Example: start 0, end 100, deep 10..30 and awake 50..60 produce 0..10, 30..50 and
    // 60..100.
    var curStartTime = startTime
    negativeSplitTimeList.forEach {
        // Intervals that touch or overlap the cursor produce no light segment, so back-to-back
        // deep and awake intervals leave no zero-width pieces.
        if (it.startTime > curStartTime) {
            resultSplitTimeList.add(SleepSegmentInfo(curStartTime, it.startTime))
        }
        // The cursor is set to each interval's end even when that end is earlier than the current
        // cursor, so for nested intervals the next gap starts from the inner end.
        curStartTime = it.endTime
    }
    // Adds the tail after the last excluded interval; if they cover everything up to endTime,
    // nothing is added.
    if (curStartTime < endTime) {
        resultSplitTimeList.add(SleepSegmentInfo(curStartTime, endTime))
    }
    return resultSplitTimeList
}

/**
 * Builds the "contributors" card: total sleep, the in-bed breakdown, and nap time. Values from a
 * null data object show as "--".
 */
@Composable
fun SleepConditionView(data: RingSleepTimeData?, mainSleepTime: RingMainSleepTime?, inbedTime: Int) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sleepcontent_contributors),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            color = MyColorTheme.textMain
        )
        HeightSpace(10.dp)
        val dividerColor = MyColorTheme.dividerColor
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f).padding(end = 15.dp),
                text = stringResource(R.string.sleep_cycle_total_sleep),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = MyColorTheme.textMain
            )
            Text(
                text = if (data != null) getSleepTimeStr(data.totalSleepDuration) else "--",
                fontSize = 15.sp,
                color = MyColorTheme.textSub
            )
        }
        Divider(color = dividerColor, thickness = 0.5.dp)
        // The detailed breakdown needs both a record and a positive in-bed time; otherwise rows
        // with the same labels but "--" values are shown, keeping the card layout stable.
        if (mainSleepTime != null && inbedTime > 0) {
            SleepInBedTimeInfo(inbedTime, mainSleepTime)
        } else {
            SleepNonInBedTimeInfo()
        }
        Divider(color = dividerColor, thickness = 0.5.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f).padding(end = 15.dp),
                text = stringResource(R.string.sleep_cycle_nap),
                fontSize = 15.sp,
                color = MyColorTheme.textMain
            )
            Text(
                text = if (data != null) getSleepTimeStr(data.napDuration) else "--",
                fontSize = 15.sp,
                color = MyColorTheme.textSub
            )
        }
    }
}

// Lists the non-in-bed time rows, each label paired with a placeholder value,
// and draws a divider between them.
@Composable
private fun SleepNonInBedTimeInfo() {
    // The labels are resolved through the Context once and kept by remember with no keys, so they
    // are not looked up again while this composable stays in composition.
    val context = LocalContext.current
    // The same five labels as SleepInBedTimeInfo, in the same order, so the placeholder and the
    // filled card line up.
    val keys = listOf(
        com.base.strings.femometer.R.string.inbed_time,
        com.base.strings.femometer.R.string.sleep_cycle_awake,
        com.base.strings.femometer.R.string.sleep_cycle_sleep_time,
        com.base.strings.femometer.R.string.sleep_cycle_light_sleep,
        com.base.strings.femometer.R.string.sleep_cycle_deep_sleep
    )
    val items = remember {
        keys.map { context.getString(it) }
    }

    items.forEachIndexed { index, key ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = key,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp),
                color = MyColorTheme.textMain,
                fontSize = 15.sp
            )
            Text(
                text = "--",
                color = MyColorTheme.textSub,
                fontSize = 15.sp
            )
        }
        // The last row gets no divider because SleepConditionView draws one right after this
        // block.
        if (index != items.size - 1) {
            Divider(
                color = MyColorTheme.dividerColor,
                thickness = 0.5.dp
            )
        }
    }
}

// Draws the in-bed time, awake, sleep time, and per-stage sleep rows.
@Composable
private fun SleepInBedTimeInfo(inbedTime: Int, time: RingMainSleepTime) {

    val divideColor = MyColorTheme.dividerColor
    val textColor = MyColorTheme.textMain

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.inbed_time),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // The in-bed row shows only the duration, with no percentage.
        Text(
            getSleepTimeStr(time.bedTimeDuration),
            color = MyColorTheme.textSub,
            fontSize = 15.sp
        )
    }

    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sleep_cycle_awake),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // Example: awakeDuration 1800 and inbedTime 28800 give 1800 * 100 / 28800 = 6.25, which
        // rounds to 6 and is shown as "…, 6%". A zero in-bed time yields 0% instead of dividing.
        val percent =
            if(inbedTime == 0) 0 else (time.awakeDuration.toFloat()
                    .times(100) / inbedTime).roundToInt()
        Text(
            getSleepTimeStr(time.awakeDuration) + ", " + percent + "%",
            color = MyColorTheme.textSub,
            fontSize = 15.sp
        )
    }

    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sleep_cycle_sleep_time),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // Same formula as the awake row, applied to sleepTimeDuration.
        val percent =
            if(inbedTime == 0) 0 else (time.sleepTimeDuration.toFloat()
                .times(100) / inbedTime).roundToInt()

        Text(
            getSleepTimeStr(time.sleepTimeDuration) + ", " + percent + "%",
            color = MyColorTheme.textSub,
            fontSize = 15.sp
        )
    }
    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same rounding as the other rows; since each row is rounded separately, the shown
        // percentages can differ from their exact sum.
        val percent =
            if(inbedTime == 0) 0 else (time.lightSleepDuration.toFloat()
                .times(100) / inbedTime).roundToInt()


        Text(
            stringResource(R.string.sleep_cycle_light_sleep),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        Text(
            getSleepTimeStr(time.lightSleepDuration) + ", " + percent + "%",
            color = MyColorTheme.textSub,
            fontSize = 15.sp
        )
    }
    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Deep sleep percentage uses the same in-bed divisor and rounding as the rows above.
        val percent =
            if(inbedTime == 0) 0 else (time.deepSleepDuration.toFloat()
                .times(100) / inbedTime).roundToInt()
        Text(
            stringResource(R.string.sleep_cycle_deep_sleep),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        Text(
            getSleepTimeStr(time.deepSleepDuration) + ", " + percent + "%",
            color = MyColorTheme.textSub,
            fontSize = 15.sp
        )
    }
}

/**
 * Warning line for a value outside an inclusive range: values below downThreshold show the first
 * prompt string, values above upperThreshold show the second, each with a red reminder icon.
 */
@Composable
private fun SleepRangeTips(actualValue: Int, downThreshold: Int, upperThreshold: Int) {
    // Nothing is shown while the value lies within the thresholds
    if (actualValue in downThreshold..upperThreshold) return
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = com.base.libs.R.drawable.icon_reminder_red),
            contentDescription = null
        )
        WidthSpace(width = 5.dp)
        Text(
            text = stringResource(
                id = if (actualValue < downThreshold) com.base.strings.femometer.R.string.sleep_cycle_Prompts1 else com.base.strings.femometer.R.string.sleep_cycle_Prompts2
            ),
            color = Color(0xFFE75959),
            fontSize = 12.sp
        )
    }

}

@Composable
fun SleepTemperatureView(
    mainSleepInfo: RingMainSleepTime?,
    inbedTime: Int,
    temperatures: List<RingTemperatureData>?,
) {
    // Visible screen height in dp, counting the status bar, because boundsInWindow is measured
    // from the window top; it is multiplied by density below to compare in pixels.
    val screenHeight = LocalConfiguration.current.screenHeightDp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
    val densityValue = LocalDensity.current.density
    // True while the card's bottom edge has been seen inside the screen; it goes back to false
    // only when the reported bounds collapse to zero.
    var exposed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            // Marks the card as exposed once its bottom is inside the screen; the event is sent on each new exposure
            .onGloballyPositioned {
                // Bounds with top and bottom both 0 are taken as "not on screen", which makes the
                // next appearance count as a new exposure.
                if (it.boundsInWindow().top == 0f && it.boundsInWindow().bottom == 0f) {
                    exposed = false
                } else {
                    // The card counts as exposed only once its bottom edge is above the bottom of
                    // the screen, meaning the whole card height has scrolled into view.
                    if (it.boundsInWindow().bottom < (screenHeight * densityValue)) {
                        if (!exposed) {
                            traceEvent("ShowSleepDetailTempCurve")
                        }
                        exposed = true
                    }
                }
            }
            .fillMaxWidth()
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, top = 13.dp, end = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sleepcontent_temperature),
            color = MyColorTheme.textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
        )
        HeightSpace(height = 4.dp)
        // The chart is always composed; with a null record it receives start time 0 and then draws
        // its empty state.
        SleepTemperatureChart(mainSleepInfo, mainSleepInfo?.startTime ?: 0, inbedTime, temperatures)
        // The date and time labels under the chart need a record, a positive in-bed time and at
        // least one reading, so they are hidden whenever the chart shows its empty state.
        if (mainSleepInfo != null && inbedTime > 0 && !(temperatures.isNullOrEmpty())) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Start date on the left and end date on the right, matching the chart's left and
                // right edges.
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.startTime),
                    color = MyColorTheme.textMain, fontSize = 10.sp
                )
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.endTime),
                    color = MyColorTheme.textMain, fontSize = 10.sp
                )
            }
            HeightSpace(height = 1.dp)
            val context = LocalContext.current
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.sleep_cycle_sleep) + " " + getTimeString(context, mainSleepInfo.startTime),
                    color = MyColorTheme.textMain, fontSize = 8.sp
                )
                Text(
                    text = stringResource(R.string.sleep_cycle_awake) + " " + getTimeString(LocalContext.current, mainSleepInfo.endTime),
                    color = MyColorTheme.textMain, fontSize = 8.sp
                )
            }
        }
        HeightSpace(15.dp)
    }
}

@Composable
private fun SleepTemperatureChart(
    dayData: RingMainSleepTime?,
    sleepStartTime: Int,
    sleepInBedTime: Int,
    sleepTemperatureData: List<RingTemperatureData>?
) {
    // A record plus a non-empty reading list is needed to draw anything; otherwise the empty grid
    // is shown.
    val isData = dayData != null && !sleepTemperatureData.isNullOrEmpty()
    if (isData) {
        // A single reading cannot form a line, so it is drawn as a circle on its own axis range.
        if (sleepTemperatureData!!.size == 1) {
            // Temperatures are kept in hundredths of a degree Celsius; convert when Fahrenheit is shown.
            val data = if (Utils.isUnitCentigrade(LocalContext.current)) {
                sleepTemperatureData[0]
            } else {
                // Creates a new object rather than changing the stored reading; the value is
                // converted from hundredths of a degree to degrees, then back to hundredths,
                // rounded to the nearest integer.
                RingTemperatureData().apply {
                    temperature = (Utils.convertCelsiusToFahr(sleepTemperatureData[0].temperature / 100.0) * 100).roundToInt()
                    recordTime = sleepTemperatureData[0].recordTime
                }
            }
            SleepTemperatureSingleChartView(
                Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                sleepStartTime, sleepInBedTime, data,
                Utils.isUnitCentigrade(LocalContext.current)
            )
        } else {
            // Fahrenheit readings are mapped to new objects, and this branch truncates with toInt.
            // In Celsius the caller's list is passed on as is, so the clamping in
            // SleepTemperatureChartView writes into the caller's objects.
            val list = if (!Utils.isUnitCentigrade(LocalContext.current)) {
                sleepTemperatureData.map {
                    RingTemperatureData().apply {
                        temperature = (Utils.convertCelsiusToFahr(it.temperature / 100.0) * 100).toInt()
                        recordTime = it.recordTime
                    }
                }
            } else {
                sleepTemperatureData
            }
            SleepTemperatureChartView(
                Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth(),
                sleepStartTime, sleepInBedTime, list,
                Utils.isUnitCentigrade(LocalContext.current)
            )
        }
    } else {
        // The empty grid uses the fixed full-range bounds of each unit, with steps of 1.00 °C or
        // 2.00 °F, giving five grid lines in both cases.
        SleepTemperatureChartEmptyView(
            Modifier
                .padding(top = 25.dp, bottom = 5.dp)
                .fillMaxWidth(),
            if (Utils.isUnitCentigrade(LocalContext.current)) 3350 else 9200,
            if (Utils.isUnitCentigrade(LocalContext.current)) 3750 else 10000,
            if (Utils.isUnitCentigrade(LocalContext.current)) 100 else 200,
            dayData == null || sleepTemperatureData != null
        )
    }

}

// Draws the sleep temperature chart: it clamps the first and last readings, picks the axis
// range and step, then lays out the background, the curve with its gradient fill, and the
// Y-axis labels.
@Composable
private fun SleepTemperatureChartView(
    modifier: Modifier,
    startTime: Int,
    inbedTime: Int,
    temperatures: List<RingTemperatureData>,
    isCelsius: Boolean
) {

    // The fixed plot bounds for each unit; only the first and last readings are clamped to them,
    // and in-between readings are left unchanged.
    val minTemETemC = if (isCelsius) 3350 else 9200
    val maxTemETemC = if (isCelsius) 3750 else 10000
    // 保证数据不超出边界
    temperatures.first().temperature =
        temperatures.first().temperature.coerceIn(minTemETemC, maxTemETemC)
    temperatures.last().temperature =
        temperatures.last().temperature.coerceIn(minTemETemC, maxTemETemC)

    // The axis is fitted to the actual min and max, so an unclamped middle reading outside the
    // fixed bounds still widens the axis.
    val minTem = temperatures.minOf { it.temperature }
    val maxTem = temperatures.maxOf { it.temperature }
    var y_lowest_value:Int
    var y_maxTem_value:Int
    var split_value = 100

    if (isCelsius) {
        // Celsius: floor the minimum and ceil the maximum to 0.50 °C. Example: min 3612, max 3688
        // give 3600 and 3700; their 100 difference is at most 200, so the top becomes 3800 with a
        // 50 step, giving 5 lines. A spread over 2 °C falls back to the fixed 3350..3750 with a
        // step of 100, also 5 lines.
        y_lowest_value = minTem / 50 * 50
        y_maxTem_value = (maxTem + 49) / 50 * 50
        if (y_maxTem_value - y_lowest_value <= 200) {
            y_maxTem_value = y_lowest_value + 200
            split_value = 50
        } else {
            y_lowest_value = 3350 // 33.50
            y_maxTem_value = 3750 // 37.50
        }
    } else {
        // Fahrenheit: round to whole degrees. Example: min 9740, max 9860 give 9700..9900; the 200
        // difference is at most 400, so the range becomes 9700..10100 with a step of 100, giving 5
        // lines. A wider spread uses 9200..10000 with a step of 200.
        y_lowest_value = minTem / 100 * 100
        y_maxTem_value = (maxTem + 99) / 100 * 100
        if (y_maxTem_value - y_lowest_value <= 400) {
            y_maxTem_value = y_lowest_value + 400
        } else {
            y_lowest_value = 9200 // 92.00
            y_maxTem_value = 10000 // 100.00
            split_value = 200
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Height is 31dp per grid line, the line count being range / step + 1, so the box grows
        // with the number of labels that SleepTemperatureChartYValue draws beside it.
        Box(
            modifier = Modifier
                .padding(end = 7.dp)
                .weight(1f)
                .height((((y_maxTem_value - y_lowest_value)/split_value + 1) * 31).dp),
            contentAlignment = Alignment.Center,
        ) {
            SleepTemperatureChartBackground(Modifier.fillMaxSize(), y_lowest_value, y_maxTem_value, split_value)

            val lineColor = colorResource(com.base.libs.R.color.main)
            val fillColor = colorResource(com.base.libs.R.color.main_transparent_40)
            // The 15dp vertical padding matches the padding around each background divider, so the
            // top and bottom of the canvas fall close to the first and last grid lines.
            Canvas(
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .fillMaxSize()
            ) {
                val path = Path()
                val gradientPath = Path()

                // The fill path starts at the bottom-left corner, so the gradient area reaches
                // from the left edge even when the first reading is later than startTime.
                gradientPath.moveTo(0f, size.height)

                temperatures.forEachIndexed { index, data ->
                    val startRatioX = (data.recordTime - startTime) * 1.0f / inbedTime
                    val startX = size.width * startRatioX
                    // Y is inverted because canvas y grows downward: a reading equal to the axis
                    // top maps to 0, and one equal to the axis bottom maps to the full height.
                    val startRatioY = (y_maxTem_value - data.temperature) * 1.0f / (y_maxTem_value - y_lowest_value)
                    val startY = size.height * startRatioY
                    if (index == 0) {
                        path.moveTo(startX, startY)
                    } else {
                        path.lineTo(startX, startY)
                    }
                    gradientPath.lineTo(startX, startY)
                }

                // Closes the fill down to the bottom-right corner and back to the start, so the
                // area under the curve is shaded across the full width.
                gradientPath.lineTo(size.width, size.height)
                gradientPath.close()

                drawPath(
                    color = lineColor,
                    path = path,
                    style = Stroke(
                        width = 2.dp.toPx(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )

                // The vertical gradient goes from the fill colour at the top of the path's bounds
                // to transparent at the bottom.
                drawPath(
                    path = gradientPath,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            fillColor,
                            Color.Transparent
                        )
                    )
                )
            }
        }
        // Labels use the same min, max and step as the background, so each label lines up with one
        // grid line.
        SleepTemperatureChartYValue(Modifier, y_lowest_value, y_maxTem_value, split_value)
    }
}

// Single-night temperature chart: background grid, a circle marking the reading, and the y-axis labels.
@Composable
private fun SleepTemperatureSingleChartView(
    modifier: Modifier,
    startTime: Int,
    inbedTime: Int,
    data: RingTemperatureData,
    isCelsius: Boolean
) {
    // The reading is clamped to the fixed unit bounds before choosing the axis, so the point
    // always lies within the plotted range.
    val maxTemp = (if (isCelsius) 3750 else 10000) // 摄氏度时 37.5度
    val minTemp = (if (isCelsius) 3350 else 9200) // 摄氏度时 33.5
    val tem = data.temperature.coerceIn(minTemp, maxTemp)
    // Axis range is centred on the reading rounded down to a whole degree
    val rounded = tem / 100 * 100
    var yEnd = rounded + 100
    var yStart = rounded - 100
    val step = if (isCelsius) 50 else 100

    if (!isCelsius) {
        yEnd = rounded + 200
        yStart = rounded - 200
    }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Box(
            modifier = Modifier
                .padding(0.dp, 0.dp, 7.dp, 0.dp)
                .weight(1f)
                .height(((yEnd - yStart) / step + 1) * 31.dp),
            contentAlignment = Alignment.Center
        ) {
            SleepTemperatureChartBackground(modifier = Modifier.fillMaxSize(), minTem = yStart, maxTem = yEnd, step = step)
            val lineColor = colorResource(id = com.base.libs.R.color.main)
            Canvas(modifier = Modifier
                .padding(0.dp, 15.dp)
                .fillMaxSize()) {
                val visualWidth = this.size.width

                // 计算点的坐标
                val offsetX = (data.recordTime - startTime) * 1.0f / inbedTime * visualWidth
                // Vertical position uses the clamped value, so the point stays between the axis
                // ends.
                val offsetY = (yEnd - tem) * 1f / (yEnd - yStart) * this.size.height

                val rectPaint = Paint().also {
                    it.color = lineColor
                    it.isAntiAlias = true
                    it.style = PaintingStyle.Stroke
                    it.strokeWidth = 2.dp.toPx()
                }
                val radius = 4.dp.toPx()
                val left = offsetX - radius
                val right = offsetX + radius
                // Drawing a 0° to 360° arc without the centre, using a stroke paint, outlines a
                // circle of radius 4dp around the point.
                this.drawContext.canvas.drawArc(left, offsetY - radius, right, radius + offsetY, 0f, 360f, false, rectPaint)
            }
        }
        SleepTemperatureChartYValue(minTem = yStart, maxTem = yEnd, step = step)
    }
}

/**
 * Grid and labels without data, with an optional "no record" message centred over the grid. The
 * box has no fixed height, so the background column sets the chart height.
 */
@Composable
private fun SleepTemperatureChartEmptyView(
    modifier: Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50,
    showTip: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(end = 7.dp)
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            SleepTemperatureChartBackground(
                modifier = Modifier.fillMaxWidth(), minTem = minTem, maxTem = maxTem, step = step
            )
            if (showTip) {
                Text(
                    text = stringResource(id = R.string.sleepcontent_temperature_norecord),
                    color = MyColorTheme.subButtonText,
                    fontSize = 15.sp
                )
            }
        }
        SleepTemperatureChartYValue(minTem = minTem, maxTem = maxTem, step = step)
    }
}

@Composable
private fun SleepTemperatureChartBackground(
    modifier: Modifier = Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50,
) {
    // Each divider has 15dp padding above and below, giving each grid line about 30.5dp of height;
    // this matches the 30.5dp label rows in SleepTemperatureChartYValue.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One grid line per temperature step, both ends included
        val lineCount = (maxTem - minTem) / step + 1
        for (index in 0 until lineCount) {
            Divider(
                modifier = Modifier.padding(vertical = 15.dp),
                thickness = 0.5.dp,
                color = MyColorTheme.dividerColor
            )
        }
    }
}

// Temperature scale labels for the sleep chart, from maxTem down in steps of `step`
// (values are in hundredths of a degree).
@Composable
private fun SleepTemperatureChartYValue(
    modifier: Modifier = Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50
) {
    // Draws one label per grid line, from maxTem at the top down to minTem.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ((maxTem - minTem) / step + 1).let {
            (0..<it).forEach { index ->
                Box(
                    modifier = Modifier.height(30.5.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Converts hundredths to degrees and formats with one decimal. Example: maxTem
                    // 3700, step 50, index 1 gives 3650 / 100.0 = 36.5, shown as "36.5" with the
                    // unit suffix from Utils. Values with two decimals, such as 36.25, are rounded
                    // to one decimal by DecimalFormat.
                    Text(
                        text = "${((maxTem - index * step) / 100.0).let { DecimalFormat("0.0").format(it) + Utils.getTempUnit(LocalContext.current) }}",
                        color = MyColorTheme.subButtonText,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

// Stores the selected range in the SleepStatusTips state holder.
private fun setSleepStatusTipsRange(state: MutableState<IntRange>, range: IntRange) {
    // Assigning to the state value makes any composable that reads it recompose.
    state.value = range
}
