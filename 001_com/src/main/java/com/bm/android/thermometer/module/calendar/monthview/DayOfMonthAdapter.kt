/*
 * Shows the day cells of one month in a grid. Each position is a day offset from the descriptor's
 * startTimeMillis. A day's stable id is its epoch millis, which lets MonthAdapter find a day's
 * view by date. Leading days before realStartTimeMillis are kept as invisible placeholders so the
 * first real day lands in its weekday column.
 */
package com.bm.android.thermometer.module.calendar.monthview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage

import java.util.Calendar

class DayOfMonthAdapter(private val userStorage: UserStorage) :
    RecyclerView.Adapter<DayOfMonthAdapter.DayViewHolder>() {
    /**
     * While null the item count is 0, so the non-null assertions below only run after a descriptor
     * is set.
     */
    var monthDescriptor: MonthDescriptor? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(CellEditView(parent.context))
    }

    override fun getItemCount(): Int {
        return monthDescriptor?.calendarItemCount ?: 0
    }

    /**
     * Position 3 gives startTimeMillis moved forward three calendar days; Calendar.add keeps the
     * clock time across daylight-saving shifts.
     */
    override fun getItemId(position: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(monthDescriptor!!.startTimeMillis)
        calendar.add(Calendar.DAY_OF_MONTH, position)
        return calendar.timeInMillis
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(monthDescriptor!!.startTimeMillis)
        calendar.add(Calendar.DAY_OF_MONTH, position)
        // if the day is before the real start time, hide it.
        if (calendar.timeInMillis < monthDescriptor!!.realStartTimeMillis) {
            // INVISIBLE rather than GONE keeps the grid slot, so later days stay aligned.
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // Cell state comes from the shared CalendarManager, so edits made through MonthAdapter
            // appear here on rebind.
            val cell = CalendarManager.getInstance()
                .getCell(TimeUtil.getTimestamp(calendar.timeInMillis), userStorage)
            (holder.itemView as CellEditView).setDate(cell)
        }
    }

    class DayViewHolder(cellEditView: CellEditView) : RecyclerView.ViewHolder(cellEditView)
}
