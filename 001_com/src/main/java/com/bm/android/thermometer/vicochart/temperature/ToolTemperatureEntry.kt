/*
 * Builds the points of a temperature chart covering a range of days, either from stored readings
 * or from demo data. loadTemperatureEntry collects the periods that overlap the range and fetches
 * each period's readings through queryPeriodRangeTemps, which picks the wrist, ring or general
 * source by the period's temperature type. Each reading becomes one TemperatureEntry with a cycle
 * phase, clamped y value and phase colours. Where two readings are more than a day apart,
 * fixMissEntry adds interpolated, dashed entries at each phase boundary in between. The wrist and
 * ring queries map database rows to TemperatureModel and keep only the last of consecutive rows
 * sharing a datetime.
 */
package com.bm.android.thermometer.vicochart.temperature

import android.content.Context

import androidx.compose.ui.graphics.Color

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.Temperature
import cn.belvatix.be.unit.TemperatureUnit

import com.base.libs.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.patrykandpatrick.vico.compose.component.shape.shader.verticalGradient

import java.util.Date

/**
 * Returns entries in the order the readings come back, each followed by any gap-filling entries,
 * so x values rise only as far as the readings themselves are ordered; an empty list is returned
 * when there are no periods or no readings.
 */
fun loadTemperatureEntry(
    context: Context,
    isDemo: Boolean,
    systemUnit: Int,
    informationUserId: Int,
    informationFamilyId: Int,
    startTime: Int,
    length: Int
): List<TemperatureEntry> {
    val temperatureModels = if (!isDemo) {
        val periodInfos = mutableListOf<PeriodInfo>()
        val startPeriodInfo = PeriodInfoManager.instance.getPeriodByDate(Date(TimeUtil.getTimeInMillis(startTime)))
        val endTime = TimeUtil.addDaysTimestamp(startTime, length)
        // When the start date falls in no period, the last known period is tried instead and is
        // only kept if the loop below accepts it.
        var nextPeriodInfo: PeriodInfo? = if (startPeriodInfo == null) {
            val allPeriodInfo = PeriodInfoManager.instance.allPeriodInfo
            if (allPeriodInfo.isEmpty()) {
                return emptyList()
            }
            allPeriodInfo.last()
        } else {
            periodInfos.add(startPeriodInfo)
            // A period found for the start date is always kept, even one flagged as future.
            PeriodInfoManager.instance.getNextPeriodInfo(null, startPeriodInfo)
        }
        // collect following periods whose menstruation starts by the end of the range, skipping future ones
        while (nextPeriodInfo != null && endTime >= nextPeriodInfo.menstruationStartTime && nextPeriodInfo.metaInfo.position != PeriodInfo.PositionType.FUTURE) {
            periodInfos.add(nextPeriodInfo)
            nextPeriodInfo = PeriodInfoManager.instance.getNextPeriodInfo(null, nextPeriodInfo)
        }
        if (periodInfos.isEmpty()) {
            return emptyList()
        }
        // Each period's query is clipped to both the range and the period, e.g. range days 10 to
        // 40 and a period from day 25 lasting 28 days query days 25 to 40.
        periodInfos.map { info ->
            queryPeriodRangeTemps(
                info,
                maxOf(startTime, info.menstruationStartTime),
                minOf(endTime, TimeUtil.addDaysTimestamp(info.menstruationStartTime, info.periodDuration - 1)),
                informationUserId,
                informationFamilyId
            )
        }.flatten()
    } else {
        // Demo readings come from the same range but are not split by period.
        Utils.getChartShow(
            context,
            DemoDataUtil.localAnalysisDemo?.getTemperatureList(startTime, TimeUtil.addDaysTimestamp(startTime, length)) ?: emptyList()
        )
    }
    if (temperatureModels.isEmpty()) {
        return emptyList()
    }
    val temperatureEntries = mutableListOf<TemperatureEntry>()
    // Holds the previous reading for the abnormal check below.
    var lastTemperatureModel: TemperatureModel? = null

    temperatureModels.forEachIndexed { index, temperatureModel ->

        val periodInfo = if (isDemo) {
            // Each reading looks up its own period by its display timestamp, so demo and stored
            // data use matching period sources.
            DemoDataUtil.localAnalysisDemo?.getPeriodByDate(Date(TimeUtil.getTimeInMillis(temperatureModel.showTimeStamp)))
        } else {
            PeriodInfoManager.instance.getPeriodByDate(Date(TimeUtil.getTimeInMillis(temperatureModel.showTimeStamp)))
        }
        //计算体温单位
        val temperatureValue = Utils.showTemperatureByUnit(temperatureModel.temperature, temperatureModel.unitValue, 2, temperatureModel.fromDeviceValue, systemUnit)
        // Branch order decides the phase: pregnancy and blank stages win over dates, then
        // menstruation, follicular up to the fertile window, the fertile window through its end
        // day, and luteal only when a fertile window end is set.
        val periodPhase = when {
            periodInfo == null -> PeriodPhase.Unknown
            periodInfo.metaInfo.isPregnancy -> PeriodPhase.Pregnant
            periodInfo.metaInfo.stage == PeriodStageType.BLANK -> PeriodPhase.Blank
            // A reading on the menstruation start day counts as menstruation even if its display
            // time falls before that start.
            temperatureModel.showTimeStamp <= periodInfo.menstruationEndTime || TimeUtil.isTheSameDay(temperatureModel.timestampValue, periodInfo.menstruationStartTime) -> PeriodPhase.Menstruation
            temperatureModel.showTimeStamp < periodInfo.fertileWindowStartTime -> PeriodPhase.Follicular
            temperatureModel.showTimeStamp <= periodInfo.fertileWindowEndTime || TimeUtil.isTheSameDay(temperatureModel.showTimeStamp, periodInfo.fertileWindowEndTime) -> PeriodPhase.Fertile
            periodInfo.fertileWindowEndTime > 0 -> PeriodPhase.Luteal
            else -> PeriodPhase.Unknown
        }

        //day index from the start of the range
        val x = (TimeUtil.daysBetween(startTime, temperatureModel.showTimeStamp) + 1).toFloat()
        //体温数值
        val y = if (systemUnit == TemperatureUnit.CELSIUS.value) temperatureValue.coerceAtLeast(35.5f).coerceAtMost(37.5f) else temperatureValue.coerceAtLeast(95.8f).coerceAtMost(99.8f)
        // x counts from 1, so a reading on the range's first day sits at x = 1 and one three days
        // later at x = 4; y is clamped to 35.5–37.5 °C or 95.8–99.8 °F while temperatureValue
        // keeps the unclamped value.
        val xTimestamp = temperatureModel.showTimeStamp

        // Without a period the ovulation time is 0, so the same-day check compares against that
        // instead.
        val isOvulation = TimeUtil.isTheSameDay(temperatureModel.showTimeStamp, periodInfo?.ovulationTime ?: 0)
        val isOvulationConfirmed = periodInfo != null && periodInfo.isOvulationConfirmed()

        val isAbnormal = temperatureModel.isAbnormal
        val isMultiAbnormal = temperatureModel.isAbnormal || lastTemperatureModel?.isAbnormal == true
        val temPointColor: Int
        val temEntryShaderColors: List<Color>

        // Menstruation and fertile points get their own colours and gradients; every other phase
        // shares the safe-period colour.
        when (periodPhase) {
            PeriodPhase.Menstruation -> {
                temPointColor = SkinUtil.getColor(context, R.color.colorPeriodCurve)
                temEntryShaderColors = arrayOf(context.getColor(R.color.curve_gradient_menstruation1), context.getColor(R.color.curve_gradient_menstruation2)).map { color -> Color(color) }
            }

            PeriodPhase.Fertile -> {
                temPointColor = context.getColor(R.color.colorPregnancyCurve)
                temEntryShaderColors = arrayOf(context.getColor(R.color.curve_gradient_pregnancy1), context.getColor(R.color.curve_gradient_pregnancy2)).map { color -> Color(color) }
            }

            else -> {
                temPointColor = SkinUtil.getColor(context, R.color.colorSafePeriod1)
                // gradient fades out to transparent white
                temEntryShaderColors = arrayOf(SkinUtil.getColor(context, R.color.bmi_abnormal), 0xFFFFFF).map { color -> Color(color) }
            }
        }
        // The gradient runs top to bottom through the chosen colours.
        val temEntryShader = verticalGradient(temEntryShaderColors.toTypedArray())

        // Real readings are drawn solid and carry their own timestamp.
        val entry = TemperatureEntry(
            x,
            y,
            periodPhase,
            xTimestamp,
            temperatureValue,
            0,
            isOvulation,
            isOvulationConfirmed,
            isAbnormal,
            lineColor = temPointColor,
            lineBackgroundShader = temEntryShader,
            dashLine = false
        )
        temperatureEntries.add(entry)

        val nextTemperatureModel = temperatureModels.getOrNull(index + 1)
        // Gap filling runs only when the reading has a period and the next reading lies more than
        // one day later.
        if (periodInfo != null && nextTemperatureModel != null && TimeUtil.daysBetween(entry.timestamp, nextTemperatureModel.timestampValue) > 1) {

            // Walks forward through periods while the next reading is still ahead of the
            // boundaries being checked.
            var tempPeriodInfo: PeriodInfo? = periodInfo

            // fill the gap up to the next model with simulated entries at each phase boundary, period by period
            while (true) {
                // Both dates stay fixed for every pass, so later periods are compared with the
                // same pair of readings.
                val entryDateTime = TimeUtil.getDateTime(entry.timestamp)
                val nextDateTime = TimeUtil.getDateTime(nextTemperatureModel.timestampValue)

                // Follicular starts the day after menstruation ends, hence the offset of 1 here
                // and the +1 added to dayBetween below.
                val follicularDateTime = TimeUtil.getDateTime(tempPeriodInfo?.menstruationEndTime ?: 0, 1)
                if (nextDateTime <= follicularDateTime) {
                    break
                }
                // A point is added only when the current reading is before the boundary; otherwise
                // the boundary is skipped but the walk continues.
                if (entryDateTime < follicularDateTime) fixMissEntry(
                    context,
                    temperatureEntries,
                    temperatureModel,
                    nextTemperatureModel,
                    entry.x,
                    TimeUtil.daysBetween(entry.timestamp, tempPeriodInfo?.menstruationEndTime ?: 0) + 1,
                    PeriodPhase.Follicular,
                    isOvulationDay = false,
                    isOvulationManual = false,
                    temperatureModel.isAbnormal,
                    systemUnit
                )

                // Fertile start uses the window start date itself, so no day is added.
                val fertileStartDateTime = TimeUtil.getDateTime(tempPeriodInfo?.fertileWindowStartTime ?: 0)
                if (nextDateTime <= fertileStartDateTime) {
                    break
                }
                if (entryDateTime < fertileStartDateTime) fixMissEntry(
                    context,
                    temperatureEntries,
                    temperatureModel,
                    nextTemperatureModel,
                    entry.x,
                    TimeUtil.daysBetween(entry.timestamp, tempPeriodInfo?.fertileWindowStartTime ?: 0),
                    PeriodPhase.Fertile,
                    isOvulationDay = false,
                    isOvulationManual = false,
                    temperatureModel.isAbnormal,
                    systemUnit
                )

                // The ovulation point is drawn solid and marked confirmed when the period's
                // ovulation is confirmed.
                val ovulationDateTime = TimeUtil.getDateTime(tempPeriodInfo?.ovulationTime ?: 0)
                if (nextDateTime <= ovulationDateTime) {
                    break
                }
                if (entryDateTime < ovulationDateTime) fixMissEntry(
                    context,
                    temperatureEntries,
                    temperatureModel,
                    nextTemperatureModel,
                    entry.x,
                    TimeUtil.daysBetween(entry.timestamp, tempPeriodInfo?.ovulationTime ?: 0),
                    PeriodPhase.Fertile,
                    isOvulationDay = true,
                    isOvulationManual = tempPeriodInfo?.isOvulationConfirmed() == true,
                    temperatureModel.isAbnormal,
                    systemUnit
                )

                // Luteal starts the day after the fertile window ends.
                val lutealDateTime = TimeUtil.getDateTime(tempPeriodInfo?.fertileWindowEndTime ?: 0, 1)
                if (nextDateTime <= lutealDateTime) {
                    break
                }
                if (entryDateTime < lutealDateTime) fixMissEntry(
                    context,
                    temperatureEntries,
                    temperatureModel,
                    nextTemperatureModel,
                    entry.x,
                    TimeUtil.daysBetween(entry.timestamp, tempPeriodInfo?.fertileWindowEndTime ?: 0) + 1,
                    PeriodPhase.Luteal,
                    isOvulationDay = false,
                    isOvulationManual = false,
                    temperatureModel.isAbnormal,
                    systemUnit
                )

                // The next period begins periodDuration days after this period's menstruation
                // start.
                val nextPeriodDateTime = TimeUtil.getDateTime(tempPeriodInfo?.menstruationStartTime ?: 0, tempPeriodInfo?.periodDuration ?: 0)
                // Stops when the current reading is already past that start or the next reading
                // comes on or before it, which also ends the loop once no later period is found.
                if (entryDateTime >= nextPeriodDateTime || nextDateTime <= nextPeriodDateTime) {
                    break
                }
                // Marks the next period's first day as menstruation before moving on to that
                // period.
                fixMissEntry(
                    context,
                    temperatureEntries,
                    temperatureModel,
                    nextTemperatureModel,
                    entry.x,
                    TimeUtil.daysBetween(entry.timestamp, TimeUtil.getPeriodEndTime(tempPeriodInfo!!)) + 1,
                    PeriodPhase.Menstruation,
                    isOvulationDay = false,
                    isOvulationManual = false,
                    temperatureModel.isAbnormal,
                    systemUnit
                )
                // The next period is looked up by the day after this one ends; a null result makes
                // every later boundary 0 and so ends the loop.
                tempPeriodInfo = if (isDemo) {
                    DemoDataUtil.localAnalysisDemo?.getPeriodByDate(Date(TimeUtil.getTimeInMillis(TimeUtil.addDaysTimestamp(tempPeriodInfo.menstruationStartTime, tempPeriodInfo.periodDuration))))
                } else {
                    PeriodInfoManager.instance.getPeriodByDate(Date(TimeUtil.getTimeInMillis(TimeUtil.addDaysTimestamp(tempPeriodInfo.menstruationStartTime, tempPeriodInfo.periodDuration))))
                }
            }
        }

        // Remembered only after gap filling, so it always refers to the previous real reading.
        lastTemperatureModel = temperatureModel
    }

    return temperatureEntries
}

