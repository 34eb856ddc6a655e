/*
 * Shows one month, described by monthDescriptor, in a RecyclerView where each position is a day
 * offset from the month's startTimeMillis. Binding turns that offset into a timestamp, hides slots
 * before realStartTimeMillis and otherwise builds a CellDescriptor from CalendarManager for
 * HorizontalDayViewHolder. Item ids are those same day timestamps. onEvent receives
 * CalendarUpdateEvent and refreshes only the positions whose days fall in the event's range,
 * clipped to the real month bounds.
 */
package com.bm.android.thermometer.module.period.edit

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HorizontalDayOfMonthAdapter(private val userStorage: UserStorage) : RecyclerView.Adapter<HorizontalDayViewHolder>() {

    /**
     * This must be set before the list binds; while it is null, getItemCount returns 0, so nothing
     * is bound.
     */
    var monthDescriptor: MonthDescriptor? = null

    init {
        // Stable ids are valid because getItemId gives each position the timestamp of its own day.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalDayViewHolder {
        return HorizontalDayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HorizontalDayViewHolder, position: Int) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = monthDescriptor!!.startTimeMillis
        cal.add(Calendar.DATE, position)
        val timeMillis = cal.timeInMillis
        // Leading slots before the real month start stay INVISIBLE so they keep their grid space;
        // VISIBLE is set again because a recycled holder may have been hidden.
        if (timeMillis < monthDescriptor!!.realStartTimeMillis) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            val cell = CalendarManager.getInstance()
                .createCellDescriptor(TimeUtil.getTimestamp(cal.timeInMillis))
            holder.bind(cell, userStorage)
        }
    }

    override fun getItemCount(): Int {
        return monthDescriptor?.getCalendarItemCount() ?: 0
    }

    override fun getItemId(position: Int): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = monthDescriptor!!.startTimeMillis
        cal.add(Calendar.DATE, position)
        // Position 0 maps to startTimeMillis and position n to n calendar days later.
        return cal.timeInMillis
    }

    /**
     * EventBus delivers this on the main thread, where RecyclerView notify calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalendarUpdateEvent) {
        // array[0] and array[1] are read as the start and end millis of the changed range.
        val start = event.array[0]
        val end = event.array[1]
        // Cases follow which ends fall inside realStartTimeMillis..realEndTimeMillis. In the "...
        // end" case, a daysBetween of 9 refreshes positions 0 to 9 (count 10). A range wholly
        // before or after the month matches no case and refreshes nothing.
        if (start >= monthDescriptor!!.realStartTimeMillis
                && start <= monthDescriptor!!.realEndTimeMillis
                && end >= monthDescriptor!!.realStartTimeMillis
                && end <= monthDescriptor!!.realEndTimeMillis
        ) {
            // start ... end
            val startIndex = TimeUtil.daysBetween(start, monthDescriptor!!.startTimeMillis)
            // Indices are day offsets from startTimeMillis. For example, if daysBetween gives 5
            // and 7, positions 5 to 7 (count 3) are refreshed.
            val endIndex = TimeUtil.daysBetween(end, monthDescriptor!!.startTimeMillis)
            notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
        } else if (start >= monthDescriptor!!.realStartTimeMillis
                && start <= monthDescriptor!!.realEndTimeMillis) {
            // start ...
            val startIndex = TimeUtil.daysBetween(start, monthDescriptor!!.startTimeMillis)
            // Refreshes from startIndex to the last position; for example, with 35 items and
            // startIndex 30, positions 30 to 34 (count 5) are refreshed.
            notifyItemRangeChanged(startIndex, itemCount - startIndex)
        } else if (end >= monthDescriptor!!.realStartTimeMillis
                && end <= monthDescriptor!!.realEndTimeMillis) {
            // ... end
            notifyItemRangeChanged(0, TimeUtil.daysBetween(end, monthDescriptor!!.startTimeMillis) + 1)
        } else if (start < monthDescriptor!!.realStartTimeMillis && end > monthDescriptor!!.realEndTimeMillis) {
            // The range covers the whole month, so every position is refreshed.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
