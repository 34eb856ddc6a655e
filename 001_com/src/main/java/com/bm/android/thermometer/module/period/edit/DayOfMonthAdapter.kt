/*
 * A RecyclerView adapter that shows one month as a grid of day cells. Each position is a whole-day
 * offset from `monthDescriptor.startTimeMillis`. Cells before the real month start are kept as
 * invisible padding. Other cells are bound from `CalendarManager` cell data. An EventBus handler
 * receives `CalendarUpdateEvent` on the main thread and refreshes only the positions that the
 * event's date range touches in this month. `monthDescriptor` must be set before any bind or
 * event, since both dereference it with `!!`.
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

open class DayOfMonthAdapter(
    private val userStorage: UserStorage
) : RecyclerView.Adapter<DayViewHolder>() {

    init {
        // Stable ids come from `getItemId`, so each cell keeps its identity across the range
        // refreshes in `onEvent`.
        setHasStableIds(true)
    }

    /**
     * While this is null, `getItemCount` returns 0 and nothing is bound.
     */
    var monthDescriptor: MonthDescriptor? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val calendar = Calendar.getInstance()
        // Position 0 is startTimeMillis, and each position is one day later. Days before
        // realStartTimeMillis are hidden padding cells.
        calendar.timeInMillis = monthDescriptor!!.startTimeMillis // 月开始时间
        calendar.add(Calendar.DATE, position)
        if (calendar.timeInMillis < monthDescriptor!!.realStartTimeMillis) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // When `getCell` returns null, binding is skipped for that position.
            val cellDescriptor =
                CalendarManager.getInstance()
                    .getCell(TimeUtil.getTimestamp(calendar.timeInMillis), userStorage) ?: return
            holder.bind(cellDescriptor, userStorage)
        }
    }

    override fun getItemCount(): Int {
        return monthDescriptor?.calendarItemCount ?: 0
    }

    /**
     * The id is the day's milliseconds, computed the same way as in `onBindViewHolder`, so each
     * position in a month gets a distinct id.
     */
    override fun getItemId(position: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthDescriptor!!.startTimeMillis
        calendar.add(Calendar.DATE, position)
        return calendar.timeInMillis
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalendarUpdateEvent) {
        // `array[0]` is the range start and `array[1]` the range end, each tested against the
        // inclusive `realStartTimeMillis`..`realEndTimeMillis` window.
        if (event.array[0] >= monthDescriptor!!.realStartTimeMillis && event.array[0] <= monthDescriptor!!.realEndTimeMillis) {
            if (event.array[1] >= monthDescriptor!!.realStartTimeMillis && event.array[1] <= monthDescriptor!!.realEndTimeMillis) {
                // Inclusive count: with the ends at offsets 3 and 5 from startTimeMillis, this
                // refreshes 3 items from position 3.
                notifyItemRangeChanged(
                    TimeUtil.daysBetween(event.array[0], monthDescriptor!!.startTimeMillis),
                    TimeUtil.daysBetween(
                        event.array[1],
                        monthDescriptor!!.startTimeMillis
                    ) - TimeUtil.daysBetween(
                        event.array[0],
                        monthDescriptor!!.startTimeMillis
                    ) + 1
                )
            } else {
                // The range starts inside the month and ends after it. A start at offset 20 with
                // 35 items refreshes 15 items, up to the last cell.
                val position = TimeUtil.daysBetween(event.array[0], monthDescriptor!!.startTimeMillis)
                notifyItemRangeChanged(position, itemCount - position)
            }
        } else if (event.array[1] >= monthDescriptor!!.realStartTimeMillis && event.array[1] <= monthDescriptor!!.realEndTimeMillis) {
            // The range starts before the month and ends inside it. An end at offset 4 refreshes
            // positions 0 through 4, which is 5 items.
            notifyItemRangeChanged(
                0,
                TimeUtil.daysBetween(event.array[1], monthDescriptor!!.startTimeMillis) + 1
            )
        } else if (event.array[0] < monthDescriptor!!.realStartTimeMillis && event.array[1] > monthDescriptor!!.realEndTimeMillis) {
            // The range covers the whole month, so every position is refreshed.
            notifyItemRangeChanged(0, itemCount)
        }

    }
}