/**
 * Adds one simulated entry dayBetween days after startX, with a value interpolated between the two
 * readings after each is clamped to the same range as real points.
 */
private fun fixMissEntry(context: Context, temperatureEntries: MutableList<TemperatureEntry>, temperatureModel: TemperatureModel, nextEntry: TemperatureModel, startX: Float, dayBetween: Int, periodPhase: PeriodPhase, isOvulationDay: Boolean, isOvulationManual: Boolean, isAbnormal: Boolean, curUnitValue: Int) {
    val temStartValue =
        Utils.showTemperatureByUnit(temperatureModel.temperature, temperatureModel.unitValue, 2, temperatureModel.fromDeviceValue, curUnitValue)
            //体温数值,最低35.5, 最高37.5
            .coerceAtLeast(if (curUnitValue == TemperatureUnit.CELSIUS.value) 35.5f else 95.8f)
            .coerceAtMost(if (curUnitValue == TemperatureUnit.CELSIUS.value) 37.5f else 99.8f)
    // The end value is converted to the current unit exactly like the start value.
    val temEndValue =
        Utils.showTemperatureByUnit(nextEntry.temperature, nextEntry.unitValue, 2, nextEntry.fromDeviceValue, curUnitValue)
            //体温数值,最低35.5, 最高37.5
            .coerceAtLeast(if (curUnitValue == TemperatureUnit.CELSIUS.value) 35.5f else 95.8f)
            .coerceAtMost(if (curUnitValue == TemperatureUnit.CELSIUS.value) 37.5f else 99.8f)

    // Span in days between the two readings, used as the interpolation denominator.
    val mockEntryRangeDays = TimeUtil.daysBetween(temperatureModel.showTimeStamp, nextEntry.timestampValue)
    // Linear interpolation: start 36.2, end 36.8, span 4 and dayBetween 1 give 36.8 - 0.6 × 3 / 4
    // = 36.35.
    val y = temEndValue - (temEndValue - temStartValue) * (mockEntryRangeDays - dayBetween) / mockEntryRangeDays

    // With startX 3 and dayBetween 3 the point lands at x = 6.
    val x = startX + dayBetween

    //体温数值,最低33, 最高42
    val newY = if (curUnitValue == TemperatureUnit.CELSIUS.value) y.coerceAtLeast(33f).coerceAtMost(42f) else y.coerceAtLeast(91.4f).coerceAtMost(107.6f)

    val temPointColor: Int
    val temEntryShaderColors: List<Color>

    when (periodPhase) {
        PeriodPhase.Menstruation -> {
            temPointColor = SkinUtil.getColor(context, R.color.colorPeriodCurve)
            temEntryShaderColors = arrayOf(context.getColor(R.color.curve_gradient_menstruation1), context.getColor(R.color.curve_gradient_menstruation2)).map { color -> Color(color) }
        }

        PeriodPhase.Fertile -> {
            temPointColor = context.getColor(R.color.colorPregnancyCurve)
            temEntryShaderColors = arrayOf(context.getColor(R.color.curve_gradient_pregnancy1), context.getColor(R.color.curve_gradient_pregnancy2)).map { color -> Color(color) }
        }

        else -> {
            temPointColor = SkinUtil.getColor(context, R.color.colorSafePeriod1)
            // gradient fades out to transparent white
            temEntryShaderColors = arrayOf(SkinUtil.getColor(context, R.color.bmi_abnormal), 0xFFFFFF).map { color -> Color(color) }
        }
    }
    val temEntryShader = verticalGradient(temEntryShaderColors.toTypedArray())

    // Simulated entries have timestamp 0, keep the interpolated value before the wider clamp, and
    // are dashed unless they mark ovulation.
    val temperatureEntry = TemperatureEntry(
        x,
        newY,
        periodPhase,
        0,
        y,
        0,
        isOvulationDay,
        isOvulationManual,
        isAbnormal,
        lineColor = temPointColor,
        lineBackgroundShader = temEntryShader,
        dashLine = !isOvulationDay
    )
    temperatureEntries.add(temperatureEntry)
}

