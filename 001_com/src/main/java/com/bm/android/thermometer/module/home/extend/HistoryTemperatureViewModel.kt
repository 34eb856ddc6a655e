/*
 * Builds the temperature history shown on the history screen. It walks the cycle periods from the
 * earliest stored reading onward and groups each period's readings by source: manual entries,
 * automatic thermometer readings, ring readings and watch readings. The result is published in
 * historyTempData as a list of source/period-group pairs. getAllTemperateData rebuilds every
 * source, while refreshSpecialTempRecord replaces only one source's entry. Both go through
 * progressRequest keyed on the same LiveData and return early while a request for it is running.
 * Database and period queries run inside Dispatchers.IO, and the LiveData is assigned after that
 * block returns.
 */
package com.bm.android.thermometer.module.home.extend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.PeriodInfo
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.home.extend.PeriodTempUtil.TempRecordInterface.AppleWatchTempRecord
import com.bm.android.thermometer.module.home.extend.PeriodTempUtil.TempRecordInterface.RingTempRecord
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.temperature.controller.TemperatureConst.TemperatureType
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 历史页面使用
 */
class HistoryTemperatureViewModel @Inject constructor(val userStorage: UserStorage) : ViewModel() {

    /**
     * Stays null until the first load completes. A full load fills it in the order Manual, Vinca,
     * Ring, AppleWatch, and each pair holds one source's period groups, ordered as the period list
     * returns them.
     */
    val historyTempData: MutableLiveData<List<Pair<TemperatureType,List<PeriodTempUtil.PeriodTempGroupData>>>> = MutableLiveData(null)

    /**
     * 获取所有数据
     */
    fun getAllTemperateData(){
        // Skips the call while a load for this same LiveData is in progress, so two loads never
        // write it at once.
        if (progressRequest.isRequesting(historyTempData)) return

        progressRequest.requestWithProgress(historyTempData) {
            val dataList = mutableListOf<Pair<TemperatureType,List<PeriodTempUtil.PeriodTempGroupData>>>()
            withContext(Dispatchers.IO){
                //传统体温
                val(manualInputList,vincaList) = getTranditionPeriodList()
                if (manualInputList.isNotEmpty()){
                    dataList.add(Pair(TemperatureType.Manual,manualInputList))
                }
                // The Vinca entry is added even with no records when a BASAL_THERMOMETER or VINCA2
                // device is bound locally, so the type still appears. Ring follows the same rule
                // with FM_IRS_101. Manual and AppleWatch appear only when they have data.
                if (vincaList.isNotEmpty() || userStorage.isLocalBindDevice(DeviceType.BASAL_THERMOMETER) || userStorage.isLocalBindDevice(DeviceType.VINCA2)){
                    dataList.add(Pair(TemperatureType.Vinca,vincaList))
                }
                //戒指体温
                val ringList = getRingPeriodList()
                if (ringList.isNotEmpty() || userStorage.isLocalBindDevice(DeviceType.FM_IRS_101)){
                    dataList.add(Pair(TemperatureType.Ring,ringList))
                }
                //手表
                val appleList = getAppleWatchPeriodList()
                if (appleList.isNotEmpty()){
                    dataList.add(Pair(TemperatureType.AppleWatch,appleList))
                }
            }
             historyTempData.value = dataList
        }
    }

    /**
     * 重新加载指定类型的体温数据，其余类型保持不变
     */
    fun refreshSpecialTempRecord(type : TemperatureType){
        if (progressRequest.isRequesting(historyTempData)) return

        progressRequest.requestWithProgress(historyTempData){
            // Keeps every other source's current entry. If nothing is loaded yet (value is null),
            // it starts from an empty list.
            val dataList = historyTempData.value?.filter{
                it.first != type
            }?.toMutableList() ?: mutableListOf()

            withContext(Dispatchers.IO){
                val list = when(type){
                    TemperatureType.Manual,TemperatureType.Vinca-> {
                        // Manual and Vinca come from one shared query, so refreshing either
                        // recomputes both and keeps only the requested half.
                        val (manualList,vincaList) = getTranditionPeriodList()
                        if (type == TemperatureType.Manual) manualList else vincaList
                    }
                    TemperatureType.Ring-> getRingPeriodList()
                    TemperatureType.AppleWatch->getAppleWatchPeriodList()
                }
                // Here an empty result leaves the type out of the list entirely, whatever devices
                // are bound.
                if (list.isNotEmpty()){
                    dataList.add(Pair(type,list))
                }
            }

            // The refreshed entry was appended at the end, so sorting by ordinal puts the list
            // back into TemperatureType declaration order. For example, refreshing Manual in
            // [Vinca, Ring] first yields [Vinca, Ring, Manual] before the sort.
            if (dataList.size > 1){
                dataList.sortBy { it.first.ordinal }
            }

            historyTempData.value = dataList
        }
    }


