/*
 * Draws a sleep chart card for the consecutive days of a period. The card has a header with the
 * selected day's in-bed and asleep durations and its date, then a horizontally scrolling row with
 * one stacked bar per day next to a y-axis scale, then a colour legend. PeriodMainSleep owns the
 * header text, and PeriodMainSleepCurve owns the selected index and a pending index. Each
 * PeriodMainSleepItem loads its own day through PeriodSleepViewModel and reports two things upward
 * through onItemClick callbacks: taps, and data arriving for the pending selected day. The header
 * is filled from those reports. Bar heights, grid lines and axis labels all use the same
 * maxDuration and the same 60dp steps, and getSleepTimeStr formats the second counts for both the
 * header and the axis.
 */
package com.bm.android.thermometer.analysis.sleep

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.ring.RingMainSleepTime
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.base.strings.femometer.R
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.provider.ISleepCurveProvider
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import java.util.Date
import java.util.Locale
import kotlin.math.min

//经期期间连续天睡眠主要数据以及曲线图表
@PreviewDayNight
@Composable
private fun PreSleepCurve() {
    // Design-time preview with a seven-day period, item 3 selected and no view model, so each item
    // uses the sample data built in PeriodMainSleepItem and the preview maxDuration.
    ImmersePage(true) {
        PeriodMainSleep(
            periodInfo = ISleepCurveProvider.SleepCurvePeriodInfo(
                Date().seconds.toInt(),
                7
            ), 3, null
        ) {

        }
    }
}

/**
 * Card around the curve. The header values start as "--" and are written only from the curve's
 * item callback, so they always show the day that reported last. The caller's onItemClick is
 * invoked after the header has been updated.
 */
@Composable
fun PeriodMainSleep(
    periodInfo: ISleepCurveProvider.SleepCurvePeriodInfo,
    defaultSelectItem: Int,
    viewModel: PeriodSleepViewModel?,
    onItemClick: (ISleepCurveProvider.SleepDaySelectInfo) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg, shape = RoundedCornerShape(15.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not keyed on periodInfo, so these keep the previous period's durations until a day of
        // the new period reports.
        var inbedTime by remember { mutableStateOf("--") }
        var sleepTime by remember { mutableStateOf("--") }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two header tiles share the row width equally through weight 1f, with a 13dp gap
            // between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(MyColorTheme.milkWhiteBg, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 7.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.inbed_time),
                    color = MyColorTheme.subButtonText,
                    fontSize = 12.sp
                )
                HeightSpace(height = 4.dp)
                Text(
                    text = inbedTime,
                    color = MyColorTheme.textMain, fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
            WidthSpace(width = 13.dp)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(MyColorTheme.milkWhiteBg, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 7.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.ring_sleepcycle_asleep),
                    color = MyColorTheme.subButtonText,
                    fontSize = 12.sp
                )
                HeightSpace(height = 4.dp)
                Text(
                    text = sleepTime,
                    color = MyColorTheme.textMain, fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }
        HeightSpace(height = 8.dp)
        // Formats a weekday, an abbreviated month name, a zero-padded day and a four-digit year in
        // the default locale captured at first composition.
        val dateStr = "E, MMM dd, yyyy"
        val sdf = remember {
            SimpleDateFormat(dateStr, Locale.getDefault())
        }
        // Keyed on periodInfo, unlike the durations above, so the date line goes blank when the
        // period changes and stays blank until an item reports.
        var selectDayTimeStr by remember(periodInfo) { mutableStateOf("") }
        Text(
            text = selectDayTimeStr,
            color = MyColorTheme.textMain,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        HeightSpace(height = 10.dp)
        // Restarting the curve's composition for each periodInfo discards its remembered
        // selection, its pending index and its list state, so a new period starts from
        // defaultSelectItem.
        key(periodInfo) {
            PeriodMainSleepCurve(periodInfo, defaultSelectItem, viewModel = viewModel) { index, sleepData ->
                var inbedTimeDuration = 0
                var sleepDuration = 0
                val timestamp: Int
                // Only a successful load supplies durations. Any other load state leaves both at
                // 0, which shows as "--" below.
                if (sleepData is DataLoad.DataLoadSuccess) {
                    val ringSleepData = sleepData.value
                    inbedTimeDuration = ringSleepData?.mainSleepTime?.bedTimeDuration ?: 0
                    sleepDuration = ringSleepData?.mainSleepTime?.sleepTimeDuration ?: 0
                    // If the record has no timestamp, the day is taken as a flat 86400 seconds per
                    // index, e.g. index 2 gives start + 172800.
                    timestamp = ringSleepData?.timestamp
                        ?: (periodInfo.menstruationStartTime + index * 24 * 3600)
                } else {
                    // Without loaded data, whole calendar days are added in the default time zone,
                    // so the local time of day is kept across a daylight-saving change.
                    val calendar = Calendar.getInstance()
                    // The start is in seconds and is multiplied as a Long so the millisecond value
                    // cannot overflow Int.
                    calendar.timeInMillis = periodInfo.menstruationStartTime * 1000L
                    calendar.add(Calendar.DAY_OF_YEAR, +index)
                    timestamp = (calendar.timeInMillis / 1000).toInt()
                }
                // Durations are in seconds, e.g. 27000 is shown as "7h 30min".
                inbedTime = if (inbedTimeDuration > 0) getSleepTimeStr(inbedTimeDuration) else "--"
                sleepTime = if (sleepDuration > 0) getSleepTimeStr(sleepDuration) else "--"
                selectDayTimeStr = sdf.format(Date(timestamp * 1000L))
                // Forwards the same index and load state the item reported.
                onItemClick(ISleepCurveProvider.SleepDaySelectInfo(periodInfo, index, sleepData))
            }
        }
        HeightSpace(height = 10.dp)
        // Legend for the three bar colours.
        DeepLightDesc()
    }
}

