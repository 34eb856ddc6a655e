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

    var monthDescriptor: MonthDescriptor? = null

    init {
        // Ids come from getItemId as the day's millis, so each holder stays matched to its date
        // across range notifications.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalDayViewHolder {
        return HorizontalDayViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HorizontalDayViewHolder, position: Int) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = monthDescriptor!!.startTimeMillion
        cal.add(Calendar.DATE, position)
        val timeMillis = cal.timeInMillis
        if (timeMillis < monthDescriptor!!.realStartTimeMillion) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            val cell = CalendarManager.getInstance()
                .createCellDescriptor(TimeUtil.getTimestamp(cal.timeInMillis))
            holder.bind(cell, userStorage)
        }
    }

    override fun getItemCount(): Int {
        // With no month set, the list is empty.
        return monthDescriptor?.getCalendarItemCount() ?: 0
    }

    override fun getItemId(position: Int): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = monthDescriptor!!.startTimeMillion
        cal.add(Calendar.DATE, position)
        return cal.timeInMillis
    }

    /**
     * MAIN is used because adapter notifications must run on the UI thread. Events arrive only
     * while this adapter is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalendarUpdateEvent) {
        // array holds the changed range's first and last day in millis. Only the part falling
        // inside this month's real range is refreshed.
        val start = event.array[0]
        val end = event.array[1]
        if (start >= monthDescriptor!!.realStartTimeMillion
                && start <= monthDescriptor!!.realEndTimeMillion
                && end >= monthDescriptor!!.realStartTimeMillion
                && end <= monthDescriptor!!.realEndTimeMillion
        ) {
            // start ... end
            val startIndex = TimeUtil.daysBetween(start, monthDescriptor!!.startTimeMillion)
            // Indices are day offsets from startTimeMillion. For example, if daysBetween gives 5
            // and 7, positions 5 to 7 (count 3) are refreshed.
            val endIndex = TimeUtil.daysBetween(end, monthDescriptor!!.startTimeMillion)
            notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
        } else if (start >= monthDescriptor!!.realStartTimeMillion
                && start <= monthDescriptor!!.realEndTimeMillion) {
            // start ...
            val startIndex = TimeUtil.daysBetween(start, monthDescriptor!!.startTimeMillion)
            // Only the start lies in this month, so refresh from that position onward.
            notifyItemRangeChanged(startIndex, itemCount - startIndex)
        } else if (end >= monthDescriptor!!.realStartTimeMillion
                && end <= monthDescriptor!!.realEndTimeMillion) {
            // ... end
            notifyItemRangeChanged(0, TimeUtil.daysBetween(end, monthDescriptor!!.startTimeMillion) + 1)
        } else if (start < monthDescriptor!!.realStartTimeMillion && end > monthDescriptor!!.realEndTimeMillion) {
            // The range covers the whole month, so every position is refreshed.
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
