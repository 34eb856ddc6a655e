package com.bm.android.thermometer.module.period.edit

import android.view.View
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import java.util.Calendar

class FastDayOfMonthAdapter(
    val userStorage: UserStorage
) : DayOfMonthAdapter(userStorage) {

    /**
     * Position is a day offset from startTimeMillis. Days before realStartTimeMillis are leading
     * grid slots kept INVISIBLE so they still take space. VISIBLE is restored explicitly for
     * recycled holders.
     */
    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = monthDescriptor!!.startTimeMillis
        cal.add(Calendar.DATE, position)
        val dateMillis = cal.timeInMillis
        if (dateMillis < monthDescriptor!!.realStartTimeMillis) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            val cell = CalendarManager.getInstance().createCellDescriptor(TimeUtil.getTimestamp(cal.timeInMillis))
            holder.bind(cell, userStorage)
        }
    }
}
