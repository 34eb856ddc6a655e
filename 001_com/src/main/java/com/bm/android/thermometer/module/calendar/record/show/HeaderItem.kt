/*
 * Builds the header of a calendar day's record view from a timestamp. It shows a date label, a
 * text naming the day's cycle phase or pregnancy stage, and an edit button whose look and action
 * depend on the day. `refresh` runs the date, button and status setters, then flushes the
 * bindings. Each setter looks up its own cell descriptor from `CalendarManager` and period data
 * from `PeriodInfoManager` for the same millis. `hasRecord` only switches the binding's empty
 * state.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.databinding.UiCalendarRecordHeaderBinding
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.userclassify.BaseUserClassify
import com.bm.android.thermometer.utils.ActivityUtils
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.widgets.dialog.PeriodEditDialog
import com.bm.android.thermometer.widgets.dialog.PregnancyEditDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Calendar
import java.util.Date

class HeaderItem(context: Context) : BaseItem(context) {

    /**
     * Inflating with attachToParent set to true adds the header layout to this view as its child,
     * so nothing else has to add it.
     */
    private val binding = UiCalendarRecordHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Returning false reports the long click as not handled, so this header does nothing special
     * on a long press.
     */
    override fun onLongClick(v: View): Boolean {
        return false
    }

    fun refresh(millis: Long) {
        setDateText(millis)
        setPeriodBtn(millis)
        setPeriodText(millis)
        // Data binding normally applies the values on the next frame. This call applies them at
        // once, so the header is current as soon as `refresh` returns.
        binding.executePendingBindings()
    }

    private fun setPeriodText(millis: Long) {
        val manager = CalendarManager.getInstance()
        val descriptor = manager.getCellDescriptor(context, userStorage, millis)
        val periodInfo = PeriodInfoManager.getInstance()
            .getPeriodByDate(context, descriptor.date)
        // The pregnancy label wins only while the day is in a pregnancy range, is not that range's
        // LAST state and is not a blank cell. Every other day falls through to the cycle-phase
        // chain below.
        val content: String = if (
            descriptor.pregnantState != RangeState.NONE &&
            descriptor.pregnantState != RangeState.LAST &&
            !descriptor.isInBlank
        ) {
            val week = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, TimeUtil.getTimestamp(millis))
            val status = BaseUserClassify.PregnancyStatusUtils.getPregnancyStatus(week)
            context.getString(status.label)
        } else {
            // Only the first matching branch is used, so order matters. A day inside the
            // menstruation range of a FUTURE period shows the prediction label, not the plain
            // period label, because that check comes first.
            when {
                periodInfo?.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value -> {
                    context.getString(R.string.calendar_none_prediction)
                }

                periodInfo != null && periodInfo.metaInfo.position == PeriodInfo.PositionType.FUTURE && descriptor.menstruationState != RangeState.NONE -> {
                    context.getString(R.string.calendar_legend_period_prediction)
                }

                descriptor.menstruationState != RangeState.NONE -> {
                    context.getString(R.string.calendar_legend_period)
                }

                // Both sides are cut to the start of their day, so any time on the expected start
                // day matches. This holds only for the CURRENT period.
                periodInfo != null && TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(descriptor.date.time)) == TimeUtil.getDateBeginTimestamp(
                    periodInfo.metaInfo.expectedMenstruationStartTime
                ) && periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT -> {
                    context.getString(R.string.calendar_predict_period_start)
                }

                // Uses the same day-start comparison, but matches days after the expected start.
                // The non-zero check skips periods that have no expected start time.
                periodInfo != null && periodInfo.metaInfo.expectedMenstruationStartTime != 0 && TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(descriptor.date.time)) > TimeUtil.getDateBeginTimestamp(
                    periodInfo.metaInfo.expectedMenstruationStartTime
                ) && periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT -> {
                    context.getString(R.string.calendar_legend_period_prediction)
                }

                // Both bounds are strict, so the exact end or ovulation instant does not count as
                // follicular. This branch is checked before the ovulation flags.
                periodInfo != null && TimeUtil.getTimestamp(descriptor.date.time) > periodInfo.menstruationEndTime && TimeUtil.getTimestamp(descriptor.date.time) < periodInfo.ovulationTime -> {
                    context.getString(R.string.today_follicular_phase)
                }

                descriptor.isPredictedOvulation -> {
                    context.getString(R.string.calendar_legend_ovulation_prediction)
                }

                descriptor.isOvulation -> {
                    context.getString(R.string.calendar_text_ovulation)
                }

                // Only reached when neither ovulation flag is set, so a day past the ovulation
                // time gets the luteal label.
                periodInfo != null && TimeUtil.getTimestamp(descriptor.date.time) > periodInfo.ovulationTime -> {
                    context.getString(R.string.today_luteal_phase)
                }

                else -> {
                    context.getString(R.string.calendar_none_prediction)
                }
            }
        }
        binding.setPeriodText(content)
    }

    /**
     * A day whose day-start is after today's day-start only sets the future flag. That branch
     * assigns no click listener, so the listener from an earlier refresh stays in place.
     */
    private fun setPeriodBtn(millis: Long) {
        val manager = CalendarManager.getInstance()
        val descriptor = manager.getCellDescriptor(context, userStorage, millis)
        when {
            TimeUtil.getDateBeginTimeInMillis(millis) > TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) -> {
                binding.setFuture(true)
            }

            (descriptor.isInPregnantCycle && !descriptor.isInBlank) ||
                    descriptor.isMiscarriage || descriptor.isDueDay -> {
                binding.setFuture(false)
                binding.setBtnIcon(R.drawable.calendar_icon_pregnancy)
                binding.setBtnText(context.getString(R.string.edit_pregnancy))
                // `setOnClickListener` replaces any earlier listener, so each refresh rebinds the
                // button to the current millis.
                binding.btnEdit.setOnClickListener {
                    val activity = ActivityUtils.findActivity(context)
                    PregnancyEditDialog(activity, userStorage, millis).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            else -> {
                binding.setFuture(false)
                binding.setBtnIcon(R.drawable.calendar_icon_period)
                // `getLogButtonText` takes the pregnancy state for this exact timestamp.
                val isPregnant = PregnantManager.getInstance().isInPregnant(millis)
                binding.setBtnText(
                    PeriodInfoManager.getInstance().getLogButtonText(
                        context, isPregnant, millis
                    )
                )
                binding.btnEdit.setOnClickListener {
                    FeoStatisticManager.getInstance().clickPeriodButton()
                    // Pregnancy-detection users edit the period in a dialog. All other users are
                    // sent to the calendar edit route with the millis and the Calendar source
                    // name.
                    if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
                        val activity = ActivityUtils.findActivity(context)
                        PeriodEditDialog(activity, userStorage, millis).show()
                    } else {
                        ARouter.getInstance()
                            .build("/bodystatus/calendaredit")
                            .withLong("timeInMills", millis)
                            .withString("extra_source", ClientSaNames.EditPeriodSource.Calendar.name)
                            .navigation()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Builds the label as the day word, then, if there is a title, the comma string, a space and
     * that title.
     */
    private fun setDateText(millis: Long) {
        val text = StringBuilder()
        if (TimeUtil.isTheSameDay(Date(), Date(millis))) {
            text.append(context.getString(R.string.calendar_text_today))
        } else {
            when {
                // One day is 86,400,000 ms. If millis plus one day falls on today, millis is
                // yesterday; the next branch uses minus one day for tomorrow.
                TimeUtil.isTheSameDay(Date(), Date(millis + 24 * 60 * 60 * 1000)) -> {
                    text.append(context.getString(R.string.yesterday))
                }

                TimeUtil.isTheSameDay(Date(), Date(millis - 24 * 60 * 60 * 1000)) -> {
                    text.append(context.getString(R.string.calendar_tomorrow))
                }

                else -> {
                    text.append(TimeUtil.getWeekday(context, millis))
                }
            }
        }
        // The calendar only turns millis into a `Date` for the `PeriodInfoManager` lookups.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // A pregnant day shows its pregnancy title. Any other day shows its cycle day, for example
        // cdDay 12 fills `cd_day_in_period` with 12.
        val pregnantTitle: String? = if (PregnantManager.getInstance().isInPregnant(millis)) {
            BodyStatusUtil.getPregnantTitle(
                context,
                userStorage,
                PeriodInfoManager.getInstance().getPeriodByDate(context, calendar.time),
                TimeUtil.getTimestamp(millis), true
            )
        } else {
            val cdDay = PeriodInfoManager.getInstance().getCdDay(context, calendar.time)
            // A cycle day of 0 yields no title, so the label is just the day word with no comma.
            if (cdDay == 0) null else context.getString(R.string.cd_day_in_period, cdDay)
        }
        if (pregnantTitle != null) {
            text.append(context.getString(R.string.recore_comma)).append(" ").append(pregnantTitle)
        }
        binding.setDateText(text.toString())
    }

    /**
     * `has` is inverted because the binding stores the empty state. The flush makes the change
     * show at once, the same as in `refresh`.
     */
    fun hasRecord(has: Boolean) {
        binding.setEmpty(!has)
        binding.executePendingBindings()
    }

}
