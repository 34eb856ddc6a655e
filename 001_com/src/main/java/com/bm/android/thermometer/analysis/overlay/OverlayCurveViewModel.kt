/*
 * Loads past periods, either real ones or demo data, and works out which period counts and
 * alignment modes can be offered for overlaying their temperature curves on one chart. initData
 * refills periodList in viewModelScope. initPeriodTag then puts the first valid periods into
 * selectedPeriods, and refreshAlignTag enables the alignment options those periods support.
 * loadChartEntrys runs only when both a period selection and an alignment are set. It filters the
 * selected periods by the current alignment, caches each period's temperatures in the inherited
 * periodTemps map, orders them newest first and passes them to the matching inherited align
 * method. All selection state is kept in Compose snapshot state so the UI recomposes when it
 * changes.
 */
package com.bm.android.thermometer.analysis.overlay

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.period.isValidPeriod
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.vicochart.temperature.loadPeriodTemperatures
import javax.inject.Inject

class OverlayCurveViewModel @Inject constructor(
    private val userStorage: UserStorage,
) : OverlayCurveBaseViewModel() {

    val periodList = mutableStateListOf<PeriodInfo>()

    /**
     * Availability flags for the period-count options. Index 0 needs at least two valid periods
     * and index 2 needs at least four.
     */
    val validPeriodTags = mutableStateListOf(true, true, true)
    /**
     * -1 means no period option is selected, which also stops initData from loading any chart
     * entries.
     */
    val selectedPeriodTag = mutableStateOf(-1)
    val selectedPeriods = mutableStateListOf<PeriodInfo>()

    fun initData(isDemo: Boolean) {
        viewModelScope.launchWithCatch {
            periodList.clear()

            val context = BaseApplication.instance

            if (!isDemo) {
                periodList.addAll(PeriodInfoManager.getInstance().periodsNoFuture)
            } else {
                DemoDataUtil.getDemoDataSuspend(userStorage.getType().toInt(), LanguageManager.instance.language)
                periodList.addAll(DemoDataUtil.getPeriodInfoListNoFuture())
            }

            initPeriodTag()

            refreshAlignTag()

            if (selectedPeriodTag.value >= 0 && selectedAlignTag.value >= 0) {
                loadChartEntrys(isDemo, if (Utils.isUnitCentigrade(context)) {
                    TemperatureUnit.CELSIUS.value
                } else {
                    TemperatureUnit.FAHRENHEIT.value
                })
            }
        }
    }

    /**
     * Counts valid periods and disables the options that need more periods than exist. For
     * example, with three valid periods the flags become true, true, false, option 0 is selected
     * and the first two valid periods in periodList order are loaded.
     */
    private fun initPeriodTag() {
        var count = 0

        for (pi in periodList) {
            if (pi.isValidPeriod()) {
                count++
            }
        }

        when {
            count < 2 -> {
                validPeriodTags[0] = false
                validPeriodTags[1] = false
                validPeriodTags[2] = false
            }
            // Reached only when the count is 2 or 3, because the earlier branch already caught
            // counts below 2.
            count < 4 -> {
                validPeriodTags[2] = false
            }
        }

        if (count >= 2) {
            selectedPeriodTag.value = 0
            loadValidPeriods(2)
        } else {
            selectedPeriodTag.value = -1
        }
    }

    /**
     * Recomputes which alignments the selected periods allow. For example, with two periods where
     * one has an ovulation time and a cover line and the other has no ovulation, the counts are 1,
     * 1 and 1, so the flags become false, false, true, false and the selection falls back to 2.
     */
    fun refreshAlignTag() {
        if (selectedPeriods.size < 2) {
            validAlignTags[0] = false
            validAlignTags[1] = false
            validAlignTags[2] = false
            validAlignTags[3] = false
        } else {
            var countOvulation = 0
            var countOvulationOfFlatBed = 0
            var countOvulationOfPeriod = 0

            for (period in selectedPeriods) {
                if (period.getOvulationTime() > 0) {
                    countOvulation++
                    if (period.getMetaInfo().getNfpCoverLine() > 0) {
                        countOvulationOfFlatBed++
                    }
                } else {
                    countOvulationOfPeriod++
                }
            }

            // Align tags: 0 ovulation, 1 ovulation and cover line, 2 period start, 3 period end
            validAlignTags[0] = countOvulation >= 2
            validAlignTags[1] = countOvulationOfFlatBed >= 2
            validAlignTags[2] = true
            // Period-end alignment is refused only for a pair in which at least one period has no
            // ovulation time.
            validAlignTags[3] = if ((countOvulationOfPeriod > 0) && (selectedPeriods.size == 2)) {
                false
            } else {
                true
            }

            // When the current alignment is unset or no longer valid, the code picks ovulation if
            // allowed, else period start. Period start is always valid in this branch.
            if ((selectedAlignTag.value < 0) || (!validAlignTags[selectedAlignTag.value])) {
                selectedAlignTag.value = if (validAlignTags[0]) {
                    0
                } else {
                    2
                }
            }
        }
    }

    /**
     * Takes valid periods in periodList order and stops once count are collected, so fewer are
     * selected when fewer valid periods exist.
     */
    fun loadValidPeriods(count: Int) {
        selectedPeriods.clear()

        for (pi in periodList) {
            if (pi.isValidPeriod()) {
                selectedPeriods.add(pi)
                if (selectedPeriods.size >= count) {
                    break
                }
            }
        }
    }

    fun loadChartEntrys(isDemo: Boolean, systemUnit: Int) {
        progressRequest.requestWithProgress(Any()) {
            val tpis = ArrayList<PeriodInfo>()
            // Ovulation alignments keep only periods that have the data they align on, while start
            // and end alignment keep every selected period.
            for (pi in selectedPeriods.filter { pi ->
                when (selectedAlignTag.value) {
                    0 -> {
                        pi.getOvulationTime() > 0
                    }
                    1 -> {
                        (pi.getOvulationTime() > 0) && (pi.getMetaInfo().getNfpCoverLine() > 0)
                    }
                    else -> {
                        true
                    }
                }
            }) {
                tpis.add(pi)

                // Temperatures are cached per period, so changing the alignment does not reload
                // periods already fetched.
                if (!periodTemps.containsKey(pi)) {
                    periodTemps[pi] = if (isDemo) {
                        getTemperatureListInPeriod(pi)
                    } else {
                        loadPeriodTemperatures(pi, userStorage.getInformationUserId(), userStorage.getInformationFamilyId())
                    }
                }
            }

            if (tpis.size > 1) {
                // Newest period first by menstruation start time, so the align methods receive a
                // stable order.
                tpis.sortByDescending { it.getMenstruationStartTime() }
            }

            // Tag values outside 0 to 3 build no chart data.
            when (selectedAlignTag.value) {
                0 -> {
                    alignOvulation(tpis, systemUnit)
                }
                1 -> {
                    alignOvulationAndCoverLine(tpis, systemUnit)
                }
                2 -> {
                    alignPeriodStart(tpis, systemUnit)
                }
                3 -> {
                    alignPeriodEnd(tpis, systemUnit)
                }
            }
        }
    }

    /**
     * Builds a demo period's temperatures from menstruation start through one day after the period
     * end, with both ends inclusive. If the demo list is null, the result is built from an empty
     * list.
     */
    private fun getTemperatureListInPeriod(periodInfo: PeriodInfo): List<TemperatureModel> {
        val startTime = periodInfo.getMenstruationStartTime()
        val endTime = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1)

        val results = ArrayList<TemperatureModel>()

        DemoDataUtil.getTemperatureList()?.let {
            for (data in it) {
                if (startTime <= data.getTimestampValue() && data.getTimestampValue() <= endTime) {
                    results.add(data)
                }
            }
        }

        return Utils.getChartShow(BaseApplication.instance, results)
    }
}
