/*
 * Hosts the week adapter and keeps the last selected time in its companion. Setup runs only when
 * CalendarManager already has a minMonthDes. If it has none, no adapter is set, and setDate,
 * notifyDayChanged and the listener forwarding reach no pages. Each page selection turns the page
 * plus the current day offset into a timestamp, stores it and notifies the listener. It then
 * passes a timestamp built from the first day of that month to DataLoadHelper.checkDataMiss.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import java.util.Calendar

class CalendarWeekViewPager : ViewPager {

    private var weekAdapter: CalendarWeekAdapter? = null

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        init()
    }

    fun init() {
        CalendarManager.getInstance().minMonthDes?.let {
            weekAdapter = CalendarWeekAdapter(context)
            adapter = weekAdapter
            // Jumps without animation to the week holding the current time, which the adapter's
            // constructor computed.
            setCurrentItem(weekAdapter!!.weekPosition, false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val time = weekAdapter!!.calculateTime(position)
                    selectTimeInMills = time
                    listener?.invoke(time)
                    //触发日期之后，检查一下日期，是否在这日期前后再请求加载一部分日期
                    val temp = Calendar.getInstance()
                    temp.timeInMillis = time
                    // Moving to day 1 keeps the time of day but ties the check to the month of the
                    // selected day rather than to the day itself.
                    temp.set(Calendar.DATE, 1)
                    val date = TimeUtil.getTimestamp(temp.timeInMillis)
                    DataLoadHelper.checkDataMiss(context, date)
                }
            })
        }
    }

    var listener: ((Long) -> Unit)? = null
        set(value) {
            field = value
            weekAdapter?.let {
                it.listener = value
            }
        }

    fun setDate(time: Long) {
        selectTimeInMills = time
        weekAdapter?.let {
            it.calculatePosition(time)
            setCurrentItem(it.weekPosition, false)
        }
    }

    /**
     * Unlike setDate, recomputes weekPosition and dayPosition but leaves the pager on its current
     * page.
     */
    fun notifyDayChanged(time: Long) {
        selectTimeInMills = time
        weekAdapter?.let {
            it.calculatePosition(time)
        }
    }

    companion object {
        /**
         * The day the pager last selected (today until one is set); CalendarWeekView highlights it.
         */
        var selectTimeInMills = System.currentTimeMillis()
    }
}
