/*
 * Builds a comparison chart from the user's own period and one similar period from another user.
 * initData runs inside a progress request and fills the inherited periodTemps map for both
 * periods: the user's own temperatures are loaded locally, and the other period's are fetched and
 * filtered by syncOtherTemps. refreshAlignTag must run before loadChartEntrys, because it sets the
 * selected alignment that loadChartEntrys switches on. The inherited align methods do the actual
 * alignment.
 */
package com.bm.android.thermometer.analysis.similar

import android.content.Context
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.overlay.OverlayCurveBaseViewModel
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.vicochart.temperature.loadPeriodTemperatures
import javax.inject.Inject

class SimilarCurveViewModel @Inject constructor(
    private val userStorage: UserStorage,
    val repository: IAnalysisRepository
) : OverlayCurveBaseViewModel() {
    /**
     * Periods on the chart in insertion order, own period first and then the similar one; initData
     * appends to this list.
     */
    private val displayPeriods = mutableListOf<PeriodInfo>()


    fun initData(context: Context, myPeriodInfo: PeriodInfo, otherPeriodInfo: SimilarCurveWrap) {
        progressRequest.requestWithProgress(Any()) {
            displayPeriods.add(myPeriodInfo)
            displayPeriods.add(otherPeriodInfo.similaryCurve.periodInfo)

            periodTemps[myPeriodInfo] = loadPeriodTemperatures(
                myPeriodInfo,
                userStorage.informationUserId,
                userStorage.informationFamilyId
            )

            syncOtherTemps(context, otherPeriodInfo)

            refreshAlignTag()

            // After refreshAlignTag the selection is 0, 2 or an earlier still-valid tag, so this
            // check passes. The unit passed in is Celsius or Fahrenheit according to the context's
            // unit setting.
            if (selectedAlignTag.value!! >= 0) {
                loadChartEntrys(
                    if (Utils.isUnitCentigrade(context)) {
                        TemperatureUnit.CELSIUS.value
                    } else {
                        TemperatureUnit.FAHRENHEIT.value
                    }
                )
            }
        }
    }

    private suspend fun syncOtherTemps(context: Context, otherPeriodInfo: SimilarCurveWrap){
        // The fetch window is one day wider on each side: from one day before originStartTimestamp
        // to one millisecond before one day after originEndTimestamp. For example, with 24-hour
        // days and start and end equal to the same timestamp T, the requested span is 172,800,000
        // ms.
        val beginTime =
            TimeUtil.addDaysTimestamp(otherPeriodInfo.originStartTimestamp, -1)
        val endTime =
            TimeUtil.addDaysTimestamp(otherPeriodInfo.originEndTimestamp, 1)
                .minus(1)
        val report = repository.getOtherAllReport(
            otherPeriodInfo.similaryCurve.periodInfo.userId!!,
            otherPeriodInfo.similaryCurve.periodInfo.familyMemberId,
            TimeUtil.addDaysTimestamp(otherPeriodInfo.originEndTimestamp, 1).minus(1),
            endTime - beginTime + 1,
            userStorage.informationUserId
        )
        // The similar period's start is moved from its own time zone into the local one, and its
        // end is that start plus periodDuration days.
        val localTimeZoneId = TimeUtil.getDefaultTimeZoneId()
        val otherStartTime = TimeUtil.getTimeByTimeZone((otherPeriodInfo.similaryCurve.timezone),
            localTimeZoneId, otherPeriodInfo.similaryCurve.periodInfo.menstruationStartTime!!)
        val otherEndTime = TimeUtil.addDaysTimestamp(otherStartTime, otherPeriodInfo.similaryCurve.periodInfo.periodDuration!!)
        val temperatures = mutableListOf<TemperatureModel>()
        report.reportData.forEach {
            // Convert to the local time zone first, then take the start of that day
            val fixTime = TimeUtil.getDateBeginTimestamp(
                TimeUtil.getTimeByTimeZone(TimeUtil.getTimeZoneIdFromInt(it.timeZone),
                    localTimeZoneId, it.timestamp)
            )
            // The range is inclusive at both ends. Readings from the widened fetch window that
            // fall outside the period are dropped here.
            if((fixTime in (otherStartTime..otherEndTime))){
                temperatures.add(TemperatureModel().also { temperature ->
                    temperature.accurateResult = it.accurateResult
                    temperature.realResult = it.realResult
                    temperature.estimatedResult = it.estimatedResult
                    temperature.rapidEstimatedResult = it.rapidEstimatedResult
                    // Stores the normalised local day start, not the raw reading time, so readings
                    // line up by day.
                    temperature.timestamp = fixTime
                    temperature.datetime = TimeUtil.getDateTime(fixTime)
                    temperature.createTime = it.createTime
                    temperature.specialDayStatus = it.specialDayStatus
                    temperature.flag = it.flag
                    temperature.temperatureId = it.id
                    temperature.displayTime = it.displayTime
                    temperature.sampleIntervalMs = it.sampleIntervalMs.toInt()
                    temperature.familyMemberId = it.familyMemberId
                    temperature.userId = it.userId
                    temperature.unit = it.unit
                    temperature.fromDevice = it.fromDevice
                })
            }
        }
        // The filtered readings go through Utils.getChartShow, and the result is stored under the
        // similar period's PeriodInfo key.
        periodTemps[otherPeriodInfo.similaryCurve.periodInfo] = Utils.getChartShow(context, temperatures)
    }

    /**
     * Tag 0 needs at least two periods with ovulationTime > 0. Tag 1 needs at least two of those
     * with nfpCoverLine > 0. Tag 2 is always valid. Tag 3 is invalid when exactly two periods are
     * shown and one lacks ovulation. For example, if only the own period has ovulation, the counts
     * are 1, 0 and 1, so tags 0, 1 and 3 are false.
     */
    fun refreshAlignTag() {
        var hasOvulationCount = 0
        var hasCoverLineCount = 0
        var localPeriodCount = 0
        displayPeriods.forEach {
            if (it.ovulationTime > 0) {
                hasOvulationCount++
                if (it.metaInfo.nfpCoverLine > 0) {
                    hasCoverLineCount++
                }
            } else {
                localPeriodCount++
            }
        }

        validAlignTags[0] = hasOvulationCount >= 2
        validAlignTags[1] = hasCoverLineCount >= 2
        validAlignTags[2] = true
        validAlignTags[3] = !(localPeriodCount > 0 && displayPeriods.size == 2)

        // A valid current selection is kept. Otherwise the selection falls back to 0 if that is
        // valid, or else to 2, which is always valid.
        if (!(selectedAlignTag.value!! >= 0 && validAlignTags[selectedAlignTag.value!!])) {
            if (validAlignTags[0]) {
                selectedAlignTag.value = 0
            } else {
                selectedAlignTag.value = 2
            }
        }
    }

    /**
     * Dispatches on selectedAlignTag to the matching inherited align method, passing the unit. Any
     * other value loads nothing.
     */
    fun loadChartEntrys(systemUnit: Int) {
        progressRequest.requestWithProgress(Any()) {
            // 对齐
            when (selectedAlignTag.value) {
                0 -> alignOvulation(displayPeriods, systemUnit)
                1 -> alignOvulationAndCoverLine(displayPeriods, systemUnit)
                2 -> alignPeriodStart(displayPeriods, systemUnit)
                3 -> alignPeriodEnd(displayPeriods, systemUnit)
            }
        }
    }
}
