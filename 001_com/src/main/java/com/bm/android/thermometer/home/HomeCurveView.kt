/*
 * Draws the home-screen temperature card, which shows the last 30 days of finger-ring readings,
 * basal (BBT) readings, or both on a two-page pager. HomeCurveView counts each user's records and
 * decides which pages exist and which comes first. HomeRingCurveView and HomeBBTCurveView each
 * turn their records into chart entries in one display unit. They also collect the x indices of
 * ovulation days and the lowest and highest in-band temperature. HomeChartViewImpl uses those to
 * pick a y range and draws the grid, date labels, curve or single dot, warning icons and ovulation
 * markers, with drawOvulation drawing each marker.
 */
package com.bm.android.thermometer.home

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.unit.TemperatureUnit
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp
import com.bm.android.thermometer.bmtools.helper.toLongTimestamp
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.orhanobut.logger.Logger
import java.util.Date
import kotlin.math.roundToInt

@Composable
fun HomeCurveView(bbtVersion: Int) {
    // The user id keys both record counts and the ring queries, while the BBT "max datetime"
    // lookup below is keyed by the family id instead. All of these calls sit directly in the
    // composable body, so they run again on every recomposition of this function.
    val userId = ProviderHelper.getUserStorage().informationUserId
    val bbtWeekCount = TemperatureManager.getInstance().getTemperatureCount(userId)
    val ringDao = DatabaseDaoProviderHelper.getRingTempDao()
    val ringWeekCount =
        ringDao.getRecordCountByUserId(userId)
    // With no records of either kind the function returns before composing anything, not even the
    // top spacer, so the card disappears entirely.
    if (bbtWeekCount + ringWeekCount == 0) return
    val startOfUseBbt =
        TemperatureManager.getInstance().getMaxTemperatureDateTime(
            ProviderHelper
                .getUserStorage().informationFamilyId,
        )
    val latestRingTemp =
        ringDao.selectLastRecord(userId)
    // The ring page goes first when the newest ring record is at least as recent as the latest BBT
    // datetime. With no ring record the left side is 0, so the ring page comes first only if
    // startOfUseBbt is 0 or less.
    val ringFirst: Boolean = (latestRingTemp?.datetime ?: 0) >= startOfUseBbt
    // One page when either source has no records, otherwise two. With a single page, page 0 still
    // shows whichever view ringFirst selects, not the source that has data.
    val pageCount = if (bbtWeekCount == 0 || ringWeekCount == 0) 1 else 2
    // The page count is read through a lambda, so the pager picks up a changed pageCount on
    // recomposition without recreating its state.
    val pagerState =
        rememberPagerState {
            pageCount
        }
    HeightSpace(15.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(10.dp))
            .padding(
                top = 19.dp,
                bottom = 16.dp,
            )
            .padding(horizontal = 15.dp)
            .nonInteractClick {
                // This is the same page-to-source test used by the exposure effect and the pager
                // content: the ring chart is page 0 when ringFirst and page 1 otherwise. All three
                // copies must stay in step or the click would open the wrong chart.
                if (pagerState.currentPage == 0 && ringFirst || (pagerState.currentPage == 1 && !ringFirst)) {
                    traceEvent("ClickTempCurveChart", "type" to "FingerTempCurve")
                    // The ring chart screen is opened by route with an integer "type" extra, and
                    // the event is traced before navigating.
                    ARouter
                        .getInstance()
                        .build("/app/ChartModule")
                        .withInt(
                            "type",
                            9,
                        ).navigation()
                } else {
                    traceEvent("ClickTempCurveChart", "type" to "BBTCurve")
                    // The BBT curve screen gets two boolean extras and a zero
                    // "EXTRA_VERTICAL_TEMPERATURE_FROM" extra, which are passed through unchanged.
                    ARouter
                        .getInstance()
                        .build("/curve/bbt")
                        .withBoolean("logonly", true)
                        .withBoolean("from", true)
                        .withInt(
                            "EXTRA_VERTICAL_TEMPERATURE_FROM",
                            0,
                        ).navigation()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the current page, so an exposure event is traced once when the card first
        // appears and again each time the user settles on a different page.
        LaunchedEffect(pagerState.currentPage) {
            if (pagerState.currentPage == 0 && ringFirst || pagerState.currentPage == 1 && !ringFirst) {
                traceEvent("TempCurveChartExpo", "type" to "FingerTempCurve")
            } else {
                traceEvent("TempCurveChartExpo", "type" to "BBTCurve")
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // `it` is the page index. The ring view receives the DAO already fetched above, so it
            // does not look it up again.
            if (it == 0 && ringFirst || (it == 1 && !ringFirst)) {
                HomeRingCurveView(
                    ringDao,
                    bbtVersion = bbtVersion,
                )
            } else {
                HomeBBTCurveView(bbtVersion = bbtVersion)
            }
        }
        // The dots indicator and its spacing appear only when both sources have data.
        if (pageCount > 1) {
            HeightSpace(15.dp)
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pageCount,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = ThemeColor,
                inactiveColor = Color(0xFFDBDEE2),
            )
        }
    }
}

/**
 * Builds the ring-temperature chart data for the last 30 days in the unit the app is set to, then
 * hands it to HomeChartViewImpl. Each entry's x is the whole number of days since the start of the
 * window, and y is the converted temperature. The function also records ovulation days as x
 * indices, both on days that have a reading and on empty days between readings.
 */
@Composable
private fun HomeRingCurveView(
    dao: RingTemperatureModelDao,
    bbtVersion: Int,
) {
    val context = LocalContext.current
    // Both the y values and the axis unit label follow this app setting, whatever unit each record
    // was stored in.
    val unitType =
        if (Utils.isUnitCentigrade(context)) {
            TemperatureUnit.CELSIUS
        } else {
            TemperatureUnit.FAHRENHEIT
        }
    val temperatureTmp = ArrayList<TemperatureEntry>()
    // Holds x positions (day offsets), not temperatures, and may contain the same day more than
    // once.
    val temperatures = ArrayList<Int>() // ovulation days
    // The moment 30 days before now is day 0 of the x axis, and every day offset below is measured
    // from it.
    val supportEntry = Calendar.getInstance()
    supportEntry.add(Calendar.DATE, -30)

    // The sentinels start crossed (min above max), so if no reading falls inside the normal band
    // they stay crossed. HomeChartViewImpl uses that to fall back to its default range.
    var maxTempAll = 0f
    var minTempAll = Float.MAX_VALUE

    // The query runs from 30 days ago until now for the current user, and a null result is treated
    // as no records.
    val ringDataList =
        dao.selectByPeriod(
            TimeUtil.getDateTime(
                supportEntry
                    .timeInMillis
                    .toIntTimestamp(),
            ),
            TimeUtil.getDateTime(),
            ProviderHelper
                .getUserStorage().informationUserId,
        )
            ?: listOf()

    var lastEntryDateTime = 0
    var lastEntryDateOffset = 0

    ringDataList.forEach {
        // a later record of the same day replaces the earlier one
        if (it.datetime == lastEntryDateTime) {
            // Only a record whose datetime equals the previous record's replaces the last entry,
            // so the match must be adjacent in query order. An ovulation index already added for
            // the replaced entry stays in the list.
            temperatureTmp.removeLast()
        }
        val days =
            TimeUtil.daysBetween(
                supportEntry.timeInMillis,
                it.timestamp.toLongTimestamp(),
            )

        // Empty days between two readings are checked for ovulation, walking backwards from the
        // current record. For example, a previous record at day 3 and this one at day 7 give
        // diffDays 4, so days 6, 5 and 4 are checked. Before the first record, lastEntryDateOffset
        // is 0, so days 1 up to the record are checked but day 0 is not.
        val diffDays = days - lastEntryDateOffset
        if (diffDays > 1) {
            val ovulationFmt = Calendar.getInstance()
            ovulationFmt.timeInMillis = it.timestamp.toLongTimestamp()
            for (i in 0 until diffDays - 1) {
                ovulationFmt.add(Calendar.DAY_OF_MONTH, -1)
                if (PeriodInfoManager.getInstance().isOvulationDay(ovulationFmt.time)) {
                    temperatures.add(days - i - 1)
                }
            }
        }
        // Ring temperatures are stored in hundredths of a degree, so 3650 means 36.50. A
        // Fahrenheit record shown in Celsius is converted after scaling.
        if (unitType === TemperatureUnit.CELSIUS &&
            it.unit == TemperatureUnit.FAHRENHEIT.value
        ) {
            temperatureTmp.add(
                TemperatureEntry(
                    days.toFloat(),
                    Utils.convertFahrToCelsius(it.temperature * 0.01).toFloat(),
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                ),
            )
        } else if (unitType === TemperatureUnit.FAHRENHEIT &&
            (
                it.unit == TemperatureUnit.CELSIUS.value ||
                    it.unit == 0
            )
        ) {
            // A Celsius record or a record with unit 0 is converted when the display is
            // Fahrenheit, so unit 0 is treated as Celsius here.
            temperatureTmp.add(
                TemperatureEntry(
                    days.toFloat(),
                    Utils.convertCelsiusToFahr(it.temperature * 0.01).toFloat(),
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                ),
            )
        } else {
            // The record's unit already matches the display, or it is unit 0 shown in Celsius, so
            // the value is only scaled from hundredths.
            temperatureTmp.add(
                TemperatureEntry(
                    days.toFloat(),
                    it.temperature * 0.01f,
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                ),
            )
        }
        // The reading's own day is added as an ovulation index when it was flagged as such.
        if (temperatureTmp.last().ovulation) {
            temperatures.add(days)
        }
        // Only readings in the plausible band (33.5 to 37.5 °C, or 92 to 100 °F) widen the range.
        // Outliers are still plotted, but HomeChartViewImpl clamps them to the axis limits.
        val entryToday = temperatureTmp.last().y
        if (unitType === TemperatureUnit.CELSIUS) {
            if (entryToday >= 33.5 && entryToday.toDouble() <= 37.5) {
                minTempAll = Math.min(minTempAll, temperatureTmp.last().y)
                maxTempAll = Math.max(maxTempAll, temperatureTmp.last().y)
            }
        } else {
            if (entryToday >= 92 && entryToday.toDouble() <= 100) {
                minTempAll = Math.min(minTempAll, temperatureTmp.last().y)
                maxTempAll = Math.max(maxTempAll, temperatureTmp.last().y)
            }
        }
        // These values drive the same-day replacement and the gap walk for the next record.
        lastEntryDateTime = it.datetime
        lastEntryDateOffset = days
    }

    // The title comes from the ring curve string. bbtVersion is passed through only to the chart's
    // debug log.
    HomeChartViewImpl(
        title = stringResource(com.base.strings.femometer.R.string.finger_temp_curve_title),
        entryList = temperatureTmp,
        originMinTemp = minTempAll,
        originMaxTemp = maxTempAll,
        systemUnit = unitType,
        ovulationIndex = temperatures,
        bbtVersion,
    )
}

/**
 * Builds the BBT chart data for the last 30 days from the family's chart records, in the same
 * shape as the ring view. Unlike the ring data, values are used without scaling and readings on
 * the same day are not merged. Ovulation days after the last reading up to today are marked as
 * well.
 */
@Composable
private fun HomeBBTCurveView(
    bbtVersion: Int,
) {
    val context = LocalContext.current
    val unitType =
        if (Utils.isUnitCentigrade(context)) {
            TemperatureUnit.CELSIUS
        } else {
            TemperatureUnit.FAHRENHEIT
        }
    val temperatureTmp = ArrayList<TemperatureEntry>()
    val temperatures = ArrayList<Int>() // ovulation days
    val supportEntry = Calendar.getInstance()
    supportEntry.add(Calendar.DATE, -30)

    var maxTempAll = 0f
    var minTempAll = Float.MAX_VALUE

    // The window is given as integer timestamps from 30 days ago to now. Records are fetched by
    // family id, not user id.
    val temperatureModels =
        TemperatureManager.getInstance().getChartShowData(
            supportEntry
                .timeInMillis
                .toIntTimestamp(),
            System.currentTimeMillis().toIntTimestamp(),
            ProviderHelper.getUserStorage().informationFamilyId,
        )

    var localEntry: TemperatureEntry
    var lastDay = 0

    temperatureModels.forEach {
        // The timestamp is force-unwrapped, so a record with a null timestamp throws here.
        val days =
            TimeUtil.daysBetween(supportEntry.timeInMillis, it.timestamp!!.toLongTimestamp())
        // The gap walk is the same as in the ring view. Empty days before this record, back to the
        // day after lastDay, are checked for ovulation and added by x index.
        val diffDays = days - lastDay
        if (diffDays > 1) {
            val ovulationFmt = Calendar.getInstance()
            ovulationFmt.timeInMillis = it.timestamp!!.toLongTimestamp()
            for (i in 0 until diffDays - 1) {
                ovulationFmt.add(Calendar.DAY_OF_MONTH, -1)
                if (PeriodInfoManager.getInstance().isOvulationDay(ovulationFmt.time)) {
                    temperatures.add(days - i - 1)
                }
            }
        }
        // A null unit matches neither conversion branch when showing Fahrenheit, so such a value
        // is used as stored. BBT temperatures are already in degrees, so there is no hundredths
        // scaling.
        val unit = it.unit
        localEntry =
            if (unitType == TemperatureUnit.CELSIUS &&
                unit != null &&
                unit == TemperatureUnit.FAHRENHEIT.value
            ) {
                TemperatureEntry(
                    x = days.toFloat(),
                    y = Utils.convertFahrToCelsius(it.temperature.toDouble()).toFloat(),
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp!!.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                )
            } else if (unitType === TemperatureUnit.FAHRENHEIT &&
                (unit == TemperatureUnit.CELSIUS.value || unit == 0)
            ) {
                TemperatureEntry(
                    x = days.toFloat(),
                    y = Utils.convertCelsiusToFahr(it.temperature.toDouble()).toFloat(),
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp!!.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                )
            } else {
                TemperatureEntry(
                    x = days.toFloat(),
                    y = it.temperature.toFloat(),
                    ovulation = PeriodInfoManager.getInstance().isOvulationDay(Date(it.timestamp!!.toLongTimestamp())),
                    abnormal = it.isAbnormal,
                )
            }
        // Every record becomes its own point, so two records on one day share an x value and both
        // are drawn.
        temperatureTmp.add(localEntry)
        if (localEntry.ovulation) {
            temperatures.add(days)
        }

        // handle max temperature number and min temperature number
        val entryToday = temperatureTmp.last().y
        // The band filter is the same as in the ring view, so out-of-band values are plotted but
        // do not set the range.
        if (unitType === TemperatureUnit.CELSIUS) {
            if (entryToday >= 33.5 && entryToday.toDouble() <= 37.5) {
                minTempAll = Math.min(minTempAll, temperatureTmp.last().y)
                maxTempAll = Math.max(maxTempAll, temperatureTmp.last().y)
            }
        } else {
            if (entryToday >= 92 && entryToday.toDouble() <= 100) {
                minTempAll = Math.min(minTempAll, temperatureTmp.last().y)
                maxTempAll = Math.max(maxTempAll, temperatureTmp.last().y)
            }
        }
        lastDay = days
    }

    // The trailing days with no reading are walked back from today, which this loop treats as x =
    // 30. For example, lastDay 26 checks today, yesterday and the next two days back, and adds 30,
    // 29, 28 and 27 if they are ovulation days. With no records at all, lastDay stays 0 and x
    // values 30 down to 1 are checked.
    val xOffset = 30 // max show 30 day
    // mark ovulation days between the last record and today
    if (xOffset > lastDay) {
        val month = Calendar.getInstance()
        for (index in 0 until xOffset - lastDay) {
            if (PeriodInfoManager.getInstance().isOvulationDay(month.time)) {
                temperatures.add(xOffset - index)
            }
            month.add(Calendar.DATE, -1)
        }
    }

    // Same hand-off as the ring view, but with the BBT curve title.
    HomeChartViewImpl(
        title = stringResource(com.base.strings.femometer.R.string.curve_text_title),
        entryList = temperatureTmp,
        originMinTemp = minTempAll,
        originMaxTemp = maxTempAll,
        systemUnit = unitType,
        ovulationIndex = temperatures,
        bbtVersion,
    )
}

/**
 * Draws one ovulation marker: a 1 dp vertical line spanning the plot rect at x, with a label
 * centred above the rect's top edge and a 2 dp gap. The label is pushed sideways so it stays on
 * the canvas. The caller passes the label text as `ovulation` and the text color as
 * `ovulationColor`.
 */
private fun DrawScope.drawOvulation(
    x: Float,
    rect: Rect,
    textMeasurer: TextMeasurer,
    ovulation: String,
    ovulationColor: Color,
) {
    drawLine(
        Color(0xFFF9C563),
        start = Offset(x, rect.bottom),
        end = Offset(x, rect.top),
        strokeWidth = 1.dp.toPx(),
    )
    // The label is measured at 11 sp so its width and height can be used to position it before
    // drawing.
    val ovulationText =
        textMeasurer.measure(
            ovulation,
            TextStyle(fontSize = 11.sp),
            overflow = TextOverflow.Visible,
        )
    val ovulationWidth = ovulationText.size.width
    val ovulationHeight = ovulationText.size.height

    // The label is clamped to the canvas' left edge (0) and to the rect's right edge. For example,
    // with a 40 px label at x = 10, the left side would fall at -10, so it starts at 0. At x =
    // rect.right - 5 it is right-aligned to rect.right instead of centred.
    val result =
        when {
            x - ovulationWidth / 2 < 0 -> 0f
            x + (ovulationWidth / 2) > rect.right -> (rect.right - ovulationWidth)
            else -> x - ovulationWidth / 2
        }
    drawText(
        ovulationText,
        topLeft =
            Offset(
                result,
                rect.top - 2.dp.toPx() - ovulationHeight,
            ),
        color = ovulationColor,
    )
}

/**
 * Draws one chart card: a title row with a forward arrow, then a 183 dp canvas. The card fits a y
 * range to the given min and max and lays out five horizontal grid lines with temperature labels
 * on the right. It places seven date labels five days apart along the bottom, ending today, and
 * maps day offsets 0 to 30 across the plot. It then draws an empty message, a single dot, or a
 * filled curve, followed by warning icons and ovulation markers.
 */
@Composable
private fun HomeChartViewImpl(
    title: String,
    entryList: List<TemperatureEntry>,
    originMinTemp: Float,
    originMaxTemp: Float,
    systemUnit: TemperatureUnit,
    ovulationIndex: List<Int>,
    bbtVersion: Int,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = title,
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ComposeFont.Poppins,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The arrow is decorative and has an empty content description. The whole card is
            // already clickable from the parent.
            Icon(
                modifier = Modifier.size(12.5.dp),
                imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
                contentDescription = "",
                tint = colorResource(com.base.libs.R.color.grayText),
            )
        }
        // Theme colors, strings and the image are read here in composition because the drawing
        // lambdas below cannot call composable functions. They are captured by value.
        val textMeasurer = rememberTextMeasurer()
        val textColor = MyColorTheme.subButtonText
        val dashColor = MyColorTheme.dividerColor
        val primaryColor = ThemeColor
        val whiteSurfaceBg = MyColorTheme.whiteSurfaceBg
        val context = LocalContext.current
        val emptyText = stringResource(com.base.strings.femometer.R.string.ring_tempcurve_null)
        // Despite its name, this holds the localized ovulation label string, which is passed as
        // marker text.
        val ovulationColor = stringResource(com.base.strings.femometer.R.string.mood_analysis_current_ovulation)
        val warning = ImageBitmap.imageResource(com.base.libs.R.drawable.icon_reminder_red)
        // An empty spacer is used only as a 183 dp drawing surface. drawWithCache runs the range
        // fitting below only when the cache is rebuilt, and runs the onDrawBehind block on every
        // draw.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(183.dp)
                    .drawWithCache {
                        // bbtVersion is used only in this log line within this file.
                        Logger.d("bbt refresh $bbtVersion")
                        // y axis range
                        var maxVerticalTemperature = originMaxTemp
                        var minVerticalTemperature = originMinTemp
                        // With zero or one entry, or when no entry fell in the normal band, the
                        // default range is always used, and the caller's min and max are ignored.
                        if (entryList.size <= 1 || originMinTemp > originMaxTemp) {
                            // The default ranges are 4 °C (33.5 to 37.5) and 8 °F (92 to 100)
                            // wide. They match the bands the callers used to filter min and max.
                            if (systemUnit === TemperatureUnit.CELSIUS) {
                                maxVerticalTemperature = 37.5f
                                minVerticalTemperature = 33.5f
                            } else {
                                maxVerticalTemperature = 100.0f
                                minVerticalTemperature = 92.0f
                            }
                        } else {
                            // In Celsius, max rounds up and min rounds down to the nearest 0.5.
                            // For example, max 36.73 gives 367, which is not a multiple of 5, so
                            // it becomes (73 + 1) × 5 / 10 = 37.0. Min 36.12 gives 361 and becomes
                            // 72 × 5 / 10 = 36.0. A value whose tenths are already a multiple of
                            // 0.5 is kept as is.
                            if (systemUnit == TemperatureUnit.CELSIUS) {
                                if ((maxVerticalTemperature * 10).toInt() % 5 != 0) {
                                    maxVerticalTemperature =
                                        (
                                            ((maxVerticalTemperature * 10).toInt()) / 5 + 1
                                        ) * 5 /
                                        10.0f
                                }
                                if ((minVerticalTemperature * 10).toInt() % 5 != 0) {
                                    minVerticalTemperature =
                                        (((minVerticalTemperature * 10).toInt()) / 5) * 5 / 10.0f
                                }
                                // A rounded spread over 2 °C falls back to the default range.
                                // Otherwise the axis is always exactly 2 °C tall starting at min,
                                // so 36.0 to 37.0 becomes 36.0 to 38.0 with 0.5 °C steps.
                                if (maxVerticalTemperature - minVerticalTemperature > 2) {
                                    maxVerticalTemperature = 37.5f
                                    minVerticalTemperature = 33.5f
                                } else {
                                    maxVerticalTemperature = minVerticalTemperature + 2
                                }
                            } else {
                                // In Fahrenheit, max rounds up to a whole degree whenever its
                                // tenths digit is non-zero, so 98.36 gives 983 and becomes 99.0.
                                if ((maxVerticalTemperature * 10).toInt() % 10 != 0) {
                                    maxVerticalTemperature =
                                        (
                                            ((maxVerticalTemperature * 10).toInt()) / 10 + 1
                                        ).toFloat()
                                }
                                // Min is truncated to a whole degree only when its tenths digit is
                                // not 0 or 5. So 97.42 becomes 97.0, while 97.5 is kept.
                                if ((minVerticalTemperature * 10).toInt() % 5 != 0) {
                                    minVerticalTemperature =
                                        (((minVerticalTemperature * 10).toInt()) / 10).toFloat()
                                }
                                // A spread over 4 °F falls back to 92 to 100. Otherwise the axis
                                // is exactly 4 °F tall from min, so min 97.0 gives 97.0 to 101.0
                                // with 1.0 °F steps.
                                if (maxVerticalTemperature - minVerticalTemperature > 4) {
                                    maxVerticalTemperature = 100.0f
                                    minVerticalTemperature = 92.0f
                                } else {
                                    maxVerticalTemperature = minVerticalTemperature + 4
                                }
                            }
                        }

                        // temperature step between two grid lines
                        val diffTemperatureY = (maxVerticalTemperature - minVerticalTemperature) / 4
                        // Everything below runs on each draw, using the range fixed in the cache
                        // block.
                        onDrawBehind {
                            val yData = FloatArray(5)
                            // The grid lines sit at 28, 59, 90, 121 and 152 dp, which leaves the
                            // space under the last line for date labels.
                            yData[0] = 28.dp.toPx() // first axis y
                            for (index in 0 until 4) { // 5 grid lines (top --> bottom)
                                yData[index + 1] = yData[index] + 31.dp.toPx()
                            }
                            // Labels run top to bottom from max in steps of a quarter of the
                            // range, shown with one decimal after rounding to tenths. For example,
                            // a range of 36.0 to 38.0 gives 38.0, 37.5, 37.0, 36.5 and 36.0.
                            val yStringData = Array(yData.size) { "" }
                            yStringData.forEachIndexed { index, _ ->
                                yStringData[index] =
                                    (10 * (maxVerticalTemperature - index * diffTemperatureY))
                                        .roundToInt()
                                        .let { "%d.%d".format(it / 10, it % 10) }
                            }
                            val temperatureText = Array<TextLayoutResult?>(yStringData.size) { null }

                            var maxLayoutWidth = 0f
                            temperatureText.forEachIndexed { index, _ ->
                                temperatureText[index] =
                                    textMeasurer.measure(
                                        yStringData[index],
                                        TextStyle(fontSize = 11.sp),
                                        overflow = TextOverflow.Visible,
                                    )
                                // The widest label sets the right-hand gutter, so the grid width
                                // shrinks as labels get wider.
                                maxLayoutWidth = maxOf(maxLayoutWidth, temperatureText[index]!!.size.width.toFloat())
                            }

                            // left main rect
                            val padding = 12.dp.toPx() + maxLayoutWidth

                            // This rect covers the grid area, from the canvas left edge to the
                            // start of the 12 dp gap before the labels.
                            val rect =
                                Rect(
                                    Offset(0f, 0f),
                                    Size(width = size.width - padding, height = size.height),
                                )

                            // draw grid lines and temperature labels
                            yData.forEachIndexed { index, fl ->
                                drawLine(
                                    dashColor,
                                    start = Offset(0f, fl),
                                    end = Offset(rect.right, fl),
                                    strokeWidth = 0.5f.dp.toPx(),
                                )
                                // Each label starts 12 dp right of the grid and is vertically
                                // centred on its line.
                                drawText(
                                    temperatureText[index]!!,
                                    color = textColor,
                                    topLeft =
                                        Offset(
                                            rect.right + 12.dp.toPx(),
                                            fl - temperatureText[index]!!.size.height / 2,
                                        ),
                                )
                                // The unit symbol is right-aligned to the canvas and sits 3 dp
                                // above the top label. Its unit is read again from settings rather
                                // than from systemUnit.
                                if (index == 0) {
                                    val unit =
                                        textMeasurer.measure(
                                            if (Utils.isUnitCentigrade(context)) "\u00B0C" else "\u00B0F",
                                            TextStyle(
                                                fontSize = 11.sp,
                                            ),
                                            overflow = TextOverflow.Visible,
                                        )
                                    drawText(
                                        unit,
                                        color = textColor,
                                        topLeft =
                                            Offset(
                                                size.width - unit.size.width,
                                                fl - temperatureText[index]!!.size.height / 2 - unit.size.height - 3.dp.toPx(),
                                            ),
                                    )
                                }
                            }

                            // x axis value: a date every 5 days, ending today
                            val xStringData = Array(7) { "" }
                            // Filled from the right, so index 6 is today and index 0 is 30 days
                            // ago. The seven labels are five days apart.
                            val xModel = Calendar.getInstance()
                            for (index in 0 until 7) {
                                xStringData[6 - index] =
                                    TimeUtil.showMonthDayFormat2(xModel.timeInMillis.toIntTimestamp())
                                xModel.add(Calendar.DATE, -5)
                            }
                            val dateArray = Array<TextLayoutResult?>(xStringData.size) { null }
                            dateArray.forEachIndexed { index, _ ->
                                dateArray[index] =
                                    textMeasurer.measure(
                                        xStringData[index],
                                        TextStyle(fontSize = 11.sp),
                                        overflow = TextOverflow.Visible,
                                    )
                            }

                            // The first date label starts at x = 0, so its centre, half its width,
                            // marks day 0. Day 30 is the centre of the last label, half its width
                            // left of the grid's right edge.
                            val baseLineX = dateArray[0]!!.size.width / 2f
                            val right = rect.right - dateArray[6]!!.size.width / 2
                            // Pixels per day. For example, with baseLineX = 20 and right = 320,
                            // each day is 10 px, and date label i is centred at 20 + 50 × i.
                            val xPixel = (right - baseLineX) / 30
                            // draw date labels along the bottom
                            dateArray.forEachIndexed { index, textLayoutResult ->
                                drawText(
                                    textLayoutResult!!,
                                    color = textColor,
                                    topLeft =
                                        Offset(
                                            baseLineX + index * 5 * xPixel -
                                                dateArray[index]!!.size.width / 2,
                                            size.height - textLayoutResult.size.height,
                                        ),
                                )
                            }

                            // With no entries, the grid and dates are still drawn, and the
                            // empty-data text is centred over the whole canvas.
                            if (entryList.isEmpty()) {
                                val textResult =
                                    textMeasurer.measure(
                                        text = emptyText,
                                        style = TextStyle(fontSize = 11.sp),
                                        overflow = TextOverflow.Visible,
                                    )
                                drawText(
                                    textResult,
                                    color = textColor,
                                    topLeft =
                                        Offset(
                                            size.width / 2 - textResult.size.width / 2,
                                            size.height / 2 - textResult.size.height / 2,
                                        ),
                                )
                            } else if (entryList.size == 1) {
                                // has one value
                                val baseLayoutRect =
                                    Rect(
                                        left = baseLineX,
                                        top = yData[0],
                                        right = rect.right -
                                            dateArray[6]!!.size.width / 2,
                                        bottom = yData[4],
                                    )

                                // Degrees per pixel over the plot height between the top and
                                // bottom grid lines. For example, with a 2 °C range over 124 dp, a
                                // 36.5 reading on a 36.0 base sits 0.5 ÷ (2/124) = 31 dp above the
                                // bottom line.
                                val pixelRadio =
                                    (maxVerticalTemperature - minVerticalTemperature) /
                                        (baseLayoutRect.bottom - baseLayoutRect.top)
                                val xPosition = baseLayoutRect.left + (xPixel * entryList[0].x)

                                // Out-of-range readings are pinned to the top or bottom grid line,
                                // not hidden.
                                var yPosition =
                                    if (entryList[0].y < minVerticalTemperature) {
                                        minVerticalTemperature
                                    } else if (entryList[0].y > maxVerticalTemperature) {
                                        maxVerticalTemperature
                                    } else {
                                        entryList[0].y
                                    }

                                drawCircle(
                                    color = primaryColor,
                                    radius = 2.5f.dp.toPx(),
                                    center =
                                        Offset(
                                            xPosition,
                                            baseLayoutRect.bottom - (yPosition - minVerticalTemperature) / pixelRadio,
                                        ),
                                )
                                // The warning image is centred on the dot and drawn after it, so
                                // it covers the dot.
                                if (entryList[0].abnormal) {
                                    drawImage(
                                        warning,
                                        topLeft =
                                            Offset(
                                                xPosition - warning.width / 2,
                                                baseLayoutRect.bottom - (yPosition - minVerticalTemperature) / pixelRadio - warning.height / 2,
                                            ),
                                    )
                                }

                                // draw ovulation event: line and text
                                ovulationIndex.forEach { index ->
                                    drawOvulation(
                                        x = baseLayoutRect.left + (index * xPixel),
                                        rect = baseLayoutRect,
                                        textMeasurer = textMeasurer,
                                        ovulation = ovulationColor,
                                        ovulationColor = textColor,
                                    )
                                }
                            } else {
                                // This path is the filled area under the curve. It starts on the
                                // bottom line under the first entry and is closed back there after
                                // the last one.
                                val pathBackground = androidx.compose.ui.graphics.Path()
                                // baseLayoutRect is canvas showing curve area
                                val baseLayoutRect =
                                    Rect(
                                        left = baseLineX,
                                        top = yData[0],
                                        right = rect.right - dateArray[6]!!.size.width / 2,
                                        bottom = yData[4],
                                    )
                                val pixelRadio =
                                    (maxVerticalTemperature - minVerticalTemperature) /
                                        (baseLayoutRect.bottom - baseLayoutRect.top)
                                var yPosition: Float
                                var points = ArrayList<Offset>()
                                val abnormalPoints = ArrayList<Offset>()
                                // draw line temperature
                                val pathStroke = androidx.compose.ui.graphics.Path()
                                // The entries are joined in list order, so the curve is only
                                // monotonic in x if the callers supply entries sorted by day.
                                entryList.forEachIndexed { index, aiManiaAndTemperature ->
                                    yPosition =
                                        when {
                                            aiManiaAndTemperature.y < minVerticalTemperature -> minVerticalTemperature
                                            aiManiaAndTemperature.y > maxVerticalTemperature -> maxVerticalTemperature
                                            else -> aiManiaAndTemperature.y
                                        }
                                    // Only before the first entry, a bottom anchor is added. So
                                    // points[0] is always on the baseline and points.last() is the
                                    // latest curve point.
                                    if (pathBackground.isEmpty) {
                                        points.add(
                                            Offset(
                                                baseLayoutRect.left + xPixel * aiManiaAndTemperature.x,
                                                baseLayoutRect.bottom,
                                            ),
                                        )
                                        pathBackground.moveTo(points[0].x, points[0].y)
                                    }
                                    points.add(
                                        Offset(
                                            baseLayoutRect.left + xPixel * aiManiaAndTemperature.x,
                                            baseLayoutRect.bottom - (yPosition - minVerticalTemperature) / pixelRadio,
                                        ),
                                    )
                                    // The stored offset is already the image's top-left corner,
                                    // which centres the icon on the point.
                                    if (aiManiaAndTemperature.abnormal) {
                                        abnormalPoints.add(
                                            Offset(
                                                baseLayoutRect.left + xPixel * aiManiaAndTemperature.x - warning.width / 2,
                                                baseLayoutRect.bottom -
                                                    (yPosition - minVerticalTemperature) / pixelRadio - warning.height / 2,
                                            ),
                                        )
                                    }
                                    pathBackground.lineTo(points.last().x, points.last().y)
                                    // The stroke path starts at the first real point, so the
                                    // outline has no vertical edge down to the baseline.
                                    if (pathStroke.isEmpty) {
                                        pathStroke.moveTo(points.last().x, points.last().y)
                                    } else {
                                        pathStroke.lineTo(points.last().x, points.last().y)
                                    }
                                }
                                // These two lines close the fill area by dropping to the baseline
                                // under the last point and returning to the anchor under the
                                // first.
                                pathBackground.lineTo(points.last().x, baseLayoutRect.bottom)
                                pathBackground.lineTo(points[0].x, baseLayoutRect.bottom)
                                // The fill fades from the primary color at 40% alpha at the top to
                                // transparent. It is drawn before the stroke so the line stays on
                                // top.
                                drawPath(
                                    path = pathBackground,
                                    brush =
                                        Brush.verticalGradient(
                                            colors =
                                                listOf(
                                                    primaryColor.copy(alpha = 0.4f),
                                                    whiteSurfaceBg.copy(0.0f),
                                                ),
                                        ),
                                )
                                drawPath(
                                    path = pathStroke,
                                    color = primaryColor,
                                    style = Stroke(width = 2.dp.toPx()),
                                )
                                // Warning icons are drawn after the line so they sit above it. The
                                // ovulation markers that follow are drawn last, above everything
                                // else.
                                abnormalPoints.forEach {
                                    drawImage(warning, topLeft = it)
                                }

                                // draw ovulation event: line and text
                                ovulationIndex.forEach { index ->
                                    drawOvulation(
                                        x = baseLayoutRect.left + (index * xPixel),
                                        rect = baseLayoutRect,
                                        textMeasurer = textMeasurer,
                                        ovulation = ovulationColor,
                                        ovulationColor = textColor,
                                    )
                                }
                            }
                        }
                    },
        )
    }
}
