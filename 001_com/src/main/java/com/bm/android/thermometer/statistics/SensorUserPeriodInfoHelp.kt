/*
 * Counts events per user, per statistic and per calendar day, and reports each statistic's rolling
 * total over its window. Each SensorUserPeriodType keeps a JSON map of "yyyy-MM-dd" keys to counts
 * in one SharedPreferences file, under a key that ends with the current userId. addRecord bumps
 * today's entry and reports that type at once. uploadHistoryRecord reports every type once per day
 * per user and trims days outside each window. All reads and writes of these maps run under the
 * shared lock on the IO dispatcher, so concurrent increments do not overwrite each other.
 */
package com.bm.android.thermometer.statistics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object SensorUserPeriodInfoHelp {
    private const val SensorUserPeriodRecord = "SensorUserPeriodRecord"
    private const val Check_Date = "CheckDate"
    private val TAG = SensorUserPeriodInfoHelp::class.simpleName
    /**
     * Serializes the read-modify-write of the stored maps and the daily check;
     * handleUploadPeriodInfo relies on its caller already holding it.
     */
    internal val lock = Mutex()
    internal val recordSp: SharedPreferences by lazy{
        BaseApplication.instance.getSharedPreferences(
            SensorUserPeriodRecord,
            Context.MODE_PRIVATE
        )
    }
    /**
     * Zero-padded year-month-day keys sort as text in date order, which removeExpiredRecord relies
     * on; every use of this formatter in this object happens under lock.
     */
    internal val dateFormat: SimpleDateFormat by lazy{
        @SuppressLint("WeekBasedYear") val format =
            SimpleDateFormat("yyyy-MM-dd")
        format
    }

    /**
     * Example: for NumberOfPMSClicksInRecent7Days and userId 42 the key is
     * "NumberOfPMSClicksInRecent7Days_42", so a different user reads and writes a separate set of
     * counts.
     */
    internal fun getDataRecordKey(periodType: SensorUserPeriodType): String {
        ProviderHelper.userStorage.apply {
            return periodType.name+"_"+userId
        }
    }

    internal val checkRecordKey: String
        get() {
            ProviderHelper.userStorage.apply {
                return Check_Date+"_"+ userId
            }
        }

    /**
     * A missing key gives a null string, Gson returns null for it and the !! throws, so an absent
     * record and a malformed one both end in the catch, which drops the key and starts from an
     * empty map.
     */
    private fun getPeriodDataRecord(periodType: SensorUserPeriodType): MutableMap<String, Int>{
        val periodDataRecordKey = getDataRecordKey(periodType)
        val periodDataRecordString = recordSp.getString(periodDataRecordKey, null)
        val type = object : TypeToken<Map<String, Int>>(){}.type
        val map = try{
            GsonUtil.getGson().fromJson<Map<String, Int>>(periodDataRecordString, type)!!
        }catch (e: Exception){
            recordSp.edit().remove(periodDataRecordKey).apply()
            mutableMapOf<String, Int>()
        }

        return map.toMutableMap()
    }

    private fun getRecordCountInPeriod(
        recordMap: Map<String, Int>,
        periodType: SensorUserPeriodType,
        periodEndTime: Long
    ): Int{
        val date = Date()
        var count = 0
        // periodEndTime is the start of tomorrow, so i = 1 lands on today's midnight and i = 7 on
        // six days ago: a 7-day type sums today and the six days before it.
        for(i in 1..periodType.period){
            date.time = periodEndTime - i * 24 * 3600000L
            val dateKey = dateFormat.format(date)
            count += recordMap[dateKey] ?: 0
        }
        return count
    }

    /**
     * 清除过期数据记录
     */
    private fun removeExpiredRecord(
        recordMap: MutableMap<String, Int>,
        periodType: SensorUserPeriodType,
        periodEndTime: Long
    ){
        // Entries whose key is before the date exactly period days before periodEndTime are
        // removed, then the trimmed map is written back.
        val expiredTime = periodEndTime - periodType.period * 24 * 3600000L
        val expiredDateDate = Date(expiredTime)
        val expiredDateKey = dateFormat.format(expiredDateDate)
        val iter = recordMap.iterator()
        while(iter.hasNext()){
            val entry = iter.next()
            // Example: with a 7-day window the cutoff is six days before today, so that day is
            // kept and the day before it is removed, matching exactly the days
            // getRecordCountInPeriod sums.
            if(entry.key.compareTo(expiredDateKey) < 0){
                iter.remove()
            }
        }
        val periodDataRecordKey = getDataRecordKey(periodType)
        val recordString = GsonUtil.getGson().toJson(recordMap)
        recordSp.edit().putString(periodDataRecordKey, recordString).apply()
    }

    /**
     * 每天首次调用时上传所有周期统计，并清理过期记录
     */
    fun uploadHistoryRecord(){
        GlobalScope.launchWithCatch(Dispatchers.IO){
            val todayBeginTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            // Start of tomorrow, the exclusive end of every window.
            val periodEndTime = todayBeginTime + 24*3600*1000
            lock.withLock {
                //节约性能使用string比较
                val todayString = dateFormat.format(Date(System.currentTimeMillis()))
                val checkRecordKey = checkRecordKey
                // The check key holds the last day this user's statistics were reported; if it
                // equals today, the whole run is skipped.
                if(recordSp.getString(checkRecordKey, null) == todayString){
                    return@withLock
                }
                for (periodType in SensorUserPeriodType.values()) {
                    handleUploadPeriodInfo(periodType, periodEndTime)
                }
                // Written only after every type has been handled, so an exception in the loop
                // leaves today unmarked and a later call runs the upload again.
                recordSp.edit().putString(checkRecordKey, todayString).apply()
            }
        }


    }

    /**
     * Sends the window total for one type to traceSensorUserProperty under the type's name, then
     * trims expired days and writes the map back.
     */
    internal fun handleUploadPeriodInfo(
        periodType: SensorUserPeriodType,
        periodEndTime: Long
    ){
        val recordMap = getPeriodDataRecord(periodType)
        val countInPeriod = getRecordCountInPeriod(recordMap,
            periodType,
            periodEndTime)
        traceSensorUserProperty(periodType.name, countInPeriod)
        removeExpiredRecord(recordMap, periodType, periodEndTime)
    }

    @JvmStatic
    fun addRecord(periodType: SensorUserPeriodType){
        GlobalScope.launchWithCatch(Dispatchers.IO){
            lock.withLock {
                val recordMap = getPeriodDataRecord(periodType)
                // Counts are bucketed by the device's current calendar day; a day with no entry
                // starts at 0.
                val curDateKey = dateFormat.format(Date(System.currentTimeMillis()))
                val count = recordMap[curDateKey] ?: 0
                recordMap[curDateKey] = count + 1
                val periodDataRecordKey = getDataRecordKey(periodType)
                val recordString = GsonUtil.getGson().toJson(recordMap)
                recordSp.edit().putString(periodDataRecordKey, recordString).apply()
                //更新并上传当前user property
                val todayBeginTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                val periodEndTime = todayBeginTime + 24*3600*1000
                // handleUploadPeriodInfo reads the map again and sees the new count, because apply
                // updates the in-memory preferences at once; it also trims expired days for this
                // type.
                handleUploadPeriodInfo(periodType, periodEndTime)
            }
        }

    }

    /**
     * 清理非永久记录
     */
    @JvmStatic
    fun clearNonPrimeRecord(){
        GlobalScope.launchWithCatch{
            lock.withLock {
                withContext(Dispatchers.IO){
                    // Only the sixteen click-count types are cleared; the record-count types and
                    // NumberOfAppStartInRecent30days keep their data. Keys use the current userId,
                    // so other users' records and the daily check key stay.
                    for (periodType in listOf(
                        SensorUserPeriodType.NumberOfCurrentCycleInterPretationClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfHistoryCycleInterpretationClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfConceptionGuidenceClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfConceptionPredictionClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfSymotomPredictionClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfPMSClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfMoodInterpretationClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfSexScoringClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfBBTScoringClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfCMScoringClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfLHScoringClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfChartLikeMeClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfChartOverlayClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfCycleStatisticsClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfPeriodStatisticsClicksInRecent7Days,
                        SensorUserPeriodType.NumberOfSymptomStatisticsClicksInRecent7Days
                        )) {
                        val periodDataRecordKey = getDataRecordKey(periodType)
                        recordSp.edit().remove(periodDataRecordKey).apply()
                    }
                }
            }
        }

    }
}
