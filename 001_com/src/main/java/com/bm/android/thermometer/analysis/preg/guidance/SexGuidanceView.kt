/*
 * Fills the sex-timing section of the pregnancy guidance screen, built on
 * PregnancyGuidanceDetailView, whose binding, guidance and cycle dates it reads. initAnalysisView
 * walks each day from menstruationStartTime on the IO dispatcher. It gives every day an icon, a
 * mark relative to ovulationTime and a selected flag, then hands the list to explainView on the
 * main thread. initLegend tints the two legend drawables, and initGuidance fills the start, end
 * and advice rows from guidance, along with their red points.
 */
package com.bm.android.thermometer.analysis.preg.guidance

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.bodystatus.helper.SexRecordHelper
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SexGuidanceView(context: Context, attributeSet: AttributeSet?) :
    PregnancyGuidanceDetailView(context, attributeSet) {
    init {
        binding!!.explainView.chartName = "Sex"
    }

    override fun getTitle() = com.base.strings.femometer.R.string.calendar_text_sex

    /**
     * Order matters: initAnalysisView uses index 0 for a day with a sex record and index 1 for a
     * suggested day.
     */
    override fun getIcons(): IntArray =
        intArrayOf(
            R.drawable.icon_analyze_sexuality,
            R.drawable.icon_analyze_sex_suggest
        )




    /**
     * Prefix of each day mark inside the guidance range; the ovulation day shows it alone.
     */
    override fun getMarkSymbol() = "O"

    override fun getStatusType() = BodyStatus.StatusType.SEX

    override fun initLegend(context: Context) {
        binding!!.stubLegend.layoutResource = R.layout.layout_sex_guidance_legend
        val legendView = binding!!.stubLegend.inflate()
        val tvHasRecord = legendView.findViewById<TextView>(R.id.tv_has_record)
        val tvNoRecord = legendView.findViewById<TextView>(R.id.tv_no_record)

        tvHasRecord.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                this.context,
                R.drawable.icon_analyze_legent_sexuality
            ),
            null,
            null,
            null
        )
        tvNoRecord.setCompoundDrawablesWithIntrinsicBounds(
            SkinUtil.getTintDrawable(
                this.context,
                R.drawable.icon_analyze_legent_sex_suggest
            ),
            null,
            null,
            null
        )
    }

    override fun initAnalysisView(context: Context) {
        // lifecycleScope is needed to launch the work, so with any other context the chart stays
        // unfilled.
        if (context !is ComponentActivity) {
            return
        }
        context.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val exploreInfoList = getCommonExplainInfoList(context)
                val calendar = Calendar.getInstance()
                // The calendar starts on menstruationStartTime and moves one day per pass, so
                // entry i is that start plus i days; exploreInfoList must hold at least duration
                // entries.
                calendar.timeInMillis = TimeUtil.getTimeInMillis(menstruationStartTime)
                for (i in 0 until duration) {
                    var mark: String? = null
                    val date = calendar.time
                    val dateTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
                    val statusModel = getBodyStatusModel(dateTimestamp, statusType)
                    val hasSex =
                        SexRecordHelper.hasRecordExpectNoSex(statusModel?.detail ?: "")
                    // The range runs from five days before ovulationTime to one day after it.
                    val inRange = isInGuidanceRange(
                        TimeUtil.addDaysTimestamp(
                            ovulationTime, -5
                        ), TimeUtil.addDaysTimestamp(
                            ovulationTime, 1
                        ), TimeUtil.getTimestamp(date.time)
                    )
                    // Suggested days: the ovulation day and every other day around it, from today on
                    val iconId =
                        if (hasSex) icons!![0] else if (inRange) {
                            // Example with ovulation on day 14: days 9, 11, 13, 14 and 15 are 5,
                            // 3, 1, 0 and 1 days away and qualify, while days 10 and 12 do not;
                            // any qualifying day before today gets no icon. Kotlin's % keeps the
                            // sign, so an odd negative gap also passes the != 0 test.
                            val daysBetween = TimeUtil.daysBetween(dateTimestamp, ovulationTime)
                            if (!isDayBeforeToday(dateTimestamp) && (daysBetween == 0 || daysBetween % 2 != 0)) icons!![1] else 0
                        } else {
                            0
                        }
                    if (inRange) {
                        val daysBetween = TimeUtil.daysBetween(dateTimestamp, ovulationTime)
                        val symbol = getSymbol(dateTimestamp, ovulationTime)
                        val startX = markSymbol
                        // With markSymbol "O", the ovulation day reads just "O"; a day three away
                        // reads "O", then the getSymbol result, then 3.
                        mark = if (daysBetween != 0) startX + symbol + daysBetween else startX
                    }
                    exploreInfoList[i].icon = iconId
                    exploreInfoList[i].mark = mark
                    // Only the ovulation day is marked selected.
                    exploreInfoList[i].isSelected =
                            TimeUtil.isTheSameDay(dateTimestamp, ovulationTime)
                    calendar.add(Calendar.DATE, 1)
                }
                // The list is built off the main thread and only handed to the view here.
                withContext(Dispatchers.Main) {
                    binding!!.explainView.setExplainInfoList(exploreInfoList)
                }
            }
        }
    }

    override fun initGuidance(context: Context) {
        binding!!.iimvStartTime.setMessage(guidance!!.startSexDay.toString(), false)
        val highLSP = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSStartDateOfSex)
        val highLEP = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSEndDateOfSex)
        val highLSR = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGSAdvise)
        // isAllClose is true only when none of the three items is lit, and each row gets it along
        // with its own flag.
        val isAllClose =
            !highLEP && !highLSP && !highLSR
        binding!!.iimvStartTime.showRedPoint(highLSP, isAllClose)
        binding!!.iimvEndTime.setMessage(guidance!!.stopSexDay.toString(), false)
        binding!!.iimvEndTime.showRedPoint(highLEP, isAllClose)
        binding!!.iimvSuggest.setMessage(guidance!!.sexRecommendation, false)
        binding!!.iimvSuggest.showRedPoint(highLSR, isAllClose)
    }
}
