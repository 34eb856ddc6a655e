/*
 * Shows the period details for one day: tabs for colour, flow and cramps, each backed by a
 * selection group. initData first fills the groups with options from SymptomInfoHelper. It then
 * loads the saved MenstruationInfo for timeInMills and preselects its values. If the day is
 * outside a menstruation, tapping the content or "more" checks the next five days for a pregnancy
 * cycle, then opens the calendar editor. uploadData and hasUpdateInfo compare the current
 * selections with the loaded record.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.btest

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.BodyStatusDetail
import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.databinding.UiBodyLogPeriodDetailsBinding
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.period.edit.CalendarEditType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.belvatix.android.tool.ToolView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Hilt injects userStorage, which the pregnancy check and the record lookup both need before
 * initData runs.
 */
@AndroidEntryPoint
class BodyLogPeriodDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_BodyLogPeriodDetailsView(context, attrs, defStyleAttr) {

    val binding = UiBodyLogPeriodDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The two lists are matched by index: a label at position i belongs to the frame at position
     * i, and changeSelectTab relies on this.
     */
    private val groupTvTab = listOf(binding.tvColor, binding.tvFlow, binding.tvCramps)
    private val groupFrTab = listOf(binding.frColor, binding.frFlow, binding.frCramps)

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Holds the record as loaded, which is the baseline hasUpdateInfo compares against until
     * uploadData overwrites it.
     */
    private var menstruationInfo = MenstruationInfo()
    var timeInMills = System.currentTimeMillis()
    var isInMenstruation = false

