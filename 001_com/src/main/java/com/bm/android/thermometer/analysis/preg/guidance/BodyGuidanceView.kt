/*
 * Marks the days of one cycle when body signs are worth watching, in one of two modes: around
 * ovulation (O) or after it (DPO). initShowTag picks the mode the first time initLegend or
 * initAnalysisView runs, and hides the view when neither mode applies. initAnalysisView walks each
 * cycle day from the period start. It writes an icon, label and selection flag into the shared
 * explain list, then passes the list to the chart.
 */
package com.bm.android.thermometer.analysis.preg.guidance

import android.content.Context
import android.icu.util.Calendar
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.ExplainInfo
import com.bm.android.thermometer.analysis.SmartAnalysisRedPointManager
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

/**
 * 身体征兆
 **/
class BodyGuidanceView : PregnancyGuidanceDetailView {
    /**
     * 0 means the mode is not yet resolved. A manager result other than 1 or 2 leaves it at 0, so
     * initShowTag runs again on the next init call.
     */
    var showMode = 0

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
    }

    override fun getTitle(): Int {
        return R.string.analysislist_conception_guidance_ps_title
    }

    override fun getIcons(): IntArray {
        return intArrayOf(com.bm.android.thermometer.analysis.R.drawable.icon_analyze_test_suggest)
    }

    /**
     * In initAnalysisView only O-mode labels use this prefix; DPO labels come from the common_dpo
     * string.
     */
    override fun getMarkSymbol(): String {
        return if (showMode == MODE_DPO) "DPO" else "O"
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PREGNANCY_TEST
    }

    override fun initData(periodInfo: PeriodInfo?, isDemo: Boolean, todayTimeStamp: Int) {
        super.initData(periodInfo, isDemo, todayTimeStamp)
        binding.explainView.chartName = "PhysicalSymptoms"
    }

    override fun initLegend(context: Context?) {
        // Whichever of initLegend and initAnalysisView runs first resolves the mode.
        if (showMode == 0) {
            initShowTag()
        }
        stubLegend.layoutResource = com.bm.android.thermometer.analysis.R.layout.layout_body_guidance_legend
        val own: View = stubLegend.inflate()

        val textView: TextView = own.findViewById(com.bm.android.thermometer.analysis.R.id.tv_no_record)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                this.context,
                com.bm.android.thermometer.analysis.R.drawable.icon_analyze_legent_test_suggest
            ), null, null, null
        )
        if (showMode == MODE_O) {
            textView.setText(R.string.analysislist_conception_guidance_ps_ovulation_note)
        } else if (showMode == MODE_DPO) {
            textView.setText(R.string.analysislist_conception_guidance_ps_pregnancy_note)
        }
    }

    private fun initShowTag() {
        val cure = userStorage.isDemoDisplay("ConceiveGuide")
        // A result of 1 selects O, 2 selects DPO, and anything else hides the whole view.
        when (SmartAnalysisRedPointManager.showBodyGuideViewInPregnancyGuidance(
            context,
            cure
        )) {
            1 -> showMode = MODE_O
            2 -> showMode = MODE_DPO
            else -> visibility = GONE
        }
    }

    override fun initAnalysisView(context: Context?) {
        if (showMode == 0) {
            initShowTag()
        }
        val explainInfoList = getCommonExplainInfoList(context)
        val lastMensesDate = Calendar.getInstance()
        lastMensesDate.timeInMillis = TimeUtil.getTimeInMillis(menstruationStartTime)
        // startDate is the cycle start plus duration, the day after the last cycle day. dpo is one
        // less than the day count from ovulation to startDate.
        val startDate = TimeUtil.addDaysTimestamp(menstruationStartTime, duration)
        val dpo = TimeUtil.daysBetween(ovulationTime, startDate) - 1
        // i indexes explainInfoList, so the list must hold at least duration entries.
        // lastMensesDate moves forward one day at the end of each pass.
        for (i in 0 until duration) {
            val date = lastMensesDate.time
            val timeStamp = TimeUtil.getTimestamp(lastMensesDate.timeInMillis)
            var isRecommend: Boolean
            // DPO mode recommends the days from ovulation + 7 to startDate. O mode recommends the
            // days from 5 before ovulation to 1 after it.
            isRecommend = if (showMode == MODE_DPO) {
                isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, 7),
                    startDate,
                    TimeUtil.getTimestamp(date.time)
                )
            } else {
                isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, -5),
                    TimeUtil.addDaysTimestamp(ovulationTime, 1),
                    TimeUtil.getTimestamp(date.time)
                )
            }
            var res = if (isRecommend) getIcons()[0] else 0.toInt()
            var mark: String? = null
            if (isRecommend) {
                // Only recommended days get a label. In O mode the ovulation day shows just "O",
                // and other days join "O", the getSymbol result and the day gap.
                mark = if (showMode == MODE_DPO) {
                    resources.getString(
                        R.string.common_dpo,
                        TimeUtil.daysBetween(timeStamp, ovulationTime)
                    )
                } else {
                    val dayBetween = TimeUtil.daysBetween(timeStamp, ovulationTime)
                    val symbol = getSymbol(timeStamp, ovulationTime)
                    val pMarkSymbol = markSymbol
                    if (dayBetween != 0) "$pMarkSymbol$symbol$dayBetween" else pMarkSymbol
                }
            }
            val explainInfo: ExplainInfo = explainInfoList[i]
            explainInfo.icon = res
            explainInfo.mark = mark
            // DPO mode selects ovulation + min(dpo, 14). If daysBetween gives 16, dpo is 15 and
            // the selection stops at ovulation + 14; if it gives 12, ovulation + 11 is selected.
            if (showMode == MODE_DPO) {
                explainInfo.setSelected(
                    TimeUtil.isTheSameDay(
                        timeStamp,
                        TimeUtil.addDaysTimestamp(
                            ovulationTime,
                            Math.min(dpo, 14)
                        )
                    )
                )
            } else {
                explainInfo.setSelected(TimeUtil.isTheSameDay(timeStamp, ovulationTime))
            }
            lastMensesDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        explainView.setExplainInfoList(explainInfoList)
    }

    override fun initGuidance(context: Context?) {
        iimvEndTime.visibility = GONE
        iimvStartTime.visibility = GONE
        // The suggestion row is hidden when the recommendation text is empty, and its red point
        // follows the CGPSAdvise item.
        if (TextUtils.isEmpty(guidance.ovulationSymptomsRecommendation)) {
            iimvSuggest.visibility = GONE
        } else {
            iimvSuggest.setMessage(guidance.ovulationSymptomsRecommendation, false)
            val ovulationSuggestPoint = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGPSAdvise)
            iimvSuggest.showRedPoint(ovulationSuggestPoint, !ovulationSuggestPoint)
        }
    }

    /**
     * These match the values 1 and 2 that initShowTag maps from SmartAnalysisRedPointManager.
     */
    companion object {
        const val MODE_O = 1
        const val MODE_DPO = 2
    }
}