    /**
     * 获取传统日记录体温
     */
    private fun getTranditionPeriodList(): Pair<MutableList<PeriodTempUtil.PeriodTempGroupData>, MutableList<PeriodTempUtil.PeriodTempGroupData>> {
        val context = BaseApplication.instance
        // The earliest timestamp is looked up by informationFamilyId and sets where the period
        // list starts. The readings themselves are queried per period by selfMemberId.
        val minTemperatureTimestamp = TemperatureManager.getInstance().getMinTemperatureTimestamp(userStorage.informationFamilyId)
        val periodInfoList = PeriodInfoManager.getInstance().getVirtualPeriodInfList(
            minTemperatureTimestamp
        )
        val returnManualList = mutableListOf<PeriodTempUtil.PeriodTempGroupData>()
        val returnAutoList = mutableListOf<PeriodTempUtil.PeriodTempGroupData>()
        for (period in periodInfoList) {
            val startTime = period.menstruationStartTime
            // The end is the period's last day, inclusive: start plus periodDuration − 1 days. A
            // 5-day period starting on day 10 ends on day 14.
            val endTime = TimeUtil.getTimestamp(
                TimeUtil.addDays(
                    TimeUtil.getTimeInMillis(startTime), period.periodDuration - 1
                ).timeInMillis
            )
            // This one flag is passed both to each record and to the group built from them, so
            // they agree.
            val needVirtualData = PeriodInfoManager.getInstance().needVirtualAppendDataWithoutPregnancy(period)
            val manualInputTempList = mutableListOf<TemperatureModel>()
            val autoInputTempList = mutableListOf<TemperatureModel>()
            val models = TemperatureManager.getInstance().getTemperatures(
                userStorage.selfMemberId,
                TimeUtil.getDateTime(startTime),
                TimeUtil.getDateTime(endTime)
            )
            // A null result is treated like no readings for the period.
            models?.forEach {
                if (it.isManualInput) {
                    manualInputTempList.add(it)
                } else {
                    autoInputTempList.add(it)
                }
            }
            //  根据时间排序
            manualInputTempList.sortWith { o1, o2 -> o2.displayTimeValue - o1.displayTimeValue }
            autoInputTempList.sortWith { o1, o2 -> o2.displayTimeValue - o1.displayTimeValue }


            // A period with no manual readings adds no manual group, so a list can hold fewer
            // groups than there are periods.
            if (manualInputTempList.isNotEmpty()){
                val periodTempGroupData = PeriodTempUtil.convertToPeriodTempInfo(startTime,endTime,manualInputTempList.map {
                    PeriodTempUtil.TempRecordInterface.TranditionTempRecord(it,isManual = true,needVirtualData)
                },needVirtualData)
                returnManualList.add(periodTempGroupData)
            }

            if (autoInputTempList.isNotEmpty()){
                val periodTempGroupData = PeriodTempUtil.convertToPeriodTempInfo(startTime,endTime,autoInputTempList.map {
                    PeriodTempUtil.TempRecordInterface.TranditionTempRecord(it,isManual = false,needVirtualData)
                },needVirtualData)
                returnAutoList.add(periodTempGroupData)
            }
        }

        return Pair(returnManualList,returnAutoList)
    }

