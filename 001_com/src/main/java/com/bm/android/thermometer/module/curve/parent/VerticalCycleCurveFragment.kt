/*
 * Shows a chart of past menstrual cycles, along with average cycle and period lengths, a tip for
 * the chosen cycle and a button that opens a cycle review. onViewCreated starts an A/B test fetch
 * that writes a shared companion value, then calls loadData and registers an event listener.
 * loadData sends an async summary request that fills or clears the averages and the chart's limit
 * line. Meanwhile it filters the local period history and feeds it to the chart right away. Chart
 * selection drives showTips and showCycleInterpretation, and a refresh event re-runs loadData
 * until onDestroy unregisters the listener.
 */
package com.bm.android.thermometer.module.curve.parent

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.OnEventBase
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.FragmentCycleCurveVerticalBinding
import com.bm.android.thermometer.module.charge.sta.utils.SummaryUtils
import com.bm.android.thermometer.module.curve.chart.CycleEntry
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.sensorsdata.abtest.SensorsABTest

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class VerticalCycleCurveFragment : Hilt_VerticalCycleCurveFragment() {
    /**
     * Set in onCreateView and read by every rendering method, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentCycleCurveVerticalBinding
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Kept as one field so that the same instance goes to both register and unregister; it reloads
     * the whole screen when period details are refreshed.
     */
    private val onEvent: OnEvent<Any> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            // Identity comparison, so it matches only that exact event constant object.
            if (event.event === FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                loadData()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCycleCurveVerticalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback writes the shared companion value asynchronously, and loadData runs right
        // after without waiting. A first render can therefore still see "Normal" or a value left
        // by an earlier instance.
        SensorsABTest.shareInstance().fastFetchABTest("tttcyclecurve", "Normal") { result ->
            TTT_Period_Text_Result = result
        }
        loadData()
        BelvatixEventBus.register(onEvent as OnEventBase<Any>)
    }

    /**
     * The summary request finishes later than the chart rendering below it, so the averages and
     * limit line may change after the chart is already drawn; the progress dialog is dismissed
     * only by that request's callbacks.
     */
    fun loadData() {
        //显示Loading
        DialogHelper.showProgressDialog(requireContext())
        FemometerBusinessManager.getInstance().getBodyStatusSummary(
            activity,
            userStorage.informationUserId,
            userStorage.informationFamilyId,
            BodyStatusSummary.Type.PERIOD.value,
            object : ICallback<BodyStatusSummary?> {
                override fun onResponse(t: BodyStatusSummary?, res: Response?) {
                    //隐藏Loading
                    DialogHelper.dismissProgressDialog()

                    // All four conditions must hold to show averages; for example, a successful
                    // response with an empty detail still ends in hidePeriodSummary.
                    if (res != null && res.isSuccessful && t != null && !TextUtils.isEmpty(t.detail)) {
                        //显示周期概览
                        val periodSummary = SummaryUtils.convert(t, PeriodSummary::class.java)
                        showPeriodSummary(periodSummary)
                    } else {
                        //隐藏周期概览
                        hidePeriodSummary()
                    }
                }

                // A NetworkException shows its own message; any other throwable shows the generic
                // server-error text.
                override fun onFailure(t: Throwable?) {
                    //隐藏Loading
                    DialogHelper.dismissProgressDialog()
                    //隐藏周期概览
                    hidePeriodSummary()

                    if (t is NetworkException) {
                        ToastManager.showToastShort(activity, t.message)
                    } else {
                        ToastManager.showToastShort(activity, R.string.remind_server_error)
                    }
                }
            })

        val result =PeriodInfoManager.getInstance().getHistoryPeriods(requireContext())
        val list = ArrayList<PeriodInfo>()
        // Pregnancy periods and BLANK-stage entries are dropped, so only real cycles reach the
        // chart and the tips.
        for (info in result) {
            if (!info.metaInfo.isPregnancy && info.metaInfo.stage != PeriodStageType.BLANK) {
                list.add(info)
            }
        }


        // The cast assumes every selected entry is a CycleEntry; selection updates both the tip
        // and the review text for that cycle.
        binding.cycleChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                showTips((e as CycleEntry).info)
                showCycleInterpretation(e.info)
            }

            override fun onNothingSelected() {

            }

        })

        binding.cycleChart.loadData(list)
        // Highlights the last x index, for example x=2 for three cycles; for an empty list the
        // value passed is -1.
        binding.cycleChart.highlightValue((list.size - 1).toFloat(), 0)
        // With no cycles, the range is cleared, a blank tip is shown, and the review falls back to
        // the generic history list.
        if (list.isEmpty()) {
            binding.tvTimeRange.text = ""
            binding.tvTip.setText(R.string.cycle_curve_tip_blank)
            binding.tvEmpty.visibility = View.VISIBLE
            if (PrimePartnerManager.getInstance().isPartner) {
                binding.tvEmpty.setText(R.string.bodystatus_summary_period_empty)
            } else {
                val context: android.content.Context = requireContext()
                // The blank-state text is built from a format string filled with an in-app route,
                // then rendered through RichTextManager.
                var blankTips = context.getString(R.string.cycle_curve_blank_tips,"bmt://route/bodystatus/calendaredit?extra_source=CycleChart")
                RichTextManager.getInstance().setSpanText(binding.tvEmpty, blankTips, true)
            }
            showCycleInterpretation(null)
        } else {
            // The range runs from start to start plus duration minus one day, so a 5-day period
            // starting on the 1st shows the 1st to the 5th; showTips(list[0]) right after sets
            // this text again from the first entry.
            binding.tvTimeRange.text = TimeUtil.showMonthDayComplexFormat(requireContext(),list[list.size - 1].menstruationStartTime) + " - " + TimeUtil.showMonthDayComplexFormat(requireContext(),
                TimeUtil.addDaysTimestamp(list[list.size - 1].menstruationStartTime,
                    list[list.size - 1].periodDuration - 1))
            showTips(list[0])
            showCycleInterpretation(list[0])
            binding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * 显示周期概览
     */
    private fun showPeriodSummary(periodSummary: PeriodSummary) {
        binding.tvAvgCycleLength.text = periodSummary.avgCycle.toString()
        // Plural unit only when above 1, so an average of 0 or 1 uses the singular unit.
        binding.tvAvgCycleLengthUnit.setText(if (periodSummary.avgCycle > 1) R.string.common_unit_day2 else R.string.common_unit_day1)

        binding.tvAvgPeriodLength.text = periodSummary.avgPeriod.toString()
        binding.tvAvgPeriodLengthUnit.setText(if (periodSummary.avgPeriod > 1) R.string.common_unit_day2 else R.string.common_unit_day1)

        //设置限制线
        binding.cycleChart.setLimitLine(periodSummary.avgCycle)
    }

    /**
     * 隐藏周期概览
     */
    private fun hidePeriodSummary() {
        // Dashes with the plural unit are the placeholder used for both failure and empty
        // summaries.
        binding.tvAvgCycleLength.text = "-"
        binding.tvAvgCycleLengthUnit.setText(R.string.common_unit_day2)

        binding.tvAvgPeriodLength.text = "-"
        binding.tvAvgPeriodLengthUnit.setText(R.string.common_unit_day2)

        //隐藏限制线
        binding.cycleChart.setLimitLine(0)
    }

    private fun showTips(periodInfo: PeriodInfo?) {
        // Null leaves the current range and tip untouched.
        if (periodInfo == null) {
            return
        }
        binding.tvTimeRange.text = TimeUtil.showMonthDayComplexFormat(requireContext(),periodInfo.menstruationStartTime) + " - " + TimeUtil.showMonthDayComplexFormat(requireContext(),
            TimeUtil.addDaysTimestamp(periodInfo.menstruationStartTime,
                periodInfo.periodDuration - 1))
        binding.tvTip.text = (requireContext().getString(R.string.tips) +
                (if (periodInfo.ovulationTime == 0) {
                    requireContext().getString(R.string.ovulation_not_confirmed_no_ovulation)
                } else {
                    if (PeriodInfoManager.getInstance()
                            .isOvulationDayConfirmTag(periodInfo.ovulationTimeTag)
                    ) {
                        // A confirmed ovulation also shows its cycle day, counted from 1:
                        // ovulation 13 days after the period start reads as day 14. An unconfirmed
                        // one shows only the predicted date.
                        requireContext().getString(R.string.ovulation_not_confirmed_predicting_1,TimeUtil.showMonthDayComplexFormat(requireContext(),
                            periodInfo.ovulationTime),TimeUtil.daysBetween(periodInfo.menstruationStartTime,periodInfo.ovulationTime) + 1)
                    } else {
                        requireContext().getString(R.string.ovulation_not_confirmed_predicting,TimeUtil.showMonthDayComplexFormat(
                            requireContext(),periodInfo.ovulationTime))
                    }
                })
                )
    }

    /**
     * 显示周期回顾
     */
    private fun showCycleInterpretation(periodInfo: PeriodInfo?) {

        // Without a cycle, the button opens the history list instead of a single-cycle review.
        if (periodInfo == null) {
            binding.tvCycleInterpretation.text = getString(R.string.analysislist_historycycle)
            binding.btnCycleInterpretation.click {
                ARouter.getInstance().build("/main/analyze/historylist")
                    .withInt("enter_center_channel",ClientSaNames.EnterPrimeCenterChannel.CycleCurve.value)
                    .navigation()
                FeoStatisticManager.getInstance().clickCycleCurveCycleInterpretation()
            }
        } else {
            // The default review text is the cycle's date range, a newline and the review label.
            val builder = StringBuilder()
            builder.append(TimeUtil.showMonthDayComplexFormat(requireContext(),periodInfo.menstruationStartTime) + " - " + TimeUtil.showMonthDayComplexFormat(requireContext(),
                TimeUtil.addDaysTimestamp(periodInfo.menstruationStartTime, periodInfo.periodDuration - 1)))
            builder.append("\n")
            builder.append(getString(R.string.analysislist_cycle_interpretation))

            // Conception users always get the fixed cyclecurve_test1 text, whatever their Prime
            // status or language.
            if (userStorage.type == UserType.CONCEPTION.value) {
                binding.tvCycleInterpretation.text = resources.getText(R.string.cyclecurve_test1)
            } else {
                // Both English and UK English count as English for the A/B text.
                var isEnglish =LanguageManager.getInstance().isEnglish(binding.root.context)
                if (!isEnglish && LanguageManager.getInstance().isEnglishUK(binding.root.context)) {
                    isEnglish = true
                }
                if (userStorage.isPrime || !isEnglish) {
                    binding.tvCycleInterpretation.text = (builder.toString())
                } else {
                    // Deferred to the view's message queue, so the A/B value is read a little
                    // later than the surrounding code runs; null falls back to the date-range
                    // text.
                    binding.tvCycleInterpretation.post(Runnable {
                        val abText = getCycleInterpretationABText()
                        if (abText != null) {
                            binding.tvCycleInterpretation.text = (abText.toString())
                        } else {
                            binding.tvCycleInterpretation.text = (builder.toString())
                        }
                    })
                }
            }

            // Each call installs a click handler bound to this periodInfo, which is passed to the
            // review screen as JSON under "content".
            binding.btnCycleInterpretation.click {
                ARouter.getInstance().build("/main/analyze/history").withString("content",
                    GsonUtil.getGson().toJson(periodInfo)).withInt("enter_center_channel",ClientSaNames.EnterPrimeCenterChannel.CycleCurve.value).navigation()
                FeoStatisticManager.getInstance().clickCycleCurveCycleInterpretation()
            }
        }
    }

    /**
     * Prime users get null. Among the rest, only MENSTRUATION users with result "A" or "B" get a
     * string (test1 or test2); any other value, including "Normal", returns null so that the
     * caller uses its default text.
     */
    fun getCycleInterpretationABText(): CharSequence? {
        var s: CharSequence? = null
        if (userStorage.isPrime)
            return null;
        if (userStorage.type == UserType.MENSTRUATION.value) {
            if (TTT_Period_Text_Result == "A") {
                s = resources.getText(R.string.cyclecurve_test1);
            } else if (TTT_Period_Text_Result == "B") {
                s = resources.getText(R.string.cyclecurve_test2);
            }
        }
        return s;
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onViewCreated, using the same listener instance.
        BelvatixEventBus.unregister(onEvent as OnEventBase<Any>)
    }

    companion object {
        /**
         * Companion state shared by all instances for the life of the process; it is written only
         * by the A/B fetch callback and read by getCycleInterpretationABText.
         */
        var TTT_Period_Text_Result:String = "Normal"
    }
}