/**
 * One bar per period day, plus the y-axis scale on the right. selectIndex highlights a day.
 * pendingDisplayItemIndex names the day whose next load result should still be pushed to
 * onItemClick, so selecting a day that is still loading fills the header once its data arrives.
 * emptyData replaces the default no-data message.
 */
@Composable
fun PeriodMainSleepCurve(
    periodInfo: ISleepCurveProvider.SleepCurvePeriodInfo,
    defaultSelectItem: Int,
    viewModel: PeriodSleepViewModel?,
    emptyData: String? = null,
    onItemClick: (Int, DataLoad<RingSleepTimeData>) -> Unit
) {
    // -1 matches no item. It is not keyed, but the LaunchedEffect below resets it from selectIndex
    // for each periodInfo.
    var pendingDisplayItemIndex by remember { mutableStateOf(-1) }
    // Uses defaultSelectItem when it is non-negative and the period has days, otherwise the last
    // day. For example, -1 with 7 days selects index 6, and a period of 0 days gives -1, so
    // nothing is selected.
    var selectIndex by remember(periodInfo) {
        mutableStateOf(if (defaultSelectItem >= 0 && periodInfo.periodDuration > 0) {
            defaultSelectItem
        } else {
            periodInfo.periodDuration - 1
        })
    }
    // Limits the scroll after the first measurement to once per period rather than once per size
    // change.
    var hasSetPosition by remember(periodInfo) { mutableStateOf(false) }
    // Marks the initially selected day as pending so its first load result reaches the header
    // without a tap.
    LaunchedEffect(key1 = periodInfo) {
        pendingDisplayItemIndex = selectIndex
    }
    val periodDuration = periodInfo.periodDuration
    // Width of one day column in dp; it stays 0 until the row has been measured.
    var itemWidth by remember { mutableStateOf(0f) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    var widgetWidth by remember { mutableStateOf(0) }
    // number of items visible across the widget width
    val screenItemSize = 7f
    if (viewModel != null) {
        // Runs once per periodInfo. It passes the new start and length to the view model, then
        // scrolls the selected day to the start of the list, but only if the index lies within the
        // period.
        LaunchedEffect(key1 = periodInfo) {
            viewModel.resetPeriod(periodInfo.menstruationStartTime, periodInfo.periodDuration)
            scope.launchWithCatch {
                if (selectIndex in 0 until periodDuration) {
                    listState.scrollToItem(selectIndex)
                }
            }
        }
    }
    val density = LocalDensity.current
    // The number of seconds that fills a whole bar and labels the top axis line: 45 minutes in
    // preview, otherwise the view model's value, or 0 without a view model. A value of 0 hides
    // every main-sleep bar.
    val maxDuration: Int = if (isPreviewMode()) {
        45 * 60
    } else viewModel?.maxDuration?.value ?: 0
    // Without a view model this defaults to true, so the no-data message is never shown.
    val isPeriodHasSleepData = viewModel?.isPeriodHasSleepData?.value ?: true
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 8dp top padding lines the grid and the 180dp bar area up with CurveDesc's
        // guidelines, which start at 8dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp, end = 5.dp),
            contentAlignment = Alignment.Center,
        ) {
            val dividerColor = MyColorTheme.dividerColor
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        onDrawBehind {
                            // grid lines at the guideline heights used by CurveDesc
                            for (i in 0..3) {
                                // Draws lines at 0, 60, 120 and 180dp from the row's top. After
                                // the 8dp padding these meet CurveDesc's guidelines at 8, 68, 128
                                // and 188dp, and the last line is the bottom of the bar area.
                                val y = with(density) { (60 * i).dp.toPx() }
                                drawLine(dividerColor, Offset(0f, y), Offset(size.width, y))
                            }
                        }
                    }
                    .onSizeChanged { size ->
                        widgetWidth = size.width
                        itemWidth = if (screenItemSize != 0f) {
                            // Converts pixels to dp so that seven columns span the row, e.g.
                            // 1050px at density 3 gives 1050 / 7 / 3 = 50dp per day.
                            size.width / screenItemSize / density.density
                        } else {
                            0f
                        }
                        // The first measurement is the earliest moment item widths are known, so
                        // the initial scroll is repeated here once per period. hasSetPosition is
                        // set even when nothing is selected.
                        if (!hasSetPosition && periodDuration > 0) {
                            scope.launchWithCatch {
                                if (selectIndex >= 0) {
                                    listState.scrollToItem(selectIndex)
                                }
                                hasSetPosition = true
                            }
                        }
                    },
                state = listState
            ) {
                // No items are emitted until itemWidth is known, so columns never compose at zero
                // width and their data queries start only after the first measurement.
                if (itemWidth > 0f) {
                    // Items are keyed by the start timestamp of their day in seconds, so each day
                    // keeps its own remembered load state while scrolling, and another period
                    // produces new keys. The auto-click check reads pendingDisplayItemIndex at
                    // call time, not at composition time.
                    items(
                        periodDuration,
                        key = { index -> periodInfo.menstruationStartTime + index * 24 * 3600 }
                    ) { index ->
                        PeriodMainSleepItem(
                            itemWidth = itemWidth,
                            startTime = periodInfo.menstruationStartTime,
                            offset = index,
                            maxSecond = maxDuration,
                            viewModel = viewModel,
                            isSelect = selectIndex == index,
                            autoClickWhenDataStateChanged = { offset ->
                                pendingDisplayItemIndex == offset
                            },
                            onItemClick = { sleepState ->
                                selectIndex = index
                                // A tapped day stays pending, so its data fills the header once it
                                // loads.
                                pendingDisplayItemIndex = index
                                onItemClick(index, sleepState)
                            }
                        )
                    }
                }
            }
            // Shown centred over the chart area and lifted by 43dp of bottom padding.
            if (!isPeriodHasSleepData) { //无数据提示
                Text(
                    text = emptyData ?: stringResource(id = R.string.sleep_cycle_nodata),
                    modifier = Modifier.padding(bottom = 43.dp),
                    color = MyColorTheme.subButtonText,
                    fontSize = 14.sp
                )
            }
        }
        // The y-axis labels sit to the right of the scrolling row and do not scroll.
        CurveDesc(maxDuration)
    }

}

