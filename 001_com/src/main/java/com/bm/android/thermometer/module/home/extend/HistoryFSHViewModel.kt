/*
 * Loads every stored FSH test record for the current family up to now, groups the records by
 * menstrual period and publishes the groups through historyFSHData. Records are sorted newest
 * first and walked with one forward-only index across the period list, so each record is read at
 * most once. For each period, the detail of every matching record is expanded into individual FSH
 * results.
 */
package com.bm.android.thermometer.module.home.extend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.FSHTestResult
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.period.PeriodInfoManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryFSHViewModel @Inject constructor(val userStorage: UserStorage) : ViewModel() {
    /**
     * Null until the first load finishes; after that it holds a list, which is empty when no
     * records exist.
     */
    val historyFSHData = MutableLiveData<List<PeriodFSHGroupData>>(null)

    /**获取所有的FSH数据，按周期整形*/
    fun getAllFSHData() {
        //请求前置检测，保证数据的唯一
        if (progressRequest.isRequesting(historyFSHData)) {
            // If a load is already running for this LiveData, it is left to finish and no second
            // one starts.
            return
        }
        progressRequest.requestWithProgress(historyFSHData) {
            //周期数据整理
            val periodFSHs = arrayListOf<PeriodFSHGroupData>()
            // The database reads and the grouping run on the IO dispatcher, and periodFSHs is read
            // after this block returns.
            withContext(Dispatchers.IO) {


                // The forward-only index below walks records newest first, like the periods.
                // last() is read as the oldest record.
                val fshStatusList = BodyStatusManager.getInstance().getAll(
                        BodyStatus.StatusType.FSH_TEST_RESULT.value,
                        0,
                        System.currentTimeMillis().toIntTimestamp(),
                        userStorage.informationFamilyId
                )?.sortedByDescending { it.timestamp }
                if (fshStatusList.isNullOrEmpty()) {
                    // This leaves only the IO block, so the empty periodFSHs is still published
                    // below.
                    return@withContext
                }
                //根据最大时间戳获取周期数据
                val virtualPeriodInfoList = PeriodInfoManager.instance
                        .getVirtualPeriodInfList(fshStatusList.last().timestamp!!)
                //因为周期数据是有虚拟的，所以可以直接添加所有周期
                var fshListIndex = 0
                virtualPeriodInfoList.forEach { periodInfo ->
                    val periodFirstDay = periodInfo.menstruationStartTime//周期开始时间
                    // This is the inclusive end day used for display. For a 28-day period starting
                    // on day D it is D+27, while periodNextDay is D+28.
                    val periodLastDay = TimeUtil.getTimestamp(
                            TimeUtil.addDays(
                                    TimeUtil.getTimeInMillis(periodFirstDay),
                                    periodInfo.periodDuration - 1
                            ).timeInMillis
                    )
                    val periodNextDay = TimeUtil.getTimestamp(
                            TimeUtil.addDays(
                                    TimeUtil.getTimeInMillis(periodFirstDay),
                                    periodInfo.periodDuration
                            ).timeInMillis
                    )
                    // Records on or after the next period's start are newer than this period and
                    // are skipped, and the index never moves back.
                    while (fshStatusList.getOrNull(fshListIndex)?.timestamp?.let { it >= periodNextDay } == true) {
                        fshListIndex++
                    }
                    val periodFSHList = arrayListOf<FSHTestResult>()
                    // Elvis binds tighter than in, so a past-the-end index gives -1, which ends
                    // the loop for periods starting at or after 0. periodNextDay itself is
                    // excluded.
                    while (fshStatusList.getOrNull(fshListIndex)?.timestamp ?: -1 in periodFirstDay until periodNextDay) {
                        val curFSHBasH: MutableList<FSHTestResult>? = RecordHelper.getInstance().getRecords(
                                fshStatusList[fshListIndex].detail,//泛型 转换
                                BodyStatus.StatusType.FSH_TEST_RESULT
                        )
                        if (curFSHBasH.isNullOrEmpty()) {
                        } else {
                            if (curFSHBasH.size > 1) {
                                // One record's detail can hold several results, and they are
                                // ordered newest first to match the record order.
                                curFSHBasH.sortByDescending { it.timestamp }
                            }
                            periodFSHList.addAll(curFSHBasH)
                        }
                        fshListIndex++
                    }
                    if (periodFSHList.isNotEmpty()) {
                        // A period with no results gets no group, so only periods that had tests
                        // appear.
                        periodFSHs.add(PeriodFSHGroupData(periodFirstDay, periodLastDay, periodFSHList))
                    }
                    if (fshListIndex >= fshStatusList.size) {
                        return@forEach
                    }
                }
            }
            historyFSHData.value = periodFSHs
        }
    }
}
