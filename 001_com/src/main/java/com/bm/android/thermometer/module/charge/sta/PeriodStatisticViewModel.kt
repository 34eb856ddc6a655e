/*
 * Builds the period statistics screen: summary texts for heaviest bleeding, cramps start and clot
 * duration, plus per-day flow and cramps/clots charts and a period comparison view. loadData first
 * resets every text to its placeholder, then fills them from demo data or from the server summary,
 * depending on userStorage.isDemoDisplay. The chart series are worked out on an IO thread from at
 * most the six most recent non-blank periods, using the demo body-status list or locally stored
 * records. The results go back on the main thread to the LiveData fields and the activity's chart
 * methods.
 */
package com.bm.android.thermometer.module.charge.sta

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.SparseIntArray
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.summary.MenstruationSummary

import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.charge.sta.utils.SummaryUtils
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.span.VerticalAlignTextSpan
import com.tencent.bugly.crashreport.CrashReport

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps a direct reference to the activity and calls its binding, chart methods and string
 * resources from loadData and its callbacks.
 */
class PeriodStatisticViewModel(
        val activity: PeriodStatisticActivity,
        val userStorage: UserStorage
) : ViewModel() {

    /**
     * Set at the start of each loadData call. It decides whether records come from the demo
     * response or from local storage and the server.
     */
    private var showDemoData: Boolean = false

    /**
     * Holds the heaviest-bleeding text. showFlow sets it with real peak days, and hideFlow sets an
     * empty-list version with vertically aligned size spans.
     */
    private val _heaviestBleeding = MutableLiveData<Spannable>()
    val heaviestBleeding: LiveData<Spannable> = _heaviestBleeding

    private val _crampsStartTime = MutableLiveData<Spannable>()
    val crampsStartTime: LiveData<Spannable> = _crampsStartTime

    private val _clotsLastingDays = MutableLiveData<Spannable>()
    val clotsLastingDays: LiveData<Spannable> = _clotsLastingDays

    /**
     * True when loadMenstruationData found no positive volume on any day and sent the five
     * placeholder entries instead.
     */
    private val _flowCompareEmpty = MutableLiveData<Boolean>()
    val flowCompareEmpty: LiveData<Boolean> = _flowCompareEmpty
    private val _crampsDataEmpty = MutableLiveData<Boolean>()
    val crampsDataEmpty: LiveData<Boolean> = _crampsDataEmpty

    /**
     * Holds the longest of the three volume labels with a leading space, chosen once in init.
     */
    private val _maxLengthText = MutableLiveData<String>()
    val maxLengthText: LiveData<String> = _maxLengthText
    private val _flowTips = MutableLiveData<String>()
    val flowTips: LiveData<String> = _flowTips

    private val _crampsTips = MutableLiveData<String>()
    val crampsTips: LiveData<String> = _crampsTips

    init {
        // Picks the longest label, and heavy keeps its place when it ties for longest. For
        // example, lengths heavy 5, medium 6, light 6 give medium, because the >= check prefers
        // medium over an equal light.
        var maxText = activity.getString(R.string.volume_common_heavy)
        val mediumText = activity.getString(R.string.volume_common_medium)
        val mildText = activity.getString(R.string.volume_common_light)
        if (maxText.length < mediumText.length || maxText.length < mildText.length) {
            if (mediumText.length >= maxText.length
                    && mediumText.length >= mildText.length) {
                maxText = mediumText
            } else {
                maxText = mildText
            }
        }

        _maxLengthText.value = " $maxText"
        _flowTips.value = activity.getString(R.string.analysis_period_tips)
        // The cramps tip is the generic tips label followed directly by the cramps tip text, with
        // no separator added.
        _crampsTips.value = activity.getString(R.string.tips) + activity.getString(R.string.analysis_period_cramps_tips)
    }

    /**
     * Shows the progress dialog and puts placeholders in all three summary texts before any data
     * arrives. Each branch below then overwrites them once its callback returns.
     */
    fun loadData() {
        DialogHelper.showProgressDialog(activity)
        hideFlow()
        hideCramps()
        showClots(0)
        showDemoData = userStorage.isDemoDisplay
        if (showDemoData) {
            activity.showPrimeHintView()
            // A successful callback is expected to carry a non-null object, because it is
            // dereferenced with !! below.
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(activity, userStorage.userModel) { success, `object`, msg ->
                DialogHelper.dismissProgressDialog()
                if (success) {
                    run {
                        val summaryModelList = `object`!!.bodyStatusSummaryList
                        // Only the first MENSTRUATION-type summary is used. The break stops the
                        // scan after it, and any later summary of that type is ignored.
                        for (ss in summaryModelList) {
                            if (ss.type != BodyStatusSummary.Type.MENSTRUATION.value) {
                                continue
                            }

                            val menstruationSummary = SummaryUtils.convert(ss, MenstruationSummary::class.java)
                            val volumePeakTimes = menstruationSummary.volumePeakTimes
                            showFlow(volumePeakTimes)
                            val crampsStartTime = menstruationSummary.crampsStartTime
                            showCramps(crampsStartTime)
                            val clotsLastingDays = menstruationSummary.clotsLastingDays
                            showClots(clotsLastingDays)
                            break
                        }
                    }

                    val originPeriodList = `object`.periodInfoListRever
                    // The demo body-status list is passed through, so per-day records are looked
                    // up in that list and not through RecordHelper. The CopyOnWriteArrayList
                    // constructor takes a copy, so the background task reads a snapshot that is
                    // not affected by the filter and classify calls below.
                    loadMenstruationData(CopyOnWriteArrayList(originPeriodList), `object`.bodyStatusList)
                    val originPeriodList1 = `object`.bodyStatusList
                    // dataMap is ordered by StatisticsUtil.comparator. It is filled by
                    // classifyPeriodList from the filtered period list and handed to the
                    // comparison view with the raw body-status list.
                    val dataMap = TreeMap<Int, MutableList<PeriodInfo>>(StatisticsUtil.comparator)
                    StatisticsUtil.filterPeriodInfo(originPeriodList)
                    StatisticsUtil.classifyPeriodList(originPeriodList, dataMap)

                    // The last argument is true only in this demo branch. The server branch passes
                    // false.
                    activity.binding.menstruationCompareView?.setPeriod(originPeriodList, dataMap, originPeriodList1, true)
                    activity.binding.menstruationCompareView?.setType(BodyStatusSummary.Type.MENSTRUATION.value)
                    activity.binding.menstruationCompareView?.refreshRender()
                }
            }
        } else {
            // The summary request is scoped to the information user and family ids. The chart
            // computation below starts at once and does not wait for this response.
            FemometerBusinessManager.getInstance().getBodyStatusSummary(activity, userStorage.informationUserId,
                    userStorage.getInformationFamilyId(), BodyStatusSummary.Type.MENSTRUATION.value, object : ICallback<BodyStatusSummary> {
                override fun onResponse(model: BodyStatusSummary?, response: Response?) {
                    DialogHelper.dismissProgressDialog()
                    // A response counts as usable only if it succeeded, has a model and has a
                    // non-empty detail string. Anything else falls back to the same placeholders
                    // set at the start of loadData.
                    if (response != null && response.isSuccessful && model != null && !TextUtils.isEmpty(model.detail)) {
                        val menstruationSummary = SummaryUtils.convert(model, MenstruationSummary::class.java)
                        val volumePeakTimes = menstruationSummary.volumePeakTimes
                        showFlow(volumePeakTimes)

                        val crampsStartTime = menstruationSummary.crampsStartTime
                        showCramps(crampsStartTime)

                        val clotsLastingDays = menstruationSummary.clotsLastingDays
                        showClots(clotsLastingDays)
                    } else {
                        hideFlow()
                        hideCramps()
                        showClots(0)
                    }
                }

                override fun onFailure(t: Throwable) {
                    DialogHelper.dismissProgressDialog()
                    hideFlow()
                    hideCramps()
                    showClots(0)
                    // A NetworkException shows its own message, and every other failure shows the
                    // generic server-error string.
                    if (t is NetworkException) {
                        ToastManager.showToastShort(activity, t.message)
                    } else {
                        ToastManager.showToastShort(activity, R.string.remind_server_error)
                    }
                }
            })
            // Uses the locally stored history periods. The second argument keeps its null default,
            // so each day's record is read through RecordHelper with the family id.
            loadMenstruationData(CopyOnWriteArrayList(PeriodInfoManager.getInstance().getHistoryPeriods(activity)))
            StatisticsUtil.loadCompareData(activity, userStorage)
                    .subscribe(Consumer<Array<Any>> { objects ->
                        activity.binding.menstruationCompareView?.setPeriod(objects[0] as List<PeriodInfo?>, objects[1] as MutableMap<String?, MutableList<PeriodInfo>?>, objects[2] as List<BodyStatusModel?>, false)
                        activity.binding.menstruationCompareView?.setType(BodyStatusSummary.Type.MENSTRUATION.value)
                        val render = activity.binding.menstruationCompareView?.refreshRender()
                        render?.hasData(objects[2] as List<BodyStatusModel?>)
                        // refreshRender may return null when the comparison view is absent. In
                        // that case no selector views are moved.
                        val selectorViews = if (render == null) null else render.selectorView
                        if (selectorViews != null && !selectorViews.isEmpty()) {
                            for (v in selectorViews) {
                                // An Android View can have only one parent, and addView throws if
                                // the child is still attached. Each selector view is therefore
                                // detached first and then added to llSelector.
                                val parent = v.getParent()
                                if (parent != null) {
                                    (parent as ViewGroup).removeView(v)
                                }
                                activity.binding.llSelector.addView(v)
                            }
                        }
                    })
        }
    }

    /**
     * Emits a single two-element list: index 0 holds the per-day flow values and index 1 the
     * per-day cramps/clots values. Each day's value is the most frequent positive value recorded
     * on that day offset across the averaged periods.
     */
    private fun loadMenstruationData(originPeriodList: List<PeriodInfo?>, demoBodyStatus: List<BodyStatusModel?>? = null) {
        Observable.create(ObservableOnSubscribe<List<List<*>>> { emitter ->
            val effectivePeriodList: MutableList<PeriodInfo?> = ArrayList()
            for (info in originPeriodList) {
                // Periods whose stage is BLANK are skipped. Null entries are not expected here,
                // because each one is dereferenced with !!.
                if (info!!.metaInfo.stage != PeriodStageType.BLANK) {
                    effectivePeriodList.add(info)
                }
            }

            val flowList: MutableList<FlowData> = ArrayList()
            val crampsAndClotsList: MutableList<CrampsAndClotsData> = ArrayList()
            var hasFlowRecord = false
            var hasCrampsOrClotsRecord = false
            // With no effective periods both lists stay empty and both flags stay false, so the
            // placeholder lists are emitted.
            if (!effectivePeriodList.isEmpty()) {
                // average period length over at most the first 6 periods
                var periodCount = 0
                var totalDate = 0
                do {
                    if (periodCount >= 6 || effectivePeriodList.size <= periodCount) break
                    // The +1 makes the length inclusive of both start and end day.
                    totalDate += TimeUtil.daysBetween(TimeUtil.getTimeInMillis(effectivePeriodList[periodCount]!!.menstruationStartTime),
                            TimeUtil.getTimeInMillis(effectivePeriodList[periodCount]!!.menstruationEndTime)) + 1
                    ++periodCount
                } while (true)
                // Math.rint rounds half to even. For example, lengths 5, 6 and 5 give 16/3 = 5.33,
                // which becomes 5 days, while 4 and 5 give 4.5, which becomes 4.
                val avgDate = Math.rint((totalDate.toFloat() / periodCount.toFloat()).toDouble()).toFloat().toInt()
                // For each day offset from 0 to avgDate - 1, the same day offset is read in each
                // of the first periodCount periods. This happens even when a period is shorter
                // than the average, so the lookup may land past that period's end.
                for (day in 0 until avgDate) {
                    val volumeSparseIntArray = SparseIntArray()
                    val volumeRepeatIndexList: MutableList<Int> = ArrayList()
                    // Each day gets fresh tally arrays and first-seen lists for volume, cramps and
                    // clots, so counts never carry over between days.
                    val cramesSparseIntArray = SparseIntArray()
                    val cramesRepeatIndexList: MutableList<Int> = ArrayList()
                    val clotsSparseIntArray = SparseIntArray()
                    val clotsRepeatIndexList: MutableList<Int> = ArrayList()
                    var volumeIndex = 0
                    var cramsIndex = 0
                    var clotsIndex = 0
                    // periodCount is at most 6, so at most six lookups are made per day offset.
                    for (i in 0 until periodCount) {
                        val menstruationInfo: MenstruationInfo?
                        if (demoBodyStatus != null) {
                            menstruationInfo = getMenstruationInfo(demoBodyStatus, TimeUtil.addDays(TimeUtil.getTimeInMillis(effectivePeriodList[i]!!.menstruationStartTime), day).time.time)
                        } else {
                            menstruationInfo = RecordHelper.getInstance().getRecord(userStorage.getInformationFamilyId(), TimeUtil.addDays(TimeUtil.getTimeInMillis(effectivePeriodList[i]!!.menstruationStartTime), day).time.time, BodyStatus.StatusType.PERIOD) as MenstruationInfo?
                        }

                        if (menstruationInfo != null) {
                            run {
                                val newVolumeIndex = menstruationInfo.volume
                                val processResult = processMenstruationValue(newVolumeIndex, volumeSparseIntArray, volumeRepeatIndexList, volumeIndex, hasFlowRecord)

                                hasFlowRecord = processResult.first
                                volumeIndex = processResult.second
                            }

                            run {
                                val newCramsIndex = menstruationInfo.cramps
                                // Cramps and clots share hasCrampsOrClotsRecord. A positive value
                                // in either one sets the flag for both charts.
                                val processResult = processMenstruationValue(newCramsIndex, cramesSparseIntArray, cramesRepeatIndexList, cramsIndex, hasCrampsOrClotsRecord)

                                hasCrampsOrClotsRecord = processResult.first
                                cramsIndex = processResult.second
                            }

                            run {
                                val newClotsIndex = menstruationInfo.bloodClot
                                val processResult = processMenstruationValue(newClotsIndex, clotsSparseIntArray, clotsRepeatIndexList, clotsIndex, hasCrampsOrClotsRecord)

                                hasCrampsOrClotsRecord = processResult.first
                                clotsIndex = processResult.second
                            }

                        }
                    }

                    // An index stays 0 when no period had a positive value on that day offset. The
                    // chart entry is still added, with emptyValue false.
                    flowList.add(FlowData(volumeIndex, false))
                    crampsAndClotsList.add(CrampsAndClotsData(cramsIndex, clotsIndex, false))
                }

            }

            val result: MutableList<List<*>> = ArrayList()
            // hasFlowRecord is true only when some day had a positive volume.
            // Without one, five placeholder entries marked empty are sent instead of the real
            // per-day list.
            result.add(if (hasFlowRecord) {
                flowList
            } else {
                listOf<FlowData>(
                        FlowData(0, true),
                        FlowData(0, true),
                        FlowData(0, true),
                        FlowData(0, true),
                        FlowData(0, true)
                )
            })
            // One flag serves cramps and clots. A positive value in either one sends
            // the real list, even if the other stayed at 0 on every day.
            result.add(if (!hasCrampsOrClotsRecord) {
                listOf<CrampsAndClotsData>(
                        CrampsAndClotsData(0, 0, true),
                        CrampsAndClotsData(0, 0, true),
                        CrampsAndClotsData(0, 0, true),
                        CrampsAndClotsData(0, 0, true),
                        CrampsAndClotsData(0, 0, true))
            } else {
                crampsAndClotsList
            })
            emitter.onNext(result)
        } as ObservableOnSubscribe<List<List<*>>>)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<List<*>>> { result ->
                    DialogHelper.dismissProgressDialog()
                    val flowData = result[0]
                    // The empty state is read from element 0. This works because the placeholder
                    // lists set emptyValue true on every entry. A real list is non-empty whenever
                    // its flag is true, because setting the flag needs at least one pass through
                    // the day loop.
                    _flowCompareEmpty.setValue((flowData[0] as FlowData).emptyValue)
                    activity.showFlowChart(flowData as List<FlowData>)
                    val crampsAndClotsList = result[1]
                    _crampsDataEmpty.setValue((crampsAndClotsList[0] as CrampsAndClotsData).emptyValue)
                    activity.showCrampsAndClotsChart(crampsAndClotsList as List<CrampsAndClotsData>)
                }, Consumer<Throwable> { throwable -> CrashReport.postCatchedException(throwable) })
    }

    /**
     * Does a linear scan for the first PERIOD-type model whose timestamp matches the day of the
     * given time. Its detail string is then parsed through RecordHelper. Returns null when no
     * model matches.
     */
    private fun getMenstruationInfo(demoBodyStatus: List<BodyStatusModel?>, time: Long): MenstruationInfo? {
        var bodyStatusModel: BodyStatusModel? = null
        for (model in demoBodyStatus) {
            if (model!!.timestamp == TimeUtil.getTimestamp(time) &&
                    model.type == BodyStatus.StatusType.PERIOD.value) {
                bodyStatusModel = model
                break
            }
        }

        if (bodyStatusModel == null) return null
        return RecordHelper.getInstance().getRecord(bodyStatusModel.detail, BodyStatus.StatusType.PERIOD) as MenstruationInfo?
    }

    // Counts the value and returns whether any value was seen plus the most frequent value so far
    // (ties go to the value that appeared first).
    private fun processMenstruationValue(index: Int, sparseIntArray: SparseIntArray, repeatIndexList: MutableList<Int>, maxIndex: Int, hasRecord: Boolean): Pair<Boolean, Int> {
        var hasRecord = hasRecord
        var maxIndex = maxIndex
        val newIndex = index
        // Values of 0 or below are not counted, and the incoming flag and maxIndex are returned
        // unchanged.
        if (newIndex > 0) {
            sparseIntArray.put(newIndex, sparseIntArray.get(newIndex) + 1)
            if (!repeatIndexList.contains(newIndex)) {
                repeatIndexList.add(newIndex)
            }

            // The current max is kept when its count is higher, or when the counts are equal and
            // it was seen first. For example, inputs 2, 3, 3 starting from max 0 go as follows.
            // Count(0) is always 0, so 2 takes over. Then 3 ties at 1 but comes later, so 2 stays.
            // Then 3 reaches count 2 and takes over.
            if (!(sparseIntArray.get(maxIndex) >= sparseIntArray.get(newIndex) && (sparseIntArray.get(maxIndex) != sparseIntArray.get(newIndex) || repeatIndexList.indexOf(maxIndex) <= repeatIndexList.indexOf(newIndex)))) {
                maxIndex = newIndex
            }
            hasRecord = true
        }

        return Pair<Boolean, Int>(hasRecord, maxIndex)
    }

    private fun showFlow(volumePeakTimes: List<Int>) {
        // Formats the peak days into the analysis string with font size 29 through SummaryUtils.
        val pair = SummaryUtils.getBlackBoldStringWithoutUnit(activity,
                R.string.analysis_volume_peak_time_content, volumePeakTimes, 29)
        _heaviestBleeding.setValue(pair)
    }

    private fun hideFlow() {
        // First publishes the empty-list text. It then copies that text and adds a
        // VerticalAlignTextSpan of the same size over each AbsoluteSizeSpan's range, and publishes
        // the copy. Active observers receive both values in turn.
        _heaviestBleeding.setValue(SummaryUtils.getBlackBoldStringWithoutUnit(
                activity,
                R.string.analysis_volume_peak_time_content, emptyList<Int>(), 29))
        val spannableString = SpannableString(_heaviestBleeding.getValue())
        val sizeSpans = spannableString.getSpans(0, spannableString.length, AbsoluteSizeSpan::class.java)
        for (sizeSpan in sizeSpans) {
            spannableString.setSpan(VerticalAlignTextSpan(sizeSpan!!.size),
                    spannableString.getSpanStart(sizeSpan),
                    spannableString.getSpanEnd(sizeSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        _heaviestBleeding.setValue(spannableString)
    }

    private fun showCramps(crampsStartTime: List<Int>) {
        // Uses the same size-29 formatting as showFlow, with the cramps start string.
        _crampsStartTime.setValue(SummaryUtils.getBlackBoldStringWithoutUnit(
                activity, R.string.analysis_cramps_start_content, crampsStartTime, 29))
    }

    private fun hideCramps() {
        // Follows the same steps as hideFlow: empty-list text first, then a copy with
        // vertical-align spans over each size span.
        _crampsStartTime.setValue(SummaryUtils.getBlackBoldStringWithoutUnit(
                activity, R.string.analysis_cramps_start_content, emptyList<Int>(), 29))
        val spannableString = SpannableString(_crampsStartTime.getValue())
        val sizeSpans = spannableString.getSpans(0, spannableString.length, AbsoluteSizeSpan::class.java)
        for (sizeSpan in sizeSpans) {
            spannableString.setSpan(
                    VerticalAlignTextSpan(sizeSpan!!.size),
                    spannableString.getSpanStart(sizeSpan),
                    spannableString.getSpanEnd(sizeSpan),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        _crampsStartTime.setValue(spannableString)
    }

    private fun showClots(clotsLastingDays: Int) {
        val unit: String
        // Counts above 1 take the day2 unit string, and 1, 0 or negative counts take day1. For
        // example, 3 gives "3" with day2, and 1 gives "1" with day1.
        if (clotsLastingDays > 1) {
            unit = activity.getString(R.string.common_unit_day2)
        } else {
            unit = activity.getString(R.string.common_unit_day1)
        }
        // A count of 0 is shown as "-" in place of a number.
        _clotsLastingDays.setValue(RichTextManager.getInstance().getSpannableString(
                activity, activity.getString(R.string.analysis_clots_lasting_days_content,
                if (clotsLastingDays == 0) "-" else clotsLastingDays.toString(), unit)))
        // The vertical-align spans are added only for the "-" placeholder. Real counts keep
        // RichTextManager's spans unchanged.
        if (clotsLastingDays == 0) {
            val spannableString = SpannableString(_clotsLastingDays.getValue())
            val sizeSpans = spannableString.getSpans(0, spannableString.length, AbsoluteSizeSpan::class.java)
            for (sizeSpan in sizeSpans) {
                spannableString.setSpan(
                        VerticalAlignTextSpan(sizeSpan!!.size),
                        spannableString.getSpanStart(sizeSpan),
                        spannableString.getSpanEnd(sizeSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            _clotsLastingDays.setValue(spannableString)
        }
    }
}
