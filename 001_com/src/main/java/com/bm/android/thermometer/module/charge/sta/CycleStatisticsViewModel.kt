/*
 * Fills the LiveData fields that a cycle statistics screen observes, taking its figures either
 * from demo analysis data or from the user's stored periods and the server. loadData is the only
 * entry point: it shows a progress dialog, then picks the demo or real path from
 * userStorage.isDemoDisplay. Both paths produce three results: the four averages through
 * showPeriodSummary or hidePeriodSummary, the current-versus-previous cycle figures through
 * showTwoPeriodData or the empty flag, and the compare chart on the activity's binding. On the
 * real path these three load separately (a network callback and two Rx streams), so they can
 * finish in any order. showTwoPeriodData must write all eight day fields before it reads them back
 * to size the chart axis.
 */
package com.bm.android.thermometer.module.charge.sta

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager
import com.bm.android.thermometer.module.charge.sta.utils.SummaryUtils
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import java.util.TreeMap

class CycleStatisticsViewModel(
    private val activity: CycleStatisticsActivity,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * 是否用虚拟数据
     */
    private var showDemoData = false

    /**
     * -1 means no summary is available; hidePeriodSummary resets all four averages to this same
     * value.
     */
    private val _avgCycle = MutableLiveData(-1)
    val avgCycle = _avgCycle as LiveData<Int>

    private val _avgPeriod = MutableLiveData(-1)
    val avgPeriod = _avgPeriod as LiveData<Int>

    /**
     * 平均黄体期天数
     */
    private val _avgLutealphase = MutableLiveData(-1)
    val avgLutealphase = _avgLutealphase as LiveData<Int>

    /**
     * 平均卵泡期天数
     */
    private val _avgFollicularphase = MutableLiveData(-1)
    val avgFollicularphase = _avgFollicularphase as LiveData<Int>

    /**
     * Has no initial value, so it stays null until a load path decides whether the two-cycle
     * comparison has data.
     */
    private val _cycleCompareEmpty = MutableLiveData<Boolean>()
    val cycleCompareEmpty = _cycleCompareEmpty as LiveData<Boolean>

    /**
     * 图表最大单位值
     */
    private val _chartMaxValue = MutableLiveData(40)
    /**
     * Starts at 40 and is replaced only by showTwoPeriodData, which sets it to the largest day
     * count rounded up to a multiple of ten.
     */
    val chartMaxValue: LiveData<Int> = _chartMaxValue

    /**
     * 图表中间单位值
     */
    private val _chartMiddleValue = MutableLiveData(20)
    val chartMiddleValue: LiveData<Int> = _chartMiddleValue

    /**
     * 当前周期天数
     */
    private val _currentCycleDay = MutableLiveData(0)
    /**
     * All eight day counts start at 0 and change only in showTwoPeriodData, which the chart
     * maximum depends on.
     */
    val currentCycleDay = _currentCycleDay as LiveData<Int>

    /**
     * 上一周期天数
     */
    private val _previousCycleDay = MutableLiveData(0)
    val previousCycleDay = _previousCycleDay as LiveData<Int>

    /**
     * 当前经期天数
     */
    private val _currentPeriodDay = MutableLiveData(0)
    val currentPeriodDay = _currentPeriodDay as LiveData<Int>

    /**
     * 上一经期天数
     */
    private val _previousPeriodDay = MutableLiveData(0)
    val previousPeriodDay = _previousPeriodDay as LiveData<Int>

    /**
     * 当前黄体期天数
     */
    private val _currentLutealDay = MutableLiveData(0)
    val currentLutealDay = _currentLutealDay as LiveData<Int>

    /**
     * 上个黄体期天数
     */
    private val _previousLutealDay = MutableLiveData(0)
    val previousLutealDay = _previousLutealDay as LiveData<Int>

    /**
     * 当前排卵日
     */
    private val _currentOvulationDay = MutableLiveData(0)
    val currentOvulationDay = _currentOvulationDay as LiveData<Int>

    /**
     * 上个排卵日
     */
    private val _previousOvulationDay = MutableLiveData(0)
    val previousOvulationDay = _previousOvulationDay as LiveData<Int>

    /**
     * 加载所有数据显示在视图中
     */
    fun loadData() {
        // Dismissed in the demo callback or in the summary callback on the real path; the real
        // path's other two loads never touch the dialog.
        DialogHelper.showProgressDialog(activity)
        showDemoData = userStorage.isDemoDisplay
        if (showDemoData) {
            activity.showPrimeHintView()
            // Everything in the demo branch is derived from the single analysisModel this callback
            // delivers.
            PrimeAnalysisDataManager.getInstance()
                .operatorVirtualDemoData(activity, userStorage.userModel) { success, analysisModel, errorMsg ->
                    DialogHelper.dismissProgressDialog()
                    if (success) {
                        // PeriodSummary
                        run operator@{
                            analysisModel.bodyStatusSummaryList.forEach {
                                if (it.type == BodyStatusSummary.Type.PERIOD.value) {
                                    showPeriodSummary(SummaryUtils.convert(it, PeriodSummary::class.java))
                                    return@operator
                                }
                            }
                        }

                        // PeriodCompare
                        val list = analysisModel.periodInfoListRever
                        var currentPeriod: PeriodInfo?
                        var lastPeriod: PeriodInfo? = null
                        // Needs at least two entries, and the last entry of the list is treated as
                        // the current period.
                        if (list.size > 1) {
                            currentPeriod = list[list.size - 1]
                            // A pregnancy or BLANK current period shows the empty comparison
                            // instead of figures.
                            if (currentPeriod.metaInfo.isPregnancy || currentPeriod.metaInfo.stage == PeriodStageType.BLANK) {
                                _cycleCompareEmpty.value = true
                            } else {
                                // Walks backwards from the second-to-last entry and takes the
                                // nearest non-pregnancy period, e.g. with [A, B pregnant, C] the
                                // current period is C and the previous one is A.
                                for (index in list.size - 2 downTo 0) {
                                    if (!list[index].metaInfo.isPregnancy) {
                                        lastPeriod = list[index]
                                        break
                                    }
                                }

                                // Every earlier entry was a pregnancy, so there is nothing to
                                // compare against.
                                if (lastPeriod == null) {
                                    _cycleCompareEmpty.value = true
                                } else {
                                    currentPeriod = list[list.size - 1]
                                    showTwoPeriodData(currentPeriod, lastPeriod)
                                }
                            }
                        } else {
                            _cycleCompareEmpty.value = true
                        }

                        val bodyStatusList = analysisModel.bodyStatusList
                        val cMap = TreeMap<Int, MutableList<PeriodInfo>>(StatisticsUtil.comparator)
                        // The comparison above reads the list before this filtering and grouping
                        // run on it.
                        StatisticsUtil.filterPeriodInfo(list)
                        StatisticsUtil.classifyPeriodList(list, cMap)
                        // The final argument is true on this demo path and false on the real path.
                        activity.binding.cycleCompareView.setPeriod(list, cMap, bodyStatusList, true)
                        activity.binding.cycleCompareView.setType(BodyStatusSummary.Type.PERIOD.value)
                        activity.binding.cycleCompareView.refreshRender()
                    } else {
                        // On failure the averages fall back to -1 and the comparison shows empty,
                        // while the chart keeps whatever it last rendered.
                        hidePeriodSummary()
                        _cycleCompareEmpty.value = true
                    }
                }
        } else {
            // 加载数据 PeriodSummary
            FemometerBusinessManager.getInstance().getBodyStatusSummary(
                activity,
                userStorage.informationUserId,
                userStorage.informationFamilyId,
                BodyStatusSummary.Type.PERIOD.value,
                object : ICallback<BodyStatusSummary> {
                    // The summary counts as present only when the call succeeded and the body has
                    // a non-empty detail string; any other outcome hides it.
                    override fun onResponse(body: BodyStatusSummary?, response: Response?) {
                        DialogHelper.dismissProgressDialog()
                        if (response != null && response.isSuccessful && body != null && !TextUtils.isEmpty(body.detail)) {
                            val periodSummary = SummaryUtils.convert(body, PeriodSummary::class.java)
                            showPeriodSummary(periodSummary)
                        } else {
                            hidePeriodSummary()
                        }
                    }

                    // A NetworkException shows its own message; any other error shows the generic
                    // server-error text.
                    override fun onFailure(t: Throwable?) {
                        DialogHelper.dismissProgressDialog()
                        hidePeriodSummary()
                        if (t is NetworkException) {
                            ToastManager.showToastShort(activity, t.message)
                        } else {
                            ToastManager.showToastShort(activity, R.string.remind_server_error)
                        }
                    }
                }
            )

            // 获取当前周期 和 上一周期 数据
            Observable.create<Array<PeriodInfo?>> {
                // Runs on an IO thread and emits [current, previous], where previous is null
                // whenever no comparison is possible.
                val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(activity)
                // A missing, pregnancy or BLANK current period emits two nulls, which the
                // subscriber turns into the empty state.
                if (currentPeriod == null || currentPeriod.metaInfo.isPregnancy || currentPeriod.metaInfo.stage == PeriodStageType.BLANK) {
                    it.onNext(arrayOf(null, null))
                } else {
                    var lastPeriod: PeriodInfo?

                    val calendar = Calendar.getInstance()
                    // Looks up the period that contains the day before the current menstruation
                    // start, which is the period just before it.
                    calendar.timeInMillis = TimeUtil.getTimeInMillis(currentPeriod.menstruationStartTime)
                    calendar.add(Calendar.DAY_OF_MONTH, -1)

                    lastPeriod = PeriodInfoManager.getInstance().getPeriodByDate(activity, calendar.time)
                    // Skips back over pregnancy periods one at a time, each time using the day
                    // before that period's start; it stops at the first non-pregnancy period, or
                    // when no period is found, leaving lastPeriod null.
                    while (lastPeriod != null) {
                        // 怀孕不参与
                        if (lastPeriod.metaInfo.isPregnancy) {
                            calendar.timeInMillis = TimeUtil.getTimeInMillis(lastPeriod.menstruationStartTime)
                            calendar.add(Calendar.DAY_OF_MONTH, -1)
                            lastPeriod = PeriodInfoManager.getInstance().getPeriodByDate(activity, calendar.time)
                        } else {
                            break
                        }
                    }

                    it.onNext(arrayOf(currentPeriod, lastPeriod))
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { array ->
                    if (array[1] == null) {
                        // 没有经期数据 或者处于怀孕期 显示暂无数据
                        _cycleCompareEmpty.value = true
                    } else {
                        // A non-null array[1] means array[0] is non-null too, since the emitter
                        // only sets a previous period after a valid current one.
                        showTwoPeriodData(array[0]!!, array[1]!!)
                    }
                }

            // 加载数据 PeriodCompare
            StatisticsUtil.loadCompareData(activity, userStorage).subscribe {
                // The emission is unpacked by position: the period list, a map from each period to
                // its body status records, and the full body status list.
                activity.binding.cycleCompareView.setPeriod(it[0] as List<PeriodInfo>, it[1] as MutableMap<PeriodInfo, List<BodyStatusModel>>, it[2] as List<BodyStatusModel>, false)
                activity.binding.cycleCompareView.setType(BodyStatusSummary.Type.PERIOD.value)
                activity.binding.cycleCompareView.refreshRender()
            }
        }
    }

    /**
     * 显示当前和上一周期数据
     */
    private fun showTwoPeriodData(currentPeriodInfo: PeriodInfo, previousPeriodInfo: PeriodInfo) {
        // Clears the empty flag first, then fills every day field that the chart maximum is
        // computed from.
        _cycleCompareEmpty.value = false
        _currentCycleDay.value = currentPeriodInfo.periodDuration
        _previousCycleDay.value = previousPeriodInfo.periodDuration
        // Adds one to the day difference so that both the start and the end day are counted.
        _currentPeriodDay.value =
            TimeUtil.daysBetween(
                TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationStartTime),
                TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationEndTime)
            ) + 1
        // A BLANK previous period reports 0 period days here and 0 luteal days below.
        _previousPeriodDay.value =
            if (previousPeriodInfo.metaInfo.stage == PeriodStageType.BLANK) 0 else {
                TimeUtil.daysBetween(
                    TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationStartTime),
                    TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationEndTime)
                ) + 1
            }
        _currentLutealDay.value = currentPeriodInfo.lutealDuration
        _previousLutealDay.value =
            if (previousPeriodInfo.metaInfo.stage == PeriodStageType.BLANK) 0 else {
                previousPeriodInfo.lutealDuration
            }
        // An ovulationTime of 0 means no ovulation date; otherwise the value is the day difference
        // from menstruation start, without the +1 used for period length.
        _currentOvulationDay.value =
            if (currentPeriodInfo.ovulationTime == 0) 0 else {
                TimeUtil.daysBetween(
                    TimeUtil.getTimeInMillis(currentPeriodInfo.menstruationStartTime),
                    TimeUtil.getTimeInMillis(currentPeriodInfo.ovulationTime)
                )
            }
        // Any ovulation time that is not positive yields 0.
        _previousOvulationDay.value =
            if (previousPeriodInfo.ovulationTime > 0) {
                TimeUtil.daysBetween(
                    TimeUtil.getTimeInMillis(previousPeriodInfo.menstruationStartTime),
                    TimeUtil.getTimeInMillis(previousPeriodInfo.ovulationTime)
                )
            } else 0
        // Reads back through the public LiveData, which works because setting value on the main
        // thread updates it at once; the !! holds because every day field starts with a non-null
        // value.
        val max = Collections.max(
            listOf(
                currentCycleDay.value!!,
                previousCycleDay.value!!,
                currentPeriodDay.value!!,
                previousPeriodDay.value!!,
                currentLutealDay.value!!,
                previousLutealDay.value!!,
                currentOvulationDay.value!!,
                previousOvulationDay.value!!
            )
        )
        _chartMaxValue.value = max
        // Rounds up to the next multiple of ten, e.g. 28 gives 28 / 10 * 10 + 10 = 30, while 30 or
        // 0 stay as they are.
        if (_chartMaxValue.value!! % 10 != 0) {
            _chartMaxValue.value = (_chartMaxValue.value!! / 10) * 10 + 10
        }
        // Integer half of the maximum, e.g. 30 gives 15 and 50 gives 25.
        _chartMiddleValue.value = _chartMaxValue.value!! / 2
    }

    /**
     * 显示经期图表数据
     */
    private fun showPeriodSummary(periodSummary: PeriodSummary) {
        // The averages are passed to observers as given, with no rounding or range checks.
        _avgCycle.value = periodSummary.avgCycle
        _avgPeriod.value = periodSummary.avgPeriod
        _avgLutealphase.value = periodSummary.avgLutealphase
        _avgFollicularphase.value = periodSummary.avgFollicularphase
    }

    /**
     * 隐藏经期图表数据
     */
    private fun hidePeriodSummary() {
        // Restores the same -1 sentinel the fields start with, so observers see no summary.
        _avgCycle.value = -1
        _avgPeriod.value = -1
        _avgLutealphase.value = -1
        _avgFollicularphase.value = -1
    }
}
