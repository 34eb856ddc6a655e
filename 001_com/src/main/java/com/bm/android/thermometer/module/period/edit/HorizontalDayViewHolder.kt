/*
 * Renders one day cell of the horizontal period-editing calendar and sets what a tap on it does.
 * bind picks one of three looks from the cell's date and flags and from CalendarEditTool's
 * selected and deleted checks. The first is a future day that is already selected or is a recorded
 * menstruation day. The second is a future or predicted day that cannot be picked. The third is
 * any other day, whose icon, colours and tap handler depend on pregnancy, miscarriage, due day,
 * selection and menstruation state. A final pregnancy check runs after all of these and overrides
 * the text colour and tap handler. Taps call CalendarEditTool.calculate with true to select a day
 * and false to unselect it.
 */
package com.bm.android.thermometer.module.period.edit

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.basic.application.ActivityStackManager
import com.basic.util.RangeState
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ItemHorizontalDayOfMonthBinding
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.widgets.dialog.PregnancyEditDialog
import com.orhanobut.logger.Logger
import java.util.Date

class HorizontalDayViewHolder(val binding: ItemHorizontalDayOfMonthBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        fun from(parent: ViewGroup): HorizontalDayViewHolder {
            val binding: ItemHorizontalDayOfMonthBinding = ItemHorizontalDayOfMonthBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HorizontalDayViewHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(cell: CellDescriptor, userStorage: UserStorage) {
        binding.tvItemDay.text = cell.value.toString()
        // Reset on every bind because the holder is reused; only the branches that show a
        // cycle-day index make it visible again.
        binding.tvIndex.isInvisible = true
        // First branch: a day after now that is already selected, or a recorded (not predicted)
        // menstruation day not marked deleted. It shows a dashed outline and its cycle-day index
        // but ignores taps.
        if (cell.date.after(Date()) &&
            (CalendarEditTool.isSelected(cell.date.time) || !cell.isPredicted && cell.isMenstruation && !CalendarEditTool.isDeleted(
                cell.date.time
            ))
        ) {
            //未来可选列
            binding.tvItemDay.setTextColor(SkinUtil.getTintColor(binding.root.context))
            binding.tvItemDay.background =
                SkinUtil.getTintDrawable(binding.root.context, R.drawable.dash_circle_ico)
            binding.tvIndex.isVisible = true
            binding.tvIndex.text = CalendarEditTool.getCdDays(cell).toString()
            // Clearing the listener stops a future day from toggling selection, including through
            // a listener left from a previously bound cell.
            binding.root.setOnClickListener(null)
        } else if ((cell.date.after(Date()) || cell.isPredicted)!! && !CalendarEditTool.isSelected(
                cell.date.time
            )!!
        ) {
            //未来不可选列
            binding.tvItemDay.setTextColor(binding.root.context.resources.getColor(R.color.textHint3))
            binding.tvItemDay.background = AppCompatResources.getDrawable(
                binding.tvItemDay.context, R.drawable.bg_calendar_none
            )
            binding.root.setOnClickListener(null)
        } else {
            // Order matters here: the pregnancy start, miscarriage and due-day icons take priority
            // over selection state, and their text is blanked so only the icon shows.
            when {
                cell.pregnantState == RangeState.FIRST -> {
                    binding.tvItemDay.text = ""
                    binding.tvItemDay.background = SkinUtil.getTintDrawable(
                        binding.root.context, R.drawable.icon_pregnant_start_red
                    )
                }

                cell.isMiscarriage -> {
                    binding.tvItemDay.text = ""
                    binding.tvItemDay.background = SkinUtil.getTintDrawable(
                        binding.root.context, R.drawable.icon_abortion_red
                    )
                }

                cell.isDueDay -> {
                    binding.tvItemDay.text = ""
                    binding.tvItemDay.background = SkinUtil.getTintDrawable(
                        binding.root.context, R.drawable.icon_pregnant_end
                    )
                }

                // A selected day gets a filled background and its index; a tap passes false to
                // calculate to unselect it.
                CalendarEditTool.isSelected(cell.date.time) -> {
                    binding.tvItemDay.setTextColor(
                        binding.root.context.resources.getColor(R.color.white)
                    )
                    binding.tvItemDay.background = SkinUtil.getTintDrawable(
                        binding.root.context, R.drawable.bg_calendar_select
                    )
                    binding.tvIndex.isVisible = true
                    binding.tvIndex.text = CalendarEditTool.getCdDays(cell).toString()
                    binding.root.setOnClickListener {
                        Logger.i("calendar unselect ${cell.date.time}")
                        CalendarEditTool.calculate(binding.root.context, userStorage, cell, false)
                    }
                }

                // Days marked deleted or without menstruation render plain; a tap passes true to
                // calculate to add the day.
                CalendarEditTool.isDeleted(cell.date.time) || !cell.isMenstruation -> {
                    binding.tvItemDay.setTextColor(
                        binding.root.context.resources.getColor(R.color.colorTitle)
                    )
                    binding.tvItemDay.background = AppCompatResources.getDrawable(
                        binding.tvItemDay.context, R.drawable.bg_calendar_normal
                    )
                    binding.tvIndex.isInvisible = true
                    binding.root.setOnClickListener {
                        Logger.i("calendar select ${cell.date.time}")
                        CalendarEditTool.calculate(binding.root.context, userStorage, cell, true)
                    }
                }

                else -> {
                    binding.tvItemDay.setTextColor(
                        binding.root.context.resources.getColor(R.color.white)
                    )
                    binding.tvItemDay.background = SkinUtil.getTintDrawable(
                        binding.root.context, R.drawable.bg_calendar_select
                    )
                    binding.tvIndex.isVisible = true
                    binding.tvIndex.text = CalendarEditTool.getCdDays(cell).toString()
                    binding.root.setOnClickListener {
                        Logger.i("calendar unselect ${cell.date.time}")
                        CalendarEditTool.calculate(binding.root.context, userStorage, cell, false)
                    }
                }
            }
        }
        // Runs after the branches above, so for days inside a pregnancy cycle or on its last day
        // it replaces the text colour and any tap handler with opening the pregnancy editor.
        if (cell.isInPregnantCycle || cell.pregnantState == RangeState.LAST) {

            binding.tvItemDay.setTextColor(
                binding.root.context.resources.getColor(R.color.colorPregnant)
            )
            binding.root.setOnClickListener {
                // Taps do nothing while CalendarEditTool.editable is false.
                if (!CalendarEditTool.editable) {
                    return@setOnClickListener
                }
                PregnancyEditDialog(
                    ActivityStackManager.getTopActivity() as AppCompatActivity,
                    userStorage,
                    cell.date.time,
                ) {
                    // The dialog callback finishes whichever activity is on top of the stack at
                    // that moment.
                    ActivityStackManager.getTopActivity()
                        .finish()
                }
                    .show()
            }
        }


    }
}