    /**
     * 获取戒指体温
     */
    private fun getRingPeriodList() : List<PeriodTempUtil.PeriodTempGroupData>{
        val dao = DatabaseDaoProviderHelper.getRingTempDao()
        // Ring data is keyed by informationUserId, not the selfMemberId used for the traditional
        // readings.
        val selfMemberId = userStorage.informationUserId

        // The returned record's displayTime is the start point of the period list. If there is no
        // record, there is no ring data and the result is an empty list.
        val lastRecord = dao.selectOlderstRecord(selfMemberId)

        if (lastRecord != null){
            val lastTempDateTime = lastRecord.displayTime
            val period = PeriodInfoManager.getInstance().getVirtualPeriodInfList(lastTempDateTime)

            // The lambda's period parameter shadows the outer list. The lambda repeats the
            // helper's end-of-period calculation to bound its own query.
            return getPeriodTempGroupDataList(period){ period,hasVirtualData->
                val startTime = period.menstruationStartTime
                val endTime = TimeUtil.getTimestamp(
                    TimeUtil.addDays(
                        TimeUtil.getTimeInMillis(startTime), period.periodDuration - 1
                    ).timeInMillis
                )
                val tempList = dao.selectByPeriod(TimeUtil.getDateTime(startTime),TimeUtil.getDateTime(endTime),selfMemberId)
                // Returning null for an empty period makes the helper skip it. Otherwise readings
                // are ordered newest first and wrapped with the period's virtual-data flag.
                if (tempList.isNullOrEmpty()) null else tempList.sortedByDescending { it.displayTime }.map {
                    RingTempRecord(it,hasVirtualData)
                }
            }
        }else{
            return listOf()
        }
    }

    /**
     * 获取手表体温数据
     */
    private fun getAppleWatchPeriodList() : List<PeriodTempUtil.PeriodTempGroupData>{
        val dao = DatabaseDaoProviderHelper.getAppleWatchTempDao()
        val selfMemberId = userStorage.informationUserId

        // Same flow as the ring data, but it reads the watch table and wraps rows as
        // AppleWatchTempRecord.
        val lastRecord = dao.selectOlderstRecord(selfMemberId)

        if (lastRecord != null){
            val lastTempDateTime = lastRecord.displayTime
            val period = PeriodInfoManager.getInstance().getVirtualPeriodInfList(lastTempDateTime)

            return getPeriodTempGroupDataList(period){ period,hasVirtualData ->
                val startTime = period.menstruationStartTime
                val endTime = TimeUtil.getTimestamp(
                    TimeUtil.addDays(
                        TimeUtil.getTimeInMillis(startTime), period.periodDuration - 1
                    ).timeInMillis
                )
                val tempList = dao.selectByPeriod(TimeUtil.getDateTime(startTime),TimeUtil.getDateTime(endTime),selfMemberId)
                if (tempList.isNullOrEmpty()) null else tempList.sortedByDescending { it.displayTime }.map {
                    AppleWatchTempRecord(it,hasVirtualData)
                }
            }
        }else{
            return listOf()
        }
    }


    /**
     * For each period it computes the inclusive end day and the virtual-data flag, then asks the
     * generator for records. A group is added only when records exist, and groups keep the order
     * of periodInfoList.
     */
    private fun getPeriodTempGroupDataList(periodInfoList : List<PeriodInfo>,
                                           tempListGenerate:( PeriodInfo, Boolean)->List<PeriodTempUtil.TempRecordInterface>?): List<PeriodTempUtil.PeriodTempGroupData> {
        val list = mutableListOf<PeriodTempUtil.PeriodTempGroupData>()
        periodInfoList.forEach {
            val startTime = it.menstruationStartTime
            val endTime = TimeUtil.getTimestamp(
                TimeUtil.addDays(
                    TimeUtil.getTimeInMillis(startTime), it.periodDuration - 1
                ).timeInMillis
            )
            // The flag is computed once per period and passed to the generator, so the records and
            // the group are built with the same value.
            val hasVirtualData = PeriodInfoManager.getInstance().needVirtualAppendDataWithoutPregnancy(it)
            val tempList = tempListGenerate.invoke(it,hasVirtualData)
            if (!tempList.isNullOrEmpty()){
                list.add(PeriodTempUtil.convertToPeriodTempInfo(startTime,endTime,tempList,hasVirtualData))
            }
        }
        return list
    }
}
