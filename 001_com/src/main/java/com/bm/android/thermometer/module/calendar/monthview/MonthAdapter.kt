/*
 * Pages through the months listed by CalendarManager. Each MonthViewHolder holds a seven-column
 * grid backed by its own DayOfMonthAdapter, and binding hands that inner adapter the month's
 * descriptor. Both adapters use stable ids, so a month row and a day cell can be found again after
 * data changes. The change methods edit a shared CalendarManager cell for one day and then rebind
 * every month so the new state shows.
 */
package com.bm.android.thermometer.module.calendar.monthview

import com.basic.util.RangeState
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiCalendarMonthBinding

import java.util.Calendar
import java.util.Date

class MonthAdapter(private val userStorage: UserStorage) :
    RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {
    class MonthViewHolder(val binding: UiCalendarMonthBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(monthDescriptor: MonthDescriptor) {
            binding.setMonthDescriptor(monthDescriptor)
            // The inner adapter was set in from(), so this cast holds for holders made by this
            // class.
            val adapter = binding.recyclerView.adapter as DayOfMonthAdapter
            adapter.monthDescriptor = monthDescriptor
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Applies the data-binding changes now instead of on the next frame, so a recycled row
            // does not briefly show the previous month.
            binding.executePendingBindings()
        }

        /**
         * The date must equal a day id to the millisecond, and that day's view holder must
         * currently be laid out.
         */
        fun getCellEditView(date: Date): CellEditView {
            val dayViewHolder =
                binding.recyclerView.findViewHolderForItemId(date.getTime()) as DayOfMonthAdapter.DayViewHolder
            return dayViewHolder.itemView as CellEditView
        }

        companion object {
            fun from(
                parent: ViewGroup,
                userStorage: UserStorage
            ): MonthViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    UiCalendarMonthBinding.inflate(layoutInflater, parent, false)
                // Seven columns, one per day of the week, so the day positions wrap into weeks.
                binding.recyclerView.layoutManager = GridLayoutManager(parent.context, 7)
                binding.recyclerView.adapter = DayOfMonthAdapter(userStorage)
                return MonthViewHolder(binding)
            }
        }
    }

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MonthViewHolder {
        return MonthViewHolder.Companion.from(parent, userStorage)
    }

    override fun getItemCount(): Int {
        // Gives 0 when CalendarManager has no descriptors yet.
        return CalendarManager.getInstance().getMonthDescriptors()?.size ?: 0
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(
            CalendarManager.getInstance().getMonthDescriptors()
                .get(position) as MonthDescriptor
        )
    }

    override fun getItemId(position: Int): Long {
        val descriptor =
            CalendarManager.getInstance()
                .monthDescriptors[position] as MonthDescriptor
        // Year Y and month M give Y*100+M, so ids stay unique as long as month values stay below
        // 100.
        return (descriptor.year * 100 + descriptor.month).toLong()
    }

    /**
     * 经期转变状态
     *
     * @param date: Date
     * @param rangeState: RangeState
     */
    fun changeMenstruationStatus(date: Date, rangeState: RangeState) {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // The cell is fetched by the day's timestamp, so the change lands in shared state that
        // DayOfMonthAdapter reads on rebind.
        val cell = CalendarManager.getInstance().getCell(
            TimeUtil.getTimestamp(date.getTime()), userStorage
        )
        cell.setMenstruationState(rangeState)
        // Marks the day as no longer blank once a menstruation state is set on it.
        cell.setInBlank(false)
        if (cell.getPositionType() == PeriodInfo.PositionType.FUTURE) {
            // Remove future state;
            cell.setPositionType(PeriodInfo.PositionType.UNKNOWN)
        }
        // Rebinds all months, because the changed day may also be shown in a neighbouring month's
        // leading days.
        notifyDataSetChanged()
    }

    /**
     * 孕期转变状态
     *
     * @param date: Date
     * @param rangeState: RangeState
     */
    fun changePregnantStatus(date: Date, rangeState: RangeState) {
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        val cell = CalendarManager.getInstance().getCell(
            TimeUtil.getTimestamp(date.getTime()), userStorage
        )
        // Unlike changeMenstruationStatus, this leaves the in-blank flag unchanged.
        cell.setPregnantState(rangeState)
        if (cell.getPositionType() == PeriodInfo.PositionType.FUTURE) {
            // Remove future state;
            cell.setPositionType(PeriodInfo.PositionType.UNKNOWN)
        }
        notifyDataSetChanged()
    }
}
