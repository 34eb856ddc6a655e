/*
 * Backs a horizontal calendar pager for choosing the last period. At construction it builds
 * fourteen month descriptors, running from the current month a year ago through next month, and
 * binds each one to a MonthViewHolder. Every holder is created with the same RecycledViewPool and
 * is tracked by weak reference. This lets unregisterEventbus later detach each live holder's inner
 * adapter from EventBus.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor
import com.bm.android.thermometer.module.period.edit.MonthViewHolder

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale

import org.greenrobot.eventbus.EventBus

class LastPeriodEditAdapter(val userStorage: UserStorage) :
    RecyclerView.Adapter<MonthViewHolder>() {

    var pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    val months: MutableList<MonthDescriptor> = ArrayList()
    val holderList: MutableList<WeakReference<MonthViewHolder>> = ArrayList()

    init {
        setHasStableIds(true)

        val start = Calendar.getInstance()
        start.add(YEAR, -1) //以当前时间为基础，一年的历史
        val end = Calendar.getInstance()
        end.add(MONTH, 1) //以当前时间为基础，再加1个月
        val iterator = Calendar.getInstance()
        iterator.time = start.time

        var position = 0
        val finalYear = end[Calendar.YEAR]
        val finalMonth = end[MONTH]
        // Example, now in November of year Y: start is November Y-1 and end is December Y, so the
        // loop adds November Y-1 through December Y, and January Y+1 trips the second break. In
        // every other month the first break ends the loop once it passes next month, which gives
        // fourteen entries each time.
        while (true) {
            if (iterator[MONTH] > finalMonth && iterator[YEAR] >= finalYear) break
            if (iterator[YEAR] >= finalYear + 1) break
            val month = CalendarManager.getInstance().createMonthDescriptor(iterator)
            month.position = position
            months.add(month)
            iterator.add(MONTH, 1)
            position++
        }
    }

    fun getMonthText(position: Int): String {
        return SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(months[position].date)
    }

    fun unregisterEventbus() {
        for (holder in holderList) {
            if (holder.get() != null)
                EventBus.getDefault().unregister(holder.get()!!.binding.recyclerView.adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val holder =  MonthViewHolder.createHorizontal(parent, userStorage, this.pool)
        holderList.add(WeakReference(holder))
        return holder
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    /**
     * Fixed at 14, which matches the size the init loop gives months; onBindViewHolder and
     * getMonthText index months directly, so positions must stay within 0 to 13.
     */
    override fun getItemCount(): Int {
        return 14
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
