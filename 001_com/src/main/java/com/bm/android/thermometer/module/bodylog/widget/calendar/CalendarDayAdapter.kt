/*
 * Feeds a strip of day cells that runs backwards in time: position 0 is two days after the adapter
 * was built, position 2 is that day itself, and higher positions go further back, to ten years
 * before the user's creation time (or before now when none is set). Each bind rebuilds the cell's
 * date from maxCal and the position. It then picks a normal, today or selected holder and wires a
 * click that reports the date and position to listener. Assigning selectedDatePosition redraws
 * every cell, so only one cell shows as selected.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.reminder.WEEKDAYS_STRING
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import java.util.Calendar

class CalendarDayAdapter(val context: Context, private val userStorage: UserStorage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Scratch calendar shared by every bind; it is reset from maxCal each time, so no bind depends
     * on the one before.
     */
    private val calendar = Calendar.getInstance()
    private val minCal = Calendar.getInstance()
    private val maxCal = Calendar.getInstance()

    private val totalCount: Int
    private val today: Int
    var listener: CalendarDayRecyclerView.OnSelectedListener? = null

    /**
     * View type codes: 0 normal, 1 today, 2 selected; onCreateViewHolder and onBindViewHolder both
     * dispatch on them.
     */
    private val ITEM_TODAY: Int
    private var ITEM_NORMAL = 0
    private val ITEM_SELECTED: Int

    var selectedDatePosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // A missing user model or a createTime of zero or less leaves minCal at the current time
        // before the ten-year step back.
        val startTime = userStorage.userModel?.createTime ?: 0
        if (startTime > 0) {
            minCal.timeInMillis = TimeUtil.getTimeInMillis(startTime)
        }
        minCal.add(Calendar.YEAR, -10)
        // maxCal is fixed at construction plus two days, and both getPosition and every bind
        // measure from it, so the shown dates stay tied to the moment the adapter was built.
        maxCal.add(Calendar.DATE, 2)
        totalCount = TimeUtil.daysBetween(minCal.timeInMillis, maxCal.timeInMillis)
        // Position 2 is the construction day, because position 0 is maxCal and each position steps
        // back one day.
        today = 2
        // This goes through the setter and so also calls notifyDataSetChanged; the setter reads
        // none of the ITEM_ values assigned below.
        selectedDatePosition = today
        ITEM_TODAY = 1
        ITEM_SELECTED = 2
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TODAY) {
            return CalendarDayTodayViewHolder.from(parent)
        } else if (viewType == ITEM_SELECTED) {
            return CalendarDaySpecialViewHolder.from(parent)
        } else {
            return CalendarDayNormalViewHolder.from(parent)
        }
    }

    override fun getItemCount() = totalCount
    /**
     * Selected is checked first, so a selected today gets the selected holder, which then shows
     * the today label itself.
     */
    override fun getItemViewType(position: Int): Int {
        if (selectedDatePosition == position) {
            return ITEM_SELECTED
        }
        if (today == position) {
            return ITEM_TODAY
        }
        return ITEM_NORMAL
    }

    /**
     * Inverse of the bind mapping, counting days from timeInMillis up to maxCal with
     * TimeUtil.daysBetween; with whole-day counting the construction day maps to 2 and the day
     * before it to 3.
     */
    fun getPosition(timeInMillis: Long): Int {
        return TimeUtil.daysBetween(timeInMillis, maxCal.timeInMillis)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        calendar.time = maxCal.time
        // Example: position 5 gives maxCal minus five days, which is three days before the
        // construction day.
        calendar.add(Calendar.DAY_OF_MONTH, -1 * position)
        when (getItemViewType(position)) {
            ITEM_NORMAL -> {
                if (holder is CalendarDayNormalViewHolder) {
                    holder.item.dayName = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives a
                    // zero-based index into WEEKDAYS_STRING.
                    holder.item.weekName = context.resources.getString(WEEKDAYS_STRING[calendar.get(Calendar.DAY_OF_WEEK) - 1])
                    // The date is stored on the view and read back in the click, because the
                    // shared calendar field will have moved on by the time the click happens.
                    holder.itemView.tag = calendar.timeInMillis
                    // Days after the current moment, such as position 1, are dimmed and get no
                    // click. Both branches set the alpha and the listener because recycled views
                    // keep their old values.
                    if (calendar.timeInMillis > System.currentTimeMillis()) {
                        holder.itemView.setOnClickListener(null)
                        holder.itemView.alpha = 0.5f
                    } else {
                        holder.itemView.alpha = 1f
                        holder.itemView.setOnClickListener {
                            listener?.onSelected((it.tag as Long), position)
                        }
                    }
                    holder.bind()
                }
            }
            ITEM_SELECTED -> {
                if (holder is CalendarDaySpecialViewHolder) {
                    holder.item.dayName = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    // A selected today shows the today label instead of its weekday name.
                    if (today == position) {
                        holder.item.weekName = context.resources.getString(R.string.calendar_text_today)
                    } else {
                        holder.item.weekName = context.resources.getString(WEEKDAYS_STRING[calendar.get(Calendar.DAY_OF_WEEK) - 1])
                    }
                    // Only the selected holder uses the descriptor, which carries the ovulation,
                    // fertile and period states that CalendarDaySpecialViewHolder paints.
                    val cellDescriptor = CalendarManager.getInstance().getCellDescriptor(context, userStorage, calendar.timeInMillis)
                    holder.itemView.tag = calendar.timeInMillis
                    holder.itemView.setOnClickListener {
                        listener?.onSelected((it.tag as Long), position)
                    }
                    holder.bind(context, cellDescriptor)
                }
            }
            ITEM_TODAY -> {
                if (holder is CalendarDayTodayViewHolder) {
                    holder.item.dayName = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    holder.item.weekName = context.resources.getString(WEEKDAYS_STRING[calendar.get(Calendar.DAY_OF_WEEK) - 1])
                    holder.itemView.tag = calendar.timeInMillis
                    // Today and selected cells get a click with no future-time check.
                    holder.itemView.setOnClickListener {
                        listener?.onSelected((it.tag as Long), position)
                    }
                    holder.bind()
                }
            }
        }

    }

}
