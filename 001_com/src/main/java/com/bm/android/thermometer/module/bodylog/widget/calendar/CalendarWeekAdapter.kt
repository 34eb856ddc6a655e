/*
 * Pages a ViewPager through calendar weeks, counted from the week start of the earliest month
 * description up to today. The constructor fixes begin, end and the page count. calculatePosition
 * and calculateTime convert between a timestamp and a page plus a day offset. Both work through
 * the shared dayPosition LiveData, which every page view also receives.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView
import java.util.Calendar

class CalendarWeekAdapter(val context: Context) : PagerAdapter() {

    private val WEEK_NUMBER = 7 //1周7天
    private val calendar = Calendar.getInstance()
    private val _dayPosition = MutableLiveData<Int>(0)
    val dayPosition: LiveData<Int> = _dayPosition
    private var weekNumber = 0 //总共多少周
    var weekPosition = 0 // 默认开始
    var listener: ((Long) -> Unit)? = null
    private var begin = 0L
    private var end = 0L

    init {
        val min = CalendarManager.getInstance().minMonthDes.realStartTimeMillis
        val max = System.currentTimeMillis()
        begin =
            TimeUtil.getDayBeginWeek(min) // 0点这样避免时分秒带来的问题，导致计算不准确
        end = TimeUtil.getDayBeginWeek(max)
        val numberTemp = TimeUtil.daysBetween(end, begin).toInt()
        // A day count that is a multiple of 7, such as 14, gives 14 / 7 + 1 = 3 pages; any other
        // count is divided by 7 and truncated.
        weekNumber = if (numberTemp % 7 == 0) numberTemp / 7 + 1 else numberTemp / 7
        calculatePosition(System.currentTimeMillis())
    }

    /**
     * Splits the day offset from begin into a page and a weekday, so 10 days gives weekPosition 1
     * and dayPosition 3.
     */
    fun calculatePosition(time: Long) {
        val temp = TimeUtil.daysBetween(time, begin).toInt()
        weekPosition = temp / 7
        _dayPosition.value = temp % 7
    }

    fun calculateTime(position: Int): Long {
        // Reset to begin first because calendar is shared with instantiateItem and keeps its last
        // offset; page 2 with dayPosition 3 yields begin plus 17 days.
        calendar.timeInMillis = begin
        val dayNum = position * WEEK_NUMBER + dayPosition.value!!
        calendar.add(Calendar.DATE, dayNum)
        return calendar.timeInMillis
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        calendar.timeInMillis = begin // 0点这样避免时分秒带来的问题，导致计算不准确
        val num = position * WEEK_NUMBER
        calendar.add(Calendar.DATE, num)
        val view = NewCalendarWeekView(container.context)
        view.disableFuture()
        view.setWeekStartTimeAndTapDay(calendar.timeInMillis, dayPosition)
        // Reads listener at click time, so a listener assigned after this page was built is still
        // called.
        view.setDoClickListener {
            listener?.invoke(it)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }


    override fun getCount(): Int {
        return weekNumber
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getItemPosition(obj: Any): Int {
        // 返回 POSITION_NONE，刷新时重建所有页面
        return POSITION_NONE
    }


}
