/*
 * Builds the data for one past cycle's history screen, covering its date range, period days,
 * symptoms, moods and sex records, as LiveData and plain lists for the view. The constructor fixes
 * the date text and the menstruation and cycle lengths, and initData must then be called to fill
 * everything else. initData first walks each menstruation day, then loads body-status records
 * between the menstruation start and the given end time. In demo mode they come from
 * PrimeAnalysisDataManager, otherwise from BodyStatusManager for the user's family id. Each
 * section tallies counts per type, sorts them by count and publishes a "logged times" subtitle and
 * empty flags. Nothing clears the lists, so each call to initData appends again.
 */
package com.bm.android.thermometer.module.analyze.history

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SexInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel

/**
 * isDemo selects the record source everywhere: PrimeAnalysisDataManager when true,
 * BodyStatusManager and RecordHelper with userStorage.informationFamilyId when false.
 */
class HistoryPeriodViewModel(
    context: Context,
    val userStorage: UserStorage,
    val periodInfo: PeriodInfo,
    val isDemo: Boolean = false
) : ViewModel() {
    /**
     * Holds the start date and periodEndTime, each formatted by getTime and joined by "-".
     */
    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String> = _dateText

    /**
     * Counts the menstruation days with both ends included, so it is 1 when start and end fall on
     * the same day; initMenstruation creates one PeriodData per day of this length.
     */
    private val _menstruationLength = MutableLiveData<Int>()
    val menstruationLength: LiveData<Int> = _menstruationLength

    private val _periodLength = MutableLiveData<Int>()
    val periodLength: LiveData<Int> = _periodLength

    /**
     * Set true only when there is neither a bleeding volume nor any colour, cramp or clot entry.
     */
    private val _periodEmpty = MutableLiveData<Boolean>(false)
    val periodEmpty: LiveData<Boolean> = _periodEmpty

    // 周期解读 - 经期
    private val _periodTips = MutableLiveData<String>()
    val periodTips: LiveData<String> = _periodTips
    /**
     * Starts true and is cleared by the first day whose volume is neither UNKNOWN nor FEW, so days
     * with only FEW volume still count as no bleeding.
     */
    private val _bleedingEmpty = MutableLiveData<Boolean>(true)
    val bleedingEmpty: LiveData<Boolean> = _bleedingEmpty
    /**
     * Holds the longest of the six period labels, so the view can size its label column to it.
     */
    private val _maxLengthText = MutableLiveData<String>()
    val maxLengthText: LiveData<String> = _maxLengthText
    /**
     * Cleared by any day with a colour, cramps or clot value above zero.
     */
    private val _periodOtherEmpty = MutableLiveData<Boolean>(true)
    val periodOtherEmpty: LiveData<Boolean> = _periodOtherEmpty

    // 周期解读 - 症状
    private val _symptomSubTitle = MutableLiveData<String>()
    val symptomSubTitle: LiveData<String> = _symptomSubTitle
    private val _symptomEmpty = MutableLiveData<Boolean>(false)
    val symptomEmpty: LiveData<Boolean> = _symptomEmpty

    // 周期解读 - 情绪
    private val _moodSubTitle = MutableLiveData<String>()
    val moodSubTitle: LiveData<String> = _moodSubTitle
    private val _moodEmpty = MutableLiveData<Boolean>(false)
    val moodEmpty: LiveData<Boolean> = _moodEmpty
    /**
     * Shows "-x" when no positive mood was counted, otherwise the summed count followed by "x",
     * for example "5x".
     */
    private val _moodPositiveCount = MutableLiveData<String>()
    val moodPositiveCount: LiveData<String> = _moodPositiveCount
    private val _moodNegativeCount = MutableLiveData<String>()
    val moodNegativeCount: LiveData<String> = _moodNegativeCount
    /**
     * initMood sets this from the positive list only; checkMoodListEmpty sets it again for
     * whichever list the caller passes.
     */
    private val _moodListEmpty = MutableLiveData<Boolean>(false)
    val moodListEmpty: LiveData<Boolean> = _moodListEmpty

    // 周期解读 - 性爱
    private val _sexSubTitle = MutableLiveData<String>()
    val sexSubTitle: LiveData<String> = _sexSubTitle
    private val _sexEmpty = MutableLiveData<Boolean>(false)
    val sexEmpty: LiveData<Boolean> = _sexEmpty

    /**
     * These lists are filled only by initData and its helpers; the mood and sex entries are sorted
     * by count, highest first.
     */
    val periodDataList = mutableListOf<PeriodData>()    // 经期
    val symptomDataList = mutableListOf<SymptomsData>()      // 症状
    val moodPositiveDataList = mutableListOf<MoodData>()        // 情绪 - 积极
    val moodNegativeDataList = mutableListOf<MoodData>()        // 情绪 - 消极
    val sexDataList = mutableListOf<SexData>()               // 性爱
    /**
     * Timestamp of the cycle's last day, that is the start plus periodDuration - 1 days; for a
     * 28-day cycle it is start + 27 days, so the range covers 28 days.
     */
    val periodEndTime: Int

    init {
        periodEndTime = TimeUtil.getTimestamp(
            TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), periodInfo.periodDuration - 1).timeInMillis
        )
        _dateText.value = getTime(context, periodInfo.menstruationStartTime, periodEndTime)
        // init runs before any initData call, so menstruationLength is already set when
        // initMenstruation reads it.
        _menstruationLength.value = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.menstruationEndTime) + 1
        _periodLength.value = periodInfo.periodDuration
    }

    /**
     * The periodEndTime parameter shadows the field and sets the upper bound of every body-status
     * query; the symptom phases use periodInfo's own menstruation end and ovulation times instead.
     */
    fun initData(context: Context, periodEndTime: Int) {
        // 经期信息
        initMenstruation(context)

        // 身体部位
        val symptomsList = if (isDemo) {
            // Demo queries take no family id; the live queries below filter by
            // userStorage.informationFamilyId.
            PrimeAnalysisDataManager.getInstance().getAll(
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS.value, periodInfo.menstruationStartTime, periodEndTime)
        } else {
            BodyStatusManager.getInstance()
                .getAll(BodyStatus.StatusType.PHYSICAL_SYMPTOMS.value, periodInfo.menstruationStartTime, periodEndTime, userStorage.informationFamilyId)
        }
        // 症状
        initSymptoms(context, symptomsList, periodInfo.menstruationEndTime, periodInfo.ovulationTime)

        val emotionsList = if (isDemo) {
            PrimeAnalysisDataManager.getInstance()
                .getAll(BodyStatus.StatusType.EMOTIONS.value, periodInfo.menstruationStartTime, periodEndTime)
        } else {
            BodyStatusManager.getInstance()
                .getAll(BodyStatus.StatusType.EMOTIONS.value, periodInfo.menstruationStartTime, periodEndTime, userStorage.informationFamilyId)
        }
        // 情绪
        initMood(context, emotionsList)
        val sexList = if (isDemo) {
            PrimeAnalysisDataManager.getInstance()
                .getAll(BodyStatus.StatusType.SEX.value, periodInfo.menstruationStartTime, periodEndTime)
        } else {
            BodyStatusManager.getInstance()
                .getAll(BodyStatus.StatusType.SEX.value, periodInfo.menstruationStartTime, periodEndTime, userStorage.informationFamilyId)
        }
        // 性爱
        initSexData(context, sexList)
    }

    /**
     * follicularEndTime receives periodInfo.ovulationTime, so a record is counted in the menstrual
     * phase up to the menstruation end, in the follicular phase up to ovulation, and in the luteal
     * phase after that.
     */
    private fun initSymptoms(context: Context, symptomsList: List<BodyStatusModel>, menstruationEndTime: Int, follicularEndTime: Int) {
        if (symptomsList.isNullOrEmpty()) {
            _symptomEmpty.value = true
            _symptomSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)  // 无已记录信息
            return
        }

        // Each record adds one to every symptom it lists, both in the total map and in exactly one
        // phase map, so a symptom's total equals the sum of its three phase counts.
        val map = mutableMapOf<Int, Int>()      // 总共
        val map1 = mutableMapOf<Int, Int>()     // 月经期
        val map2 = mutableMapOf<Int, Int>()     // 卵泡期
        val map3 = mutableMapOf<Int, Int>()     // 黄体期
        symptomsList.forEach {
            val symptoms = RecordHelper.getInstance().getRecord(it.detail, BodyStatus.StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms
            symptoms.theNewSymptoms?.forEach { symptomsType ->
                map[symptomsType] = (map[symptomsType] ?: 0) + 1
                // The branches are checked in order, so a record on or before the menstruation end
                // counts as menstrual even when ovulation falls earlier.
                when {
                    it.timestamp <= menstruationEndTime -> {
                        // 月经期
                        map1[symptomsType] = (map1[symptomsType] ?: 0) + 1
                    }

                    it.timestamp <= follicularEndTime -> {
                        // 卵泡期
                        map2[symptomsType] = (map2[symptomsType] ?: 0) + 1
                    }

                    else -> {
                        // 黄体期
                        map3[symptomsType] = (map3[symptomsType] ?: 0) + 1
                    }
                }
            }
        }

        // 清除其它，不显示
        map.remove(PhysicalSymptoms.NewSymptomType.CUSTOM.value)

        // Only keys left in the total map produce entries, so removing CUSTOM from it also drops
        // CUSTOM's phase counts. For example, records [A, B] on a period day and [A] after
        // ovulation give A a total of 2 (1 menstrual, 1 luteal) and B a total of 1.
        for (symptom in map.keys) {
            symptomDataList.add(
                getSymptomData(
                    context,
                    symptom,
                    map[symptom] ?: 0,
                    map1[symptom] ?: 0,
                    map2[symptom] ?: 0,
                    map3[symptom] ?: 0
                )
            )
        }
        // 没有数据
        if (symptomDataList.isEmpty()) {
            _symptomEmpty.value = true
            _symptomSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)  // 无已记录信息
            return
        }
        // The subtitle below sums the totals of all entries; in the example above it shows 3.
        if (symptomDataList.size > 1) {
            symptomDataList.sortByDescending {
                it.totalCount
            }
        }
        _symptomSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, symptomDataList.sumOf { it.totalCount })
    }

    /**
     * Moods are counted only as totals, with no phase split, and are divided into a positive list
     * and a negative list.
     */
    private fun initMood(context: Context, emotionsList: List<BodyStatusModel>?) {
        if (emotionsList.isNullOrEmpty()) {
            _moodEmpty.value = true
            _moodSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)  // 无已记录信息
            return
        }

        // 总共
        val map1 = mutableMapOf<Int, Int>()
        // map1 collects positive counts and map2 negative counts, each keyed by the emotion value.
        val map2 = mutableMapOf<Int, Int>()
        // 获取积极情绪的所有值
        val emotionPositiveList = mutableListOf<Int>().apply {
            // Emotion groups 1 to 3 define the positive values and groups 4 to 6 the negative
            // ones.
            this.addAll(SymptomInfoHelper.getEmotionGroup1Map(context).map { it.key.value })
            this.addAll(SymptomInfoHelper.getEmotionGroup2Map(context).map { it.key.value })
            this.addAll(SymptomInfoHelper.getEmotionGroup3Map(context).map { it.key.value })
        }
        // 获取消极情绪的所有值
        val emotionNegativeList = mutableListOf<Int>().apply {
            this.addAll(SymptomInfoHelper.getEmotionGroup4Map(context).map { it.key.value })
            this.addAll(SymptomInfoHelper.getEmotionGroup5Map(context).map { it.key.value })
            this.addAll(SymptomInfoHelper.getEmotionGroup6Map(context).map { it.key.value })
        }

        emotionsList.forEach {
            val emotions = RecordHelper.getInstance().getRecord(it.detail, BodyStatus.StatusType.EMOTIONS) as Emotions
            // A positive inheritedTypes other than CUSTOM is read as a bit mask. A value counts
            // when all of its bits are set, so a mask of 5 matches values 1 and 4 but not 2. A
            // value found in both lists would count on both sides.
            if (emotions.inheritedTypes > 0 && emotions.inheritedTypes != Emotions.InheritedEmotionType.CUSTOM.value) {
                // 积极
                emotionPositiveList.forEach { value ->
                    if (emotions.inheritedTypes and value == value) {
                        map1[value] = (map1[value] ?: 0) + 1  // 总共，不区分周期
                    }
                }

                // 消极
                emotionNegativeList.forEach { value ->
                    if (emotions.inheritedTypes and value == value) {
                        map2[value] = (map2[value] ?: 0) + 1  // 总共，不区分周期
                    }
                }
            } else {
                // Otherwise the explicit inheritedTypeList is used. Any value not in the positive
                // list counts as negative, including values in neither group.
                val list = emotions.inheritedTypeList
                if (!list.isNullOrEmpty()) {
                    list.forEach { value ->
                        if (emotionPositiveList.contains(value)) {
                            // 积极
                            map1[value] = (map1[value] ?: 0) + 1  // 总共，不区分周期
                        } else {
                            // 消极
                            map2[value] = (map2[value] ?: 0) + 1  // 总共，不区分周期
                        }
                    }
                }
            }
        }
        // 积极情绪
        for (inheritedType in map1.keys) {
            // Map iteration order is insertion order, so the lists are unordered by count until
            // the sorts below.
            moodPositiveDataList.add(getMoodData(context, inheritedType, map1[inheritedType] ?: 0))
        }
        // 消极情绪
        for (inheritedType in map2.keys) {
            moodNegativeDataList.add(getMoodData(context, inheritedType, map2[inheritedType] ?: 0))
        }
        // 没有数据
        if (moodPositiveDataList.isEmpty() && moodNegativeDataList.isEmpty()) {
            _moodEmpty.value = true
            _moodSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)  // 无已记录信息
            return
        }
        if (moodPositiveDataList.size > 1) {
            moodPositiveDataList.sortByDescending {
                it.count
            }
        }
        if (moodNegativeDataList.size > 1) {
            moodNegativeDataList.sortByDescending {
                it.count
            }
        }
        val positiveCount = moodPositiveDataList.sumOf { it.count }
        val negativeCount = moodNegativeDataList.sumOf { it.count }
        // The positive and negative counts are shown separately, and the subtitle adds them
        // together.
        _moodPositiveCount.value = if (moodPositiveDataList.isEmpty()) {
            "-x"
        } else {
            "${positiveCount}x"
        }
        _moodNegativeCount.value = if (moodNegativeDataList.isEmpty()) {
            "-x"
        } else {
            "${negativeCount}x"
        }
        _moodSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, positiveCount + negativeCount)
        _moodListEmpty.value = moodPositiveDataList.isEmpty()
    }

    /**
     * Each body-status model may hold several SexInfo records, and each record can add one to
     * several keys of the same map.
     */
    private fun initSexData(context: Context, sexList: List<BodyStatusModel>?) {
        if (sexList.isNullOrEmpty()) {
            _sexEmpty.value = true
            _sexSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)  // 无已记录信息
            return
        }
        val map = mutableMapOf<Int, Int>()      // 总共
        sexList.forEach {
            val records = RecordHelper.getInstance().getRecords<SexInfo>(it.detail, BodyStatus.StatusType.SEX)
            records.forEach { sexInfo ->
                // 高性欲，以 10000 作为键
                if (sexInfo.isHighSexDrive) map[CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE] = (map[CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE]
                    ?: 0) + 1
                // 避孕措施,包含多项
                if (sexInfo.contraceptiveMeasureList == null) {
                    // A null contraceptiveMeasureList falls back to the single
                    // contraceptiveMeasure value.
                    map[sexInfo.contraceptiveMeasure] = (map[sexInfo.contraceptiveMeasure] ?: 0) + 1
                } else {
                    sexInfo.contraceptiveMeasureList.forEach { value ->
                        map[value] = (map[value] ?: 0) + 1
                    }
                }
            }
        }
        // 清除未知、从未发生过，不显示
        map.remove(SexInfo.ContraceptiveMeasure.UNKNOWN.value)        // 未知
        // These keys are removed after counting, so records with only UNKNOWN or NO_SEX can still
        // leave sexDataList empty and lead to the zero subtitle.
        map.remove(SexInfo.ContraceptiveMeasure.NO_SEX.value)         // 从未发生过

        // getSexData receives only the key and its count; no Context is passed, unlike the symptom
        // and mood entries.
        for (detailInfo in map.keys) {
            sexDataList.add(getSexData(detailInfo, map[detailInfo] ?: 0))
        }
        // 没有数据
        if (sexDataList.isEmpty()) {
            _sexEmpty.value = true
            _sexSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        if (sexDataList.size > 1) {
            sexDataList.sortByDescending {
                it.count
            }
        }
        _sexSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, sexDataList.sumOf { it.count })
    }

    /**
     * 经期信息
     */
    private fun initMenstruation(context: Context) {
        // The array holds three volume labels and three other period labels; reduce keeps the
        // first label when lengths tie.
        val cameFrom = arrayOf(
            context.getString(R.string.volume_common_heavy),
            context.getString(R.string.volume_common_medium),
            context.getString(R.string.volume_common_light),
            context.getString(R.string.calendar_text_periodcolor),
            context.getString(R.string.calendar_text_periodcramp),
            context.getString(R.string.calendar_text_periodclots)
        )
        val maxString = cameFrom.reduce { acc, s ->
            if (acc.length < s.length) s else acc
        }
        _maxLengthText.value = maxString

        // 周期分析
        var volumeHeavy = StringBuilder()
        // volumeHeavy, volumeHeavy1 and volumeHeavy2 collect the 1-based day numbers with heavy,
        // medium and light volume, each followed by a comma.
        var volumeHeavy1 = StringBuilder()
        var volumeHeavy2 = StringBuilder()

        // menstruationLength is always set in init before this runs. There is one PeriodData per
        // day, so index i is day i + 1.
        for (i in 0 until menstruationLength.value!!) {
            val menstruationInfo = if (isDemo) {
                // In demo mode a day with no PERIOD model gives a null record, so it still gets
                // an empty PeriodData.
                val model = PrimeAnalysisDataManager.getInstance()
                    .getBodyStatusModel(
                        (TimeUtil.addDays(
                            TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), i).time.time / 1000).toInt(),
                        BodyStatus.StatusType.PERIOD)
                if (model == null) null else RecordHelper.getInstance().getRecord(model.detail, BodyStatus.StatusType.PERIOD) as MenstruationInfo?
            } else {
                // The demo lookup passes a timestamp in seconds, divided by 1000, while this live
                // lookup passes milliseconds for the same day.
                RecordHelper.getInstance()
                    .getRecord(userStorage.informationFamilyId, TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), i).time.time, BodyStatus.StatusType.PERIOD) as MenstruationInfo?
            }
            // A day without a record still gets a default PeriodData, so periodDataList always has
            // menstruationLength entries, one per day in order.
            if (menstruationInfo == null) {
                periodDataList.add(PeriodData())
            } else {
                // The second argument marks the entry as empty; it starts false and is set true
                // for every entry below when no bleeding was recorded.
                periodDataList.add(PeriodData(
                    menstruationInfo.volume,
                    false,
                    menstruationInfo.color,
                    menstruationInfo.cramps,
                    menstruationInfo.bloodClot
                ))

                // 判断流量
                if (menstruationInfo.volume != MenstruationInfo.Volume.UNKNOWN.value && menstruationInfo.volume != MenstruationInfo.Volume.FEW.value) {
                    _bleedingEmpty.value = false
                }
                // Only HEAVY, MEDIUM and LIGHT record day numbers; other volumes, such as FEW,
                // leave the day unlisted.
                if (menstruationInfo.volume == MenstruationInfo.Volume.HEAVY.value) {   // 大量
                    volumeHeavy.append(i + 1)
                    volumeHeavy.append(",")
                } else if (menstruationInfo.volume == MenstruationInfo.Volume.MEDIUM.value) {   // 中量
                    volumeHeavy1.append(i + 1)
                    volumeHeavy1.append(",")
                } else if (menstruationInfo.volume == MenstruationInfo.Volume.LIGHT.value) {    // 一点点
                    volumeHeavy2.append(i + 1)
                    volumeHeavy2.append(",")
                }

                // 判断其它
                if (menstruationInfo.color > 0 || menstruationInfo.cramps > 0 || menstruationInfo.bloodClot > 0) {
                    _periodOtherEmpty.value = false
                }
            }
        }

        // 没有出血记录
        if (_bleedingEmpty.value == true) {
            // Days with colour, cramps or clots are also marked empty here when no day had
            // bleeding.
            periodDataList.forEach { periodData ->
                periodData.emptyValue = true
            }
        }

        // 最大
        if (volumeHeavy.isEmpty()) {
            // The tip names the heaviest level present: heavy days if any, otherwise medium,
            // otherwise light. If only days 1 and 4 are medium, the text becomes "1,4".
            volumeHeavy = if (volumeHeavy1.isNotEmpty()) {
                volumeHeavy1
            } else {
                volumeHeavy2
            }
        }
        // With no listed day at all, the tip shows "-"; otherwise the comma after the last day is
        // dropped, so "2,3," becomes "2,3".
        if (volumeHeavy.isEmpty()) {
            volumeHeavy.append("-")
        } else {
            volumeHeavy.deleteCharAt(volumeHeavy.length - 1) // 去掉最后一个逗号
        }
        _periodTips.value = context.getString(R.string.previous_cycle_interpretation_heaviest_bleeding, volumeHeavy.toString())

        // 经期是否为空
        _periodEmpty.value = bleedingEmpty.value == true && periodOtherEmpty.value == true
    }

    /**
     * Uses the app's year-month-day format for both ends of the range.
     */
    private fun getTime(context: Context, startTimestamp: Int, endTimestamp: Int): String {
        return StringBuffer()
            .append(TimeUtil.showYearMonthDayComplexFormat(context, startTimestamp))
            .append("-")
            .append(TimeUtil.showYearMonthDayComplexFormat(context, endTimestamp))
            .toString()
    }

    /**
     * The view calls this when it switches between the positive and negative mood lists, so the
     * empty state matches the list shown.
     */
    fun checkMoodListEmpty(moodDataList: List<MoodData>) {
        _moodListEmpty.value = moodDataList.isEmpty()
    }
}
