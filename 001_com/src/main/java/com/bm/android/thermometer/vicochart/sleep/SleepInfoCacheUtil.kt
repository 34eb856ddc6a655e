/*
 * Keeps one user's daily sleep records in memory, keyed by an integer calendar-day key, and fills
 * gaps from the analysis repository in batches of up to 30 days. getSleepTimeByCache builds a
 * batch around one day and passes it to getSleepInfoByDate. That method sorts the keys into
 * cached, already in flight and still to fetch, then fetches the rest through
 * realRequestSleepTime. realRequestSleepTime marks keys as in flight, stores the results, clears
 * the marks and announces the outcome on requestResultFlow, where waiting callers listen. A call
 * with a different userId empties both collections, and the logout and exit tags reset the user to
 * -1.
 */
package com.bm.android.thermometer.vicochart.sleep

import android.icu.util.Calendar
import cn.belvatix.be.model.TimeZone
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.drake.channel.receiveTagHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object SleepInfoCacheUtil {

    private val TAG = "SleepInfoCacheUtil"

    /**
     * Each result carries the keys its request covered, so waiters can tell whether it concerns
     * their days.
     */
    sealed interface SleepInfoResult {
        data class Success(val result: List<Int>) : SleepInfoResult
        data class Failed(val result: List<Int>, val error: Throwable) : SleepInfoResult
    }

    /**
     * A null value means the day was fetched but had no record, so containsKey separates that case
     * from a day never fetched.
     */
    private val cachedSleepInfo = hashMapOf<Int, RingSleepTimeData?>()
    /**
     * Keys covered by a realRequestSleepTime call that has not yet finished.
     */
    private val requestingSleepInfo = hashSetOf<Int>()
    /**
     * No replay is configured, so only collectors subscribed at the moment of emit see a result.
     */
    val requestResultFlow = MutableSharedFlow<SleepInfoResult>()

    // Key is year * 10000 + zero-based month * 100 + day of month
    fun getKeyByCalendar(calendar: Calendar): Int {
        // Example: 5 March 2024 has month index 2, giving 2024*10000 + 2*100 + 5 = 20240205.
        return ((calendar[Calendar.YEAR]) * 10000 + (calendar[Calendar.MONTH]) * 100) + (calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * Splits the key back into calendar fields in the calendar's own zone and returns that
     * midnight in epoch seconds. offsetDay 1 gives the next midnight. The calendar is left at that
     * date, and callers rely on this.
     */
    private fun getCalendarTimeStampByKey(calendar: Calendar, key: Int, offsetDay: Int = 0): Int {
        val day = key % 100
        val month = (key % 10000) / 100
        val year = key / 10000
        calendar.set(year, month, day, 0, 0, 0)
        if (offsetDay != 0) {
            calendar.add(Calendar.DAY_OF_YEAR, offsetDay)
        }
        return (calendar.timeInMillis / 1000).toInt()
    }

    private fun getCacheResult(timeInfoList: List<Int>): List<RingSleepTimeData> {
        // Keys cached as null or never fetched are dropped, so the result can be shorter than the
        // input.
        return timeInfoList.map { cachedSleepInfo[it] }.filterNotNull()
    }

    sealed interface RingSleepQueryState {
        object None : RingSleepQueryState
        data class Cached(val data : RingSleepTimeData?) : RingSleepQueryState
        object Requesting : RingSleepQueryState
    }

    /**
     * Only inspects state and never fetches. An in-flight key reports Requesting even if an older
     * value is cached, and Cached(null) means a confirmed day without data.
     */
    fun getCacheDayInfo(userId: Int, dateStamp: Int): RingSleepQueryState {
        clearIfUserIdChange(userId)
        return if (requestingSleepInfo.contains(dateStamp)) {
            RingSleepQueryState.Requesting
        } else if (cachedSleepInfo.containsKey(dateStamp)) {
            RingSleepQueryState.Cached(cachedSleepInfo[dateStamp])
        } else {
            RingSleepQueryState.None
        }
    }

    /**
     * -1 stands for no user, so the next call with a real id clears the cache.
     */
    private var lastUserId: Int = -1
    internal fun clearIfUserIdChange(userId : Int) {
        if (lastUserId != userId) {
            cachedSleepInfo.clear()
            requestingSleepInfo.clear()
            lastUserId = userId
        }
    }

    /**
     * Takes epoch-second timestamps, not keys, and converts each through the device default zone.
     * Calls for any user other than the current one are ignored.
     */
    fun invalidDayCache(userId: Int, invalidDataStamp: List<Int>) {
        if (userId != lastUserId || invalidDataStamp.isEmpty()) return
        val cd = Calendar.getInstance()
        invalidDataStamp.map { timeStamp ->
            cd.timeInMillis = timeStamp * 1000L
            getKeyByCalendar(cd)
        }.forEach {
            cachedSleepInfo.remove(it)
        }
    }

    init {
        // Both tags reset the user to -1, which empties the cache and the in-flight set.
        GlobalScope.launch {
            receiveTagHandler("User_Logout") {
                clearIfUserIdChange(-1)
            }
            receiveTagHandler("Exit_App") {
                clearIfUserIdChange(-1)
            }
        }
    }

    suspend fun getSleepTimeByCache(
        analysisService: IAnalysisRepository,
        userId: Int,
        dateStamp: Int,
        localTimezone: Int
    ): RingSleepTimeData? {
        clearIfUserIdChange(userId)
        // A day cached as null returns null here without being fetched again.
        if (cachedSleepInfo.containsKey(dateStamp)) return cachedSleepInfo[dateStamp]

        val cd = Calendar.getInstance()
        val timezone = TimeZone.fromValue(localTimezone)
        // An UNKNOWN zone falls back to the device default zone.
        cd.timeZone = android.icu.util.TimeZone.getTimeZone(if(timezone == TimeZone.UNKNOWN) java.util.TimeZone.getDefault().id else timezone.timeZone)

        // Moves cd to the requested day so the loop below walks backwards from it.
        getCalendarTimeStampByKey(cd, dateStamp)

        val cacheToGet = mutableListOf(dateStamp)

        // Collect the 29 days before dateStamp that are not already being requested
        for (i in 0 until 29) {
            cd.add(Calendar.DAY_OF_YEAR, -1)
            val key = getKeyByCalendar(cd)
            // Keys already in flight are skipped so they are not fetched twice, and keys before
            // 1970 are skipped too. dateStamp itself is always kept, even if it is in flight, in
            // which case the call waits for it.
            if(!requestingSleepInfo.contains(key) && key >= 19700000)
                cacheToGet.add(key)
        }

        // Fill up to 30 days with days after the newest key, within 29 days of the oldest one
        if (cacheToGet.size < 30) {
            val min = cacheToGet.min()
            val max = cacheToGet.max()
            getCalendarTimeStampByKey(cd, min)
            cd.add(Calendar.DAY_OF_YEAR, 29)
            val maxBound = getKeyByCalendar(cd)
            getCalendarTimeStampByKey(cd, max)
            do {
                cd.add(Calendar.DAY_OF_YEAR, 1)
                val key = getKeyByCalendar(cd)
                if (cacheToGet.size >= 30 || key > maxBound)
                    break
                cacheToGet.add(key)
            } while (key <= maxBound)
        }

        getSleepInfoByDate(analysisService, userId, cacheToGet)

        return cachedSleepInfo[dateStamp]
    }

    suspend fun getSleepInfoByDate(
        analysisService: IAnalysisRepository,
        userId: Int,
        sleepInfoDateStampList: List<Int>
    ): List<RingSleepTimeData> {

        clearIfUserIdChange(userId)

        val cacheToGet = mutableListOf<Int>()
        val cacheToWait = mutableListOf<Int>()
        val cacheToRequest = mutableListOf<Int>()
        sleepInfoDateStampList.forEach {
            if(cachedSleepInfo.containsKey(it)) {
                cacheToGet.add(it)
            } else if (requestingSleepInfo.contains(it)) {
                cacheToWait.add(it)
            } else {
                cacheToRequest.add(it)
            }
        }

        if(cacheToGet.size == sleepInfoDateStampList.size) {
            return getCacheResult(cacheToGet)
        }

        // If either child fails, the scope cancels the other and rethrows to the caller.
        coroutineScope {
            val job1 = if(cacheToRequest.isNotEmpty()) {
                launch {
                    realRequestSleepTime(analysisService, userId, cacheToRequest)
                }
            } else null

            val job2 = if(cacheToWait.isNotEmpty()) {
                launch {
                    // Hitting the timeout or calling cancel only ends this child as cancelled, so
                    // the method goes on and returns whatever is cached.
                    withTimeout(30000L) {
                        requestResultFlow.onSubscription {
                            // The flow keeps no past results, so a request that ended before this
                            // subscription was told to no one: once no waited day is in flight,
                            // the cache already holds its outcome.
                            if (cacheToWait.none { requestingSleepInfo.contains(it) }) cancel("All getInfo")
                        }.collect {
                            if (it is SleepInfoResult.Failed) {
                                // A failed request that covered any waited key fails this whole
                                // call with that error.
                                if (it.result.any { cacheToWait.contains(it) })
                                    throw it.error
                            } else if (it is SleepInfoResult.Success && cacheToWait.all { cachedSleepInfo.containsKey(it)}) {
                                cancel("All getInfo")
                            }
                        }
                    }
                }
            } else null


            job1?.join()
            job2?.join()

        }

        // Reads every requested key from the cache, including those just fetched or waited for.
        return getCacheResult(sleepInfoDateStampList)
    }

    internal suspend fun realRequestSleepTime(
        analysisService: IAnalysisRepository,
        userId: Int,
        requestList: List<Int>
    ): List<RingSleepTimeData> {
        // Keys are marked before the first suspension, so concurrent callers wait instead of
        // requesting them again.
        requestList.forEach {
            requestingSleepInfo.add(it)
        }
        val cd = Calendar.getInstance()
        // Uses the device default zone and spans from the oldest day's midnight to the midnight
        // after the newest day.
        val minTSStamp = getCalendarTimeStampByKey(cd, requestList.min())
        val maxTSStamp = getCalendarTimeStampByKey(cd, requestList.max(), 1)



        try {
            val requestResult = analysisService.getSleepTime(userId, minTSStamp, maxTSStamp)

            // Add stamp key to result
            val keyedResult = mutableMapOf<Int, RingSleepTimeData>()
            // Each record is mapped to the day key of its own timestamp. If two records fall on
            // the same day, the later one in the list wins.
            requestResult.map {
                val timeStampSec = it.timestamp.toLong() * 1000L
                cd.timeInMillis = timeStampSec
                getKeyByCalendar(cd) to it
            }.forEach { (k, v) ->
                keyedResult[k] = v
            }

            // Update cache by key
            requestList.forEach {
                // Days without a record are stored as null so they count as cached.
                cachedSleepInfo[it] =  keyedResult[it]
            }

            // Remove requesting flag
            requestList.forEach {
                requestingSleepInfo.remove(it)
            }

            // Emitted after the marks are cleared, so a waiter that checks the cache on Success
            // already sees the data.
            requestResultFlow.emit(SleepInfoResult.Success(requestList))

            return requestResult
        } catch (e: Exception) {
            // Nothing is cached on failure, so these keys count as never fetched and the next call
            // requests them again.
            requestList.forEach {
                requestingSleepInfo.remove(it)
            }
            requestResultFlow.emit(SleepInfoResult.Failed(requestList, e))
            throw e
        }
    }


}