/**
 * Queries the whole period, from menstruation start through periodDuration - 1 days later
 * inclusive, e.g. a 28-day period covers days 0 to 27.
 */
fun loadPeriodTemperatures(periodInfo: PeriodInfo, informationUserId: Int, informationFamilyId: Int): List<TemperatureModel> {
    val startTime = periodInfo.menstruationStartTime
    val endTime = TimeUtil.addDaysTimestamp(startTime, periodInfo.periodDuration - 1)

    return queryPeriodRangeTemps(periodInfo, startTime, endTime, informationUserId, informationFamilyId)
}

/**
 * The family id is used only by the general source; the wrist and ring sources filter by user id.
 */
private fun queryPeriodRangeTemps(
    periodInfo: PeriodInfo,
    qstart: Int,
    qend: Int,
    userId: Int,
    informationFamilyId: Int,
) = when (periodInfo.temperatureType) {
    PeriodInfo.TemperatureType.WRIST.value -> {
        queryWristTempModels(qstart, qend, userId)
    }

    PeriodInfo.TemperatureType.RING.value -> {
        queryRingTempModels(qstart, qend, userId)
    }

    else -> {
        // Any type other than wrist or ring reads the general chart data for the family.
        TemperatureManager.getInstance().getChartShowData(
            TimeUtil.getDateTime(qstart),
            TimeUtil.getDateTime(qend),
            informationFamilyId
        )
    }
}

