/*
 * Builds the pregnancy-test chart for one cycle: for each day it shows whether a test was
 * recorded, whether testing is suggested, and a DPO label. initAnalysisView reads each day's
 * stored body status on the IO dispatcher and fills the shared explain list. It then switches to
 * the main dispatcher to give the list to the chart. initLegend tints the two legend icons, and
 * initGuidance fills the start-day and advice rows and sets their red points.
 */
package com.bm.android.thermometer.analysis.preg.guidance

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.ExplainInfo
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * hcg验孕试纸
 **/
class HCGGuidanceView(
    context: Context,
    attrs: AttributeSet?
) : PregnancyGuidanceDetailView(context, attrs) {

    /**
     * The chart name is set once, at construction, before any init method runs.
     */
    init {
        binding.explainView.chartName = "HCGTest"
    }

    override fun getTitle(): Int {
        return R.string.hcg_test
    }

    override fun getIcons(): IntArray {
        return intArrayOf(
            com.bm.android.thermometer.analysis.R.drawable.icon_analyze_test_already,
            com.bm.android.thermometer.analysis.R.drawable.icon_analyze_test_suggest
        )
    }

    override fun getSymbol(timestamp: Int, ovulationTime: Int): String {
        return ""
    }

    override fun getMarkSymbol(): String {
        return "DPO"
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PREGNANCY_TEST
    }

    override fun initLegend(context: Context) {
        stubLegend.layoutResource = com.bm.android.thermometer.analysis.R.layout.layout_test_paper_guidance_legend
        val view: View = stubLegend.inflate()
        val textView1: TextView = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_has_record)
        val textView2: TextView = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_no_record)
        textView1.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                this.context,
                com.bm.android.thermometer.analysis.R.drawable.icon_analyze_legent_test_already
            ), null, null, null
        )
        textView2.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                this.context,
                com.bm.android.thermometer.analysis.R.drawable.icon_analyze_legent_test_suggest
            ), null, null, null
        )
    }

    override fun initAnalysisView(context: Context) {
        // Only an activity supplies the lifecycle scope, so for any other context nothing is
        // drawn. The job belongs to the activity's lifecycleScope and is cancelled when that scope
        // ends.
        if (context is ComponentActivity) {
            context.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val explainInfoList = getCommonExplainInfoList(context)
                    val lastMensesDate = Calendar.getInstance()
                    lastMensesDate.timeInMillis =
                        TimeUtil.getTimeInMillis(menstruationStartTime)
                    val startDate = TimeUtil.addDaysTimestamp(menstruationStartTime, duration)
                    // startDate is the next period start, the cycle start plus duration. dpo is
                    // one less than the day count from ovulation to startDate.
                    val dpo = TimeUtil.daysBetween(ovulationTime, startDate) - 1
                    for (i in 0 until duration) {
                        val date = lastMensesDate.time
                        val timeStamp = TimeUtil.getTimestamp(lastMensesDate.timeInMillis)
                        val bodyStatusModel: BodyStatusModel? =
                            getBodyStatusModel(timeStamp, statusType)
                        // A day with no stored status is checked as an empty detail string.
                        val detail: String? = if (bodyStatusModel == null) "" else bodyStatusModel.detail
                        val hasRecord: Boolean =
                            RecordHelper.getInstance().hasRecord(detail, statusType)
                        val abnormal: Boolean = isInGuidanceRange(
                            TimeUtil.addDaysTimestamp(ovulationTime, 10),
                            startDate,
                            TimeUtil.getTimestamp(date.time)
                        )
                        // A record takes priority over a suggestion: a recorded day always gets
                        // icons[0]. Otherwise icons[1] appears only on days that are not before
                        // today and fall between ovulation + 10 and startDate. Every other day
                        // gets 0, which means no icon.
                        val res = if (hasRecord) icons[0] else if (!isDayBeforeToday(timeStamp) && abnormal) icons[1] else 0
                        // DPO labels cover a wider span than suggestions, starting the day after
                        // ovulation. For example, ovulation + 3 gets a label but no suggestion
                        // icon.
                        val mark = if (isInGuidanceRange(
                                TimeUtil.addDaysTimestamp(ovulationTime, 1),
                                startDate, TimeUtil.getTimestamp(date.time)
                            )
                        ) resources
                            .getString(
                                R.string.common_dpo,
                                TimeUtil.daysBetween(timeStamp, ovulationTime)
                            ) else null
                        val explainInfo: ExplainInfo = explainInfoList[i]
                        explainInfo.icon = res
                        explainInfo.mark = mark
                        // The selected day is ovulation + min(dpo, 14). With dpo 15 the selection
                        // stops at ovulation + 14; with dpo 9 it lands on ovulation + 9.
                        explainInfo.setSelected(
                            TimeUtil.isTheSameDay(
                                timeStamp,
                                TimeUtil.addDaysTimestamp(ovulationTime, Math.min(dpo, 14))
                            )
                        )
                        lastMensesDate.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // The finished list goes to the chart view on the main dispatcher, because
                    // views may only be touched there.
                    withContext(Dispatchers.Main) {
                        explainView.setExplainInfoList(explainInfoList)
                    }
                }
            }
        }
    }

    public override fun initGuidance(context: Context) {
        iimvEndTime.visibility = GONE
        val startTestingTip = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGStartTesting)
        val adviseLight = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGHCGAdvise)
        // When neither item is lit, this same flag goes to both rows as their second argument.
        val noneItemLight = !startTestingTip && !adviseLight
        // The start row shows the start day number as text, and the end row stays hidden.
        iimvStartTime.setMessage(guidance.startPregnancyTestDay.toString(), false)
        iimvStartTime.showRedPoint(startTestingTip, noneItemLight)
        iimvSuggest.setMessage(guidance.pregnancyTestRecommendation, false)
        iimvSuggest.showRedPoint(adviseLight, noneItemLight)
    }
}
