/*
 * Builds a scrollable strip of per-day symptom cells for the current cycle and wires the arrow
 * buttons that page through it. The constructor inflates the layout and then calls initData
 * straight away with the current period, the demo flag and today's timestamp. initData walks the
 * cycle one day at a time and fills the matching ExplainInfo with an icon, a selected flag and an
 * ovulation mark, then hands the list to the analysis view and attaches its listeners.
 * recordCareForSymptoms decides which days get the icon from stored body-status records, and
 * getPeriodByDate finds the demo cycle that holds a date.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.icu.util.Calendar
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.ExplainInfo
import com.bm.android.thermometer.analysis.GuidanceUtils
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.LayoutBodySymptomsExplainBinding
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Date

class BodySymptomsExplainView : BaseExplainView {

    var binding: LayoutBodySymptomsExplainBinding
    var tvStatus: TextView
    var analysis: AnalysisExplainView


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The binding is attached to this view, and all three fields must be set before initData
        // runs because it reads binding and analysis.
        this.binding = LayoutBodySymptomsExplainBinding.inflate(LayoutInflater.from(context), this, true)
        this.tvStatus = binding.tvBodySymptoms
        this.analysis = binding.analysisBodySymptoms
        this.binding.analysisBodySymptoms.chartName = "OvulationSymptoms"

        tvStatus.compoundDrawables[0]?.let{
            SkinUtil.getTintDrawable(context, it)
        }
        initData(
            context,
            PeriodInfoManager.getInstance().currentPeriod,
            userStorage.isDemoDisplay("TodayAnalysisPage"),
            TimeUtil.getTimestamp(System.currentTimeMillis())
        )
        analysis.setOffset(6)
    }

    /**
     * A null period returns before any view is touched, so the strip gets no items, no scroll
     * listener and no arrow click handlers.
     */
    fun initData(context: Context, currentPeriod: PeriodInfo?, isDemo: Boolean, todayTimeStamp: Int) {
        currentPeriod?:return
        val ovulationTimeStamp: Int = currentPeriod.getOvulationTime()
        val menstruationStartTimeInMillis: Int = currentPeriod.getMenstruationStartTime()
        val periodDuration: Int = currentPeriod.getPeriodDuration()
        // This Calendar is the day cursor: it starts at menstruation start and moves forward one
        // day at the end of each pass, so pass i handles cycle day i.
        val menstruationStartTime: Calendar = Calendar.getInstance()
        menstruationStartTime.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTimeInMillis))
        // Entry i of this list is treated as cycle day i, so the list needs at least
        // periodDuration entries, or the get at index i throws.
        val infoList: MutableList<ExplainInfo> =
            GuidanceUtils.getCommonExplainInfoList(context, currentPeriod, isDemo, todayTimeStamp)
        // One Date object is reused and reset to the current day on each pass.
        val dateTemp: Date = Date()
        val demoPeriods: List<PeriodInfo>? = DemoDataUtil.getDemoPeriodList()
        var i: Int = 0
        while (i < periodDuration) {
            val dateTimeStamp: Int = TimeUtil.getTimestamp(menstruationStartTime.getTimeInMillis())

            dateTemp.setTime(TimeUtil.getTimeInMillis(dateTimeStamp))
            // A day is tagged when it falls between five days before and one day after ovulation,
            // and only if the period has a menstruation-start tag that is not blank or an
            // ovulation tag that is not unknown; with ovulation on cycle day 14, the window covers
            // days 9 to 15.
            val showOvulationTimeTag: Boolean =
                this.isInGuidanceRange(TimeUtil.addDaysTimestamp(ovulationTimeStamp, -5), TimeUtil.addDaysTimestamp(ovulationTimeStamp, 1), TimeUtil.getTimestamp(menstruationStartTime.getTimeInMillis())) && (currentPeriod.getMenstruationStartTimeTag() != PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue() || currentPeriod.getOvulationTimeTag() != PeriodInfo.Tag.UNKNOWN.getValue())
            val isFertileDay: Boolean
            // In demo mode, fertility is judged against the demo cycle that holds this date; if
            // the demo list is null, a null period is passed.
            if (isDemo) {
                isFertileDay = PeriodInfoManager.getInstance().isFertileDay(
                    dateTemp,
                    demoPeriods?.let { this.getPeriodByDate(dateTemp, it) }
                )
            } else {
                isFertileDay = PeriodInfoManager.getInstance().isFertileDay(context, dateTemp)
            }
            // The icon appears only on fertile days that also have a qualifying symptom record; 0
            // leaves the cell without an icon.
            val icon: Int = if (isFertileDay && (this.recordCareForSymptoms(dateTimeStamp, isDemo)))
                R.drawable.icon_analyze_test_already
            else
                0
            val explainInfo: ExplainInfo = infoList.get(i)!!
            explainInfo.icon = icon
            // Only the cell whose date is the ovulation day is selected.
            explainInfo.setSelected(
                TimeUtil.isTheSameDay(
                    menstruationStartTime.getTime(),
                    Date(TimeUtil.getTimeInMillis(ovulationTimeStamp))
                )
            )
            if (showOvulationTimeTag) {
                // Mark days around ovulation as "O", "O-n" or "O+n"
                val daysBetween: Int = TimeUtil.daysBetween(dateTimeStamp, ovulationTimeStamp)
                val symbol: String = this.getSymbol(dateTimeStamp, ovulationTimeStamp)
                var tag: String = "O"
                // On the ovulation day itself the difference is zero, so the mark stays a bare
                // "O".
                if (daysBetween != 0) {
                    tag = "$tag$symbol$daysBetween"
                }
                explainInfo.setMark(tag)
            }
            // The cursor moves only after every use for this day, so the timestamp, date and list
            // index all refer to the same day.
            menstruationStartTime.add(Calendar.DATE, 1)
            i++
        }
        analysis.setExplainInfoList(infoList)
        // Show the left/right arrows only when there is more to scroll in that direction
        analysis.setOnScrollChangeListener(OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollX == 0) {
                binding.rlLeft.setVisibility(GONE)
            } else {
                // Near the right end of the scroll range the right arrow hides; anywhere else past
                // the start both arrows show, while at scroll 0 only the left arrow changes.
                if (scrollX >= analysis.child.measuredWidth - analysis.getMeasuredWidth() + 40) {
                    binding.rlLeft.setVisibility(View.VISIBLE)
                    binding.rlRight.setVisibility(GONE)
                } else {
                    binding.rlLeft.setVisibility(View.VISIBLE)
                    binding.rlRight.setVisibility(View.VISIBLE)
                }
            }
        })
        // Each arrow scrolls the strip first and then reports the click to the analytics helper.
        binding.rlLeft.setOnClickListener(View.OnClickListener { v: View? ->
            analysis.scrollToPrevious()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        binding.rlRight.setOnClickListener(View.OnClickListener { v: View? ->
            analysis.scrollToNext()
            SensorsDataAutoTrackHelper.trackViewOnClick(
                v
            )
        })
    }

    /**
     * Three record types are checked in a fixed order: cervical position, spotting, then physical
     * symptoms. The method returns true at the first match, so any one sign is enough, and false
     * only when none match or no records exist.
     */
    private fun recordCareForSymptoms(timestamp: Int, isDemo: Boolean): Boolean {
        var bodyStatus: BodyStatusModel? = this.getBodyStatusModel(
            timestamp,
            BodyStatus.StatusType.CERVICAL_POSITION,
            isDemo
        )
        // A missing or empty detail is skipped without parsing and falls through to the next
        // record type.
        if (bodyStatus != null && !TextUtils.isEmpty(bodyStatus.getDetail())) {
            val info: CervicalPosition? = RecordHelper.getInstance().getRecord(
                bodyStatus.getDetail(),
                BodyStatus.StatusType.CERVICAL_POSITION
            ) as CervicalPosition?
            if (info != null && ((info.getPosition() == CervicalPosition.Position.HIGH.getValue()) || (info.getFeel() == CervicalPosition.Feel.SOFT.getValue()) || (info.getOpenStatus() == CervicalPosition.OpenStatus.OPEN.getValue()))) {
                return true
            }
        }
        bodyStatus = this.getBodyStatusModel(timestamp, BodyStatus.StatusType.SPOTTING, isDemo)
        if (bodyStatus != null && !TextUtils.isEmpty(bodyStatus.getDetail())) {
            val info: SpottingInfo? = RecordHelper.getInstance()
                .getRecord(bodyStatus.getDetail(), BodyStatus.StatusType.SPOTTING) as SpottingInfo?
            if (info != null && ((info.getColor() > SpottingInfo.Color.UNKNOWN.getValue()) || (info.getVolume() > SpottingInfo.Volume.UNKNOWN.getValue()))) {
                return true
            }
        }
        bodyStatus = this.getBodyStatusModel(
            timestamp,
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS,
            isDemo
        )
        if (bodyStatus != null && !TextUtils.isEmpty(bodyStatus.getDetail())) {
            val info: PhysicalSymptoms? = RecordHelper.getInstance().getRecord(
                bodyStatus.getDetail(),
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS
            ) as PhysicalSymptoms?
            if (info != null && ((info.getTheNewSymptoms()
                    .contains(PhysicalSymptoms.NewSymptomType.SORE_BREASTS.getValue())) || (info.getTheNewSymptoms().contains(
                    PhysicalSymptoms.NewSymptomType.SORE_NIPPLES.getValue()
                )) || (info.getTheNewSymptoms().contains(
                    PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.getValue()
                )))
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The date is cut to the start of its day and compared with each cycle's range. The first
     * cycle that contains it is returned, or null if none does.
     */
    fun getPeriodByDate(date: Date, list: List<PeriodInfo>): PeriodInfo? {
        val timestamp: Int = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()))
        for (period in list) {
            val end: Calendar = Calendar.getInstance()
            end.setTimeInMillis(TimeUtil.getTimeInMillis(period.getMenstruationStartTime()))
            // The end is start plus duration minus one, so the range includes its last day: a
            // cycle starting on day 1 with a duration of 28 ends on day 28.
            end.add(Calendar.DATE, period.getPeriodDuration() - 1)
            val endTimestamp: Int = TimeUtil.getTimestamp(end.getTimeInMillis())
            if ((timestamp >= period.getMenstruationStartTime()) && (timestamp <= endTimestamp)) {
                return period
            }
        }
        return null
    }
}
