/*
 * Renders one day cell of the period-editing calendar and decides what a tap on it does. A holder
 * is inflated through from, and then bind is called for each cell. Bind picks one visual state
 * from an if/else chain where the first matching condition wins, then lays pregnancy styling and
 * today styling on top. Selection and deletion state comes from CalendarEditTool, keyed by the
 * cell's timestamp. Taps on editable days call CalendarEditTool.calculate with true to select the
 * day or false to unselect it.
 */
package com.bm.android.thermometer.module.period.edit

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.basic.application.ActivityStackManager
import com.basic.util.CommonUtil
import com.basic.util.RangeState
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ItemCalendarEditDateBinding
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.widgets.dialog.PregnancyEditDialog
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Date

class DayViewHolder(val binding: ItemCalendarEditDateBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): DayViewHolder {
            // The view is not attached here because RecyclerView attaches item views itself.
            val binding = ItemCalendarEditDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DayViewHolder(binding)
        }
    }

    fun bind(cell: CellDescriptor, userStorage: UserStorage) {
        binding.tvDay.text = cell.value.toString()
        // Hidden by default so a recycled holder does not keep an old cycle-day number; only the
        // two tinted "selected" branches below show it again.
        binding.tvIndex.visibility = View.INVISIBLE

        // A day after the current instant is drawn as a selected prediction with its cycle-day
        // index when it is selected, or when it is a recorded (non-predicted) menstruation day
        // that is not marked deleted. Its listener is removed, so it cannot be tapped.
        if (cell.date.after(Date()) && (CalendarEditTool.isSelected(cell.date.time) || !cell.isPredicted && cell.isMenstruation && !CalendarEditTool.isDeleted(cell.date.time))) {
            binding.tvDay.setTextColor(SkinUtil.getTintColor(binding.root.context))
            binding.ivSelected.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.period_btn_prediction_selected))
            binding.tvIndex.visibility = View.VISIBLE
            binding.tvIndex.text = CalendarEditTool.getCdDays(cell).toString()
            binding.root.setOnClickListener(null)
        } else if (cell.date.after(Date()) || cell.isPredicted && !CalendarEditTool.isSelected(cell.date.time)) {
            binding.tvDay.setTextColor(binding.root.context.resources.getColor(R.color.textHint3))
            binding.ivSelected.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        } else if (cell.pregnantState === RangeState.FIRST) {
            binding.ivSelected.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.icon_pregnant_start_red))
        } else if (cell.isMiscarriage) {
            binding.ivSelected.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.icon_abortion_red))
        } else if (cell.isDueDay) {
            binding.ivSelected.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.icon_pregnant_end))
        } else if (CalendarEditTool.isSelected(cell.date.time) || (!CalendarEditTool.isDeleted(cell.date.time) && cell.isMenstruation)) {
            binding.tvDay.setTextColor(SkinUtil.getTintColor(binding.root.context))
            binding.ivSelected.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.period_btn_selected))
            binding.tvIndex.visibility = View.VISIBLE
            binding.tvIndex.text = CalendarEditTool.getCdDays(cell).toString()
            binding.root.setOnClickListener {
                Logger.i("calendar unselect ${cell.date.time}")
                CalendarEditTool.calculate(binding.root.context, userStorage, cell, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            // An unmarked editable day gets the default look, and a tap calls calculate with true
            // to add it.
            binding.tvDay.setTextColor(binding.root.context.resources.getColor(R.color.colorTitle))
            binding.ivSelected.setImageResource(R.drawable.period_btn_default)
            binding.root.setOnClickListener {
                Logger.i("calendar select ${cell.date.time}")
                CalendarEditTool.calculate(binding.root.context, userStorage, cell, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // 怀孕
        if (cell.isInPregnantCycle || cell.pregnantState === RangeState.LAST) {
            // This runs after the chain, so the pregnancy colour and this listener replace
            // whatever the chain set, including the null listener of future days.
            binding.tvDay.setTextColor(binding.root.context.resources.getColor(R.color.colorPregnant))
            binding.root.setOnClickListener {
                // While CalendarEditTool.editable is false, the tap is only tracked and no dialog
                // opens.
                if (!CalendarEditTool.editable) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // The dialog uses the activity on top of ActivityStackManager's stack; its
                // callback finishes whichever activity is on top when it runs.
                PregnancyEditDialog(ActivityStackManager.getTopActivity() as AppCompatActivity, userStorage, cell.date.time) {
                    ActivityStackManager.getTopActivity().finish()
                }.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // 是否是当天
        if (cell.isToday) {
            // Both branches set size, typeface, padding and background so recycled holders never
            // keep another day's styling. Today gets 20sp bold text with 2.5dp top padding instead
            // of 16sp and 7.5dp.
            binding.tvDay.textSize = 20f
            binding.tvDay.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding.tvDay.setPadding(0, CommonUtil.dpToPx(2.5f), 0, 0)
            binding.todayBg.visibility = View.VISIBLE
        } else {
            binding.tvDay.textSize = 16f
            binding.tvDay.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            binding.tvDay.setPadding(0, CommonUtil.dpToPx(7.5f), 0, 0)
            binding.todayBg.visibility = View.GONE
        }
    }
}
