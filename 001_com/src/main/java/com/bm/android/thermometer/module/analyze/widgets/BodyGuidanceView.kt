/*
 * Builds the pregnancy-test guidance panel on top of PregnancyGuidanceDetailView. A mode is chosen
 * from SmartAnalysisRedPointManager: O counts days around ovulation, DPO counts days after it, and
 * any other result hides the view. initLegend and initAnalysisView each resolve the mode lazily
 * while it is still 0, so whichever runs first decides it. The mode then drives the legend text,
 * the window of marked days, each day's label and the selected day. initGuidance hides both time
 * items and fills the suggestion item.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager
import com.bm.android.thermometer.utils.SkinUtil
import java.util.Calendar

/**
 * 自定义容器:身体指导
 */
class BodyGuidanceView(context: Context, attrs: AttributeSet) :
    PregnancyGuidanceDetailView(context, attrs) {

    /**
     * 0 means undecided, MODE_O is 1 and MODE_DPO is 2; it stays 0 when the view is hidden.
     */
    var showMode: Int = 0

    override fun getStatusType(): BodyStatus.StatusType? {
        return BodyStatus.StatusType.PREGNANCY_TEST
    }

    override fun getTitle(): Int {
        return R.string.analysislist_conception_guidance_ps_title
    }

    /**
     * In this class it is only called on the O-mode branch, where it yields "O".
     */
    override fun getMarkSymbol(): String {
        return if (showMode == MODE_DPO) "DPO" else "O"
    }

    override fun getIcons(): IntArray {
        return intArrayOf(R.drawable.icon_analyze_test_suggest)
    }

    override fun initData(periodInfo: PeriodInfo?, isDemo: Boolean, todayTimeStamp: Int) {
        super.initData(periodInfo, isDemo, todayTimeStamp)
    }

    /**
     * A result of 1 selects O and 2 selects DPO; anything else sets the view GONE and leaves
     * showMode at 0, so a later caller will query again.
     */
    private fun initShowTag() {
        when (SmartAnalysisRedPointManager.showBodyGuideViewInPregnancyGuidance(
            context, userStorage.isDemoDisplay
        )
        ) {
            1 -> showMode = MODE_O
            2 -> showMode = MODE_DPO
            else -> visibility = GONE
        }
    }

    override fun initLegend(context: Context?) {
        if (showMode == 0) {
            initShowTag()
        }
        // When showMode is still 0, the legend text keeps its default from the layout.
        stubLegend.layoutResource = R.layout.layout_body_guidance_legend
        val inflate = stubLegend.inflate()
        val tvNoRecord = inflate.findViewById<TextView>(R.id.tv_no_record)
        tvNoRecord.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(this.context, R.drawable.icon_analyze_legent_test_suggest),
            null, null, null
        )
        if (showMode == MODE_O) {
            tvNoRecord.setText(R.string.analysislist_conception_guidance_ps_ovulation_note)
        } else if (showMode == MODE_DPO) {
            tvNoRecord.setText(R.string.analysislist_conception_guidance_ps_pregnancy_note)
        }
    }

    override fun initAnalysisView(context: Context?) {
        if (showMode == 0) {
            initShowTag()
        }
        // Entry i stands for the day menstruationStartTime + i; the list must hold at least
        // `duration` entries.
        val explainInfoList = getCommonExplainInfoList(context)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(menstruationStartTime)
        // The day after the cycle's last day (start plus duration days); it is the upper bound of
        // the DPO window.
        val endTimeStamp = TimeUtil.addDaysTimestamp(menstruationStartTime, duration)

        // Days from ovulation to the end bound, minus 1; only used to cap the selected DPO day
        // below.
        val dpoCount = TimeUtil.daysBetween(ovulationTime, endTimeStamp) - 1
        for (i in 0 until duration) {
            val date = calendar.time
            val dateTimeStamp = TimeUtil.getTimestamp(calendar.timeInMillis)
            val insideDays: Boolean
            // DPO marks days from ovulation+7 up to the end bound; O marks ovulation-5 through
            // ovulation+1.
            if (showMode == MODE_DPO) {
                insideDays = isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, 7), endTimeStamp, TimeUtil.getTimestamp(date.time)
                )

            } else {
                insideDays = isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(ovulationTime, -5),
                    TimeUtil.addDaysTimestamp(ovulationTime, 1),
                    TimeUtil.getTimestamp(date.time)
                )
            }
            var iconResId = if (insideDays) icons[0] else 0
            // 指导范围内的日期设置icon与mark
            explainInfoList[i].apply {
                this.icon = iconResId
                this.mark = when {
                    insideDays -> {
                        if (showMode == MODE_DPO) {
                            // The DPO label is the common_dpo string filled with the day distance
                            // from ovulation.
                            resources.getString(
                                R.string.common_dpo,
                                TimeUtil.daysBetween(dateTimeStamp, ovulationTime)
                            )
                        } else {
                            // The ovulation day shows just "O"; other days append getSymbol's sign
                            // and the distance, e.g. "O" + sign + "2" two days away.
                            val dateAfter = TimeUtil.daysBetween(dateTimeStamp, ovulationTime)
                            val operation =
                                getSymbol(dateTimeStamp, ovulationTime)
                            getMarkSymbol() + if (dateAfter == 0) "" else ("$operation$dateAfter")
                        }
                    }
                    else -> null
                }
            }

            // In DPO mode the selected day is ovulation + min(dpoCount, 14), so it never lies past
            // day 14; in O mode it is the ovulation day itself.
            explainInfoList[i].isSelected = if (showMode == MODE_DPO) {
                TimeUtil.isTheSameDay(
                    dateTimeStamp, TimeUtil.addDaysTimestamp(
                        ovulationTime,
                        Math.min(dpoCount, 14)
                    )
                )
            } else {
                TimeUtil.isTheSameDay(dateTimeStamp, ovulationTime)
            }

            // Advancing by one day per loop keeps the calendar in step with index i.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        explainView.setExplainInfoList(explainInfoList)
    }


    override fun initGuidance(context: Context?) {
        // The start and end time items are always hidden in this panel.
        iimvEndTime.visibility = GONE
        iimvStartTime.visibility = GONE
        if (TextUtils.isEmpty(guidance.ovulationSymptomsRecommendation)) {
            iimvSuggest.visibility = GONE
        } else {
            iimvSuggest.setMessage(guidance.ovulationSymptomsRecommendation, false)
            // The red point is lit according to the CGPSAdvise item; its negation is passed as the
            // second argument.
            val analyzeRedPoint1 = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGPSAdvise)
            iimvSuggest.showRedPoint(analyzeRedPoint1, !analyzeRedPoint1)
        }
    }

    companion object {
        //显示模式:O(排卵日)或DPO
        const val MODE_O = 1
        const val MODE_DPO = 2
    }
}
