/*
 * Builds the ovulation (LH) test-strip section of a pregnancy guidance screen on top of
 * PregnancyGuidanceDetailView. The subclass supplies its title, mark symbol, status type, legend
 * and icons, and fills the start, stop and advice items. initAnalysisView walks each day of the
 * cycle on the IO dispatcher and then hands the finished list to the chart on the main thread. For
 * each day it picks a recorded or suggested icon and adds a label near ovulation. Both
 * edit-reminder entry points go through editReminder, which opens one of two reminder routes.
 */
package com.bm.android.thermometer.analysis.preg.guidance

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.analysis.PregnancyGuidance
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 测排卵试纸的辅助视图
 */
class LHGuidanceView(context: Context, attrs: AttributeSet?) :
    PregnancyGuidanceDetailView(context, attrs) {

    init {
        // Each tap is also reported to the analytics helper after the reminder screen is opened.
        findViewById<View>(R.id.rl_edit_reminder).setOnClickListener {
            editReminder()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.explainView.chartName = "LHTest"
    }

    override fun getTitle() = com.base.strings.femometer.R.string.calendar_text_lhtest

    /**
     * Used as the prefix of day labels: the ovulation day shows just "O", and nearby days show "O"
     * followed by getSymbol's result and the day count.
     */
    override fun getMarkSymbol(): String {
        return "O"
    }

    override fun getStatusType() = BodyStatus.StatusType.OVULATION_TEST


    override fun initLegend(context: Context) {
        // The layout must be set before inflate(), and a ViewStub can be inflated only once, so
        // this method must not run twice on the same view.
        stubLegend.layoutResource = R.layout.layout_test_paper_guidance_legend
        val inflateView = stubLegend.inflate()
        val tvHasRecord = inflateView.findViewById<TextView>(R.id.tv_has_record)
        val tvNoRecord = inflateView.findViewById<TextView>(R.id.tv_no_record)

        val hasDrawable = SkinUtil.getTintDrawable(this.context, R.drawable.icon_analyze_legent_test_already )
        tvHasRecord.setCompoundDrawablesWithIntrinsicBounds(hasDrawable, null, null, null)

        val stableDrawable = SkinUtil.getTintDrawable(this.context, R.drawable.icon_analyze_legent_test_suggest )
        tvNoRecord.setCompoundDrawablesWithIntrinsicBounds(stableDrawable, null, null, null)
    }

    override fun initAnalysisView(context: Context) {
        // Only an activity context supplies a lifecycle scope, so with any other context the chart
        // list is never filled.
        if (context is ComponentActivity) {
            context.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val dataList = getCommonExplainInfoList(context)
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = TimeUtil.getTimeInMillis(menstruationStartTime)
                    // Steps one calendar day at a time from the cycle start for duration days, so
                    // dataList must hold at least duration entries or dataList[i] throws.
                    for (i in 0 until duration) {
                        val date = calendar.time
                        val dayTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)

                        //数据库记录的测试试纸详情，用于分析页判断是否打卡
                        val bodyStatusModel = getBodyStatusModel(dayTimestamp, statusType)
                        val detail = bodyStatusModel?.detail.orEmpty()
                        var icon = 0
                        val hasRecord = RecordHelper.getInstance().hasRecord(
                            detail,
                            statusType
                        )
                        // The suggested-test range counts only when start is strictly before stop;
                        // an equal or reversed pair means no day gets the suggested icon.
                        val isInRecordRange = if (guidance.startOvulationTestTimestamp < guidance.stopOvulationTestTimestamp){
                            isInGuidanceRange(
                                guidance.startOvulationTestTimestamp,
                                guidance.stopOvulationTestTimestamp,
                                TimeUtil.getTimestamp(date.time)
                            )
                        }else {
                            false
                        }
                        //若某天在【开始记录时间】和【停止记录时间】之间，那么显示电子图章
                        icon = if (hasRecord){
                            getIcons()[0]
                        } else if (isDayBeforeToday(dayTimestamp).not()) {
                            if (isInRecordRange){
                                getIcons()[1]
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                        //排卵日前5天到后1天之间显示标记
                        val isInEnableTime =
                            isInGuidanceRange(
                                TimeUtil.addDaysTimestamp(ovulationTime, -5),
                                TimeUtil.addDaysTimestamp(ovulationTime, 1),
                                TimeUtil.getTimestamp(date.time)
                            )
                        val mark = if (isInEnableTime) {
                            val days = TimeUtil.daysBetween(dayTimestamp, ovulationTime)
                            val symbol = getSymbol(dayTimestamp, ovulationTime)
                            // The ovulation day itself yields only markSymbol, with no sign or
                            // count.
                            if (days == 0) markSymbol else markSymbol + symbol + days
                        } else {
                            null
                        }
                        val explainInfo = dataList[i]
                        explainInfo.apply {
                            this.icon = icon
                            this.mark = mark
                            // Only the day that falls on ovulationTime is marked selected.
                            isSelected = TimeUtil.isTheSameDay(
                                dayTimestamp,
                                ovulationTime
                            )
                        }
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // The chart update and the listener run on the main thread because they touch
                    // views, and the listener is attached only after the list has been built.
                    withContext(Dispatchers.Main) {
                        explainView.setExplainInfoList(dataList)
                        groupEditReminder.setOnClickListener {
                            editReminder()
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                }
            }
        }
    }

    override fun initGuidance(context: Context) {
        val lhStartTestingShow = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHStartTesting)
        val lhEndTestingShow = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHEndTesting)
        val lhAdviseShow = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CGLHAdvise)
        // isHidden is true only when none of the three items is lit, and the same flag is passed
        // to every showRedPoint call.
        val isHidden = !lhStartTestingShow && !lhEndTestingShow && !lhAdviseShow

        // The start and stop day values are shown as plain text of their numbers.
        iimvStartTime.setMessage(guidance.startOvulationTestDay.toString(), false)
        iimvStartTime.showRedPoint(lhStartTestingShow, isHidden)
        iimvEndTime.setMessage(guidance.stopOvulationTestDay.toString(), false)
        iimvEndTime.showRedPoint(lhEndTestingShow, isHidden)
        iimvSuggest.setMessage(guidance.ovulationTestRecommendation, false)
        iimvSuggest.showRedPoint(lhAdviseShow, isHidden)
    }


    /**
     * Order matters: index 0 is the recorded-test icon and index 1 the suggested-test icon, as
     * read in initAnalysisView.
     */
    override fun getIcons(): IntArray {
        return intArrayOf(
            R.drawable.icon_analyze_test_already,
            R.drawable.icon_analyze_test_suggest
        )
    }

    override fun refresh(context: Context, guidance: PregnancyGuidance) {
        super.refresh(context, guidance)
        val isPartner = PrimePartnerManager.getInstance().isPartner
        // Partners cannot edit reminders, so the group is hidden for them; the visibility is set
        // after super.refresh on every refresh.
        if (isPartner) {
            groupEditReminder.visibility = View.GONE
        } else {
            groupEditReminder.visibility = View.VISIBLE
        }
    }

    fun editReminder() {
        // If the ovulation test reminder is already open, this goes straight to its edit route;
        // otherwise it opens the main reminder page.
        if (OvulationTestHelper.isOpen(context, userStorage, reminderStorage)) {
            ARouter.getInstance().build("/reminder/ovulation/edit").navigation()
        } else {
            ARouter.getInstance().build("/reminder/main").navigation()
        }
    }
}
