/*
 * Prepares the period and body-status data for the comparison analysis, and reports the selected
 * skin theme as an analytics user property. loadCompareData copies all periods on the IO
 * dispatcher and filters them in place. It then groups the kept periods by start year into a
 * newest-first map, and fetches body status records that fall inside the merged period date
 * ranges. Filtering must run first so that both later steps see only finished, non-pregnancy
 * periods. The other public methods can also be called on their own.
 */
package com.bm.android.thermometer.analysis.util

import android.content.Context
import android.icu.util.Calendar

import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.PeriodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.body.BodyStatusModel

import java.util.ArrayList
import java.util.Comparator
import java.util.TreeMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StatisticsUtil {

    /**
     * Sorts years in descending order: compare(2023, 2021) gives 2021 - 2023 = -2, so 2023 comes
     * before 2021 in the TreeMap.
     */
    val comparator: Comparator<Int> = Comparator { integer, integer1 -> integer1 - integer }

    /**
     * 加载所需数据
     * @param context Context
     * @param userStorage UserStorage
     * @return Array<Any> 0 periodInfos:MutableList<PeriodInfo> ； 1 classifiedInfos:MutableMap<Int, MutableList<PeriodInfo>>; 2 bodyStatusModels:List<BodyStatusModel>
     */
    suspend fun loadCompareData(context: Context, userStorage: UserStorage): Array<Any> {
        return withContext(Dispatchers.IO) {
            // Copies the manager's list so that the in-place removals below leave the original
            // unchanged.
            val periodInfos = ArrayList(PeriodInfoManager.getInstance().allPeriodInfo)
            val classifiedInfos = TreeMap<Int, MutableList<PeriodInfo>>(comparator)
            // Mutates periodInfos, so classifyPeriodList and getValidBodyStatusModel receive only
            // the kept periods.
            filterPeriodInfo(periodInfos)
            classifyPeriodList(periodInfos, classifiedInfos)
            val bodyStatusModels = getValidBodyStatusModel(periodInfos, userStorage)
            return@withContext arrayOf(periodInfos, classifiedInfos, bodyStatusModels)
        }
    }

    /**
     * The history periods and the current one, oldest first, so the current period is the last.
     */
    fun loadPeriodInfoList(): List<PeriodInfo> =
        PeriodInfoManager.getInstance().historyAndCurrentPeriods.reversed()

    /**
     * 过滤操作 去除怀孕  当前  未来  blank 数据
     * @param periodInfos MutableList<PeriodInfo>
     */
    fun filterPeriodInfo(periodInfos: MutableList<PeriodInfo>) {
        // Removes through the iterator because removing from the list inside a for loop would
        // throw ConcurrentModificationException.
        val it = periodInfos.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (next.metaInfo.isPregnancy || next.metaInfo.position == PeriodInfo.PositionType.FUTURE ||
                    next.metaInfo.position == PeriodInfo.PositionType.CURRENT || next.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value) {
                it.remove()
            }
        }
    }

    /**
     * 按年归类
     * @param periodInfos List<PeriodInfo>
     * @param periodInfosByYear MutableMap<Int, MutableList<PeriodInfo>>
     */
    fun classifyPeriodList(periodInfos: List<PeriodInfo>, periodInfosByYear: MutableMap<Int, MutableList<PeriodInfo>>) {
        val calendar = Calendar.getInstance()
        for (info in periodInfos) {
            calendar.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
            val year = calendar[Calendar.YEAR]
            // The first period of a year creates that year's bucket and later ones are appended,
            // so each bucket keeps the input order.
            if (periodInfosByYear[year] == null) {
                periodInfosByYear[year] = ArrayList<PeriodInfo>().apply { add(info) }
            } else {
                periodInfosByYear[year]!!.add(info)
            }
        }
    }

    /**
     * 获取有效bodyStatusModel（生理期内的）
     * @param periodInfos List<PeriodInfo>
     * @param userStorage UserStorage
     */
    fun getValidBodyStatusModel(periodInfos: List<PeriodInfo>, userStorage: UserStorage): List<BodyStatusModel> {
        // Returns early because mergeTimestamp reads index 0 and would fail on empty arrays.
        if (periodInfos.isEmpty()) return emptyList()
        val periodStarts = IntArray(periodInfos.size)
        val periodEnds = IntArray(periodInfos.size)
        val calendar = Calendar.getInstance()
        for (i in 0 until periodInfos.size) {
            val info = periodInfos[i]
            periodStarts[i] = info.menstruationStartTime
            calendar.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
            // Adds duration - 1 days so that the end is the last day, inclusive: a 5-day period
            // starting on day D ends on D + 4.
            calendar.add(Calendar.DAY_OF_MONTH, info.periodDuration - 1)
            periodEnds[i] = TimeUtil.getTimestamp(calendar.timeInMillis)
        }
        val starts = mutableListOf<Int>()
        val ends = mutableListOf<Int>()
        // Fills starts and ends in parallel; the pairs are then passed with the family id to
        // BodyStatusManager.
        mergeTimestamp(periodStarts, periodEnds, starts, ends)
        return BodyStatusManager.INSTANCE.getAll(starts, ends, userStorage.informationFamilyId)
    }

    /**
     * 合并周期start和end
     * @param periodStarts <例如周期 ==> 50 - 54, 60 - 62, 62 - 63, 63 - 65>
     * @param periodEnds IntArray
     * @param starts MutableList<Int> out param
     * @param ends MutableList<Int> out param
     * 合并后的start、end同上例子 ==>start:50  60 ; ends:54  65
     */
    private fun mergeTimestamp(periodStarts: IntArray, periodEnds: IntArray, starts: MutableList<Int>, ends: MutableList<Int>) {
        // Walks the periods in list order and joins neighbours only when one period's end equals
        // the next one's start exactly, so ranges 10-12 and 13-15 stay separate. The arrays must
        // be non-empty and of equal length, and each range opened here gets exactly one end.
        starts.add(periodStarts[0])
        var i = 0
        while (i < periodStarts.size) {
            // The last period always closes the range that is still open.
            if (i == periodStarts.size - 1) {
                ends.add(periodEnds[i])
                break
            }
            if (periodEnds[i] != periodStarts[i + 1]) {
                ends.add(periodEnds[i])
                starts.add(periodStarts[i + 1])
            }
            i++
        }
    }

    fun sensorSkinEvent() {
        // Sets the theme user property to the name that processThemeType returns.
        SensorsDataManager.getInstance().setUserProperty("femometerSkinTheme", processThemeType())
    }

    private fun processThemeType(): String {
        // Maps the current theme's int value to its name; any value not listed here becomes
        // UNKNOWN.
        return when (SkinManager.getInstance().appTheme.themeType) {
            AppTheme.ThemeType.Pink.value -> "Pink"
            AppTheme.ThemeType.Purple.value -> "Purple"
            AppTheme.ThemeType.Green.value -> "Green"
            AppTheme.ThemeType.Orange.value -> "Orange"
            AppTheme.ThemeType.PrimeColor.value -> "PrimeColor"
            AppTheme.ThemeType.Dark.value -> "Dark"
            AppTheme.ThemeType.PregOrange.value -> "PregOrange"
            AppTheme.ThemeType.TodayDateCircle.value -> "TodayDateCircle"
            else -> "UNKNOWN"
        }
    }

}
