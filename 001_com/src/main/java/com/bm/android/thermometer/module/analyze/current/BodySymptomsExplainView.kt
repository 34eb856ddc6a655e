/*
 * Builds the per-day explanation strip for the current cycle's body-symptom analysis. Construction
 * inflates the layout and loads the current period, the demo flag and today's timestamp. It passes
 * them to initData, which walks each day of the period from its menstruation start, decorates the
 * prefilled explain entries and hands the list to the AnalysisExplainView. A day gets the
 * recorded-check icon when it is fertile and recordCareForSymptoms finds a qualifying record, and
 * days near ovulation get a mark relative to the ovulation day. In demo mode, fertility is judged
 * against the demo period list located by getPeriodByDate.
 */
package com.bm.android.thermometer.module.analyze.current

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.analyze.GuidanceUtils
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.SkinUtil

import java.util.Calendar
import java.util.Date

class BodySymptomsExplainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseExplainView(context, attrs, defStyleAttr) {

    @BindView(R.id.tv_body_symptoms)
    lateinit var tvStatus: TextView

    @BindView(R.id.analysis_body_symptoms)
    lateinit var analysis: AnalysisExplainView

    companion object {
        const val END_OFFSET = 6
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_body_symptoms_explain, this)
        // Binding must follow inflation so the lateinit tvStatus and analysis refer to inflated
        // views before they are used below.
        ButterKnife.bind(this)

        val drawables = tvStatus.compoundDrawables
        if (drawables[0] != null) {
            SkinUtil.getTintDrawable(context, drawables[0])
        }

        val periodInfo = PeriodInfoManager.getInstance()
            .getCurrentPeriod(context)

