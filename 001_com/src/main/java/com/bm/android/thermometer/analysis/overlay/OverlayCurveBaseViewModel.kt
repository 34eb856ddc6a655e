/*
 * Builds the data for an overlay chart that compares the temperature curves of several periods on
 * one shared day axis. Each protected align method reads the readings for each displayed period
 * from periodTemps, turns them into TemperatureEntry points and shifts them by the chosen
 * alignment. It marks the ovulation point, adding an interpolated one through fixOvulationEntry
 * when no reading falls on that day. It then sets the y limits and finally calculateXLimit, which
 * reads displayEntrys, so it has to run after the entry lists are rebuilt. periodTemps must be
 * filled before any align method is called, and the results are published through Compose state so
 * that UI reading them recomposes.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.unit.TemperatureUnit

import com.basic.util.TimeUtil
import com.bm.android.thermometer.period.isOvulationConfirmed
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

open class OverlayCurveBaseViewModel : ViewModel() {
    val validAlignTags: SnapshotStateList<Boolean> = mutableStateListOf(true,true,true,true)
    val selectedAlignTag: MutableState<Int> = mutableStateOf(-1)
    /**
     * Readings for each period. A period missing from the map, or mapped to null, counts as zero
     * readings and yields an empty entry list.
     */
    val periodTemps = mutableMapOf<PeriodInfo,List<TemperatureModel>?>()

    /**
     * One entry list per displayed period, in the order of displayPeriods. Each align method
     * clears and rebuilds it.
     */
    val displayEntrys = mutableStateListOf<List<TemperatureEntry>>()
    /**
     * Starts at 0 until a limit method runs. After alignOvulationAndCoverLine it holds an offset
     * from the cover line rather than a temperature.
     */
    val minY = mutableStateOf(0f)
    val maxY = mutableStateOf(0f)
    /**
     * Default of 21 until calculateYLimit or calculateCoverLineYLimit replaces it.
     */
    val yLabelCount = mutableStateOf(21)
    /**
     * Set to minus the longest day count to ovulation by the ovulation alignments, 0 by
     * alignPeriodStart and plus the longest periodDuration by alignPeriodEnd.
     */
    val offsetX = mutableStateOf(0)
    /**
     * Largest x among the last points of the entry lists, written by calculateXLimit.
     */
    val maxX = mutableStateOf(0f)
    val markX = mutableStateOf(-1f)

    /**
     * Places every period so its ovulation day shares one x, which is the longest day count to
     * ovulation among the displayed periods plus 1.
     */
    protected fun alignOvulation(displayPeriods: List<PeriodInfo>, systemUnit: Int){
        // The total decides which branch calculateYLimit takes: none, exactly one reading, or
        // several.
        var totalTemperatureRecordCount = 0
        displayPeriods.forEach {
            totalTemperatureRecordCount += periodTemps[it]?.size ?: 0
        }

        // 重新按照排卵日计算X轴坐标
        val longestDaysToOvulation = displayPeriods.fold( 0 ){
            acc, periodInfo ->
            val daysToOvulation = TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime)
            max(daysToOvulation,acc)
        }
        offsetX.value = -longestDaysToOvulation

        // These start values survive only when there are no readings. calculateYLimit returns
        // before using them when the count is 0.
        var maxTemp = 0.0f
        var minTemp = Float.MAX_VALUE

        displayEntrys.clear()
        displayPeriods.forEach { periodInfo ->
            val entries = mutableListOf<TemperatureEntry>()
            var periodHasOvulation = false
            // Shifts this period right so its ovulation day lands on longestDaysToOvulation, the same
            // x for every period.
            val xOffset = longestDaysToOvulation- TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime)
            var abnormalState = false
            periodTemps[periodInfo]?.forEachIndexed { _,temperature ->
                val realTemperature = Utils.showTemperatureByUnit(temperature.temperature,temperature.unitValue,2,temperature.fromDeviceValue,systemUnit)
                minTemp = min(realTemperature,minTemp)
                maxTemp = max(realTemperature,maxTemp)
                // Example: with a longest count of 14 and this period's count of 12, xOffset is 2.
                // A reading whose day count is 12 gets 14 here, so x is 15, the same x as the
                // ovulation day of the longest period.
                val daysSinceOvulation = TimeUtil.daysBetween(temperature.timestampValue,periodInfo.menstruationStartTime) + xOffset
                val x:Float = (daysSinceOvulation + 1).toFloat()
                // y is clamped to 33–42 in Celsius or 91.4–107.6 otherwise, while realTemperature
                // keeps the unclamped value for display.
                val y = if (systemUnit == TemperatureUnit.CELSIUS.value){
                    if (realTemperature > 42F){
                        42F
                    }else{
                        if (realTemperature < 33F){
                            33F
                        }else{
                            realTemperature
                        }
                    }
                }else{
                    if(realTemperature > 107.6F){
                        107.6F
                    }else{
                        if (realTemperature < 91.4F){
                            91.4F
                        }else{
                            realTemperature
                        }
                    }
                }

                // A reading is flagged when it falls on the shared ovulation day; any later match
                // only keeps the flag true.
                val ovulation = daysSinceOvulation == longestDaysToOvulation
                if (ovulation){
                    periodHasOvulation = ovulation
                }
                // The confirmation comes from the period, so every point in one period carries the
                // same value.
                val ovulationConfirmed = periodInfo.isOvulationConfirmed()
                entries.add(
                    TemperatureEntry(
                        x,
                        y,
                        realTemperature = realTemperature,
                        ovulation = ovulation,
                        ovulationManual = ovulationConfirmed,
                        abnormal = temperature.isAbnormal
                    )
                )
                abnormalState = temperature.isAbnormal
            }

            // If no reading landed on the ovulation day, an interpolated point is inserted there
            // when readings exist on both sides.
            if (!periodHasOvulation){
                fixOvulationEntry(entries,longestDaysToOvulation,systemUnit,periodInfo)
            }

            displayEntrys.add(entries)
        }
        // The y limits must come from the same pass that computed minTemp and maxTemp.
        // calculateXLimit reads the freshly filled displayEntrys.
        calculateYLimit(totalTemperatureRecordCount,systemUnit,minTemp,maxTemp)
        calculateXLimit()
    }

    /**
     * Same ovulation alignment as alignOvulation, but y is each reading's offset from the period's
     * cover line instead of the absolute temperature.
     */
    protected fun alignOvulationAndCoverLine(displayPeriods: List<PeriodInfo>, systemUnit: Int) {
        var totalTemperatureRecordCount = 0
        displayPeriods.forEach {
            totalTemperatureRecordCount += periodTemps[it]?.size ?: 0
        }

        // With fewer than two readings overall, displayEntrys, offsetX and the axis limits keep
        // their values from the previous call.
        if (totalTemperatureRecordCount < 2){
            return
        }

        // 重新按照排卵日计算X轴坐标
        val longestDaysToOvulation = displayPeriods.fold( 0 ){
                acc, periodInfo ->
            val daysToOvulation = TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime)
            max(daysToOvulation,acc)
        }
        offsetX.value = -longestDaysToOvulation

        displayEntrys.clear()
        displayPeriods.forEach { periodInfo ->
            val entries = mutableListOf<TemperatureEntry>()
            var periodHasOvulation = false
            val xOffset = longestDaysToOvulation- TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime)
            // The stored cover line is scaled down by 100, so a stored 3650 gives 36.5.
            val coverLine = periodInfo.metaInfo.nfpCoverLine/100.0f
            var abnormalState = false
            periodTemps[periodInfo]?.forEachIndexed { _,temperature ->
                val realTemperature = Utils.showTemperatureByUnit(temperature.temperature,temperature.unitValue,2,temperature.fromDeviceValue,systemUnit)

                // Example: 36.8 against a cover line of 36.5 gives 0.3. In Celsius it is clamped
                // to −1.3…1.2, and in the other unit to −2.6…2.4.
                val realTempDiff = realTemperature - coverLine

                val daysSinceOvulation = TimeUtil.daysBetween(temperature.timestampValue,periodInfo.menstruationStartTime) + xOffset
                val x:Float = (daysSinceOvulation + 1).toFloat()
                val y = if (systemUnit == TemperatureUnit.CELSIUS.value){
                    if (realTempDiff > 1.2F){
                        1.2F
                    }else{
                        if (realTempDiff < -1.3F){
                            -1.3F
                        }else{
                            realTempDiff
                        }
                    }
                }else{
                    if(realTempDiff > 2.4F){
                        2.4F
                    }else{
                        if (realTempDiff < -2.6F){
                            -2.6F
                        }else{
                            realTempDiff
                        }
                    }
                }

                val ovulation = daysSinceOvulation == longestDaysToOvulation
                if (ovulation){
                    periodHasOvulation = ovulation
                }
                val ovulationConfirmed = periodInfo.isOvulationConfirmed()
                entries.add(
                    TemperatureEntry(
                        x,
                        y,
                        realTemperature = realTemperature,
                        ovulation = ovulation,
                        ovulationManual = ovulationConfirmed,
                        abnormal = temperature.isAbnormal
                    )
                )
                abnormalState = temperature.isAbnormal
            }

            if (!periodHasOvulation){
                fixOvulationEntry(entries,longestDaysToOvulation,systemUnit,periodInfo)
                // The synthetic point carries an absolute temperature, so its y is moved onto the
                // cover-line offset band.
                val ovulationIndex = entries.indexOfFirst { it.x == (longestDaysToOvulation + 1).toFloat() }
                // A point is found only when fixOvulationEntry inserted one, because a reading
                // already at that x would have set periodHasOvulation. Otherwise nothing changes.
                if (ovulationIndex >= 0){
                    val ovulationEntry = entries[ovulationIndex]
                    val diff = ovulationEntry.realTemperature - coverLine
                    entries[ovulationIndex] = ovulationEntry.copy(
                        y = if (systemUnit == TemperatureUnit.CELSIUS.value) diff.coerceIn(-1.3F,1.2F) else diff.coerceIn(-2.6F,2.4F)
                    )
                }
            }

            displayEntrys.add(entries)
        }
        // The y range here is the fixed cover-line band and does not depend on the readings.
        calculateCoverLineYLimit(systemUnit)
        calculateXLimit()
    }

    /**
     * Puts every period's first day at x = 1 with no shift. Each period keeps its own ovulation
     * day, so the ovulation points of different periods can land on different x values.
     */
    protected fun alignPeriodStart(displayPeriods: List<PeriodInfo>, systemUnit: Int) {
        var totalTemperatureRecordCount = 0
        displayPeriods.forEach {
            totalTemperatureRecordCount += periodTemps[it]?.size ?: 0
        }

        offsetX.value = 0

        var maxTemp = 0.0f
        var minTemp = Float.MAX_VALUE

        displayEntrys.clear()
        displayPeriods.forEach { periodInfo ->
            val entries = mutableListOf<TemperatureEntry>()
            // Ovulation is matched against this period's own day count, not a shared maximum.
            val daysSinceMSToOVDays = TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime)
            var periodHasOvulation = false
            periodTemps[periodInfo]?.forEachIndexed { _,temperature ->
                val realTemperature = Utils.showTemperatureByUnit(temperature.temperature,temperature.unitValue,2,temperature.fromDeviceValue,systemUnit)
                minTemp = min(realTemperature,minTemp)
                maxTemp = max(realTemperature,maxTemp)
                val daysSinceOvulation = TimeUtil.daysBetween(temperature.timestampValue,periodInfo.menstruationStartTime)
                val x:Float = (daysSinceOvulation + 1).toFloat()
                val y = if (systemUnit == TemperatureUnit.CELSIUS.value){
                    if (realTemperature > 42F){
                        42F
                    }else{
                        if (realTemperature < 33F){
                            33F
                        }else{
                            realTemperature
                        }
                    }
                }else{
                    if(realTemperature > 107.6F){
                        107.6F
                    }else{
                        if (realTemperature < 91.4F){
                            91.4F
                        }else{
                            realTemperature
                        }
                    }
                }

                val ovulation = daysSinceOvulation == daysSinceMSToOVDays
                if (ovulation){
                    periodHasOvulation = ovulation
                }
                val ovulationConfirmed = periodInfo.isOvulationConfirmed()
                entries.add(
                    TemperatureEntry(
                        x,
                        y,
                        realTemperature = realTemperature,
                        ovulation = ovulation,
                        ovulationManual = ovulationConfirmed,
                        abnormal = temperature.isAbnormal
                    )
                )
            }

            // The per-period ovulation day is passed, since no common day exists in this
            // alignment.
            if (!periodHasOvulation){
                fixOvulationEntry(entries,daysSinceMSToOVDays,systemUnit,periodInfo)
            }
            displayEntrys.add(entries)
        }
        calculateYLimit(totalTemperatureRecordCount,systemUnit,minTemp,maxTemp)
        calculateXLimit()
    }

    /**
     * Shifts each period right by the difference between the longest periodDuration and its own. A
     * day count equal to the period's periodDuration then lands on the same x, the longest
     * duration plus 1, for every period.
     */
    protected fun alignPeriodEnd(displayPeriods: List<PeriodInfo>, systemUnit: Int) {
        var totalTemperatureRecordCount = 0
        displayPeriods.forEach {
            totalTemperatureRecordCount += periodTemps[it]?.size ?: 0
        }

        // 重新按照月经历时计算偏移
        val longestPeriodLenght = displayPeriods.fold( 0 ){
            acc, periodInfo ->
            val duration = periodInfo.periodDuration
            max(duration,acc)
        }
        // Unlike the ovulation alignments, the offset stored here is positive.
        offsetX.value = longestPeriodLenght

        var maxTemp = 0.0f
        var minTemp = Float.MAX_VALUE

        displayEntrys.clear()
        displayPeriods.forEach { periodInfo ->
            val entries = mutableListOf<TemperatureEntry>()
            var periodHasOvulation = false
            // Example: durations of 5 and 7 give a longest of 7. The 5-day period moves right by
            // 2, so its day-0 reading sits at x = 3 and its day-5 reading at x = 8, as for the
            // 7-day period.
            val xOffset = longestPeriodLenght - periodInfo.periodDuration
            // The expected ovulation day moves by the same xOffset so that the comparison with the
            // shifted day count still holds.
            val daysSinceMSToOVDays = TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime) + xOffset
            periodTemps[periodInfo]?.forEachIndexed { _,temperature ->
                val realTemperature = Utils.showTemperatureByUnit(temperature.temperature,temperature.unitValue,2,temperature.fromDeviceValue,systemUnit)
                minTemp = min(realTemperature,minTemp)
                maxTemp = max(realTemperature,maxTemp)
                val daysSinceOvulation = TimeUtil.daysBetween(temperature.timestampValue,periodInfo.menstruationStartTime) + xOffset
                val x:Float = (daysSinceOvulation + 1).toFloat()
                val y = if (systemUnit == TemperatureUnit.CELSIUS.value){
                    if (realTemperature > 42F){
                        42F
                    }else{
                        if (realTemperature < 33F){
                            33F
                        }else{
                            realTemperature
                        }
                    }
                }else{
                    if(realTemperature > 107.6F){
                        107.6F
                    }else{
                        if (realTemperature < 91.4F){
                            91.4F
                        }else{
                            realTemperature
                        }
                    }
                }

                val ovulation = daysSinceOvulation == daysSinceMSToOVDays
                if (ovulation){
                    periodHasOvulation = ovulation
                }
                val ovulationConfirmed = periodInfo.isOvulationConfirmed()
                entries.add(
                    TemperatureEntry(
                        x,
                        y,
                        realTemperature = realTemperature,
                        ovulation = ovulation,
                        ovulationManual = ovulationConfirmed,
                        abnormal = temperature.isAbnormal
                    )
                )
            }

            if (!periodHasOvulation){
                fixOvulationEntry(entries,daysSinceMSToOVDays,systemUnit,periodInfo)
            }

            displayEntrys.add(entries)
        }
        calculateYLimit(totalTemperatureRecordCount,systemUnit,minTemp,maxTemp)
        calculateXLimit()
    }

    /**
     * Inserts one interpolated ovulation point at x = ovulationDay + 1, taken from the nearest
     * reading before that x and the first later reading in list order. It adds nothing when either
     * side is missing.
     */
    private fun fixOvulationEntry(entries:MutableList<TemperatureEntry>, ovulationDay:Int, systemUnit: Int, periodInfo: PeriodInfo) {
        // 查找排卵日期前的最后一个温度
        var entryPrevOvulation : TemperatureEntry? = null
        var entryPostOvulation : TemperatureEntry? = null
        var postOvulationIndex = -1
        // The earlier point is chosen by largest x whatever the list order. The later point is the
        // first match in list order, which is the nearest only when entries are sorted by x.
        entries.forEachIndexed { index, temperatureEntry ->
            if (temperatureEntry.x < (ovulationDay + 1).toFloat() && (null == entryPrevOvulation || temperatureEntry.x > entryPrevOvulation!!.x)){
                entryPrevOvulation = temperatureEntry
            }
            if (temperatureEntry.x > (ovulationDay + 1).toFloat() && null == entryPostOvulation){
                entryPostOvulation = temperatureEntry
                postOvulationIndex = index
            }
        }

        // With only one side available, no point is inserted, so that period shows no ovulation
        // marker.
        if (null != entryPrevOvulation && null != entryPostOvulation){
            // 近似计算体温
            val ovualtionTemperature = entryPostOvulation!!.realTemperature - (entryPostOvulation!!.realTemperature - entryPrevOvulation!!.realTemperature) * (entryPostOvulation!!.x - ovulationDay - 1)/(entryPostOvulation!!.x - entryPrevOvulation!!.x)
            val x = (ovulationDay + 1).toFloat()
            val y = if (systemUnit == TemperatureUnit.CELSIUS.value){
                if (ovualtionTemperature > 42F){
                    42F
                }else{
                    if (ovualtionTemperature < 33F){
                        33F
                    }else{
                        ovualtionTemperature
                    }
                }
            }else{
                if(ovualtionTemperature > 107.6F){
                    107.6F
                }else{
                    if (ovualtionTemperature < 91.4F){
                        91.4F
                    }else{
                        ovualtionTemperature
                    }
                }
            }

            val ovulationConfirmed = periodInfo.isOvulationConfirmed()
            // Inserting before the first later point keeps the list in x order when the input was
            // sorted, which calculateXLimit relies on.
            entries.add(postOvulationIndex,
                TemperatureEntry(
                    x,
                    y,
                    realTemperature = ovualtionTemperature,
                    ovulation = true,
                    ovulationManual = ovulationConfirmed,
                    abnormal = false
                )
            )
        }
    }

    /**
     * Turns the overall reading range into y bounds and a label count. The bounds are rounded
     * outward to steps of 0.5 in Celsius or 1 in the other unit and capped at the plot band.
     */
    private fun calculateYLimit(
        totalTemperatureRecordCount: Int,
        systemUnit: Int,
        minTemp: Float,
        maxTemp: Float
    ) {
        // With no readings, the axis limits from the previous call stay as they were.
        if (totalTemperatureRecordCount == 0){
            return
        }
        val maxY: Float
        val minY: Float
        // With one reading, minTemp and maxTemp are the same value, so a range is built around it
        // with 37.5 °C or 99 °F as one edge.
        if (totalTemperatureRecordCount == 1) {
            if (systemUnit == TemperatureUnit.CELSIUS.value){
                var preminminTemp = minTemp
                var premaxTemp = maxTemp
                // Above 37.5, 37.5 becomes the floor and the top rounds up to the next .0 or .5.
                // Example: 37.8 gives 37.5–38 and 38.3 gives 37.5–38.5, while exactly 42 is kept.
                if (preminminTemp > 37.5F){
                    preminminTemp = 37.5F
                    if (premaxTemp != 42.0F){
                        premaxTemp = if (premaxTemp % 1 > 0.5F){
                            premaxTemp.toInt() + 1f
                        }else{
                            premaxTemp.toInt() + 0.5F
                        }
                    }
                }else{
                    // Below 37.5, 37.5 becomes the top and the floor rounds down to .0 or .5.
                    // Example: 36.2 gives 36–37.5 and 36.7 gives 36.5–37.5.
                    if (preminminTemp < 37.5F){
                        premaxTemp = 37.5F
                        preminminTemp = if (preminminTemp % 1 < 0.5F){
                            preminminTemp.toInt().toFloat()
                        }else{
                            preminminTemp.toInt() + 0.5F
                        }
                    }else{
                        // A reading of exactly 37.5 gives 37.5–38.
                        premaxTemp = 38F
                    }
                }
                if (premaxTemp > 42F){
                    premaxTemp = 42F
                }
                if (preminminTemp < 33F){
                    preminminTemp = 33F
                }
                maxY =  premaxTemp
                minY = preminminTemp
            }else{
                // fahrenheit
                if((maxTemp*100).toInt() == 10760){
                    maxY = 107.6F
                    minY = 99F
                }else if((minTemp*100).toInt() == 9140){
                    maxY = 99F
                    minY = 91.4F
                }else{
                    // Example: 100.2 gives 99–101 and 97.3 gives 97–99, each capped to 91.4–107.6.
                    maxY = min(107.6F, if (maxTemp >= 99F){
                        maxTemp.toInt() + 1f
                    }else{
                        99f
                    })
                    minY = max(91.4F, if (maxTemp >= 99F) 99F else minTemp.toInt().toFloat())
                }
            }
        } else {
            if (systemUnit == TemperatureUnit.CELSIUS.value){
                // At least 0.5 of headroom is added, then the value is rounded to a 0.5 step.
                // Example: a max of 36.9 gives ceil(74.8) × 0.5 = 37.5 and a min of 36.1 gives
                // floor(71.2) × 0.5 = 35.5.
                maxY = min(42f,ceil((maxTemp + 0.5)/0.5).toFloat()*0.5f)
                minY = max(33f,floor((minTemp - 0.5)/0.5).toFloat()*0.5f)
            }else{
                maxY = min(107.6f,ceil((maxTemp + 1.0)/1.0).toFloat()*1f)
                minY = max(91.4f,floor((minTemp - 1.0)/1.0).toFloat()*1f)
            }

        }
        this.minY.value = minY
        this.maxY.value = maxY
        // One label per 0.1 °C or per 0.2 °F, counting both ends. Example: 35.5–37.5 gives 20 + 1
        // = 21 labels.
        yLabelCount.value = if (systemUnit == TemperatureUnit.CELSIUS.value){
            (maxY*10 - minY*10).toInt()+1
        }else{
            ((maxY*10 - minY*10)/2).toInt()+1
        }
    }

    /**
     * The fixed band matches the clamp applied to the cover-line offsets in
     * alignOvulationAndCoverLine.
     */
    private fun calculateCoverLineYLimit(systemUnit: Int) {
        val maxY: Float
        val minY: Float

        if (systemUnit == TemperatureUnit.CELSIUS.value){
            maxY = 1.2F
            minY = -1.3F
        }else{
            maxY = 2.4F
            minY = -2.6F
        }

        this.minY.value = minY
        this.maxY.value = maxY
        // The span is 2.5 °C or 5.0 °F, which is 25 steps of 0.1 or 0.2. Unlike calculateYLimit,
        // no extra end label is added.
        yLabelCount.value = if (systemUnit == TemperatureUnit.CELSIUS.value){
            (maxY*10 - minY*10).toInt()
        }else{
            ((maxY*10 - minY*10)/2).toInt()
        }
    }

    /**
     * Finds the widest x used by any period so the chart can size its x axis.
     */
    private fun calculateXLimit() {
        var maxDaysSinceOvulation = 0.0f
        displayEntrys.forEach {
            // Only the last point of each list is read, which is the largest x only when entries
            // are in ascending x order. Empty lists count as 0, and because the fold starts at 0
            // the result is never negative.
            val days = it.getOrNull(it.lastIndex)?.x ?: 0.0f
            maxDaysSinceOvulation = max(maxDaysSinceOvulation,days)
        }

        maxX.value = maxDaysSinceOvulation
    }
}