    init {
        binding.tvColor.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupColor)
            ToolView.setVisibility(false, binding.groupFlow, binding.groupCramps)
        }
        binding.tvFlow.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupFlow)
            ToolView.setVisibility(false, binding.groupColor, binding.groupCramps)
        }
        binding.tvCramps.click {
            changeSelectTab(it)
            ToolView.setVisibility(true, binding.groupCramps)
            ToolView.setVisibility(false, binding.groupColor, binding.groupFlow)
        }

        binding.llMore.click {
            clickMore()
        }
    }


    /**
     * The option lists must be set before checkInMenstruation, because the preselection there
     * picks entries from those lists.
     */
    fun initData(timeMills: Long) {
        timeInMills = timeMills
        binding.groupColor.setData(SymptomInfoHelper.periodColorMap.values.toList())
        binding.groupFlow.setData(SymptomInfoHelper.periodVolumeMap.values.toList())
        binding.groupCramps.setData(SymptomInfoHelper.periodCrampsMap.values.toList())
        checkInMenstruation()
    }

    private fun checkInMenstruation() {
        //判断是否是月经期
        val date = Date(timeInMills)
        val period: PeriodInfo? = PeriodInfoManager.getInstance().getPeriodByDate(date)
        isInMenstruation =
            PeriodInfoManager.getInstance().isInMenstruation(period, date)
        // Outside a menstruation, the content frame is flagged to intercept, and tapping it runs
        // the same conflict check and route as clickMore's non-menstruation branch.
        if (!isInMenstruation) {
            binding.frContent.setNeedIntercept(true)
            binding.frContent.click {
                //检查添加day是否冲突
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeInMills
                // Looks at the following days D+1 to D+5. For example, if D is yesterday at an
                // earlier hour than now, D+1 is checked, and D+2 lies in the future, so the loop
                // stops there.
                for (i in 1..5) {
                    calendar.add(
                        Calendar.DATE, 1
                    )
                    //不可以超出今天，超出now停止遍历
                    if (calendar.time.after(Date())) break
                    val cell = CalendarManager.getInstance()
                        .getCell(calendar.timeInMillis, userStorage)
                    if (cell != null) {
                        if (cell.isInPregnantCycle) {
                            ToastManager.showToastShort(
                                context,
                                context.getString(com.base.strings.femometer.R.string.addpregnancy_limited_toast)
                            )
                            //终止
                            return@click
                        }
                    }
                }

                // This is reached only when none of the checked days is in a pregnancy cycle; the
                // "type" flag and "from" ordinal tell the editor it is a quick log.
                ARouter.getInstance()
                    .build("/bodystatus/calendaredit")
                    .withInt("from", CalendarEditType.QUICK_LOG.ordinal)
                    .withString(
                        "extra_source",
                        "PeriodDetail"
                    )
                    .withLong("timeInMills", timeInMills)
                    .withBoolean("type", true).navigation()
            }
        } else {
            binding.frContent.setNeedIntercept(false)
        }

        // The saved PERIOD record for the user's own member id at this time provides the values to
        // preselect.
        val data: BodyStatusDetail = RecordHelper.getInstance().getRecord(
            userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.PERIOD
        )
        // The cast requires getRecord to return a MenstruationInfo for PERIOD; any other type
        // throws ClassCastException here.
        menstruationInfo = data as MenstruationInfo
        binding.groupColor.setSelectedTypeForInit(menstruationInfo.color)
        binding.groupFlow.setSelectedTypeForInit(menstruationInfo.volume)
        binding.groupCramps.setSelectedTypeForInit(menstruationInfo.cramps)
    }

    /**
     * Highlights the tapped tab label at 14sp in white, and shrinks the others to 12sp in the
     * secondary colour.
     */
    private fun changeSelectTab(view: TextView) {
        val selectIndex = groupTvTab.indexOf(view)
        groupTvTab.forEach {
            if (it == view) {
                it.setTextColor(it.context.getColor(com.base.libs.R.color.white_force))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                it.setTextColor(it.context.getColor(com.base.libs.R.color.textSec))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }
        groupFrTab.forEach {
            // The frame's layout params are changed in place, so the new top margin shows after
            // the next layout pass.
            val params = it.layoutParams as ConstraintLayout.LayoutParams

            if (groupFrTab.indexOf(it) == selectIndex) {
                it.elevation = 1f
                it.setBackgroundResource(com.bm.android.thermometer.R.drawable.calendar_log_pic_bg_selected)
                params.topMargin = CommonUtil.dpToPx(16f)
            } else {
                // Unselected frames at index 0, 1 and 2 get elevation 0.4, 0.3 and 0.2. Earlier
                // tabs therefore overlap later ones, while the selected frame, at 1, sits above
                // all of them.
                it.elevation = (4 - groupFrTab.indexOf(it)) * 0.1f
                it.setBackgroundResource(com.bm.android.thermometer.R.drawable.calendar_log_pic_bg_unselected)
                params.topMargin = CommonUtil.dpToPx(20f)
            }
        }
    }

    /**
     * When nothing is selected in a group, 0 is stored. After the upload, menstruationInfo matches
     * the selections, so hasUpdateInfo returns false until the user changes something.
     */
    fun uploadData() {
        menstruationInfo.color = binding.groupColor.getSelectedSingleItem()?.type ?: 0
        menstruationInfo.volume = binding.groupFlow.getSelectedSingleItem()?.type ?: 0
        menstruationInfo.cramps = binding.groupCramps.getSelectedSingleItem()?.type ?: 0
        BodyStatusUtil.uploadBodyStatus(menstruationInfo, timeInMills, BodyStatus.StatusType.PERIOD)
    }

    /**
     * True if any of the three groups differs from the loaded or last uploaded value, with an
     * empty selection counted as 0.
     */
    fun hasUpdateInfo(): Boolean {
        return (menstruationInfo.color != (binding.groupColor.getSelectedSingleItem()?.type
            ?: 0)) || (menstruationInfo.volume != (binding.groupFlow.getSelectedSingleItem()?.type
            ?: 0)) || (menstruationInfo.cramps != (binding.groupCramps.getSelectedSingleItem()?.type
            ?: 0))
    }

    /**
     * Outside a menstruation, this opens the calendar editor after the same five-day pregnancy
     * check as the content tap. During a menstruation, it opens the period detail screen instead.
     */
    private fun clickMore() {
        if (!isInMenstruation) {
            //检查添加day是否冲突
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMills
            // The walk stops at the first day that lies after the current moment, so days in the
            // future are never checked.
            for (i in 1..5) {
                //如果添加日期在怀孕中
                calendar.add(
                    Calendar.DATE, 1
                )
                //不可以超出今天，超出now停止遍历
                if (calendar.time.after(Date())) break
                val cell = CalendarManager.getInstance()
                    .getCell(calendar.timeInMillis, userStorage)
                if (cell != null) {
                    if (cell.isInPregnantCycle) {
                        ToastManager.showToastShort(
                            context,
                            context.getString(com.base.strings.femometer.R.string.addpregnancy_limited_toast)
                        )
                        //终止
                        return
                    }
                }
            }
            ARouter.getInstance()
                .build("/bodystatus/calendaredit")
                .withInt(
                    "from",
                    CalendarEditType.QUICK_LOG.ordinal
                )
                .withString(
                    "extra_source",
                    "PeriodDetail"
                )
                .withLong("timeInMills", timeInMills)
                .withBoolean("type", true)
                .navigation()
            return
        }
        // Reached only when the day is inside a menstruation, because the other branch returns
        // first.
        ARouter.getInstance()
            .build("/bodystatus/periodDetail")
            .withLong("timeInMills", timeInMills)
            .navigation()
    }

}
