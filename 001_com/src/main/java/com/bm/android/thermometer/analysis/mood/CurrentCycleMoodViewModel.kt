/*
 * Loads the emotion records of the current cycle, from demo data or from the user's real records,
 * and sorts them into four phase lists (menstrual, ovulation, early luteal, late luteal) plus a
 * per-day record, all published through LiveData. getBodyStatus picks the source from the demo
 * flag, fetches the period and its records, then passes both to parserPeriod, which computes phase
 * boundaries in seconds and assigns each record to a phase. getCopyWriter fetches the text for a
 * phase from the repository and caches it per stage. moodPrediction wraps a prediction request in
 * DataLoad states. The companion groups a list of Emotions into six moods with a count for each
 * subtype, using a fixed mapping table.
 */
package com.bm.android.thermometer.analysis.mood

import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.MoodPredictionResult
import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * userStorage supplies the demo flag, the user id and the family member id used by every query
 * below, and repository serves the copy-writing and prediction requests.
 */
class CurrentCycleMoodViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val repository: IAnalysisRepository,
) : ViewModel() {

    private val TAG: String = "CurrentCycleMoodViewModel"

    private val _currentPhase = MutableLiveData<Int>()
    /**
     * Uses LiveData.value, so it must be called on the main thread.
     */
    fun setPhase(phase: Int) {
        this._currentPhase.value = phase
    }

    val currentPhase: LiveData<Int>
        get() = _currentPhase

    private val _copyWriterStr = MutableLiveData<String>()
    val copyWriterStr: LiveData<String>
        get() = _copyWriterStr

    private val _showDemo = MutableLiveData<Boolean>()
    val showDemo: LiveData<Boolean>
        get() = _showDemo

    private val _showEmpty = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean>
        get() = _showEmpty


    /**
     * The query window starts on the menstruation start date, and its end is built from that start
     * plus periodDuration - 1, so a 28-day cycle passes an offset of 27.
     */
    fun getBodyStatus(context: Context) {
        viewModelScope.launchWithCatch {
            val isNeedDemoData = userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")
            var period: PeriodInfo?
            var bodyStatusList: List<BodyStatusModel>? = null
            if (isNeedDemoData) {
                // showDemo is published before anything is loaded, so it reflects the chosen
                // source even when the function returns early below.
                _showDemo.value = true
                // 使用演示数据
                val userType = userStorage.type.toInt()

                val language = LanguageManager.instance.language
                // The demo data is awaited first, with the user type and language, and only then
                // are the demo period and its records read.
                DemoDataUtil.getDemoDataSuspend(userType, language)
                period = DemoDataUtil.getDemoCurrentPeriod()
                if (period != null) {
                    bodyStatusList = DemoDataUtil.getBodyStatusList(
                        BodyStatus.StatusType.EMOTIONS.value,
                        TimeUtil.getDateTime(period.menstruationStartTime),
                        TimeUtil.getDateTime(
                            period.menstruationStartTime,
                            period.periodDuration - 1
                        )
                    )
                }
            } else {
                _showDemo.value = false
                // 使用真实数据
                period = PeriodInfoManager.getInstance().currentPeriod
                if (period != null) {
                    // Real records are also filtered by the current family member id.
                    bodyStatusList = BodyStatusManager.getInstance().getAll(
                        BodyStatus.StatusType.EMOTIONS.value,
                        TimeUtil.getDateTime(period.menstruationStartTime),
                        TimeUtil.getDateTime(
                            period.menstruationStartTime,
                            period.periodDuration - 1
                        ),
                        userStorage.informationFamilyId
                    )
                }
            }
            // If there is no current period or no record list, nothing is published, and phaseList
            // and phaseDayMoodLiveData keep their previous values.
            if (period == null || bodyStatusList == null) {
                return@launchWithCatch
            }

            parserPeriod(period, bodyStatusList)
        }

    }



    // 阶段文案缓存
    private val copyWriterCache = SparseArray<String>(4)
    /**
     * The stage is zero-based here but is sent as stage + 1. A null response or null text is
     * cached as an empty string, so later calls for that stage reuse the empty text and never
     * request again. This publishes with value, so callers must run it on the main thread.
     */
    suspend fun getCopyWriter(stage: Int) {

        // 1. 检查缓存
        copyWriterCache.get(stage)?.let {
            _copyWriterStr.value = it
            return
        }

        // The number of history periods is sent as currentPeriod, e.g. 5 past periods send 5.
        val historyIndex = PeriodInfoManager.getInstance().getHistoryPeriods().size
        // 2. 发起网络请求
        val response = repository.getPeriodPhaseCopyWritingSuspend(
            userId = userStorage.userId,
            familyMemberId = userStorage.informationFamilyId,
            currentPeriod = historyIndex,
            stage = stage + 1
        )

        Log.d(TAG, "getCopyWriter: $response")
        // 3. 处理结果
        copyWriterCache.put(stage, response?.text ?: "")
        _copyWriterStr.value = response?.text ?: ""

    }

    /**
     * Empty is true when there is no current period, or when that period is in the CURRENT
     * position with a blank start tag. Any other period gives false.
     */
    fun checkIsBlankPeriod(context: Context) {
        val period = PeriodInfoManager.getInstance().currentPeriod
        // 检查是否是空白周期
        val showEmptyValue = if (period != null) {
            val isBlank = period.metaInfo.position == PeriodInfo.PositionType.CURRENT &&
                    period.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
            isBlank
        } else {
            true
        }
        _showEmpty.value = showEmptyValue
    }

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error>
        get() = _error

    /**
     * All times are in seconds. Each boundary is clamped to be no earlier than the previous one,
     * so the ranges never invert. Example with start S: menstruationEndTime S+4d gives a menstrual
     * end of S+5d; ovulationTime S+13d gives S+14d; lutealDuration 14 adds 7 days for S+21d;
     * periodDuration 28 gives S+28d. The resulting durations are 5 menstrual days and 9
     * ovulation-phase days.
     */
    private fun parserPeriod(period: PeriodInfo, bodyStatusList: List<BodyStatusModel>) {

        // 周期开始时间，行经期第一天
        val menstruationDayStart: Int = period.menstruationStartTime

        // 周期比如有不规则的情况，导致下一个行经第一天比当前行经结束天还小，所以需要避免这个情况
        // 行经结束日，避免可能出现的时间错乱（86400 为一天的秒数）
        val menstruationDayEnd = (period.menstruationEndTime + 86400)
            .takeIf { it >= menstruationDayStart } ?: menstruationDayStart

        // 排卵日
        val ovulationDay = (period.ovulationTime + 86400)
            .takeIf { it >= menstruationDayEnd } ?: menstruationDayEnd

        // 黄体中期，后半期
        val lutealSecondStart = (ovulationDay + (period.lutealDuration / 2f).roundToInt() * 86400)
            .takeIf { it >= ovulationDay } ?: ovulationDay

        // 黄体后期结束时间：周期开始时间 + 周期天数，和黄体后半期开始日比较，避免可能出现的时间错乱
        val lutealLastEnd =
            (period.menstruationStartTime + period.periodDuration * 86400)
                .takeIf { it >= lutealSecondStart } ?: lutealSecondStart



        // 辅助函数：计算某个阶段的天数（区间内，不含开始和结束之外）
        fun calculatePhaseDay(start: Int, end: Int): Int {
            // Integer division drops partial days, e.g. 5.5 days' worth of seconds gives 5.
            val inter = (end - start)
            return inter / 86400
        }

        // 月经期天数
        val menstruationDuration = calculatePhaseDay(menstruationDayStart, menstruationDayEnd)
        // 排卵期天数
        val ovulationDuration = calculatePhaseDay(menstruationDayEnd, ovulationDay)

        // 将各阶段情绪打分添加到各自列表中

        // 月经期情绪
        val stageDataM = mutableListOf<Emotions>()

        // 排卵期情绪
        val stageDataO = mutableListOf<Emotions>()

        // 黄体前
        val stageDataLF = mutableListOf<Emotions>()

        // 黄体后
        val stageDataLL = mutableListOf<Emotions>()

        // The luteal days are split with the odd day going to the first half: 13 gives 7 and 6,
        // and 14 gives 7 and 7. This matches the roundToInt split used for lutealSecondStart.
        val moodInfo = PhaseDayMoodInfo(
            menstruationDuration,
            ovulationDuration,
            (period.lutealDuration + 1) / 2,
            period.lutealDuration - (period.lutealDuration + 1) / 2,
        )
        val gson = GsonUtil.gson
        for (bodyStatusModel in bodyStatusList) {
            // A record whose detail parses to null or has an empty subtype list is skipped
            // completely; it reaches neither moodInfo nor any phase list.
            val emotions = gson.fromJson(bodyStatusModel.detail, Emotions::class.java)
            if (emotions?.inheritedTypeList != null
                && emotions.inheritedTypeList!!.size > 0
            ) {
                // 将情绪放到指定周期阶段中
                val collectDataTime = TimeUtil.getDateBeginTimestamp(bodyStatusModel.timestampValue)
                // Day 0 is the menstruation start day. A record at S+3d 15:00 is first moved to
                // the start of its day, S+3d, giving day 3. A record earlier than the start gives
                // a negative day.
                val day = (collectDataTime - menstruationDayStart) / 86400
                moodInfo.addMotion(day, emotions)

                // The ranges are half-open, except that the last one includes lutealLastEnd. With
                // the example above, a record on S+14d lands in the early luteal list. A record
                // outside [start, lutealLastEnd] joins no phase list but has already been added to
                // moodInfo.
                if (collectDataTime >= menstruationDayStart && collectDataTime < menstruationDayEnd) {
                    stageDataM.add(emotions)
                } else if (collectDataTime >= menstruationDayEnd && collectDataTime < ovulationDay) {
                    stageDataO.add(emotions)
                } else if (collectDataTime >= ovulationDay && collectDataTime < lutealSecondStart) {
                    stageDataLF.add(emotions)
                } else if (collectDataTime >= lutealSecondStart && collectDataTime <= lutealLastEnd) {
                    stageDataLL.add(emotions)
                }
            }
        }

        // 准备基础数据参数
        val moodTypeList = listOf(
            stageDataM,
            stageDataO,
            stageDataLF,
            stageDataLL,
        )
        // The list order is fixed as menstrual, ovulation, early luteal, late luteal, so observers
        // can index it by phase. Both values are set with value, so this must run on the main
        // thread.
        phaseList.value = moodTypeList
        phaseDayMoodLiveData.value = moodInfo
    }

    // 周期情绪打分
    val phaseList = MutableLiveData<List<List<Emotions>>>()

    // 心情预测请求
    val moodPredict = MutableLiveData<DataLoad<MoodPredictionResult>>()
    /**
     * requestWithNoProgress is keyed by moodPredict. The block first posts loading, then success
     * with the result. If the request throws, interrupt logs the error, posts failure and returns
     * false.
     */
    fun moodPrediction(isDemo: Boolean) {
        progressRequest.requestWithNoProgress(
            identity = moodPredict,
            interrupt = {
                it.printStackTrace()
                this.moodPredict.value = DataLoad.failure(it)

                return@requestWithNoProgress false
            },
            block = {
                moodPredict.value = DataLoad.loading()
                val userId = userStorage.userId
                val result = repository.moodPrediction(userId, isDemo)
                moodPredict.value = DataLoad.success(result)
            }
        )
    }

    // 周期各阶段天数与每日情绪
    val phaseDayMoodLiveData = MutableLiveData<PhaseDayMoodInfo>()

    companion object {

        // 基础心情对应组成细分心情
        fun classifyEmotions(list: List<Emotions>, context: Context): List<MoodInfo> {
            // 心情类型
            val happiness = MoodInfo(Emotions.MoodType.HAPPINESS, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[0])
            val calm = MoodInfo(Emotions.MoodType.CALM, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[1])                 // 平和
            val driven = MoodInfo(Emotions.MoodType.DRIVEN, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[2])             // 进取
            val sadness = MoodInfo(Emotions.MoodType.SADNESS, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[3])         // 悲伤
            val anger = MoodInfo(Emotions.MoodType.ANGER, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[4])                 // 愤怒
            val anxiety = MoodInfo(Emotions.MoodType.ANXIETY, mutableListOf(), CommonMoodValues.getAllMoodTypes(context)[5])         // 焦虑

            val map = mapOf<Emotions.MoodType, MoodInfo>(
                Emotions.MoodType.HAPPINESS to happiness,
                Emotions.MoodType.CALM to calm,
                Emotions.MoodType.DRIVEN to driven,
                Emotions.MoodType.SADNESS to sadness,
                Emotions.MoodType.ANGER to anger,
                Emotions.MoodType.ANXIETY to anxiety,
            )
            list.forEach {
                it.inheritedTypeList?.forEach { inherTypeValue ->
                    val newInherTyp = Emotions.InheritedEmotionType.fromValue(inherTypeValue)!!
                    // A subtype mapped to UNKNOWN has no entry in the map, so it is dropped.
                    val mood = classifyEmotions(newInherTyp)
                    if (mood != null) {
                        val moodInfo = map.get(mood)
                        if (moodInfo != null) {
                            replacePair(moodInfo, newInherTyp)
                        }
                    }
                }
            }


            return listOf(happiness, calm, driven, sadness, anger, anxiety)
        }

        // Pair is immutable, so the matching entry is replaced by a copy with its count plus one.
        // A subtype seen for the first time is appended with count 1, so the list keeps first-seen
        // order. For example, HAPPY, JOYFUL, HAPPY gives [(HAPPY,2),(JOYFUL,1)].
        private fun replacePair(
            moodInfo: MoodInfo,
            inheritType: Emotions.InheritedEmotionType
        ) {
            val targetIndex = moodInfo.list.indexOfFirst { it.first == inheritType }
            if (targetIndex != -1) {
                // 如果找到，使用 copy 创建一个新的 Pair 来替换旧的
                val oldPair = moodInfo.list[targetIndex]
                val updatedPair = oldPair.copy(second = oldPair.second + 1)
                moodInfo.list[targetIndex] = updatedPair
            } else {
                // 如果没有找到，则添加一个新的 Pair
                moodInfo.list.add(Pair(inheritType, 1))
            }
        }


        // 并根据映射规则指定到的目标情绪
        fun classifyEmotions(
            inheritType: Emotions.InheritedEmotionType,
        ): Emotions.MoodType {
            when (inheritType) {
                // 开心（喜悦/热情/积极）
                Emotions.InheritedEmotionType.HAPPY,
                Emotions.InheritedEmotionType.CONFIDENT,
                Emotions.InheritedEmotionType.ENERGETIC,
                Emotions.InheritedEmotionType.FRISKY,
                Emotions.InheritedEmotionType.SOCIABLE,
                Emotions.InheritedEmotionType.EXCITED,
                Emotions.InheritedEmotionType.OPTIMISTIC,
                Emotions.InheritedEmotionType.IN_LOVE,
                Emotions.InheritedEmotionType.JOYFUL
                    -> return Emotions.MoodType.HAPPINESS

                // 平和（深度专注/创作心流/平静）
                Emotions.InheritedEmotionType.CALM,
                Emotions.InheritedEmotionType.RELAXED,
                Emotions.InheritedEmotionType.PEACEFUL,
                Emotions.InheritedEmotionType.CONTENT,
                Emotions.InheritedEmotionType.GRATEFUL,
                Emotions.InheritedEmotionType.REFLECTIVE
                    -> return Emotions.MoodType.CALM

                // 进取（动力/目标/灵感）
                Emotions.InheritedEmotionType.MOTIVATED,
                Emotions.InheritedEmotionType.FOCUSED,
                Emotions.InheritedEmotionType.INSPIRED,
                Emotions.InheritedEmotionType.CREATIVE,
                Emotions.InheritedEmotionType.COURAGEOUS
                    -> return Emotions.MoodType.DRIVEN

                // 悲伤（情绪低落/疲惫不堪/疏离感）
                Emotions.InheritedEmotionType.SAD_ADD,
                Emotions.InheritedEmotionType.EMOTIONAL,
                Emotions.InheritedEmotionType.DEPRESSED,
                Emotions.InheritedEmotionType.EXHAUSTED,
                Emotions.InheritedEmotionType.SENSITIVE,
                Emotions.InheritedEmotionType.APATHETIC,
                Emotions.InheritedEmotionType.SELF_CRITICAL,
                Emotions.InheritedEmotionType.SAD,
                Emotions.InheritedEmotionType.UNSOCIABLE
                    -> return Emotions.MoodType.SADNESS

                // 愤怒（急躁/沮丧/压力）
                Emotions.InheritedEmotionType.ANGRY,
                Emotions.InheritedEmotionType.IRRITABLE_ADD,
                Emotions.InheritedEmotionType.CRANKY,
                Emotions.InheritedEmotionType.STRESSED,
                Emotions.InheritedEmotionType.FRUSTRATED,
                Emotions.InheritedEmotionType.IMPATIENT,
                Emotions.InheritedEmotionType.FURIOUS,
                Emotions.InheritedEmotionType.JEALOUS
                    -> return Emotions.MoodType.ANGER

                // 焦虑（不安/压力/恐惧）
                Emotions.InheritedEmotionType.SCARED,
                Emotions.InheritedEmotionType.ANXIOUS,
                Emotions.InheritedEmotionType.OVERWHELMED,
                Emotions.InheritedEmotionType.WORRIED,
                Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS,
                Emotions.InheritedEmotionType.IRRITABLE,
                Emotions.InheritedEmotionType.GUILTY
                    -> return Emotions.MoodType.ANXIETY

                else
                    -> return Emotions.MoodType.UNKNOWN

            }
        }
    }
}