        val isDemo = userStorage.isDemoDisplay
        val todayTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())

        initData(context, periodInfo, isDemo, todayTimestamp)

        analysis.setOffset(END_OFFSET)
    }

    fun initData(
        context: Context,
        period: PeriodInfo?,
        isDemo: Boolean,
        todayTimestamp: Int
    ) {
        // The !! throws when no current period is given, so callers must pass a non-null period.
        val od = period!!.ovulationTime
        val mst = period.menstruationStartTime
        val duration = period.periodDuration

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = (TimeUtil.getTimeInMillis(mst))

        // The list is indexed by day offset below, so it must hold at least periodDuration entries
        // or list[i] throws.
        val list = GuidanceUtils.getCommonExplainInfoList(context, period, isDemo, todayTimestamp)
        val date = Date()
        val pInfoList = PrimeAnalysisDataManager.getInstance().demoList

        // Day i is menstruationStartTime plus i days, because calendar advances one day at the end
        // of each pass; with a duration of 0 the unchanged list is still shown.
        for (i in 0 until duration) {
            val timestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
            date.time = TimeUtil.getTimeInMillis(timestamp)
            // The window passed to isInGuidanceRange runs from five days before the ovulation day
            // to one day after, and the period must not be all placeholder: either the start tag
            // is not blank or the ovulation tag is not unknown.
            val isGuidanceRange =
                isInGuidanceRange(
                    TimeUtil.addDaysTimestamp(od, -5), TimeUtil.addDaysTimestamp(
                        od, 1
                    ), TimeUtil.getTimestamp(calendar.timeInMillis)
                ) &&
                        (period.menstruationStartTimeTag != PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value || period.ovulationTimeTag != PeriodInfo.Tag.UNKNOWN.value)

            // Demo mode asks isFertileDay against the demo period covering this date, which is
            // null when none covers it; otherwise fertility comes from stored data through the
            // context.
            val isFertileDay = if (isDemo) {
                val period = getPeriodByDate(date, pInfoList)
                PeriodInfoManager.getInstance().isFertileDay(date, period)
            } else {
                PeriodInfoManager.getInstance()
                    .isFertileDay(context, date)
            }
            var icon = 0
            if (isFertileDay && recordCareForSymptoms(timestamp, isDemo)) {
                icon = R.drawable.icon_analyze_test_already
            }
            val explainInfo = list[i]
            explainInfo.icon = icon
            explainInfo.isSelected =
                TimeUtil.isTheSameDay(
                    calendar.time,
                    Date(TimeUtil.getTimeInMillis(od))
                )
            if (isGuidanceRange) {
                val diff = TimeUtil.daysBetween(timestamp, od)
                val symbol = getSymbol(timestamp, od)
                // The ovulation day itself gets "O", while a day three days away gets "O" followed
                // by the getSymbol result and 3.
                explainInfo.mark =
                    ("O" + if (diff == 0) "" else symbol + diff)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        analysis.setExplainInfoList(list)
    }

    /**
     * Checks three record kinds in a fixed order and returns true at the first that qualifies:
     * cervical position high, soft or open; spotting with any color or volume above UNKNOWN; or
     * physical symptoms listing sore breasts, sore nipples or increased sex drive. A missing
     * model, empty detail or missing stored record skips that kind.
     */
    private fun recordCareForSymptoms(
        timestamp: Int,
        isDemo: Boolean
    ): Boolean {
        // 宫颈解读表
        val cpModel =
            getBodyStatusModel(timestamp, BodyStatus.StatusType.CERVICAL_POSITION, isDemo)
        if (cpModel != null && !TextUtils.isEmpty(cpModel.detail)) {
            val dbRecord = RecordHelper.getInstance().getRecord(
                cpModel.detail,
                BodyStatus.StatusType.CERVICAL_POSITION
            ) as CervicalPosition?
            if (dbRecord != null) {
                if (dbRecord.position == CervicalPosition.Position.HIGH.value || dbRecord.feel == CervicalPosition.Feel.SOFT.value
                    || dbRecord.openStatus == CervicalPosition.OpenStatus.OPEN.value
                ) {
                    return true
                }
            }
        }

        // 见红解读表: 颜色或量打了就行
        val spotModel = getBodyStatusModel(
            timestamp, BodyStatus.StatusType.SPOTTING, isDemo
        )
        if (spotModel != null && !TextUtils.isEmpty(spotModel.detail)) {
            val dbRecord = RecordHelper.getInstance()
                .getRecord(spotModel.detail, BodyStatus.StatusType.SPOTTING) as SpottingInfo?
            if (dbRecord != null) {
                if (dbRecord.color > SpottingInfo.Color.UNKNOWN.value || dbRecord.volume > SpottingInfo.Volume.UNKNOWN.value) {
                    return true
                }
            }
        }

        // 体感=-》新症状，只要包含以下就行
        val phySymModel = getBodyStatusModel(
            timestamp, BodyStatus.StatusType.PHYSICAL_SYMPTOMS, isDemo
        )
        if (phySymModel != null && !TextUtils.isEmpty(phySymModel.detail)) {
            val dbRecord = RecordHelper.getInstance().getRecord(
                phySymModel.detail,
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS
            ) as PhysicalSymptoms?
            if (dbRecord != null) {
                if (dbRecord.theNewSymptoms.contains(
                        PhysicalSymptoms.NewSymptomType.SORE_BREASTS.value
                    ) || dbRecord.theNewSymptoms.contains(
                        PhysicalSymptoms.NewSymptomType.SORE_NIPPLES.value
                    ) || dbRecord.theNewSymptoms.contains(
                        PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.value
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first period whose span, from menstruationStartTime through periodDuration minus
     * one days later, contains the date's day, with both ends inclusive; a 28-day period matches
     * its start day through 27 days later. Reducing the date to its day start makes the time of
     * day irrelevant, and null means no period covers it.
     */
    fun getPeriodByDate(date: Date, periodList: List<PeriodInfo>): PeriodInfo? {
        val timestamp =
            TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
        for (period in periodList) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.getTimeInMillis(period.menstruationStartTime)
            calendar.add(Calendar.DAY_OF_MONTH, period.periodDuration - 1)
            // Despite the name, mst here holds the period's last day.
            val mst = TimeUtil.getTimestamp(calendar.timeInMillis)
            if (timestamp >= period.menstruationStartTime && timestamp <= mst) {
                return period
            }
        }
        return null
    }
}