/**
 * Y-axis scale: four labels pinned to guidelines 60dp apart. Each label is centred on its line
 * because both its top and bottom link to that line. From top to bottom they read maxDuration, two
 * thirds of it, one third of it, and 0h, e.g. 2700 gives "45min", "30min", "15min" and "0h".
 * Integer division drops any remainder.
 */
@Composable
private fun CurveDesc(maxDuration: Int) {
    // The width follows the widest label, so a new maxDuration resizes the column, animated over
    // 500ms.
    ConstraintLayout(
        modifier = Modifier.animateContentSize(animationSpec = tween(500))
    ) {
        val (cursorHeight, barGoal, barAverage, barMax, date) = createRefs()
        val guideLineMax = createGuidelineFromTop(8.dp)
        val guideLineAverage = createGuidelineFromTop(68.dp)
        val guideLineGoal = createGuidelineFromTop(128.dp)
        val guideLineBottom = createGuidelineFromTop(188.dp)
        Text(
            modifier = Modifier.constrainAs(barMax) {
                top.linkTo(guideLineMax)
                bottom.linkTo(guideLineMax)
                start.linkTo(parent.start)
            },
            text = getSleepTimeStr(maxDuration),
            color = MyColorTheme.textMain,
            fontSize = 11.sp,
        )
        Text(
            modifier = Modifier.constrainAs(barAverage) {
                top.linkTo(guideLineAverage)
                bottom.linkTo(guideLineAverage)
                start.linkTo(parent.start)
            },
            text = getSleepTimeStr(maxDuration * 2 / 3),
            color = MyColorTheme.textMain,
            fontSize = 11.sp,
        )
        Text(
            modifier = Modifier.constrainAs(barGoal) {
                top.linkTo(guideLineGoal)
                bottom.linkTo(guideLineGoal)
                start.linkTo(parent.start)
            },
            text = getSleepTimeStr(maxDuration / 3),
            color = MyColorTheme.textMain,
            fontSize = 11.sp,
        )
        Text(
            text = "0h",
            modifier = Modifier.constrainAs(cursorHeight) {
                top.linkTo(guideLineBottom)
                bottom.linkTo(guideLineBottom)
                start.linkTo(parent.start)
            },
            color = MyColorTheme.textMain,
            fontSize = 11.sp,
        )
        Column(
            modifier = Modifier.constrainAs(date) {
                // The date and day-number captions sit below the baseline, across from the date
                // cells under each bar.
                top.linkTo(guideLineBottom, margin = 10.dp)
                start.linkTo(parent.start)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.date),
                color = MyColorTheme.textMain,
                fontSize = 8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            HeightSpace(height = 7.dp)
            Text(
                text = stringResource(id = R.string.curve_text_cd),
                color = MyColorTheme.textMain,
                fontSize = 8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * One day column: a 180dp bar area above a date cell. The item owns its load state, which is
 * queried from the view model for (startTime, offset). A tap reports the current state. A state
 * change is reported automatically only while this item is both the selected one and the pending
 * one.
 */
@Composable
private fun PeriodMainSleepItem(
    itemWidth: Float,
    startTime: Int,
    offset: Int,
    maxSecond: Int,
    viewModel: PeriodSleepViewModel?,
    isSelect: Boolean,
    autoClickWhenDataStateChanged: (Int) -> Boolean,
    onItemClick: (DataLoad<RingSleepTimeData>) -> Unit,
) {
    // The state object itself, not just its value, is passed to querySleepDataFromState and, on
    // dispose, to removeTrace.
    val sleepDataState = remember {
        mutableStateOf<DataLoad<RingSleepTimeData>>(DataLoad.toInit())
    }
    var sleepData by sleepDataState
    // Read by the long-lived collector below, which was started with the first isSelect; this lets
    // it see the current selection.
    val currentSelect by rememberUpdatedState(newValue = isSelect)
    val isPreview = isPreviewMode()
    // Preview sample, reassigned on every recomposition: 2500s in bed, split into 500 awake, 500
    // light and 1500 deep.
    if (isPreview) {
        val ringSleepData = RingSleepTimeData()
        val mainSleepTime = RingMainSleepTime()
        mainSleepTime.bedTimeDuration = 2500
        mainSleepTime.awakeDuration = 500
        mainSleepTime.deepSleepDuration = 1500
        mainSleepTime.lightSleepDuration = 500
        ringSleepData.mainSleepTime = mainSleepTime
        sleepData = DataLoad.success(ringSleepData)
    }
    // Records which day this slot shows. If the composition is reused for another startTime or
    // offset, the old result is reset to Init during composition.
    var key by remember {
        mutableStateOf(startTime to offset)
    }
    if (key.first != startTime || key.second != offset) {
        key = startTime to offset
        sleepData = DataLoad.toInit()
    }
    if (!isPreview) {
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the query and the collector start once per item composition and are
        // not restarted if key or offset change later.
        DisposableEffect(Unit) {
            scope.launchWithCatch {
                viewModel?.querySleepDataFromState(sleepDataState, key.first, key.second)
            }
            scope.launchWithCatch {
                // snapshotFlow emits the current value first and then each change. The pending
                // selected day therefore reports its Init state immediately and reports again once
                // it has loaded.
                snapshotFlow { sleepData }.collect { data ->
                    if (currentSelect && autoClickWhenDataStateChanged(offset)) {
                        onItemClick(data)
                    }
                }
            }
            // Unregisters this item's state when it leaves composition, e.g. when it scrolls out
            // or the period changes.
            onDispose {
                viewModel?.removeTrace(sleepDataState)
            }
        }
    }
    // A tap reports whatever state is current, even Init. The parent then marks this day pending,
    // so a later load also reaches the header.
    Column(
        modifier = Modifier
            .width(itemWidth.dp)
            .nonInteractClick { onItemClick(sleepData) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Bars take 34% of the column width and grow up from the bottom of a fixed 180dp area.
        Box(
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth(0.34f),
            contentAlignment = Alignment.BottomCenter
        ) {
            val ringSleepData: RingSleepTimeData? =
                (sleepData as? DataLoad.DataLoadSuccess)?.value
            // Main sleep is drawn only when the record flags it and it is non-null; otherwise the
            // nap fallback below is used.
            val mainSleepTime: RingMainSleepTime? = if (ringSleepData != null &&
                ringSleepData.mainSleepTimeFlag && ringSleepData.mainSleepTime != null
            ) {
                ringSleepData.mainSleepTime
            } else {
                null
            }
            if (mainSleepTime != null) {
                // A bedTimeDuration of 0 falls back to end time minus start time.
                val inbedTimeDuration =
                    if (mainSleepTime.bedTimeDuration != 0) {
                        mainSleepTime.bedTimeDuration
                    } else {
                        mainSleepTime.getEndTime() - mainSleepTime.getStartTime()
                    }
                // Nothing is drawn for a non-positive duration or when maxSecond is 0, which also
                // avoids dividing by zero.
                if (inbedTimeDuration > 0 && maxSecond > 0) {
                    val awakeDuration = mainSleepTime.awakeDuration
                    val deepSleepDuration = mainSleepTime.deepSleepDuration
                    val lightSleepDuration = mainSleepTime.lightSleepDuration
                    // Fraction of the 180dp area, capped at full height, e.g. preview 2500 / 2700
                    // ≈ 0.93, about 167dp.
                    val ratio = min(1f, inbedTimeDuration.toFloat() / maxSecond)
                    val awakeColor =
                        colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_awake)
                    val lightSleepColor =
                        colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_light)
                    val deepSleepColor =
                        colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_deep)
                    // Unselected bars are dimmed to 80%. RoundedCornerShape(50) is a percentage,
                    // which gives the bar pill-shaped ends.
                    Column(
                        modifier = Modifier
                            .alpha(if (isSelect) 1f else 0.8f)
                            .fillMaxWidth()
                            .fillMaxHeight(ratio)
                            .clip(RoundedCornerShape(50)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Stages stack from top to bottom as awake, light, deep, and their weights
                        // split the bar height in proportion, e.g. 500, 500 and 1500 give 20%, 20%
                        // and 60%. Zero stages are skipped because a weight must be positive.
                        if (awakeDuration > 0) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(awakeDuration.toFloat())
                                    .background(color = awakeColor)
                            )
                        }
                        if (lightSleepDuration > 0) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(lightSleepDuration.toFloat())
                                    .background(color = lightSleepColor)
                            )
                        }
                        if (deepSleepDuration > 0) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(deepSleepDuration.toFloat())
                                    .background(color = deepSleepColor)
                            )
                        }
                    }
                }
            } else {
                if (ringSleepData != null) {
                    //如果主睡眠未计算就用小睡时长绘制
                    val sleepDuration = ringSleepData.napDuration
                    if (sleepDuration > 0) {
                        val sleepColor =
                            colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_deep)
                        // The nap bar has no content or height of its own, so it always stays at
                        // the 5dp minimum whatever napDuration is, drawn in the deep-sleep colour.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 5.dp)
                                .background(color = sleepColor, shape = RoundedCornerShape(50))
                        )
                    }
                }
            }
        }
        HeightSpace(height = 5.dp)
        // The cell background depends on both dark mode and selection.
        val bgColor = if (isDarkMode())
            if (isSelect) Color(0xFF342B37) else Color(0xFF170C1A)
        else
            if (isSelect) Color(0xFF9EA6B0) else Color(0xFFF4F6F9)
        Column(
            modifier = Modifier
                .height(38.dp)
                .fillMaxWidth()
                .background(color = bgColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val dateStr = "M/d"
            // Remembered per item, so a locale change affects only items composed afterwards.
            val sdf = remember {
                SimpleDateFormat(dateStr, Locale.getDefault())
            }
            // "M/d" of startTime plus offset whole days of 86400 seconds, e.g. offset 3 adds
            // 259200.
            val time = remember(startTime, offset) {
                sdf.format(Date((startTime + offset * 24 * 3600) * 1000L))
            }
            Text(
                text = time,
                color = if (isSelect) Color.White else MyColorTheme.textMain,
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            HeightSpace(height = 7.dp)
            // The one-based day of the period, shown under the date.
            Text(
                text = (offset + 1).toString(),
                color = if (isSelect) Color.White else MyColorTheme.textMain,
                fontSize = 9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}


/**
 * Formats a count of seconds as hours and minutes, dropping leftover seconds. Minutes are checked
 * first, so 0 gives "0h", 59 gives "0h", 3600 gives "1h", 2700 gives "45min" and 5400 gives "1h
 * 30min".
 */
fun getSleepTimeStr(duration: Int): String {
    val hours = duration / 3600
    val minutes = (duration % 3600) / 60
    return if (minutes == 0) {
        "${hours}h"
    } else if (hours == 0) {
        "${minutes}min"
    } else {
        "${hours}h ${minutes}min"
    }
}

/**
 * Legend row with a pill swatch and a label for deep, light and awake, using the same colour
 * resources as the bars.
 */
@Composable
fun DeepLightDesc() {
    Row(
        modifier = Modifier.height(14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(15.5.dp, 6.dp)
                .background(
                    colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_deep),
                    shape = RoundedCornerShape(50)
                )
        )
        WidthSpace(width = 5.dp)
        Text(
            text = stringResource(id = R.string.sleep_cycle_deep),
            color = colorResource(id = com.base.libs.R.color.textSub),
            fontSize = 10.sp
        )
        WidthSpace(width = 15.dp)
        Box(
            modifier = Modifier
                .size(15.5.dp, 6.dp)
                .background(
                    colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_light),
                    shape = RoundedCornerShape(50)
                )
        )
        WidthSpace(width = 5.dp)
        Text(
            text = stringResource(id = R.string.sleep_cycle_light),
            color = colorResource(id = com.base.libs.R.color.textSub),
            fontSize = 10.sp
        )
        WidthSpace(width = 15.dp)
        Box(
            modifier = Modifier
                .size(15.5.dp, 6.dp)
                .background(
                    colorResource(id = com.bm.android.thermometer.analyzechart.R.color.curve_sleep_awake),
                    shape = RoundedCornerShape(50)
                )
        )
        WidthSpace(width = 5.dp)
        Text(
            text = stringResource(id = R.string.sleep_cycle_awake),
            color = colorResource(id = com.base.libs.R.color.textSub),
            fontSize = 10.sp
        )
    }
}