/**
 * Converts wrist rows in the order the DAO returns them; a null result gives an empty list.
 */
fun queryWristTempModels(qstart: Int, qend: Int, userId: Int): List<TemperatureModel> {
    val startTime = TimeUtil.getDateTime(qstart)
    val endTime = TimeUtil.getDateTime(qend)
    val models =
        DatabaseDaoProviderHelper.getAppleWatchTempDao().selectByPeriod(startTime, endTime, userId) ?: emptyList()

    val temperatures = ArrayList<TemperatureModel>(models.size)

    var lastDateTime: Int = 0
    for (model in models) {
        val temperature = TemperatureModel()
        temperature.realResult = model.temperature
        temperature.timestamp = model.displayTime
        temperature.datetime = model.datetime
        temperature.displayTime = model.displayTime
        temperature.userId = userId
        temperature.unit = model.unit
        // Wrist readings are tagged with device value -100 rather than a DeviceType value.
        temperature.fromDevice = -100
        // Abnormal only when the abnormal flag bit is set.
        temperature.isAbnormal = model.flag and Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value == Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value

        // Consecutive rows with the same datetime keep only the later row; non-adjacent duplicates
        // are all kept.
        if (lastDateTime == model.datetime) {
            temperatures.removeLastOrNull()
        }
        temperatures.add(temperature)

        lastDateTime = model.datetime
    }
    return temperatures
}

