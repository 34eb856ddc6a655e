/*
 * Draws a card with a scrollable finger-temperature curve covering 60 days, with a date-range
 * label and a column of temperature labels on the right. Raw ring records are first converted to
 * the unit the user displays. getFingerTempAxis then picks the axis bounds and step.
 * getFingerTempInfo collapses the records to one entry per day, clamps them to that axis and fills
 * the days between records with interpolated entries. Each LazyRow column looks up its own day in
 * that list and draws its share of the line, plus any dot and markers. Temperatures are kept as
 * whole hundredths of a degree throughout. The guide lines and the label column share one 30dp
 * vertical grid, so each label sits on its guide line.
 */
package com.bm.android.thermometer.module.bind.ring

import android.icu.util.Calendar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.Temperature
import cn.belvatix.be.unit.TemperatureUnit
import com.base.libs.R as libsR
import com.base.strings.femometer.R as femometerR
import com.basic.util.launchWithCatch
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.bmtools.helper.toTimestamp
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.R as widgetsR
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Number of day columns that fit across the chart. itemWidth divides the measured width by it, and
 * startTime uses it to reach back 59 days.
 */
const val SCREEN_ITEM_SIZE = 7f
/**
 * Values are hundredths of a degree, so this range is 92.00–100.00 °F. Only readings inside the
 * matching range are used to fit the axis, and the range is also the default axis.
 */
const val SLEEP_TEMPERATURE_MIN_F = 9200
const val SLEEP_TEMPERATURE_MAX_F = 10000
/**
 * Celsius counterpart, 33.50–37.50 °C. With a step of 100 this gives the default five labels 37.5
 * down to 33.5.
 */
const val SLEEP_TEMPERATURE_MIN_C = 3350
const val SLEEP_TEMPERATURE_MAX_C = 3750

/**
 * fingerTemps may mix units and is expected to be ordered and grouped by day. ovulationTime holds
 * day values that are compared with the same kind of value as the records' datetime. A null
 * clickMore makes the header taps do nothing.
 */
