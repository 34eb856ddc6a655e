/*
 * Builds the summary of one past cycle for a history screen, taking a PeriodInfo and reading that
 * cycle's period, symptom, mood and sex records either from the demo data source or from
 * BodyStatusManager and RecordHelper for the current family id. initData is the single entry
 * point: it first sets the menstruation length, cycle end and date range, then calls one private
 * routine per category, and each routine tallies how often each record type occurs, fills a public
 * list for the adapters and posts subtitles and empty flags through LiveData. The lists are only
 * appended to, never cleared, so each call to initData adds to whatever an earlier call left.
 */
package com.bm.android.thermometer.analysis.history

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
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.module.analyze.history.SymptomsData
import com.bm.android.thermometer.storage.body.BodyStatusModel
import javax.inject.Inject

/**
 * 周期历史记录
 *
 */
class HistoryPeriodViewModel @Inject constructor(
    val userStorage: UserStorage
) : ViewModel() {

    /**
     * Date range of the cycle as "start-end", set once in initData from the menstruation start and
     * the computed periodEndTime.
     */
    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String> = _dateText

    /**
     * Number of menstruation days, inclusive of both ends; initMenstruation reads this value to
     * know how many days to walk, so it must be set before that call.
     */
    private val _menstruationLength = MutableLiveData<Int>()
    val menstruationLength: LiveData<Int> = _menstruationLength

    private val _periodLength = MutableLiveData<Int>()
    val periodLength: LiveData<Int> = _periodLength

    private val _periodTips = MutableLiveData<String>()
    val periodTips: LiveData<String> = _periodTips

    /**
     * Starts false and is only assigned at the end of initMenstruation, where it becomes true when
     * neither bleeding nor any colour, cramp or clot detail was logged.
     */
    private val _periodEmpty = MutableLiveData(false)
    val periodEmpty: LiveData<Boolean> = _periodEmpty

    private val _bleedingEmpty = MutableLiveData(true)
    val bleedingEmpty: LiveData<Boolean> = _bleedingEmpty    // 各量-是否为空

    /**
     * Longest of the six bleeding-section labels in the current locale, chosen by character count
     * in initMenstruation.
     */
    private val _maxLengthText = MutableLiveData<String>()
    val maxLengthText: LiveData<String> = _maxLengthText

    private val _periodOtherEmpty = MutableLiveData(true)
    val periodOtherEmpty: LiveData<Boolean> = _periodOtherEmpty // 其他项是否为空

    private val _symptomSubTitle = MutableLiveData<String>()
    val symptomSubTitle: LiveData<String> = _symptomSubTitle
    /**
     * Symptom, mood and sex empty flags start false and are only switched to true by their init
     * routines when nothing countable remains.
     */
    private val _symptomEmpty = MutableLiveData(false)
    val symptomEmpty: LiveData<Boolean> = _symptomEmpty

    private val _moodSubTitle = MutableLiveData<String>()
    val moodSubTitle: LiveData<String> = _moodSubTitle
    private val _moodEmpty = MutableLiveData(false)
    val moodEmpty: LiveData<Boolean> = _moodEmpty
    /**
     * Totals shown as text such as "5x", or "-x" when the matching mood list has no entries.
     */
    private val _moodPositiveCount = MutableLiveData<String>()
    val moodPositiveCount: LiveData<String> = _moodPositiveCount
    private val _moodNegativeCount = MutableLiveData<String>()
    val moodNegativeCount: LiveData<String> = _moodNegativeCount
    /**
     * Set from the positive mood list at the end of initMood and later from whatever list the
     * caller passes to checkMoodListEmpty.
     */
    private val _moodListEmpty = MutableLiveData(false)
    val moodListEmpty: LiveData<Boolean> = _moodListEmpty

    private val _sexSubTitle = MutableLiveData<String>()
    val sexSubTitle: LiveData<String> = _sexSubTitle
    private val _sexEmpty = MutableLiveData(false)
    val sexEmpty: LiveData<Boolean> = _sexEmpty

    /**
     * One entry per menstruation day that was read, in day order; in demo mode days without a demo
     * model get no entry, so the list can be shorter than menstruationLength.
     */
    val periodDataList: MutableList<PeriodData> = mutableListOf()
    val symptomDataList: MutableList<SymptomsData> = mutableListOf()   // 症状
    val moodPositiveDataList: MutableList<MoodData> = mutableListOf()   // 心情-积极
    val moodNegativeDataList: MutableList<MoodData> = mutableListOf()   // 心情-消极
    val sexDataList: MutableList<SexData> = mutableListOf()   // 性生活


    /**
     * Order matters here: the menstruation length and periodEndTime must be set before the
     * category routines, because initMenstruation reads menstruationLength and the three queries
     * use periodEndTime as the upper bound of their range.
     */
    fun initData(context: Context, periodInfo: PeriodInfo, isDemo: Boolean) {
        // daysBetween plus one makes the count inclusive, so a period starting and ending on the
        // same day gives 1, and one running from day 1 to day 5 gives 5.
        _menstruationLength.value =
            TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.menstruationEndTime) + 1
        _periodLength.value = periodInfo.periodDuration
        // The cycle ends periodDuration - 1 days after menstruation start, so a 28-day cycle
        // starting on the 1st ends on the 28th, its last day rather than the first day of the next
        // cycle.
        periodEndTime =
            TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), (periodInfo.periodDuration - 1)).timeInMillis)
        _dateText.value =
            getTime(context, periodInfo.menstruationStartTime, periodEndTime)

        // 经期
        initMenstruation(context, periodInfo, isDemo)

        // 症状
        val symptomList2 : List<BodyStatusModel> = if (isDemo) {
            // Demo mode takes records from DemoDataUtil for the same date window instead of the
            // stored user data.
            DemoDataUtil.getBodyStatusList(
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime)
            )
        } else {
            // A null result from the manager is turned into an empty list here; the mood and sex
            // queries below pass null straight through, and their routines treat null like empty.
            BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime),
                userStorage.informationFamilyId)
                ?: emptyList()
        }
        // The menstruation end and ovulation times are passed along so each symptom can be sorted
        // into one of three phases of the cycle.
        initSymptoms(context, symptomList2, periodInfo.menstruationEndTime, periodInfo.ovulationTime)

        // 心情
        var moodList: List<BodyStatusModel>?
        if (isDemo) {
            moodList = DemoDataUtil.getBodyStatusList(
                BodyStatus.StatusType.EMOTIONS.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime)
            )
        } else {
            moodList = BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.EMOTIONS.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime),
                userStorage.informationFamilyId
            )
        }
        initMood(context, moodList)

        // 性生活
        var sexList: List<BodyStatusModel>?
        if (isDemo) {
            sexList = DemoDataUtil.getBodyStatusList(
                BodyStatus.StatusType.SEX.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime)
            )
        } else {
            sexList = BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.SEX.value,
                TimeUtil.getDateTime(periodInfo.menstruationStartTime),
                TimeUtil.getDateTime(periodEndTime),
                userStorage.informationFamilyId
            )
        }
        initSexData(context, sexList)
    }

    /**
     * Second-based timestamp of the cycle's last day, computed in initData and kept public after
     * the call.
     */
    var periodEndTime = 0
    /**
     * Each symptom id is counted once per record that lists it, both in an all-phase total and in
     * exactly one phase map, and each remaining id becomes one SymptomsData row carrying the total
     * and the three phase counts.
     */
    private fun initSymptoms(context: Context, symptomsList: List<BodyStatusModel>?, menstruationEndTime: Int, ovulationTime: Int) {
        // A null or empty list posts a zero-count subtitle and leaves symptomDataList untouched.
        if (symptomsList.isNullOrEmpty()) {
            _symptomEmpty.value = true
            _symptomSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        // Map<症状类型, 所有周期次数>
        val allSymptomMap: MutableMap<Int, Int> = mutableMapOf()
        val previousSymptomMap: MutableMap<Int, Int> = mutableMapOf()       // 经期内
        val previousFollicularSymptomMap: MutableMap<Int, Int> = mutableMapOf()       // 经期结束至排卵日
        val previousTwiceSymptomMap: MutableMap<Int, Int> = mutableMapOf()       // 排卵日之后
        // Records with a null theNewSymptoms list contribute nothing to any map.
        for (bodyStatusModel in symptomsList) {
            val record = RecordHelper.getInstance().getRecord<PhysicalSymptoms>(bodyStatusModel.detail, BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
            val symptoms = record as PhysicalSymptoms
            if (symptoms.theNewSymptoms != null) {
                for (num in symptoms.theNewSymptoms) {
                    if (allSymptomMap.containsKey(num)) {
                        allSymptomMap[num] = allSymptomMap[num]!! + 1
                    } else {
                        allSymptomMap[num] = 1
                    }
                    // Phase is chosen by comparing the record timestamp with the boundaries in
                    // order: on or before menstruation end counts as the period phase, otherwise
                    // on or before ovulation counts as follicular, and anything later goes to the
                    // after-ovulation map. A record dated the day after menstruation ends but
                    // before ovulation lands in the follicular map.
                    if (bodyStatusModel.timestampValue <= menstruationEndTime) {
                        if (previousSymptomMap.containsKey(num)) {
                            previousSymptomMap[num] = previousSymptomMap[num]!! + 1
                        } else {
                            previousSymptomMap[num] = 1
                        }
                    }
                    else if (bodyStatusModel.timestampValue <= ovulationTime) {
                        if (previousFollicularSymptomMap.containsKey(num)) {
                            previousFollicularSymptomMap[num] = previousFollicularSymptomMap[num]!! + 1
                        } else {
                            previousFollicularSymptomMap[num] = 1
                        }
                    }
                    else {
                        if (previousTwiceSymptomMap.containsKey(num)) {
                            previousTwiceSymptomMap[num] = previousTwiceSymptomMap[num]!! + 1
                        } else {
                            previousTwiceSymptomMap[num] = 1
                        }
                    }
                }
            }
        }
        // The custom entry is dropped only from the totals, so it still sits in the phase maps but
        // never produces a row, because rows are built by walking allSymptomMap.
        allSymptomMap.remove(PhysicalSymptoms.NewSymptomType.CUSTOM.value)    // 其他自定义

        for (entry in allSymptomMap.entries) {
            val symptomId = entry.key
            val totalCount = entry.value
            // A symptom seen only outside a phase reads 0 for that phase through getOrDefault.
            val lastCount = previousSymptomMap.getOrDefault(symptomId, 0)
            val lastFollicularCount = previousFollicularSymptomMap.getOrDefault(symptomId, 0)
            val lastTwiceCount = previousTwiceSymptomMap.getOrDefault(symptomId, 0)
            val symptomData = getSymptomData(context,symptomId, totalCount, lastCount, lastFollicularCount, lastTwiceCount)
            symptomDataList.add(symptomData)
        }
        // This case is reached when every record held only the custom symptom, which was removed
        // above.
        if (symptomDataList.isEmpty()) {
            _symptomEmpty.value = true
            _symptomSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        // sortByDescending is stable, so symptoms with equal totals keep the order in which they
        // were first seen, since mutableMapOf keeps insertion order.
        if (symptomDataList.size > 1) {
            symptomDataList.sortByDescending { it.totalCount }
        }
        // The subtitle count is the sum of all row totals, so a record listing three symptoms adds
        // 3 to it.
        _symptomSubTitle.value = context.getString(
            R.string.previous_cycle_interpretation_logged_times,
            symptomDataList.sumOf { it.totalCount }
        )
    }

    /**
     * Splits every logged emotion into a positive or negative tally and builds one MoodData per
     * emotion id on each side.
     */
    private fun initMood(context: Context, moodList: List<BodyStatusModel>?) {
        if (moodList.isNullOrEmpty()) {
            _moodEmpty.value = true
            _moodSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        // Map<情绪类型, 所有周期次数>
        val allPositiveMoodMap: MutableMap<Int, Int> = mutableMapOf()
        val allNegativeMoodMap: MutableMap<Int, Int> = mutableMapOf()
        // 积极
        val moodGroup1Map = SymptomInfoHelper.getEmotionGroup1Map(context)
        val moodGroup2Map = SymptomInfoHelper.getEmotionGroup2Map(context)
        val moodGroup3Map = SymptomInfoHelper.getEmotionGroup3Map(context)
        val positiveMoodList: MutableList<Int> = mutableListOf()
        positiveMoodList.addAll(moodGroup1Map.keys.map { it.value })
        positiveMoodList.addAll(moodGroup2Map.keys.map { it.value })
        positiveMoodList.addAll(moodGroup3Map.keys.map { it.value })
        // 消极
        val moodGroup4Map = SymptomInfoHelper.getEmotionGroup4Map(context)
        val moodGroup5Map = SymptomInfoHelper.getEmotionGroup5Map(context)
        val moodGroup6Map = SymptomInfoHelper.getEmotionGroup6Map(context)
        val negativeMoodList: MutableList<Int> = mutableListOf()
        negativeMoodList.addAll(moodGroup4Map.keys.map { it.value })
        negativeMoodList.addAll(moodGroup5Map.keys.map { it.value })
        negativeMoodList.addAll(moodGroup6Map.keys.map { it.value })
        for (bodyStatusModel in moodList) {
            val record = RecordHelper.getInstance().getRecord<Emotions>(bodyStatusModel.detail, BodyStatus.StatusType.EMOTIONS)
            val moodInfo = record as Emotions
            // When inheritedTypes holds a positive, non-custom value it is read as a bit mask, and
            // each known emotion value counts when all of its bits are set; for example a mask
            // with bits 0b0101 matches a value 0b0100 but not 0b0010. Otherwise the explicit
            // inheritedTypeList is used instead.
            if (moodInfo.inheritedTypes > 0 && moodInfo.inheritedTypes != Emotions.InheritedEmotionType.CUSTOM.value) {
                for (num in positiveMoodList) {
                    if ((moodInfo.inheritedTypes and num) == num) {    // 积极情绪
                        if (allPositiveMoodMap.containsKey(num)) {
                            allPositiveMoodMap[num] = allPositiveMoodMap[num]!!.plus(1)
                        } else {
                            allPositiveMoodMap[num] = 1
                        }
                    }
                }
                // An emotion value present in both sets would be counted on both sides in this
                // branch, since the two loops run independently.
                for (num in negativeMoodList) {
                    if ((moodInfo.inheritedTypes and num) == num) {    // 消极
                        if (allNegativeMoodMap.containsKey(num)) {
                            allNegativeMoodMap[num] = allNegativeMoodMap[num]!!.plus(1)
                        } else {
                            allNegativeMoodMap[num] = 1
                        }
                    }
                }
            } else {
                // This local list shadows the method parameter of the same name only inside this
                // branch.
                val moodList = moodInfo.inheritedTypeList
                if (!moodList.isNullOrEmpty()) {
                    for (num in moodList) {
                        // In the list form, any value not found in the positive set is counted as
                        // negative, even if it appears in neither set.
                        if (positiveMoodList.contains(num)) {
                            // 积极情绪
                            if (allPositiveMoodMap.containsKey(num)) {
                                allPositiveMoodMap[num] = allPositiveMoodMap[num]!!.plus(1)
                            } else {
                                allPositiveMoodMap[num] = 1
                            }
                        } else {
                            if (allNegativeMoodMap.containsKey(num)) {
                                allNegativeMoodMap[num] = allNegativeMoodMap[num]!!.plus(1)
                            } else {
                                allNegativeMoodMap[num] = 1
                            }
                        }
                    }
                }
            }
        }
        for (entry in allPositiveMoodMap.entries) {
            val moodId = entry.key
            val totalCount = entry.value
            val moodData = getMoodData(context,moodId, totalCount)
            moodPositiveDataList.add(moodData)
        }
        for (entry in allNegativeMoodMap.entries) {
            val moodId = entry.key
            val totalCount = entry.value
            val moodData = getMoodData(context, moodId, totalCount)
            moodNegativeDataList.add(moodData)
        }
        // The section is marked empty only when both sides have no entries; one non-empty side is
        // enough to show it.
        if (moodPositiveDataList.isEmpty() && moodNegativeDataList.isEmpty()) {
            _moodEmpty.value = true
            _moodSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        if (moodPositiveDataList.size > 1) {
            moodPositiveDataList.sortByDescending { it.count }
        }
        if (moodNegativeDataList.size > 1) {
            moodNegativeDataList.sortByDescending { it.count }
        }
        // The positive and negative totals are formatted separately so each side can show its own
        // count or "-x".
        _moodPositiveCount.value = if (moodPositiveDataList.isEmpty()) {
            "-x"
        } else {
            "${moodPositiveDataList.sumOf { it.count }}x"
        }
        _moodNegativeCount.value = if (moodNegativeDataList.isEmpty()) {
            "-x"
        } else {
            "${moodNegativeDataList.sumOf { it.count }}x"
        }

        // The subtitle is the combined total of both sides, e.g. 4 positive and 3 negative tallies
        // give 7.
        _moodSubTitle.value = context.getString(
            R.string.previous_cycle_interpretation_logged_times,
            (moodPositiveDataList.sumOf { it.count } + moodNegativeDataList.sumOf { it.count })
        )
        // Only the positive list decides this flag here; checkMoodListEmpty can reset it later for
        // the negative list.
        _moodListEmpty.value = moodPositiveDataList.isEmpty()
    }

    /**
     * Counts sex records by high sex drive and by contraceptive measure in one map, then turns
     * each key into a SexData row.
     */
    private fun initSexData(context: Context, sexList: List<BodyStatusModel>?) {
        if (sexList.isNullOrEmpty()) {
            _sexEmpty.value = true
            _sexSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        // Map<性生活类型, 所有周期次数>
        val allSexMap: MutableMap<Int, Int> = mutableMapOf()
        for (bodyStatusModel in sexList) {
            // One BodyStatusModel can hold several SexInfo entries, and a null result is treated
            // as no entries.
            val sexInfoList = RecordHelper.getInstance().getRecords<SexInfo>(bodyStatusModel.detail, BodyStatus.StatusType.SEX) as List<SexInfo>? ?: emptyList()
            for (sexInfo in sexInfoList) {
                // High sex drive is counted under the SymptomInfoHelper key, separately from and
                // in addition to the contraceptive measure of the same entry.
                if (sexInfo.isHighSexDrive) {    // 高性欲
                    if (allSexMap.containsKey(SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE)) {
                        allSexMap[SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE] = allSexMap[SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE]!!.plus(1)
                    } else {
                        allSexMap[SymptomInfoHelper.HIGH_SEX_DRIVE_VALUE] = 1
                    }
                }
                // Entries without a measure list fall back to the single contraceptiveMeasure
                // value; entries with a list count each listed measure once.
                if (sexInfo.contraceptiveMeasureList == null) {
                    if (allSexMap.containsKey(sexInfo.contraceptiveMeasure)) {
                        allSexMap[sexInfo.contraceptiveMeasure] = allSexMap[sexInfo.contraceptiveMeasure]!!.plus(1)
                    } else {
                        allSexMap[sexInfo.contraceptiveMeasure] = 1
                    }
                } else {
                    for (contraceptiveMeasure in sexInfo.contraceptiveMeasureList) {
                        if (allSexMap.containsKey(contraceptiveMeasure)) {
                            allSexMap[contraceptiveMeasure] = allSexMap[contraceptiveMeasure]!!.plus(1)
                        } else {
                            allSexMap[contraceptiveMeasure] = 1
                        }
                    }
                }
            }

        }
        // Unknown and no-sex values are removed after counting so they never produce rows or add
        // to the total.
        allSexMap.remove(SexInfo.ContraceptiveMeasure.UNKNOWN.value)    // 未知
        allSexMap.remove(SexInfo.ContraceptiveMeasure.NO_SEX.value)    // 无性生活

        for (entry in allSexMap.entries) {
            val sexId = entry.key
            val totalCount = entry.value
            val sexData = getSexData(sexId, totalCount)
            sexDataList.add(sexData)
        }
        // This case is reached when every counted value was unknown or no sex.
        if (sexDataList.isEmpty()) {
            _sexEmpty.value = true
            _sexSubTitle.value = context.getString(R.string.previous_cycle_interpretation_logged_times, 0)
            return
        }
        if (sexDataList.size > 1) {
            sexDataList.sortByDescending { it.count }
        }

        // The subtitle shows the summed count of all rows after the sort.
        _sexSubTitle.value = context.getString(
            R.string.previous_cycle_interpretation_logged_times,
            sexDataList.sumOf { it.count }
        )
    }

    /**
     * Walks each menstruation day from the start date, appending one PeriodData per day it reads,
     * recording which days had heavy, medium or light bleeding, and deriving the bleeding tip and
     * the empty flags.
     */
    private fun initMenstruation(context: Context, periodInfo: PeriodInfo, isDemo: Boolean) {
        val maxLengthText = listOf(
            context.getString(R.string.volume_common_heavy),
            context.getString(R.string.volume_common_medium),
            context.getString(R.string.volume_common_light),
            context.getString(R.string.calendar_text_periodcolor),
            context.getString(R.string.calendar_text_periodcramp),
            context.getString(R.string.calendar_text_periodclots)      // 栓状物
        ).maxByOrNull { it.length }
        _maxLengthText.value = maxLengthText

        val heavyBuilder = StringBuilder()
        val mediumBuilder = StringBuilder()
        val lightBuilder = StringBuilder()
        // The loop index i is the zero-based offset from menstruation start, so day numbers shown
        // to the user are i + 1.
        for (i in 0 until menstruationLength.value!!) {
            val menstruationInfo: MenstruationInfo?
            if (isDemo) {
                // The demo lookup takes an Int timestamp made by dividing the day's milliseconds
                // by 1000, while the stored lookup below passes milliseconds directly.
                val demoModel = DemoDataUtil.getBodyStatusModel(
                    (TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), i).time.time / 1000).toInt(),
                    BodyStatus.StatusType.PERIOD
                )
                if (demoModel != null) {
                    menstruationInfo = RecordHelper.getInstance().getRecord(
                        demoModel.detail, BodyStatus.StatusType.PERIOD
                    ) as MenstruationInfo?
                } else {
                    // In demo mode a day without a model is skipped entirely, so no PeriodData is
                    // added for it.
                    continue
                }
            } else {
                menstruationInfo = RecordHelper.getInstance().getRecord(
                    userStorage.informationFamilyId,
                    TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime), i).time.time,
                    BodyStatus.StatusType.PERIOD
                ) as MenstruationInfo?
            }

            if (menstruationInfo == null) {
                // In stored mode a day without a record still gets a default PeriodData, keeping
                // the list aligned with the day offsets.
                periodDataList.add(PeriodData())
            } else {
                periodDataList.add(PeriodData(menstruationInfo.volume, false, menstruationInfo.color, menstruationInfo.cramps, menstruationInfo.bloodClot))
                // Only a volume other than unknown or few counts as bleeding; once cleared,
                // bleedingEmpty is never set back to true in this method.
                if (menstruationInfo.volume != MenstruationInfo.Volume.UNKNOWN.value &&
                        menstruationInfo.volume != MenstruationInfo.Volume.FEW.value) {
                    _bleedingEmpty.value = false
                }
                // Volumes other than heavy, medium or light add no day number to any builder.
                when (menstruationInfo.volume) {
                    MenstruationInfo.Volume.HEAVY.value -> {
                        heavyBuilder.append(i + 1).append(",")
                    }
                    MenstruationInfo.Volume.MEDIUM.value -> {
                        mediumBuilder.append(i + 1).append(",")
                    }
                    MenstruationInfo.Volume.LIGHT.value -> {
                        lightBuilder.append(i + 1).append(",")
                    }
                }
                // Any positive colour, cramp or clot value marks the other-details section as
                // non-empty.
                if (menstruationInfo.color > 0 || menstruationInfo.cramps > 0 || menstruationInfo.bloodClot > 0) {
                    _periodOtherEmpty.value = false
                }
            }
        }
        if (_bleedingEmpty.value == true) {
            // With no real bleeding on any day, every row is flagged empty so the whole bleeding
            // row displays as blank.
            periodDataList.forEach { it.emptyValue = true }
        }
        // The tip names the days of the heaviest level that occurred, falling back from heavy to
        // medium to light; with heavy on days 2 and 3 and medium on day 1, the text uses "2,3".
        val builder = when {
            heavyBuilder.isNotEmpty() -> heavyBuilder
            mediumBuilder.isNotEmpty() -> mediumBuilder
            else -> lightBuilder
        }
        // An empty builder shows "-"; otherwise the trailing comma left by the loop is removed,
        // turning "2,3," into "2,3".
        if (builder.isEmpty()) {
            builder.append("-")
        } else {
            builder.deleteCharAt(builder.length - 1)
        }
        _periodTips.value = context.getString(R.string.previous_cycle_interpretation_heaviest_bleeding, builder.toString())
        // The period section is empty only when both bleeding and the other details are empty.
        _periodEmpty.value = (_bleedingEmpty.value == true && _periodOtherEmpty.value == true)
    }

    /**
     * Joins the two formatted dates with "-" to give the range text, such as the menstruation
     * start and periodEndTime.
     */
    private fun getTime(context: Context, stamp1: Int, stamp2: Int): String {
        return StringBuffer().apply {
            append(TimeUtil.showYearMonthDayComplexFormat(context, stamp1))
            append("-")
            append(TimeUtil.showYearMonthDayComplexFormat(context, stamp2))
        }.toString()
    }

    /**
     * Lets the caller recompute moodListEmpty for whichever mood list it is currently showing,
     * such as the negative list.
     */
    fun checkMoodListEmpty(moodDataList: List<MoodData>) {
        _moodListEmpty.value = moodDataList.isEmpty()
    }
}