/**
 * Same conversion as the wrist query but for ring rows.
 */
fun queryRingTempModels(qstart: Int, qend: Int, userId: Int): List<TemperatureModel> {
    val startTime = TimeUtil.getDateTime(qstart)
    val endTime = TimeUtil.getDateTime(qend)
    val models =
        DatabaseDaoProviderHelper.getRingTempDao().selectByPeriod(startTime, endTime, userId) ?: emptyList()

    val temperatures = ArrayList<TemperatureModel>(models.size)

    var lastDateTime: Int = 0
    for (model in models) {
        val temperature = TemperatureModel()
        temperature.realResult = model.temperature
        temperature.timestamp = model.displayTime
        temperature.datetime = model.datetime
        temperature.displayTime = model.displayTime
        temperature.userId = userId
        temperature.unit = model.unit
        // Ring readings carry the FM_IRS_101 device type.
        temperature.fromDevice = DeviceType.FM_IRS_101.value
        // A ring reading is abnormal when either the abnormal bit or the no-sleep-data bit is set.
        temperature.isAbnormal =
            model.flag and (Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.value or Temperature.Flag.TEMPERATURE_FLAG_RING_NO_SLEEP_DATA.value) != 0

        // As with wrist rows, only the last of adjacent same-datetime rows survives.
        if (lastDateTime == model.datetime) {
            temperatures.removeLastOrNull()
        }
        temperatures.add(temperature)

        lastDateTime = model.datetime
    }
    return temperatures
}