@Composable
fun FingerTempCurveView(
    fingerTemps: List<RingTemperatureModel>?,
    ovulationTime: List<Int>?,
    clickMore: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 15.dp, end = 10.dp, top = 15.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = femometerR.string.finger_temp_curve_title),
                color = MyColorTheme.textMain,
                fontSize = 17f.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Both the text and the arrow icon trigger clickMore, so either one gives the same
            // action.
            Text(
                modifier = Modifier.nonInteractClick {
                    clickMore?.invoke()
                },
                text = stringResource(id = femometerR.string.ring_learnmore),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(id = widgetsR.drawable.icon_right_gray),
                contentDescription = null,
                modifier = Modifier.nonInteractClick {
                    clickMore?.invoke()
                }
            )
        }
        val context = LocalContext.current
        // Goes back 7 + 52 = 59 days, so the window from this day through today is 60 days long,
        // matching items(60). It is remembered, so it is not recomputed on recomposition.
        val startTime = remember {
            mutableStateOf(
                Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1 * SCREEN_ITEM_SIZE.toInt() - 52) }.timeInMillis
            )
        }
        val endTime = remember {
            mutableStateOf(Calendar.getInstance().timeInMillis)
        }
        // The year is shown only when the start day lies in an earlier year than today, for
        // example when the view is opened in January. The end label always carries the year.
        val startDate = remember {
            mutableStateOf(
                if (TimeUtil.isTheSameYear(startTime.value.toTimestamp(), endTime.value.toTimestamp())) {
                    TimeUtil.showMonthDayComplexFormat(context, Date(startTime.value))
                } else {
                    TimeUtil.showMonthDayYearComplexFormat(context, Date(startTime.value))
                }
            )
        }
        val endDate by remember {
            derivedStateOf {
                TimeUtil.showMonthDayYearComplexFormat(context, Date(endTime.value))
            }
        }
        Text(
            modifier = Modifier.padding(start = 15.dp, top = 5.dp),
            text = "${startDate.value} - $endDate",
            color = MyColorTheme.textSub,
            fontSize = 14.sp
        )

        Row(
            modifier = Modifier
                .padding(start = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Read once when this enters composition; a unit change made while it stays on screen
            // is not picked up.
            val isCelsius by remember {
                mutableStateOf(Utils.isUnitCentigrade(context))
            }

            // The condition (unit != FAHRENHEIT) != isCelsius is true exactly when a Celsius
            // record is shown in Fahrenheit or a Fahrenheit record in Celsius. Only those records
            // are scaled from hundredths, converted and rounded back.
            val minAndMax by remember(fingerTemps, isCelsius) {
                mutableStateOf(
                    getFingerTempAxis(fingerTemps?.map {
                        if (it.unit != TemperatureUnit.FAHRENHEIT.value != isCelsius) {
                            if (isCelsius) {
                                (Utils.convertFahrToCelsius(it.temperature / 100.0) * 100).roundToInt()
                            } else {
                                (Utils.convertCelsiusToFahr(it.temperature / 100.0) * 100).roundToInt()
                            }
                        } else {
                            it.temperature
                        }
                    }, isCelsius)
                )
            }

            // Keyed on minAndMax as well, because every record temperature is clamped to that
            // axis.
            val fingerTempInfo by remember(fingerTemps, isCelsius, minAndMax) {
                mutableStateOf(
                    getFingerTempInfo(fingerTemps, isCelsius, minAndMax[0], minAndMax[1]) ?: emptyList()
                )
            }

            // getFingerTempAxis always returns [min, max, step] in this order.
            val minTem = minAndMax[0]
            val maxTem = minAndMax[1]
            val tempStep = minAndMax[2]
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {

                // itemWidth stays 0 until the first size change, and the items(60) block below
                // emits nothing until then.
                var widgetWidth by remember { mutableStateOf(0) }
                // item width in dp, SCREEN_ITEM_SIZE items per screen
                var itemWidth by remember { mutableStateOf(0f) }
                // -1 means no day is selected; otherwise it holds the calendarIndex of the tapped
                // column.
                var selectIndex by remember { mutableStateOf(-1) }

                val coroutineScope = rememberCoroutineScope()
                val listState = rememberLazyListState()

                val density = LocalDensity.current
                val colorDivider = MyColorTheme.dividerColor
                val themeRedColor = ThemeRed
                val themeRedLightColor = ThemeRed.copy(alpha = 0.4f)
                val abnormalIconBitmap = ImageBitmap.imageResource(id = libsR.drawable.icon_reminder_red)

                // Runs again every time fingerTempInfo changes, so new data moves the view back to
                // the newest day.
                LaunchedEffect(fingerTempInfo) {
                    coroutineScope.launchWithCatch {
                        // show the most recent days
                        listState.scrollToItem(59)
                    }
                }

                val startDatetime by remember(fingerTempInfo) {
                    // The day of startTime, so the 60 days run from the label's first day to
                    // today. Without data no day matches and only the empty message is visible.
                    mutableStateOf(TimeUtil.getDateTime(startTime.value.toTimestamp()))
                }
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawWithCache {
                            onDrawBehind {
                                // guide lines level with the axis labels
                                repeat(5) {
                                    // Lines at 30, 60, 90, 120 and 150dp. The label column has a
                                    // 15dp top padding and 30dp boxes with centered text, so the
                                    // label centers fall on these same heights.
                                    val y = (30 + it * 30).dp.toPx()
                                    drawLine(colorDivider, Offset(0f, y), Offset(size.width, y), 0.5.dp.toPx())
                                }
                            }
                        }
                        .onSizeChanged {
                            widgetWidth = it.width
                            // Converts pixels to dp per column. For example, 1050px at density 3
                            // gives 1050 / 7 / 3 = 50dp.
                            itemWidth = widgetWidth / SCREEN_ITEM_SIZE / density.density
                        },
                    state = listState,
                    reverseLayout = false
                ) {
                    if (itemWidth > 0f) {
                        // Covers the 60 days of the label. Index 59 is today and is the target of
                        // scrollToItem.
                        items(60) { calendarIndex ->

                            val curDate = remember(startDatetime, calendarIndex) {
                                TimeUtil.getDateTimeByDateTime(startDatetime, calendarIndex)
                            }
                            // The first match is used. For input grouped by day, getFingerTempInfo
                            // yields at most one entry per day.
                            val itemValue = fingerTempInfo.firstOrNull { it.datetime == curDate }
                            // A null ovulation list is treated as having no ovulation days.
                            val isOvulation = ovulationTime?.contains(curDate) == true

                            Box(
                                modifier = Modifier
                                    .width(itemWidth.dp)
                                    .fillParentMaxHeight()
                                    .drawWithContent {
                                        // Days before the first record, after the last one, or
                                        // outside the data draw nothing.
                                        if (itemValue == null) return@drawWithContent

                                        // maxTem lies on the first guide line, minTem on the last one
                                        fun valueToY(value: Int): Float =
                                            30.dp.toPx() + (maxTem - value.coerceIn(minTem, maxTem)) * 1.0f / (maxTem - minTem) * 120.dp.toPx()

                                        // valueToY pins values to the axis and maps maxTem to 30dp
                                        // and minTem to 150dp. For example, on a 3600–3800 axis,
                                        // 3700 gives 30 + 100/200 × 120 = 90dp, the middle guide
                                        // line.
                                        val centerX = size.width / 2f
                                        val strokeWidth = 1.5.dp.toPx()

                                        // temp is at least minTem only for days with a real
                                        // record; interpolated days carry -1 and take the else
                                        // branch.
                                        if (itemValue.temp >= 0) {
                                            val point = Offset(centerX, valueToY(itemValue.temp))
                                            // Each side draws half a segment to the column edge. A
                                            // -1 means there is no neighbouring day on that side,
                                            // as for the first or last record.
                                            if (itemValue.leftTemp >= 0) {
                                                drawLine(themeRedColor, Offset(0f, valueToY(itemValue.leftTemp)), point, strokeWidth)
                                            }
                                            if (itemValue.rightTemp >= 0) {
                                                drawLine(themeRedColor, point, Offset(size.width, valueToY(itemValue.rightTemp)), strokeWidth)
                                            }
                                            // The highlight line appears only on record days,
                                            // although a tap on any column changes selectIndex.
                                            if (calendarIndex == selectIndex) {
                                                drawLine(themeRedLightColor, Offset(centerX, 0f), Offset(centerX, size.height), strokeWidth)
                                            }
                                            // Drawn before the smaller red dot, so an ovulation
                                            // day shows as a purple ring around it.
                                            if (isOvulation) {
                                                drawCircle(
                                                    color = Color(0xFFA851DC),
                                                    radius = 5.dp.toPx(),
                                                    center = point
                                                )
                                            }
                                            drawCircle(
                                                color = themeRedColor,
                                                radius = 3.dp.toPx(),
                                                center = point
                                            )
                                            // The icon is centered horizontally on the point and
                                            // sits 4dp above it. getFingerTempInfo also sets
                                            // abnormal for readings that were clamped to the axis.
                                            if (itemValue.abnormal) {
                                                drawImage(
                                                    image = abnormalIconBitmap,
                                                    topLeft = Offset(
                                                        point.x - abnormalIconBitmap.width / 2f,
                                                        point.y - abnormalIconBitmap.height - 4.dp.toPx()
                                                    )
                                                )
                                            }
                                        } else if (itemValue.leftTemp >= 0 && itemValue.rightTemp >= 0) {
                                            // An interpolated day is one straight line from edge
                                            // to edge. Its end heights equal the neighbouring
                                            // columns' edge heights, so the curve stays
                                            // continuous.
                                            drawLine(
                                                themeRedColor,
                                                Offset(0f, valueToY(itemValue.leftTemp)),
                                                Offset(size.width, valueToY(itemValue.rightTemp)),
                                                strokeWidth
                                            )
                                        }
                                    }
                                    .clickable {
                                        // Tapping the selected column again clears the selection.
                                        selectIndex = if (selectIndex == calendarIndex) {
                                            -1
                                        } else {
                                            calendarIndex
                                        }
                                    }
                            )
                        }
                    }
                }
                // Appears only when the input list is null or empty, and overlays the empty chart
                // area.
                if (fingerTempInfo.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(bottom = 40.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(id = femometerR.string.ring_tempcurve_null),
                            color = MyColorTheme.subButtonText,
                            fontSize = 14.sp,
                        )
                    }
                }
            }

            // Five 30dp boxes below a 15dp top padding keep each label level with a guide line.
            Column(
                modifier = Modifier
                    .width(48.dp)
                    .fillMaxHeight()
                    .padding(start = 7.dp, end = 0.dp, top = 15.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                repeat(5) {
                    Box(modifier = Modifier.height(30.dp), contentAlignment = Alignment.CenterStart) {
                        // Labels run from maxTem downward by tempStep. For example, max 3750 with
                        // step 100 gives 37.5, 36.5, 35.5, 34.5 and 33.5, followed by the unit
                        // text.
                        Text(
                            text = "${DecimalFormat("0.0").format((maxTem - it * tempStep) / 100.0)}${Utils.getTempUnit(LocalContext.current)}",
                            color = MyColorTheme.subButtonText,
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns [min, max, step]. Every branch keeps max − min equal to 4 × step, so the five labels
 * land exactly on the first and last guide lines and the three between them.
 */
private fun getFingerTempAxis(temps: List<Int>?, isCelsius: Boolean): MutableList<Int> {
    var minTem = if (isCelsius) SLEEP_TEMPERATURE_MIN_C else SLEEP_TEMPERATURE_MIN_F
    val minTempExcept = if (isCelsius) SLEEP_TEMPERATURE_MIN_C else SLEEP_TEMPERATURE_MIN_F
    var maxTem = if (isCelsius) SLEEP_TEMPERATURE_MAX_C else SLEEP_TEMPERATURE_MAX_F
    val maxTempExcept = if (isCelsius) SLEEP_TEMPERATURE_MAX_C else SLEEP_TEMPERATURE_MAX_F
    var step = if (isCelsius) 100 else 200
    val stepExcept = if (isCelsius) 100 else 200
    // Readings outside the sleep range neither widen nor narrow the axis. Fewer than two in-range
    // readings leave the default axis.
    val sleepTemps = temps?.filter { it in minTempExcept..maxTempExcept }
    if(!sleepTemps.isNullOrEmpty() && sleepTemps.size > 1) {
        val minValue = sleepTemps.minOrNull() ?: 0
        val maxValue = sleepTemps.maxOrNull() ?: 0
        if (isCelsius) {
            // Rounds outward to multiples of 50. For example, 3612 and 3671 give 3600 and 3700;
            // the spread of 100 fits, so the axis becomes 3600–3800 with step 50.
            val minValueRound = (minValue/50)*50
            val maxValueRound = ((maxValue+49)/50)*50
            if(maxValueRound - minValueRound <= 200) {
                minTem = minValueRound
                maxTem = minValueRound + 200
                step = 50
            } else {
                step = 100
            }
        } else {
            // Rounds outward to whole degrees. For example, 9750 and 9830 give 9700 and 9900, so
            // the axis becomes 9700–10100 with step 100.
            minTem = (minValue/100)*100
            maxTem = ((maxValue+99)/100)*100
            // A spread above 4 °F falls back to the full default range, with the step still at its
            // initial 200.
            if(maxTem - minTem > 400) {
                minTem = SLEEP_TEMPERATURE_MIN_F
                maxTem = SLEEP_TEMPERATURE_MAX_F
            } else {
                maxTem = minTem + 400
                step = 100
            }
        }
    } else {
        // With at most one usable reading the default axis for the unit is used.
        minTem = minTempExcept
        maxTem = maxTempExcept
        step = stepExcept
    }
    return mutableListOf(minTem, maxTem, step)
}

/**
 * Returns null for null or empty input. Otherwise it returns one entry per day from the first to
 * the last record, and expects records in ascending day order.
 */
private fun getFingerTempInfo(list: List<RingTemperatureModel>?, isCelsius: Boolean, minTem: Int, maxTem: Int): List<FingerTempInfo>? {
    if (list.isNullOrEmpty()) return null
    val lastList = list.toMutableList()
    var tempData: RingTemperatureModel? = null
    // keep only the latest record of each day
    for (i in lastList.size - 1 downTo 0) {
        val item = lastList[i]
        if (tempData != null && item.datetime == tempData.datetime) {
            lastList.removeAt(i)
        } else {
            tempData = item
        }
    }
    val tempList = lastList.map {
        val fingerTemp =
            if (it.unit != TemperatureUnit.FAHRENHEIT.value != isCelsius) {
                if (isCelsius) {
                    (Utils.convertFahrToCelsius(it.temperature / 100.0) * 100).roundToInt()
                } else {
                    (Utils.convertCelsiusToFahr(it.temperature / 100.0) * 100).roundToInt()
                }
            } else {
                it.temperature
            }
        // temp is clamped to the axis so the dot stays inside the chart, while actual keeps the
        // unclamped value.
        FingerTempInfo(
            leftTemp = -1,
            temp = fingerTemp.coerceIn(minTem, maxTem),
            rightTemp = -1,
            datetime = it.datetime,
            actual = fingerTemp,
            abnormal = it.flag == Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value)
            .apply {
                // A clamped reading is flagged as abnormal too, so a point pinned to the chart
                // edge gets the warning icon.
                abnormal = abnormal || temp != actual
            }
    }

    val fingerTempInfos = mutableListOf<FingerTempInfo>()

    // A single record has no neighbours; both sides stay -1 and only its dot is drawn.
    if(tempList.size == 1) {
        fingerTempInfos.addAll(tempList)
    } else {
        // The entry for tempList[0] is seeded here, and the loop then fills in its rightTemp.
        fingerTempInfos.add(tempList[0])
        tempList.forEachIndexed { index, it ->
            if (index < tempList.size - 1) {
                val nextItem = tempList[index + 1]
                // The last entry is always the one for it, from the seed or the previous
                // iteration, so lastItem.temp equals it.temp.
                val lastItem = fingerTempInfos.last()
                val days = TimeUtil.getDaysBetweenDateTime(it.datetime, nextItem.datetime)
                // Change per day between the two records. For example, 3600 on day D and 3660 on
                // D+3 give days = 3 and value = 20.
                val value = (nextItem.temp - it.temp) * 1.0 / days
                fingerTempInfos.removeLast()
                // The right half ends halfway to the next day; in that example, 3600 + 10 = 3610.
                lastItem.rightTemp = (lastItem.temp + value * 0.5).roundToInt()
                fingerTempInfos.add(lastItem)
                // interpolated days between two records
                for (i in 0 until days - 1) {
                    fingerTempInfos.add(
                        FingerTempInfo(
                            leftTemp = it.temp + ((i + 0.5) * value).roundToInt(),
                            temp = -1,
                            rightTemp = it.temp + ((i + 1.5) * value).roundToInt(),
                            datetime = TimeUtil.getDateTimeByDateTime(it.datetime, i + 1),
                            actual = -1
                        )
                    )
                }
                fingerTempInfos.add(
                    FingerTempInfo(
                        leftTemp = it.temp + ((days - 0.5) * value).roundToInt(),
                        temp = nextItem.temp,
                        rightTemp = -1,
                        datetime = nextItem.datetime,
                        actual = nextItem.actual,
                        abnormal = nextItem.abnormal
                    )
                )
            }
        }
    }
    return fingerTempInfos
}
