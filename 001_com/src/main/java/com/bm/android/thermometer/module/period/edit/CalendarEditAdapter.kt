/*
 * Supplies month pages for period editing from the month list held by the CalendarManager
 * singleton. The item count runs to todayPosition plus overMonth, so the list reaches past today
 * by the months the menstruation-day span covers. Stable ids come from year and month. Created
 * holders are tracked weakly, so unregisterEventbus can later detach each surviving holder's inner
 * adapter from EventBus.
 */
package com.bm.android.thermometer.module.period.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor
import java.lang.ref.WeakReference
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class CalendarEditAdapter(private val userStorage: UserStorage) : RecyclerView.Adapter<MonthViewHolder>() {

    var animToday = false
    var pool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Weak references let destroyed holders be collected; entries whose holder is gone are skipped
     * on unregister.
     */
    val holderList: MutableList<WeakReference<MonthViewHolder>> = mutableListOf()
    var overMonth: Int = 0

    init {
        setHasStableIds(true)
        val instance = Calendar.getInstance()
        val now = instance.time
        instance.add(Calendar.DAY_OF_MONTH, userStorage.menstruationDays)
        val then = instance.time
        // Month gap from today to today plus menstruationDays, plus 2; a gap of 1 gives overMonth
        // 3, so getItemCount returns todayPosition + 3.
        overMonth = TimeUtil.getMonthBetween(now, then) + 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val holder = MonthViewHolder.from(this, parent, userStorage, pool)
        holderList.add(WeakReference(holder))
        return holder
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // The item count comes from todayPosition rather than the list size, so positions past the
        // list can occur and are left unbound.
        if (position >= 0
            && position < CalendarManager.getInstance().monthDescriptors.size
            && CalendarManager.getInstance().monthDescriptors.size != 0
        ) {
            holder.bind(CalendarManager.getInstance().monthDescriptors[position])
        }
    }

    override fun getItemId(position: Int): Long {
        var id: Long = -1
        try {
            val monthDes: MonthDescriptor =
                CalendarManager.getInstance().monthDescriptors[position]
            // year * 100 + month gives each month its own id, since month stays below 100; an
            // out-of-range position keeps -1.
            id = (monthDes.year * 100 + monthDes.month).toLong()
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        return id
    }

    override fun getItemCount(): Int {
        return if (CalendarManager.getInstance().monthDescriptors == null) {
            0
        } else {
            CalendarManager.getInstance().todayPosition + overMonth
        }
    }

    fun unregisterEventbus() {
        for (holder: WeakReference<MonthViewHolder> in holderList) {
            if (holder.get() != null) {
                EventBus.getDefault().unregister(holder.get()!!.binding.recyclerView.adapter)
            }
        }
    }
}
