/*
 * Prepares period statistics data on an IO thread and delivers it on the main thread. Period
 * records are copied and then filtered in place, dropping pregnancy, current, future and blank
 * entries. The filtered list is then grouped by start year into a TreeMap with the newest year
 * first, and turned into merged date ranges for a body-status query. One array is emitted holding
 * the filtered list, the year map and the status list, in that order. Filtering must come first,
 * because the grouping and the query both read the filtered list.
 */
package com.bm.android.thermometer.module.charge.sta

import android.content.Context
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap

object StatisticsUtil {
    /**
     * Reverses the natural order: comparing 5 with 3 gives 3 - 5 = -2, so 5 sorts first.
     */
    val comparator = Comparator<Int> { first, second -> second - first }

    /**
     * 加载经期统计所需数据包括周期、测试数据
     */
    fun loadCompareData(context: Context, userStorage: UserStorage): Observable<Array<Any>> {
        return Observable.create<Array<Any>> { emitter ->
            val periodInfoList = PeriodInfoManager.getInstance().getAllPeriodInfo(context)
            // The copy lets filterPeriodInfo remove entries without changing the list returned by
            // PeriodInfoManager.
            val data = ArrayList(periodInfoList)
            val map = TreeMap<Int, MutableList<PeriodInfo>>(comparator)
            filterPeriodInfo(data)
            classifyPeriodList(data, map)
            //只加载经期状态数据
            val statusList = getValidBodyStatusModel(data, userStorage)
            emitter.onNext(arrayOf(data, map, statusList))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 过滤掉当前和未来的经期记录和孕期以及空白经期记录
     */
    fun filterPeriodInfo(periodInfos: MutableList<PeriodInfo>) {
        // Removal goes through the iterator, so the list can shrink during the loop without a
        // ConcurrentModificationException.
        val iterator = periodInfos.iterator()
        while (iterator.hasNext()) {
            val periodInfo = iterator.next()
            if (periodInfo.metaInfo.isPregnancy
                || periodInfo.metaInfo.position == PeriodInfo.PositionType.FUTURE
                || periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT
                || periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value) {
                iterator.remove()
            }
        }
    }

    /**
     * 按年份分组，获得每年对应的经期
     */
    fun classifyPeriodList(
        periodInfos: List<PeriodInfo>,
        periodInfosByYear: MutableMap<Int, MutableList<PeriodInfo>>
    ) {
        // A single Calendar is reused for every record, and the year is taken in the default time
        // zone.
        val calendar = Calendar.getInstance()
        for (periodInfo in periodInfos) {
            //获取经期开始时间的年
            calendar.timeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
            val year = calendar.get(Calendar.YEAR)
            // The first record of a year creates that year's list and later ones are appended, so
            // the order within a year follows the input.
            if (periodInfosByYear[year] == null) {
                val yearList = ArrayList<PeriodInfo>()
                yearList.add(periodInfo)
                periodInfosByYear[year] = yearList
            } else {
                periodInfosByYear[year]?.add(periodInfo)
            }
        }
    }

    /**
     * 获取经期内的经期数据
     */
    fun getValidBodyStatusModel(
        periodInfos: List<PeriodInfo>,
        userStorage: UserStorage
    ): List<BodyStatusModel> {
        // An empty input returns early; mergeTimestamp reads index 0 unconditionally.
        if (periodInfos.isEmpty()) {
            return emptyList()
        }
        val periodStartTimeStamp = IntArray(periodInfos.size)//经期开始时间戳集合
        val periodEndTimeStamp = IntArray(periodInfos.size)//经期结束时间戳集合
        val calendar = Calendar.getInstance()
        for (i in periodInfos.indices) {
            val periodInfo = periodInfos[i]
            periodStartTimeStamp[i] = periodInfo.menstruationStartTime//经期开始时间
            calendar.timeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
            // The end day is start plus duration minus one, so a 5-day period starting on day 1
            // ends on day 5.
            calendar.add(Calendar.DATE, periodInfo.periodDuration - 1)
            periodEndTimeStamp[i] = TimeUtil.getTimestamp(calendar.timeInMillis)//经期对应的结束时间，即开始时间加上周期时长-1天
        }
        val startList = ArrayList<Int>()
        val endList = ArrayList<Int>()
        mergeTimestamp(periodStartTimeStamp, periodEndTimeStamp, startList, endList)
        return BodyStatusManager.getInstance()
            .getAll(startList, endList, userStorage.informationFamilyId)
    }

    /**
     *
     * @param oldStartList 经期开始时间戳集合
     * @param oldEndList   经期结束时间戳集合
     * @param newStartList 经期合并后的开始时间戳
     * @param newEndList   经期合并后的结束时间戳
     */
    private fun mergeTimestamp(
        oldStartList: IntArray,
        oldEndList: IntArray,
        newStartList: MutableList<Int>,
        newEndList: MutableList<Int>
    ) {
        // Ranges are merged only when one end equals the next start exactly. With starts [10,20]
        // and ends [14,25], both ranges are kept; with ends [20,25], they merge into 10 to 25.
        newStartList.add(oldStartList[0])
        var i = 0
        val length = oldStartList.size
        while (i < length) {
            if (i == oldStartList.size - 1) {
                newEndList.add(oldEndList[i])
                break
            }
            if (oldEndList[i] != oldStartList[i + 1]) {
                newEndList.add(oldEndList[i])
                newStartList.add(oldStartList[i + 1])
            }
            i++
        }
    }

}
