/*
 * Tracks sleep data for one period of days, keyed by a year-month-day integer, and feeds per-day
 * Compose states bound by chart cells. A cell calls querySleepDataFromState, which binds its state
 * to a day key in two mirrored maps, then fills it from SleepInfoCacheUtil or starts a request.
 * When the cache's result flow emits, the init collector updates period statistics and
 * refreshUIState rewrites every bound state from the cache. resetPeriod must run on each period
 * change so maxDuration, the per-day duration map and the has-data flag are rebuilt for the new
 * range, and removeTrace unbinds a state when its cell goes away.
 */
package com.bm.android.thermometer.analysis.sleep

import android.icu.util.Calendar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.ring.RingSleepTimeData
import cn.belvatix.be.model.ring.RingTemperatureData
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil.RingSleepQueryState.Cached
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil.RingSleepQueryState.None
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil.RingSleepQueryState.Requesting
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil.SleepInfoResult.Success
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 睡眠周期页面ViewModel，记录页面所有状态信息
 */
class PeriodSleepViewModel @Inject constructor(
    private val userRepo: UserStorage,
    private val analysisRepo: IAnalysisRepository
) : ViewModel() {

    // 查看周期睡眠数据开始时间戳
    private var periodStartStamp: Int = 0
    // 查看周期睡眠数据结束时间戳
    private var periodEndStamp: Int = 0
    // 查看周期长度
    private var periodDayCount: Int = 0
    // 缓存同时监听每个日期状态
    private val dayStateMap: HashMap<Int, MutableState<DataLoad<RingSleepTimeData>>> = hashMapOf()
    // 缓存每个状态绑定的日期
    private val stateDayMap: HashMap<MutableState<DataLoad<RingSleepTimeData>>, Int> = hashMapOf()
    // 复用计算日程的Calendar
    private val calendar = Calendar.getInstance()

    // 缓存的戒指首次睡眠记录时间
    val firstSleepRecordInfo = mutableStateOf<DataLoad<Int>>(DataLoad.toInit())
    // 周期内最长的睡眠时长（取45分钟整数倍）（已加载的周期睡眠均在maxDuration以内（图表高度））
    val maxDuration = mutableStateOf(45 * 60)

    // 当前的时区
    private val timeZone by lazy {
        TimeUtil.getDefaultTimeZoneValue()
    }

    // 当前周期是否有睡眠数据
    val isPeriodHasSleepData = mutableStateOf(true)
    // 周期内睡眠数据记录
    private val periodMainSleepTimeMap = hashMapOf<Int, Int>()
    // 当前周期的总睡眠时长
    private var periodLoadedTotalSleepTimeCount: Int = 0

    var sleepTemperature = MutableLiveData<List<RingTemperatureData>>()

    /**
     * Fetches the current user's ring temperatures for the time range and replaces the LiveData
     * list; it assigns value directly, so it must resume on the main thread.
     */
    suspend fun getSleepTemperature(startTime: Int, endTime: Int) {
        val data = sleepTemperature
        val userId = userRepo.userId
        val result =
            analysisRepo.getSleepTemperature(userId, startTime, endTime)
        data.value = result.toMutableList()
    }
    /**
     * Collects the cache's result flow for the ViewModel's lifetime; every emission, Success or
     * not, ends with refreshUIState so bound cells pick up new cache states.
     */
    init {
        viewModelScope.launchWithCatch {
            SleepInfoCacheUtil.requestResultFlow.collect{
                when(it){
                    is Success -> {
                        // 表明有的日期信息已经获取到，先计算置顶周期内的总睡眠时长逻辑，这样有些数据在更新UI时就不必再次计算了
                        val result = it.result
                        // Each entry is a day key; the range test works because keys grow with the
                        // date, so days outside the current period never add to its totals.
                        result.forEach { dateStamp ->
                            // 只判断当前周期的dataStamp
                            val currentDataStamp = dateStamp.toInt()
                            if (currentDataStamp in periodStartStamp..periodEndStamp) {
                                calcStatisticInfoByCache(userRepo.userId, currentDataStamp)
                            }
                        }
                        // 计算整个周期的总睡眠时长
                        calculatePeriodStatisticInfo()
                    }
                    else -> {
                        // 目前没有其他的缓存结果，暂不处理
                    }
                }
                
                // 刷新UI
                refreshUIState()
            }
        }
    }

    /**
     * 通过缓存刷新UI状态
     */
    private fun refreshUIState() {
        // Only days currently bound to a state are refreshed; a None result becomes a failure
        // here, which refreshFailedState can later re-query.
        dayStateMap.forEach { (dateStamp, state) ->
            val sleepInfoResult =
                SleepInfoCacheUtil.getCacheDayInfo(userRepo.userId, dateStamp)
            when (sleepInfoResult) {
                is Cached -> {
                    // 当前日期已经获取到数据
                    state.value = DataLoad.success(sleepInfoResult.data) as DataLoad<RingSleepTimeData>
                }
                is None -> {
                    // 当前日期没有数据
                    state.value = DataLoad.failure(IllegalStateException())
                }
                is Requesting -> {
                    // 当前日期正在请求数据，UI上切换为loading状态
                    state.value = DataLoad.loading()
                }
                else -> {
                    // 其他状态不处理
                }
            }
        }
    }


    /**
     * 初始化当前页面监听周期内查询的数据
     *
     * @param periodStartTime 当前睡眠周期起始时刻
     */
    fun resetPeriod(periodStartTime: Int, periodDuration: Int) {
        // 重置时长
        maxDuration.value = 45 * 60

        // 重置当前周期是否有睡眠数据状态
        isPeriodHasSleepData.value = true

        // 重置周期长度，周期总睡眠时长
        periodDayCount = periodDuration
        // The per-day map and the total are cleared later, inside the coroutine, not here.

        // A separate Calendar, so the loop below never shares the field calendar that
        // querySleepDataFromState moves.
        val calendar = Calendar.getInstance()
        // Start time is in seconds; after the add below this calendar sits on the last day, e.g. a
        // 28-day period ends 27 days after the start.
        calendar.timeInMillis = periodStartTime.toLong() * 1000

        // 计算周期开始时刻
        periodStartStamp = getKeyByCalendar(calendar)
        // 计算周期结束时刻
        calendar.add(Calendar.DAY_OF_YEAR, periodDuration - 1)
        periodEndStamp = getKeyByCalendar(calendar)

        // 在主线程中根据本地缓存统计周期数据
        viewModelScope.launchWithCatch {
            withContext(Dispatchers.Main.immediate) {
                // 切换周期，记录每天主睡眠时长数据的map需要清空重新记录
                periodMainSleepTimeMap.clear()
                // With the map emptied, calcStatisticInfoByCache re-adds every cached day of the
                // new period, since it skips days already present.
                periodLoadedTotalSleepTimeCount = 0

                // Rewound to the start because the end-key computation above left this same local
                // calendar on the last day.
                calendar.timeInMillis = periodStartTime.toLong() * 1000
                // Uncached days add nothing to the map, so its size may stay below periodDayCount
                // until later flow results fill the remaining days.
                for (periodCount in 0 until periodDuration) {
                    val currentDateStamp = getKeyByCalendar(calendar)
                    calcStatisticInfoByCache(userRepo.userId, currentDateStamp)
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                // 计算当前周期的统计信息
                calculatePeriodStatisticInfo()
            }
        }
    }

    /**
     * 通过缓存统计图表数据
     */
    private fun calcStatisticInfoByCache(userId: Int, datestamp: Int) {
        val sleepInfoResult =
            SleepInfoCacheUtil.getCacheDayInfo(userId, datestamp)
        when (sleepInfoResult) {
            is Cached -> {
                // 当前日期已经获取到数据
                // 只有当map还没有数据的时候才需要统计，避免多次计算
                if (!periodMainSleepTimeMap.containsKey(datestamp)) {
                    // 记录当天主时长数据
                    val data = sleepInfoResult.data
                    // A day with null data or no main sleep is stored as 0, which still counts as
                    // a loaded day for calculatePeriodStatisticInfo.
                    val mainSleepTimeDuration = data?.run {
                        mainSleepTime?.bedTimeDuration ?: 0
                    } ?: 0

                    // 当前的时长已经超过记录的最长时长了，需要同步更新最长时长
                    if (mainSleepTimeDuration > maxDuration.value) {
                        // Rounds up to a whole multiple of 2700: 7000 / 2700 ≈ 2.59, ceil gives 3,
                        // so maxDuration becomes 8100; it only grows until resetPeriod.
                        val duration = Math.ceil(mainSleepTimeDuration.toDouble() / (45 * 60))
                        maxDuration.value = (45 * 60 * duration).toInt()
                    }
                    // 记录当前周期的每天的主睡眠时长
                    periodMainSleepTimeMap[datestamp] = mainSleepTimeDuration
                    // 累加当前周期的总睡眠时长
                    val totalSleepTimeDuration = data?.totalSleepDuration ?: 0
                    // The has-data check uses this total of totalSleepDuration, not the main sleep
                    // values, so a day with sleep outside the main session still counts.
                    periodLoadedTotalSleepTimeCount += totalSleepTimeDuration
                }
            }
            else -> {
                // 这里不处理其他的状态了，通过刷新UI状态来处理
            }
        }
    }

    /**
     * 计算当前的周期统计信息
     */
    private fun calculatePeriodStatisticInfo() {
        // 当周期内的有效数据记录数量等于周期长度时，说明整个周期的数据均已加载到了
        // 如果当前周期总睡眠时长为0，说明周期内都没有睡眠数据
        if (periodMainSleepTimeMap.size == periodDayCount) {
            // 当前周期是否有睡眠数据
            isPeriodHasSleepData.value = (periodLoadedTotalSleepTimeCount != 0)
        }
    }

    /**
     * MONTH is zero-based in Calendar, so day 15 of the third month gives year * 10000 + 215; keys
     * sort in the same order as dates.
     */
    private fun getKeyByCalendar(calendar: Calendar): Int {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(
            Calendar.DAY_OF_MONTH
        )
    }

    /**
     * Periods shown on the sleep page: a positive firstRecordTime gives the virtual list from that
     * time, otherwise the past periods.
     */
    suspend fun getPeriodList(firstRecordTime: Int): List<PeriodInfo> = withContext(Dispatchers.IO) {
        // Both branches run on the IO dispatcher, so the caller's thread is not blocked by
        // PeriodInfoManager.
        if (firstRecordTime > 0)
            PeriodInfoManager.getInstance().getVirtualPeriodInfList(firstRecordTime)
        else
            PeriodInfoManager.getInstance().periodsNoFuture
    }

    /**
     * 获取第一条睡眠记录时间
     */
    fun getFirstSleepRecordTime() {
        // The interrupt handler prints the error, stores it as a failure in firstSleepRecordInfo
        // and returns false.
        progressRequest.requestWithProgress(firstSleepRecordInfo, interrupt = {
            it.printStackTrace()
            // 请求失败时记录失败状态
            firstSleepRecordInfo.value = DataLoad.failure(it)
            false
        }) {
            firstSleepRecordInfo.value = DataLoad.loading()
            // 没有睡眠记录时记为-1
            val startTime = analysisRepo.getFirstSleepTime(userRepo.userId)?.startTime ?: -1
            firstSleepRecordInfo.value = DataLoad.success(startTime)
        }
    }

    /**
     * 重新查询处于失败状态的日期数据
     */
    fun refreshFailedState() {
        // Only states whose current value is a failure are re-queried, each with the day key it is
        // bound to in stateDayMap.
        stateDayMap.entries.filter {
            it.key.value.isFailure
        }.sortedBy {
            // 日期键按年月日拼接，值越大日期越新，取负值使较新的日期优先查询
            -it.value
        }.forEach {
            handleQuery(it.value, it.key)
        }
    }

    /**
     * 查询时间戳数据
     *
     * @param state         UI绑定的状态
     * @param periodStartTime 周期开始时刻的时间戳（单位为秒）
     * @param offset        偏移周期天数
     */
    fun querySleepDataFromState(
        state: MutableState<DataLoad<RingSleepTimeData>>,
        periodStartTime: Int,
        offset: Int
    ) {
        // The shared field calendar is moved on every call; offset counts days from the period
        // start, e.g. offset 3 is the fourth day.
        calendar.timeInMillis = periodStartTime.toLong() * 1000
        calendar.add(Calendar.DAY_OF_YEAR, offset)

        val dateStamp = getKeyByCalendar(calendar)
        // 更新缓存与UI标识比对map
        dayStateMap[dateStamp] = state
        // A state reused for another day still has its old key in dayStateMap; that entry is
        // dropped so refreshes stop writing the old day into it.
        val lastDateStamp = stateDayMap[state]
        // 如果当前状态跟之前保存的不一样，说明切换了日期，或者之前没用过（这种情况直接跳过）
        lastDateStamp?.also {
            if (it != dateStamp) {
                dayStateMap.remove(lastDateStamp)
            }
        }
        stateDayMap[state] = dateStamp
        handleQuery(dateStamp, state)
    }

    /**
     * 处理每一天的数据，当没有缓存的时候就去请求
     *
     * @param dateStamp 日期信息
     * @param _state    关联的状态
     */
    private fun handleQuery(
        dateStamp: Int,
        _state: MutableState<DataLoad<RingSleepTimeData>>?
    ) {
        // Without a passed state the one bound to dateStamp is used; if neither exists, only the
        // cache request in the last branch can still run.
        val state = _state ?: dayStateMap[dateStamp]
        val sleepInfoResult =
            SleepInfoCacheUtil.getCacheDayInfo(userRepo.userId, dateStamp)
        when (sleepInfoResult) {
            is Requesting -> {
                // 当前日期正在请求数据，确保UI为loading状态
                state?.also {
                    // Keeps an existing loading value instead of replacing it on every call.
                    if(!it.value.isLoading){
                        it.value = DataLoad.loading()
                    }
                }
            }
            is Cached -> {
                // 当前日期已经拿到缓存了，UI直接更新为返回数据
                state?.also {
                    it.value = DataLoad.success(sleepInfoResult.data) as DataLoad<RingSleepTimeData>
                }
            }
            else -> {
                // 当前日期显示为加载中
                state?.also {
                    // Covers None and any other cache state: the day shows loading and is fetched,
                    // and the request's return value is not written here; refreshUIState updates
                    // the state later.
                    it.value = DataLoad.loading()
                }
                // 当前日期没有数据，去请求
                viewModelScope.launchWithCatch {
                    SleepInfoCacheUtil.getSleepTimeByCache(analysisRepo, userRepo.userId, dateStamp, timeZone)
                }
            }
        }
    }

    /**
     * 清除状态对应dataStamp痕迹，意味着当前页面销毁以及滑动到其他周期之后，不用再去更新相关的页面
     */
    fun removeTrace(state: MutableState<DataLoad<RingSleepTimeData>>) {
        // Only a state still bound in stateDayMap is removed, from both maps, so later refreshes
        // and retries skip it.
        stateDayMap[state]?.also {
            dayStateMap.remove(it)
            stateDayMap.remove(state)
        }
    }
}
